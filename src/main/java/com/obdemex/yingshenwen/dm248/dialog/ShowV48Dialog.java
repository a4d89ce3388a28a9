/*
 * A confirm-or-cancel dialog. Pressing ok posts a V48BtnEnterEvent on the default EventBus, and
 * either button then dismisses the dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.V48BtnEnterEvent;

import org.greenrobot.eventbus.EventBus;

public class ShowV48Dialog extends BaseDialogFragment {

    @Override
    public int getViewId() {
        return R.layout.v48_alert;
    }

    @Override
    public float getCustomHeight() {
        return 0.4f;
    }

    @Override
    public float getCustomWidth() {
        return 0.31f;
    }

    @OnClick({R.id.v48_btn_ok,R.id.v48_btn_cancel})
    public void clickView(View view){
        if (view.getId()==R.id.v48_btn_ok){
            V48BtnEnterEvent v48BtnEnterEvent=new V48BtnEnterEvent();
            EventBus.getDefault().post(v48BtnEnterEvent);
        }
        // Both buttons reach this line. On ok, it runs only after post has returned.
        getDialog().dismiss();
    }
}
