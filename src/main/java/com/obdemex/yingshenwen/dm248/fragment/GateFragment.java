/*
 * Shows and edits one channel's noise-gate settings (threshold, attack, release, on/off) as a bar
 * slider, a gate graph and value labels, all read from and written to chs[Const.POS]. When
 * Const.CONN is true, user actions only change chs and send a command through tcpConn, and the
 * screen is redrawn later when RecGateEvent or RecChangePageEvent arrives. When it is false, the
 * same actions redraw the views at once. EventBus events arriving on the main thread cover bar
 * drags, limiter input, channel picks, meters, the gate LED and language changes. onCreateView
 * must bind the views before onStart runs init().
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
import com.obdemex.yingshenwen.dm248.constraint.GateConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.GateCompLedEvent;
import com.obdemex.yingshenwen.dm248.event.LimiterEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PopSelChEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecGateEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GateFragment extends BaseFragment {
    @BindView(R.id.gate_cs)
    GateConstraint gateCs;
    @BindView(R.id.gate_voice_cs)
    VoicebarConstraint voiceCs;
    @BindView(R.id.gate_btn_onoff)
    Button btnOnOff;
    @BindView(R.id.tv_thres)
    TextView tvThresh;
    @BindView(R.id.tv_attack)
    TextView tvAttack;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.tv_gate_led)
    TextView tvLed;
    @BindView(R.id.tv_para_value)
    TextView tvMidParam;
    @BindView(R.id.tv_gate_title)
    TextView tvGateTitle;
    @BindView(R.id.btnThres)
    Button btnThresh;
    @BindView(R.id.btnAttack)
    Button btnAttack;
    @BindView(R.id.btnRelease)
    Button btnRelease;
    @BindView(R.id.gate_btn_load)
    Button btnLoad;
    @BindView(R.id.gate_btn_copy)
    Button btnCopy;
    @BindView(R.id.gate_btn_save)
    Button btnSave;
    @BindView(R.id.gate_btn_sel)
    Button btnSel;
    /**
     * Same three buttons as btnThresh, btnAttack and btnRelease, kept in that order so list index
     * 0, 1, 2 matches gateSelPos for setSelectBg.
     */
    @BindViews({R.id.btnThres, R.id.btnAttack, R.id.btnRelease})
    List<Button> btnLists;
    public final String S_THRESH = "Threshold";
    public final String S_ATTACK = "Attack";
    public final String S_RELEASE = "Release";
    /**
     * Value that LimiterEvent.type must equal for onLimiterEvent to act on this page.
     */
    public final int GATE = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gate_main, container, false);
        // Fills the @BindView fields; every later method dereferences them, so nothing may touch
        // the views before this call.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        VDebug.println("gate===" + chs[Const.POS].gateOnOff);
        // Runs on every onStart, so coming back to the page re-reads chs[Const.POS] and shows any
        // changes made while it was hidden.
        init();
    }

    public void init() {
        // Tags the bar with GATE_PAGE; onVoiceBarEvent ignores bar events whose page differs.
        voiceCs.setPage(Const.GATE_PAGE);
        changeDspSceneMid(tvMidParam, Const.POS);
        fresh(Const.POS);
    }

    /**
     * Dispatches on view id; every bound button reaches this method through its click listener.
     */
    @OnClick({R.id.btnThres, R.id.btnAttack, R.id.btnRelease, R.id.gate_btn_onoff, R.id.gate_btn_sel, R.id.gate_btn_copy, R.id.gate_btn_save, R.id.gate_btn_load})
    public void click(View view) {
        if (view.getId() == R.id.btnThres) {
            chs[Const.POS].gateSelPos = 0;
            // When connected, the view is not redrawn here; highlight and bar follow from the
            // device's reply events.
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, chs[Const.POS].gateSelPos, 0));
            } else {
                setSelectBg(btnLists, 0);
                resetVoiceBar(0);
            }
        } else if (view.getId() == R.id.btnAttack) {
            chs[Const.POS].gateSelPos = 1;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, chs[Const.POS].gateSelPos, 0));
            } else {
                setSelectBg(btnLists, 1);
                resetVoiceBar(1);
            }
        } else if (view.getId() == R.id.btnRelease) {
            chs[Const.POS].gateSelPos = 2;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, chs[Const.POS].gateSelPos, 0));
            } else {
                setSelectBg(btnLists, 2);
                resetVoiceBar(2);
            }
        } else if (view.getId() == R.id.gate_btn_onoff) {
            // Flips the flag before sending, so sc.sendGate(Const.POS) carries the new state.
            chs[Const.POS].gateOnOff = changeFlag(chs[Const.POS].gateOnOff);
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendGate(Const.POS));
            } else {
                freshOnOffBtn(btnOnOff, chs[Const.POS].gateOnOff);
            }
        } else if (view.getId() == R.id.gate_btn_sel) {
            EventBus.getDefault().post(new OpenDialogEvent(Const.SEL_CH_DIA_TYPE, 0));
        } else if (view.getId() == R.id.gate_btn_copy) {
            EventBus.getDefault().post(new CopyShortCutEvent());
        } else if (view.getId() == R.id.gate_btn_save || view.getId() == R.id.gate_btn_load) {
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
        }
    }

    /**
     * Rebuilds the bar for parameter pos 0, 1 or 2, taking max, current value, title and value
     * text from the matching table. For example, pos 1 with gAttack 5 gives max A_MAX (23),
     * progress 5 and top text GA_TAB[5]. Any other pos leaves max and progress at 0 and both texts
     * empty. The stored value must be a valid index into its table.
     */
    public void resetVoiceBar(int pos) {
        int maxProgress = 0;
        int progress = 0;
        String title = "", topContent = "";
        if (pos == 0) {//thres
            maxProgress = T_MAX;
            progress = chs[Const.POS].gThres;
            // Uses the ZH title when gb.languageCode equals ZH, and the English word otherwise.
            title = (gb.languageCode == ZH) ? "\u9608 \u503c" : "Threshold";
            topContent = Dconst.GT_TAB[progress];
        } else if (pos == 1) {//attack
            maxProgress = A_MAX;
            progress = chs[Const.POS].gAttack;
            title = (gb.languageCode == ZH) ? "\u542f \u52a8 \u65f6 \u95f4" : "Attack";
            topContent = Dconst.GA_TAB[progress];
        } else if (pos == 2) {//release
            maxProgress = RE_MAX;
            progress = chs[Const.POS].gRelease;
            title = (gb.languageCode == ZH) ? "\u91ca \u653e \u65f6 \u95f4" : "Release";
            topContent = Dconst.GRE_TAB[progress];
        }
        voiceCs.resetBar(maxProgress, progress, pos, 0);
        voiceCs.freshBarTitleValue(title, topContent);
    }

    /**
     * A lockChanged of exactly 1 locks the graph and any other value unlocks it; the graph is then
     * redrawn.
     */
    public void setGraphLock(int lockChanged) {
        gateCs.setLock(lockChanged == 1);
        gateCs.freshInvalidate();
    }


    /**
     * Handles a bar drag: ev.clickIndex picks the parameter (0 threshold, 1 attack, 2 release) and
     * ev.ID is the new table index. The value is stored first, then either sent or drawn locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarEvent ev) {
        if (ev.page == Const.GATE_PAGE) {
            int pos = ev.clickIndex;
            int progress = ev.ID;
            if (pos == 0) {//thres
                chs[Const.POS].gThres = progress;
            } else if (pos == 1) {//Attack
                chs[Const.POS].gAttack = progress;
            } else if (pos == 2) {//Release
                chs[Const.POS].gRelease = progress;
            }
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendGate(Const.POS));
            } else {
                freshGateParam(pos, progress);
            }
        }
    }

    /**
     * Offline redraw of one parameter. Only threshold (pos 0) also moves the gate graph. Any pos
     * other than 0 or 1 is treated as release.
     */
    public void freshGateParam(int pos, int index) {
        if (pos == 0) {
            tvThresh.setText(Dconst.GT_TAB[index]);
            gateCs.fresh(index);
            voiceCs.freshBarTopValue(Dconst.GT_TAB[index]);
        } else if (pos == 1) {
            tvAttack.setText(Dconst.GA_TAB[index]);
            voiceCs.freshBarTopValue(Dconst.GA_TAB[index]);
        } else {
            tvRelease.setText(Dconst.GRE_TAB[index]);
            voiceCs.freshBarTopValue(Dconst.GRE_TAB[index]);
        }
        voiceCs.freshInvalidate();
    }

    /**
     * Sets the threshold from ev.pos. Offline, it also moves the selection to threshold, so the
     * bar, label and title all switch to that parameter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLimiterEvent(LimiterEvent ev) {
        if (ev.type == GATE) {
            chs[Const.POS].gThres = ev.pos;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendGate(Const.POS));
            } else {
                chs[Const.POS].gateSelPos = 0;
                setSelectBg(btnLists, 0);
                tvThresh.setText(Dconst.GT_TAB[chs[Const.POS].gThres]);
                voiceCs.resetBar(T_MAX, chs[Const.POS].gThres, 0, 0);
                freshBarTitleValue(0, Const.POS);
            }
        }
    }


    /**
     * Redraws the channel named in the device's gate packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGateEvent(RecGateEvent ev) {
        // Element 11 of the payload minus one is the chs index, so a value of 1 selects chs[0].
        int index = ev.datas[11] - 1;
        fresh(index);
    }


    /**
     * Full redraw of channel index: on/off button, the three value labels, the graph at its
     * threshold, and the bar for that channel's selected parameter.
     */
    public void fresh(int index) {
        freshOnOffBtn(btnOnOff, chs[index].gateOnOff);
        tvThresh.setText(Dconst.GT_TAB[chs[index].gThres]);
        tvAttack.setText(Dconst.GA_TAB[chs[index].gAttack]);
        tvRelease.setText(Dconst.GRE_TAB[chs[index].gRelease]);
        gateCs.fresh(chs[index].gThres);
        freshBar(chs[index].gateSelPos, index);
        freshBarTitleValue(chs[index].gateSelPos, index);
    }

    /**
     * pos 0 gives T_MAX with gThres, pos 1 gives A_MAX with gAttack, and any other pos gives
     * RE_MAX with gRelease.
     */
    public void freshBar(int pos, int index) {
        voiceCs.resetBar(pos == 0 ? T_MAX : pos == 1 ? A_MAX : RE_MAX, pos == 0 ? chs[index].gThres : (pos == 1 ? chs[index].gAttack : chs[index].gRelease), pos, 0);
    }

    /**
     * Unlike freshBar, a pos outside 0 to 2 changes nothing here.
     */
    public void freshBarTitleValue(int pos, int index) {
        if (pos == 0) {
            voiceCs.freshBarTitleValue((gb.languageCode == ZH) ? "\u9608 \u503c" : "Threshold", Dconst.GT_TAB[chs[index].gThres]);
        } else if (pos == 1) {
            voiceCs.freshBarTitleValue((gb.languageCode == ZH) ? "\u542f \u52a8 \u65f6 \u95f4" : "Attack", Dconst.GA_TAB[chs[index].gAttack]);
        } else if (pos == 2) {
            voiceCs.freshBarTitleValue((gb.languageCode == ZH) ? "\u91ca \u653e \u65f6 \u95f4" : "Release", Dconst.GRE_TAB[chs[index].gRelease]);
        }
    }

    /**
     * Acts only while the current page is the gate page; element 13 of the payload minus one is
     * the channel to show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent ev) {
        if (Const.CUR_PAGE == Const.GATE_PAGE) {
            showChannel(ev.datas[13] - 1);
        }
    }

    /** Shows channel index: its selected parameter, values and scene name. */
    private void showChannel(int index) {
        setSelectBg(btnLists, chs[index].gateSelPos);
        fresh(index);
        changeDspSceneMid(tvMidParam, index);
    }

    /**
     * Channel picked in the select dialog. When connected, it sends index + 1 with the channel's
     * gateSelPos and leaves Const.POS alone until the device replies. Offline, it switches
     * Const.POS and redraws right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopSelChEvent(PopSelChEvent ev) {
        if (ev.page == Const.GATE_PAGE) {
            int index = ev.pos;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, index + 1, chs[index].gateSelPos, 0));
            } else {
                Const.POS = index;
                showChannel(index);
            }
        }
    }

    /**
     * Only redraws when the fragment is attached and Const.POS is below 26.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGateCompLedEvent(GateCompLedEvent ev) {
        if (isAdded()) {
            if (Const.POS < 26) {
                // When gateOnOff is 0, the LED is red if meter.gateLed for the channel is negative
                // and green otherwise; any other gateOnOff value gives grey.
                tvLed.setBackgroundColor(chs[Const.POS].gateOnOff == 0 ? meter.gateLed[Const.POS] < 0 ? 0xffff0000 : 0xff00ff00 : 0xff888888);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent ev) {
        if (isAdded()) {
            // Only channels below 34 feed the graph's meter, converted by getTransMeter.
            if (Const.POS < 34) {
                gateCs.setMeterCount(getTransMeter(meter.meters[Const.POS]));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent ev) {
        if (isAdded()) {
            if (ev.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
                UpdateUiForLanguage();
            }
        }
    }

    /**
     * Reapplies every fixed text from resources after a language change. resetVoiceBar rebuilds
     * the bar title for the currently selected parameter.
     */
    @Override
    protected void UpdateUiForLanguage() {
        super.UpdateUiForLanguage();
        voiceCs.initLanTitle();
        resetVoiceBar(chs[Const.POS].gateSelPos);
        freshOnOffBtn(btnOnOff, chs[Const.POS].gateOnOff);
        tvGateTitle.setText(R.string.gate_title);
        btnLoad.setText(R.string.btn_load);
        btnCopy.setText(R.string.btn_copy);
        btnSave.setText(R.string.btn_save);
        btnSel.setText(R.string.ch_channel_sel);
        btnThresh.setText(R.string.btn_threshold);
        btnAttack.setText(R.string.btn_attack);
        btnRelease.setText(R.string.btn_release);
    }

    /**
     * Bar maximums passed to resetBar for threshold, attack and release; each stored value is used
     * directly as an index into GT_TAB, GA_TAB or GRE_TAB.
     */
    public static final int T_MAX = 84;
    public static final int A_MAX = 23;
    public static final int RE_MAX = 24;
}
