/*
 * Binds an equalizer fragment's layout to its fields and click handlers through Butter Knife, and
 * can undo that binding. The constructor looks up each view under the given root, casts it, stores
 * it on the fragment, and sends clicks to one of two fragment handlers, onClickBot or onClickView.
 * This object also keeps every clickable view in its own fields, so unbind can detach their
 * listeners after it has cleared the fragment's fields. The layout must be inflated before
 * construction, and unbind may run only once per instance.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.EQBotConstraint;
import com.obdemex.yingshenwen.dm248.constraint.HLPConstraint;
import com.obdemex.yingshenwen.dm248.constraint.RTAConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.view.FFTView;

/**
 * Implementing Unbinder lets a caller release every binding below through a single unbind call.
 */
public class PEQFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which treats null as the sign that the
     * bindings are already gone.
     */
    private PEQFragment target;

    /**
     * Each of these holds a view that got a click listener below. They exist so unbind can reach
     * the same view instances and reset their listeners, because by then the fragment's own fields
     * are already null.
     */
    private View btnOnOffView;
    private View rtaOnOffView;
    private View btnRtaSelView;
    private View btnTopFreqView;
    private View btnTopQView;
    private View btnTopGainView;
    private View btnTopHlpFreqView;
    private View btnTopHlpTypeView;
    private View btnSelView;
    private View btnLoadView;
    private View btnCopyView;
    private View btnSaveView;
    private View btnFlatView;

    /**
     * source must contain every id used below. A missing id or a view of the wrong class makes
     * Butter Knife throw IllegalStateException with the quoted field description in the message.
     * Construction therefore either binds everything or stops partway, and fields assigned before
     * the failure stay set.
     */
    @UiThread
    public PEQFragment_ViewBinding(final PEQFragment target, View source) {
        this.target = target;

        View view;
        target.cusRta = Utils.findRequiredViewAsType(source, R.id.custom_rta, "field 'cusRta'", RTAConstraint.class);
        // The view is fetched untyped first because it has two uses: it is cast into the
        // fragment's Button field, and it is kept as a plain View whose listener unbind must
        // clear.
        view = Utils.findRequiredView(source, R.id.btn_on_off, "field 'btnOnOff' and method 'onClickBot'");
        target.btnOnOff = Utils.castView(view, R.id.btn_on_off, "field 'btnOnOff'", Button.class);
        btnOnOffView = view;
        // The debouncing listener drops any click, on this view or another debounced view, that
        // arrives before the re-enable it posts to the message queue has run. Two clicks handled
        // in the same pass therefore reach the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The on/off, RTA on/off, RTA select, select, load, copy, save and flat buttons
                // all share onClickBot, so that method has to tell them apart by the clicked view.
                target.onClickBot(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rta_on_off, "field 'rtaOnOff' and method 'onClickBot'");
        target.rtaOnOff = Utils.castView(view, R.id.rta_on_off, "field 'rtaOnOff'", Button.class);
        rtaOnOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rta_select, "field 'btnRtaSel' and method 'onClickBot'");
        target.btnRtaSel = Utils.castView(view, R.id.rta_select, "field 'btnRtaSel'", Button.class);
        btnRtaSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        // These two views are fields only and get no listener, so unbind just nulls them.
        target.fftView = Utils.findRequiredViewAsType(source, R.id.fftview, "field 'fftView'", FFTView.class);
        target.voiceCs = Utils.findRequiredViewAsType(source, R.id.peq_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
        // The five top buttons (frequency, Q, gain, HLP frequency and HLP type) go to onClickView
        // instead, which splits click handling between two methods.
        view = Utils.findRequiredView(source, R.id.btn_top_freq, "field 'btnTopFeq' and method 'onClickView'");
        target.btnTopFeq = Utils.castView(view, R.id.btn_top_freq, "field 'btnTopFeq'", Button.class);
        btnTopFreqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_top_qfactor, "field 'btnTopQ' and method 'onClickView'");
        target.btnTopQ = Utils.castView(view, R.id.btn_top_qfactor, "field 'btnTopQ'", Button.class);
        btnTopQView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_top_gain, "field 'btnTopGain' and method 'onClickView'");
        target.btnTopGain = Utils.castView(view, R.id.btn_top_gain, "field 'btnTopGain'", Button.class);
        btnTopGainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_top_hlp_freq, "field 'btnTopHlpFreq' and method 'onClickView'");
        target.btnTopHlpFreq = Utils.castView(view, R.id.btn_top_hlp_freq, "field 'btnTopHlpFreq'", Button.class);
        btnTopHlpFreqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_top_hlp_type, "field 'btnTopHlpType' and method 'onClickView'");
        target.btnTopHlpType = Utils.castView(view, R.id.btn_top_hlp_type, "field 'btnTopHlpType'", Button.class);
        btnTopHlpTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.peq_btn_sel, "field 'btnSel' and method 'onClickBot'");
        target.btnSel = Utils.castView(view, R.id.peq_btn_sel, "field 'btnSel'", Button.class);
        btnSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.peq_btn_load, "field 'btnLoad' and method 'onClickBot'");
        target.btnLoad = Utils.castView(view, R.id.peq_btn_load, "field 'btnLoad'", Button.class);
        btnLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.peq_btn_copy, "field 'btnCopy' and method 'onClickBot'");
        target.btnCopy = Utils.castView(view, R.id.peq_btn_copy, "field 'btnCopy'", Button.class);
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.peq_btn_save, "field 'btnSave' and method 'onClickBot'");
        target.btnSave = Utils.castView(view, R.id.peq_btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_flat_eq, "field 'btnFlat' and method 'onClickBot'");
        target.btnFlat = Utils.castView(view, R.id.btn_flat_eq, "field 'btnFlat'", Button.class);
        btnFlatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBot(clicked);
            }
        });
        target.tvBotFreq = Utils.findRequiredViewAsType(source, R.id.tv_bot_freq, "field 'tvBotFreq'", TextView.class);
        target.tvBotQ = Utils.findRequiredViewAsType(source, R.id.tv_bot_q, "field 'tvBotQ'", TextView.class);
        target.tvBotGain = Utils.findRequiredViewAsType(source, R.id.tv_bot_gain, "field 'tvBotGain'", TextView.class);
        target.tvBotType = Utils.findRequiredViewAsType(source, R.id.tv_bot_type, "field 'tvBotType'", TextView.class);
        // Required lookups throw rather than return null, so nothing is ever filtered out. The
        // list always holds four entries in argument order: cs_eq1 at index 0 through cs_eq4 at
        // index 3.
        target.eqCslist = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cs_eq1, "field 'eqCslist'", EQBotConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cs_eq2, "field 'eqCslist'", EQBotConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cs_eq3, "field 'eqCslist'", EQBotConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cs_eq4, "field 'eqCslist'", EQBotConstraint.class)
        );
        // This list and the two after it are fixed at two entries each, with the first argument at
        // index 0.
        target.hlpCslist = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cs_bot_left1, "field 'hlpCslist'", HLPConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cs_bot_left2, "field 'hlpCslist'", HLPConstraint.class)
        );
        target.topBtnCs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cs_top_eq_btn, "field 'topBtnCs'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.cs_top_hlp_btn, "field 'topBtnCs'", ConstraintLayout.class)
        );
        target.csBotList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.cs_bot, "field 'csBotList'", ConstraintLayout.class),
                Utils.findRequiredViewAsType(source, R.id.cs_rta, "field 'csBotList'", ConstraintLayout.class)
        );
        // These ids were already bound above, so the list holds the same Button objects as
        // btnTopFeq, btnTopQ and btnTopGain. Clicks on them still go to onClickView, and the list
        // adds no listeners of its own.
        target.btnsEQTop = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.btn_top_freq, "field 'btnsEQTop'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btn_top_qfactor, "field 'btnsEQTop'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btn_top_gain, "field 'btnsEQTop'", Button.class)
        );
        // Positions line up with btnsEQTop by argument order: frequency at 0, Q at 1, gain at 2.
        target.tvsEQTop = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_top_freq, "field 'tvsEQTop'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_top_qfactor, "field 'tvsEQTop'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_top_gain, "field 'tvsEQTop'", TextView.class)
        );
        // These are the same Button instances as btnTopHlpFreq and btnTopHlpType, and tvsHLPTop
        // below lines up with them by index.
        target.btnsHLPTop = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.btn_top_hlp_freq, "field 'btnsHLPTop'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.btn_top_hlp_type, "field 'btnsHLPTop'", Button.class)
        );
        target.tvsHLPTop = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_top_hlp_freq, "field 'tvsHLPTop'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_top_hlp_type, "field 'tvsHLPTop'", TextView.class)
        );
    }

    /**
     * Releases the fragment's view references and the listeners that captured the fragment, so
     * neither side keeps the other reachable once the layout is discarded. CallSuper obliges any
     * overriding subclass to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        PEQFragment target = this.target;
        // A second call finds target null and throws, so a double unbind fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what arms that check.
        this.target = null;

        // List fields are nulled as whole references. The views inside them are the same objects
        // whose listeners are detached below.
        target.cusRta = null;
        target.btnOnOff = null;
        target.rtaOnOff = null;
        target.btnRtaSel = null;
        target.fftView = null;
        target.voiceCs = null;
        target.btnTopFeq = null;
        target.btnTopQ = null;
        target.btnTopGain = null;
        target.btnTopHlpFreq = null;
        target.btnTopHlpType = null;
        target.btnSel = null;
        target.btnLoad = null;
        target.btnCopy = null;
        target.btnSave = null;
        target.btnFlat = null;
        target.tvBotFreq = null;
        target.tvBotQ = null;
        target.tvBotGain = null;
        target.tvBotType = null;
        target.eqCslist = null;
        target.hlpCslist = null;
        target.topBtnCs = null;
        target.csBotList = null;
        target.btnsEQTop = null;
        target.tvsEQTop = null;
        target.btnsHLPTop = null;
        target.tvsHLPTop = null;

        // The kept view fields are used here because the fragment's fields were just nulled.
        // Removing each listener drops the fragment reference that the anonymous listener
        // captured.
        btnOnOffView.setOnClickListener(null);
        btnOnOffView = null;
        rtaOnOffView.setOnClickListener(null);
        rtaOnOffView = null;
        btnRtaSelView.setOnClickListener(null);
        btnRtaSelView = null;
        btnTopFreqView.setOnClickListener(null);
        btnTopFreqView = null;
        btnTopQView.setOnClickListener(null);
        btnTopQView = null;
        btnTopGainView.setOnClickListener(null);
        btnTopGainView = null;
        btnTopHlpFreqView.setOnClickListener(null);
        btnTopHlpFreqView = null;
        btnTopHlpTypeView.setOnClickListener(null);
        btnTopHlpTypeView = null;
        btnSelView.setOnClickListener(null);
        btnSelView = null;
        btnLoadView.setOnClickListener(null);
        btnLoadView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnFlatView.setOnClickListener(null);
        btnFlatView = null;
    }
}
