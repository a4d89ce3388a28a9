package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SupportEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Warns that this phone's network gives no multicast (IGMP), so no stage box can be found. It is
 * ShowAlertDialog with its own text layout (same button ids, so the same binding); OK posts
 * SupportEvent, which goes back to the mixer.
 */
public class SupportDialog extends ShowAlertDialog {

    @Override
    public int getViewId() {
        return R.layout.support_alert;
    }

    @Override
    public void clickView(View v) {
        if (v.getId() == R.id.load_btn_ok) {
            EventBus.getDefault().post(new SupportEvent());
        }
        getDialog().dismiss();
    }
}
