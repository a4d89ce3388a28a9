/*
 * Binds SnakeChangeChDialog. It sets the dialog's etName field from ch_et_name and sends clicks on
 * ch_btn_ok and ch_btn_cancel to onClickView, which tells them apart by id. The views are looked
 * up in source, so the layout must contain all three ids or the constructor throws. unbind clears
 * etName and both listeners, and may run only once.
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

public class SnakeChangeChDialog_ViewBinding implements Unbinder {
  private SnakeChangeChDialog target;

  private View chBtnOk;

  private View chBtnCancel;

  @UiThread
  public SnakeChangeChDialog_ViewBinding(final SnakeChangeChDialog target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.ch_et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ch_btn_ok, "method 'onClickView'");
    chBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_btn_cancel, "method 'onClickView'");
    chBtnCancel = view;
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
    // target is read into a local before the field is cleared, so etName can still be set to null
    // on the dialog afterwards.
    SnakeChangeChDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    chBtnOk.setOnClickListener(null);
    chBtnOk = null;
    chBtnCancel.setOnClickListener(null);
    chBtnCancel = null;
  }
}
