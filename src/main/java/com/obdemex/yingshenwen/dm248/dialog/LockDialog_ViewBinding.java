/*
 * Injects three TextViews from a LockDialog's view into its fields and routes taps on the exit
 * button to clickView; unbind reverses both and may be called once.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class LockDialog_ViewBinding implements Unbinder {
  private LockDialog target;

  private View view7f090536;

  @UiThread
  public LockDialog_ViewBinding(final LockDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to TextView and throws if the view is missing or of
    // another type.
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.warning_tv, "field 'tvLock'", TextView.class);
    target.tvDspVer = Utils.findRequiredViewAsType(source, R.id.tvDspVer, "field 'tvDspVer'", TextView.class);
    target.tvMcuVer = Utils.findRequiredViewAsType(source, R.id.tvMcuVer, "field 'tvMcuVer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warn_exit_btn, "method 'clickView'");
    view7f090536 = view;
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
    // target is copied to a local first because the field is nulled before the dialog's view
    // fields are cleared through it.
    LockDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLock = null;
    target.tvDspVer = null;
    target.tvMcuVer = null;

    view7f090536.setOnClickListener(null);
    view7f090536 = null;
  }
}
