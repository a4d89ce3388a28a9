/*
 * Binds the strip's nine required child views into the target's fields. The title button and the
 * 48V button also get click listeners that call the target's onClickView. Both buttons are kept
 * here so unbind can detach their listeners after the target's fields are cleared. Unbind nulls
 * every field, removes both listeners and can run only once.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.SnakeArcView;

public class SnakeArcConstraint_ViewBinding implements Unbinder {
  private SnakeArcConstraint target;

  /**
   * Kept apart from target.tvBotTitle because unbind nulls that field before removing this
   * listener.
   */
  private View tvBotTitleView;

  private View btn48vView;

  @UiThread
  public SnakeArcConstraint_ViewBinding(SnakeArcConstraint target) {
    this(target, target);
  }

  @UiThread
  public SnakeArcConstraint_ViewBinding(final SnakeArcConstraint target, View source) {
    this.target = target;

    View view;
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.arc_tv_top, "field 'tvTop'", TextView.class);
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.arc_tv_gain, "field 'tvGain'", TextView.class);
    target.tvMic = Utils.findRequiredViewAsType(source, R.id.arc_tv_mic, "field 'tvMic'", TextView.class);
    // Looked up as a plain View first because the same object serves as the field and as the
    // listener owner; the text names both for the error message.
    view = Utils.findRequiredView(source, R.id.arc_btn_bot_title, "field 'tvBotTitle' and method 'onClickView'");
    target.tvBotTitle = Utils.castView(view, R.id.arc_btn_bot_title, "field 'tvBotTitle'", Button.class);
    tvBotTitleView = view;
    // Both buttons share onClickView, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.arc_btn_48v, "field 'btn48v' and method 'onClickView'");
    target.btn48v = Utils.castView(view, R.id.arc_btn_48v, "field 'btn48v'", Button.class);
    btn48vView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tv48 = Utils.findRequiredViewAsType(source, R.id.arc_tv_48, "field 'tv48'", TextView.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.snake_arcview, "field 'arcView'", SnakeArcView.class);
    // The LED field is a plain View, so no cast is needed.
    target.led = Utils.findRequiredView(source, R.id.arc_v48_led, "field 'led'");
    target.csInnerRout = Utils.findRequiredViewAsType(source, R.id.cs_rout_arc_inner, "field 'csInnerRout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnakeArcConstraint target = this.target;
    // A second unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvGain = null;
    target.tvMic = null;
    target.tvBotTitle = null;
    target.btn48v = null;
    target.tv48 = null;
    target.arcView = null;
    target.led = null;
    target.csInnerRout = null;

    // Removing the listeners drops their captured reference to the old target.
    tvBotTitleView.setOnClickListener(null);
    tvBotTitleView = null;
    btn48vView.setOnClickListener(null);
    btn48vView = null;
  }
}
