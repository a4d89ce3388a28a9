package com.obdemex.yingshenwen.dm248;

import android.app.Activity;
import android.view.View;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.event.*;
import com.obdemex.yingshenwen.dm248.utils.Const;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PeqSmokeTmpPeq {
    @Test
    public void offline() {
        Const.DISCOVERY_ADDR = "127.0.0.2";
        Host host = new Host();
        Activity a = host.launch();
        a.findViewById(R.id.ip_btn_demo).performClick();
        host.run(1500);
        Activity m = host.top();
        assertEquals(MainActivity.class, m.getClass());
        m.findViewById(R.id.btn_peq_geq).performClick();
        host.run(1000);
        assertEquals(Const.PEQ_PAGE, Const.CUR_PAGE);
        System.out.println(host.screen());
        // select band 2 via its background, then gain button, then bar
        EventBus.getDefault().post(new EQClickBgEvent(2, 0));
        m.findViewById(R.id.btn_top_gain).performClick();
        host.run(300);
        assertEquals(2, Global.getInstance().getChs()[Const.POS].curEQSelPos);
        assertEquals(2, Global.getInstance().getChs()[Const.POS].curEQBtnPos);
        EventBus.getDefault().post(new VoiceBarEvent(30, Const.PEQ_PAGE, 2, 2, 0));
        EventBus.getDefault().post(new FFT2EQBotEvent(0, 60, 20));
        EventBus.getDefault().post(new CsEQTypeEvent(3, 1));
        EventBus.getDefault().post(new EQClickBtnBgEvent(5, 1));
        EventBus.getDefault().post(new VoiceBarEvent(8, Const.PEQ_PAGE, 1, 5, 0));
        host.run(300);
        assertEquals(30, Global.getInstance().getChs()[Const.POS].eqs[2].gainID);
        assertEquals(60, Global.getInstance().getChs()[Const.POS].eqs[0].freqID);
        assertEquals(8, Global.getInstance().getChs()[Const.POS].eqs[5].hlpTypeID);
        System.out.println(host.screen());
        m.findViewById(R.id.rta_select).performClick();
        host.run(300);
        assertEquals(Const.RTA_PAGE, Const.CUR_PAGE);
        EventBus.getDefault().post(new RtaEvent(new int[31]));
        m.findViewById(R.id.btn_on_off).performClick();
        host.run(300);
        System.out.println(host.screen());
    }
}
