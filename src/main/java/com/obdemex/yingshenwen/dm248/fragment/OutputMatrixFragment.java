/*
 * Shows an eight-row output matrix with a left and a right button per row and keeps them in step
 * with the outAux lCicks and rCicks arrays. A click toggles one side of a row, clears the other
 * side when selecting, then either sends the whole state through tcpConn when Const.CONN is set or
 * redraws that row locally. All rows are redrawn at creation and on each RecOutAuxEvent, and a
 * ChangeLanguageEvent relabels buttons and titles.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.RecOutAuxEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutputMatrixFragment extends BaseFragment {
    @BindView(R.id.out_matrix_tv_top)
    TextView tvTitle;
    @BindView(R.id.tv_rout_main_l)
    TextView tvRoutTitleL;
    @BindView(R.id.tv_rout_main_r)
    TextView tvRoutTitleR;
    @BindViews({R.id.l_out_aux1, R.id.l_out_aux2, R.id.l_out_aux3, R.id.l_out_aux4,
            R.id.l_out_aux5, R.id.l_out_aux6, R.id.l_out_aux7, R.id.l_out_aux8})
    List<Button> lBtns;
    @BindViews({R.id.r_out_aux1, R.id.r_out_aux2, R.id.r_out_aux3, R.id.r_out_aux4,
            R.id.r_out_aux5, R.id.r_out_aux6, R.id.r_out_aux7, R.id.r_out_aux8})
    List<Button> rBtns;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.out_matrix, container, false);
        // Binding has to come before init, which reads lBtns and rBtns.
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    public void init(){
        initDatas();
    }

    public void initDatas(){
        freshLanguageTitles();
        freshAllBtnBg();
    }

    public void freshLanguageTitles(){
        for ( int i = 0; i < lBtns.size(); i++ ){
            // Index i picks the same label for both lists, so each Const label array needs at
            // least lBtns.size() entries and rBtns must be as long as lBtns.
            lBtns.get(i).setText(gb.languageCode == ZH ? Const.ZH_OUT_AUX_TX[i] : Const.EN_OUT_AUX_TX[i]);
            rBtns.get(i).setText(gb.languageCode == ZH ? Const.ZH_OUT_AUX_TX[i] : Const.EN_OUT_AUX_TX[i]);
        }
    }

    // choice audio out left
    @OnClick({R.id.l_out_aux1, R.id.l_out_aux2, R.id.l_out_aux3, R.id.l_out_aux4,
            R.id.l_out_aux5, R.id.l_out_aux6, R.id.l_out_aux7, R.id.l_out_aux8})
    public void onClickLeft(View view){
        // The tag must be a String holding the zero-based row, such as "2"; it indexes both the
        // state arrays and the button lists.
        int position = Integer.parseInt((String)view.getTag());
        // Toggles between 0 and 1; selecting left clears the right flag of the same row, so
        // lCicks[2]=0, rCicks[2]=1 becomes lCicks[2]=1, rCicks[2]=0, while deselecting leaves the
        // right flag untouched.
        outAux.lCicks[position] = outAux.lCicks[position] == 0 ? 1 : 0;
        if ( outAux.lCicks[position] == 1 ){
            outAux.rCicks[position] = 0;
        }
        // When connected nothing is redrawn here; the buttons change only when a RecOutAuxEvent
        // triggers freshAllBtnBg.
        if ( Const.CONN ){ // send
            tcpConn.notifySendThread(sc.sendOutAux());
        } else { // change background
            freshBtnBg(position);
        }
    }

    // choice audio out right
    @OnClick({R.id.r_out_aux1, R.id.r_out_aux2, R.id.r_out_aux3, R.id.r_out_aux4,
            R.id.r_out_aux5, R.id.r_out_aux6, R.id.r_out_aux7, R.id.r_out_aux8})
    public void onClickRight(View view){
        // Same steps as onClickLeft with the two sides swapped.
        int position = Integer.parseInt((String)view.getTag());
        outAux.rCicks[position] = outAux.rCicks[position] == 0 ? 1 : 0;
        if ( outAux.rCicks[position] == 1 ){
            outAux.lCicks[position] = 0;
        }
        if ( Const.CONN ){ // send
            tcpConn.notifySendThread(sc.sendOutAux());
        } else { // change background
            freshBtnBg(position);
        }
    }

    public void freshBtnBg(int position){
        setBlueBg(lBtns.get(position), outAux.lCicks[position]);
        setBlueBg(rBtns.get(position), outAux.rCicks[position]);
    }

    public void freshAllBtnBg(){
        // The fixed 8 matches the eight ids bound into each list.
        for ( int i = 0; i < 8; i++ ){
            setBlueBg(lBtns.get(i), outAux.lCicks[i]);
            setBlueBg(rBtns.get(i), outAux.rCicks[i]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecOutAuxEvent(RecOutAuxEvent event){
        freshAllBtnBg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event){
        // isAdded keeps the update away from a detached fragment, whose views and resources may be
        // unavailable; other event types are ignored.
        if ( isAdded() && event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT ) UpdateUiForLanguage();
    }

    @Override
    protected void UpdateUiForLanguage() {
        // Text set from resource ids is resolved again, so the titles follow the current locale.
        freshLanguageTitles();
        tvTitle.setText(R.string.tv_output_matrix_title);
        tvRoutTitleL.setText(R.string.tv_rout_main_l);
        tvRoutTitleR.setText(R.string.tv_rout_main_r);
    }
}
