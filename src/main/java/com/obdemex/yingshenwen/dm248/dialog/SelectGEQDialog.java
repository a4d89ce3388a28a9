/*
 * Shows a picker of nine buttons, aux1 to aux8 and main, where each button's position in listBtns
 * is its selection index. Each start resets the highlight to the index stored in the Global GEQ
 * state, and tapping a button moves the highlight using its numeric tag. Enter posts a
 * GeqSelPosEvent with the chosen index and closes the dialog; exit closes it without posting.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.BindViews;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.event.GeqSelPosEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectGEQDialog extends BaseDialogFragment {

    int selPos;
    @BindViews({R.id.geq_sel_aux1, R.id.geq_sel_aux2, R.id.geq_sel_aux3, R.id.geq_sel_aux4,
        R.id.geq_sel_aux5, R.id.geq_sel_aux6, R.id.geq_sel_aux7, R.id.geq_sel_aux8,
        R.id.geq_sel_main})
    List<Button> listBtns;

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    /**
     * Label i comes from index i of one of the two Const arrays, so each array needs at least nine
     * entries. An unconfirmed pick is thrown away here on the next start.
     */
    public void initData() {
        selPos = Global.getInstance().getGeq().selPos;
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setText(gb.languageCode == ZH ?Const.ZH_SEL_GEQ_TX[i] :Const.EN_SEL_GEQ_TX[i]);
            listBtns.get(i).setBackground(getResources().getDrawable(selPos == i
                    ?R.mipmap.big_btn_ligth_blue :R.mipmap.darrow_ulight));
        }
    }

    @OnClick({R.id.geq_sel_aux1, R.id.geq_sel_aux2, R.id.geq_sel_aux3, R.id.geq_sel_aux4,
            R.id.geq_sel_aux5, R.id.geq_sel_aux6, R.id.geq_sel_aux7,
            R.id.geq_sel_aux8, R.id.geq_sel_main, R.id.geq_sel_enter, R.id.geq_sel_exit})
    public void onClickBtn(View view) {
        if (view.getId() == R.id.geq_sel_enter) {
            EventBus.getDefault().post(new GeqSelPosEvent(selPos));
            getDialog().dismiss();
        } else if (view.getId() == R.id.geq_sel_exit) {
            getDialog().dismiss();
        } else {
            // The tag must be a decimal string equal to the button's list index: a tag of "3"
            // lights listBtns.get(3). A non-numeric tag throws NumberFormatException, and a number
            // outside 0 to 8 leaves every button unlit.
            selPos = Integer.parseInt((String) view.getTag());
            for (int i = 0; i < listBtns.size(); i++) {
                listBtns.get(i).setBackground(getResources()
                        .getDrawable(selPos == i
                        ?R.mipmap.big_btn_ligth_blue :R.mipmap.darrow_ulight));
            }
        }
    }

    @Override
    public int getViewId() {
        return R.layout.geq_select_ch;
    }

    @Override
    public float getCustomWidth() {
        return 0.4f;
    }

    @Override
    public float getCustomHeight() {
        return 0.35f;
    }
}
