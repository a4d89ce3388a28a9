/*
 * Asks the user to confirm a clear, using layout dca_clear_alert. OK posts a ClearDcaEvent to the
 * default EventBus for whichever subscriber handles it, and both buttons then dismiss the dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ClearDcaEvent;

import org.greenrobot.eventbus.EventBus;

public class ShowDcaClearDialog extends BaseDialogFragment {

    @Override
    public float getCustomWidth() {
        return 0.31f;
    }

    @Override
    public float getCustomHeight() {
        return 0.3f;
    }

    @Override
    public int getViewId() {
        return R.layout.dca_clear_alert;
    }

    /**
     * The event is posted before dismiss, and cancel posts nothing, so subscribers hear only about
     * a confirmed clear.
     */
    @OnClick({R.id.dca_clear_btn_cancel,R.id.dca_clear_btn_ok})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.dca_clear_btn_cancel :
                break;
            case R.id.dca_clear_btn_ok :
                EventBus.getDefault().post(new ClearDcaEvent());
                break;
        }
        getDialog().dismiss();
    }

}
