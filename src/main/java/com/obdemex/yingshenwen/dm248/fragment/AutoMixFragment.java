/*
 * Shows 24 channel buttons for auto-mix selection, plus active and clear buttons, all driven by
 * the shared autoMix state: clicks holds one 0/1 flag per channel and activeFlag holds the on/off
 * state. Each user action, and each AutoMixBtnEvent, first changes that state, then sends it
 * through tcpConn when Const.CONN is set or repaints locally when it is not. In connected mode
 * nothing is repainted at click time; the buttons are redrawn from autoMix when a RecAutoMixEvent
 * arrives. Language events relabel the channel buttons and titles.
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
import com.obdemex.yingshenwen.dm248.event.AutoMixBtnEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.RecAutoMixEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AutoMixFragment extends BaseFragment {
    /**
     * List position i corresponds to ato_mix_ch(i+1), and freshAll and freshLanguageTitle use the
     * same i for autoMix.clicks and the label arrays.
     */
    @BindViews({R.id.ato_mix_ch1, R.id.ato_mix_ch2, R.id.ato_mix_ch3, R.id.ato_mix_ch4, R.id.ato_mix_ch5, R.id.ato_mix_ch6, R.id.ato_mix_ch7, R.id.ato_mix_ch8, R.id.ato_mix_ch9, R.id.ato_mix_ch10, R.id.ato_mix_ch11, R.id.ato_mix_ch12, R.id.ato_mix_ch13, R.id.ato_mix_ch14, R.id.ato_mix_ch15, R.id.ato_mix_ch16, R.id.ato_mix_ch17, R.id.ato_mix_ch18, R.id.ato_mix_ch19, R.id.ato_mix_ch20, R.id.ato_mix_ch21, R.id.ato_mix_ch22, R.id.ato_mix_ch23, R.id.ato_mix_ch24})
    List<Button> chLists;
    @BindView(R.id.btn_auto_active)
    Button btnActive;
    @BindView(R.id.tv_auto_mix_title)
    TextView tvAutoMixTitle;
    @BindView(R.id.btn_auto_clear)
    Button btnClear;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.auto_mix_2,container,false);
        // Binding must come before init, which reads chLists and btnActive.
        ButterKnife.bind(this,v);
        init();
        return v;
    }

    public void init() {
        initData();
    }

    public void initData() {
        freshLanguageTitle();
        freshAll();
        setBlueBg2(btnActive, autoMix.activeFlag);
    }


    /**
     * Both label arrays need at least chLists.size() entries, 24 here, with entry i labelling
     * button i.
     */
    public void freshLanguageTitle() {
        for (int i = 0; i < chLists.size(); i++) {
            if (gb.languageCode == ZH) {
                chLists.get(i).setText(Const.ZH_CH_TOP_TX[i]);
            } else {
                chLists.get(i).setText(Const.EN_CH_TOP_TX[i]);
            }
        }
    }

    @OnClick({R.id.ato_mix_ch1, R.id.ato_mix_ch8, R.id.ato_mix_ch9, R.id.ato_mix_ch10, R.id.ato_mix_ch11, R.id.ato_mix_ch12,
            R.id.ato_mix_ch13, R.id.ato_mix_ch14, R.id.ato_mix_ch15, R.id.ato_mix_ch2, R.id.ato_mix_ch3, R.id.ato_mix_ch4, R.id.ato_mix_ch5,
            R.id.ato_mix_ch6, R.id.ato_mix_ch7, R.id.ato_mix_ch16, R.id.ato_mix_ch17, R.id.ato_mix_ch18, R.id.ato_mix_ch19, R.id.ato_mix_ch20,
            R.id.ato_mix_ch21, R.id.ato_mix_ch22, R.id.ato_mix_ch23, R.id.ato_mix_ch24})
    public void onClickBtn(View v) {
        // The channel index comes from the view's tag, not from the @OnClick order, so each
        // button's tag must be a numeric String matching its position in chLists; otherwise
        // freshAll would repaint a different button, and a non-String or non-numeric tag makes the
        // cast or parseInt throw.
        int index = Integer.parseInt((String) v.getTag());
        if (autoMix.clicks[index] == 0) {
            autoMix.clicks[index] = 1;
        } else {
            autoMix.clicks[index] = 0;
        }
        if (Const.CONN) {
            tcpConn.notifySendThread(sc.sendAutoMix());
        } else {
            changeBtnBg(index, autoMix.clicks[index]);
        }
    }

    @OnClick({R.id.btn_auto_active, R.id.btn_auto_clear})
    public void onOtherBtn(View v) {
        if (v.getId() == R.id.btn_auto_active) {
            // 1 becomes 0 and any other value becomes 1; for example, 0 goes to 1 and back to 0.
            autoMix.activeFlag = autoMix.activeFlag == 1 ? 0 : 1;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendAutoMix());
            } else {
                setBlueBg2(btnActive, autoMix.activeFlag);
            }
        } else if (v.getId() == R.id.btn_auto_clear) {
            // Zeroes every channel flag but leaves activeFlag unchanged.
            clearDatas();
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendAutoMix());
            } else {
                freshAll();
            }
        }

    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onAutoMixBtnEvent(AutoMixBtnEvent event){
        int index=event.index;
        // Same toggle as onClickBtn, but the index comes from the event and is not range-checked.
        autoMix.clicks[index]=autoMix.clicks[index]==0?1:0;
        if(Const.CONN){
            tcpConn.notifySendThread(sc.sendAutoMix());
        }else{
            changeBtnBg(index,autoMix.clicks[index]);
        }
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    public void onRecAutoMixEvent(RecAutoMixEvent event) {
        freshAll();
        setBlueBg2(btnActive, autoMix.activeFlag);

    }

    /**
     * Repaints from state only, so autoMix.clicks needs at least chLists.size() entries.
     */
    public void freshAll() {
        for (int i = 0; i < chLists.size(); i++) {
            changeBtnBg(i, autoMix.clicks[i]);
        }
    }

    public void changeBg(int index){
        for (int j = 0; j < chLists.size(); j++) {
            chLists.get(j).setBackground(getResources().getDrawable(index == j ? R.drawable.clickgradient : R.drawable.linegradientbg));
        }
    }

    public void changeBtnBg(int index, int clickState) {
        // Only 1 paints the selected background; 0 or any other value paints the unselected one.
        chLists.get(index).setBackground(getResources().getDrawable(clickState == 1 ? R.mipmap.big_btn_green : R.mipmap.darrow_ulight));
    }

    public void clearDatas() {
        for (int i = 0; i < autoMix.clicks.length; i++) {
            autoMix.clicks[i] = 0;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        // Skips the update when the fragment is not attached to its activity, and only
        // TO_ALL_FRAGMENT events trigger relabelling.
        if (isAdded()) {
            if (event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
                UpdateUiForLanguage();
            }
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        freshLanguageTitle();
        tvAutoMixTitle.setText(R.string.tv_auto_mix_title);
        btnActive.setText(R.string.tv_auto_mix_active);
        btnClear.setText(R.string.tv_auto_mix_clear);
    }


}
