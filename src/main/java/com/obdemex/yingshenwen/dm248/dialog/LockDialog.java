/*
 * Modal warning that lists DSP and MCU version ranges: it cannot be closed by tapping outside or
 * by Back, and its two labels get a range chosen by gb.verType, in Chinese or English per
 * gb.languageCode. The exit button posts WarningVersionEvent(0) on the default EventBus and does
 * not dismiss the dialog here. Setup runs from onStart, so it is reapplied each time the dialog
 * becomes visible again.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.WarningVersionEvent;

import org.greenrobot.eventbus.EventBus;

public class LockDialog extends com.obdemex.yingshenwen.dm248.dialog.BaseDialogFragment {
    /**
     * Label texts; initOther picks which DSP/MCU pair is shown.
     */
    public String EN_MCU_VER_1 = "MCU version from v2.5 to v3.3";
    public String EN_MCU_VER_2 = "MCU version from v5.0 to v5.2";
    public String EN_DSP_VER_1 = "DSP version from v2.5 to v3.3";
    public String EN_DSP_VER_2 = "DSP version from v5.0 to v5.2";

    public String ZH_MCU_VER_1 = "MCU 固 件 版 本 为 : v2.5 - v3.3";
    public String ZH_MCU_VER_2 = "MCU 固 件 版 本 为 : v5.0 - v5.2";
    public String ZH_DSP_VER_1 = "DSP 固 件 版 本 为 : v2.5 - v3.3";
    public String ZH_DSP_VER_2 = "DSP 固 件 版 本 为 : v5.0 - v5.2";

    @BindView(R.id.warning_tv)
    TextView tvLock;
    @BindView(R.id.tvDspVer)
    TextView tvDspVer;
    @BindView(R.id.tvMcuVer)
    TextView tvMcuVer;

    @Override
    public int getViewId() {
        return R.layout.version_lock;
    }

    @OnClick(R.id.warn_exit_btn)
    public void clickView(View view) {
        EventBus.getDefault().post(new WarningVersionEvent(0));
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    public void init() {
        initOther();
    }

    public void initOther() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Back on both key down and key up, so the system never
                // cancels the dialog; every other key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // verType 2 selects the second range set; any other value falls back to the first. For
        // example verType 2 with a non-ZH language shows EN_DSP_VER_2 and EN_MCU_VER_2.
        if (gb.verType == 2) {
            tvDspVer.setText(gb.languageCode == ZH ? ZH_DSP_VER_2 : EN_DSP_VER_2);
            tvMcuVer.setText(gb.languageCode == ZH ? ZH_MCU_VER_2 : EN_MCU_VER_2);
        } else {
            tvDspVer.setText(gb.languageCode == ZH ? ZH_DSP_VER_1 : EN_DSP_VER_1);
            tvMcuVer.setText(gb.languageCode == ZH ? ZH_MCU_VER_1 : EN_MCU_VER_1);
        }
    }

    @Override
    public float getCustomHeight() {
        return 0.6f;
    }

    @Override
    public float getCustomWidth() {
        return 0.6f;
    }
}
