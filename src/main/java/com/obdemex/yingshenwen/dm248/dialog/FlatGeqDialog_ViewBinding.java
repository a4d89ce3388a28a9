/*
 * Binds the cancel and OK buttons in a FlatGeqDialog's view so each tap calls the dialog's
 * clickView, which tells the two apart by view id. The constructor must run before unbind, and
 * unbind works once.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class FlatGeqDialog_ViewBinding implements Unbinder {
  private FlatGeqDialog target;

  private View view7f090146;

  private View view7f090145;

  @UiThread
  public FlatGeqDialog_ViewBinding(final FlatGeqDialog target, View source) {
    this.target = target;

    View view;
    // If either id is missing from source, findRequiredView throws during construction, so a
    // mismatched layout fails when bound, not when clicked.
    view = Utils.findRequiredView(source, R.id.flat_geq_btn_cancel, "method 'clickView'");
    view7f090146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flat_geq_btn_ok, "method 'clickView'");
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the fields are nulled so the views stop holding the anonymous
    // classes that capture target.
    view7f090146.setOnClickListener(null);
    view7f090146 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
  }
}
