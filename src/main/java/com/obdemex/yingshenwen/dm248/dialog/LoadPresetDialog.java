/*
 * Confirmation dialog whose OK button posts LoadConfirmEvent(DEV), value 0, on the default
 * EventBus; both buttons dismiss it.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.LoadConfirmEvent;

import org.greenrobot.eventbus.EventBus;

public class LoadPresetDialog extends BaseDialogFragment {

    /**
     * These are instance fields, not static constants: clickView reads DEV at click time, so
     * changing it on this instance changes the posted value.
     */
    public int DEV = 0;
    public int NAV = 1;


    @Override
    public int getViewId() {
        return R.layout.load_alert;
    }

    @OnClick({R.id.load_btn_cancel, R.id.load_btn_ok})
    public void clickView(View view) {
        if (view.getId() == R.id.load_btn_ok) {
            EventBus.getDefault().post(new LoadConfirmEvent(DEV));
        }
        getDialog().dismiss();
    }

    @Override
    public float getCustomHeight() {
        return 0.3f;
    }

    @Override
    public float getCustomWidth() {
        return 0.31f;
    }
}
