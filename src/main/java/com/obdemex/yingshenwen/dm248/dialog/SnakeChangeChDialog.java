/*
 * A dialog for entering a name. On start it empties the field and asks for the keyboard after a
 * short delay. On ok it checks the trimmed text in order: empty, longer than 8, then identyAscII.
 * Only text that passes all three reaches getAscIIBytes, and the dialog posts a
 * SnakeConfirmChNameEvent with the bytes and name and closes only when that call returns non-null.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeConfirmChNameEvent;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SnakeChangeChDialog extends BaseDialogFragment {

    @BindView(R.id.ch_et_name)
    EditText etName;

    @Override
    public int getViewId() {
        return R.layout.ch_name_alert;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public float getCustomHeight() {
        return 0.35f;
    }

    @Override
    public float getCustomWidth() {
        return 0.3f;
    }

    /**
     * Called on each onStart, so reopening the dialog always clears any earlier text.
     */
    public void initData(){
        etName.setText("");
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        // The executor is a static shared with BaseActivity. A shut-down one is replaced by a new
        // 5-thread pool, because schedule on a shut-down executor throws
        // RejectedExecutionException.
        if (BaseActivity.sScheduledExecutorService.isShutdown()) {
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.sScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                // The task runs on a pool thread after 300 ms, so the keyboard call is moved back
                // to the UI thread, where views must be touched.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(etName);
                    }
                });
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    @OnClick({R.id.ch_btn_ok,R.id.ch_btn_cancel})
    public void onClickView(View view){
        if (view.getId()==R.id.ch_btn_ok){
            if (TextUtils.isEmpty(etName.getText().toString().trim())){
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_relative));
            }else if (etName.getText().toString().trim().length()>8){
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_ch_alert));
            }else if (identyAscII(etName.getText().toString())){
                byte[] asc = getAscIIBytes(etName.getText().toString().trim());
                if (asc!=null){
                    EventBus.getDefault().post(new SnakeConfirmChNameEvent(asc,etName.getText().toString().trim()));
                    getDialog().dismiss();
                }
            }else {
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_name_regex));

            }
        }else if (view.getId()==R.id.ch_btn_cancel){
            getDialog().dismiss();
        }

    }
}
