/*
 * Hooks ShowAlertDialog's two buttons, load_btn_cancel and load_btn_ok, to its clickView through
 * debounced listeners. It keeps both views so that unbind can detach the listeners. The dialog has
 * no bound fields, so unbind only clears listeners.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowAlertDialog_ViewBinding implements Unbinder {
  private ShowAlertDialog target;

  private View loadBtnCancelView;

  private View loadBtnOkView;

  @UiThread
  public ShowAlertDialog_ViewBinding(final ShowAlertDialog target, View source) {
    this.target = target;

    View view;
    // The constructor throws if either id is missing from source.
    view = Utils.findRequiredView(source, R.id.load_btn_cancel, "method 'clickView'");
    loadBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_btn_ok, "method 'clickView'");
    loadBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * The target field is both the bound dialog and the run-once flag. A second call finds it null
   * and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loadBtnCancelView.setOnClickListener(null);
    loadBtnCancelView = null;
    loadBtnOkView.setOnClickListener(null);
    loadBtnOkView = null;
  }
}
