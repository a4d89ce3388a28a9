/*
 * Drives the assign page for the channel at Const.POS: six send arcs (aux 1-4 or 5-8, plus two fx
 * sends), a send-level bar, a pan view, twelve DCA indicators, and main, invert and link toggles.
 * All values live in shared arrays reached through the base class: chs per channel, rout.mixGains,
 * mixAngles and mixPrePosts indexed [row][channel], and dca.confirmDatas. A user action edits
 * those arrays. When Const.CONN is true it then only queues a command through
 * tcpConn.notifySendThread and lets a received EventBus event redraw; otherwise it redraws at
 * once. getRoutPos turns the page button and arc index into the rout row that the arc, bar and
 * pre/post reads and writes use.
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
import com.obdemex.yingshenwen.dm248.constraint.ArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PanBgDefLinkEvent;
import com.obdemex.yingshenwen.dm248.event.PanViewEvent;
import com.obdemex.yingshenwen.dm248.event.PopSelChEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecMixBusEvent;
import com.obdemex.yingshenwen.dm248.event.RoutPrepostEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.SynPanEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarIDWithAngle;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.view.Panview;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分派页面
 */
public class AssignFragment extends BaseFragment {

    @BindView(R.id.assign_panview)
    Panview panView;
    @BindView(R.id.tv_assign_title)
    TextView tvAssignTitle;
    @BindView(R.id.tv_dca_assign_title)
    TextView tvDcaAssignTitle;
    @BindView(R.id.ass_btn_main)
    Button btnMain;

    /**
     * The list order is 1-4 then 5-8, so the index handed to setSelectBg is the same value as
     * AUX1_4 or AUX5_8.
     */
    @BindViews({R.id.btn_ass_1_4, R.id.btn_ass_5_8})
    List<Button> auxBtns;

    /**
     * These are the values of btnPos: AUX1_4 shows rout rows 0 to 3 on the four aux arcs, and
     * AUX5_8 shows rows 5 to 8. getRoutPos treats any nonzero value as AUX5_8.
     */
    public final static int AUX1_4 = 0;
    public final static int AUX5_8 = 1;
    @BindView(R.id.tv_send_title)
    TextView tvSendTitle;

    /**
     * The index order matters. Indices 0 to 3 are the aux arcs that follow btnPos, and 4 and 5 are
     * the fx arcs that getRoutPos pins to rows 4 and 9. The size()-2 checks elsewhere rely on the
     * two fx arcs being last.
     */
    @BindViews({R.id.ch_aux1, R.id.ch_aux2, R.id.ch_aux3, R.id.ch_aux4,
            R.id.ch_auxFx1, R.id.ch_auxFx2})
    List<ArcConstraint> arcLists;
    @BindView(R.id.ch_pan_tv_left)
    TextView tvPanLTitle;
    @BindView(R.id.ch_pan_tv_right)
    TextView tvPanRTitle;
    @BindView(R.id.ch_tv_pan_middle)
    TextView tvPanMidTitle;
    @BindView(R.id.ch_voice_bar)
    VoicebarConstraint voiceCs;
    @BindView(R.id.assign_btn48v)
    Button btn48;
    @BindView(R.id.assign_btn_invert)
    Button btnInvert;
    @BindView(R.id.btn_ass_1_4)
    Button btnAss1_4;
    @BindView(R.id.btn_ass_5_8)
    Button btnAss5_8;
    @BindView(R.id.assign_btn_link)
    Button btnLink;

    @BindView(R.id.assign_btn_select)
    Button btnChSel;
    @BindView(R.id.assign_btn_copy)
    Button btnCopy;
    @BindView(R.id.assign_btn_save)
    Button btnSave;
    @BindView(R.id.assign_btn_load)
    Button btnLoad;

    /**
     * There are twelve views. Index i shows dca.confirmDatas[i] and takes its text from the string
     * resource tv_dca_(i+1).
     */
    @BindViews({R.id.ass_tv_dca_1, R.id.ass_tv_dca_2, R.id.ass_tv_dca_3, R.id.ass_tv_dca_4,
            R.id.ass_tv_dca_5, R.id.ass_tv_dca_6, R.id.ass_tv_dca_7, R.id.ass_tv_dca_8,
            R.id.ass_tv_dca_9, R.id.ass_tv_dca_10, R.id.ass_tv_dca_11, R.id.ass_tv_dca_12})
    List<TextView> tvDcas;

    /**
     * Holds the send page now shown (AUX1_4 or AUX5_8). freshAll overwrites it from
     * chs[pos].flag1_8, while the two page buttons set it directly.
     */
    public int btnPos = 0;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.assign_main, container, false);
        // Views must be bound before init, because init and every refresh method read the bound
        // fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Arc titles are first set from the 1-4 tables. freshAll then resets them from the channel's
     * own flag1_8, so the titles end up matching the stored page.
     */
    public void init(){
        panView.setPage(Const.ASSIGN_PAGE);
        voiceCs.setPage(Const.ASSIGN_PAGE);
        for(int i=0; i<arcLists.size(); i++){
            arcLists.get(i).setIndex(i, Const.ASSIGN_PAGE);
            arcLists.get(i).setTvTop(gb.languageCode == ZH?Const.ASS_ARC1_ZH[i]:Const.ASS_ARC1_EN[i]);
        }
        freshAssDcaTv(Const.POS);
        freshAll(Const.POS);
        // A linked channel shows the pan stored on chs[Const.PAN_POS] instead of its own panID.
        freshPan((chs[Const.POS].link==1?
                chs[Const.PAN_POS]:chs[Const.POS]).panID);
    }

    /**
     * Looks up the string resource "tv_dca_" plus index+1 by name, so index 0 gives tv_dca_1.
     * Android's getIdentifier returns 0 when no such resource exists. The lookup needs an attached
     * activity for the package name.
     */
    public  int getDcaID(int index){
        return getResources().getIdentifier("tv_dca_"+(index+1),"string",getActivity().getPackageName());
    }

    public void freshAllDcaTitle(){
        for(int i=0;i<tvDcas.size(); i++){
            tvDcas.get(i).setText(getDcaID(i));
        }
    }

    /**
     * The parameter shadows the field btnPos. Besides retitling all six arcs, this reapplies each
     * arc's pre/post type and the bar title and value for the selected arc assArcPos. It then has
     * the bar redraw its language-dependent titles.
     */
    public void UpdateSendAuxLanguage(int btnPos){
        for(int i=0; i<arcLists.size(); i++){
            if(btnPos == 0)
                arcLists.get(i).setTvTop(gb.languageCode == ZH?Const.ASS_ARC1_ZH[i]:Const.ASS_ARC1_EN[i]);
            else
                arcLists.get(i).setTvTop(gb.languageCode == ZH?Const.ASS_ARC2_ZH[i]:Const.ASS_ARC2_EN[i]);

            // 获取路由的位置
            int routPos = getRoutPos(btnPos,i);
            arcLists.get(i).changeType(rout.mixPrePosts[routPos][Const.POS]);
        }
        int index = chs[Const.POS].assArcPos;
        int routPos = getRoutPos(btnPos,index);
        if(btnPos==0)
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?Const.ASS_ARC1_ZH[index]:Const.ASS_ARC1_EN[index],
                       getGainText(rout.mixGains[routPos][Const.POS]));
        else
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?Const.ASS_ARC2_ZH[index]:Const.ASS_ARC2_EN[index],
                    getGainText(rout.mixGains[routPos][Const.POS]));
        voiceCs.initLanTitle();
        voiceCs.freshInvalidate();
    }

    /**
     * Shows the pan of chs[Const.PAN_POS] whether or not the current channel is linked, and only
     * while the assign page is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynPanEvent(SynPanEvent event){
        if(Const.CUR_PAGE == Const.ASSIGN_PAGE){
            panView.setCurIndex(chs[Const.PAN_POS].panID);
        }
    }

    /**
     * A linked channel writes its pan to chs[Const.PAN_POS]; otherwise the pan goes to its own
     * entry. When connected, the fat/main command for that same channel index is queued and the
     * view waits for the reply; offline, the pan view moves at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanviewEvent(PanViewEvent event){
        if(event.page == Const.ASSIGN_PAGE) {
            if(chs[Const.POS].link == 1)
                chs[Const.PAN_POS].panID = event.ID;
            else
                chs[Const.POS].panID = event.ID;
            if(Const.CONN){
                tcpConn.notifySendThread(sc.sendFatMain(chs[Const.POS].link==1?
                        Const.PAN_POS:Const.POS));
            }else{
                freshPan(event.ID);
            }
        }
    }

    public void freshPan(int ID){
        panView.setCurIndex(ID);
    }

    /**
     * One handler serves ten buttons, dispatched by view id. Each toggle flips a chs flag through
     * changeFlag, then either queues the channel's fat/main command or, offline, recolours the
     * button.
     */
    @OnClick({R.id.ass_btn_main, R.id.assign_btn48v, R.id.assign_btn_invert, R.id.assign_btn_link,
             R.id.btn_ass_1_4, R.id.btn_ass_5_8,
            R.id.assign_btn_select, R.id.assign_btn_copy, R.id.assign_btn_save, R.id.assign_btn_load})
    public void onClickView(View view){
        if(view.getId() == R.id.ass_btn_main){
            chs[Const.POS].chMain = changeFlag(chs[Const.POS].chMain);
            if(Const.CONN){
                tcpConn.notifySendThread(sc.sendFatMain(Const.POS));
            }else{
                setBlueBg(btnMain, chs[Const.POS].chMain);
            }
        }else if(view.getId() == R.id.assign_btn_link){
            // When connected, linking is refused with a toast while the channel sits in any of the
            // 12 DCA groups. Offline, the flag simply toggles with no DCA check.
            if(Const.CONN){
                if(checkIfDcaLink(Const.POS)){
                    ToastUtil.showToast(getActivity(),gb.languageCode== ZH
                            ?"\u8fd9\u4e2a\u901a\u9053\u4e0d\u80fd\u4f7f\u7528\u901a\u9053\u8fde\u63a5\u64cd\u4f5c,\u56e0\u4e3a\u5df2\u7ecf\u6307\u6d3e\u4e86\u5206\u7ec4"
                            :"This channel can not do link operation. Due to it had been assigned to DCA");
                }
                else {
                    // 1 为连接
                    chs[Const.POS].link = changeFlag(chs[Const.POS].link);
                    // The link is now off, so main, gain, mute and solo are copied from this
                    // channel to its partner from getLinkPos. Then the partner's fat/main command
                    // and this channel's link command go out together through sendDoubleCMD.
                    if(chs[Const.POS].link == 0){
                        int linkPos = getLinkPos(Const.POS);
                        chs[linkPos].chMain = chs[Const.POS].chMain;
                        chs[linkPos].gain = chs[Const.POS].gain;
                        chs[linkPos].mute = chs[Const.POS].mute;
                        chs[linkPos].solo = chs[Const.POS].solo;
                        sendDoubleCMD(
                                sc.sendFatMain(linkPos),
                                sc.sendLink(Const.POS));
                    }else{
                        // The link is now on, so a PanBgDefLinkEvent for the main page is posted
                        // before the link command is queued.
                        EventBus.getDefault().post(new PanBgDefLinkEvent(MAIN_PAGE, Const.POS));
                        tcpConn.notifySendThread(sc.sendLink(Const.POS));
                    }
                }
            }else{
                chs[Const.POS].link = changeFlag(chs[Const.POS].link);
                setBlueBg(btnLink, chs[Const.POS].link);
            }
        }else if(view.getId() == R.id.btn_ass_1_4 ){
            // btnPos changes at once even when connected. When a RecChangePageEvent arrives,
            // freshAll reloads it from chs[Const.POS].flag1_8.
            btnPos = AUX1_4;
            if(Const.CONN)
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS,
                        chs[Const.POS].assArcPos, btnPos));
            else
                changeRoutData(btnPos, chs[Const.POS].assArcPos, Const.POS);
        }else if(view.getId() == R.id.btn_ass_5_8){
            btnPos = AUX5_8;
            if(Const.CONN)
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS,
                        chs[Const.POS].assArcPos, btnPos));
            else
                changeRoutData(btnPos, chs[Const.POS].assArcPos, Const.POS);
        }else if(view.getId() == R.id.assign_btn48v){
            // When connected, a change-shortcut-page command with the fixed arguments 22, 0, 0, 0
            // is queued. Offline, the 48V page is opened through a ShortcutEvent.
            if(Const.CONN){
                tcpConn.notifySendThread(sc.changeShortCutPage(
                        22, 0,0, 0));
            }else{
                EventBus.getDefault().post(new ShortcutEvent(Const.V48_PAGE));
            }
        }else if(view.getId() == R.id.assign_btn_invert){
            chs[Const.POS].invert = changeFlag(chs[Const.POS].invert);
            if(Const.CONN){
                tcpConn.notifySendThread(sc.sendFatMain(Const.POS));
            }else{
                setBlueBg(btnInvert, chs[Const.POS].invert);
            }
        }else if(view.getId() == R.id.assign_btn_select){
            EventBus.getDefault().post(new OpenDialogEvent(Const.SEL_CH_DIA_TYPE, 0));
        }else if(view.getId() == R.id.assign_btn_copy){
            EventBus.getDefault().post(new CopyShortCutEvent());
        }else if(view.getId() == R.id.assign_btn_save || view.getId() == R.id.assign_btn_load){
            // Save and load share one action: both post a ShortcutEvent for the preset page.
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
        }
    }

    /**
     * Each arc view's tag must hold its position in arcLists as a numeric string, because that
     * value indexes arcLists and the rout mapping; parseInt throws otherwise. The choice is stored
     * in chs[Const.POS].assArcPos before anything is sent.
     */
    @OnClick({R.id.ch_aux1, R.id.ch_aux2, R.id.ch_aux3, R.id.ch_aux4,
            R.id.ch_auxFx1, R.id.ch_auxFx2})
    public void onClickArc(View view){
        int index = Integer.parseInt((String) view.getTag());
        chs[Const.POS].assArcPos = index;
        if(Const.CONN){
            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE,Const.POS,
                    index, btnPos));
        }else{
            changeArcBg(index);
            freshOneArc(btnPos,index, Const.POS);
            freshBar(btnPos,index, Const.POS);
        }
    }

    /**
     * Redraws one arc from its rout row. For an aux arc (0 to 3) whose routed channel, or that
     * channel's link partner, is linked, the paired arc is also redrawn from the paired row.
     * Example: btnPos 1 and arc 2 give row 7, routed channel 32, paired arc 3 and paired row 8.
     */
    public void freshOneArc(int btnPos, int arcPos, int pos){
        int routPos = getRoutPos(btnPos, arcPos);
        int realChPos = getRoutRealChPos(routPos);
        int linkSelBgIndex = getLinkSelBg(routPos);
        int linkSelDataIndex = getLinkSelData(routPos);

        arcLists.get(arcPos).freshAngleText(rout.mixAngles[routPos][pos],getGainText(rout.mixGains[routPos][pos]));
        // 哪个路由预推
        arcLists.get(arcPos).changeType(rout.mixPrePosts[routPos][pos]);

        // arcLists.size()-2 is 4, so the two fx arcs never refresh a partner. For them,
        // getLinkSelBg and getLinkSelData would fall into their default branches.
        if(arcPos < arcLists.size()-2){
            if(chs[realChPos].link == 1 || chs[getLinkPos(realChPos)].link==1){
                // 更新当前路由信息
                arcLists.get(linkSelBgIndex).freshAngleText(rout.mixAngles[linkSelDataIndex][pos],
                        getGainText(rout.mixGains[linkSelDataIndex][pos]));
                arcLists.get(linkSelBgIndex).changeType(rout.mixPrePosts[linkSelDataIndex][pos]);
            }
        }
    }

    /**
     * Does the same as the first half of freshOneArc, but takes the rout row directly and never
     * touches a linked partner.
     */
    public void freshAuxGain(int routPos, int arcPos, int pos){
        // 更新角度
        arcLists.get(arcPos).freshAngleText(rout.mixAngles[routPos][pos],getGainText(rout.mixGains[routPos][pos]));
        // 更新预推
        arcLists.get(arcPos).changeType(rout.mixPrePosts[routPos][pos]);
    }

    public void freshAssMain(int index){
        // 是否是Main通道
        setBlueBg(btnMain, index);
    }

    /**
     * Handles the offline page switch: highlights the chosen page button, then redraws all arcs
     * and the bar for that page and the selected arc.
     */
    public void changeRoutData(int btnPos, int arcPos, int pos){
        // 1-4 选择
        setSelectBg(auxBtns, btnPos);
        freshAllArc(btnPos, arcPos, pos);
        freshBar(btnPos, arcPos, pos);
    }

    public void changeArcBg(int arcPos){
        for(int i=0; i<arcLists.size(); i++){
            arcLists.get(i).setBg(i==arcPos);
        }
    }

    /**
     * 1-4 或 5-8的路由更新
     */
    public void freshAllArc(int btnPos, int arcPos, int pos){
        // This loop also clears every other arc's highlight, so freshLinkArcBg must run after it
        // to re-mark a linked partner.
        for(int i=0 ; i<arcLists.size(); i++) {
            int routPos = getRoutPos(btnPos, i);
            if(i == arcPos){
                // 被选中背景
                arcLists.get(i).setBg(true);
            }else {
                arcLists.get(i).setBg(false);
            }

            // 1-4或5-8的名称
            if(btnPos == 0)
                arcLists.get(i).setTvTop(gb.languageCode == ZH?Const.ASS_ARC1_ZH[i]:Const.ASS_ARC1_EN[i]);
            else
                arcLists.get(i).setTvTop(gb.languageCode == ZH?Const.ASS_ARC2_ZH[i]:Const.ASS_ARC2_EN[i]);

            // Angle and gain text are refreshed only when the row is below 10 and the channel
            // below 26. The pre/post type below is applied for every arc regardless.
            if(routPos < 10 && pos < 26) {
                // 更新角度
                arcLists.get(i).freshAngleText(rout.mixAngles[routPos][pos], getGainText(rout.mixGains[routPos][pos]));
            }
            // 哪个路由预推
            arcLists.get(i).changeType(rout.mixPrePosts[routPos][pos]);
        }
    }

    /**
     * Only adds a highlight and never clears one. It marks the partner of the selected aux arc
     * when the routed channel or its link partner is linked, and relies on an earlier freshAllArc
     * having cleared the rest.
     */
    public void freshLinkArcBg(int btnPos, int arcPos){
        if(arcPos < arcLists.size()-2) {
            int routPos = getRoutPos(btnPos, arcPos);
            int realChPos = getRoutRealChPos(routPos);

            int linkPos = getLinkPos(realChPos);
            int linkSelBgIndex = getLinkSelBg(routPos);
            if(chs[realChPos].link == 1 || chs[linkPos].link==1)
                arcLists.get(linkSelBgIndex).setBg(true);
        }
    }

    /**
     * Redraws the whole page for Const.POS after a page change is received. This also reloads
     * btnPos from the channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event){
        if(Const.CUR_PAGE == Const.ASSIGN_PAGE){
            showChannel(Const.POS);
        }
    }

    /** Shows channel pos: its sends, visible parts and pan (a linked channel's from PAN_POS). */
    private void showChannel(int pos){
        freshAll(pos);
        setVisual(pos);
        freshPan((chs[pos].link==1?
                  chs[Const.PAN_POS]:chs[pos]).panID);
    }

    /**
     * Does a full refresh for channel pos. btnPos is taken from chs[pos].flag1_8 first, because
     * every later step maps arcs to rout rows through it.
     */
    public void freshAll(int pos){
        btnPos = chs[pos].flag1_8;
        setSelectBg(auxBtns, btnPos);
        freshAllArc(btnPos, chs[pos].assArcPos, pos);
        freshLinkArcBg(btnPos,chs[pos].assArcPos);
        freshBar(btnPos, chs[pos].assArcPos, pos);
        freshInvert(chs[pos].invert);
        freshAssDcaTv(pos);
        setBlueBg(btnLink, chs[pos].link);
        freshAssMain(chs[pos].chMain);
    }

    public void freshBar(int btnPos, int arcPos, int pos){
        // 更新增益值
        int routPos = getRoutPos(btnPos,arcPos);
        // The bar is reset with the fixed first argument 80 and the row's gain. The page and arc
        // passed here are the values onVoiceBarEvent reads back as index and subIndex.
        voiceCs.resetBar(80, rout.mixGains[routPos][pos],btnPos, arcPos);
        // 更新title value
        if(btnPos == 0)
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?Const.ASS_ARC1_ZH[arcPos]:Const.ASS_ARC1_EN[arcPos],
                       getGainText(rout.mixGains[routPos][pos]));
        else
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?Const.ASS_ARC2_ZH[arcPos]:Const.ASS_ARC2_EN[arcPos],
                     getGainText(rout.mixGains[routPos][pos]));
    }

    /**
     * Handles received mix-bus data by redrawing the arcs, the linked-partner highlight and the
     * bar, using the current btnPos and selected arc. freshAllArc must stay before freshLinkArcBg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMixerEvent(RecMixBusEvent mixBusEvent){
        if(Const.CUR_PAGE == Const.ASSIGN_PAGE){
            // 更新所有界面
            freshAllArc(btnPos, chs[Const.POS].assArcPos, Const.POS);
            freshLinkArcBg(btnPos, chs[Const.POS].assArcPos);
            freshBar(btnPos, chs[Const.POS].assArcPos, Const.POS);
        }
    }


    /**
     * Handles received fat/main data. It refreshes the pan (from PAN_POS when linked), the
     * selected arc and its partner, the bar, and the main, link and invert buttons, but not the
     * other arcs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent recFatMainEvent){
        if(Const.CUR_PAGE == Const.ASSIGN_PAGE){
            freshPan((chs[Const.POS].link==1?
                    chs[Const.PAN_POS]:chs[Const.POS]).panID);

            freshOneArc(btnPos, chs[Const.POS].assArcPos, Const.POS);
            freshLinkArcBg(btnPos,chs[Const.POS].assArcPos);
            freshBar(btnPos, chs[Const.POS].assArcPos, Const.POS);
            freshAssMain(chs[Const.POS].chMain);
            setBlueBg(btnLink, chs[Const.POS].link);
            freshInvert(chs[Const.POS].invert);
        }
    }

    /**
     * On the assign page, index is the send page, subIndex the arc, ID the gain and angleID the
     * angle. The values are written into the row first, so both the linked copy and the outgoing
     * command carry them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarIDWithAngle voiceBar){
        if(voiceBar.page == Const.ASSIGN_PAGE) {
            // 音量
            int btn = voiceBar.index;
            int arc = voiceBar.subIndex;
            int gain = voiceBar.ID;
            int angle = voiceBar.angleID;
            // 获取路由的位置
            int routPos = getRoutPos(btn, arc);
            // 更新数据
            rout.mixGains[routPos][Const.POS] = gain;
            rout.mixAngles[routPos][Const.POS] = angle;

            // Rows 4 and 9 are the fx sends and have no partner; getLinkSelData would map them to
            // row 7, so the copy is skipped for them. Example: arc 1 on page 5-8 gives row 6,
            // which is copied to partner row 5 when channel 31 or its link partner is linked.
            if(routPos!= 4 && routPos != 9)
                checkLinkRout(routPos, Const.POS, 0);

            // Connected: the data is only sent here, and the redraw comes from a received event.
            // Rows 0 to 4 and row 9 go out with the rout command, rows 5 to 8 with fat/main.
            if(Const.CONN) {
                if(routPos < 5 || routPos == 9)
                    tcpConn.notifySendThread(sc.sendRout(Const.POS));
                else
                    tcpConn.notifySendThread(sc.sendFatMain(Const.POS));
            }else{
                // The offline redraw covers the arc, its partner, and the bar title and value. The
                // bar's own position is not reset here.
                freshOneArc(btn, arc, Const.POS);
                if(btn == 0)
                    voiceCs.freshBarTitleValue(gb.languageCode == ZH?Const.ASS_ARC1_ZH[arc]:Const.ASS_ARC1_EN[arc],
                            getGainText(rout.mixGains[routPos][Const.POS]));
                else
                    voiceCs.freshBarTitleValue(gb.languageCode == ZH?Const.ASS_ARC2_ZH[arc]:Const.ASS_ARC2_EN[arc],
                            getGainText(rout.mixGains[routPos][Const.POS]));
                voiceCs.freshInvalidate();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoutArcPrepostEvent(RoutPrepostEvent rpEvent){
        if(Const.CUR_PAGE ==Const.ASSIGN_PAGE) {
            // rpEvent.pos is an arc index, mapped through the current btnPos. Pre/post toggles
            // between 0 and 1, and any nonzero value becomes 0.
            int index = rpEvent.pos;
            // 推子位置
            int routPos = getRoutPos(btnPos,index);
            // 预推或者后推值的更新
            rout.mixPrePosts[routPos][Const.POS] = (rout.mixPrePosts[routPos][Const.POS] == 0) ? 1 : 0;
            // main 通道的fatch数据要另外发送

            if(routPos != 4 && routPos!= 9)
                checkLinkRout(routPos, Const.POS, 1);
            // Rows 5 to 8 are sent with the fat/main command, and rows 0 to 4 and 9 with the rout
            // command, the same split as the bar handler. Offline, only the tapped arc's type is
            // redrawn.
            if(Const.CONN) {
                if (routPos >= 5 && routPos!=9) {
                    tcpConn.notifySendThread(sc.sendFatMain(Const.POS));
                } else {
                    tcpConn.notifySendThread(sc.sendRout(Const.POS));
                }
            }else{
                freshArcPrePost(routPos, index, Const.POS);
            }
        }
    }

    /**
     * Copies the edited row to its paired row for channel pos when the row's routed channel, or
     * that channel's link partner, is linked. Type 0 copies gain and angle; any other type copies
     * pre/post. Example: row 2 maps to channel 28 and partner row 3.
     */
    public void checkLinkRout(int curRoutPos, int pos, int type){
        // 检查是否联动
        int realChPos = getRoutRealChPos(curRoutPos);
        int linkSelDataPos = getLinkSelData(curRoutPos);

        if(chs[realChPos].link == 1 || chs[getLinkPos(realChPos)].link == 1){
            if(type == 0){
                rout.mixGains[linkSelDataPos][pos] = rout.mixGains[curRoutPos][pos];
                rout.mixAngles[linkSelDataPos][pos] = rout.mixAngles[curRoutPos][pos];
            }else{
                rout.mixPrePosts[linkSelDataPos][pos] = rout.mixPrePosts[curRoutPos][pos];
            }
        }
    }

    public void freshArcPrePost(int routPos, int arcPos, int pos){
        // This check covers a call made before the views are bound.
        if(arcLists != null)
            arcLists.get(arcPos).changeType(rout.mixPrePosts[routPos][pos]);
    }

    /**
     * 更新DCA分派背景
     */
    public void freshAssDcaTv(int pos){
        // Only channels below MAX get DCA backgrounds. A group shows the red drawable when
        // confirmDatas[i][pos] is 1, and the other drawable for any other value. The loop count of
        // 12 matches the size of tvDcas.
        if(pos < MAX) {
            for (int i = 0; i < 12; i++) {
                tvDcas.get(i).
                        setBackground(
                                getActivity().getResources().
                                        getDrawable(dca.confirmDatas[i][pos] == 1 ? R.mipmap.big_btn_red_1 :
                                                R.mipmap.darrow_ulight));
            }
        }
    }

    /**
     * Channels above 23 hide the two fx arcs (indices 4 and 5) and the 48V and link buttons.
     * Channel 23 and below show everything, so pos 24 keeps only aux arcs 0 to 3.
     */
    public void setVisual(int pos){
        for(int i=0; i<arcLists.size(); i++){
            if(pos>23 ) {
                if (i > 3)
                    arcLists.get(i).setVisibility(View.INVISIBLE);
                else
                    arcLists.get(i).setVisibility(View.VISIBLE);
                btn48.setVisibility(View.INVISIBLE);
                btnLink.setVisibility(View.INVISIBLE);
            }
            else{
                arcLists.get(i).setVisibility(View.VISIBLE);
                btn48.setVisibility(View.VISIBLE);
                btnLink.setVisibility(View.VISIBLE);
            }
        }
    }

    public void freshInvert(int on){
        setBlueBg(btnInvert, on);
    }

    /**
     * Returns true as soon as any of the 12 groups has confirmDatas[i][pos] equal to 1. The link
     * button uses this to block linking.
     */
    public boolean checkIfDcaLink(int pos){
        for(int i=0;i<12; i++){
            if(dca.confirmDatas[i][pos] == 1)
                return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopSelChEvent(PopSelChEvent event){
        if(event.page == Const.ASSIGN_PAGE) {
            int pos = event.pos;
            // When connected, Const.POS is left unchanged and a change-shortcut-page command is
            // sent with the channel as a one-based number (pos + 1), plus its stored arc and page.
            // Offline, the current channel switches at once.
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, pos + 1,
                        chs[pos].assArcPos, chs[pos].flag1_8));
            } else {
                Const.POS = pos;
                showChannel(pos);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent e) {
        // The update is skipped while the fragment is not attached, since the refresh reads
        // resources and the activity.
        if (!isAdded()) return;
        if (e.type == ChangeLanguageEvent.TO_ALL_FRAGMENT)
            UpdateUiForLanguage();
    }

    /**
     * super runs first. Then the arc and bar texts for the current btnPos, the DCA labels and
     * every fixed label are reloaded from resources.
     */
    @Override
    protected void UpdateUiForLanguage() {
        super.UpdateUiForLanguage();
        UpdateSendAuxLanguage(btnPos);
        freshAllDcaTitle();
        tvDcaAssignTitle.setText(R.string.tv_dca_assign_title);
        tvAssignTitle.setText(R.string.tv_assign_title);
        tvSendTitle.setText(R.string.tv_send_title);
        tvPanLTitle.setText(R.string.pan_left_title);
        tvPanRTitle.setText(R.string.pan_right_title);
        tvPanMidTitle.setText(R.string.pan_mid_title);
        btnMain.setText(R.string.btn_main);
        btnAss1_4.setText(R.string.btn_aux14);
        btnAss5_8.setText(R.string.btn_aux58);
        btn48.setText(R.string.btn_48v);
        btnLink.setText(R.string.btn_link);
        btnInvert.setText(R.string.btn_invert);
        btnChSel.setText(R.string.ch_channel_sel);
        btnCopy.setText(R.string.btn_copy);
        btnLoad.setText(R.string.btn_load);
        btnSave.setText(R.string.btn_save);
    }

    /**
     * Maps a row to the arc index of its link partner on the same page: 0 and 5 go to 1, 1 and 6
     * to 0, 2 and 7 to 3. Every other row, including 4 and 9, goes to 2.
     */
    public int getLinkSelBg(int routPos){
        // 获取连接过去的值
        if(routPos == 0 || routPos == 5){
            return 1;
        }else if(routPos == 1 || routPos == 6){
            return 0;
        }else if(routPos == 2 || routPos == 7){
            return 3;
        }else {
            return 2;
        }
    }

    /**
     * Returns the paired row of a linked pair: 0 with 1, 2 with 3, 5 with 6, 7 with 8. Every other
     * row, including 4 and 9, falls to 7, so callers keep the fx rows out.
     */
    public int getLinkSelData(int routPos){
        // 获取连接过去的值
        if(routPos == 0 ){
            return 1;
        }else if( routPos == 1){
            return 0;
        }else if(routPos == 2 ){
            return 3;
        }else if(routPos ==3) {
            return 2;
        }else if(routPos ==5) {
            return 6;
        }else if(routPos == 6) {
            return 5;
        }else if(routPos == 7) {
            return 8;
        }else {
            return 7;
        }
    }

    /**
     * Rows 0 to 3 hold aux 1-4 and rows 5 to 8 hold aux 5-8. Arc 4 is always row 4 and arc 5
     * always row 9. Example: btnPos 1 with arc 2 gives 2 + 5 = 7, and btnPos 1 with arc 4 gives 4,
     * not 9, because the fx checks come first.
     */
    public int getRoutPos(int btnPos, int arcPos){
        int btn = (btnPos == 0)?0:5;
        if(arcPos == 4)
            return 4 ;
        else if(arcPos == 5)
            return 9 ;
        return arcPos + btn;
    }

    /**
     * Gives the channel index behind each aux row: rows 0 to 3 map to 26 to 29, and rows 5 to 7 to
     * 30 to 32. Row 8 and any other row, including 4 and 9, give 33.
     */
    public int getRoutRealChPos(int routPos){
        if(routPos == 0)
            return 26;
        else if(routPos==1)
            return 27;
        else if(routPos==2)
            return 28;
        else if(routPos==3)
            return 29;
        else if(routPos==5)
            return 30;
        else if(routPos==6)
            return 31;
        else if(routPos==7)
            return 32;
            return 33;
    }
}
