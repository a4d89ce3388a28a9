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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the PEQ page. It binds its views on creation and reloads its data on start and on
 * being shown while connected.
 */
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
     * ButterKnife fills each list in the order the ids are written, so index 0 is always the first
     * id listed.
     */
    @BindViews({R.id.tv_top_freq, R.id.tv_top_qfactor, R.id.tv_top_gain})
    List<TextView> tvsEQTop;

    @BindViews({R.id.tv_top_hlp_freq, R.id.tv_top_hlp_type})
    List<TextView> tvsHLPTop;


    @BindViews({R.id.btn_top_freq, R.id.btn_top_qfactor, R.id.btn_top_gain})
    List<Button> btnsEQTop;

    @BindViews({R.id.btn_top_hlp_freq, R.id.btn_top_hlp_type})
    List<Button> btnsHLPTop;

    @BindViews({R.id.cs_top_eq_btn, R.id.cs_top_hlp_btn})
    List<ConstraintLayout> topBtnCs;
    @BindViews({R.id.cs_eq1, R.id.cs_eq2, R.id.cs_eq3, R.id.cs_eq4})
    List<EQBotConstraint> eqCslist;
    @BindViews({R.id.cs_bot_left1, R.id.cs_bot_left2})
    List<HLPConstraint> hlpCslist;
    /**
     * Index 0 is the PEQ bottom panel and index 1 the RTA panel.
     */
    @BindViews({R.id.cs_bot, R.id.cs_rta})
    List<ConstraintLayout> csBotList;

    public static final String QFACT_EN = "Q";
    public static final String FREQ_EN = "Freq";
    public static final String FREQ_ZH = "频 率";
    public static final String GAIN_ZH = "增 益";
    public static final String QFACT_ZH = "Q 值";

    public static final int GAIN_MAX = 48;
    public static final String GAIN_EN = "Gain";
    public static final String TYPE_ZH = "类 型";
    public static final String TYPE_EN = "Type";

    public static final int PEQ_TYPE = 0;
    public static final int RTA_TYPE = 1;
    public static final int FLAT_DIA_TYPE = 2;

    public static final int LP=5;
    public static final int HP=4;
    public int EQ_NO_HLP=4;



    int tempPos = -1;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View contentView = inflater.inflate(R.layout.peq_main, container, false);
        // Views must be bound here, before onStart, because init and the refresh touch them.
        ButterKnife.bind(this, contentView);
        return contentView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // init runs on every onStart, so the voice bar is reset and all screen data reloaded each
        // time the fragment starts, not only on first creation.
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can be called while the fragment is detached, when the bound views may
        // not exist, so nothing is refreshed then.
        if (!isAdded())
            return;
        // Screen data is reloaded only when a connection exists and the fragment is becoming
        // visible, not when it is being hidden.
        if (Const.CONN && !hidden) {
            freshAllScreenData();
        }
    }

    public void init() {
        voiceCs.setPage(Const.PEQ_PAGE);
        // The first argument is the last valid index of Freq_Tab; an empty table would pass -1.
        voiceCs.resetBar(Dconst.Freq_Tab.length - 1, 25, 0, 0);
        freshAllScreenData();
    }

    @OnClick({R.id.btn_top_freq, R.id.btn_top_qfactor, R.id.btn_top_gain, R.id.btn_top_hlp_freq, R.id.btn_top_hlp_type})
    public void onClickView(View view) {
        int oldPos = Const.chs_placeholder_unused_guard();
    }
}
