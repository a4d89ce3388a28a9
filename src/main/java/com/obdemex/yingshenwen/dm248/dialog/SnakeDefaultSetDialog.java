package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeDefOkEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * DefaultSetAlertDialog for the stage box: same layout and binding, OK posts SnakeDefOkEvent.
 */
public class SnakeDefaultSetDialog extends DefaultSetAlertDialog {

    @Override
    public void clickView(View view)
    {
        if(view.getId() ==R.id.def_btn_ok){
            EventBus.getDefault().post(new SnakeDefOkEvent());
        }
        getDialog().dismiss();
    }
}
