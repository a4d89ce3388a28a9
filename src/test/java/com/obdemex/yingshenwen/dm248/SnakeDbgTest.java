package com.obdemex.yingshenwen.dm248;

import android.view.View;
import com.obdemex.yingshenwen.dm248.utils.Const;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubs.SnakeDevice;

@RunWith(RobolectricTestRunner.class)
public class SnakeDbgTest {
    @Test
    public void dbg() throws Exception {
        try (SnakeDevice d = SnakeDevice.start("127.0.0.2")) {
            Host host = new Host();
            OtherDeviceActivity a = SnakeScreen.connect(host);
            System.out.println("DBG conn=" + Const.SCONN + " screen=" + host.screen());
            View title = a.findViewById(R.id.ch7).findViewById(R.id.arc_btn_bot_title);
            System.out.println("DBG title shown=" + title.isShown() + " w=" + title.getWidth());
            title.performClick();
            title.performClick();
            host.run(500);
            System.out.println("DBG dialog=" + a.chDialog.getDialog() + " added=" + a.chDialog.isAdded() + " toast=" + ShadowToast.getTextOfLatestToast());
            System.out.println("DBG screen=" + host.screen());
            View bar = a.findViewById(R.id.voice_bar);
            System.out.println("DBG bar " + bar.getWidth() + "x" + bar.getHeight() + " shown=" + bar.isShown());
        }
    }
}
