/*
 * Asks the user to confirm flattening the GEQ: OK posts a FlatConfirmEvent carrying GEQ on the
 * default EventBus, and either button closes the dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.FlatConfirmEvent;

import org.greenrobot.eventbus.EventBus;

public class FlatGeqDialog extends com.obdemex.yingshenwen.dm248.dialog.BaseDialogFragment {
    public static final int GEQ = 1;

    @Override
    public int getViewId() {
        return R.layout.flat_geq_dialog;
    }

    /**
     * Both buttons share this handler; only the OK id posts the event, and the dialog is dismissed
     * in every case, after the post when OK was tapped.
     */
    @OnClick({R.id.flat_geq_btn_cancel, R.id.flat_geq_btn_ok})
    public void clickView(View view) {
        if (view.getId() == R.id.flat_geq_btn_ok) {
            EventBus.getDefault().post(new FlatConfirmEvent(GEQ));
        }
        getDialog().dismiss();
    }

    @Override
    public float getCustomHeight() {
        return 0.25f;
    }

    @Override
    public float getCustomWidth() {
        return 0.31f;
    }
}
