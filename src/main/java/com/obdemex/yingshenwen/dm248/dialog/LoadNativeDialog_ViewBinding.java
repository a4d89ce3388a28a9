/*
 * Binds the cancel and OK buttons in a LoadNativeDialog's view so each tap calls the dialog's
 * clickView, which picks its action by view id. The constructor must run before unbind, and unbind
 * may be called only once.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class LoadNativeDialog_ViewBinding implements Unbinder {
  private LoadNativeDialog target;

  private View view7f0901ca;

  private View view7f0901cb;

  @UiThread
  public LoadNativeDialog_ViewBinding(final LoadNativeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is absent from source, so a layout without the button
    // fails at bind time rather than on tap.
    view = Utils.findRequiredView(source, R.id.nav_load_btn_cancel, "method 'clickView'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_load_btn_ok, "method 'clickView'");
    view7f0901cb = view;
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
    // target doubles as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
  }
}
