/*
 * Binds the views of a channel layout to fields of a ChannelFragment and wires their clicks to the
 * fragment's onClickBtn and onClickTv handlers, then undoes all of it on request. The constructor
 * looks each view up by id under the given root, casts it to the type the field expects and stores
 * it on the fragment. For each clickable view it also keeps the view in a field of this binder and
 * attaches a debouncing listener that forwards the click. unbind must come after construction and
 * only once: it clears the fragment's fields and, through the kept views, removes every listener.
 * The target field is the shared state that says whether the bindings are still live.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.view.FFTView;
import com.obdemex.yingshenwen.dm248.view.LimiterView;
import com.obdemex.yingshenwen.dm248.view.Panview;

public class ChannelFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; set by the constructor and set to null by unbind, which is
   * how a second unbind is detected.
   */
  private ChannelFragment target;

  /**
   * Views with a click listener are also kept here, one field per listener, so that unbind can
   * detach the listener; views without a listener are held only by the fragment.
   */
  private View btnInvertView;

  private View tvThreshLeftValueView;

  private View btnDelayView;

  private View tvDelayView;

  private View btnLinkView;

  private View btnMainView;

  private View btnGateOnOffView;

  private View btnEqOnOffView;

  private View btnCompOnOffView;

  private View btnFlatView;

  private View btnCopyView;

  private View btnLoadView;

  private View btnSaveView;

  private View btnSelView;

  private View tvThreshRightValueView;

  /**
   * Must run on the UI thread with a root view that contains every id used below; a missing id or
   * a view of the wrong class makes the ButterKnife lookup throw IllegalStateException, with the
   * quoted description in its message. Fields bound before such a failure stay assigned on the
   * fragment.
   */
  @UiThread
  public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast in one call, for views that need no listener.
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.ch_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
    // The view is found once and then cast, so the fragment field, the binder field and the
    // listener all refer to the same view object.
    view = Utils.findRequiredView(source, R.id.ch_btn_inv, "field 'btnInvert' and method 'onClickBtn'");
    target.btnInvert = Utils.castView(view, R.id.ch_btn_inv, "field 'btnInvert'", Button.class);
    btnInvertView = view;
    // Each listener captures the fragment and passes the clicked view v, so several buttons can
    // share the same onClickBtn handler; the debouncing base class filters rapid repeated clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.tvInvert = Utils.findRequiredViewAsType(source, R.id.ch_tv_invert, "field 'tvInvert'", TextView.class);
    target.tvChannelTitle = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannelTitle'", TextView.class);
    target.tvPorTitle = Utils.findRequiredViewAsType(source, R.id.tv_polar, "field 'tvPorTitle'", TextView.class);
    target.tvDelayTitle = Utils.findRequiredViewAsType(source, R.id.tv_delay, "field 'tvDelayTitle'", TextView.class);
    target.tvPanLTitle = Utils.findRequiredViewAsType(source, R.id.ch_pan_tv_left, "field 'tvPanLTitle'", TextView.class);
    target.tvPanRTitle = Utils.findRequiredViewAsType(source, R.id.ch_pan_tv_right, "field 'tvPanRTitle'", TextView.class);
    target.tvPanMidTitle = Utils.findRequiredViewAsType(source, R.id.ch_pan_tv_mid, "field 'tvPanMidTitle'", TextView.class);
    target.tvTitleGate = Utils.findRequiredViewAsType(source, R.id.ch_tv_gate, "field 'tvTitleGate'", TextView.class);
    target.tvTitleComp = Utils.findRequiredViewAsType(source, R.id.ch_tv_comp, "field 'tvTitleComp'", TextView.class);
    target.tvTitleEQ = Utils.findRequiredViewAsType(source, R.id.tv_eq_title, "field 'tvTitleEQ'", TextView.class);
    target.tvRightThres = Utils.findRequiredViewAsType(source, R.id.comp_thresh_title, "field 'tvRightThres'", TextView.class);
    target.tvLeftThres = Utils.findRequiredViewAsType(source, R.id.ch_tv_thresh, "field 'tvLeftThres'", TextView.class);
    // The left threshold value is a clickable text, so it is routed to onClickTv rather than
    // onClickBtn.
    view = Utils.findRequiredView(source, R.id.tv_thresh_left_value, "field 'tvleftThresValue' and method 'onClickTv'");
    target.tvleftThresValue = Utils.castView(view, R.id.tv_thresh_left_value, "field 'tvleftThresValue'", TextView.class);
    tvThreshLeftValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTv(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_delay, "field 'btnDelay' and method 'onClickBtn'");
    target.btnDelay = Utils.castView(view, R.id.ch_btn_delay, "field 'btnDelay'", Button.class);
    btnDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // The delay text carries two handlers, which the description string lists so that a lookup
    // failure names both.
    view = Utils.findRequiredView(source, R.id.ch_tv_delay, "field 'tvDelay', method 'onClickTv', and method 'onClickBtn'");
    target.tvDelay = Utils.castView(view, R.id.ch_tv_delay, "field 'tvDelay'", TextView.class);
    tvDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both handlers run on each click, onClickTv first and onClickBtn second, with the same
        // view; swapping them changes which handler acts first on shared fragment state.
        target.onClickTv(v);
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_link, "field 'btnLink' and method 'onClickBtn'");
    target.btnLink = Utils.castView(view, R.id.ch_btn_link, "field 'btnLink'", Button.class);
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_main, "field 'btnMain' and method 'onClickBtn'");
    target.btnMain = Utils.castView(view, R.id.ch_btn_main, "field 'btnMain'", Button.class);
    btnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_gate_on_off, "field 'btnGateOnOff' and method 'onClickBtn'");
    target.btnGateOnOff = Utils.castView(view, R.id.ch_gate_on_off, "field 'btnGateOnOff'", Button.class);
    btnGateOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_eq_on_off, "field 'btnEqOnOff' and method 'onClickBtn'");
    target.btnEqOnOff = Utils.castView(view, R.id.ch_eq_on_off, "field 'btnEqOnOff'", Button.class);
    btnEqOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_comp_on_off, "field 'btnCompOnOff' and method 'onClickBtn'");
    target.btnCompOnOff = Utils.castView(view, R.id.ch_comp_on_off, "field 'btnCompOnOff'", Button.class);
    btnCompOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_flat_eq, "field 'btnFlat' and method 'onClickBtn'");
    target.btnFlat = Utils.castView(view, R.id.ch_flat_eq, "field 'btnFlat'", Button.class);
    btnFlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_copy, "field 'btnCopy' and method 'onClickBtn'");
    target.btnCopy = Utils.castView(view, R.id.ch_btn_copy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_load, "field 'btnLoad' and method 'onClickBtn'");
    target.btnLoad = Utils.castView(view, R.id.ch_btn_load, "field 'btnLoad'", Button.class);
    btnLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_save, "field 'btnSave' and method 'onClickBtn'");
    target.btnSave = Utils.castView(view, R.id.ch_btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_sel, "field 'btnSel' and method 'onClickBtn'");
    target.btnSel = Utils.castView(view, R.id.ch_btn_sel, "field 'btnSel'", Button.class);
    btnSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // Custom views are bound by class; the cast fails at bind time if the layout uses a different
    // class for these ids.
    target.panView = Utils.findRequiredViewAsType(source, R.id.ch_pan, "field 'panView'", Panview.class);
    target.imgGate = Utils.findRequiredViewAsType(source, R.id.img_gate, "field 'imgGate'", LimiterView.class);
    target.imgComp = Utils.findRequiredViewAsType(source, R.id.img_comp, "field 'imgComp'", LimiterView.class);
    target.fftView = Utils.findRequiredViewAsType(source, R.id.img_fft, "field 'fftView'", FFTView.class);
    target.tvMidScene = Utils.findRequiredViewAsType(source, R.id.tv_mid_scene, "field 'tvMidScene'", TextView.class);
    // The right threshold value has no fragment field of its own; it is reached only through this
    // listener and through listsTvs.
    view = Utils.findRequiredView(source, R.id.tv_thresh_right_value, "method 'onClickTv'");
    tvThreshRightValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTv(v);
      }
    });
    // Looks up the delay, left threshold and right threshold texts again and keeps them in that
    // order, so index 0 is the delay text and index 2 the right threshold. listFilteringNull drops
    // null entries, but the required lookups throw instead of returning null, so the list holds
    // three views.
    target.listsTvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ch_tv_delay, "field 'listsTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_thresh_left_value, "field 'listsTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_thresh_right_value, "field 'listsTvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a failure in the steps below still leaves the binder marked
    // as unbound.
    this.target = null;

    // Dropping the fragment's references lets the old view tree be collected while the fragment
    // itself lives on; code in the fragment must not use these fields after unbind.
    target.voiceCs = null;
    target.btnInvert = null;
    target.tvInvert = null;
    target.tvChannelTitle = null;
    target.tvPorTitle = null;
    target.tvDelayTitle = null;
    target.tvPanLTitle = null;
    target.tvPanRTitle = null;
    target.tvPanMidTitle = null;
    target.tvTitleGate = null;
    target.tvTitleComp = null;
    target.tvTitleEQ = null;
    target.tvRightThres = null;
    target.tvLeftThres = null;
    target.tvleftThresValue = null;
    target.btnDelay = null;
    target.tvDelay = null;
    target.btnLink = null;
    target.btnMain = null;
    target.btnGateOnOff = null;
    target.btnEqOnOff = null;
    target.btnCompOnOff = null;
    target.btnFlat = null;
    target.btnCopy = null;
    target.btnLoad = null;
    target.btnSave = null;
    target.btnSel = null;
    target.panView = null;
    target.imgGate = null;
    target.imgComp = null;
    target.fftView = null;
    target.tvMidScene = null;
    // The list goes too, since it holds three of the same views.
    target.listsTvs = null;

    // Each listener holds the fragment through the captured target, so a view kept elsewhere would
    // otherwise keep the fragment alive; removing the listener also stops clicks from reaching a
    // fragment whose fields are now null.
    btnInvertView.setOnClickListener(null);
    btnInvertView = null;
    tvThreshLeftValueView.setOnClickListener(null);
    tvThreshLeftValueView = null;
    btnDelayView.setOnClickListener(null);
    btnDelayView = null;
    // The delay text has one listener covering both handlers, so one removal detaches both.
    tvDelayView.setOnClickListener(null);
    tvDelayView = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
    btnMainView.setOnClickListener(null);
    btnMainView = null;
    btnGateOnOffView.setOnClickListener(null);
    btnGateOnOffView = null;
    btnEqOnOffView.setOnClickListener(null);
    btnEqOnOffView = null;
    btnCompOnOffView.setOnClickListener(null);
    btnCompOnOffView = null;
    btnFlatView.setOnClickListener(null);
    btnFlatView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnLoadView.setOnClickListener(null);
    btnLoadView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSelView.setOnClickListener(null);
    btnSelView = null;
    // The right threshold view is cleared last; it exists here only so that its listener can be
    // removed.
    tvThreshRightValueView.setOnClickListener(null);
    tvThreshRightValueView = null;
  }
}
