/*
 * A dialog for entering a device name of up to 16 characters. Each onStart clears the field and,
 * 300 ms later, asks for the keyboard on the UI thread. On ok the trimmed text must be non-empty,
 * at most 16 characters long and accepted by identyAscII. Then getAscIIBytes must return non-null,
 * and only then is a SnakeConfirmDevNameEvent posted and the dialog closed. Every failed check
 * shows its own toast and leaves the dialog open.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeConfirmDevNameEvent;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SnakeChangeDevDialog extends BaseDialogFragment {

    @BindView(R.id.dev_et_name)
    EditText etName;

    @Override
    public int getViewId() {
        return R.layout.dev_name_alert;
    }

    @Override
    public float getCustomHeight() {
        return 0.35f;
    }

    @Override
    public float getCustomWidth() {
        return 0.3f;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    /**
     * Runs on every onStart, so text typed before the dialog was hidden is wiped.
     */
    public void initData(){
        etName.setText("");
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        // The executor is a static field of BaseActivity. If it has been shut down, it is replaced
        // with a new 5-thread pool so that schedule below is not rejected.
        if (BaseActivity.sScheduledExecutorService.isShutdown()) {
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.sScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // The scheduled task runs on a pool thread, so showKeyboard is posted to the
                // activity's UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(etName);
                    }
                });
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    @OnClick({R.id.dev_btn_ok,R.id.dev_btn_cancel})
    public void onClickView(View view){
        if (view.getId()==R.id.dev_btn_ok){
            if (TextUtils.isEmpty(etName.getText().toString().trim())){
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_relative));
            }else if (etName.getText().toString().trim().length()>16){
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_name_alert));
            }else if (identyAscII(etName.getText().toString())){
                byte[] asc = getAscIIBytes(etName.getText().toString().trim());
                if (asc!=null){
                    EventBus.getDefault().post(new SnakeConfirmDevNameEvent(asc,etName.getText().toString().trim()));
                    getDialog().dismiss();
                }
            }else {
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_name_regex));

            }
        }else if (view.getId()==R.id.dev_btn_cancel){
            getDialog().dismiss();
        }

    }



}
