/*
 * Lets the user pick one of eleven routing buttons, starting from gb.getRout().selPos, and gives
 * the chosen one a red background while the rest use the normal one. Picks only change local
 * state; Enter dismisses and posts ChangeRoutSelEvent with the chosen index, while Exit closes
 * without posting. initData runs on each onStart, so reopening resets the choice to
 * gb.getRout().selPos.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChangeRoutSelEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelRoutDialog extends com.obdemex.yingshenwen.dm248.dialog.BaseDialogFragment {
    /**
     * List order is the index space: position i takes its text from entry i of the Const arrays
     * and is compared with selPos, so those arrays need at least eleven entries.
     */
    @BindViews({R.id.rout_sel_aux1, R.id.rout_sel_aux2,
            R.id.rout_sel_aux3, R.id.rout_sel_aux4, R.id.rout_sel_fx1,
            R.id.rout_sel_aux5, R.id.rout_sel_aux6,
            R.id.rout_sel_aux7, R.id.rout_sel_aux8, R.id.rout_sel_fx2,
            R.id.rout_sel_main})
    List<Button> listBtns;
    @BindView(R.id.rout_sel_enter)
    Button btnEnter;
    @BindView(R.id.rout_sel_exit)
    Button btnExit;
    int selPos;


    @Override
    public int getViewId() {
        return R.layout.rout_select_ch;
    }


    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    public void initData() {
        selPos = gb.getRout().selPos;
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setText(gb.languageCode == ZH ? Const.ZH_SEL_ROUT_TX[i] :
                    Const.EN_SEL_ROUT_TX[i]);
            listBtns.get(i).setBackground(getResources().getDrawable(selPos == i ? R.mipmap.big_btn_red : R.mipmap.darrow_ulight));
        }
        btnEnter.setText(R.string.rout_btn_enter);
        btnExit.setText(R.string.rout_btn_exit);
    }

    @OnClick({R.id.rout_sel_aux1, R.id.rout_sel_aux2,
            R.id.rout_sel_aux3, R.id.rout_sel_aux4, R.id.rout_sel_fx1,
            R.id.rout_sel_aux5, R.id.rout_sel_aux6,
            R.id.rout_sel_aux7, R.id.rout_sel_aux8, R.id.rout_sel_fx2,
            R.id.rout_sel_main})
    public void onClickBtn(View view) {
        // The tag must be a decimal string equal to the button's list position: for example tag
        // "4" makes selPos 4, highlighting rout_sel_fx1, the fifth in the list. A non-numeric tag
        // throws NumberFormatException.
        selPos = Integer.parseInt((String) view.getTag());
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setBackground(getResources().
                    getDrawable(selPos == i ? R.mipmap.big_btn_red : R.mipmap.darrow_ulight));
        }
    }

    @OnClick({R.id.rout_sel_enter, R.id.rout_sel_exit})
    public void onClickOther(View view) {
        if (view.getId() == R.id.rout_sel_enter) {
            // Enter posts selPos even when it is unchanged from the starting value.
            getDialog().dismiss();
            EventBus.getDefault().post(new ChangeRoutSelEvent(selPos));
        } else if (view.getId() == R.id.rout_sel_exit) {
            if (getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
    }

    @Override
    public float getCustomHeight() {
        return 0.35f;
    }

    @Override
    public float getCustomWidth() {
        return 0.45f;
    }
}
