/*
 * Connects a GEQFragment to its inflated layout: the constructor looks up each required view by
 * id, stores it in the fragment's field and routes each button's clicks to the fragment's
 * onClickView. The button views are also kept in this object so that unbind can detach their
 * listeners. unbind clears the fragment's fields and may run only once per binding; a second call
 * throws.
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
import com.obdemex.yingshenwen.dm248.view.GeqView;

public class GEQFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and nulled there; a null target marks the binding as already cleared.
   */
  private GEQFragment target;

  /**
   * Button views kept apart from the fragment's fields so their click listeners can still be
   * removed after those fields are nulled.
   */
  private View btnOnOffView;
  private View btnFlatView;
  private View btnLoadView;
  private View btnCopyView;
  private View btnSaveView;
  private View btnSelView;

  /**
   * Runs on the UI thread after the layout is inflated; a missing id or a view of the wrong type
   * throws, with the quoted field name in the message.
   */
  @UiThread
  public GEQFragment_ViewBinding(final GEQFragment target, View source) {
    this.target = target;

    View view;
    target.tvFreqTitle = Utils.findRequiredViewAsType(source, R.id.tv_freq_title, "field 'tvFreqTitle'", TextView.class);
    target.tvGainTitle = Utils.findRequiredViewAsType(source, R.id.tv_gain_title, "field 'tvGainTitle'", TextView.class);
    target.tvFreq = Utils.findRequiredViewAsType(source, R.id.geq_tv_freq, "field 'tvFreq'", TextView.class);
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.geq_tv_gain, "field 'tvGain'", TextView.class);
    target.tvGeqScene = Utils.findRequiredViewAsType(source, R.id.geq_default_tv, "field 'tvGeqScene'", TextView.class);
    target.tvSelCh = Utils.findRequiredViewAsType(source, R.id.geq_ch_sel_tv, "field 'tvSelCh'", TextView.class);
    // Each button is first found untyped so one reference can be cast into the field, saved for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.geq_btn_on_off, "field 'btnOnOff' and method 'onClickView'");
    target.btnOnOff = Utils.castView(view, R.id.geq_btn_on_off, "field 'btnOnOff'", Button.class);
    btnOnOffView = view;
    // The debouncing listener drops further clicks until the main thread has re-enabled it, so a
    // quick double tap forwards only one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_btn_flat_eq, "field 'btnFlat' and method 'onClickView'");
    target.btnFlat = Utils.castView(view, R.id.geq_btn_flat_eq, "field 'btnFlat'", Button.class);
    btnFlatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_btn_load, "field 'btnLoad' and method 'onClickView'");
    target.btnLoad = Utils.castView(view, R.id.geq_btn_load, "field 'btnLoad'", Button.class);
    btnLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_btn_copy, "field 'btnCopy' and method 'onClickView'");
    target.btnCopy = Utils.castView(view, R.id.geq_btn_copy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_btn_save, "field 'btnSave' and method 'onClickView'");
    target.btnSave = Utils.castView(view, R.id.geq_btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_btn_sel_ch, "field 'btnSel' and method 'onClickView'");
    target.btnSel = Utils.castView(view, R.id.geq_btn_sel_ch, "field 'btnSel'", Button.class);
    btnSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The graph view is bound last and gets no click listener here.
    target.geqView = Utils.findRequiredViewAsType(source, R.id.geqview, "field 'geqView'", GeqView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    GEQFragment target = this.target;
    // target is nulled right after this check, so a repeat call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the layout's views; the fragment must not use them until
    // it is bound again.
    target.tvFreqTitle = null;
    target.tvGainTitle = null;
    target.tvFreq = null;
    target.tvGain = null;
    target.tvGeqScene = null;
    target.tvSelCh = null;
    target.btnOnOff = null;
    target.btnFlat = null;
    target.btnLoad = null;
    target.btnCopy = null;
    target.btnSave = null;
    target.btnSel = null;
    target.geqView = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
    btnFlatView.setOnClickListener(null);
    btnFlatView = null;
    btnLoadView.setOnClickListener(null);
    btnLoadView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSelView.setOnClickListener(null);
    btnSelView = null;
  }
}
