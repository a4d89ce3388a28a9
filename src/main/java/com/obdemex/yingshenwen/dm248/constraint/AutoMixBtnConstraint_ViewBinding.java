/*
 * Connects AutoMixBtnConstraint's three bound fields to views in its hierarchy and routes button
 * clicks to onClickBtn, with the one-argument constructor treating the control as its own source
 * view. unbind nulls the fields, removes the listener and throws if it is called again.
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

public class AutoMixBtnConstraint_ViewBinding implements Unbinder {
  private AutoMixBtnConstraint target;

  private View btnOnOffView;

  @UiThread
  public AutoMixBtnConstraint_ViewBinding(AutoMixBtnConstraint target) {
    this(target, target);
  }

  @UiThread
  public AutoMixBtnConstraint_ViewBinding(final AutoMixBtnConstraint target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    // One lookup serves both the Button field and the click listener; a missing id throws with
    // this description.
    View view = Utils.findRequiredView(source, R.id.btn_auto_on_off, "field 'btnOnOff' and method 'onClickBtn'");
    target.btnOnOff = Utils.castView(view, R.id.btn_auto_on_off, "field 'btnOnOff'", Button.class);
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
    AutoMixBtnConstraint target = this.target;
    // Guards against a second unbind, when target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.btnOnOff = null;
    target.tvBot = null;

    // Detaching the listener drops its captured reference to target.
    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
  }
}
