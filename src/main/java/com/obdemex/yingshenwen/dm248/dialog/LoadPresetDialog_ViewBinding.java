/*
 * Binds the cancel and OK buttons in a LoadPresetDialog's view to its clickView, which checks the
 * view id to decide whether to post. The constructor runs against the inflated root; unbind
 * detaches both listeners and may run once.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class LoadPresetDialog_ViewBinding implements Unbinder {
  private LoadPresetDialog target;

  private View view7f090199;

  private View view7f09019a;

  @UiThread
  public LoadPresetDialog_ViewBinding(final LoadPresetDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw here, with the message naming the clickView
    // method.
    view = Utils.findRequiredView(source, R.id.load_btn_cancel, "method 'clickView'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_btn_ok, "method 'clickView'");
    view7f09019a = view;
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

    // Listeners are removed before the fields are nulled so the views no longer reference the
    // anonymous classes holding the dialog.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
  }
}
