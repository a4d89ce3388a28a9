/*
 * Finds the filter block's title, its type label and its two buttons by id, and assigns them to
 * HLPConstraint's fields. It gathers the buttons into a list in the order frequency, type. Click
 * listeners are not set here; the block adds them in init. unbind nulls the fields and throws if
 * it is called twice.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class HLPConstraint_ViewBinding implements Unbinder {
  private HLPConstraint target;

  @UiThread
  public HLPConstraint_ViewBinding(HLPConstraint target) {
    this(target, target);
  }

  @UiThread
  public HLPConstraint_ViewBinding(HLPConstraint target, View source) {
    this.target = target;

    target.tvFreqTitle = Utils.findRequiredViewAsType(source, R.id.tv_freq_title, "field 'tvFreqTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Both lookups fail when their view is missing, so the filtered list always has two buttons:
    // index 0 is frequency and index 1 is type.
    target.btns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_hlp_freq, "field 'btns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_hlp_type, "field 'btns'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HLPConstraint target = this.target;
    // Clearing target before the fields marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFreqTitle = null;
    target.tvType = null;
    target.btns = null;
  }
}
