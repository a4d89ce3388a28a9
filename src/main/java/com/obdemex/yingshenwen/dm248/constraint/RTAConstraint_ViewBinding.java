/*
 * Assigns the RTAConstraint's single RTAView field from the rta_view id, throwing
 * IllegalStateException if it is missing or of another type. unbind clears the field and fails on
 * a second call.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.RTAView;

public class RTAConstraint_ViewBinding implements Unbinder {
  private RTAConstraint target;

  @UiThread
  public RTAConstraint_ViewBinding(RTAConstraint target) {
    // Searches inside the target itself, because it inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public RTAConstraint_ViewBinding(RTAConstraint target, View source) {
    this.target = target;

    target.rtaView = Utils.findRequiredViewAsType(source, R.id.rta_view, "field 'rtaView'", RTAView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RTAConstraint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtaView = null;
  }
}
