/*
 * Connects the cancel and OK buttons in a DelPresetAlertDialog's view to its clickView method and
 * later removes that link. The constructor binds against the inflated root; unbind clears both
 * listeners and references and may run only once.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class DelPresetAlertDialog_ViewBinding implements Unbinder {
  private DelPresetAlertDialog target;

  private View view7f090227;

  private View view7f090225;

  @UiThread
  public DelPresetAlertDialog_ViewBinding(final DelPresetAlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.del_pre_btn_cancel, "method 'clickView'");
    view7f090227 = view;
    // The debouncing listener drops a second click that arrives before the first one's handling
    // has finished on the main thread, so a fast double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_pre_btn_ok, "method 'clickView'");
    view7f090225 = view;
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
    // A null target marks an earlier unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
  }
}
