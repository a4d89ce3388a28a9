/*
 * A confirmation dialog for closing the connection. Ok posts a SnakeCloseConnEvent on the default
 * EventBus, and both buttons then dismiss the dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeCloseConnEvent;

import org.greenrobot.eventbus.EventBus;

public class SnakeCloseConnDialog extends BaseDialogFragment {


    @Override
    public int getViewId() {
        return R.layout.snake_close_alert;
    }

    @Override
    public float getCustomHeight() {
        return 0.4f;
    }

    @Override
    public float getCustomWidth() {
        return 0.35f;
    }

    @OnClick({R.id.close_conn_btn_ok,R.id.close_conn_btn_cancel})
    public void clickView(View view){
        if (view.getId()==R.id.close_conn_btn_ok){

            // The event carries no data, so subscribers learn only that ok was pressed.
            EventBus.getDefault().post(new SnakeCloseConnEvent());
        }
        getDialog().dismiss();
    }
}
