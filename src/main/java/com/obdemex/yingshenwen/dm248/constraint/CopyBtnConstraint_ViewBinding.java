/*
 * Fills CopyBtnConstraint's root, indicator and label fields from its layout and nulls them again
 * on unbind. Each lookup throws with the field's name if the id is missing or the view is not the
 * declared type.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class CopyBtnConstraint_ViewBinding implements Unbinder {
  private CopyBtnConstraint target;

  @UiThread
  public CopyBtnConstraint_ViewBinding(CopyBtnConstraint target) {
    this(target, target);
  }

  @UiThread
  public CopyBtnConstraint_ViewBinding(CopyBtnConstraint target, View source) {
    this.target = target;

    // The root layout must carry the id rootView and be a ConstraintLayout, or binding throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'root'", ConstraintLayout.class);
    target.cpImg = Utils.findRequiredViewAsType(source, R.id.cp_bot_btn, "field 'cpImg'", TextView.class);
    target.cpTv = Utils.findRequiredViewAsType(source, R.id.cp_bot_tv, "field 'cpTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyBtnConstraint target = this.target;
    // A repeat unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.cpImg = null;
    target.cpTv = null;
  }
}
