/*
 * Binds SnakeChangeDevDialog. It sets the dialog's etName field from dev_et_name and sends clicks
 * on dev_btn_ok and dev_btn_cancel to onClickView through debouncing listeners. The constructor
 * throws if any of the three ids is missing from source. unbind clears the field and both
 * listeners, and throws if it is called again.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class SnakeChangeDevDialog_ViewBinding implements Unbinder {
  private SnakeChangeDevDialog target;

  private View devBtnOk;

  private View devBtnCancel;

  @UiThread
  public SnakeChangeDevDialog_ViewBinding(final SnakeChangeDevDialog target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.dev_et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dev_btn_ok, "method 'onClickView'");
    devBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_btn_cancel, "method 'onClickView'");
    devBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local reference because this.target is cleared before etName is reset on the dialog.
    SnakeChangeDevDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    devBtnOk.setOnClickListener(null);
    devBtnOk = null;
    devBtnCancel.setOnClickListener(null);
    devBtnCancel = null;
  }
}
