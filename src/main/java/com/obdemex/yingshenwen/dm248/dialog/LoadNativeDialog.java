/*
 * Confirmation dialog whose OK button posts a LoadConfirmEvent tagged NAV (1) on the default
 * EventBus; LoadPresetDialog posts the same event type tagged 0, so subscribers tell the two apart
 * by that value. Either button dismisses the dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.LoadConfirmEvent;

import org.greenrobot.eventbus.EventBus;

public class LoadNativeDialog extends BaseDialogFragment {

    public static final int DEV = 0;
    public static final int NAV = 1;

    @Override
    public int getViewId() {
        return R.layout.load_nav_alert;
    }

    @OnClick({R.id.nav_load_btn_cancel, R.id.nav_load_btn_ok})
    public void clickView(View view) {
        if (view.getId() == R.id.nav_load_btn_ok) {
            EventBus.getDefault().post(new LoadConfirmEvent(NAV));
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
