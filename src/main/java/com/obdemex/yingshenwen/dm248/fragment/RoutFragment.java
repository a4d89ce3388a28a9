/*
 * Drives a routing page that shows either 34 channel buttons for the main bus (selection position
 * 10) or 26 arc controls for one of ten aux/fx sends (positions 0 to 9), with a gain bar, pan
 * views and pre/post switches. The inherited rout and chs objects hold the state, and clicks,
 * child-view events and dialog events write to that state first. When Const.CONN is set, most
 * handlers only queue a request through tcpConn.notifySendThread. Otherwise they redraw the views
 * directly, doing the same work as the onRec... handlers do for incoming data. ButterKnife.bind
 * must run before init, because every helper reads the bound views.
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
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.ChBtnConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeRoutSelEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PanViewEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecMixBusEvent;
import com.obdemex.yingshenwen.dm248.event.RoutAllPrePostEvent;
import com.obdemex.yingshenwen.dm248.event.RoutBtnEvent;
import com.obdemex.yingshenwen.dm248.event.RoutPrepostEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarIDWithAngle;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.view.Panview;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Uses the inherited fields rout, chs, gb, tcpConn and sc, along with getLinkPos and getGainText,
 * none of which are declared in this class.
 */
public class RoutFragment extends BaseFragment {
    /**
     * Passed as the second argument of the OpenDialogEvent that onClickBot posts, together with
     * Const.SEL_CH_DIA_TYPE.
     */
    public final static int ROUT_CH_DIA = 2;

    @BindView(R.id.rout_voice_bar)
    VoicebarConstraint voiceCs;
    @BindView(R.id.rout_panview)
    Panview panview;
    @BindView(R.id.rout_arc_big_panview)
    Panview arcBigPan;
    /**
     * Index 0 is the main-bus layout and index 1 is the aux/fx layout; changeVisual and
     * resetCsParam depend on this order.
     */
    @BindViews({R.id.rout_cs_main, R.id.rout_cs_auxfx})
    List<ConstraintLayout> listCs;
    /**
     * The 26 arcs are bound in the order ch1 to ch24, then fx1 and fx2, so index i matches the
     * Const arc text arrays and the second index of the rout matrices. Indexes 24 and 25 are the
     * fx arcs that showVisualFx hides.
     */
    @BindViews({R.id.rout_arc_ch1,R.id.rout_arc_ch2,R.id.rout_arc_ch3,R.id.rout_arc_ch4,R.id.rout_arc_ch5,
            R.id.rout_arc_ch6,R.id.rout_arc_ch7,R.id.rout_arc_ch8,R.id.rout_arc_ch9,R.id.rout_arc_ch10,
            R.id.rout_arc_ch11,R.id.rout_arc_ch12,R.id.rout_arc_ch13,R.id.rout_arc_ch14,R.id.rout_arc_ch15,
            R.id.rout_arc_ch16,R.id.rout_arc_ch17,R.id.rout_arc_ch18,R.id.rout_arc_ch19,R.id.rout_arc_ch20,
            R.id.rout_arc_ch21,R.id.rout_arc_ch22,R.id.rout_arc_ch23,R.id.rout_arc_ch24, R.id.rout_arc_fx1, R.id.rout_arc_fx2})
    List<ArcConstraint> listArcs;
    /**
     * The 34 buttons are ch1 to ch24 at 0 to 23, fx1 and fx2 at 24 and 25, and aux1 to aux8 at 26
     * to 33, so showAuxPan reads chs[26] to chs[33] as the link flags of the aux buttons.
     */
    @BindViews({R.id.rout_ch1,R.id.rout_ch2,R.id.rout_ch3,R.id.rout_ch4,R.id.rout_ch5,R.id.rout_ch6,R.id.rout_ch7,
            R.id.rout_ch8,R.id.rout_ch9,R.id.rout_ch10,R.id.rout_ch11,R.id.rout_ch12, R.id.rout_ch13, R.id.rout_ch14,
            R.id.rout_ch15, R.id.rout_ch16, R.id.rout_ch17, R.id.rout_ch18, R.id.rout_ch19, R.id.rout_ch20, R.id.rout_ch21,
            R.id.rout_ch22, R.id.rout_ch23, R.id.rout_ch24, R.id.rout_fx1, R.id.rout_fx2, R.id.rout_aux1, R.id.rout_aux2,
            R.id.rout_aux3, R.id.rout_aux4, R.id.rout_aux5, R.id.rout_aux6, R.id.rout_aux7, R.id.rout_aux8})
    List<ChBtnConstraint> listBtns;
    @BindView(R.id.rout_tv_sel2)
    TextView tvChange;
    @BindView(R.id.rout_btn_prepost)
    Button btnAllPost;
    @BindView(R.id.rout_main_tv)
    TextView tvMain;
    @BindView(R.id.rout_btn_sel1)
    Button btnSel1;
    @BindView(R.id.rout_btn_sel2)
    Button btnSel2;

    /**
     * These are the labels that changeAllPrePostStatus chooses between for the all pre/post
     * button; the Chinese labels include a line break.
     */
    public final String EN_ALL_PRE = "ALL PRE";
    public final String ZH_ALL_PRE = "所 有 \n推 子 前";
    public final String EN_ALL_POST = "ALL POST";
    public final String ZH_ALL_POST = "所 有 \n推 子 后";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflated layout out of container, because the fragment's view is
        // attached by the framework.
        View rootView = inflater.inflate(R.layout.routing_main,container,false);
        // Binding has to happen before init, which dereferences every bound view.
        ButterKnife.bind(this,rootView);
        init();
        return rootView;
    }

    public void init() {
        // rout.selPos selects the view: 0 to 9 is an aux/fx send with its arcs, and 10 is the
        // main-bus buttons.
        int selCh = rout.selPos;
        initData();
        initBtns();
        initArcs();
        changeVisual(selCh);
        freshAllPageData(selCh);
        // freshAllPageData already calls showAuxPan for positions 0 to 9; this extra call makes
        // sure position 10 also hides the arc pans and the big pan and resets the constraints.
        showAuxPan(selCh);
        // freshAllLinkPan only fills the small arc pans, so this call is what points arcBigPan at
        // the focused arc's linked pan.
        if (selCh < 10){
            freshLinkOnePan(selCh,rout.arcPos[selCh]);
        }
    }

    public void initData(){
        // Subtype 0 marks the main-channel pan view and subtype 1 the big linked pan.
        // onPanviewEvent writes to chs for type 0 and to rout.linkPan for any other type.
        voiceCs.setPage(Const.ROUT_PAGE);
        panview.setPage(Const.ROUT_PAGE);
        panview.setSubType(0);
        arcBigPan.setPage(Const.ROUT_PAGE);
        arcBigPan.setSubType(1);
    }

    public void initBtns(){
        // Const.ZH_CH_TOP_TX and Const.EN_CH_TOP_TX must each have at least 34 entries, one per
        // button, or this loop throws.
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setText(gb.languageCode == ZH ?
                    Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            listBtns.get(i).setIndex(i);
        }
    }

    public void initArcs(){
        // The arc label arrays need at least 26 entries, matching listArcs.
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).setIndex(i, Const.ROUT_PAGE);
            listArcs.get(i).setTvTop(gb.languageCode == EN ?
                    Const.EN_ROUT_ARC_TX[i] : Const.ZH_ROUT_ARC_TX[i]);
        }
    }

    @OnClick({R.id.rout_ch1, R.id.rout_ch2,R.id.rout_ch3,R.id.rout_ch4,R.id.rout_ch5,R.id.rout_ch6,R.id.rout_ch7,
            R.id.rout_ch8,R.id.rout_ch9,R.id.rout_ch10,R.id.rout_ch11,R.id.rout_ch12, R.id.rout_ch13, R.id.rout_ch14,
            R.id.rout_ch15, R.id.rout_ch16, R.id.rout_ch17, R.id.rout_ch18, R.id.rout_ch19, R.id.rout_ch20, R.id.rout_ch21,
            R.id.rout_ch22, R.id.rout_ch23, R.id.rout_ch24, R.id.rout_fx1, R.id.rout_fx2, R.id.rout_aux1, R.id.rout_aux2,
            R.id.rout_aux3, R.id.rout_aux4, R.id.rout_aux5, R.id.rout_aux6, R.id.rout_aux7, R.id.rout_aux8})
    public void onClickBtns(View view) {
        // The clicked view's tag must be a String holding the position as an integer. A tag that
        // is not a String fails the cast, and a non-numeric tag throws NumberFormatException.
        int index = Integer.parseInt((String) view.getTag());
        rout.mainPos = index;
        if (Const.CONN){
            // In connected mode only the request is queued, with the clicked index as the last
            // argument; the outline is not moved here.
            tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, 1, 0, index));
        }else {
            changeBtnBg(index);
        }
    }

    @OnClick({R.id.rout_arc_ch1, R.id.rout_arc_ch2,R.id.rout_arc_ch3,R.id.rout_arc_ch4,R.id.rout_arc_ch5,R.id.rout_arc_ch6,R.id.rout_arc_ch7,
            R.id.rout_arc_ch8,R.id.rout_arc_ch9,R.id.rout_arc_ch10,R.id.rout_arc_ch11,R.id.rout_arc_ch12, R.id.rout_arc_ch13, R.id.rout_arc_ch14,
            R.id.rout_arc_ch15, R.id.rout_arc_ch16, R.id.rout_arc_ch17, R.id.rout_arc_ch18, R.id.rout_arc_ch19, R.id.rout_arc_ch20, R.id.rout_arc_ch21,
            R.id.rout_arc_ch22, R.id.rout_arc_ch23, R.id.rout_arc_ch24, R.id.rout_arc_fx1, R.id.rout_arc_fx2})
    public void onClickArcs(View view) {
        int index = Integer.parseInt((String) view.getTag());
        // The focus is stored per send, so rout.arcPos gives each send back its own focused arc
        // when the selection changes.
        rout.arcPos[rout.selPos] = index;
        if (Const.CONN){
            // sendPos turns the 0 to 9 send position into the value that is sent; for example,
            // position 2 is sent as 8.
            tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, sendPos(rout.selPos), index, 0));
        }else {
            changeArcBg(index);
            freshBar(rout.selPos,index);
        }
    }

    @OnClick(R.id.rout_btn_prepost)
    public void onClickPrePost(View view){
        int selCh = rout.selPos;
        // Position 10 (the main bus) has no all pre/post state, so the click is ignored there.
        if (selCh < 10){
            // A stored 0 becomes 1, and any other value becomes 0.
            rout.allPosts[selCh] = rout.allPosts[selCh] == 0 ? 1 : 0;
            if (Const.CONN){
                tcpConn.notifySendThread(sc.sendRoutAllPrePost(sendPos(selCh),rout.allPosts[selCh]));
            }else {
                changeAllPrePostStatus(rout.allPosts[selCh]);
            }
        }
    }

    /**
     * Only the arc at pos gets both the outline and the fill. If pos or its partner from
     * getLinkPos is linked, the partner is filled as well but gets no outline.
     */
    public void changeArcBg(int pos){
        for (int i = 0; i<listArcs.size(); i++) {
            listArcs.get(i).setOutBg(i == pos);
            listArcs.get(i).setBg(i == pos);
        }
        // chs is indexed by arc position here, which works because arcs 0 to 25 follow the same
        // ch1-to-fx2 order as listBtns.
        if ((chs[pos].link == 1 || chs[getLinkPos(pos)].link == 1)){
            listArcs.get(getLinkPos(pos)).setBg(true);
        }
    }

    @OnClick({R.id.rout_btn_sel1,R.id.rout_btn_sel2})
    public void onClickBot(View view) {
        if (view.getId() == R.id.rout_btn_sel1 || view.getId() == R.id.rout_btn_sel2){
            EventBus.getDefault().post(new OpenDialogEvent(Const.SEL_CH_DIA_TYPE, ROUT_CH_DIA));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoutBtnEvent(RoutBtnEvent btn){
        int pos = btn.index;
        if (Const.CONN){
            // In connected mode, pressing the main button that is already selected toggles its
            // chMain flag and sends it, while pressing any other button only requests a selection
            // change. For example, with mainPos 3, pressing 3 toggles it, and pressing 5 leaves
            // chMain unchanged.
            if (pos == rout.mainPos){
                chs[pos].chMain = chs[pos].chMain == 0 ? 1 : 0;
                tcpConn.notifySendThread(sc.sendFatMain(pos));
            }else {
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, 1, 0, pos));
            }
        }else {
            // Offline, every press toggles and redraws the pressed button, and rout.mainPos is not
            // changed.
            chs[pos].chMain = chs[pos].chMain == 0 ? 1 : 0;
            listBtns.get(pos).changeBtn(chs[pos].chMain);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoutArcPrepostEvent(RoutPrepostEvent prepost){
        if (Const.CUR_PAGE == Const.ROUT_PAGE){
            int selCh = rout.selPos;
            int pos = prepost.pos;
            // Toggles the pre/post type of a single arc within the current send; events that
            // arrive while another page is current are ignored.
            rout.mixPrePosts[selCh][pos] = rout.mixPrePosts[selCh][pos] == 0 ? 1 : 0;
            if (Const.CONN){
                // Sends 0 to 4 and 9 (the ones sendPos maps to 6 to 11) go out through
                // sc.sendRout, and the rest through sc.sendFatMain. onVoiceBarEvent uses the same
                // split.
                if (selCh < 5 || selCh == 9){
                    tcpConn.notifySendThread(sc.sendRout(pos));
                }else {
                    tcpConn.notifySendThread(sc.sendFatMain(pos));
                }
            }else {
                freshArcPrePost(selCh, pos);
            }
        }
    }

    public void freshArcPrePost(int selCh, int pos){
        // Skips the redraw if listArcs has not been bound.
        if (listArcs!=null)
            listArcs.get(pos).changeType(rout.mixPrePosts[selCh][pos]);
    }

    public void changeAllArcPrePost(int selCh){
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).changeType(rout.mixPrePosts[selCh][i]);
        }
    }

    /**
     * Only the outline moves; a button's on/off look is set by changeBtn.
     */
    public void changeBtnBg(int pos){
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setOutBg(i == pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent page){
        // Redraws from the stored model. Position 10 refreshes the main buttons and the main pan;
        // any other position refreshes that send's arcs, bar, pre/post types and linked pans.
        if (Const.CUR_PAGE==Const.ROUT_PAGE){
            int selCh = rout.selPos;
            changeVisual(selCh);

            if (selCh == 10){
                freshAllBtnPan();
                changeBtnBg(rout.mainPos);
            }else {
                int focus = rout.arcPos[selCh];
                changeSelAllDatas(selCh, focus);
                freshAllLinkPan(selCh);
                // arcBigPan shows the linked pan value of the focused arc, taken from the
                // rout.linkPan row that getAuxPanPos selects.
                arcBigPan.setCurIndex(rout.linkPan[getAuxPanPos(selCh)][focus]);
            }
            // These calls run for position 10 as well, so Const.ZH_SEL_ROUT_TX and
            // Const.EN_SEL_ROUT_TX need an entry at index 10.
            freshChangeTv(selCh);
            showVisualFx(selCh);
            showAuxPan(selCh);
        }
    }

    public void freshAllBtnPan(){
        for (int i = 0; i < listBtns.size(); i++) {
            // chs must have at least 34 entries, one for each button.
            listBtns.get(i).changeBtn(chs[i].chMain);
            listBtns.get(i).freshPan(chs[i].panID);
        }
        // The main pan view mirrors the pan of the currently selected main button.
        panview.setCurIndex(chs[rout.mainPos].panID);
    }

    public void freshChangeTv(int selCh){
        tvChange.setText(gb.languageCode == ZH ? Const.ZH_SEL_ROUT_TX[selCh] : Const.EN_SEL_ROUT_TX[selCh]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent ev){
        if (Const.CUR_PAGE == Const.ROUT_PAGE){
            // Element 11 of the received data holds a 1-based position, so a value of 3 gives
            // index 2.
            int pos = ev.datas[11] - 1;
            // In the main view, only the selected button, its link partner and the pan are
            // redrawn, and pos is not used; in the send view, pos picks the arc to redraw.
            if (rout.selPos == 10){
                int curBtn = rout.mainPos;
                listBtns.get(curBtn).changeBtn(chs[curBtn].chMain);
                if (chs[curBtn].link == 1 || chs[getLinkPos(curBtn)].link == 1){
                    listBtns.get(getLinkPos(curBtn)).changeBtn(chs[getLinkPos(curBtn)].chMain);
                }
                listBtns.get(curBtn).freshPan(chs[curBtn].panID);
                panview.setCurIndex(chs[curBtn].panID);
            }else {
                int curCh = rout.selPos;
                freshArcText(curCh,pos);
                freshBar(curCh, rout.arcPos[curCh]);
                freshArcPrePost(curCh, pos);
            }
            // ev.flag sets the all pre/post button in both views.
            changeAllPrePostStatus(ev.flag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMixerEvent(RecMixBusEvent mix){
        if (Const.CUR_PAGE == Const.ROUT_PAGE){
            // The send view is assumed without checking rout.selPos, and unlike onRecFatMainEvent
            // the focused arc's linked pan is refreshed as well.
            int pos = mix.datas[11] - 1;
            int curCh = rout.selPos;
            freshArcText(curCh,pos);
            freshBar(curCh, rout.arcPos[curCh]);
            freshArcPrePost(curCh, pos);
            changeAllPrePostStatus(mix.flag);
            freshLinkOnePan(curCh, rout.arcPos[curCh]);
        }
    }

    public void freshLinkOnePan(int selCh, int focus){
        // getAuxPanPos selects the row of rout.linkPan, and the focused arc index selects the
        // column.
        int auxPos = getAuxPanPos(selCh);
        listArcs.get(focus).freshPan(rout.linkPan[auxPos][focus]);
        arcBigPan.setCurIndex(rout.linkPan[auxPos][focus]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanviewEvent(PanViewEvent panEv){
        // Events from pan views on other pages are ignored.
        if (panEv.page == Const.ROUT_PAGE){
            if (panEv.type == 0){
                // Type 0 is the main-channel pan, so the value is stored on the selected main
                // button's chs entry.
                chs[rout.mainPos].panID = panEv.ID;
                if (Const.CONN){
                    tcpConn.notifySendThread(sc.sendFatMain(rout.mainPos));
                }else {
                    int pos = rout.mainPos;
                    listBtns.get(rout.mainPos).freshPan(chs[pos].panID);
                    panview.setCurIndex(chs[pos].panID);
                }
            }else {
                // Any other type writes the linked pan of the focused arc into the current send's
                // rout.linkPan row.
                int sel = rout.selPos;
                int focus = rout.arcPos[sel];
                int linkPos = getAuxPanPos(sel);
                rout.linkPan[linkPos][focus] = panEv.ID;
                if (Const.CONN){
                    // Offline, only the big pan is redrawn here; the small pan on the arc shows
                    // the new value after freshLinkOnePan or freshAllLinkPan runs.
                    tcpConn.notifySendThread(sc.sendRout(focus));
                }else {
                    arcBigPan.setCurIndex(panEv.ID);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRoutSelEvent(ChangeRoutSelEvent event){
        int selCh = event.pos;
        // In connected mode, the third argument is the focused arc and the fourth is the main
        // button, each 0 when it does not apply. For example, position 10 sends (ROUT_PAGE, 1, 0,
        // mainPos), and position 2 with arcPos[2] = 5 sends (ROUT_PAGE, 8, 5, 0).
        if (Const.CONN){
            rout.selPos = selCh;
            tcpConn.notifySendThread(sc.changeShortCutPage(Const.ROUT_PAGE,sendPos(selCh),
                    selCh == 10 ? 0 : rout.arcPos[selCh] , selCh == 10 ? rout.mainPos : 0));
        }else {
            rout.selPos = selCh;
            changeVisual(selCh);
            if (selCh < 10){
                changeSelAllDatas(selCh,rout.arcPos[selCh]);
                changeAllArcPrePost(selCh);
            }
        }
    }

    // Shows the main layout for positions above 9, otherwise the aux/fx layout
    public void changeVisual(int pos){
        int position = pos > 9 ? 0 : 1;
        for (int i = 0; i < listCs.size(); i++) {
            listCs.get(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void freshBar(int selCh, int focus){
        // Resets the bar to the stored gain for send selCh and arc focus, then titles it with the
        // arc's label and getGainText of that gain.
        voiceCs.resetBar(80, rout.mixGains[selCh][focus],selCh, focus);
        voiceCs.freshBarTitleValue(gb.languageCode == ZH ? Const.ZH_ROUT_ARC_TX[focus] : Const.EN_ROUT_ARC_TX[focus],
                getGainText(rout.mixGains[selCh][focus]));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarIDWithAngle bar){
        // bar.index is the send and bar.subIndex is the arc; both the gain and the angle are
        // stored before anything is sent or redrawn.
        if (bar.page == Const.ROUT_PAGE){
            int pos = bar.index;
            int subPos = bar.subIndex;
            int gain = bar.ID;
            int panID = bar.angleID;
            rout.mixGains[pos][subPos] = gain;
            rout.mixAngles[pos][subPos] = panID;
            if (Const.CONN){
                if (pos< 5 || pos == 9){
                    tcpConn.notifySendThread(sc.sendRout(subPos));
                }else {
                    tcpConn.notifySendThread(sc.sendFatMain(subPos));
                }
            }else {
                freshArcText(pos, subPos);
                voiceCs.freshBarTitleValue(gb.languageCode == ZH ? Const.ZH_ROUT_ARC_TX[subPos] : Const.EN_ROUT_ARC_TX[subPos],getGainText(gain));
                // Offline, the bar is redrawn in place instead of being reset through freshBar.
                voiceCs.freshInvalidate();
            }
        }
    }

    public void freshArcText(int selCh, int pos){
        listArcs.get(pos).freshAngleText(rout.mixAngles[selCh][pos], getGainText(rout.mixGains[selCh][pos]));
    }

    public void freshAllArcText(int selCh){
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).freshAngleText(rout.mixAngles[selCh][i], getGainText(rout.mixGains[selCh][i]));
        }
    }

    public void freshAllPrePost(int selPos){
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).changeType(rout.mixPrePosts[selPos][i]);
        }
    }

    /**
     * Refreshes a whole send in this order: highlight, bar, every arc's text and pre/post type,
     * then the all pre/post button from rout.allPosts.
     */
    public void changeSelAllDatas(int selCh,int focus){
        changeArcBg(focus);
        freshBar(selCh, focus);
        freshAllArcText(selCh);
        freshAllPrePost(selCh);
        changeAllPrePostStatus(rout.allPosts[selCh]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecAllPrePostEvent(RoutAllPrePostEvent prePost){
        // The flag is chosen by the event's position, not by rout.selPos.
        int selCh = prePost.pos;
        changeAllPrePostStatus(rout.allPosts[selCh]);
    }

    public void changeAllPrePostStatus(int flag){
        // A flag of 1 selects the darrow_ulight image with the ALL PRE label; any other value
        // selects the green image with ALL POST.
        btnAllPost.setBackground(getResources().getDrawable(flag == 1 ? R.mipmap.darrow_ulight : R.mipmap.big_btn_green));
        if (flag == 1){
            btnAllPost.setText(gb.languageCode == ZH ? ZH_ALL_PRE : EN_ALL_PRE);
        }else {
            btnAllPost.setText(gb.languageCode == ZH ? ZH_ALL_POST : EN_ALL_POST);
        }
    }

    public void showVisualFx(int selCh){
        // Sends 4 and 9 hide arcs 24 and 25 (fx1 and fx2); every other position shows them.
        boolean fx = (selCh == 4 || selCh == 9);
        listArcs.get(24).setVisibility(fx ? View.INVISIBLE : View.VISIBLE);
        listArcs.get(25).setVisibility(fx ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The main buttons are refreshed whichever view is visible, and the send parts only run for
     * positions 0 to 9.
     */
    public void freshAllPageData(int selCh){
        freshAllBtnPan();
        if (selCh < 10){
            changeSelAllDatas(selCh, rout.arcPos[selCh]);
            freshChangeTv(selCh);
            showVisualFx(selCh);
            showAuxPan(selCh);
            freshAllLinkPan(selCh);
        }
    }

    public void showPan(boolean visual){
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).showPan(visual);
        }
    }

    public void freshAllLinkPan(int selCh){
        // Fills every arc's small pan from one row of rout.linkPan, so each row needs at least 26
        // columns.
        int linkPosition = getAuxPanPos(selCh);
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).freshPan(rout.linkPan[linkPosition][i]);
        }
    }

    public void showAuxPan(int selCh){
        boolean isshow = false;
        // Only sends 0 to 3 and 5 to 8 can show linked pans, and each pair of sends checks a pair
        // of aux buttons. For example, send 6 shows them when aux5 (chs[30]) or aux6 (chs[31]) is
        // linked. Sends 4, 9 and 10 always hide them.
        if ((selCh >= 0 && selCh <=3) || (selCh >= 5 && selCh <= 8)){
            switch (selCh){
                case 0:
                case 1:
                    isshow = (chs[26].link == 1 || chs[27].link == 1);
                    break;
                case 2:
                case 3:
                    isshow = (chs[28].link == 1 || chs[29].link == 1);
                    break;
                case 5:
                case 6:
                    isshow = (chs[30].link == 1 || chs[31].link == 1);
                    break;
                case 7:
                case 8:
                    isshow = (chs[32].link == 1 || chs[33].link == 1);
                    break;
            }
            showPan(isshow);
            resetCsParam(isshow);
        }else {
            showPan(false);
            resetCsParam(false);
        }
    }

    /**
     * Edits listCs index 1, the aux/fx layout: clone copies its current constraints, the biases
     * are changed, and applyTo writes them back. Without applyTo, the new biases would have no
     * effect. Showing the big pan moves the select button, title and pre/post button to smaller
     * biases.
     */
    public void resetCsParam(boolean show){
        ConstraintLayout cs = listCs.get(1);
        ConstraintSet con = new ConstraintSet();
        con.clone(cs);
        if (show){
            con.setHorizontalBias(R.id.rout_btn_sel2, 0.3f);
            con.setHorizontalBias(R.id.rout_tv_sel2, 0.41f);
            con.setHorizontalBias(R.id.rout_btn_prepost, 0.515f);
        }else {
            con.setHorizontalBias(R.id.rout_btn_sel2, 0.4f);
            con.setHorizontalBias(R.id.rout_tv_sel2, 0.56f);
            con.setHorizontalBias(R.id.rout_btn_prepost, 0.72f);
        }
        con.applyTo(cs);
        arcBigPan.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event){
        // isAdded protects the getResources call in changeAllPrePostStatus, because getResources
        // throws for a fragment that is not attached to an activity.
        if (isAdded() && event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT){
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        for (int i = 0; i < listArcs.size(); i++) {
            listArcs.get(i).setTvTop(gb.languageCode == EN ?
                    Const.EN_ROUT_ARC_TX[i] : Const.ZH_ROUT_ARC_TX[i]);
        }
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setText(gb.languageCode == ZH ?
                    Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            listBtns.get(i).changeBtn(chs[i].chMain);
        }
        changeAllArcPrePost(rout.selPos);
        changeAllPrePostStatus(rout.allPosts[rout.selPos]);
        btnSel2.setText(R.string.ch_channel_sel);
        btnSel1.setText(R.string.ch_channel_sel);
        tvMain.setText(R.string.tv_main_channel);
    }

    /**
     * Maps a send position to a row of rout.linkPan: 0 and 1 give 0, 2 and 3 give 1, 5 and 6 give
     * 2, and every other value, including 4, 7, 8, 9 and 10, gives 3.
     */
    public int getAuxPanPos(int pos){
        switch (pos){
            case 0:
            case 1:
                return 0;
            case 2:
            case 3:
                return 1;
            case 5:
            case 6:
                return 2;
        }
        return 3;
    }

    /**
     * Maps a send position to the value that is sent: 0 to 3 give 6 to 9, 4 gives 10, 5 to 8 give
     * 2 to 5, 9 gives 11, and 10 or above gives 1. Negative values take the first branch. For
     * example, sendPos(7) returns 4.
     */
    public int sendPos(int init){
        if (init < 4){
            return init + 6;
        }else if (init == 4){
            return 10;
        }else if (init > 4 && init < 9){
            return init - 3;
        }else if (init == 9){
            return 11;
        }else {
            return 1;
        }
    }
}
