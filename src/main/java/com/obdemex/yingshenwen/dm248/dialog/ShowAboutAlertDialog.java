/*
 * Shows an about dialog on layout about_alert with four firmware version lines, two for DSP and
 * two for MCU, and closes it from a cancel button. Each time the dialog starts, init picks four of
 * the sixteen strings using two values on gb. verType selects the NEW or OLD range set, and
 * languageCode selects ZH or EN wording.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;

public class ShowAboutAlertDialog extends BaseDialogFragment {
    /**
     * init writes into all four TextViews, so ShowAboutAlertDialog_ViewBinding must have bound
     * them before init runs.
     */
    @BindView(R.id.tvDsp_1)
    TextView tvDsp1;
    @BindView(R.id.tvDsp_2)
    TextView tvDsp2;
    @BindView(R.id.tvMcu_1)
    TextView tvMcu1;
    @BindView(R.id.tvMcu_2)
    TextView tvMcu2;

    /**
     * Each line exists in four forms keyed by version set and language. For example, the first DSP
     * line with verType 2 and EN text is EN_DSP_VER_1_NEW.
     */
    public String EN_DSP_VER_1_OLD = "1.DSP_Firmware_1 : v2.5~v3.3";
    public String EN_DSP_VER_2_OLD = "2.DSP_Firmware_2 : v2.5~v3.3";
    public String EN_DSP_VER_1_NEW = "1.DSP_Firmware_1 : v5.0~v5.2";
    public String EN_DSP_VER_2_NEW = "2.DSP_Firmware_2 : v5.0~v5.2";

    public String ZH_DSP_VER_1_OLD = "1.DSP_固 件 1 的 版 本 : v2.5~v3.3";
    public String ZH_DSP_VER_2_OLD = "2.DSP_固 件 2 的 版 本 :  v2.5~v3.3";
    public String ZH_DSP_VER_1_NEW = "1.DSP_固 件 1 的 版 本 :  v5.0~v5.2";
    public String ZH_DSP_VER_2_NEW = "2.DSP_固 件 2 的 版 本 :  v5.0~v5.2";

    public String EN_MCU_VER_1_OLD = "3.MCU_Firmware_1 : v2.5~v3.3";
    public String EN_MCU_VER_2_OLD = "4.MCU_Firmware_2 : v2.5~v3.3";
    public String EN_MCU_VER_1_NEW = "3.MCU_Firmware_1 : v5.0~v5.2";
    public String EN_MCU_VER_2_NEW = "4.MCU_Firmware_2 : v5.0~v5.2";

    public String ZH_MCU_VER_1_OLD = "3.MCU_固 件 1 的 版 本 : v2.5~v3.3";
    public String ZH_MCU_VER_2_OLD = "4.MCU_固 件 2 的 版 本 : v2.5~v3.3";
    public String ZH_MCU_VER_1_NEW = "3.MCU_固 件 1 的 版 本 : v5.0~v5.2";
    public String ZH_MCU_VER_2_NEW = "4.MCU_固 件 2 的 版 本 : v5.0~v5.2";

    /**
     * init runs on every start, not only the first, so the texts follow gb's values at the moment
     * the dialog starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    @Override
    public float getCustomWidth() {
        return 0.5f;
    }

    @Override
    public float getCustomHeight() {
        return 0.5f;
    }

    @Override
    public int getViewId() {
        return R.layout.about_alert;
    }
    /**
     * Only verType equal to 2 selects the NEW set, and every other value, including 0, falls to
     * the OLD set. Likewise, any languageCode other than ZH gets EN text. Example: verType 1 with
     * ZH gives tvMcu2 the string ZH_MCU_VER_2_OLD.
     */
    public void init(){
        if (gb.verType == 2){
            tvDsp1.setText(gb.languageCode == ZH ? ZH_DSP_VER_1_NEW : EN_DSP_VER_1_NEW);
            tvDsp2.setText(gb.languageCode == ZH ? ZH_DSP_VER_2_NEW : EN_DSP_VER_2_NEW);
            tvMcu1.setText(gb.languageCode == ZH ? ZH_MCU_VER_1_NEW : EN_MCU_VER_1_NEW);
            tvMcu2.setText(gb.languageCode == ZH ? ZH_MCU_VER_2_NEW : EN_MCU_VER_2_NEW);
        }else {
            tvDsp1.setText(gb.languageCode == ZH ? ZH_DSP_VER_1_OLD : EN_DSP_VER_1_OLD);
            tvDsp2.setText(gb.languageCode == ZH ? ZH_DSP_VER_2_OLD : EN_DSP_VER_2_OLD);
            tvMcu1.setText(gb.languageCode == ZH ? ZH_MCU_VER_1_OLD : EN_MCU_VER_1_OLD);
            tvMcu2.setText(gb.languageCode == ZH ? ZH_MCU_VER_2_OLD : EN_MCU_VER_2_OLD);
        }

    }
    /**
     * The cancel button only dismisses the dialog. Nothing is posted or saved.
     */
    @OnClick(R.id.about_btn_cancel)
    public void clickView(View v) {
        getDialog().dismiss();
    }
}
