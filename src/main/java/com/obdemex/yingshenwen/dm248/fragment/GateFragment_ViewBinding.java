/*
 * Connects GateFragment's fields to views found under the inflated root and sends each button's
 * click to GateFragment.click. The constructor looks up every view as required, casts it to its
 * field type and attaches a debouncing listener that drops rapid repeat clicks. Each clickable
 * view is also kept in a private field so unbind() can detach its listener later. unbind() clears
 * the fragment's fields and listeners and may run only once.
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
import com.obdemex.yingshenwen.dm248.constraint.GateConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;

public class GateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private GateFragment target;

  /**
   * Kept only so unbind() can remove the listener; likewise for the other viewBtn fields below.
   */
  private View viewBtnOnOff;

  private View viewBtnThresh;

  private View viewBtnAttack;

  private View viewBtnRelease;

  private View viewBtnLoad;

  private View viewBtnCopy;

  private View viewBtnSave;

  private View viewBtnSel;

  @UiThread
  public GateFragment_ViewBinding(final GateFragment target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here, at bind time, and not later when the
    // field is used.
    target.gateCs = Utils.findRequiredViewAsType(source, R.id.gate_cs, "field 'gateCs'", GateConstraint.class);
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.gate_voice_cs, "field 'voiceCs'", VoicebarConstraint.class);
    view = Utils.findRequiredView(source, R.id.gate_btn_onoff, "field 'btnOnOff' and method 'click'");
    target.btnOnOff = Utils.castView(view, R.id.gate_btn_onoff, "field 'btnOnOff'", Button.class);
    viewBtnOnOff = view;
    // Every button forwards to the same click(View), which decides what to do from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvThresh = Utils.findRequiredViewAsType(source, R.id.tv_thres, "field 'tvThresh'", TextView.class);
    target.tvAttack = Utils.findRequiredViewAsType(source, R.id.tv_attack, "field 'tvAttack'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvLed = Utils.findRequiredViewAsType(source, R.id.tv_gate_led, "field 'tvLed'", TextView.class);
    target.tvMidParam = Utils.findRequiredViewAsType(source, R.id.tv_para_value, "field 'tvMidParam'", TextView.class);
    target.tvGateTitle = Utils.findRequiredViewAsType(source, R.id.tv_gate_title, "field 'tvGateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnThres, "field 'btnThresh' and method 'click'");
    target.btnThresh = Utils.castView(view, R.id.btnThres, "field 'btnThresh'", Button.class);
    viewBtnThresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAttack, "field 'btnAttack' and method 'click'");
    target.btnAttack = Utils.castView(view, R.id.btnAttack, "field 'btnAttack'", Button.class);
    viewBtnAttack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRelease, "field 'btnRelease' and method 'click'");
    target.btnRelease = Utils.castView(view, R.id.btnRelease, "field 'btnRelease'", Button.class);
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gate_btn_load, "field 'btnLoad' and method 'click'");
    target.btnLoad = Utils.castView(view, R.id.gate_btn_load, "field 'btnLoad'", Button.class);
    viewBtnLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gate_btn_copy, "field 'btnCopy' and method 'click'");
    target.btnCopy = Utils.castView(view, R.id.gate_btn_copy, "field 'btnCopy'", Button.class);
    viewBtnCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gate_btn_save, "field 'btnSave' and method 'click'");
    target.btnSave = Utils.castView(view, R.id.gate_btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gate_btn_sel, "field 'btnSel' and method 'click'");
    target.btnSel = Utils.castView(view, R.id.gate_btn_sel, "field 'btnSel'", Button.class);
    viewBtnSel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Looks up the same three buttons again, in threshold, attack, release order; that order is
    // what makes list index equal to gateSelPos. Null entries are dropped from the list.
    target.btnLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btnThres, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btnAttack, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btnRelease, "field 'btnLists'", Button.class));
  }

  /**
   * Throws IllegalStateException if called twice. Otherwise it nulls every view field of the
   * fragment and detaches each stored listener, so the views no longer reach the fragment through
   * click handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    GateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gateCs = null;
    target.voiceCs = null;
    target.btnOnOff = null;
    target.tvThresh = null;
    target.tvAttack = null;
    target.tvRelease = null;
    target.tvLed = null;
    target.tvMidParam = null;
    target.tvGateTitle = null;
    target.btnThresh = null;
    target.btnAttack = null;
    target.btnRelease = null;
    target.btnLoad = null;
    target.btnCopy = null;
    target.btnSave = null;
    target.btnSel = null;
    target.btnLists = null;

    viewBtnOnOff.setOnClickListener(null);
    viewBtnOnOff = null;
    viewBtnThresh.setOnClickListener(null);
    viewBtnThresh = null;
    viewBtnAttack.setOnClickListener(null);
    viewBtnAttack = null;
    viewBtnRelease.setOnClickListener(null);
    viewBtnRelease = null;
    viewBtnLoad.setOnClickListener(null);
    viewBtnLoad = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnSel.setOnClickListener(null);
    viewBtnSel = null;
  }
}
