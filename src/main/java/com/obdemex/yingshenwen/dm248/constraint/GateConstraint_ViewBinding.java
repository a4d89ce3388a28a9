/*
 * Looks up GateConstraint's LimiterView and MeterView by id and casts them to those types. It
 * fails at bind time if either view is absent or of another class. unbind clears both fields and
 * refuses a second call.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.LimiterView;
import com.obdemex.yingshenwen.dm248.view.MeterView;

public class GateConstraint_ViewBinding implements Unbinder {
  private GateConstraint target;

  @UiThread
  public GateConstraint_ViewBinding(GateConstraint target) {
    // Passing the target twice makes it the root that is searched for its children.
    this(target, target);
  }

  @UiThread
  public GateConstraint_ViewBinding(GateConstraint target, View source) {
    this.target = target;

    target.limiterView = Utils.findRequiredViewAsType(source, R.id.gate_limitview, "field 'limiterView'", LimiterView.class);
    target.meterView = Utils.findRequiredViewAsType(source, R.id.gate_meterView, "field 'meterView'", MeterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GateConstraint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limiterView = null;
    target.meterView = null;
  }
}
