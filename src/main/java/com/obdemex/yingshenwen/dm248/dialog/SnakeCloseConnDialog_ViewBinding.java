/*
 * Links the cancel and ok buttons of SnakeCloseConnDialog to its clickView method and keeps both
 * views so their listeners can be removed later. The constructor throws if either id is missing
 * from source. After unbind has run once, target is null and any further call throws.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class SnakeCloseConnDialog_ViewBinding implements Unbinder {
  private SnakeCloseConnDialog target;

  private View closeConnBtnCancel;

  private View closeConnBtnOk;

  @UiThread
  public SnakeCloseConnDialog_ViewBinding(final SnakeCloseConnDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_conn_btn_cancel, "method 'clickView'");
    closeConnBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_conn_btn_ok, "method 'clickView'");
    closeConnBtnOk = view;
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
    // Clearing target first makes a repeated unbind throw at this check, before it reaches button
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeConnBtnCancel.setOnClickListener(null);
    closeConnBtnCancel = null;
    closeConnBtnOk.setOnClickListener(null);
    closeConnBtnOk = null;
  }
}
