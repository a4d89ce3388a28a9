/*
 * Connects ShowDigPostDialog's two buttons to its clickView through debounced listeners. It holds
 * the views so that unbind can remove those listeners.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowDigPostDialog_ViewBinding implements Unbinder {
  private ShowDigPostDialog target;

  private View digPreCancelView;

  private View digPreOkView;

  @UiThread
  public ShowDigPostDialog_ViewBinding(final ShowDigPostDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if dig_dialog lacks either id, so such a layout change breaks both
    // dig dialogs at bind time.
    view = Utils.findRequiredView(source, R.id.dig_pre_cancel, "method 'clickView'");
    digPreCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_pre_ok, "method 'clickView'");
    digPreOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * A second unbind throws IllegalStateException. After the first call, neither button calls into
   * the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    digPreCancelView.setOnClickListener(null);
    digPreCancelView = null;
    digPreOkView.setOnClickListener(null);
    digPreOkView = null;
  }
}
