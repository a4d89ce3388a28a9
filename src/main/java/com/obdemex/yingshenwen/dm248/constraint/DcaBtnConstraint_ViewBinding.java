/*
 * Wires DcaBtnConstraint to its inflated views. It looks up the button and the caption by id,
 * stores them in the target's fields, and forwards their click and long-click to the target's
 * handlers. It keeps both views so unbind can detach those listeners and clear the fields; after
 * that the binding cannot be used again.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class DcaBtnConstraint_ViewBinding implements Unbinder {
  private DcaBtnConstraint target;

  private View dcaBtnView;

  private View dcaTvView;

  @UiThread
  public DcaBtnConstraint_ViewBinding(DcaBtnConstraint target) {
    // With one argument, the target is also the root view that is searched for the children.
    this(target, target);
  }

  @UiThread
  public DcaBtnConstraint_ViewBinding(final DcaBtnConstraint target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent from
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.dca_btn_top, "field 'btnDca' and method 'onClickView'");
    target.btnDca = Utils.castView(view, R.id.dca_btn_top, "field 'btnDca'", Button.class);
    dcaBtnView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dca_tv, "field 'tvDca' and method 'onLongClick'");
    target.tvDca = Utils.castView(view, R.id.dca_tv, "field 'tvDca'", TextView.class);
    dcaTvView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DcaBtnConstraint target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDca = null;
    target.tvDca = null;

    // Removing the listeners stops the views from calling into a target whose fields are now null.
    dcaBtnView.setOnClickListener(null);
    dcaBtnView = null;
    dcaTvView.setOnLongClickListener(null);
    dcaTvView = null;
  }
}
