/*
 * Drives a parametric EQ screen for one channel at a time: four peaking bands and a high-pass and
 * a low-pass section, indexed 0 to 5 in chs[Const.POS].eqs, edited through a top button row, a
 * value bar, band panels and a curve view. Edits are written into the channel data. Offline,
 * freshAllScreenData then redraws at once. With Const.CONN set, a command is queued on tcpConn
 * instead, and the redraw waits for the RecPEQEvent and RecChangePageEvent handlers. Page and
 * channel switches are applied locally only when offline. Const.POS, Const.CUR_PAGE and each
 * channel's curEQSelPos and curEQBtnPos are the state every redraw reads, and the same fragment
 * also hosts the RTA panel.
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
import com.obdemex.yingshenwen.dm248.constraint.EQBotConstraint;
import com.obdemex.yingshenwen.dm248.constraint.HLPConstraint;
import com.obdemex.yingshenwen.dm248.constraint.RTAConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.CsEQTypeEvent;
import com.obdemex.yingshenwen.dm248.event.EQClickBgEvent;
import com.obdemex.yingshenwen.dm248.event.EQClickBtnBgEvent;
import com.obdemex.yingshenwen.dm248.event.FFT2EQBotEvent;
import com.obdemex.yingshenwen.dm248.event.FFTChangeEQPosEvent;
import com.obdemex.yingshenwen.dm248.event.FlatConfirmEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PopSelChEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecPEQEvent;
import com.obdemex.yingshenwen.dm248.event.RtaEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.view.FFTView;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PEQFragment extends BaseFragment {
    @BindView(R.id.btn_top_hlp_freq)
    Button btnTopHlpFreq;
    @BindView(R.id.btn_top_hlp_type)
    Button btnTopHlpType;
    @BindView(R.id.btn_top_freq)
    Button btnTopFeq;
    @BindView(R.id.btn_top_qfactor)
    Button btnTopQ;
    @BindView(R.id.btn_top_gain)
    Button btnTopGain;

    @BindView(R.id.tv_bot_freq)
    TextView tvBotFreq;
    @BindView(R.id.tv_bot_q)
    TextView tvBotQ;
    @BindView(R.id.tv_bot_gain)
    TextView tvBotGain;
    @BindView(R.id.tv_bot_type)
    TextView tvBotType;

    @BindView(R.id.btn_on_off)
    Button btnOnOff;
    @BindView(R.id.peq_btn_sel)
    Button btnSel;
    @BindView(R.id.rta_on_off)
    Button rtaOnOff;
    @BindView(R.id.rta_select)
    Button btnRtaSel;

    @BindView(R.id.btn_flat_eq)
    Button btnFlat;
    @BindView(R.id.peq_btn_load)
    Button btnLoad;

    @BindView(R.id.peq_btn_copy)
    Button btnCopy;
    @BindView(R.id.peq_btn_save)
    Button btnSave;
    @BindView(R.id.fftview)
    FFTView fftView;

    @BindView(R.id.custom_rta)
    RTAConstraint cusRta;

    @BindView(R.id.peq_voice_bar)
    VoicebarConstraint voiceCs;

    /**
     * Titles above the Freq, Q and Gain buttons; a list index equals the parameter index btn used
     * throughout.
     */
    @BindViews({R.id.tv_top_freq, R.id.tv_top_qfactor, R.id.tv_top_gain})
    List<TextView> tvsEQTop;

    /**
     * Titles above the HP/LP Freq and Type buttons, at parameter indices 0 and 1.
     */
    @BindViews({R.id.tv_top_hlp_freq, R.id.tv_top_hlp_type})
    List<TextView> tvsHLPTop;


    /**
     * onClickView takes a button's position in this list as the parameter to edit.
     */
    @BindViews({R.id.btn_top_freq, R.id.btn_top_qfactor, R.id.btn_top_gain})
    List<Button> btnsEQTop;

    @BindViews({R.id.btn_top_hlp_freq, R.id.btn_top_hlp_type})
    List<Button> btnsHLPTop;

    /**
     * Index 0 holds the peaking-band row and index 1 the HP/LP row; freshAllScreenData shows
     * exactly one of them.
     */
    @BindViews({R.id.cs_top_eq_btn, R.id.cs_top_hlp_btn})
    List<ConstraintLayout> topBtnCs;
    /**
     * The list index is the band index 0 to 3 in eqs.
     */
    @BindViews({R.id.cs_eq1, R.id.cs_eq2, R.id.cs_eq3, R.id.cs_eq4})
    List<EQBotConstraint> eqCslist;
    /**
     * Entry k shows band HP + k, so 0 is the high-pass and 1 the low-pass section.
     */
    @BindViews({R.id.cs_bot_left1, R.id.cs_bot_left2})
    List<HLPConstraint> hlpCslist;
    /**
     * Indexed by PEQ_TYPE and RTA_TYPE; only one panel is visible at a time.
     */
    @BindViews({R.id.cs_bot, R.id.cs_rta})
    List<ConstraintLayout> csBotList;

    public static final String QFACT_EN = "Q";
    public static final String FREQ_EN = "Freq";
    public static final String FREQ_ZH = "频 率";
    public static final String GAIN_ZH = "增 益";
    public static final String QFACT_ZH = "Q 值";

    /**
     * Highest gain ID the bar allows, not a dB value; the dB text comes from Dconst.QGain at that
     * ID.
     */
    public static final int GAIN_MAX = 48;
    public static final String GAIN_EN = "Gain";
    public static final String TYPE_ZH = "类 型";
    public static final String TYPE_EN = "Type";

    /**
     * Indices into csBotList.
     */
    public static final int PEQ_TYPE = 0;
    public static final int RTA_TYPE = 1;
    /**
     * Sub-type sent with the alert dialog that the Flat button opens.
     */
    public static final int FLAT_DIA_TYPE = 2;

    /**
     * Band indices of the low-pass and high-pass sections in eqs.
     */
    public static final int LP=5;
    public static final int HP=4;
    /**
     * First HP/LP band index; every eq >= EQ_NO_HLP test sends parameter 1 to hlpTypeID instead of
     * qID and leaves no Gain parameter.
     */
    public int EQ_NO_HLP=4;
    /**
     * HP/LP filter type names, indexed by hlpTypeID (the filter codes of FFTConstaint, 0 = bypass).
     */
    public static final String[] HLP_TYPE_TV = {"Bypass", "BW 6dB", "BES 6dB", "BW 12dB", "BES 12dB",
            "LK 12dB", "BW 18dB", "BES 18dB", "BW 24dB", "BES 24dB", "LK 24dB", "BW 30dB", "BES 30dB",
            "BW 36dB", "BES 36dB", "LK 36dB", "BW 42dB", "BES 42dB", "BW 48dB", "BES 48dB", "LK 48dB"};



    int tempPos = -1;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound here, and init in onStart relies on them being bound.
        View contentView = inflater.inflate(R.layout.peq_main, container, false);
        ButterKnife.bind(this, contentView);
        return contentView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so band titles, bar and screen are rebuilt each time the fragment
        // starts.
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Without a host, the bound views and shared state may not be usable.
        if (!isAdded())
            return;
        if (Const.CONN && !hidden) {
            freshAllScreenData();
        }
    }

    public void init() {
        voiceCs.setPage(Const.PEQ_PAGE);
        // Placeholder bar on the frequency range for band 0, parameter 0; freshAllScreenData below
        // replaces it with the real selection.
        voiceCs.resetBar(Dconst.Freq_Tab.length - 1, 25, 0, 0);
        // Const.EQ_TITLE needs at least as many entries as the four band panels.
        for (int i = 0; i < eqCslist.size(); i++) eqCslist.get(i).setTitleText(Const.EQ_TITLE[i]);
        freshAllScreenData();
    }

    @OnClick({R.id.btn_top_freq, R.id.btn_top_qfactor, R.id.btn_top_gain, R.id.btn_top_hlp_freq, R.id.btn_top_hlp_type})
    public void onClickView(View view) {
        // The button's index in its top row is the parameter the bar edits.
        int btn = btnsEQTop.indexOf(view);
        // Example: btn_top_hlp_type is not in btnsEQTop (index -1), so its index 1 in btnsHLPTop
        // is used and the bar edits Type.
        changeEQSel(chs[Const.POS].curEQSelPos, btn >= 0 ? btn : btnsHLPTop.indexOf(view));
    }

    @OnClick({R.id.btn_on_off, R.id.peq_btn_sel, R.id.peq_btn_copy, R.id.peq_btn_save, R.id.peq_btn_load, R.id.btn_flat_eq, R.id.rta_on_off, R.id.rta_select})
    public void onClickBot(View view) {
        if (view.getId() == R.id.btn_on_off) {
            // The flag is toggled locally in both branches; offline only the button needs
            // redrawing because nothing else changed.
            chs[Const.POS].eqOnOff = changeFlag(chs[Const.POS].eqOnOff);
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendEQ(Const.POS, chs[Const.POS].curEQSelPos));
            } else {
                freshOnOffBtn(btnOnOff, chs[Const.POS].eqOnOff);
            }
        } else if (view.getId() == R.id.peq_btn_sel) {
            EventBus.getDefault().post(new OpenDialogEvent(Const.SEL_CH_DIA_TYPE, 0));
        } else if (view.getId() == R.id.peq_btn_copy) {
            EventBus.getDefault().post(new CopyShortCutEvent());
        } else if (view.getId() == R.id.peq_btn_save || view.getId() == R.id.peq_btn_load) {
            // Save and Load both open the preset page.
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
        } else if (view.getId() == R.id.btn_flat_eq) {
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, FLAT_DIA_TYPE));
        } else if (view.getId() == R.id.rta_on_off || view.getId() == R.id.rta_select) {
            // Both switch between the PEQ and RTA pages of this fragment.
            int page = Const.CUR_PAGE == Const.RTA_PAGE ? Const.PEQ_PAGE : Const.RTA_PAGE;
            // Const.CUR_PAGE is not set here; the request carries the target page, the 1-based
            // channel and the current selection, and only the offline branch switches the page
            // itself.
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changeShortCutPage(page, Const.POS + 1,
                        getRecSendEQPos(chs[Const.POS].curEQSelPos), chs[Const.POS].curEQBtnPos));
            } else {
                Const.CUR_PAGE = page;
                freshAllScreenData();
            }
        }
    }

    /**
     * Redraws the curve, the six bands, the top row, the bar, the titles and the on/off button from
     * chs[POS], and shows the PEQ or the RTA panel after Const.CUR_PAGE.
     */
    public void freshAllScreenData() {
        // Selection is read once so every panel below marks the same band and parameter.
        int sel = chs[Const.POS].curEQSelPos, btn = chs[Const.POS].curEQBtnPos;
        freshFFT(fftView);
        for (int i = 0; i < eqCslist.size(); i++) {
            // hlpTypeID is read for peaking bands too, since onCsEQTypeEvent can set it on any
            // band.
            eqCslist.get(i).resetType(chs[Const.POS].eqs[i].hlpTypeID);
            eqCslist.get(i).freshAllBtnStatus(getParamTv(i, 0), getParamTv(i, 1), getParamTv(i, 2), chs[Const.POS].eqs[i].hlpTypeID);
            eqCslist.get(i).setBg(i == sel);
            // Only the selected band gets a marked button; -1 is passed to the others.
            eqCslist.get(i).setClickBtn(i == sel ? btn : -1);
        }
        for (int k = 0; k < hlpCslist.size(); k++) {
            // k = 0 shows the high-pass band 4 and k = 1 the low-pass band 5, each with Freq and
            // Type only.
            hlpCslist.get(k).freshAllBtn(getParamTv(HP + k, 0), getParamTv(HP + k, 1));
            hlpCslist.get(k).setBg(HP + k == sel);
            hlpCslist.get(k).setClickBtn(HP + k == sel ? btn : -1);
        }
        // Example: sel = 5 hides the three-button EQ row and shows the two-button HP/LP row.
        topBtnCs.get(0).setVisibility(sel < EQ_NO_HLP ? View.VISIBLE : View.INVISIBLE);
        topBtnCs.get(1).setVisibility(sel < EQ_NO_HLP ? View.INVISIBLE : View.VISIBLE);
        List<TextView> tvs = sel < EQ_NO_HLP ? tvsEQTop : tvsHLPTop;
        List<Button> btns = sel < EQ_NO_HLP ? btnsEQTop : btnsHLPTop;
        // Looping over btns.size() fills only Freq and Type for HP/LP, so Gain is never asked for
        // those bands.
        for (int i = 0; i < btns.size(); i++) {
            tvs.get(i).setText(getParamTitle(sel, i));
            btns.get(i).setText(getParamTv(sel, i));
        }
        setSelectBg(btns, btn);
        // Bottom headings are taken from band 0 and from HP, so they change only with the
        // language.
        tvBotFreq.setText(getParamTitle(0, 0));
        tvBotQ.setText(getParamTitle(0, 1));
        tvBotGain.setText(getParamTitle(0, 2));
        tvBotType.setText(getParamTitle(HP, 1));
        // Example: sel = 4, btn = 1 gives a 0 to 20 bar (21 type names) positioned at the
        // high-pass hlpTypeID.
        voiceCs.resetBar(getParamMax(sel, btn), getParam(sel, btn), btn, sel);
        voiceCs.freshBarTitleValue(getParamTitle(sel, btn), getParamTv(sel, btn));
        freshOnOffBtn(btnOnOff, chs[Const.POS].eqOnOff);
        csBotList.get(PEQ_TYPE).setVisibility(Const.CUR_PAGE == Const.RTA_PAGE ? View.INVISIBLE : View.VISIBLE);
        csBotList.get(RTA_TYPE).setVisibility(Const.CUR_PAGE == Const.RTA_PAGE ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Selects band eq and its parameter btn (0 Freq; 1 Q or, for HP/LP, Type; 2 Gain).
     */
    public void changeEQSel(int eq, int btn) {
        // Stored locally even when connected. Example: picking band 5 while Gain (2) was active
        // stores parameter 0, so the bar edits the low-pass frequency; Type (1) is kept.
        chs[Const.POS].curEQSelPos = eq;
        // HP and LP have no Gain button.
        chs[Const.POS].curEQBtnPos = eq >= EQ_NO_HLP && btn > 1 ? 0 : btn;
        if (Const.CONN) {
            // Passes Const.POS unchanged and maps the band through getRecSendEQPos; the redraw
            // comes when the reply events arrive.
            tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, getRecSendEQPos(eq), chs[Const.POS].curEQBtnPos));
        } else {
            freshAllScreenData();
        }
    }

    /**
     * Called after the data of band eq has changed; connected, only that band's frame is sent.
     */
    public void sendOrFresh(int eq) {
        if (Const.CONN) {
            tcpConn.notifySendThread(sc.sendEQ(Const.POS, eq));
        } else {
            freshAllScreenData();
        }
    }

    /**
     * Parameter 0 is always freqID; for HP/LP any other parameter reads hlpTypeID; for peaking
     * bands 1 reads qID and any other value reads gainID. setParam writes the same fields, so a
     * bar value goes back where it was read.
     */
    public int getParam(int eq, int btn) {
        if (btn == 0) return chs[Const.POS].eqs[eq].freqID;
        if (eq >= EQ_NO_HLP) return chs[Const.POS].eqs[eq].hlpTypeID;
        return btn == 1 ? chs[Const.POS].eqs[eq].qID : chs[Const.POS].eqs[eq].gainID;
    }

    public void setParam(int eq, int btn, int id) {
        if (btn == 0) chs[Const.POS].eqs[eq].freqID = id;
        else if (eq >= EQ_NO_HLP) chs[Const.POS].eqs[eq].hlpTypeID = id;
        else if (btn == 1) chs[Const.POS].eqs[eq].qID = id;
        else chs[Const.POS].eqs[eq].gainID = id;
    }

    /**
     * The bar range is 0 to this ID. Example: HP/LP Type gives 20, and peaking Gain gives
     * GAIN_MAX.
     */
    public int getParamMax(int eq, int btn) {
        if (btn == 0) return Dconst.Freq_Tab.length - 1;
        if (eq >= EQ_NO_HLP) return HLP_TYPE_TV.length - 1;
        return btn == 1 ? Dconst.Q_TAB.length - 1 : GAIN_MAX;
    }

    /**
     * Example: a table frequency of 1250 prints "1.25kHz" and 440 prints "440Hz"; the value 1000
     * is the switch point.
     */
    public String getParamTv(int eq, int btn) {
        int id = getParam(eq, btn);
        // The "0.##" pattern keeps at most two decimals and drops trailing zeros, so 2000 Hz shows
        // as "2kHz".
        DecimalFormat df = new DecimalFormat("0.##");
        if (btn == 0) {
            double f = Dconst.Freq_Tab[id];
            return f >= 1000 ? df.format(f / 1000) + "kHz" : df.format(f) + "Hz";
        }
        if (eq >= EQ_NO_HLP) return HLP_TYPE_TV[id];
        // Q is shown without a unit; gain is looked up in Dconst.QGain by gainID and gets "dB".
        return btn == 1 ? df.format(Dconst.Q_TAB[id]) : df.format(Dconst.QGain[id]) + "dB";
    }

    public String getParamTitle(int eq, int btn) {
        // Any language code other than ZH gives the English titles.
        boolean zh = gb.languageCode == ZH;
        if (btn == 0) return zh ? FREQ_ZH : FREQ_EN;
        if (eq >= EQ_NO_HLP) return zh ? TYPE_ZH : TYPE_EN;
        return btn == 1 ? (zh ? QFACT_ZH : QFACT_EN) : (zh ? GAIN_ZH : GAIN_EN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarEvent event) {
        // The bar carries the parameter in clickIndex and the band in subIndex.
        if (event.page == Const.PEQ_PAGE) {
            // Writes into the band the bar was reset for, which freshAllScreenData set to the
            // current selection.
            setParam(event.subIndex, event.clickIndex, event.ID);
            sendOrFresh(event.subIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFFT2EQBotEvent(FFT2EQBotEvent event) {
        if (Const.CUR_PAGE == Const.PEQ_PAGE) {
            // A drag on the curve moves frequency and, for peaking bands, gain in one step.
            chs[Const.POS].eqs[event.eqIndex].freqID = event.freqID;
            // HP and LP keep their fixed gain.
            if (event.eqIndex < EQ_NO_HLP) chs[Const.POS].eqs[event.eqIndex].gainID = event.gainID;
            sendOrFresh(event.eqIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFFTChangeEQPosEvent(FFTChangeEQPosEvent event) {
        // Tapping a band on the curve keeps the current parameter; changeEQSel drops Gain for
        // HP/LP.
        if (Const.CUR_PAGE == Const.PEQ_PAGE) changeEQSel(event.eqPos, chs[Const.POS].curEQBtnPos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEQClickBgEvent(EQClickBgEvent event) {
        // Band panel taps carry both the band and the button the panel reports.
        if (Const.CUR_PAGE == Const.PEQ_PAGE) changeEQSel(event.eqIndex, event.curClickBtn);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEQClickBtnBgEvent(EQClickBtnBgEvent event) {
        if (Const.CUR_PAGE == Const.PEQ_PAGE) changeEQSel(event.eqPos, event.btnPos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCsEQTypeEvent(CsEQTypeEvent event) {
        if (Const.CUR_PAGE == Const.PEQ_PAGE) {
            // The new type is stored on whichever band the event names, peaking or HP/LP.
            chs[Const.POS].eqs[event.eqIndex].hlpTypeID = event.type;
            sendOrFresh(event.eqIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecPEQEvent(RecPEQEvent event) {
        // Both pages share the curve and the top row, so a reply redraws on either page.
        if (Const.CUR_PAGE == Const.PEQ_PAGE || Const.CUR_PAGE == Const.RTA_PAGE) freshAllScreenData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event) {
        if (Const.CUR_PAGE == Const.PEQ_PAGE || Const.CUR_PAGE == Const.RTA_PAGE) freshAllScreenData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRtaEvent(RtaEvent event) {
        // Meter frames are ignored unless the RTA panel is showing.
        if (Const.CUR_PAGE == Const.RTA_PAGE) cusRta.freshRta(event.chMeters);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopSelChEvent(PopSelChEvent event) {
        if (event.page == Const.PEQ_PAGE || event.page == Const.RTA_PAGE) {
            int p = event.pos;
            // The channel goes out 1-based.
            if (Const.CONN) {
                // Const.POS stays unchanged here; the request carries the chosen channel's own
                // saved band and parameter.
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, p + 1,
                        getRecSendEQPos(chs[p].curEQSelPos), chs[p].curEQBtnPos));
            } else {
                // Offline, the channel switch is local and the new channel's saved selection is
                // shown.
                Const.POS = p;
                freshAllScreenData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlatEQEvent(FlatConfirmEvent event) {
        // Connected, the device answers the flat command with the six PEQ frames.
        if (Const.CUR_PAGE == Const.PEQ_PAGE && event.type == event.EQ) {
            if (Const.CONN) {
                // The flat result arrives through the reply events; offline, reSetEQDatas resets
                // the channel data directly.
                tcpConn.notifySendThread(sc.sendFlatEQ(Const.POS));
            } else {
                chs[Const.POS].reSetEQDatas();
                freshAllScreenData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        // The guard keeps a detached fragment from touching its views.
        if (isAdded() && event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) UpdateUiForLanguage();
    }

    @Override
    protected void UpdateUiForLanguage() {
        super.UpdateUiForLanguage();
        // HP/LP panel titles and bar titles have their own language reset, apart from the button
        // texts set here.
        for (int k = 0; k < hlpCslist.size(); k++) hlpCslist.get(k).initTitle();
        btnFlat.setText(R.string.btn_flat_eq);
        btnSel.setText(R.string.ch_channel_sel);
        btnLoad.setText(R.string.btn_load);
        btnCopy.setText(R.string.btn_copy);
        btnSave.setText(R.string.btn_save);
        voiceCs.initLanTitle();
        // Redraws the titles and the on/off text in the new language.
        freshAllScreenData();
    }
}
