/*
 * Drives the full-mix page: 34 small channel faders, 12 DCA group buttons, a detailed left bar for
 * the selected position and a main bar, all drawn from the shared chs, dca and meter state. Input
 * arrives through ButterKnife click handlers and through bar events posted on EventBus. When
 * Const.CONN is set, a change is written to the model and queued as a command on tcpConn, and
 * nothing is redrawn at that point; when it is not set, the affected views are refreshed at once.
 * The Rec* event handlers redraw the views from the model, keyed by Const.POS for the selected
 * channel and by dca.flag for whether a DCA group is being edited. onCreateView must bind the
 * views before init or any refresh runs.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ChbarConstraint;
import com.obdemex.yingshenwen.dm248.constraint.MainBarConstraint;
import com.obdemex.yingshenwen.dm248.constraint.SmallFaderConstraint;
import com.obdemex.yingshenwen.dm248.event.BarClickEvent;
import com.obdemex.yingshenwen.dm248.event.ChDragBgEvent;
import com.obdemex.yingshenwen.dm248.event.ChGainEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.PanBgDefLinkEvent;
import com.obdemex.yingshenwen.dm248.event.RecActiveGroupEvent;
import com.obdemex.yingshenwen.dm248.event.RecChNameEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSetEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSoloEvent;
import com.obdemex.yingshenwen.dm248.event.RecSoloEvent;
import com.obdemex.yingshenwen.dm248.event.SynPanEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FullMixFragment extends BaseFragment {


    /**
     * DCA group buttons; list index is the DCA position used in dca.gains, dca.mutes, dca.solos
     * and dca.confirmDatas, and onClickBtn reads that same index back from each button's tag.
     */
    @BindViews({R.id.small_fade_dca1, R.id.small_fade_dca2,
            R.id.small_fade_dca3, R.id.small_fade_dca4,
            R.id.small_fade_dca5, R.id.small_fade_dca6,
            R.id.small_fade_dca7, R.id.small_fade_dca8,
            R.id.small_fade_dca9, R.id.small_fade_dca10,
            R.id.small_fade_dca11, R.id.small_fade_dca12})
    List<Button> dcaBtns;

    /**
     * 34 small faders in layout order: 24 ch, 2 ch_fx and 8 aux views. List index i is also the
     * channel index into chs, meter.meters and the Const text arrays, so the count must stay equal
     * to MAIN.
     */
    @BindViews({R.id.small_fade_ch1, R.id.small_fade_ch2,
            R.id.small_fade_ch3, R.id.small_fade_ch4,
            R.id.small_fade_ch5, R.id.small_fade_ch6,
            R.id.small_fade_ch7, R.id.small_fade_ch8,
            R.id.small_fade_ch9, R.id.small_fade_ch10,
            R.id.small_fade_ch11, R.id.small_fade_ch12,
            R.id.small_fade_ch13, R.id.small_fade_ch14,
            R.id.small_fade_ch15, R.id.small_fade_ch16,
            R.id.small_fade_ch17, R.id.small_fade_ch18,
            R.id.small_fade_ch19, R.id.small_fade_ch20,
            R.id.small_fade_ch21, R.id.small_fade_ch22,
            R.id.small_fade_ch23, R.id.small_fade_ch24,
            R.id.small_fade_ch_fx1, R.id.small_fade_ch_fx2,

            R.id.small_fade_aux1, R.id.small_fade_aux2,
            R.id.small_fade_aux3, R.id.small_fade_aux4,
            R.id.small_fade_aux5, R.id.small_fade_aux6,
            R.id.small_fade_aux7, R.id.small_fade_aux8

    })
    List<SmallFaderConstraint> faderLists;

    /**
     * Mirrors whichever position is selected: a channel, the main channel, or a DCA group while
     * dca.flag is 1.
     */
    @BindView(R.id.left_fade_bar)
    ChbarConstraint leftBar;

    /**
     * Always shows chs[MAIN], independent of the selection.
     */
    @BindView(R.id.alone_fade_mainbar)
    MainBarConstraint mainBar;

    public String EN_MUTE="Mute";
    public String ZH_MUTE="静 音";
    public String EN_SOLO="Solo";
    public String ZH_SOLO="监 听";
    public String ZH_MAIN="主 通 道";
    public String EN_MAIN="Main";


    /**
     * Index of the main channel in chs; it equals the number of small faders (34), so pos<MAIN
     * tests whether a position has a fader in faderLists.
     */
    public static final int MAIN=34;
    public static final int TOP=1;
    public static final int BOT=2;

    public static final int DCA_GAIN=0;
    public static final int DCA_MUTE=1;
    public static final int DCA_SOLO=2;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.full_mix_main,container,false);
        // init reads the bound views, so binding has to happen first.
        ButterKnife.bind(this,view);
        init();
        return view;
    }


    /**
     * Relabels every small fader in the current language; the text arrays are indexed by fader
     * position.
     */
    public void freshSmallFaderTitle()
    {
        for (int i = 0; i < faderLists.size(); i++) {
            faderLists.get(i).setBotTv(gb.languageCode==ZH?Const.ZH_LONG_MIX_TX[i]:Const.EN_LONG_MIX_TX[i]);
        }
    }

    public void init() {

        // Requests the default link pan background for the selected position; onPanDefLinkBgEvent
        // below handles it when the type is FULL_PAGE.
        EventBus.getDefault().post(new PanBgDefLinkEvent(FULL_PAGE,Const.POS));

        // Each fader copies gain, mute and solo from chs[i], and only the selected position is
        // marked clickable.
        for (int i = 0; i < faderLists.size(); i++) {
            faderLists.get(i).setMove(false);
            faderLists.get(i).setBotTv(gb.languageCode==ZH?Const.ZH_LONG_MIX_TX[i]:Const.EN_LONG_MIX_TX[i]);
            faderLists.get(i).setIndex(i);
            faderLists.get(i).freshChbar(chs[i].gain);
            faderLists.get(i).setGainTv(getGainText(chs[i].gain));
            faderLists.get(i).setMuteFlag(chs[i].mute);
            faderLists.get(i).setSoloFlag(chs[i].solo);
            faderLists.get(i).setClick(i==Const.POS);
        }
        // Must run after the loop: it only adds the linked partner to the clickable set, and the
        // loop's setClick(i==POS) would otherwise clear it again.
        freshLinkMidClick(Const.POS);

        leftBar.setClickBar(true);
        freshLeftBar(Const.POS);
        setBarBlockVisual(Const.POS,leftBar);


        // Style 4 marks this as the main bar; the ChGainEvent and BarClickEvent handlers branch on
        // the same style numbers (2 left channel bar, 4 main bar, 5 DCA bar).
        mainBar.setIndex(MAIN,4);
        mainBar.setChNum(MAIN);
        mainBar.setDefTv(gb.languageCode==ZH?ZH_MAIN:EN_MAIN);
        mainBar.setMuteText(gb.languageCode==ZH?ZH_MUTE:EN_MUTE);
        mainBar.freshChbar(chs[MAIN].gain);
        mainBar.setInVisualBlock(true, 0);
        mainBar.setInVisualBlock(false, 1);
        mainBar.setInVisualBlock(false, 2);
        mainBar.setInVisualBlock(true, 3);
        mainBar.setMeterType(1);

    }

    @OnClick({R.id.small_fade_ch1,R.id.small_fade_ch2,R.id.small_fade_ch3,
            R.id.small_fade_ch4,R.id.small_fade_ch5,R.id.small_fade_ch6,
            R.id.small_fade_ch7,R.id.small_fade_ch8,R.id.small_fade_ch9,
            R.id.small_fade_ch10,R.id.small_fade_ch11,R.id.small_fade_ch12,
            R.id.small_fade_ch13,R.id.small_fade_ch14,R.id.small_fade_ch15,R.id.small_fade_ch16,
            R.id.small_fade_ch17,R.id.small_fade_ch18,R.id.small_fade_ch19,
            R.id.small_fade_ch20,R.id.small_fade_ch21,R.id.small_fade_ch22,R.id.small_fade_ch23,R.id.small_fade_ch24,
            R.id.small_fade_ch_fx1,R.id.small_fade_ch_fx2,
            R.id.small_fade_aux1,R.id.small_fade_aux2,R.id.small_fade_aux3,R.id.small_fade_aux4,
            R.id.small_fade_aux5,R.id.small_fade_aux6,R.id.small_fade_aux7,R.id.small_fade_aux8
    })
    public void onClickView(View view)
    {
        // The tag holds the 0-based fader index as a string, and a non-numeric tag throws
        // NumberFormatException. Example: tag "0" selects channel index 0 and sends page position
        // 1.
        int v=Integer.parseInt((String)view.getTag());
        // Any channel click leaves DCA mode.
        dca.flag=0;
        if(Const.CONN)
        {
            // When connected, only the page change goes out, with a 1-based position, and no view
            // is touched here.
            tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE,v+1,0,0));
        }else {
            changeMidClick(v);
            freshLeftBar(v);
        }
        
    }
    //改变中间选中bar的点击性
    public void changeMidClick(int pos)
    {
        // Leaves exactly one fader clickable; a pos of MAIN or above leaves none.
        for (int i = 0; i < faderLists.size(); i++) {

            faderLists.get(i).setClick(pos==i);

        }
    }
    //改变左边的bar显示
    public void freshLeftBar(int pos)
    {
        // Style 2 marks the left bar as a channel bar, matching the style branches in the event
        // handlers.
        leftBar.setIndex(pos, 2);
        // A linked channel gets the link label instead of its plain top text.
        if(chs[pos].link==0)
        {
            leftBar.setDefTv(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[pos]:Const.EN_CH_TOP_TX[pos]);
        }else
        {
            leftBar.setDefTv(gb.languageCode==ZH?Dconst.ZH_LINK_TEXT[pos]:Dconst.EN_LINK_TEXT[pos]);
        }
        leftBar.setBotTv(Const.CH_BOT_TX[pos]);
        leftBar.freshChbar(chs[pos].gain);
        leftBar.setGainTv(getGainText(chs[pos].gain));
        leftBar.setMuteBg(chs[pos].mute);
        // Only positions with a small fader get a usable solo button, so the main channel has
        // none.
        leftBar.setEnableSolo(pos<MAIN);
        leftBar.setSoloBg(chs[pos].solo);
        leftBar.setMuteText(gb.languageCode==ZH?ZH_MUTE:EN_MUTE);
        leftBar.setSoloText(gb.languageCode==ZH?ZH_SOLO:EN_SOLO);

        // This pan is set first and is overwritten below for a linked pair while a mid channel is
        // selected.
        leftBar.freshPanView(chs[pos].panID);
        changeBarBlockVisual(dca.flag,pos);

        leftBar.getBar().setV48OnOff(chs[pos].v48);
        leftBar.getBar().setGateOnOff(chs[pos].gateOnOff);
        leftBar.getBar().setCompOnOff(chs[pos].compOnOff);
        leftBar.getBar().setEQOnOff(chs[pos].eqOnOff);



        if(Const.POS<MAIN)//说明不是 点击的 dca main等按钮
        {
            if(pos<MAIN)
            {
                //显示link 当前链路的状态
                int destination=chs[pos].link==1?pos:getLinkPos(pos);
                leftBar.showOtherPan(chs[destination].link);

            }
            // For a linked pair the first pan always shows getLinkTopPos's channel and the other
            // pan shows getLinkBotPos's, whichever side was clicked.
            if(chs[pos].link==1||(pos<MAIN&&chs[getLinkPos(pos)].link==1)) {
                leftBar.freshPanView(chs[getLinkTopPos(pos)].panID);
                leftBar.freshOtherPan(chs[getLinkBotPos(pos)].panID);
            }
            else
            {
                leftBar.freshPanView(chs[pos].panID);
            }

        }
        else
        {
            // With the main channel or another non-mid position selected, the second pan is
            // hidden.
            leftBar.showOtherPan(0);
        }

        // Redraw once after all setters have run.
        leftBar.invalidateBar();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event){
        // Events for other pages are ignored.
        if(Const.CUR_PAGE==Const.FULL_MIX_PAGE)
        {
            //到了 另一个分组中 点击
            if(dca.flag==1) {

                // In DCA mode, member faders become clickable and the left bar switches to the
                // group's values.
                int pos=dca.pos;

                changeDcaClicks(dca.confirmDatas[pos]);
                changeDcaBar(pos);
            }
            else {
                //选择了中间的bar时 基本的只有点击性每改变 优先判断是不是main 的bar
                if(Const.POS<MAIN)
                {
                    // changeMidClick must precede freshLinkMidClick, because it clears every fader
                    // that the link step then re-enables.
                    changeMidClick(Const.POS);
                   freshLinkMidClick(Const.POS);
                   changeMainClick(false);
                   changeLeftClick(true);
                }
                else
                {
                    //改变所有中间的bar为颜色
                    changeAllClickDef();
                    changeMainClick(true);
                }
                freshAllMidSolo();
                freshDcaBtn(dca.pos, dca.flag);
                freshLeftBar(Const.POS);
                freshMainBar(MAIN);
            }
        }
    }
    //刷新有link连线的的 bar 的点击性
    public void freshLinkMidClick(int pos)
    {
        // The main channel has no small fader or link partner.
        if(pos>=MAIN)
            return;
        //点击的 通道具有link 性质
        if(chs[pos].link==1||chs[getLinkPos(pos)].link==1){
            //对链接的 通道 可以点击
            faderLists.get(getLinkPos(pos)).setClick(true);

        }
    }

    public void changeLeftClick(boolean click)
    {
        // Redraws straight away so the change shows without a later refresh.
        leftBar.setClickBar(click);
        leftBar.invalidateBar();
    }
    //改变所有中间的bar为颜色
    public void changeAllClickDef()
    {
        // Used when the main channel is selected, so neither the small faders nor the left bar
        // appears selected.
        for (int i = 0; i < faderLists.size(); i++) {
            faderLists.get(i).setClick(false);
        }
        changeLeftClick(false);
    }

    public void changeMainClick(boolean click) {
        mainBar.setClickBar(click);
        mainBar.invalidateBar();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGainEvent(RecGainEvent event){
        //当前选中的 bar 的笔刷 改变
        if(Const.POS<MAIN) {
            freshSmallGain(Const.POS,getGainText(chs[Const.POS].gain));
            if(chs[Const.POS].link==1||chs[getLinkPos(Const.POS)].link==1){
                freshSmallGain(getLinkPos(Const.POS), getGainText(chs[getLinkPos(Const.POS)].gain));

            }

        }
        freshLeftBar(Const.POS);
        freshMainBar(MAIN);

    }
    /**
     * The mute flag is refreshed here too, because mute toggles are sent through sendGain as well.
     */
    public void freshSmallGain(int index,String gainText)
    {
        faderLists.get(index).freshChbar(chs[index].gain);
        faderLists.get(index).setGainTv(gainText);
        faderLists.get(index).setMuteFlag(chs[index].mute);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGroupSoloEvent(RecGroupSoloEvent event){
        // The left bar shows the group solo only in DCA mode.
        if (dca.flag != 0) leftBar.setSoloBg(dca.solos[dca.pos]);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSoloEvent(RecSoloEvent event){

        // In channel mode, only the selected channel and its linked partner change; in DCA mode
        // every fader solo is redrawn, because the group solo can affect many channels.
        if (dca.flag == 0) {
            if (Const.POS < MAIN) {
                leftBar.setSoloBg(chs[Const.POS].solo);
                faderLists.get(Const.POS).setSoloFlag(chs[Const.POS].solo);
                if (chs[Const.POS].link == 1 || chs[getLinkPos(Const.POS)].link == 1) {
                    faderLists.get(getLinkPos(Const.POS)).setSoloFlag(chs[getLinkPos(Const.POS)].solo);
                }
            }
        }else{

            freshAllMidSolo();
            leftBar.setSoloBg(dca.solos[dca.pos]);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChBarIDEvent(ChGainEvent event){
        // event.ID carries the new gain value and event.index the position that was dragged.
        int style=event.style;
        //左边的bar
        if(style==2)
        {
            int pos=event.index;

            chs[pos].gain=event.ID;
            // A linked pair keeps equal gains; the pos<MAIN guard keeps getLinkPos away from the
            // main channel in the second test.
            if(chs[pos].link==1||(pos<MAIN&&chs[getLinkPos(pos)].link==1))
            {
                chs[getLinkPos(pos)].gain=chs[pos].gain;
            }

            if(Const.CONN) {
                tcpConn.notifySendThread(sc.sendGain());
            }
            else
            {
                freshLeftBar(pos);
                if(pos<MAIN)
                    freshSmallGain(pos, getGainText(chs[pos].gain));
            }
        }else if(style==4){
            int pos=event.index;
            chs[pos].gain=event.ID;
            if(Const.CONN) {
                tcpConn.notifySendThread(sc.sendGain());
            }
            else
            {
                freshLeftBar(pos);
                freshMainBar(pos);
            }
        }else if (style == 5) {

            // DCA gain is only stored when offline; no view is redrawn.
            int pos=event.index;
            dca.gains[pos]=event.ID;

            if(Const.CONN)
            {

                // DCA gain and mute changes both go out through sendDca, with 43, the position,
                // the member flags and the group's bottom text.
                tcpConn.notifySendThread(sc.sendDca(43,pos,dca.confirmDatas[pos],Const.DCA_GROUP_BOT_TV[pos]));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChBarEvent(BarClickEvent event){

        if(Const.CUR_PAGE==Const.FULL_MIX_PAGE)
        {
            int style=event.style;
            int type=event.type;
            int pos=event.index;

            // Style 2 is the left channel bar; type 0 is the mute button and any other type is
            // solo.
            if(style==2)
            {
                if(type==0)
                {
                    // Toggle: 0 becomes 1 and any other value becomes 0.
                    chs[pos].mute=chs[pos].mute==0?1:0;
                    if(pos<MAIN)
                    {
                        // The mute is mirrored to the linked partner so the pair stays in step.
                        if(chs[pos].link==1||chs[getLinkPos(pos)].link==1) {

                            chs[getLinkPos(pos)].mute=chs[pos].mute;

                        }
                    }
                    if(Const.CONN)
                    {
                        tcpConn.notifySendThread(sc.sendGain());
                    }
                    else
                    {
                        leftBar.setMuteBg(chs[pos].mute);
                        if(pos<MAIN)
                            faderLists.get(pos).setMuteFlag(chs[pos].mute);
                    }
                }
                else
                {
                    // Solo is toggled the same way and mirrored to the linked partner.
                    chs[pos].solo=chs[pos].solo==0?1:0;
                    if(chs[pos].link==1||chs[getLinkPos(pos)].link==1) {

                        chs[getLinkPos(pos)].solo=chs[pos].solo;

                    }
                    if(Const.CONN)
                    {
                        tcpConn.notifySendThread(sc.sendSolo());
                    }else {

                        leftBar.setSoloBg(chs[pos].solo);
                        faderLists.get(pos).setSoloFlag(chs[pos].solo);
                    }

                }
            }
            else if(style==4)
            {
                // Main bar: only mute is handled, and it is not mirrored to a partner.
                chs[pos].mute=chs[pos].mute==0?1:0;
                if(Const.CONN)
                {
                    tcpConn.notifySendThread(sc.sendGain());
                }
                else
                {
                    mainBar.setMuteBg(chs[pos].mute);
                }
            }else if(style==5){

                // DCA bar: offline, only the model changes and nothing is redrawn.
                if(type==0)
                {
                    dca.mutes[pos]=dca.mutes[pos]==0?1:0;
                    if(Const.CONN)
                    {
                        tcpConn.notifySendThread(sc.sendDca(43,pos,dca.confirmDatas[pos],Const.DCA_GROUP_BOT_TV[pos]));
                    }
                }
                else{

                    dca.solos[pos]=dca.solos[pos]==0?1:0;
                    if(Const.CONN)
                    {
                        // DCA solo is sent through sendActiveGroupGain with 2 rather than through
                        // sendDca.
                        tcpConn.notifySendThread(sc.sendActiveGroupGain(2,pos));
                    }
                }


            }
        }
    }

    /**
     * Called with MAIN except from onChDragBgEvent, which passes the dragged position.
     */
    public void freshMainBar(int pos)
    {
        mainBar.setGainTv(getGainText(chs[pos].gain));
        mainBar.setMuteBg(chs[pos].mute);
        mainBar.freshChbar(chs[pos].gain);

        mainBar.freshPanView(chs[pos].panID);

        mainBar.getBar().setV48OnOff(chs[pos].v48);
        mainBar.getBar().setGateOnOff(chs[pos].gateOnOff);
        mainBar.getBar().setCompOnOff(chs[pos].compOnOff);
        mainBar.getBar().setEQOnOff(chs[pos].eqOnOff);

        mainBar.invalidateBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChDragBgEvent(ChDragBgEvent event)
    {
        int pos;
        // Only a drag on a style-4 bar is handled, and it is treated like a click on that
        // position.
        if(event.style==4)
        {
            pos=event.dragPos;
            if (Const.CONN)
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE,pos+1,0,0));
            else {

                freshLeftBar(pos);
                freshMainBar(pos);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent event)
    {

        if(Const.CUR_PAGE==Const.FULL_MIX_PAGE)
        {
            // Byte 11 of the payload is the 1-based channel number; for example, 35 gives pos 34,
            // which is MAIN.
            int pos=event.datas[11]-1;
            if(pos<MAIN) {
                if (chs[pos].link == 1 || chs[getLinkPos(pos)].link == 1) {

                    leftBar.freshPanView(chs[getLinkTopPos(pos)].panID);
                    leftBar.freshOtherPan(chs[getLinkBotPos(pos)].panID);

                }
                else
                {
                    leftBar.freshPanView(chs[pos].panID);
                    // An unlinked channel gets the default pan background back.
                    leftBar.freshDefPanBg();

                }


                if (chs[pos].link == 1||chs[getLinkPos(pos)].link == 1) {
                    leftBar.setDefTv(gb.languageCode==ZH?Dconst.ZH_LINK_TEXT[pos]:Dconst.EN_LINK_TEXT[pos]);

                } else {
                    leftBar.setDefTv(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[pos]:Const.EN_CH_TOP_TX[pos]);
                }
            }
            else
            {


                // For the main channel, both bars show its pan, and the label comes from CH_TOP_TX
                // regardless of language.
                leftBar.freshPanView(chs[pos].panID);
                mainBar.freshPanView(chs[pos].panID);
                leftBar.setDefTv(Const.CH_TOP_TX[pos]);

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecActiveGroupEvent(RecActiveGroupEvent event)
    {
        // Highlights the active DCA button, and in DCA mode makes its member faders clickable.
        int pos=dca.pos;

        freshDcaBtn(pos,dca.flag);
        if(dca.flag==1) {
            changeDcaClicks(dca.confirmDatas[pos]);
        }
    }
    public void freshDcaBtn(int pos,int flag)
    {
        // Only flag 1 highlights button pos; otherwise every button is reset.
        if(flag==1)
        {
            setSelectBg2(dcaBtns,pos);
        }
        else
        {
            setBgDef(dcaBtns);
        }
    }
    //这个方法是 只针对 DCA 的切换情况中出现
    //改变所有中间的bar为颜色
    public void changeDcaClicks(int[]identyDatas)
    {
        // identyDatas needs at least 34 entries, one per fader, and 1 marks a member of the group.
        for (int i = 0; i < faderLists.size(); i++) {
            faderLists.get(i).setClick(identyDatas[i]==1);
        }
    }


    // position 是 dca id 减1 的值
    public void changeDcaBar(int pos)
    {

        // Style 5 marks the left bar as a DCA bar, so its events are routed to the dca arrays.
        leftBar.setIndex(pos, 5);
        leftBar.setDefTv(Const.DCA_GROUP_TV[pos]);
        leftBar.setBotTv(Const.DCA_GROUP_BOT_TV[pos]);
        leftBar.freshChbar(dca.gains[pos]);

        leftBar.setGainTv(getGainText(dca.gains[pos]));
        leftBar.setMuteBg(dca.mutes[pos]);
        leftBar.setEnableSolo(true);
        leftBar.setSoloBg(dca.solos[pos]);
        leftBar.freshPanView(12);
        // In DCA mode this shows all four blocks, and Const.POS is used only otherwise.
        changeBarBlockVisual(dca.flag, Const.POS);
        leftBar.invalidateBar();
    }
    /*
    当灰色时所有的block 都是可以 点击的 所以全可见
     */
    public void changeBarBlockVisual(int flag,int pos)
    {
        // Any flag other than 1 uses the per-position block visibility.
        if (flag != 1)
            setBarBlockVisual(pos, leftBar);
        else
        {
            //如果用户进入DCA 编辑区域
            for (int i = 0; i < 4; i++) {
                leftBar.setInVisualBlock(true, i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDcaSetEvent(RecGroupSetEvent event){
        if(Const.CUR_PAGE==Const.FULL_MIX_PAGE)
        {
            // Byte 11 is the 1-based DCA number; for example, 1 gives pos 0.
            int pos = event.datas[11] - 1;

            changeDcaBar(pos);
        }

    }





    /*
       改变 hiden
        */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding leaves DCA mode, so the page reopens in channel mode.
        if(hidden)
        {
            VDebug.println("hidden");
            dca.flag=0;
        }
        else{
            // On showing again, the link pan background is requested anew.
            EventBus.getDefault().post(new PanBgDefLinkEvent(FULL_PAGE,Const.POS));
        }
    }




       /*--------------------------------------------------------------------------------------------------------------
                                          处理with dca
      ----------------------------------------------------------------------------------------------------------------*/


    @OnClick({R.id.small_fade_dca1, R.id.small_fade_dca2, R.id.small_fade_dca3,
                 R.id.small_fade_dca4, R.id.small_fade_dca5, R.id.small_fade_dca6,
                 R.id.small_fade_dca7, R.id.small_fade_dca8, R.id.small_fade_dca9,
                 R.id.small_fade_dca10, R.id.small_fade_dca11, R.id.small_fade_dca12})
         public void onClickBtn(View view)
    {
        // The tag holds the 0-based DCA index as a string.
        int pos=Integer.parseInt((String)view.getTag());
        // Offline DCA clicks are ignored.
        if (Const.CONN) {

            //确认改组合被定义
            if(identyDcaSet(pos,dca.confirmDatas))
            {
                // Clicking the same button again toggles DCA mode; a different button always
                // enters it. Example: lastPos 3 with flag 1, clicking 3 gives flag 0, clicking 5
                // gives flag 1.
                if(dca.lastPos==pos)
                {
                    dca.flag=dca.flag==0?1:0;
                }
                else {

                    dca.flag = 1;
                }
                tcpConn.notifySendThread(sc.sendActiveGroup(pos,dca.flag));
            }
            else
            {
                // An undefined group only shows a message, and no state changes.
                ToastUtil.showToast(this.getActivity(),gb.languageCode==ZH?"这 个 分 组 没 有 被 定 义 !":"This Dca Group is not defined !");
            }

        }
    }


    //当改变dca时 刷新中间的显示
    public void freshAllMidSolo()
    {
        // Solo flags come from chs directly, so they are correct whether or not DCA mode is
        // active.
        for (int i = 0; i < faderLists.size(); i++) {

            faderLists.get(i).setSoloFlag(chs[i].solo);


        }

    }

    /**
     * Returns 1 as soon as one of the first faderLists.size() channels is soloed, and 0 otherwise,
     * including for an empty list.
     */
    public int getLeftDcaSoloValue()
    {
        for (int i = 0; i < faderLists.size(); i++) {
            //通过中间所有的 channel 查看他所有的 solo
            if(chs[i].solo!=0)
            {
                //只要有一个solo 是开启的 ，那么 solo 按钮就是 点亮的样气，否则 就是无法点亮
                return  1;
            }
            else
            {
                if(i==faderLists.size()-1)
                {
                    return 0;
                }
            }
        }
        return 0;
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChNameEvent(RecChNameEvent event)
    {
        // Views may not be bound while the fragment is detached.
        if(isAdded())
        {
            int pos=event.datas[11]-1;
            // A rename of the main channel updates the main bar, and the left bar only when the
            // main channel is selected; any other channel updates only the left bar, and only if
            // it is the selected one.
            if(pos==MAIN)
            {
                if(Const.POS==MAIN)
                {
                    leftBar.setBotTv(Const.CH_BOT_TX[pos]);
                }
                mainBar.setBotTv(Const.CH_BOT_TX[pos]);
            }else if(pos==Const.POS) {
                leftBar.setBotTv(Const.CH_BOT_TX[pos]);
            }


        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent event){

        // faderLists is still null before onCreateView binds the views.
        if(isAdded()&&faderLists!=null)
        {
            for (int i = 0; i < faderLists.size(); i++) {
                // Small faders get the transformed level, while the left bar below takes the raw
                // one.
                faderLists.get(i).setMeterCount(getTransMeter(meter.meters[i]));
            }
            // When the main channel is selected, the left bar shows the louder of the left and
            // right main levels.
            leftBar.setMeterCount(Const.POS<MAIN?meter.meters[Const.POS]:(meter.mainL>meter.mainR?meter.mainL:meter.mainR));

            mainBar.setLeftRightMeter(meter.mainL,meter.mainR);


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynPanEvent(SynPanEvent event)
    {
        if(Const.CUR_PAGE==Const.FULL_MIX_PAGE)
        {
            // The pan background is drawn only for a linked selected channel; otherwise the
            // default is restored.
            int panID=getClickPan(Const.PAN_POS);
            if(chs[Const.POS].link==1)
            {
                leftBar.freshPanBg(panID);

            }else{
                leftBar.freshDefPanBg();
            }
        }
    }
    /**
     * An even panPos gives 1 and an odd one gives 2; for example, 0 gives 1 and 3 gives 2.
     */
    public int getClickPan(int panPos){

         return (panPos+1)%2==0?2:1;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanDefLinkBgEvent(PanBgDefLinkEvent event)
    {
        // The same event may carry other types, which this fragment ignores.
        if(event.type==FULL_PAGE)
        {
            int id=getDefLinkPos(event.pos);

            leftBar.freshPanBg(id);
        }
    }



       /*--------------------------------------------------------------------------------------------------------------
                                          处理语言 切换 allmix
         ----------------------------------------------------------------------------------------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        if (isAdded()) {
            // Only the event type addressed to all fragments triggers a relabel.
            if(event.type==ChangeLanguageEvent.TO_ALL_FRAGMENT)
                UpdateUiForLanguage();
        }

    }

    @Override
    protected void UpdateUiForLanguage() {

        freshAllDcaTitle();
        freshSmallFaderTitle();

    }


    /**
     * Looks up a string resource by name; for example, i=0 gives "tv_dca_1", and the result is 0
     * if no such string exists.
     */
    public int getDcaID(int i) {
        return getResources().getIdentifier("tv_dca_" + (i + 1), "string", getActivity().getPackageName());
    }
    public void freshAllDcaTitle()
    {
        for (int i = 0; i < dcaBtns.size(); i++) {
            dcaBtns.get(i).setText(getDcaID(i));
        }
        //填充 bar 上的显示文本

        if(Const.POS<MAIN) {
            if (chs[Const.POS].link == 1 || chs[getLinkPos(Const.POS)].link==1) {

                leftBar.setDefTv(gb.languageCode==ZH?Dconst.ZH_LINK_TEXT[Const.POS]:Dconst.EN_LINK_TEXT[Const.POS]);

            } else {
                leftBar.setDefTv(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[Const.POS]:Const.EN_CH_TOP_TX[Const.POS]);
            }
        }else{
            leftBar.setDefTv(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[Const.POS]:Const.EN_CH_TOP_TX[Const.POS]);
        }

        //填充 mute solo 按钮 上的文字
        leftBar.setMuteText(gb.languageCode==ZH?ZH_MUTE:EN_MUTE);
        leftBar.setSoloText(gb.languageCode==ZH?ZH_SOLO:EN_SOLO);
        mainBar.setMuteText(gb.languageCode==ZH?ZH_MUTE:EN_MUTE);
        mainBar.setDefTv(gb.languageCode==ZH?ZH_MAIN:EN_MAIN);

    }
}
