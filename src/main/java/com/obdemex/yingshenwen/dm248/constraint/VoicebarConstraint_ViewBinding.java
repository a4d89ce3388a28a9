/*
 * Looks up the four required views of the voice bar panel by id and writes them into the target's
 * fields. No click listeners are installed, so unbind only has to null those fields. The
 * one-argument constructor searches the target itself.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.VoiceBar;

public class VoicebarConstraint_ViewBinding implements Unbinder {
  private VoicebarConstraint target;

  @UiThread
  public VoicebarConstraint_ViewBinding(VoicebarConstraint target) {
    this(target, target);
  }

  @UiThread
  public VoicebarConstraint_ViewBinding(VoicebarConstraint target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its type differs, and names the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.voice_title, "field 'tvTitle'", TextView.class);
    target.tvParamTitle = Utils.findRequiredViewAsType(source, R.id.tv_param_title, "field 'tvParamTitle'", TextView.class);
    target.tvParam = Utils.findRequiredViewAsType(source, R.id.voice_param, "field 'tvParam'", TextView.class);
    target.voiceBar = Utils.findRequiredViewAsType(source, R.id.voice_bar, "field 'voiceBar'", VoiceBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicebarConstraint target = this.target;
    // Unbinding is one-shot; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the bound views be collected even while this binder is still
    // referenced.
    target.tvTitle = null;
    target.tvParamTitle = null;
    target.tvParam = null;
    target.voiceBar = null;
  }
}
