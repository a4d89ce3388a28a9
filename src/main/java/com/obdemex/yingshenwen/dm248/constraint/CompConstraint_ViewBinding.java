/*
 * Fills CompConstraint's three view fields from its layout and throws if any id is missing or has
 * the wrong type. No click listeners are attached, so unbind only has to null the fields.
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

public class CompConstraint_ViewBinding implements Unbinder {
  private CompConstraint target;

  @UiThread
  public CompConstraint_ViewBinding(CompConstraint target) {
    this(target, target);
  }

  @UiThread
  public CompConstraint_ViewBinding(CompConstraint target, View source) {
    this.target = target;

    target.limiterView = Utils.findRequiredViewAsType(source, R.id.comp_limitview, "field 'limiterView'", LimiterView.class);
    target.rightMeter = Utils.findRequiredViewAsType(source, R.id.compMeterRight, "field 'rightMeter'", MeterView.class);
    target.leftMeter = Utils.findRequiredViewAsType(source, R.id.compMeterLeft, "field 'leftMeter'", MeterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompConstraint target = this.target;
    // Guards against a second unbind. target is nulled first, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limiterView = null;
    target.rightMeter = null;
    target.leftMeter = null;
  }
}
