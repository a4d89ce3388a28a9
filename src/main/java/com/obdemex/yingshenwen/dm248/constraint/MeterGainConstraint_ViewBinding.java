/*
 * Assigns the MeterGainConstraint's three view fields from ids in the source view, throwing
 * IllegalStateException when an id is missing or the view has the wrong type. No click handling is
 * bound. unbind sets the fields to null and may run only once.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.MeterFader;

public class MeterGainConstraint_ViewBinding implements Unbinder {
  private MeterGainConstraint target;

  @UiThread
  public MeterGainConstraint_ViewBinding(MeterGainConstraint target) {
    // The target is also the search root, because it inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public MeterGainConstraint_ViewBinding(MeterGainConstraint target, View source) {
    this.target = target;

    target.metTvTop = Utils.findRequiredViewAsType(source, R.id.meter_tv_top, "field 'metTvTop'", TextView.class);
    target.metTvBot = Utils.findRequiredViewAsType(source, R.id.tv_title_bot, "field 'metTvBot'", TextView.class);
    target.fader = Utils.findRequiredViewAsType(source, R.id.metFader, "field 'fader'", MeterFader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeterGainConstraint target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metTvTop = null;
    target.metTvBot = null;
    target.fader = null;
  }
}
