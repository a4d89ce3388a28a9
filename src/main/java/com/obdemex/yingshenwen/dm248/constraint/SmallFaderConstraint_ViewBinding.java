/*
 * Looks up the label and the fader in the source view by id and stores them in the target's
 * fields, then clears them on unbind. The one-argument constructor uses the target itself as the
 * search root.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.SmallFader;

public class SmallFaderConstraint_ViewBinding implements Unbinder {
  private SmallFaderConstraint target;

  @UiThread
  public SmallFaderConstraint_ViewBinding(SmallFaderConstraint target) {
    this(target, target);
  }

  @UiThread
  public SmallFaderConstraint_ViewBinding(SmallFaderConstraint target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.smallfader_tv_top, "field 'tvTop'", TextView.class);
    target.fader = Utils.findRequiredViewAsType(source, R.id.small_faderbar, "field 'fader'", SmallFader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallFaderConstraint target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.fader = null;
  }
}
