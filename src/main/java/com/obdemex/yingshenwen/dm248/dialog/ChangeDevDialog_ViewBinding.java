/*
 * Attaches ChangeDevDialog to its layout: the constructor fills etName and routes both buttons to
 * onClickView, and unbind undoes this. ButterKnife.bind in BaseDialogFragment creates it, and
 * unbind succeeds only once.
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

public class ChangeDevDialog_ViewBinding implements Unbinder {
  private ChangeDevDialog target;

  private View view2131165691;

  private View view2131165690;

  /**
   * Required lookups throw if a view with the id is missing from the layout or has the wrong type.
   */
  @UiThread
  public ChangeDevDialog_ViewBinding(ChangeDevDialog target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.dev_et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dev_btn_ok, "method 'onClickView'");
    view2131165691 = view;
    // DebouncingOnClickListener holds back another click until the main thread has handled the
    // current one; both buttons share onClickView, which branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_btn_cancel, "method 'onClickView'");
    view2131165690 = view;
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
    ChangeDevDialog target = this.target;
    // A repeat unbind throws because target is cleared first; the listeners are removed and the
    // view references nulled so the binding releases the layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    view2131165691.setOnClickListener(null);
    view2131165691 = null;
    view2131165690.setOnClickListener(null);
    view2131165690 = null;
  }
}
