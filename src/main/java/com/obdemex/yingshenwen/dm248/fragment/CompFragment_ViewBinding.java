/*
 * Binds a CompFragment's fields to the views in a given layout, attaches click handlers to its ten
 * buttons, and clears all of this again in unbind. The constructor looks up every view by id,
 * stores it in the fragment's fields, and routes each button's click to the fragment's single
 * click method. It also keeps its own reference to each clicked view so unbind can detach the
 * listeners. The constructor must run first, and unbind may run only once: a second call throws
 * because target is already null.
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
import com.obdemex.yingshenwen.dm248.constraint.CompConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;

public class CompFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills; a null value means unbind has already run.
   */
  private CompFragment target;

  /**
   * Private copies of each button that got a listener, kept only so unbind can remove those
   * listeners after the fragment's fields are nulled.
   */
  private View btnOnOffView;
  private View btnCopyView;
  private View btnLoadView;
  private View btnSaveView;
  private View btnSelView;
  private View btnThreshView;
  private View btnAttackView;
  private View btnReleaseView;
  private View btnRatioView;
  private View btnGainView;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is missing or the view has
   * the wrong type, so a layout lacking any of these ids fails here with a message that names the
   * field.
   */
  @UiThread
  public CompFragment_ViewBinding(final CompFragment target, View source) {
    this.target = target;

    target.compCs = Utils.findRequiredViewAsType(source, R.id.comp_cs, "field 'compCs'", CompConstraint.class);
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.comp_voice_cs, "field 'voiceCs'", VoicebarConstraint.class);
    View view;
    // Every button follows the same steps: find, cast into the fragment field, keep a private
    // reference, attach a listener. All ten listeners call the same target.click, so that method
    // has to tell the buttons apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.com_btn_onoff, "field 'btnOnOff' and method 'click'");
    target.btnOnOff = Utils.castView(view, R.id.com_btn_onoff, "field 'btnOnOff'", Button.class);
    btnOnOffView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so target.click does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Text views for the five parameter values, the LED, the middle parameter readout and the
    // title; none of them gets a listener.
    target.tvThresh = Utils.findRequiredViewAsType(source, R.id.tv_thres, "field 'tvThresh'", TextView.class);
    target.tvAttack = Utils.findRequiredViewAsType(source, R.id.tv_attack, "field 'tvAttack'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'tvGain'", TextView.class);
    target.tvLed = Utils.findRequiredViewAsType(source, R.id.tv_comp_led, "field 'tvLed'", TextView.class);
    target.tvMidParam = Utils.findRequiredViewAsType(source, R.id.tv_para_value, "field 'tvMidParam'", TextView.class);
    target.tvCompTitle = Utils.findRequiredViewAsType(source, R.id.tv_comp_title, "field 'tvCompTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comp_btn_copy, "field 'btnCopy' and method 'click'");
    target.btnCopy = Utils.castView(view, R.id.comp_btn_copy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comp_btn_load, "field 'btnLoad' and method 'click'");
    target.btnLoad = Utils.castView(view, R.id.comp_btn_load, "field 'btnLoad'", Button.class);
    btnLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comp_btn_save, "field 'btnSave' and method 'click'");
    target.btnSave = Utils.castView(view, R.id.comp_btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comp_btn_sel, "field 'btnSel' and method 'click'");
    target.btnSel = Utils.castView(view, R.id.comp_btn_sel, "field 'btnSel'", Button.class);
    btnSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnThres, "field 'btnThresh' and method 'click'");
    target.btnThresh = Utils.castView(view, R.id.btnThres, "field 'btnThresh'", Button.class);
    btnThreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttack, "field 'btnAttack' and method 'click'");
    target.btnAttack = Utils.castView(view, R.id.btnAttack, "field 'btnAttack'", Button.class);
    btnAttackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRelease, "field 'btnRelease' and method 'click'");
    target.btnRelease = Utils.castView(view, R.id.btnRelease, "field 'btnRelease'", Button.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRatio, "field 'btnRatio' and method 'click'");
    target.btnRatio = Utils.castView(view, R.id.btnRatio, "field 'btnRatio'", Button.class);
    btnRatioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGain, "field 'btnGain' and method 'click'");
    target.btnGain = Utils.castView(view, R.id.btnGain, "field 'btnGain'", Button.class);
    btnGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Collects the same five buttons already bound one by one above, in threshold, attack,
    // release, ratio, gain order, so index 0 is threshold and index 4 is gain. The null filter
    // never removes anything here, because each required lookup would already have thrown, so the
    // list always has five entries.
    target.btnLists = Utils.listFilteringNull(
        Utils.<Button>findRequiredViewAsType(source, R.id.btnThres, "field 'btnLists'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.btnAttack, "field 'btnLists'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.btnRelease, "field 'btnLists'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.btnRatio, "field 'btnLists'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.btnGain, "field 'btnLists'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CompFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated or re-entrant call sees the bindings as gone.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a destroyed layout; any later
    // use of them throws a NullPointerException instead of touching stale views.
    target.compCs = null;
    target.voiceCs = null;
    target.btnOnOff = null;
    target.tvThresh = null;
    target.tvAttack = null;
    target.tvRelease = null;
    target.tvRatio = null;
    target.tvGain = null;
    target.tvLed = null;
    target.tvMidParam = null;
    target.tvCompTitle = null;
    target.btnCopy = null;
    target.btnLoad = null;
    target.btnSave = null;
    target.btnSel = null;
    target.btnThresh = null;
    target.btnAttack = null;
    target.btnRelease = null;
    target.btnRatio = null;
    target.btnGain = null;
    target.btnLists = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous listener, and nulling the field means a second pass cannot repeat this.
    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnLoadView.setOnClickListener(null);
    btnLoadView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnSelView.setOnClickListener(null);
    btnSelView = null;
    btnThreshView.setOnClickListener(null);
    btnThreshView = null;
    btnAttackView.setOnClickListener(null);
    btnAttackView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    btnRatioView.setOnClickListener(null);
    btnRatioView = null;
    btnGainView.setOnClickListener(null);
    btnGainView = null;
  }
}
