/*
 * Tests the typed name in a fixed order (empty, then length, then the character check), so each
 * tap shows at most one toast, and the dialog stays open until a name passes.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.text.TextUtils;
import android.view.View;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.SnakeSavePreNameEvent;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * SavePresetDialog for the stage box: same layout, binding and keyboard; OK posts
 * SnakeSavePreNameEvent with a name of at most 16 ASCII characters. Toasts as SnakeChangeDevDialog.
 */
public class SnakeSavePresetDialog extends SavePresetDialog {

    @Override
    public void clickView(View view) {
        if (view.getId() == R.id.save_pre_btn_ok) {
            String name = etChange.getText().toString();
            // An empty name gets its own toast before the length test. A 16-character name passes
            // the length test, and a 17-character one is refused.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_relative));
            } else if (name.length() > 16) {
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_name_alert));
            } else if (identyAscII(name)) {
                // Both the converted bytes and the original text are posted. This is the only OK
                // path that closes the dialog, so a refused name stays in the field for editing.
                EventBus.getDefault().post(new SnakeSavePreNameEvent(getAscIIBytes(name), name));
                getDialog().dismiss();
            } else {
                ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.toast_save_name_regex));
            }
        } else {
            getDialog().dismiss();
        }
    }
}
