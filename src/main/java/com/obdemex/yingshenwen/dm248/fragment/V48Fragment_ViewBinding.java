/*
 * Binds a fragment's layout to that fragment. It looks up one text view and twenty-four channel
 * buttons in a root view, sends every button's clicks to the fragment's onCLickBtn handler, and
 * also gives the fragment the same twenty-four buttons as an ordered list. The constructor does
 * all lookups and wiring at once on the UI thread. The fragment is expected to call unbind once
 * when its view goes away. The button fields kept here exist only so unbind can detach their
 * listeners, and a second unbind call throws.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.NorBtnConstraint;

/**
 * Implements Unbinder so the owning fragment can keep this object and release every binding it
 * made through a single call.
 */
public class V48Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and is null afterwards. That null is how a
   * repeated unbind is detected.
   */
  private V48Fragment target;

  /**
   * Each chButtonN keeps the view found for chN_48v only so unbind can later clear its click
   * listener. The fragment itself never reads these fields.
   */
  private View chButton1;

  private View chButton2;

  private View chButton3;

  private View chButton4;

  private View chButton5;

  private View chButton6;

  private View chButton7;

  private View chButton8;

  private View chButton9;

  private View chButton10;

  private View chButton11;

  private View chButton12;

  private View chButton13;

  private View chButton14;

  private View chButton15;

  private View chButton16;

  private View chButton17;

  private View chButton18;

  private View chButton19;

  private View chButton20;

  private View chButton21;

  private View chButton22;

  private View chButton23;

  private View chButton24;

  /**
   * Runs every lookup eagerly. A layout missing any of the twenty-five ids therefore fails here
   * with an IllegalStateException that quotes the field or method needing it, rather than failing
   * later on a click.
   */
  @UiThread
  public V48Fragment_ViewBinding(final V48Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the result. If tv_dc_48v exists but is not a TextView,
    // binding fails, and the error uses the quoted field description.
    target.tv48V = Utils.findRequiredViewAsType(source, R.id.tv_dc_48v, "field 'tv48V'", TextView.class);
    // One local is reused for all twenty-four buttons. Each button is copied into its own field
    // before the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.ch1_48v, "method 'onCLickBtn'");
    chButton1 = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been dispatched, so a fast double tap reaches onCLickBtn once. The anonymous class captures
    // target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button itself. This lets one shared handler tell the channels apart by
        // id or by position in btnLists.
        target.onCLickBtn(p0);
      }
    });
    // The following blocks repeat the same pattern for ch2_48v through ch24_48v. Adding a channel
    // needs a new field, a block here, an entry in btnLists and a matching pair of lines in
    // unbind, or that channel is left out somewhere.
    view = Utils.findRequiredView(source, R.id.ch2_48v, "method 'onCLickBtn'");
    chButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch3_48v, "method 'onCLickBtn'");
    chButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch4_48v, "method 'onCLickBtn'");
    chButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch5_48v, "method 'onCLickBtn'");
    chButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch6_48v, "method 'onCLickBtn'");
    chButton6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch7_48v, "method 'onCLickBtn'");
    chButton7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch8_48v, "method 'onCLickBtn'");
    chButton8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch9_48v, "method 'onCLickBtn'");
    chButton9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    // Double-digit ids follow the same naming, so ch10_48v is the tenth entry and lands at
    // btnLists index 9.
    view = Utils.findRequiredView(source, R.id.ch10_48v, "method 'onCLickBtn'");
    chButton10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch11_48v, "method 'onCLickBtn'");
    chButton11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch12_48v, "method 'onCLickBtn'");
    chButton12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch13_48v, "method 'onCLickBtn'");
    chButton13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch14_48v, "method 'onCLickBtn'");
    chButton14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch15_48v, "method 'onCLickBtn'");
    chButton15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch16_48v, "method 'onCLickBtn'");
    chButton16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch17_48v, "method 'onCLickBtn'");
    chButton17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch18_48v, "method 'onCLickBtn'");
    chButton18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch19_48v, "method 'onCLickBtn'");
    chButton19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch20_48v, "method 'onCLickBtn'");
    chButton20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch21_48v, "method 'onCLickBtn'");
    chButton21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch22_48v, "method 'onCLickBtn'");
    chButton22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch23_48v, "method 'onCLickBtn'");
    chButton23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    // Last button. After this block all twenty-four channels share the one handler.
    view = Utils.findRequiredView(source, R.id.ch24_48v, "method 'onCLickBtn'");
    chButton24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickBtn(p0);
      }
    });
    // Looks up the same twenty-four ids again, this time cast to NorBtnConstraint, so every button
    // must be that type or binding fails. Required lookups throw instead of returning null, so the
    // null filter never removes anything. The list therefore always holds twenty-four items in
    // channel order. For example, tapping ch5_48v passes onCLickBtn the same object as
    // btnLists.get(4).
    target.btnLists = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ch1_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch2_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch3_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch4_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch5_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch6_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch7_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch8_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch9_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch10_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch11_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch12_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch13_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch14_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch15_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch16_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch17_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch18_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch19_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch20_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch21_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch22_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch23_48v, "field 'btnLists'", NorBtnConstraint.class), Utils.findRequiredViewAsType(source, R.id.ch24_48v, "field 'btnLists'", NorBtnConstraint.class));
  }

  /**
   * Releases everything the constructor set up. It must be called once: a second call finds target
   * already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    V48Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released. The local copy still reaches the
    // fragment for the resets that follow.
    this.target = null;

    // Drops the fragment's references to its views, so the fragment does not keep a destroyed view
    // hierarchy alive through these two fields.
    target.tv48V = null;
    target.btnLists = null;

    // Removing each listener breaks the path from the view back to the fragment captured by the
    // anonymous listener. Nulling the field then stops this object from pointing at the view.
    chButton1.setOnClickListener(null);
    chButton1 = null;
    chButton2.setOnClickListener(null);
    chButton2 = null;
    chButton3.setOnClickListener(null);
    chButton3 = null;
    chButton4.setOnClickListener(null);
    chButton4 = null;
    chButton5.setOnClickListener(null);
    chButton5 = null;
    chButton6.setOnClickListener(null);
    chButton6 = null;
    chButton7.setOnClickListener(null);
    chButton7 = null;
    chButton8.setOnClickListener(null);
    chButton8 = null;
    chButton9.setOnClickListener(null);
    chButton9 = null;
    // Same pairing for the tenth channel: listener first, then field. Reversing the order would
    // dereference null.
    chButton10.setOnClickListener(null);
    chButton10 = null;
    chButton11.setOnClickListener(null);
    chButton11 = null;
    chButton12.setOnClickListener(null);
    chButton12 = null;
    chButton13.setOnClickListener(null);
    chButton13 = null;
    chButton14.setOnClickListener(null);
    chButton14 = null;
    chButton15.setOnClickListener(null);
    chButton15 = null;
    chButton16.setOnClickListener(null);
    chButton16 = null;
    chButton17.setOnClickListener(null);
    chButton17 = null;
    chButton18.setOnClickListener(null);
    chButton18 = null;
    chButton19.setOnClickListener(null);
    chButton19 = null;
    chButton20.setOnClickListener(null);
    chButton20 = null;
    chButton21.setOnClickListener(null);
    chButton21 = null;
    chButton22.setOnClickListener(null);
    chButton22 = null;
    chButton23.setOnClickListener(null);
    chButton23 = null;
    // The last pair closes the list. Each chButton field set in the constructor is reset here, one
    // to one, so none keeps a listener after unbind.
    chButton24.setOnClickListener(null);
    chButton24 = null;
  }
}
