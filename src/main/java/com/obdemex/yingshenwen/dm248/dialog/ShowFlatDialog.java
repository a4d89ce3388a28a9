/*
 * Asks for confirmation on layout flat_dialog. OK posts a FlatConfirmEvent carrying EQ to the
 * default EventBus, cancel posts nothing, and both then dismiss the dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.FlatConfirmEvent;

import org.greenrobot.eventbus.EventBus;

public class ShowFlatDialog extends BaseDialogFragment {

    /**
     * The value 0 passed into each FlatConfirmEvent this dialog posts, and the only value it ever
     * passes.
     */
    public static final int EQ = 0;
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
        return R.layout.flat_dialog;
    }

    /**
     * OK is listed first here while the switch checks cancel first. The order does not matter,
     * because dispatch is by view id.
     */
    @OnClick({R.id.flat_btn_ok,R.id.flat_btn_cancel})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.flat_btn_cancel :
                break;
            case R.id.flat_btn_ok :
                EventBus.getDefault().post(new FlatConfirmEvent(EQ));
                break;
        }
        getDialog().dismiss();
    }

}
