/*
 * Confirmation dialog on layout dig_dialog whose OK button posts a DigPrePostEvent to the default
 * EventBus. Cancel posts nothing, and both buttons close the dialog. It differs from
 * ShowDigBtnPostDialog only in which event class it posts.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DigPrePostEvent;

import org.greenrobot.eventbus.EventBus;

public class ShowDigPostDialog extends BaseDialogFragment {
    @Override
    public int getViewId() {
        return R.layout.dig_dialog;
    }

    @Override
    public float getCustomWidth() {
        return 0.35f;
    }

    @Override
    public float getCustomHeight() {
        return 0.3f;
    }

    /**
     * The ids come from the shared dig_dialog layout. The event is posted before the dialog
     * closes.
     */
    @OnClick({R.id.dig_pre_cancel,R.id.dig_pre_ok})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.dig_pre_cancel :
                break;
            case R.id.dig_pre_ok :
                EventBus.getDefault().post(new DigPrePostEvent());
                break;
        }
        getDialog().dismiss();
    }
}
