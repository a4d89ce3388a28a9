/*
 * Shows and edits the digital input and output channels: a mode toggle, a grid of channel buttons
 * (24 in input mode, 30 in output mode) and one shared level bar for the selected channel. All
 * state lives in the `dig` fields: `titlePos` (mode), `inPos`/`outPos` (selection),
 * `inValues`/`outValues` (levels), `inPrePosts`/`outPrePosts` (per-channel flags), `prePost` and
 * `outType`. Each user action first updates that state. When `CONN` is true it then passes a built
 * frame to `tcpConn.notifySendThread` and leaves redrawing to the `Rec*` event handlers; otherwise
 * it redraws the views itself. ButterKnife binding must finish before `init()` runs.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ChBtnGainConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.DigBtnPrePostEvent;
import com.obdemex.yingshenwen.dm248.event.DigOnOffEvent;
import com.obdemex.yingshenwen.dm248.event.DigPrePostEvent;
import com.obdemex.yingshenwen.dm248.event.DigitalOutTypeEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecDigOutEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.obdemex.yingshenwen.dm248.utils.Const.ALERT_DIA_TYPE;
import static com.obdemex.yingshenwen.dm248.utils.Const.CONN;
import static com.obdemex.yingshenwen.dm248.utils.Const.CUR_PAGE;
import static com.obdemex.yingshenwen.dm248.utils.Const.DIG_PAGE;
import static com.obdemex.yingshenwen.dm248.utils.Const.EN_DIG_IN_TX;
import static com.obdemex.yingshenwen.dm248.utils.Const.EN_DIG_OUT_TX;
import static com.obdemex.yingshenwen.dm248.utils.Const.ZH_DIG_IN_TX;
import static com.obdemex.yingshenwen.dm248.utils.Const.ZH_DIG_OUT_TX;

public class DigitalFragment extends BaseFragment{

    /**
     * Mode codes stored in `dig.titlePos`; every method taking a `type` or `la` treats 0 as input
     * and anything else as output.
     */
    public static final int DIG_IN = 0;
    public static final int DIG_OUT = 1;
    public static final String EN_S_IN = "Digital Input";
    public static final String EN_S_OUT = "Digital Output";
    public static final String ZH_S_IN = "音 频 输 入";
    public static final String ZH_S_OUT = "音 频 输 出";
    @BindView(R.id.dig_in_out_tv)
    TextView tvTitle;

    @BindView(R.id.dig_voice_bar)
    VoicebarConstraint voiceCs;

    @BindViews(value = {R.id.dig_in_btn, R.id.dig_out_btn})
    List<Button> btns;

    /**
     * These 24 ids are also the first 24 of `chOutBtnList`, so both lists hold the same view
     * objects for channels 1–24. Drawing one mode overwrites what the other mode drew on those
     * buttons.
     */
    @BindViews(value = {R.id.dig_ch1, R.id.dig_ch2, R.id.dig_ch3, R.id.dig_ch4,
            R.id.dig_ch5, R.id.dig_ch6, R.id.dig_ch7, R.id.dig_ch8, R.id.dig_ch9, R.id.dig_ch10
    , R.id.dig_ch11, R.id.dig_ch12, R.id.dig_ch13, R.id.dig_ch14, R.id.dig_ch15, R.id.dig_ch16
    , R.id.dig_ch17, R.id.dig_ch18, R.id.dig_ch19, R.id.dig_ch20, R.id.dig_ch21, R.id.dig_ch22
    , R.id.dig_ch23, R.id.dig_ch24})
    List<ChBtnGainConstraint> chInBtnList;

    @BindViews(value = {R.id.dig_ch1, R.id.dig_ch2, R.id.dig_ch3, R.id.dig_ch4,
            R.id.dig_ch5, R.id.dig_ch6, R.id.dig_ch7, R.id.dig_ch8, R.id.dig_ch9, R.id.dig_ch10
            , R.id.dig_ch11, R.id.dig_ch12, R.id.dig_ch13, R.id.dig_ch14, R.id.dig_ch15, R.id.dig_ch16
            , R.id.dig_ch17, R.id.dig_ch18, R.id.dig_ch19, R.id.dig_ch20, R.id.dig_ch21, R.id.dig_ch22
            , R.id.dig_ch23, R.id.dig_ch24, R.id.dig_ch25, R.id.dig_ch26, R.id.dig_ch27, R.id.dig_ch28
            , R.id.dig_ch29, R.id.dig_ch30})
    List<ChBtnGainConstraint> chOutBtnList;

    @BindView(R.id.dig_cs_4)
    ConstraintLayout digCs4;

    @BindView(R.id.tv_dig_out_type)
    TextView tvOutType;

    @BindView(R.id.dig_in_btn)
    Button btnDigIn;

    @BindView(R.id.dig_out_btn)
    Button btnDigOut;

    @BindView(R.id.dig_btn_pre_post)
    Button btnPrePost;

    @BindView(R.id.tv_dig_bot_position)
    TextView tvPosition;

    /**
     * Dialog code posted with `OpenDialogEvent` when a channel's flag toggle is refused in
     * `onDigOnOffEvent`.
     */
    public static final int DIG_BTN_POST_DIA = 4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.digital_main,container,false);
        // Binding has to happen before `init()`, because `init()` and everything it calls
        // dereference the bound views.
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    /**
     * Draws the full screen from the current `dig` state: output button indexes and card type
     * first, then title and all buttons, the bar, the mode tab, the selection highlight and the
     * pre/post button.
     */
    public void init(){
        voiceCs.setPage(DIG_PAGE);
        initDatas();
        changeStatus(dig.titlePos);
        freshBar(dig.titlePos,dig.titlePos ==DIG_IN?dig.inPos:dig.outPos);
        setSelectBg(btns,dig.titlePos);
        changeSelBtn(dig.titlePos,dig.titlePos ==DIG_IN?dig.inPos:dig.outPos);
        freshBtn(dig.prePost);
    }


    /**
     * Stores a level change from the bar, but only when it comes from the digital page. `subIndex`
     * 0 writes `inValues`, any other value writes `outValues`, and `ID` carries the new level. An
     * input change sends only that channel's frame (`sendFatMain(clickIndex)`), while an output
     * change sends the whole output frame. Offline, only the bar is redrawn; the channel button's
     * top text is not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarEvent event) {
        if (event.page == DIG_PAGE) {
            int type=event.subIndex;
            int clickIndex = event.clickIndex;
            int value = event.ID;
            if(type==0) {
                dig.inValues[clickIndex] = value;
            }else{
                dig.outValues[clickIndex] = value;
            }
            if (CONN) {
                if(type==0) {
                    tcpConn.notifySendThread(sc.sendFatMain(clickIndex));
                }else{
                    tcpConn.notifySendThread(sc.sendDigOut());
                }
            } else {
                freshBar(type,clickIndex);
            }
        }
    }

    /**
     * The two mode buttons set `titlePos` and, when connected, request a page change with the
     * remembered selection of that mode. The pre/post button can only move `prePost` from 0 to 1
     * here. When it is already 1, the button opens alert dialog 3 instead, and the value is set
     * back to 0 only in `onDigPrePostEvent`.
     */
    @OnClick({R.id.dig_in_btn,R.id.dig_out_btn,R.id.dig_btn_pre_post})
    public void clickView(View v) {
        if (v.getId()==R.id.dig_in_btn) {
            dig.titlePos = DIG_IN;
            if (CONN) {
                tcpConn.notifySendThread(sc.changeShortCutPage(DIG_PAGE, dig.titlePos, dig.inPos,0));
            } else {
                showMode();
            }
        }else if (v.getId()==R.id.dig_out_btn) {
            dig.titlePos = DIG_OUT;
            if(CONN){
                tcpConn.notifySendThread(sc.changeShortCutPage(DIG_PAGE, dig.titlePos, dig.outPos,0));
            }else {
                showMode();
            }
        }else if (v.getId()==R.id.dig_btn_pre_post) {
            if (dig.prePost == 1) {
                EventBus.getDefault().post(new OpenDialogEvent(ALERT_DIA_TYPE,3));
            } else {
                dig.prePost = 1;
                if (CONN) {
                    tcpConn.notifySendThread(sc.sendDigOut());
                } else {
                    freshBtn(dig.prePost);
                }
            }
        }
    }


    /**
     * Sets the global pre/post value to 0. This is the only path in this class that does so, and
     * it sends the output frame when connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDigPrePostEvent(DigPrePostEvent event) {
        dig.prePost = 0;
        if (CONN) {
            tcpConn.notifySendThread(sc.sendDigOut());
        } else {
            freshBtn(dig.prePost);
        }
    }

    //第一排的visual改变
    public void changeVisual(int la) {
        digCs4.setVisibility(la == DIG_IN ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Rewrites every button of one mode: the label from the language table, the gain text and the
     * flag background. Index `i` runs over the list size, so the label tables and the value and
     * flag arrays must be at least 24 (input) or 30 (output) long.
     */
    public void changeAllBtn( int la) {
        if (la == 0) {
            for (int i = 0; i < chInBtnList.size(); i++) {
                chInBtnList.get(i).setTVBot(gb.languageCode==ZH?Const.ZH_DIG_IN_TX[i]:Const.EN_DIG_IN_TX[i]);
                chInBtnList.get(i).setTVTop(getGainText(dig.inValues[i]));
                chInBtnList.get(i).setBtnBg(dig.inPrePosts[i] == 1);
            }
        } else {
            for (int i = 0; i < chOutBtnList.size(); i++) {
                chOutBtnList.get(i).setTVBot(gb.languageCode==ZH?Const.ZH_DIG_OUT_TX[i]:Const.EN_DIG_OUT_TX[i]);
                chOutBtnList.get(i).setTVTop(getGainText(dig.outValues[i]));
                chOutBtnList.get(i).setBtnBg(dig.outPrePosts[i] == 1);
            }
        }
    }

    //根据pos改变整体visual
    public void changeStatus(int la) {
        changeVisual(la);
        //全部按键status改变
        changeAllBtn(la);
        changeTitle(la);
    }

    //改变title
    public void changeTitle(int la) {
        if (la == DIG_IN) {
            tvTitle.setText(gb.languageCode==ZH?ZH_S_IN:EN_S_IN);
        } else {
            tvTitle.setText(gb.languageCode==ZH?ZH_S_OUT:EN_S_OUT);
        }

    }

    /**
     * Each channel button's tag must be a numeric String; it is parsed as the channel index (tag
     * "5" selects index 5). Offline, the new selection is drawn immediately. Connected, only a
     * page-change request is sent, and redrawing waits for `onRecChangePageEvent`.
     */
    @OnClick({R.id.dig_ch1, R.id.dig_ch2, R.id.dig_ch3, R.id.dig_ch4, R.id.dig_ch5
    , R.id.dig_ch6, R.id.dig_ch7, R.id.dig_ch8, R.id.dig_ch9, R.id.dig_ch10
    , R.id.dig_ch11, R.id.dig_ch12, R.id.dig_ch13, R.id.dig_ch14, R.id.dig_ch15
    , R.id.dig_ch16, R.id.dig_ch17, R.id.dig_ch18, R.id.dig_ch19, R.id.dig_ch20
    , R.id.dig_ch21, R.id.dig_ch22, R.id.dig_ch23, R.id.dig_ch24, R.id.dig_ch25
    , R.id.dig_ch26, R.id.dig_ch27, R.id.dig_ch28, R.id.dig_ch29, R.id.dig_ch30})
    public void onCLickBtn(View v) {
        int index = Integer.parseInt((String)v.getTag());
        if (dig.titlePos==DIG_IN){
            dig.inPos = index;
        }else{
            dig.outPos = index;
        }
        if (CONN){
            tcpConn.notifySendThread(sc.changeShortCutPage(CUR_PAGE,dig.titlePos,index,0));
        }else {
            changeSelBtn(dig.titlePos, index);
            freshBar(dig.titlePos, index);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDigOnOffEvent(DigOnOffEvent event) {
        int index = event.index;
        if (CONN) {
            if (dig.titlePos == DIG_IN) {
                if (index == dig.inPos) {
                    if (dig.prePost==0){
                        if ((index<16)&&(dig.outPrePosts[index]==1)){
                            EventBus.getDefault().post(new OpenDialogEvent(ALERT_DIA_TYPE,DIG_BTN_POST_DIA));
                        }else {
                            dig.inPrePosts[index] = dig.inPrePosts[index] == 0 ? 1 : 0;
                            tcpConn.notifySendThread(sc.sendFatMain(index));
                        }
                    }else{
                        dig.inPrePosts[index] = dig.inPrePosts[index] == 0 ? 1 : 0;
                        tcpConn.notifySendThread(sc.sendFatMain(index));
                    }
                } else {
                    tcpConn.notifySendThread(sc.changeShortCutPage(CUR_PAGE, dig.titlePos, index,0));
                }
            } else {
                if (index == dig.outPos) {
                    if (dig.prePost==0){
                        if ((index<16)&&(dig.inPrePosts[index]==1)){
                            EventBus.getDefault().post(new OpenDialogEvent(ALERT_DIA_TYPE,DIG_BTN_POST_DIA));
                        }else {
                            dig.outPrePosts[index] = dig.outPrePosts[index] == 0 ? 1 : 0;
                            tcpConn.notifySendThread(sc.sendDigOut());
                        }
                    }else{
                        dig.outPrePosts[index] = dig.outPrePosts[index] == 0 ? 1 : 0;
                        tcpConn.notifySendThread(sc.sendDigOut());
                    }
                } else {
                    tcpConn.notifySendThread(sc.changeShortCutPage(CUR_PAGE, dig.titlePos, index,0));
                }
            }
        } else {
            if (dig.titlePos == DIG_IN) {
                dig.inPrePosts[index] = dig.inPrePosts[index] == 0 ? 1 : 0;
                chInBtnList.get(index).setBtnBg(dig.inPrePosts[index] == 1);
            } else {
                dig.outPrePosts[index] = dig.outPrePosts[index] == 0 ? 1 : 0;
                chOutBtnList.get(index).setBtnBg(dig.outPrePosts[index] == 1);
            }
        }
    }


    /**
     * Forces the selected channel's flag to 1 in the current mode and sends it. Nothing happens
     * when offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDigBtnPrePostEvent(DigBtnPrePostEvent event) {
        if (CONN) {
            if(dig.titlePos==DIG_IN) {
                dig.inPrePosts[dig.inPos] = 1;
                tcpConn.notifySendThread(sc.sendFatMain(dig.inPos));
            }else{
                dig.outPrePosts[dig.outPos] = 1;
                tcpConn.notifySendThread(sc.sendDigOut());
            }
        }
    }

    /**
     * Redraws the page only if the page now current is the digital page, so replies for other
     * pages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event){
        if (Const.CUR_PAGE == Const.DIG_PAGE) {
            showMode();
        }
    }

    /** Shows the current mode with its selected channel on the bar and all pre/post states. */
    private void showMode() {
        int pos ;
        if (dig.titlePos==DIG_IN){
            pos = dig.inPos;
        }else{
            pos = dig.outPos;
        }
        changeStatus(dig.titlePos);
        setSelectBg(btns,dig.titlePos);
        changeSelBtn(dig.titlePos,pos);
        freshBar(dig.titlePos,pos);
        freshAllPrePost(dig.titlePos);
    }

    /**
     * Only recolours the flag backgrounds of the given mode; labels and gain text stay as they
     * are.
     */
    public void freshAllPrePost(int type) {
        if(type==DIG_IN){
            for (int i = 0;i<chInBtnList.size();i++){
                chInBtnList.get(i).setBtnBg(dig.inPrePosts[i] == 1);
            }
        }else {
            for (int i = 0;i<chOutBtnList.size();i++){
                chOutBtnList.get(i).setBtnBg(dig.outPrePosts[i] == 1);
            }
        }
    }

    /**
     * A received input frame redraws just the selected input channel. Nothing is redrawn in output
     * mode or on another page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent event) {
        if (Const.CUR_PAGE == Const.DIG_PAGE) {
            if (dig.titlePos==DIG_IN) {
                freshDigIn(dig.titlePos,dig.inPos);
            }
        }
    }

    /**
     * `isAdded()` keeps a non-attached fragment from touching its views. `dig.outType` indexes
     * both note tables, so it must be within their range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDigoutTypeEvent(DigitalOutTypeEvent event){
        if (isAdded()) {
            if (Const.CUR_PAGE==DIG_PAGE) {
                freshDigitalCardType(dig.outType);
            }
        }
    }

    public void freshDigitalCardType(int index){
        tvOutType.setText(gb.languageCode==ZH?Dconst.ZH_DIGITAL_NOTE[index]:Dconst.EN_DIGITAL_NOTE[index]);
    }


    /**
     * Redraws one input button and moves the bar to it; `index` must be below 24.
     */
    public void freshDigIn(int type,int index) {
            chInBtnList.get(index).setTVTop(getGainText(dig.inValues[index]));
            chInBtnList.get(index).setBtnBg(dig.inPrePosts[index]==1);
            freshBar(type,index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDigOutEvent(RecDigOutEvent event) {
        if (dig.titlePos == DIG_OUT) {
            freshDigOut(dig.titlePos, dig.outPos);
        }
        freshBtn(dig.prePost);
    }

    public void freshDigOut(int type,int index) {
            chOutBtnList.get(index).setTVTop(getGainText(dig.outValues[index]));
        chOutBtnList.get(index).setBtnBg(dig.outPrePosts[index]==1);
        freshBar(type,index);
    }

    public void freshBar(int type,int index) {
        // The bar is reset with the selected channel's level and its index and mode, so later bar
        // moves report back through `onVoiceBarEvent` with the same `subIndex`/`clickIndex`.
        voiceCs.resetBar(80, type == DIG_IN ? dig.inValues[index] : dig.outValues[index], index,type);
        // Picks the channel name from one of four tables, by mode and then by language.
        String name = type == DIG_IN ? (gb.languageCode==ZH?ZH_DIG_IN_TX[index]:EN_DIG_IN_TX[index]) : (gb.languageCode==ZH?ZH_DIG_OUT_TX[index]:EN_DIG_OUT_TX[index]);
        voiceCs.freshBarTitleValue(name, getGainText(type == DIG_IN ? dig.inValues[index] : dig.outValues[index]));
    }

    /**
     * Highlights only `pos` in the given mode's list and clears every other button of that list.
     */
    public void changeSelBtn(int la,int pos){
        if (la==DIG_IN){
            for (int i = 0; i < chInBtnList.size();i++) {
                chInBtnList.get(i).changeBg(pos == i);
            }
        }else{
            for (int i = 0; i < chOutBtnList.size();i++) {
                chOutBtnList.get(i).changeBg(pos == i);
            }
        }
    }

    /**
     * Indexes are set only through the output list. Since it holds all 30 views, the 24 input
     * buttons are covered too.
     */
    public void initDatas() {

        for (int i = 0; i < chOutBtnList.size(); i++) {
            chOutBtnList.get(i).setIndex(i);
        }
        freshDigitalCardType(dig.outType);
    }

    /**
     * Value 0 shows the green background with the POST label, and any other value shows the other
     * drawable with the PRE label. This relies on `getActivity()`, so it must run only while
     * attached.
     */
    public void freshBtn(int value){
        btnPrePost.setBackground(getActivity().getResources().getDrawable(value == 0?R.drawable.big_btn_green:R.drawable.darrow_ulight));
        if (value==0){
            btnPrePost.setText(gb.languageCode==ZH?"推子后":"POST");
        }else{
            btnPrePost.setText(gb.languageCode==ZH?"推子前":"PRE");
        }
    }



    /**
     * Only language changes aimed at all fragments are applied, and only while the fragment is
     * attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event){
        if (isAdded()) {
            if (event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
                UpdateUiForLanguage();
            }
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        voiceCs.initLanTitle();
        freshBar(dig.titlePos,dig.titlePos ==DIG_IN?dig.inPos:dig.outPos);
        changeAllBtn(dig.titlePos);
        changeTitle(dig.titlePos);
        freshDigitalCardType(dig.outType);
        freshBtn(dig.prePost);
        btnDigIn.setText(R.string.btn_digital_in);
        btnDigOut.setText(R.string.btn_digital_out);
        tvPosition.setText(R.string.tv_digital_position);
    }
}
