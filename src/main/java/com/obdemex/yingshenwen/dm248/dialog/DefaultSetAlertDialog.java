/*
 * Confirmation dialog without input: OK posts a DefOkEvent on the default EventBus, and either
 * button then dismisses the window sized at 30% of screen height and 31% of width.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefOkEvent;

import org.greenrobot.eventbus.EventBus;

public class DefaultSetAlertDialog extends BaseDialogFragment {

    @Override
    public int getViewId() {
        return R.layout.def_set_alert;
    }

    @Override
    public float getCustomHeight() {
        return 0.3F;
    }

    @Override
    public float getCustomWidth() {
        return 0.31F;
    }

    @OnClick({R.id.def_btn_ok,R.id.def_btn_cancel})
    public void clickView(View view)
    {
        if(view.getId() ==R.id.def_btn_ok){
            EventBus.getDefault().post(new DefOkEvent());
        }
        // Runs for both buttons, so Cancel just closes.
        getDialog().dismiss();
    }
}
