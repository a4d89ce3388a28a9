/*
 * OK posts a DelPresetEvent on the default EventBus for subscribers to act on, and either button
 * then dismisses the dialog, which fills 30% of screen height and 31% of width.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DelPresetEvent;

import org.greenrobot.eventbus.EventBus;

/*
 *    删除预设弹出的对话框
 */
public class DelPresetAlertDialog extends BaseDialogFragment {
    @Override
    public int getViewId() {
        return R.layout.del_pre_alert;
    }

    @Override
    public float getCustomHeight() {
        return 0.3F;
    }

    @Override
    public float getCustomWidth() {
        return 0.31F;
    }

    @OnClick({R.id.del_pre_btn_ok,R.id.del_pre_btn_cancel})
    public void clickView(View view)
    {
        if(view.getId() ==R.id.del_pre_btn_ok){
            EventBus.getDefault().post(new DelPresetEvent());
        }
        // Dismiss runs for both buttons, so Cancel closes without posting any event.
        getDialog().dismiss();
    }
}
