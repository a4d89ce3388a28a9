/*
 * Drives the graphic-EQ screen: it shows the gain bars, on/off state and preset name for the
 * selected channel, and turns user actions into device commands or local redraws. Shared state
 * lives in fields not declared here: geq holds per-channel gains, on/off flags and the selected
 * channel and bar, sys holds preset slots and names, and sc with tcpConn build and queue outgoing
 * commands. Each edit first writes into geq. When Const.CONN is set it then only queues a command
 * and leaves the redraw to the receive handlers; offline it redraws at once. Button clicks leave
 * as EventBus posts, and dialog results and received data come back as subscribed events.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.FlatConfirmEvent;
import com.obdemex.yingshenwen.dm248.event.GeqClickEvent;
import com.obdemex.yingshenwen.dm248.event.GeqFreqGainEvent;
import com.obdemex.yingshenwen.dm248.event.GeqSelPosEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecGEQEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.SystemSetEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.view.GeqView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GEQFragment extends BaseFragment {

    @BindView(R.id.geq_tv_freq) TextView tvFreq;
    @BindView(R.id.geq_tv_gain) TextView tvGain;
    @BindView(R.id.geq_ch_sel_tv) TextView tvSelCh;
    @BindView(R.id.geq_default_tv) TextView tvGeqScene;
    @BindView(R.id.tv_freq_title) TextView tvFreqTitle;
    @BindView(R.id.tv_gain_title) TextView tvGainTitle;

    @BindView(R.id.geq_btn_copy) Button btnCopy;
    @BindView(R.id.geq_btn_load) Button btnLoad;
    @BindView(R.id.geq_btn_save) Button btnSave;
    @BindView(R.id.geq_btn_sel_ch) Button btnSel;
    @BindView(R.id.geq_btn_on_off) Button btnOnOff;
    @BindView(R.id.geq_btn_flat_eq) Button btnFlat;
    @BindView(R.id.geqview) GeqView geqView;

    public static final int GEQ = 1;
    public static final int GEQ_DIA = 0x00000001;
    /**
     * Sent as the second value of the alert-dialog event for the flat-EQ confirmation.
     */
    public static final int FLAT_GEQ = 7;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.geq_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the page matches any change made to geq while the fragment was
        // stopped.
        init();
    }

    /**
     * Redraws the bars, channel label, on/off button and preset name for the selected channel; the
     * frequency and gain readouts are left to bar clicks and the receive handlers.
     */
    public void init() {
        int pos = geq.selPos;
        geqView.reSet(geq.geqGains[pos]);
        tvSelCh.setText(Const.GEQ_TX[pos]);
        freshOnOffBtn(btnOnOff, geq.geqOnOff[pos]);
        freshGeqScene(pos);
    }

    @OnClick({R.id.geq_btn_sel_ch, R.id.geq_btn_flat_eq, R.id.geq_btn_on_off,
            R.id.geq_btn_save, R.id.geq_btn_load, R.id.geq_btn_copy})
    public void onClickView(View v) {
        if (v.getId() == R.id.geq_btn_sel_ch) {
            EventBus.getDefault().post(new OpenDialogEvent(Const.SEL_CH_DIA_TYPE, 1));
        } else if (v.getId() == R.id.geq_btn_flat_eq) {
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, FLAT_GEQ));
        } else if (v.getId() == R.id.geq_btn_on_off) {
            int pos = geq.selPos;
            // A flag of 0 becomes 1 and any other value becomes 0.
            geq.geqOnOff[pos] = (geq.geqOnOff[pos] == 0) ? 1 : 0;
            // When connected, the command carries the channel's whole band array with the new
            // flag, and the button is not redrawn here; offline it is redrawn at once.
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendGEQ(getSendPos(pos), geq.geqGains[pos], geq.geqOnOff[pos]));
            } else {
                freshOnOffBtn(btnOnOff, geq.geqOnOff[pos]);
            }
        } else if (v.getId() == R.id.geq_btn_save || v.getId() == R.id.geq_btn_load) {
            // Save and load are not told apart here; both open the preset page.
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
        } else if (v.getId() == R.id.geq_btn_copy) {
            EventBus.getDefault().post(new CopyShortCutEvent());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeqFreqGainEvent(GeqFreqGainEvent event) {
        // pos is the bar within the channel and gainID an index into the gain table, written
        // straight into the selected channel's row.
        int barPos = event.pos;
        int pos     = geq.selPos;
        geq.geqGains[pos][barPos] = event.gainID;
        if (Const.CONN) {
            tcpConn.notifySendThread(sc.sendGEQ(getSendPos(pos), geq.geqGains[pos], geq.geqOnOff[pos]));
        } else {
            geqView.freshValidate();
        }
    }

    /**
     * Both arguments are indexes, freq into Dconst.GEQ_FREQ and gain into Dconst.QGain, so an
     * out-of-range value throws.
     */
    public void changeFreqGainTV(int freq, int gain) {
        tvFreq.setText(Dconst.GEQ_FREQ[freq]);
        tvGain.setText(Dconst.QGain[gain] + " dB");
    }

    public void changeFreqTv(int freq) {
        tvFreq.setText(Dconst.GEQ_FREQ[freq]);
    }

    public void changeGainTv(int gain) {
        tvGain.setText(Dconst.QGain[gain] + " dB");
    }

    /**
     * Writes 24 into every band of channel pos; it changes only the stored gains, so the caller
     * must send or redraw them.
     */
    public void setDefGeqParam(int pos) {
        for (int i = 0; i < geq.geqGains[pos].length; i++) {
            geq.geqGains[pos][i] = 24;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeqSelPosEvent(GeqSelPosEvent event) {
        int pos = event.pos;
        // The selection is stored before the branch so the command and the offline redraw both use
        // the new channel.
        geq.selPos = pos;
        if (Const.CONN) {
            // Connected: asks for the chosen channel's page with the same call a bar click uses,
            // passing 0 in place of the bar; offline the page is redrawn through init.
            tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, getSendPos(pos), 0, 0));
        } else {
            init();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeqClickEvent(GeqClickEvent event) {
        int pos = event.pos;
        int sel = geq.selPos;
        if (Const.CONN) {
            byte data[] = sc.changeShortCutPage(Const.CUR_PAGE, getSendPos(sel), pos, 0);
            tcpConn.notifySendThread(data);
        } else {
            // Offline only the frequency readout and the highlighted bar change; the gain readout
            // is not updated in this branch.
            changeFreqTv(pos);
            geqView.changeBarPos(pos);
            geqView.freshValidate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGeqEvent(RecGEQEvent event) {
        // Ignored unless the GEQ page is current, so data received for other pages never touches
        // these views.
        if (Const.CUR_PAGE == Const.GEQ_PAGE) {
            int sel = geq.selPos;
            geqView.reSet(geq.geqGains[sel]);
            freshOnOffBtn(btnOnOff, geq.geqOnOff[sel]);
            // barPos is read here but never set in this class; the stored gain is an index into
            // Dconst.QGain.
            changeGainTv(geq.geqGains[sel][geq.barPos]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event) {
        // Full redraw like init, plus moving the highlighted bar and its frequency readout to
        // geq.barPos.
        if (Const.CUR_PAGE == Const.GEQ_PAGE) {
            int sel = geq.selPos;
            int bar = geq.barPos;
            geqView.changeBarPos(bar);
            geqView.reSet(geq.geqGains[sel]);
            changeFreqTv(bar);
            freshOnOffBtn(btnOnOff, geq.geqOnOff[sel]);
            tvSelCh.setText(Const.GEQ_TX[sel]);
            freshGeqScene(sel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlatEQEvent(FlatConfirmEvent event) {
        // Reacts only to the GEQ kind of confirmation, so a flat confirm from another page leaves
        // these gains alone.
        if (Const.CUR_PAGE == Const.GEQ_PAGE && event.type == event.GEQ) {
            int sel = geq.selPos;
            // Gains are reset before branching so both the command and the offline redraw see the
            // flat values.
            setDefGeqParam(sel);
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendGEQ(getSendPos(sel), geq.geqGains[sel], geq.geqOnOff[sel]));
            } else {
                geqView.reSet(geq.geqGains[sel]);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSystemSetEvent(SystemSetEvent event) {
        // isAdded skips the update while the fragment is detached and its views may not be bound.
        if (isAdded()) {
            freshGeqScene(geq.selPos);
        }
    }

    public void freshGeqScene(int pos) {
        // preNum is the preset slot assigned to this channel, found through getRealGeqPrePos.
        int preNum = sys.geqPreset[getRealGeqPrePos(pos)];
        // valid is true when no named preset applies: a negative slot, tested first so the name
        // array is never indexed with it, or a slot holding the empty marker. Example: slot -1
        // shows " Default", while slot 3 named Vocal shows Vocal.
        boolean valid = preNum < 0 || sys.geqPreNames[preNum].equals("---Empty---");
        String na = (!valid) ? sys.geqPreNames[preNum] : " Default";
        tvGeqScene.setText(na);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        if (isAdded() && event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        // The on/off button goes through freshOnOffBtn instead of a fixed string; the other labels
        // are reloaded from string resources in the new language.
        freshOnOffBtn(btnOnOff, geq.geqOnOff[geq.selPos]);
        tvFreqTitle.setText(R.string.tv_freq_title);
        tvGainTitle.setText(R.string.tv_gain_title);
        btnFlat.setText(R.string.btn_flat_geq);
        btnLoad.setText(R.string.btn_load);
        btnCopy.setText(R.string.btn_copy);
        btnSave.setText(R.string.btn_save);
        btnSel.setText(R.string.ch_channel_sel);
    }

    // Maps a GEQ channel position to its index in the preset table.
    public int getRealGeqPrePos(int pos) {
        // Channels 0–3 map to 5–8, 4–7 to 1–4 and 8 to 0; any other value falls back to 1.
        // Example: pos 2 gives 7 and pos 6 gives 3.
        int realpos = 1;
        if (pos == 8) {
            realpos = 0;
        } else if (pos >= 0 && pos <= 3) {
            realpos = pos + 5;
        } else if (pos >= 4 && pos <= 7) {
            realpos = pos - 3;
        }
        return realpos;
    }

    // Maps a GEQ channel position to the channel number used in device commands.
    public int getSendPos(int pos) {
        // Channels 0–3 become 6–9 and 4–7 become 2–5; 8 and any other value give the default 1.
        // Example: pos 1 sends 7 and pos 5 sends 3.
        int sPos = 1;
        if (pos >= 0 && pos < 4) {
            sPos = pos + 6;
        } else if (pos >= 4 && pos < 8) {
            sPos = pos - 2;
        }
        return sPos;
    }
}
