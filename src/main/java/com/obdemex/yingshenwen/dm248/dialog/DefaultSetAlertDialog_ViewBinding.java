/*
 * Attaches DefaultSetAlertDialog's two buttons to clickView and removes them on unbind; no fields
 * are bound, so only the button references and their listeners are kept.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class DefaultSetAlertDialog_ViewBinding implements Unbinder {
  private DefaultSetAlertDialog target;

  private View view2131165682;

  private View view2131165681;

  /**
   * Each required lookup throws if the layout lacks that button; both listeners call clickView,
   * which tells the buttons apart by id, and the debouncing listener ignores a click until the
   * previous one is handled.
   */
  @UiThread
  public DefaultSetAlertDialog_ViewBinding(DefaultSetAlertDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.def_btn_ok, "method 'clickView'");
    view2131165682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.def_btn_cancel, "method 'clickView'");
    view2131165681 = view;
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
    // A second unbind throws, since target is cleared on the first call; the listeners are then
    // detached and the button references dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131165682.setOnClickListener(null);
    view2131165682 = null;
    view2131165681.setOnClickListener(null);
    view2131165681 = null;
  }
}
