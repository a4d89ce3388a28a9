/*
 * Confirmation dialog on layout alert_dialog whose OK and cancel buttons both just close it.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;

public class ShowAlertDialog extends BaseDialogFragment {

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
        return R.layout.alert_dialog;
    }

    /**
     * The switch takes no action for either id, so both buttons end in the same dismiss.
     */
    @OnClick({R.id.load_btn_cancel,R.id.load_btn_ok})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.load_btn_cancel :
                break;
            case R.id.load_btn_ok :
                break;
        }
        getDialog().dismiss();
    }

}
