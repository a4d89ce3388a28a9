/*
 * Finds the top text, the value text and the ArcView by id in the inflated layout and stores them
 * in FXArcConstraint's fields. A missing or wrongly typed view fails at bind time. unbind nulls
 * the three fields and can run only once.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.ArcView;

public class FXArcConstraint_ViewBinding implements Unbinder {
  private FXArcConstraint target;

  @UiThread
  public FXArcConstraint_ViewBinding(FXArcConstraint target) {
    // The target doubles as the root view that is searched for the children.
    this(target, target);
  }

  @UiThread
  public FXArcConstraint_ViewBinding(FXArcConstraint target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.fx_tv_top, "field 'tvTop'", TextView.class);
    target.tvBot = Utils.findRequiredViewAsType(source, R.id.fx_tv_value, "field 'tvBot'", TextView.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.fx_arcview, "field 'arcView'", ArcView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FXArcConstraint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvTop = null;
    target.tvBot = null;
    target.arcView = null;
  }
}
