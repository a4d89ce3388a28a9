/*
 * Binds ChBtnGainConstraint's top label, bottom text and button, and routes debounced clicks to
 * onClickBtn, whose switch posts DigOnOffEvent for this button's id. unbind releases all three
 * fields and the listener, and throws if it runs twice.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ChBtnGainConstraint_ViewBinding implements Unbinder {
  private ChBtnGainConstraint target;

  private View btnOnOffView;

  @UiThread
  public ChBtnGainConstraint_ViewBinding(ChBtnGainConstraint target) {
    this(target, target);
  }

  @UiThread
  public ChBtnGainConstraint_ViewBinding(final ChBtnGainConstraint target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // A single lookup feeds both the Button cast and setOnClickListener; any missing or mistyped
    // view throws with this description.
    View view = Utils.findRequiredView(source, R.id.btn_dig_on_off, "field 'btnOnOff' and method 'onClickBtn'");
    target.btnOnOff = Utils.castView(view, R.id.btn_dig_on_off, "field 'btnOnOff'", Button.class);
    btnOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.tvBot = Utils.findRequiredViewAsType(source, R.id.tv_bot, "field 'tvBot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChBtnGainConstraint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.btnOnOff = null;
    target.tvBot = null;

    // Clearing the listener drops the anonymous class's hold on target.
    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
  }
}
