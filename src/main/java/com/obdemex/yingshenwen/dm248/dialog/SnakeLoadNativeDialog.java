package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeLoadConfirmEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * LoadNativeDialog for the stage box, opened for both preset lists: OK posts
 * SnakeLoadConfirmEvent, whose subscriber branches on its own presetType.
 */
public class SnakeLoadNativeDialog extends LoadNativeDialog {

    @Override
    public void clickView(View view) {
        if (view.getId() == R.id.nav_load_btn_ok) {
            EventBus.getDefault().post(new SnakeLoadConfirmEvent(NAV));
        }
        getDialog().dismiss();
    }
}
