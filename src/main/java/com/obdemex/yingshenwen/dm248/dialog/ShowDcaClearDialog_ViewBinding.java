/*
 * Wires ShowDcaClearDialog's OK and cancel buttons, OK first, to its clickView through debounced
 * listeners. It keeps both views so that unbind can remove the listeners. unbind works once and
 * throws on any later call.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowDcaClearDialog_ViewBinding implements Unbinder {
  private ShowDcaClearDialog target;

  private View dcaClearBtnOkView;

  private View dcaClearBtnCancelView;

  @UiThread
  public ShowDcaClearDialog_ViewBinding(final ShowDcaClearDialog target, View source) {
    this.target = target;

    View view;
    // Both buttons share clickView, which tells them apart by view id, so the listener has to pass
    // the tapped view through unchanged.
    view = Utils.findRequiredView(source, R.id.dca_clear_btn_ok, "method 'clickView'");
    dcaClearBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dca_clear_btn_cancel, "method 'clickView'");
    dcaClearBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Nulling target first marks the binding as cleared. The views are then detached so they no
   * longer call into the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dcaClearBtnOkView.setOnClickListener(null);
    dcaClearBtnOkView = null;
    dcaClearBtnCancelView.setOnClickListener(null);
    dcaClearBtnCancelView = null;
  }
}
