/*
 * Compressor settings screen for one channel at a time, chosen by the shared index Const.POS into
 * chs. The five parameter buttons, the on/off button, the graph (compCs) and the slider bar
 * (voiceCs) all read and write chs[Const.POS]. When Const.CONN is true, a change is only stored
 * and sent through tcpConn, and the screen is redrawn later by the RecCompEvent and
 * RecChangePageEvent handlers; when false, the views are redrawn at once. EventBus subscribers on
 * the main thread handle slider, limiter, channel-selection, meter, LED and language events.
 * onStart calls init, which redraws everything for the current channel.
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
import com.obdemex.yingshenwen.dm248.constraint.CompConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.GateCompLedEvent;
import com.obdemex.yingshenwen.dm248.event.LimiterEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PopSelChEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecCompEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompFragment extends BaseFragment {
    @BindView(R.id.tv_comp_title)
    TextView tvCompTitle;

    @BindView(R.id.comp_btn_copy)
    Button btnCopy;
    @BindView(R.id.comp_btn_save)
    Button btnSave;
    @BindView(R.id.comp_btn_load)
    Button btnLoad;

    @BindView(R.id.comp_btn_sel)
    Button btnSel;
    @BindView(R.id.btnThres)
    Button btnThresh;
    @BindView(R.id.btnAttack)
    Button btnAttack;
    @BindView(R.id.btnRelease)
    Button btnRelease;
    @BindView(R.id.btnRatio)
    Button btnRatio;
    @BindView(R.id.btnGain)
    Button btnGain;

    /**
     * List order gives each button its selection index 0 to 4 (threshold, attack, release, ratio,
     * gain), the same index stored in compSelPos and passed to setSelectBg.
     */
    @BindViews({R.id.btnThres,R.id.btnAttack, R.id.btnRelease,R.id.btnRatio, R.id.btnGain})
    List<Button> btnLists;

    @BindView(R.id.comp_cs) CompConstraint compCs;

    @BindView(R.id.com_btn_onoff)Button btnOnOff;
    @BindView(R.id.tv_para_value)TextView tvMidParam;

    //tvComp_param
    @BindView(R.id.tv_thres)TextView tvThresh;
    @BindView(R.id.tv_attack)TextView tvAttack;
    @BindView(R.id.tv_release)TextView tvRelease;
    @BindView(R.id.tv_ratio)TextView tvRatio;
    @BindView(R.id.tv_gain)TextView tvGain;

    @BindView(R.id.tv_comp_led)TextView tvLed;

    //voice bar
    @BindView(R.id.comp_voice_cs)VoicebarConstraint voiceCs;

    public final int COMP = 2;
    /**
     * Highest slider position for each parameter; with getThreshTv, threshold positions 0 to 50
     * show -30dB to 20dB.
     */
    public static final int T_MAX = 50;
    public static final int RA_MAX = 24;
    public static final int A_MAX = 24;
    public static final int RE_MAX = 24;
    public static final int GAIN_MAX = 24;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comp_main, container, false);
        // Binding happens here, before onStart, so init and every handler can use the bound views.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    /**
     * Sets the slider's page so its VoiceBarEvents carry Const.COMP_PAGE, then shows the scene
     * name and all values for the current channel.
     */
    public void init() {
        voiceCs.setPage(Const.COMP_PAGE);
        changeDspSceneMid(tvMidParam, Const.POS);
        fresh(Const.POS);
    }

    @OnClick({R.id.btnThres, R.id.btnAttack, R.id.btnRelease, R.id.btnRatio, R.id.btnGain, R.id.com_btn_onoff,
            R.id.comp_btn_sel,R.id.comp_btn_copy, R.id.comp_btn_save,R.id.comp_btn_load})
    public void click(View view) {
        // Each parameter button stores its index in compSelPos; when connected, the selection is
        // sent as a page change, otherwise the button is highlighted and the slider is reset to
        // that parameter here.
        if (view.getId() == R.id.btnThres) {
            chs[Const.POS].compSelPos = 0;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS,chs[Const.POS].compSelPos, 0));
            } else {
                setSelectBg(btnLists, 0);
                resetVoiceBar(0);
            }
        } else if (view.getId() == R.id.btnAttack) {
            chs[Const.POS].compSelPos = 1;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS,chs[Const.POS].compSelPos, 0));
            } else {
                setSelectBg(btnLists, 1);
                resetVoiceBar(1);
            }
        } else if (view.getId() == R.id.btnRelease) {
            chs[Const.POS].compSelPos = 2;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS,chs[Const.POS].compSelPos, 0));
            } else {
                setSelectBg(btnLists, 2);
                resetVoiceBar(2);
            }
        } else if (view.getId() == R.id.btnRatio) {
            chs[Const.POS].compSelPos = 3;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS,chs[Const.POS].compSelPos, 0));
            } else {
                setSelectBg(btnLists, 3);
                resetVoiceBar(3);
            }
        } else if (view.getId() == R.id.btnGain) {
            chs[Const.POS].compSelPos = 4;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE,  Const.POS,chs[Const.POS].compSelPos, 0));
            } else {
                setSelectBg(btnLists, 4);
                resetVoiceBar(4);
            }
        }  else if (view.getId() == R.id.com_btn_onoff){
            // The flag is flipped before branching, so sendComp sends the new state and the
            // offline redraw shows it.
            chs[Const.POS].compOnOff = changeFlag(chs[Const.POS].compOnOff);
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendComp(Const.POS));
            } else {
                freshOnOffBtn(btnOnOff, chs[Const.POS].compOnOff);
            }
        } else if (view.getId() == R.id.comp_btn_sel){
            // The channel picked in this dialog comes back as a PopSelChEvent, handled in
            // onPopSelChEvent.
            EventBus.getDefault().post(new OpenDialogEvent(Const.SEL_CH_DIA_TYPE,0));
        } else if (view.getId() == R.id.comp_btn_copy){
            EventBus.getDefault().post(new CopyShortCutEvent());
        } else if (view.getId() == R.id.comp_btn_save || view.getId() == R.id.comp_btn_load){
            // Save and load both open the preset page.
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
        }
    }
    /**
     * Picks the stored value, slider maximum, language-dependent title and value text for the
     * selected parameter, then rebuilds the slider. Example: selPos 0 with cThres 25 gives max 50
     * and text "-5dB". A selPos outside 0 to 4 leaves max 0 and empty title and text.
     */
    public void resetVoiceBar(int selPos) {
        int max = 0;
        String title = "", param = "";
        int pos = 0;
        if (selPos == 0) {
            pos = chs[Const.POS].cThres;
            max = T_MAX;
            if (gb.languageCode == ZH) {
                title = "阈 值";
            } else {
                title = "Threshold";
            }
            param = getThreshTv(pos);
        } else if (selPos == 1) {
            pos = chs[Const.POS].cAttack;
            max = A_MAX;
            if (gb.languageCode == ZH) {
                title = "启 动 时 间";
            } else {
                title = "Attack";
            }
            // The stored position indexes the lookup table directly, so it must stay within that
            // table's length.
            param = Dconst.CA_TAB[pos];
        } else if (selPos == 2) {
            pos = chs[Const.POS].cRelease;
            max = RE_MAX;
            if (gb.languageCode == ZH) {
                title = "释 放 时 间";
            } else {
                title = "Release";
            }
            param = Dconst.GRE_TAB[pos];
        } else if (selPos == 3) {
            pos = chs[Const.POS].cRatio;
            max = RA_MAX;
            if (gb.languageCode == ZH) {
                title = "压 缩 比 率";
            } else {
                title = "Ratio";
            }
            param = Dconst.RA_TAB[pos];
        } else if (selPos == 4) {
            pos = chs[Const.POS].cGain;
            max = GAIN_MAX;
            if (gb.languageCode == ZH) {
                title = "增 益 补 偿";
            } else {
                title = "Gain";
            }
            param = getGainTv(pos);
        }
        voiceCs.resetBar(max,pos,selPos,0);
        voiceCs.freshBarTitleValue(title,param);
    }
    /**
     * A value of 1 locks the graph and any other value unlocks it; the graph is redrawn either
     * way.
     */
    public void setGraphLock(int lock){
        compCs.setLock(lock == 1);
        compCs.freshInvalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarEvent e){
        if (e.page == Const.COMP_PAGE){
            int cp = e.clickIndex;
            int pos = e.ID;
            if (cp == 0) {
                chs[Const.POS].cThres = pos;
            } else if (cp == 1) {
                chs[Const.POS].cAttack = pos;
            } else if (cp == 2) {
                chs[Const.POS].cRelease = pos;
            } else if (cp == 3) {
                chs[Const.POS].cRatio = pos;
            } else if (cp == 4) {
                chs[Const.POS].cGain = pos;
            }
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendComp(Const.POS));
            } else {
                freshCompParam(cp,pos);
            }
        }
    }
    /**
     * Updates one parameter's label, the text above the slider and, for threshold and ratio, the
     * graph. Ratio and gain read their value from chs rather than pos; when called from
     * onVoiceBarEvent the two are the same.
     */
    public void freshCompParam(int cp, int pos){
        if (cp == 0){
            tvThresh.setText(getThreshTv(pos));
            compCs.fresh(pos);
            voiceCs.freshBarTopValue(getThreshTv(pos));
        } else if (cp == 1){
            tvAttack.setText(Dconst.CA_TAB[pos]);
            voiceCs.freshBarTopValue(Dconst.CA_TAB[pos]);
        } else if (cp == 2){
            tvRelease.setText(Dconst.GRE_TAB[pos]);
            voiceCs.freshBarTopValue(Dconst.GRE_TAB[pos]);
        } else if (cp == 3){
            tvRatio.setText(Dconst.RA_TAB[pos]);
            compCs.setDp_gdRatioPos(chs[Const.POS].cRatio);
            voiceCs.freshBarTopValue(Dconst.RA_TAB[pos]);
        } else if (cp == 4) {
            tvGain.setText(getGainTv(chs[Const.POS].cGain));
            voiceCs.freshBarTopValue(getGainTv(chs[Const.POS].cGain));
        }
        voiceCs.freshInvalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimiterEvent(LimiterEvent e){
        // Only type 2 carries a threshold position. Offline, the selection also switches to
        // threshold, so the slider shows the new value.
        if (e.type == 2) {
            chs[Const.POS].cThres = e.pos;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendComp(Const.POS));
            } else {
                chs[Const.POS].compSelPos = 0;
                setSelectBg(btnLists, 0);
                tvThresh.setText(getThreshTv(chs[Const.POS].cThres));
                resetVoiceBar(0);
            }
        }
    }
    @Override
    public String getGainTv(int pos){
        String gain;
        if (pos == 0){
            gain = "0.0dB";
        } else {
            gain = "+"+ (pos) + ".0dB";
        }
        return gain;
    }
    /**
     * The position is offset by 30: 0 gives "-30dB", 30 gives "0dB" and 50 gives "20dB". Unlike
     * gain, no plus sign is added.
     */
    public String getThreshTv(int i){
        return i-30+"dB";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecCompeEvent(RecCompEvent e){
        // datas[11] holds a channel number counted from 1, so 1 refreshes chs[0]. The channel
        // received is shown even if it differs from Const.POS.
        fresh(e.datas[11]-1);
    }
    /**
     * Redraws every label, the graph threshold and ratio and the slider for channel pos. It does
     * not change the highlighted button or Const.POS.
     */
    public void fresh(int pos){
        freshOnOffBtn(btnOnOff, chs[pos].compOnOff);
        tvThresh.setText(getThreshTv(chs[pos].cThres));
        tvAttack.setText(Dconst.CA_TAB[chs[pos].cAttack]);
        tvRelease.setText(Dconst.GRE_TAB[chs[pos].cRelease]);
        tvRatio.setText(Dconst.RA_TAB[chs[pos].cRatio]);
        tvGain.setText(getGainTv(chs[pos].cGain));
        compCs.setThresRatioPos(chs[pos].cThres, chs[pos].cRatio);
        freshBar(chs[pos].compSelPos,pos);
        freshBarTitleValue(chs[pos].compSelPos,pos);
    }
    /**
     * Here pos is the selected parameter index and POS is the channel index. An index outside 0 to
     * 4 leaves the slider unchanged.
     */
    public void freshBar(int pos,int POS){
        if (pos == 0){
            voiceCs.resetBar(T_MAX,chs[POS].cThres,pos,0);
        } else if (pos == 1){
            voiceCs.resetBar(A_MAX,chs[POS].cAttack,pos,0);
        } else if (pos == 2){
            voiceCs.resetBar(RE_MAX,chs[POS].cRelease,pos,0);
        } else if (pos == 3){
            voiceCs.resetBar(RA_MAX,chs[POS].cRatio,pos,0);
        }else if (pos == 4){
            voiceCs.resetBar(GAIN_MAX,chs[POS].cGain,pos,0);
        }
    }
    public void freshBarTitleValue(int pos,int POS){
        if (pos == 0){
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?"阈 值":"Threshold", getThreshTv(chs[POS].cThres));
        } else if (pos == 1){
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?"启 动 时 间":"Attack",Dconst.CA_TAB[chs[POS].cAttack]);
        } else if (pos == 2){
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?"释 放 时 间":"Release",Dconst.GRE_TAB[chs[POS].cRelease]);
        } else if (pos == 3){
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?"压 缩 比 率":"Ratio",Dconst.RA_TAB[chs[POS].cRatio]);
        }else if (pos == 4){
            voiceCs.freshBarTitleValue(gb.languageCode == ZH?"增 益 补 偿":"Gain",getGainTv(chs[POS].cGain));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent e){
        // Only reacts while the compressor page is current; datas[13] is a channel number counted
        // from 1.
        if (Const.CUR_PAGE == Const.COMP_PAGE){
            showChannel(e.datas[13]-1);
        }
    }

    /** Shows channel pos: its selected parameter, values and scene name. */
    private void showChannel(int pos) {
        setSelectBg(btnLists, chs[pos].compSelPos);
        fresh(pos);
        changeDspSceneMid(tvMidParam, pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopSelChEvent(PopSelChEvent e){
        // When connected, the channel is sent counted from 1 (pos + 1) and the redraw waits for
        // the reply. Offline, Const.POS is switched at once and the channel is shown.
        if (e.page == Const.COMP_PAGE){
            int pos = e.pos;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, pos + 1, chs[pos].compSelPos, 0));
            } else {
                Const.POS = pos;
                showChannel(pos);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGateCompLedEvent(GateCompLedEvent e){
        // isAdded skips events that arrive while the fragment is detached. The same compressor
        // meter count drives both the graph and the LED.
        if (isAdded()){
            compCs.setCompMeterCount(meter.compM[Const.POS]);
            freshCompLed(meter.compM[Const.POS]);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent e){
        if (isAdded()){
            // Positions below 34 have their own entry in meter.meters; any higher position shows
            // the larger of main left and right.
            if (Const.POS < 12+22) {
                compCs.setMeterCount(getTransMeter(meter.meters[Const.POS]));
            } else{
                compCs.setMeterCount(
                        getTransMeter(meter.mainL>meter.mainR?meter.mainL:meter.mainR));
            }
        }
    }
    public void freshCompLed(int num){
        // The LED is lime for a positive count and gray for zero or less.
        tvLed.setBackgroundColor(
                getActivity().getResources().getColor(num>0?R.color.lime: R.color.gray));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent e){
        // getResources and the views need an attached fragment, so events that arrive while
        // detached are dropped.
        if(!isAdded())
            return;
        if (e.type == ChangeLanguageEvent.TO_ALL_FRAGMENT){
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        super.UpdateUiForLanguage();
        resetVoiceBar(chs[Const.POS].compSelPos);
        freshOnOffBtn(btnOnOff, chs[Const.POS].compOnOff);
        voiceCs.initLanTitle();
        tvCompTitle.setText(R.string.comp_title);
        btnLoad.setText(R.string.btn_load);
        btnCopy.setText(R.string.btn_copy);
        btnSave.setText(R.string.btn_save);
        btnSel.setText(R.string.ch_channel_sel);
        btnThresh.setText(R.string.btn_threshold);
        btnAttack.setText(R.string.btn_attack);
        btnRelease.setText(R.string.btn_release);
        btnRatio.setText(R.string.btn_comp_ratio);
        btnGain.setText(R.string.btn_gain);
    }
}
