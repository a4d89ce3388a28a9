/*
 * Connects a DCAFragment to the views of its inflated layout, and later releases those
 * connections. The constructor looks up every required view by resource id under source and fills
 * the fragment's two button fields and its two view lists. It attaches debounced click listeners
 * that call onClickBtn or onClickMidView on the fragment. Each view that gets a listener is also
 * kept in a private field here, so unbind can detach that listener and drop the reference. unbind
 * must come after the constructor and may run only once; a second call throws.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.DcaBtnConstraint;
import com.obdemex.yingshenwen.dm248.constraint.SmallFaderConstraint;

/**
 * Implements Unbinder so the fragment's owner can undo all of the wiring done in the constructor
 * with one call to unbind.
 */
public class DCAFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled in unbind, and unbind uses
   * its null state to detect a repeated call.
   */
  private DCAFragment target;

  /**
   * Kept separately from the fragment's btnDcaSet field so unbind can still reach the view and
   * remove its listener after it has nulled the fragment's fields.
   */
  private View viewDcaSet;

  private View viewDcaClear;

  /**
   * First of 34 fader view fields: 24 channel faders, two fx faders and eight aux faders. The
   * fragment gets these views only as elements of faderLists, so these fields are the only
   * per-view handles that unbind uses to remove their listeners.
   */
  private View viewSmallFadeCh1;

  private View viewSmallFadeCh2;

  private View viewSmallFadeCh3;

  private View viewSmallFadeCh4;

  private View viewSmallFadeCh5;

  private View viewSmallFadeCh6;

  private View viewSmallFadeCh7;

  private View viewSmallFadeCh8;

  private View viewSmallFadeCh9;

  private View viewSmallFadeCh10;

  private View viewSmallFadeCh11;

  private View viewSmallFadeCh12;

  private View viewSmallFadeCh13;

  private View viewSmallFadeCh14;

  private View viewSmallFadeCh15;

  private View viewSmallFadeCh16;

  private View viewSmallFadeCh17;

  private View viewSmallFadeCh18;

  private View viewSmallFadeCh19;

  private View viewSmallFadeCh20;

  private View viewSmallFadeCh21;

  private View viewSmallFadeCh22;

  private View viewSmallFadeCh23;

  private View viewSmallFadeCh24;

  /**
   * The two fx faders follow the 24 channel faders and come before the aux faders, the same order
   * used when faderLists is built.
   */
  private View viewSmallFadeChFx1;

  private View viewSmallFadeChFx2;

  /**
   * The eight aux faders come last, both here and in faderLists.
   */
  private View viewSmallFadeAux1;

  private View viewSmallFadeAux2;

  private View viewSmallFadeAux3;

  private View viewSmallFadeAux4;

  private View viewSmallFadeAux5;

  private View viewSmallFadeAux6;

  private View viewSmallFadeAux7;

  private View viewSmallFadeAux8;

  /**
   * Must be called on the UI thread, as the annotation states, because it reads the view hierarchy
   * and sets listeners. Any required id that is missing from source makes construction fail part
   * way through, leaving some fragment fields set and others not.
   */
  @UiThread
  public DCAFragment_ViewBinding(final DCAFragment target, View source) {
    this.target = target;

    // Reused for each lookup. Each found view is copied into its own field before the next lookup
    // overwrites this variable.
    View view;
    // findRequiredView fails with an exception if the id is not under source. The description
    // string names the field and the method that needed it, so the error points at the binding
    // that broke.
    view = Utils.findRequiredView(source, R.id.dca_set, "field 'btnDcaSet' and method 'onClickBtn'");
    // castView checks that the view really is a Button before assigning it. A different widget
    // type with this id throws here instead of failing later in the fragment.
    target.btnDcaSet = Utils.castView(view, R.id.dca_set, "field 'btnDcaSet'", Button.class);
    // Stored before the listener is set so unbind has the exact view that carries the listener.
    viewDcaSet = view;
    // DebouncingOnClickListener suppresses a click that arrives before the library re-enables
    // clicks after the previous one. A quick double tap therefore does not reach the fragment's
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The set and clear buttons share this handler, so it receives the clicked view and has to
        // tell the two apart by that view.
        target.onClickBtn(clicked);
      }
    });
    // Same pattern as the set button: the lookup fails if the id is missing, the view is checked
    // to be a Button, it is stored for unbind, and it is routed to the same handler.
    view = Utils.findRequiredView(source, R.id.dca_clear, "field 'btnDcaClear' and method 'onClickBtn'");
    target.btnDcaClear = Utils.castView(view, R.id.dca_clear, "field 'btnDcaClear'", Button.class);
    viewDcaClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    // Fader lookups are not cast or stored on the fragment here; they only get a click listener.
    // The same ids are looked up again below as SmallFaderConstraint to build faderLists, so each
    // fader id is resolved twice.
    view = Utils.findRequiredView(source, R.id.small_fade_ch1, "method 'onClickMidView'");
    viewSmallFadeCh1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 34 fader views send clicks to this one method with the clicked view. Any per-fader
        // behaviour depends on what onClickMidView does with that view.
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch2, "method 'onClickMidView'");
    viewSmallFadeCh2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch3, "method 'onClickMidView'");
    viewSmallFadeCh3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch4, "method 'onClickMidView'");
    viewSmallFadeCh4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch5, "method 'onClickMidView'");
    viewSmallFadeCh5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch6, "method 'onClickMidView'");
    viewSmallFadeCh6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch7, "method 'onClickMidView'");
    viewSmallFadeCh7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch8, "method 'onClickMidView'");
    viewSmallFadeCh8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch9, "method 'onClickMidView'");
    viewSmallFadeCh9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch10, "method 'onClickMidView'");
    viewSmallFadeCh10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch11, "method 'onClickMidView'");
    viewSmallFadeCh11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch12, "method 'onClickMidView'");
    viewSmallFadeCh12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch13, "method 'onClickMidView'");
    viewSmallFadeCh13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch14, "method 'onClickMidView'");
    viewSmallFadeCh14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch15, "method 'onClickMidView'");
    viewSmallFadeCh15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch16, "method 'onClickMidView'");
    viewSmallFadeCh16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch17, "method 'onClickMidView'");
    viewSmallFadeCh17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch18, "method 'onClickMidView'");
    viewSmallFadeCh18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch19, "method 'onClickMidView'");
    viewSmallFadeCh19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch20, "method 'onClickMidView'");
    viewSmallFadeCh20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch21, "method 'onClickMidView'");
    viewSmallFadeCh21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch22, "method 'onClickMidView'");
    viewSmallFadeCh22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch23, "method 'onClickMidView'");
    viewSmallFadeCh23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch24, "method 'onClickMidView'");
    viewSmallFadeCh24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    // The fx faders use the same click handler as the channel faders; nothing in this binding
    // distinguishes them.
    view = Utils.findRequiredView(source, R.id.small_fade_ch_fx1, "method 'onClickMidView'");
    viewSmallFadeChFx1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch_fx2, "method 'onClickMidView'");
    viewSmallFadeChFx2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    // The aux faders use the same handler too. The eight aux bindings below repeat the same three
    // steps: find the view, store it, and attach the listener.
    view = Utils.findRequiredView(source, R.id.small_fade_aux1, "method 'onClickMidView'");
    viewSmallFadeAux1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux2, "method 'onClickMidView'");
    viewSmallFadeAux2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux3, "method 'onClickMidView'");
    viewSmallFadeAux3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux4, "method 'onClickMidView'");
    viewSmallFadeAux4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux5, "method 'onClickMidView'");
    viewSmallFadeAux5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux6, "method 'onClickMidView'");
    viewSmallFadeAux6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux7, "method 'onClickMidView'");
    viewSmallFadeAux7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux8, "method 'onClickMidView'");
    viewSmallFadeAux8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMidView(clicked);
      }
    });
    // Each lookup is required and type-checked as SmallFaderConstraint, so a missing id or a
    // different view type throws before the list is built. listFilteringNull therefore never gets
    // a null here, and the list always has 34 entries in call order. For example, ch1 is index 0,
    // ch24 is index 23, fx1 is 24, fx2 is 25, aux1 is 26 and aux8 is 33.
    target.faderLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch1, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch2, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch3, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch4, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch5, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch6, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch7, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch8, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch9, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch10, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch11, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch12, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch13, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch14, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch15, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch16, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch17, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch18, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch19, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch20, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch21, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch22, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch23, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch24, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch_fx1, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_ch_fx2, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux1, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux2, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux3, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux4, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux5, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux6, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux7, "field 'faderLists'", SmallFaderConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.small_fade_aux8, "field 'faderLists'", SmallFaderConstraint.class));
    // The twelve DCA buttons go into dcaBtns in order, with dca1 at index 0 and dca12 at index 11.
    // No click listeners are set on them here, so unbind has nothing to detach from them and only
    // drops the list.
    target.dcaBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca1, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca2, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca3, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca4, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca5, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca6, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca7, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca8, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca9, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca10, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca11, "field 'dcaBtns'", DcaBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dca_btn_dca12, "field 'dcaBtns'", DcaBtnConstraint.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, because the field is cleared on the next lines but the fragment's fields still
    // need to be nulled through this reference.
    DCAFragment target = this.target;
    // Guards against a second unbind. At that point the view fields below are already null, and
    // calling setOnClickListener on them would fail anyway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that every later call is stopped by the guard above.
    this.target = null;

    // Drops the fragment's view references. Any fragment code that reads btnDcaSet, btnDcaClear,
    // faderLists or dcaBtns after unbind gets null.
    target.btnDcaSet = null;
    target.btnDcaClear = null;
    // Only the list references are nulled. The lists themselves and the views inside them are not
    // emptied, so a caller that kept its own copy of a list still holds those views.
    target.faderLists = null;
    target.dcaBtns = null;

    // The listener is removed before the field is nulled because the field is the only way this
    // class can reach the view. A view that outlives the binding then no longer calls the
    // fragment.
    viewDcaSet.setOnClickListener(null);
    viewDcaSet = null;
    viewDcaClear.setOnClickListener(null);
    viewDcaClear = null;
    // These are the same view objects placed in faderLists. Removing the listener here stops
    // onClickMidView calls even if some other code still holds the list.
    viewSmallFadeCh1.setOnClickListener(null);
    viewSmallFadeCh1 = null;
    viewSmallFadeCh2.setOnClickListener(null);
    viewSmallFadeCh2 = null;
    viewSmallFadeCh3.setOnClickListener(null);
    viewSmallFadeCh3 = null;
    viewSmallFadeCh4.setOnClickListener(null);
    viewSmallFadeCh4 = null;
    viewSmallFadeCh5.setOnClickListener(null);
    viewSmallFadeCh5 = null;
    viewSmallFadeCh6.setOnClickListener(null);
    viewSmallFadeCh6 = null;
    viewSmallFadeCh7.setOnClickListener(null);
    viewSmallFadeCh7 = null;
    viewSmallFadeCh8.setOnClickListener(null);
    viewSmallFadeCh8 = null;
    viewSmallFadeCh9.setOnClickListener(null);
    viewSmallFadeCh9 = null;
    viewSmallFadeCh10.setOnClickListener(null);
    viewSmallFadeCh10 = null;
    viewSmallFadeCh11.setOnClickListener(null);
    viewSmallFadeCh11 = null;
    viewSmallFadeCh12.setOnClickListener(null);
    viewSmallFadeCh12 = null;
    viewSmallFadeCh13.setOnClickListener(null);
    viewSmallFadeCh13 = null;
    viewSmallFadeCh14.setOnClickListener(null);
    viewSmallFadeCh14 = null;
    viewSmallFadeCh15.setOnClickListener(null);
    viewSmallFadeCh15 = null;
    viewSmallFadeCh16.setOnClickListener(null);
    viewSmallFadeCh16 = null;
    viewSmallFadeCh17.setOnClickListener(null);
    viewSmallFadeCh17 = null;
    viewSmallFadeCh18.setOnClickListener(null);
    viewSmallFadeCh18 = null;
    viewSmallFadeCh19.setOnClickListener(null);
    viewSmallFadeCh19 = null;
    viewSmallFadeCh20.setOnClickListener(null);
    viewSmallFadeCh20 = null;
    viewSmallFadeCh21.setOnClickListener(null);
    viewSmallFadeCh21 = null;
    viewSmallFadeCh22.setOnClickListener(null);
    viewSmallFadeCh22 = null;
    viewSmallFadeCh23.setOnClickListener(null);
    viewSmallFadeCh23 = null;
    viewSmallFadeCh24.setOnClickListener(null);
    viewSmallFadeCh24 = null;
    // The fx fader listeners are removed in the same order they were attached in the constructor.
    viewSmallFadeChFx1.setOnClickListener(null);
    viewSmallFadeChFx1 = null;
    viewSmallFadeChFx2.setOnClickListener(null);
    viewSmallFadeChFx2 = null;
    // The aux fader listeners are removed next, one field at a time.
    viewSmallFadeAux1.setOnClickListener(null);
    viewSmallFadeAux1 = null;
    viewSmallFadeAux2.setOnClickListener(null);
    viewSmallFadeAux2 = null;
    viewSmallFadeAux3.setOnClickListener(null);
    viewSmallFadeAux3 = null;
    viewSmallFadeAux4.setOnClickListener(null);
    viewSmallFadeAux4 = null;
    viewSmallFadeAux5.setOnClickListener(null);
    viewSmallFadeAux5 = null;
    viewSmallFadeAux6.setOnClickListener(null);
    viewSmallFadeAux6 = null;
    viewSmallFadeAux7.setOnClickListener(null);
    viewSmallFadeAux7 = null;
    // Last of the 36 listener removals: two buttons plus 34 faders. After this, no view bound by
    // this class points back to the fragment through a listener.
    viewSmallFadeAux8.setOnClickListener(null);
    viewSmallFadeAux8 = null;
  }
}
