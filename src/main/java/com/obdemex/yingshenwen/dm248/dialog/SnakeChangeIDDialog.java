/*
 * A dialog for entering a four-digit ID. On start it clears the field and requests the keyboard
 * 300 ms later. On ok the checks run in order: empty, trimmed length over 4, identyNumber, then a
 * numeric range, so only values from 1000 to 9999 go on to getAscIIBytes. A non-null result is
 * posted as a SnakeConfirmIDNameEvent with the text, and the dialog closes. Each failed check
 * shows a different toast and keeps the dialog open.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeConfirmIDNameEvent;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class SnakeChangeIDDialog extends BaseDialogFragment {


    @BindView(R.id.id_et_name)
    EditText etName;
    @Override
    public int getViewId() {
        return R.layout.dev_id_alert;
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
     * Clears the field on each onStart. It uses the static executor shared with BaseActivity and
     * rebuilds it with 5 threads when it has been shut down.
     */
    public void initData(){
        etName.setText("");
        etName.setFocusable(true);
        etName.setFocusableInTouchMode(true);
        if (BaseActivity.sScheduledExecutorService.isShutdown()) {
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.sScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(etName);
                    }
                });
            }
        }, 300, TimeUnit.MILLISECONDS);
    }

    @OnClick({R.id.id_btn_ok,R.id.id_btn_cancel})
    public void onClickView(View view){
        if (view.getId()==R.id.id_btn_ok){
            // Unlike the length check, this looks at the raw text. A field holding only spaces
            // passes here and is then refused by identyNumber.
            if (TextUtils.isEmpty(etName.getText())){
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_relative));
            }else if (etName.getText().toString().trim().length()>4){
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_id_alert));
            }else if (identyNumber(etName.getText().toString())){
                // parseInt cannot fail here, because the text is non-empty, digits only and at
                // most 4 characters. For example, "0042" gives 42 and is refused by the range
                // check.
                int id=Integer.parseInt(etName.getText().toString());
                if (id>999){
                    byte[] asc = getAscIIBytes(etName.getText().toString());
                    if (asc!=null){
                        EventBus.getDefault().post(new SnakeConfirmIDNameEvent(asc,etName.getText().toString()));
                        getDialog().dismiss();
                    }
                }else {
                    ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_id_range));
                }
            }else {
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_id_regex));
            }
        }else if (view.getId()==R.id.id_btn_cancel){
            getDialog().dismiss();
        }
    }

    /**
     * Returns true only when every character is an ASCII digit. An empty string also returns true,
     * but onClickView never passes one because it checks for empty text first.
     */
    public boolean identyNumber(String ids){
        boolean flag=true;
        if (ids.length()>0){
            for (int i=0;i<ids.length();i++){
                char id=ids.charAt(i);
                if (id<'0' || id>'9'){
                    flag=false;
                    break;
                }
            }
        }
        return flag;
    }

}
