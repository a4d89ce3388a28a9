/*
 * Injects the name field of a SavePresetDialog's view into etChange and routes both the cancel and
 * save buttons to clickView. The constructor must finish before the dialog uses etChange; unbind
 * nulls that field and both listeners, and throws on a second call.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.ScaleEditTextView;

public class SavePresetDialog_ViewBinding implements Unbinder {
  private SavePresetDialog target;

  private View view7f0901e0;

  private View view7f0901df;

  @UiThread
  public SavePresetDialog_ViewBinding(final SavePresetDialog target, View source) {
    this.target = target;

    View view;
    // The cast is checked: a view with this id that is not a ScaleEditTextView makes binding throw
    // rather than failing later.
    target.etChange = Utils.findRequiredViewAsType(source, R.id.save_pre_et_name, "field 'etChange'", ScaleEditTextView.class);
    view = Utils.findRequiredView(source, R.id.save_pre_btn_cancel, "method 'clickView'");
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_pre_btn_ok, "method 'clickView'");
    view7f0901df = view;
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
    // The local copy keeps the dialog reachable for clearing etChange after this.target has been
    // nulled.
    SavePresetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChange = null;

    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
  }
}
