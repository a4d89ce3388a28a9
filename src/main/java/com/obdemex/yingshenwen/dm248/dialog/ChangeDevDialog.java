/*
 * Device-name dialog: onStart clears the field and schedules the keyboard, and OK checks the
 * trimmed text, posts a ConfirmDevNameEvent with its ASCII bytes and the trimmed string, then
 * closes. Unlike the other name dialogs it allows up to 16 characters.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ConfirmDevNameEvent;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ChangeDevDialog extends BaseDialogFragment {
    @BindView(R.id.dev_et_name)
    EditText etName;

    @Override
    public int getViewId() {
        return R.layout.dev_name_alert;
    }

    @Override
    public float getCustomHeight() {
        // initDisplay applies these as 35% of the display height and 30% of its width.
        return 0.35F;
    }

    @Override
    public float getCustomWidth() {
        return 0.3F;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Follows super.onStart so the sized window exists before the field is cleared and the
        // keyboard is queued.
        initData();
    }

    public void initData()
    {
        etName.setText("");
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        // The shared static executor is rebuilt with five core threads if shut down, because
        // schedule on a shut-down executor is rejected.
        if(BaseActivity.scheduledExecutorService.isShutdown()){
            BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // The delayed task runs on a pool thread, so the keyboard request is posted back
                // to the UI thread before it touches etName.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(etName);
                    }
                });
            }
        },300, TimeUnit.MILLISECONDS);
    }

    @OnClick({R.id.dev_btn_ok,R.id.dev_btn_cancel})
    public void onClickView(View view)
    {
        if(view.getId()==R.id.dev_btn_ok) {
            // Checks stop at the first failure: blank after trimming, then longer than 16 trimmed
            // characters, then any character outside 32 to 126 in the untrimmed text. A
            // 16-character name passes; a 17-character one gets the _16 warning.
            if(TextUtils.isEmpty(etName.getText().toString().trim()))
            {
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH? ZH_STR_SAVE_EMP:EN_STR_SAVE_EMP);
            }
            else if(etName.getText().toString().trim().length()>16)
            {
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH? ZH_NAME_LENGTH_16:EN_NAME_LENGTH_16);
            }
            else if(!identyAscII(etName.getText().toString()))
            {
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH? ZH_ILLEGAL_CHARA:EN_ILLEGAL_CHARA);
            }
            else
            {
                byte[] content = getAscIIBytes(etName.getText().toString().trim());  // 统一用ASCII码
                if(content != null){
                    EventBus.getDefault().post(new ConfirmDevNameEvent(content, etName.getText().toString().trim()));
                    // Dismissal happens only after the event is posted; any failed check leaves
                    // the dialog open for correction.
                    getDialog().dismiss();
                }
            }
        }
        else if(view.getId()==R.id.dev_btn_cancel)
        {
            getDialog().dismiss();
        }
    }

}
