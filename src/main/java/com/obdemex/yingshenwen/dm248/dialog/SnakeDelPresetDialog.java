package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeDelPresetEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * DelPresetAlertDialog for the stage box: same layout and binding, OK posts SnakeDelPresetEvent.
 */
public class SnakeDelPresetDialog extends DelPresetAlertDialog {

    @Override
    public void clickView(View view)
    {
        if(view.getId() ==R.id.del_pre_btn_ok){
            EventBus.getDefault().post(new SnakeDelPresetEvent());
        }
        getDialog().dismiss();
    }
}
