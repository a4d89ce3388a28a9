/*
 * Drives a channel-strip screen for the channel at index POS in the chs array: its polarity,
 * delay, link, main assignment, pan, gate, compressor and EQ switch. Each edit is written into chs
 * first. When CONN is true, commands built by sc are queued on tcpConn and redrawing is left to
 * the Rec*Event subscribers; otherwise the fragment redraws its own widgets at once. One shared
 * value bar (voiceCs) shows one of three sections, chosen by barPos (0 delay, 1 gate, 2
 * compressor), and resetBar is the one path that sets barPos and refreshes the bar's range, title
 * and lock together. Every EventBus handler except the language one acts only when CUR_PAGE or the
 * event's page equals C_STRIP_PAGE.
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
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.FlatConfirmEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PanBgDefLinkEvent;
import com.obdemex.yingshenwen.dm248.event.PanViewEvent;
import com.obdemex.yingshenwen.dm248.event.PopSelChEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecCompEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGateEvent;
import com.obdemex.yingshenwen.dm248.event.RecPEQEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.SynPanEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.view.FFTView;
import com.obdemex.yingshenwen.dm248.view.LimiterView;
import com.obdemex.yingshenwen.dm248.view.Panview;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.obdemex.yingshenwen.dm248.utils.Const.CONN;
import static com.obdemex.yingshenwen.dm248.utils.Const.CUR_PAGE;
import static com.obdemex.yingshenwen.dm248.utils.Const.C_STRIP_PAGE;
import static com.obdemex.yingshenwen.dm248.utils.Const.PAN_POS;
import static com.obdemex.yingshenwen.dm248.utils.Const.POS;
import static com.obdemex.yingshenwen.dm248.utils.Const.PRESET_PAGE;
import static com.obdemex.yingshenwen.dm248.utils.Const.SEL_CH_DIA_TYPE;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.Freq_Tab;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.GT_TAB;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.QGain;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.Q_TAB;

public class ChannelFragment extends BaseFragment
{
    /**
     * Bar titles for the three sections, one pair per section; freshBarTitleValue picks the
     * Chinese or English string by gb.languageCode.
     */
    public static final String ZH_STR_DELAY="延 迟",EN_STR_DELAY="Delay",ZH_STR_GATE="噪 音 门",EN_STR_GATE="Gate",ZH_STR_COMP="压 限 器",EN_STR_COMP="Comp";
    /**
     * Bar maxima passed to voiceCs.resetBar, one per section: delay steps, gate table indices and
     * compressor threshold steps.
     */
    public static final int DELAY_MAX =1443,GATE_MAX =84,COMP_MAX =50;

    @BindView(R.id.ch_btn_inv)Button btnInvert;
    @BindView(R.id.ch_btn_delay)Button btnDelay;
    @BindView(R.id.ch_btn_link)Button btnLink;
    @BindView(R.id.ch_btn_main)Button btnMain;
    @BindView(R.id.ch_btn_sel)Button btnSel;
    @BindView(R.id.ch_btn_load)Button btnLoad;
    @BindView(R.id.ch_btn_copy)Button btnCopy;
    @BindView(R.id.ch_btn_save)Button btnSave;

    @BindView(R.id.ch_gate_on_off)Button btnGateOnOff;
    @BindView(R.id.ch_comp_on_off)Button btnCompOnOff;
    @BindView(R.id.ch_eq_on_off)Button btnEqOnOff;

    @BindView(R.id.ch_tv_invert)TextView tvInvert;
    @BindView(R.id.ch_tv_delay)TextView tvDelay;
    @BindView(R.id.ch_tv_gate)TextView tvTitleGate;
    @BindView(R.id.ch_tv_comp)TextView tvTitleComp;
    @BindView(R.id.tv_eq_title)TextView tvTitleEQ;
    @BindView(R.id.ch_tv_thresh)TextView tvLeftThres;
    @BindView(R.id.comp_thresh_title)TextView tvRightThres;
    @BindView(R.id.tv_thresh_left_value)TextView tvleftThresValue;
    @BindView(R.id.ch_flat_eq)Button btnFlat;

    @BindView(R.id.ch_pan_tv_left)TextView tvPanLTitle;
    @BindView(R.id.ch_pan_tv_right)TextView tvPanRTitle;
    @BindView(R.id.ch_pan_tv_mid)TextView tvPanMidTitle;
    @BindView(R.id.tv_channel)TextView tvChannelTitle;
    @BindView(R.id.tv_polar)TextView tvPorTitle;
    @BindView(R.id.tv_delay)TextView tvDelayTitle;
    @BindView(R.id.tv_mid_scene)TextView tvMidScene;

    @BindView(R.id.ch_voice_bar)VoicebarConstraint voiceCs;
    @BindView(R.id.img_fft)FFTView fftView;
    @BindView(R.id.ch_pan) Panview panView;

    @BindView(R.id.img_gate)LimiterView imgGate;
    @BindView(R.id.img_comp)LimiterView imgComp;

    /**
     * The order here fixes the indices used everywhere else: 0 is delay, 1 is gate threshold and 2
     * is compressor threshold, matching barPos and the flag argument of resetBar.
     */
    @BindViews({R.id.ch_tv_delay,R.id.tv_thresh_left_value,R.id.tv_thresh_right_value})
    List<TextView> listsTvs;

    /**
     * barPos records which section the shared bar currently shows, so that UpdateUiForLanguage can
     * redraw the same section.
     */
    public int pos,barPos;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // ButterKnife.bind must run before init, because init and every fresh* method touch the
        // bound views.
        View view=inflater.inflate(R.layout.channel_main_2,container,false);
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    public void init()
    {
        voiceCs.setPage(C_STRIP_PAGE);
        voiceCs.initLanTitle();

        panView.setPage(C_STRIP_PAGE);
        // freshAll also calls resetBar, so the bar opens on the section stored in
        // chs[POS].chSelPos.
        freshAll(POS);
        freshPan(chs[POS].panID);
        changeDspSceneMid(tvMidScene,POS);
    }

    public void freshInvert(int p)
    {
        // p is 0 for normal polarity; any other value is shown as "+180".
        tvInvert.setText(p==0?"0":"+180");
        setBlueBg(btnInvert,p);

    }

    // Tapping a value field switches the bar to it and turns that section off
    @OnClick({R.id.ch_tv_delay,R.id.tv_thresh_left_value,R.id.tv_thresh_right_value})
    public void onClickTv(View re)
    {
        if(re.getId()==R.id.ch_tv_delay)
        {
            // A tap on a value field forces that section off, then selects it on the bar; the same
            // pattern repeats for gate (index 1) and compressor (index 2).
            chs[POS].delOnOff=0;
            barPos=0;
            // Connected: sends a page change that points the device at this section, followed by
            // the section's own data, and updates no widgets here.
            if(CONN)sendDoubleCMD(sc.changePage(CUR_PAGE,POS,0,0),sc.sendFatMain(POS));
            else
            {
                freshTvsOnOff(listsTvs,0);
                setBlueBg2(btnDelay,chs[POS].delOnOff);
                resetBar(0,POS);
            }
        }
        else if(re.getId()==R.id.tv_thresh_left_value)
        {
            chs[POS].gateOnOff=0;
            barPos=1;
            if(CONN)sendDoubleCMD(sc.changePage(CUR_PAGE,POS,1,0),sc.sendGate(POS));
            else
            {
                freshTvsOnOff(listsTvs,1);
                freshOnOffBtn(btnGateOnOff,chs[POS].gateOnOff);
                resetBar(1,POS);
            }
        }
        else if(re.getId()==R.id.tv_thresh_right_value)
        {
            chs[POS].compOnOff=0;
            barPos=2;
            if(CONN)sendDoubleCMD(sc.changePage(CUR_PAGE,POS,2,0),sc.sendComp(POS));
            else
            {
                freshTvsOnOff(listsTvs,2);
                freshOnOffBtn(btnCompOnOff,chs[POS].compOnOff);
                resetBar(2,POS);
            }
        }
    }

    @OnClick({R.id.ch_btn_inv,R.id.ch_btn_delay,R.id.ch_tv_delay,R.id.ch_btn_link,
            R.id.ch_btn_main,R.id.ch_btn_sel,R.id.ch_gate_on_off,R.id.ch_eq_on_off,R.id.ch_comp_on_off,
            R.id.ch_btn_load,R.id.ch_btn_copy,R.id.ch_btn_save,R.id.ch_flat_eq})
    public void onClickBtn(View re)
    {
        if(re.getId()==R.id.ch_btn_inv)
        {
            // changeFlag flips the stored flag; the new value is what sendFatMain transmits or
            // freshInvert draws.
            chs[POS].invert=changeFlag(chs[POS].invert);
            if(CONN)tcpConn.notifySendThread(sc.sendFatMain(POS));
            else freshInvert(chs[POS].invert);
        }
        else if(re.getId()==R.id.ch_btn_delay)
        {
            chs[POS].delOnOff=changeFlag(chs[POS].delOnOff);
            barPos =0;
            if(CONN)sendDoubleCMD(sc.changePage(CUR_PAGE,POS,0,0),sc.sendFatMain(POS));
            else
            {
                setBlueBg2(btnDelay,chs[POS].delOnOff);
                resetBar(0,POS);
                freshTvsOnOff(listsTvs,0);
            }
        }
        else if(re.getId()==R.id.ch_btn_link)
        {
            if(CONN)
            {
                // A channel assigned to any DCA group refuses linking; the toast text follows the
                // current language and the flag stays unchanged.
                if(checkIfDcaLink(POS))
                {
                    String tips=gb.languageCode== ZH?"这个通道不能使用通道连接操作,因为已经指派了分组":
                            "This channel can not do link operation. Due to it had been assigned to DCA";
                    ToastUtil.showToast(getActivity(),tips);
                    return;
                }

                chs[POS].link=changeFlag(chs[POS].link);
                // link is 0 after the toggle, so the channel has just been unlinked: its partner
                // from getLinkPos receives copies of main assignment, gain, mute and solo, and the
                // partner's data is sent before the link state.
                if(chs[POS].link==0)
                {
                    int lPos=getLinkPos(POS);
                    chs[lPos].chMain=chs[POS].chMain;
                    chs[lPos].gain=chs[POS].gain;
                    chs[lPos].mute=chs[POS].mute;
                    chs[lPos].solo=chs[POS].solo;
                    sendDoubleCMD(sc.sendFatMain(lPos),sc.sendLink(POS));
                }
                else
                {
                    // Newly linked: other pages are told through PanBgDefLinkEvent, then only the
                    // link state is sent.
                    EventBus.getDefault().post(new PanBgDefLinkEvent(MAIN_PAGE,POS));
                    tcpConn.notifySendThread(sc.sendLink(POS));
                }


            }
            else
            {
                // Offline, the link only toggles and colours the button; partner values are not
                // copied.
                chs[POS].link=changeFlag(chs[POS].link);
                setBlueBg(btnLink,chs[POS].link);
            }
        }
        else if(re.getId()==R.id.ch_btn_main)
        {
            chs[POS].chMain=changeFlag(chs[POS].chMain);
            if(CONN)tcpConn.notifySendThread(sc.sendFatMain(POS));
            else setBlueBg(btnMain,chs[POS].chMain);
        }
        else if(re.getId() == R.id.ch_gate_on_off)
        {
            chs[POS].gateOnOff=changeFlag(chs[POS].gateOnOff);
            barPos=1;
            if(CONN)sendDoubleCMD(sc.changePage(CUR_PAGE,POS,1,0),sc.sendGate(POS));
            else {
                freshOnOffBtn(btnGateOnOff,chs[POS].gateOnOff);
                resetBar(1,POS);
                freshTvsOnOff(listsTvs,1);
            }

        }
        else if(re.getId() == R.id.ch_eq_on_off)
        {
            chs[POS].eqOnOff=changeFlag(chs[POS].eqOnOff);
            // The EQ switch is sent together with the channel's currently selected EQ band
            // curEQSelPos.
            if(CONN)tcpConn.notifySendThread(sc.sendEQ(POS,chs[POS].curEQSelPos));
            else freshOnOffBtn(btnEqOnOff,chs[POS].eqOnOff);
        }
        else if(re.getId() == R.id.ch_comp_on_off)
        {
            chs[POS].compOnOff=changeFlag(chs[POS].compOnOff);
            barPos=2;
            if(CONN)sendDoubleCMD(sc.changePage(CUR_PAGE,POS,2,0),sc.sendComp(POS));
            else
            {
                freshOnOffBtn(btnCompOnOff,chs[POS].compOnOff);
                resetBar(2,POS);
                freshTvsOnOff(listsTvs,2);
            }
        }
        else if(re.getId() == R.id.ch_btn_sel)
        {
            EventBus.getDefault().post(new OpenDialogEvent(SEL_CH_DIA_TYPE,0));
        }
        else if(re.getId() == R.id.ch_btn_load || re.getId() == R.id.ch_btn_save)
        {
            // Load and Save both open the preset page; the difference between them is handled by
            // whoever receives ShortcutEvent.
            EventBus.getDefault().post(new com.obdemex.yingshenwen.dm248.event.ShortcutEvent(PRESET_PAGE));
        }
        else if(re.getId() == R.id.ch_btn_copy)
        {
            EventBus.getDefault().post(new com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent());
        }
        else if(re.getId() == R.id.ch_flat_eq)
        {
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,Const.FLAT_DIA_TYPE));
        }


    }

    /**
     * Redraws every section of channel p from chs[p] and ends with resetBar, leaving barPos equal
     * to chs[p].chSelPos.
     */
    public void freshAll(int p)
    {
        freshInvert(chs[p].invert);
        freshDelay(chs[p].delayValue,chs[p].delOnOff);
        freshAssMain(chs[p].chMain);
        freshTvsOnOff(listsTvs,chs[p].chSelPos);
        freshOnOffBtn(btnEqOnOff,chs[p].eqOnOff);
        freshFFT(fftView);
        freshGate(p);
        freshComp(p);
        setBlueBg(btnLink,chs[p].link);
        resetBar(chs[p].chSelPos,p);
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event)
    {
        if(CUR_PAGE == C_STRIP_PAGE)
        {
            showChannel(POS);
        }
    }

    /** Shows channel p: its sections, visible parts, scene name and pan. */
    private void showChannel(int p)
    {
        freshAll(p);
        visualAll(p);
        changeDspSceneMid(tvMidScene,p);
        freshPan(chs[p].link==1?chs[PAN_POS].panID:chs[p].panID);
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent event)
    {
        if(CUR_PAGE == C_STRIP_PAGE)
        {
            // A linked channel keeps its pan on chs[PAN_POS], so that index is shown instead of
            // the channel's own panID.
            int p=chs[POS].link==1?chs[PAN_POS].panID:chs[POS].panID;
            freshPan(p);
            freshInvert(chs[POS].invert);
            freshDelay(chs[POS].delayValue,chs[POS].delOnOff);
            freshAssMain(chs[POS].chMain);
            setBlueBg(btnLink,chs[POS].link);
            resetBar(chs[POS].chSelPos,POS);
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onRecGateEvent(RecGateEvent event)
    {
        if(CUR_PAGE == C_STRIP_PAGE)
        {
            // datas[11] carries a 1-based channel number, so a value of 1 refreshes chs[0]. The
            // bar is then redrawn for POS regardless of which channel the message named.
            freshGate(event.datas[11]-1);
            resetBar(chs[POS].chSelPos,POS);
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onFlatEQEvent(FlatConfirmEvent event)
    {
        if(CUR_PAGE == C_STRIP_PAGE)
            if(event.type==event.EQ)
            {

                if(CONN)
                {
                    // The flat command is queued and the curve is redrawn 1500 ms later from chs,
                    // giving the reply time to reach chs first. The scheduled task runs off the
                    // main thread, hence runOnUiThread.
                    tcpConn.notifySendThread(sc.sendFlatEQ(POS));
                    getScheduleService().schedule(new TimerTask()
                    {
                        @Override
                        public void run()
                        {
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run() {freshFFT(fftView);}
                            });
                        }
                    },1500, TimeUnit.MILLISECONDS);

                }

                else
                {
                    // Offline, the EQ values are reset locally and drawn at once.
                    chs[POS].reSetEQDatas();
                    freshFFT(fftView);
                }

            }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarEvent event)
    {
        if(event.page==C_STRIP_PAGE)
        {
            // clickIndex selects the section (0 delay, 1 gate, 2 compressor) and ID is the new bar
            // position stored into that section's field; any other clickIndex stores nothing.
            int clickIndex=event.clickIndex, ID=event.ID;

            if(clickIndex==0) chs[POS].delayValue=ID;
            else if(clickIndex==1) chs[POS].gThres=ID;
            else if(clickIndex==2) chs[POS].cThres=ID;
            if(CONN)
            {

                if(clickIndex==0)
                {
                    tcpConn.notifySendThread(sc.sendFatMain(POS));
                }
                else if(clickIndex==1)tcpConn.notifySendThread(sc.sendGate(POS));
                else if(clickIndex==2)tcpConn.notifySendThread(sc.sendComp(POS));

            }
            else
            {
                if(clickIndex==0) tvDelay.setText(caculateDelayStr(ID));
                else if(clickIndex==1) listsTvs.get(1).setText(GT_TAB[ID]);
                else if(clickIndex==2) listsTvs.get(2).setText(getThreshTv(ID));
                resetBar(clickIndex,POS);
            }

        }

    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onPanviewEvent(PanViewEvent event)
    {
        if(event.page==C_STRIP_PAGE)
        {
           // Pan edits on a linked channel go to chs[PAN_POS], and that same channel's data is the
           // one sent.
           if(chs[POS].link==1) chs[PAN_POS].panID=event.ID;
            else chs[POS].panID=event.ID;
            if(CONN)tcpConn.notifySendThread(sc.sendFatMain(chs[POS].link ==1?PAN_POS:POS));
            else freshPan(event.ID);

        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onSynPanEvent(SynPanEvent event) {if(CUR_PAGE == C_STRIP_PAGE) panView.setCurIndex(chs[PAN_POS].panID);}

    public void freshGate(int p)
    {
        // gThres is both the GT_TAB index for the label and the threshold position for the limiter
        // drawing.
        listsTvs.get(1).setText(GT_TAB[chs[p].gThres]);
        freshOnOffBtn(btnGateOnOff,chs[p].gateOnOff);
        imgGate.setDp_gdThresholdPos(chs[p].gThres);
        imgGate.freshLimiter();
    }

    public void freshComp(int p)
    {
        // The compressor drawing takes both threshold and ratio positions; the label comes from
        // getThreshTv.
        listsTvs.get(2).setText(getThreshTv(chs[p].cThres));
        freshOnOffBtn(btnCompOnOff,chs[p].compOnOff);
        imgComp.setDp_gdThresholdPos(chs[p].cThres);
        imgComp.setDp_gdRatioPos(chs[p].cRatio);
    }


    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onRecCompEvent(RecCompEvent event)
    {
        if(CUR_PAGE == C_STRIP_PAGE)
        {
            freshComp(event.datas[11]-1);
            resetBar(chs[POS].chSelPos,POS);
        }
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onRecPEQEvent(RecPEQEvent event)
    {
        if(CUR_PAGE == C_STRIP_PAGE)
        {
            // Only the EQ switch is redrawn, for the channel named in datas[11] (1-based).
            int p=event.datas[11]-1;
            freshOnOffBtn(btnEqOnOff,chs[p].eqOnOff);
        }
    }

    public void freshPan(int p) {panView.setCurIndex(p);}

    public void freshAssMain(int mOn)
    {
        setBlueBg(btnMain,mOn);
    }

    public void freshDelay(int n,int onOff)
    {

        tvDelay.setText(caculateDelayStr(n));
        setBlueBg2(btnDelay,onOff);
    }

    public String caculateDelayStr(int n)
    {
        // Each step is 0.0208333333, multiplied by 10 and floored to one decimal. For example,
        // n=1443 gives 30.06249995 × 10 = 300.624… and so "300.6ms", and n=0 gives "0.0ms".
        double cm=(double) n*(double) 0.0208333333;
        cm=cm*10;
        DecimalFormat df = new DecimalFormat("##0.0");
        // FLOOR means a value is never rounded up: 20.8333 becomes 20.8 and 9.99 becomes 9.9.
        df.setRoundingMode(RoundingMode.FLOOR);
        String str=df.format(cm);
        return str+"ms";
    }

    public void freshTvsOnOff(List<TextView> tvs,int sel)
    {
        // Exactly the field at index sel gets the selected border and the rest get the plain one;
        // a sel outside 0..size-1 leaves every field plain.
        for(int i=0;i<tvs.size();i++)
        {
            TextView tv=tvs.get(i);
            if (i==sel) tv.setBackground(getResources().getDrawable(setBorderBg(1)));
            else tv.setBackground(getResources().getDrawable(setBorderBg(0)));
        }
    }


    public void freshBar(int flag,int p)
    {
        // Each section passes its own maximum and stored value; a flag other than 0, 1 or 2 leaves
        // the bar unchanged.
        if(flag==0)voiceCs.resetBar(DELAY_MAX,chs[p].delayValue,flag,0);
        else if(flag==1)voiceCs.resetBar(GATE_MAX,chs[p].gThres,flag,0);
        else if(flag==2)voiceCs.resetBar(COMP_MAX,chs[p].cThres,flag,0);
    }

    public void freshBarTitleValue(int flag,int p)
    {
        if(flag==0) voiceCs.freshBarTitleValue(gb.languageCode==ZH?ZH_STR_DELAY:EN_STR_DELAY,caculateDelayStr(chs[p].delayValue));
        else if(flag==1) voiceCs.freshBarTitleValue(gb.languageCode==ZH?ZH_STR_GATE:EN_STR_GATE,GT_TAB[chs[p].gThres]);
        else if(flag==2) voiceCs.freshBarTitleValue(gb.languageCode==ZH?ZH_STR_COMP:EN_STR_COMP,getThreshTv(chs[p].cThres));
    }

    public void freshBarLock(int flag,int p)
    {
        // The bar's lock state follows the section's on/off flag.
        if(flag==0) voiceCs.setLock(chs[p].delOnOff);
        else if(flag==1) voiceCs.setLock(chs[p].gateOnOff);
        else if(flag==2) voiceCs.setLock(chs[p].compOnOff);
    }

    public void resetBar(int flag,int p)
    {
        // barPos is stored even when flag is out of range, though then none of the three refresh
        // calls changes anything.
        barPos=flag;
        freshBar(flag,p);
        freshBarTitleValue(flag,p);
        freshBarLock(flag,p);
    }


    public String getThreshTv(int n)
    {
        // The subtraction runs before string concatenation, so position 0 shows "-30dB" and
        // COMP_MAX 50 shows "20dB".
        return n-30+"dB";
    }


    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onPopSelChEvent(PopSelChEvent event)
    {
        if(event.page==C_STRIP_PAGE)
        {
            int p=event.pos;
            // Connected: asks the device to switch to channel p, sent as 1-based p+1 along with
            // that channel's selected section. POS is not changed here.
            if(CONN) tcpConn.notifySendThread(sc.changeShortCutPage(CUR_PAGE,p+1,chs[p].chSelPos,0));
            else
            {
                // Offline: the selection takes effect immediately.
                POS=p;
                showChannel(POS);
            }

        }
    }

    public void visualLink(int p)
    {
        // The link button is hidden for indices 24, 25 and 34 and shown for every other index.
        btnLink.setVisibility((p>23 && p<26)||p ==34?View.INVISIBLE:View.VISIBLE);
    }

    public void visualBtnMain(int p)
    {
        btnMain.setVisibility(p ==34?View.INVISIBLE:View.VISIBLE);
    }
    public void visualAll(int p)
    {
        visualGate(p);
        visualLink(p);
        visualBtnMain(p);
    }

    public void visualGate(int p)
    {
        // Channels above index 25 show no gate section at all; the compressor parts stay visible.
        if(p>25)
        {
            tvTitleGate.setVisibility(View.INVISIBLE);
            imgGate.setVisibility(View.INVISIBLE);
            tvLeftThres.setVisibility(View.INVISIBLE);
            tvleftThresValue.setVisibility(View.INVISIBLE);
            btnGateOnOff.setVisibility(View.INVISIBLE);
        }
        else
        {
            tvTitleGate.setVisibility(View.VISIBLE);
            imgGate.setVisibility(View.VISIBLE);
            tvLeftThres.setVisibility(View.VISIBLE);
            tvleftThresValue.setVisibility(View.VISIBLE);
            btnGateOnOff.setVisibility(View.VISIBLE);
        }
    }

    public boolean checkIfDcaLink(int pos)
    {
       // Scans all 12 rows of dca.confirmDatas in column pos. The first 1 found returns true, so a
       // channel assigned to group 3 is detected on row 2.
       for(int i=0;i<12;i++)
       {
           if(dca.confirmDatas[i][pos]==1)
           {
               return true;
           }
       }
       return false;
    }

    //------------------------------------------------------------------------------  英文处理


    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event)
    {
        // isAdded keeps the redraw from touching this fragment when it is not attached.
        if(isAdded()&&event.type== ChangeLanguageEvent.TO_ALL_FRAGMENT) UpdateUiForLanguage();
    }

    @Override
    protected void UpdateUiForLanguage()
    {

        super.UpdateUiForLanguage();
        // The on/off buttons are redrawn from the current flags after the base class has switched
        // language.
        freshOnOffBtn(btnEqOnOff,chs[POS].eqOnOff);
        freshOnOffBtn(btnGateOnOff,chs[POS].gateOnOff);
        freshOnOffBtn(btnCompOnOff,chs[POS].compOnOff);

        voiceCs.initLanTitle();
        // Redrawing the bar on barPos keeps the same section but retitles it through
        // freshBarTitleValue in the new language.
        resetBar(barPos,POS);

        tvChannelTitle.setText(R.string.channel_title);
        tvPorTitle.setText(R.string.polarity_title);
        btnInvert.setText(R.string.btn_invert);
        tvDelayTitle.setText(R.string.delay_time_title);
        btnDelay.setText(R.string.btn_delay);
        btnLink.setText(R.string.btn_link);
        btnMain.setText(R.string.btn_main);
        tvPanLTitle.setText(R.string.pan_left_title);
        tvPanRTitle.setText(R.string.pan_right_title);
        tvPanMidTitle.setText(R.string.pan_mid_title);
        tvTitleGate.setText(R.string.gate_title);
        tvTitleComp.setText(R.string.comp_title);
        tvTitleEQ.setText(R.string.eq_title);
        tvLeftThres.setText(R.string.thresh_title);
        tvRightThres.setText(R.string.thresh_title);
        btnFlat.setText(R.string.btn_flat_eq);
        btnSel.setText(R.string.ch_channel_sel);
        btnLoad.setText(R.string.btn_load);
        btnCopy.setText(R.string.btn_copy);
        btnSave.setText(R.string.btn_save);


    }
}
