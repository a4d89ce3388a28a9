/*
 * Binds SnakeChangeIDDialog. It sets the dialog's etName field from id_et_name and sends clicks on
 * id_btn_ok and id_btn_cancel to onClickView, which tells them apart by view id. The constructor
 * throws if any id is missing from source. unbind resets the field and detaches both listeners,
 * and may run only once.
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

public class SnakeChangeIDDialog_ViewBinding implements Unbinder {
  private SnakeChangeIDDialog target;

  private View idBtnOk;

  private View idBtnCancel;

  @UiThread
  public SnakeChangeIDDialog_ViewBinding(final SnakeChangeIDDialog target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.id_et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_btn_ok, "method 'onClickView'");
    idBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_cancel, "method 'onClickView'");
    idBtnCancel = view;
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
    // Reads target into a local, so the dialog's etName can be cleared after this.target is set to
    // null.
    SnakeChangeIDDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    idBtnOk.setOnClickListener(null);
    idBtnOk = null;
    idBtnCancel.setOnClickListener(null);
    idBtnCancel = null;
  }
}
