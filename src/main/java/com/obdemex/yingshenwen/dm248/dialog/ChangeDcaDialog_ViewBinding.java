/*
 * Attaches ChangeDcaDialog to its layout: the constructor fills etName and sends clicks on both
 * buttons to onClickView, and unbind clears all of it. It is created by ButterKnife.bind in
 * BaseDialogFragment, and unbind may run only once.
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

public class ChangeDcaDialog_ViewBinding implements Unbinder {
  private ChangeDcaDialog target;

  private View view2131165670;

  private View view2131165657;

  /**
   * Required lookups throw when the layout has no view with the given id or the view is not the
   * expected type.
   */
  @UiThread
  public ChangeDcaDialog_ViewBinding(ChangeDcaDialog target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.dca_et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dca_btn_ok, "method 'onClickView'");
    view2131165670 = view;
    // DebouncingOnClickListener drops a click arriving before the main thread has finished with
    // the previous one; both listeners call the same handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dca_btn_cancel, "method 'onClickView'");
    view2131165657 = view;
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
    ChangeDcaDialog target = this.target;
    // Calling unbind again throws, since target is nulled here; after that each listener is
    // removed and its view reference cleared so the layout is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    view2131165670.setOnClickListener(null);
    view2131165670 = null;
    view2131165657.setOnClickListener(null);
    view2131165657 = null;
  }
}
