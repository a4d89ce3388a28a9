/*
 * Looks up the EQ panel's views by id and assigns them to EQBotConstraint's fields. It gathers the
 * four buttons into the list whose order the panel relies on. No listeners are set here, because
 * the panel attaches its own in init. unbind clears the fields once and throws if it is called
 * again.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class EQBotConstraint_ViewBinding implements Unbinder {
  private EQBotConstraint target;

  @UiThread
  public EQBotConstraint_ViewBinding(EQBotConstraint target) {
    this(target, target);
  }

  @UiThread
  public EQBotConstraint_ViewBinding(EQBotConstraint target, View source) {
    this.target = target;

    target.eqMain = Utils.findRequiredViewAsType(source, R.id.eq_cs_main, "field 'eqMain'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_eq_title, "field 'tvTitle'", TextView.class);
    // listFilteringNull drops null entries, but each lookup here fails if its view is missing. The
    // list therefore always holds four buttons, in the order freq, Q, gain, type.
    target.listBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_freq, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_qfactor, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_gain, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_type, "field 'listBtns'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EQBotConstraint target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eqMain = null;
    target.tvTitle = null;
    target.listBtns = null;
  }
}
