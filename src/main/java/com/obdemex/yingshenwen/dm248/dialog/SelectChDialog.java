/*
 * Channel-selection dialog with 35 buttons: 24 channels, two fx, eight aux and one main. Each time
 * it starts, it labels the buttons in the current language, highlights the position stored in
 * Const.POS, and disables some buttons depending on Const.CUR_PAGE. Tapping a button only moves
 * the highlight. Enter posts a PopSelChEvent carrying the page and chosen position on EventBus and
 * closes. Exit closes without posting.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.BindViews;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.PopSelChEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectChDialog extends BaseDialogFragment {


    /**
     * initData runs on every start, not only on first creation, so a reopened dialog picks up the
     * current Const.POS and Const.CUR_PAGE.
     */
    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    /**
     * The id order sets list indices: ch1–ch24 are 0–23, fx1 is 24, fx2 is 25, aux1–aux8 are 26–33
     * and main is 34.
     */
    @BindViews({R.id.sel_ch1, R.id.sel_ch2, R.id.sel_ch3, R.id.sel_ch4,
            R.id.sel_ch5, R.id.sel_ch6, R.id.sel_ch7, R.id.sel_ch8,
            R.id.sel_ch9, R.id.sel_ch10, R.id.sel_ch11, R.id.sel_ch12,
            R.id.sel_ch13, R.id.sel_ch14, R.id.sel_ch15, R.id.sel_ch16,
            R.id.sel_ch17, R.id.sel_ch18, R.id.sel_ch19, R.id.sel_ch20,
            R.id.sel_ch21, R.id.sel_ch22, R.id.sel_ch23, R.id.sel_ch24,
            R.id.sel_fx1, R.id.sel_fx2, R.id.sel_aux1, R.id.sel_aux2, R.id.sel_aux3,
            R.id.sel_aux4, R.id.sel_aux5, R.id.sel_aux6, R.id.sel_aux7, R.id.sel_aux8,
            R.id.sel_main,})
    List<Button> listBtns;

    int selPos;
    int selPage;

    public void initData() {
        selPos = Const.POS;
        selPage = Const.CUR_PAGE;
        for (int i = 0; i < listBtns.size(); i++) {
            // Both text arrays are indexed by button position, so each needs at least 35 entries.
            listBtns.get(i).setText(gb.languageCode == ZH ? Const.ZH_SEL_DIA_TX[i] : Const.EN_SEL_DIA_TX[i]);
            listBtns.get(i).setBackground(getResources().getDrawable(Const.POS == i ?
                    R.mipmap.big_btn_red : R.mipmap.darrow_ulight));
            // On the assign or gate page only indices 0–25 stay enabled. For example, i=26 (aux1)
            // is disabled and dimmed, while i=25 (fx2) stays usable.
            if (selPage == Const.ASSIGN_PAGE | selPage == Const.GATE_PAGE) {
                if (i <= 25 && i != 34) {
                    setEnableStatus(listBtns.get(i), true);
                } else {
                    setEnableStatus(listBtns.get(i), false);
                }
            } else {
                setEnableStatus(listBtns.get(i), true);
            }
        }
    }

    @OnClick({R.id.sel_ch1, R.id.sel_aux1,
            R.id.sel_aux2, R.id.sel_aux3, R.id.sel_aux4, R.id.sel_aux5,
            R.id.sel_aux6, R.id.sel_aux7, R.id.sel_aux8, R.id.sel_ch2,
            R.id.sel_ch3, R.id.sel_ch4, R.id.sel_ch5, R.id.sel_ch6,
            R.id.sel_ch7, R.id.sel_ch8, R.id.sel_ch9, R.id.sel_ch10,
            R.id.sel_ch11, R.id.sel_ch12, R.id.sel_ch13, R.id.sel_ch14,
            R.id.sel_ch15, R.id.sel_ch16, R.id.sel_ch17, R.id.sel_ch18,
            R.id.sel_ch19, R.id.sel_ch20, R.id.sel_ch21, R.id.sel_ch22,
            R.id.sel_ch23, R.id.sel_ch24, R.id.sel_fx1, R.id.sel_fx2,
            R.id.sel_main, R.id.sel_enter, R.id.sel_exit})
    public void onClickBtn(View v) {
        // The event carries Const.CUR_PAGE together with the last tapped position. If nothing was
        // tapped, that position is still the Const.POS value read at start.
        if (v.getId() == R.id.sel_enter) {
            EventBus.getDefault().post(new PopSelChEvent(Const.CUR_PAGE, selPos));
            getDialog().dismiss();
        } else if (v.getId() == R.id.sel_exit) {
            getDialog().dismiss();
        } else {
            // The button's tag must be a numeric string. The loop below highlights the list index
            // equal to it, so each tag must match that button's position in listBtns.
            selPos = Integer.parseInt((String) v.getTag());
            for (int i = 0; i < listBtns.size(); i++) {
                listBtns.get(i).setBackground(getResources().getDrawable(i == selPos ? R.mipmap.big_btn_red :
                        R.mipmap.darrow_ulight));
            }
        }
    }

    /**
     * Disabled buttons are drawn at 30% opacity, so they appear dimmed as well as ignoring taps.
     */
    public void setEnableStatus(Button btn, boolean isEnable) {
        btn.setEnabled(isEnable);
        btn.setAlpha(isEnable ? 1f : 0.3f);
    }

    @Override
    public float getCustomHeight() {
        return 0.5f;
    }

    @Override
    public float getCustomWidth() {
        return 0.7f;
    }

    @Override
    public int getViewId() {
        return R.layout.select_ch_dialog;
    }
}
