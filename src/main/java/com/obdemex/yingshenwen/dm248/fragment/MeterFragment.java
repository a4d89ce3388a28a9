/*
 * Shows 35 level meters (24 channels, 2 fx, 8 aux and main) and keeps their labels, gain bars and
 * gate LEDs current. Bound views are filled once in onCreateView, then refreshed by EventBus
 * handlers on the main thread. Levels, compression counts and gate readings come from the
 * inherited meter object. Gains come from the inherited chs array, and the language from gb. Gain
 * bars are refreshed only while this page is current or when the fragment becomes visible again
 * with Const.CONN set.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.MeterGainConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.GateCompLedEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.RecGainEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeterFragment extends BaseFragment {
    /**
     * Index of the main meter, the last of the 35 bound views; the per-meter loops in the event
     * handlers stop before it so main can be fed separately.
     */
    public final int MAIN = 34;
    /**
     * The order of these IDs fixes each meter's index, which is also the index into chs, the meter
     * arrays and the label tables; inserting an ID shifts every later meter.
     */
    @BindViews({R.id.met_ch1, R.id.met_ch2, R.id.met_ch3, R.id.met_ch4, R.id.met_ch5, R.id.met_ch6, R.id.met_ch7, R.id.met_ch8, R.id.met_ch9, R.id.met_ch10, R.id.met_ch11, R.id.met_ch12
            , R.id.met_ch13, R.id.met_ch14, R.id.met_ch15, R.id.met_ch16, R.id.met_ch17, R.id.met_ch18, R.id.met_ch19, R.id.met_ch20, R.id.met_ch21, R.id.met_ch22, R.id.met_ch23, R.id.met_ch24
            , R.id.met_fx1, R.id.met_fx2
            , R.id.met_aux1, R.id.met_aux2, R.id.met_aux3, R.id.met_aux4, R.id.met_aux5, R.id.met_aux6, R.id.met_aux7, R.id.met_aux8
            , R.id.met_main})
    List<MeterGainConstraint> metLists;

    /**
     * Gate LED colours passed to setGateLedType, chosen per meter in onRecCompGateMeterEvent.
     */
    public static final int GRAY = 0;
    public static final int GREEN = 1;
    public static final int RED = 2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.meterl_main, container, false);
        // Binding has to happen before init, because setDefDatas reads metLists straight away.
        ButterKnife.bind(this, mainView);
        init();
        return mainView;
    }

    public void init(){
        setDefDatas();
    }

    public void setDefDatas() {
        for (int i = 0; i < metLists.size(); i++) {
            // The label table is picked by the current language code, so index i must exist in
            // both ZH_CH_TOP_TX and EN_CH_TOP_TX for every bound meter.
            this.metLists.get(i).setBotTv(this.gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            this.metLists.get(i).setMove(false);
            this.metLists.get(i).setGainTv(getGainText(chs[i].gain));
            this.metLists.get(i).setGainBarHeight(chs[i].gain);
            // only the first 26 meters show a gate led
            if (i < 26)
                this.metLists.get(i).setShowGateLed(true);
        }
    }

    public void freshLanguageTitle() {
        for (int i = 0; i < metLists.size(); i++)
            this.metLists.get(i).setBotTv(this.gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
    }

    public void freshBarGainStatus() {
        // metLists is null once the bindings have been cleared, so this guard lets a late gain
        // refresh do nothing.
        if (this.metLists != null && this.metLists.size() > 0) {
            for (int i = 0; i < this.metLists.size(); i++) {
                this.metLists.get(i).setGainBarHeight(chs[i].gain);
                this.metLists.get(i).setGainTv(getGainText(chs[i].gain));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecCompGateMeterEvent(GateCompLedEvent event) {
        if (!isAdded()) return;
        for (int i = 0; i < metLists.size() - 1; i++) {
            metLists.get(i).setLeftRightCount(meter.compM[i], getTransMeter(meter.meters[i]));
            // With the bind order used here, indices 0 to 25 are ch1 to ch24 plus fx1 and fx2.
            // When chs gateOnOff is 0, a negative gateLed reading gives RED and any other reading
            // gives GREEN. Any other gateOnOff value gives GRAY.
            if (i < 26)
                metLists.get(i).setGateLedType(chs[i].gateOnOff == 0 ? (meter.gateLed[i] < 0 ? RED : GREEN) : GRAY);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent event) {
        for (int i = 0; i < metLists.size() - 1; i++)
            metLists.get(i).setLeftRightCount(meter.compM[i], getTransMeter(meter.meters[i]));
        // Main shows the louder side: with mainL 40 and mainR 55, the value 55 goes through
        // getTransMeter; on a tie mainR is used.
        metLists.get(MAIN).setLeftRightCount(meter.compM[MAIN], getTransMeter(meter.mainL > meter.mainR ? meter.mainL : meter.mainR));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGainEvent(RecGainEvent event) {
        // Gain changes that arrive while another page is current are skipped here and picked up by
        // onHiddenChanged when this fragment is shown again.
        if (Const.CUR_PAGE == Const.METER_PAGE) freshBarGainStatus();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (Const.CONN && !hidden) {
            freshBarGainStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        if (!isAdded()) return;
        // Only the broadcast type relabels this page; other language event types are ignored.
        if (event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) UpdateUiForLanguage();
    }

    @Override
    protected void UpdateUiForLanguage() {
        freshLanguageTitle();
    }
}
