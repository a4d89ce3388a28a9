/*
 * Sends clicks on ShowV48Dialog's ok and cancel buttons to its clickView method, and keeps each
 * button so unbind can detach its listener. The constructor throws if either id is missing from
 * source. unbind may run only once and throws on a second call, since target is null by then.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowV48Dialog_ViewBinding implements Unbinder {
  private ShowV48Dialog target;

  private View v48BtnOk;

  private View v48BtnCancel;

  @UiThread
  public ShowV48Dialog_ViewBinding(final ShowV48Dialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v48_btn_ok, "method 'clickView'");
    v48BtnOk = view;
    // DebouncingOnClickListener passes a click on only when no other click was handled just before
    // it, so a fast double tap on one button calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v48_btn_cancel, "method 'clickView'");
    v48BtnCancel = view;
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

    v48BtnOk.setOnClickListener(null);
    v48BtnOk = null;
    v48BtnCancel.setOnClickListener(null);
    v48BtnCancel = null;
  }
}
