/*
 * Collects a preset name and posts it, with the bytes from getAscIIBytes, as a SavePreNameEvent on
 * the default EventBus. OK runs its checks in order: empty, longer than 16, rejected by
 * identyAscII, byte conversion returning null. The first three failures show a toast and leave the
 * dialog open for editing. Each onStart clears the field and schedules the soft keyboard 300 ms
 * later on the executor shared through BaseActivity.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SavePreNameEvent;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.view.ScaleEditTextView;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SavePresetDialog extends BaseDialogFragment {
    @BindView(R.id.save_pre_et_name)
    ScaleEditTextView etChange;

    @Override
    public int getViewId() {
        return R.layout.save_pre_alert;
    }

    @OnClick({R.id.save_pre_btn_cancel, R.id.save_pre_btn_ok})
    public void clickView(View view) {
        if (view.getId() == R.id.save_pre_btn_ok) {
            if (TextUtils.isEmpty(etChange.getText())) {
                ToastUtil.showToast(getActivity(), gb.languageCode == ZH ? ZH_STR_SAVE_EMP : EN_STR_SAVE_EMP);
            } else {
                // Length counts the String's UTF-16 chars: 16 passes, 17 is rejected.
                if (etChange.getText().toString().length() > 16) {
                    ToastUtil.showToast(getActivity(), gb.languageCode == ZH ? ZH_NAME_LENGTH_16 : EN_NAME_LENGTH_16);
                } else {
                    if (identyAscII(etChange.getText().toString())) {
                        byte[] ascIIBytes = getAscIIBytes(etChange.getText().toString());
                        if (ascIIBytes != null) {
                            EventBus.getDefault().post(new SavePreNameEvent(ascIIBytes, etChange.getText().toString()));
                            getDialog().dismiss();
                        } else {
                            // Unlike the earlier checks, this one closes the dialog before the
                            // error toast, so the user must reopen it to retry.
                            getDialog().dismiss();
                            ToastUtil.showToast(getActivity(), gb.languageCode == ZH ? ZH_ERROR : EN_ERROR);
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), gb.languageCode == ZH ? ZH_ILLEGAL_CHARA : EN_ILLEGAL_CHARA);
                    }
                }
            }
        } else {
            getDialog().dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    public void initData() {
        etChange.setText("");
        etChange.setFocusable(true);
        etChange.setFocusableInTouchMode(true);
        // The executor is a static field shared through BaseActivity; if it has been shut down, a
        // new pool with core size 5 replaces it so schedule does not throw
        // RejectedExecutionException.
        if (BaseActivity.scheduledExecutorService.isShutdown()) {
            BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.scheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // The delayed task runs on a pool thread, so showing the keyboard is posted back
                // to the UI thread, where views may be touched.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(etChange);
                    }
                });
            }
        }, 300L, TimeUnit.MILLISECONDS);
    }

    @Override
    public float getCustomHeight() {
        return 0.35f;
    }

    @Override
    public float getCustomWidth() {
        return 0.31f;
    }
}
