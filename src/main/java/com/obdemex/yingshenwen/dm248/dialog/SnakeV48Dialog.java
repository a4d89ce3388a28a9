package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeV48BtnEnterEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * ShowV48Dialog for the stage box: same layout and binding, ok posts SnakeV48BtnEnterEvent.
 */
public class SnakeV48Dialog extends ShowV48Dialog {

    @Override
    public void clickView(View view){
        if (view.getId()==R.id.v48_btn_ok){
            EventBus.getDefault().post(new SnakeV48BtnEnterEvent());
        }
        getDialog().dismiss();
    }
}
