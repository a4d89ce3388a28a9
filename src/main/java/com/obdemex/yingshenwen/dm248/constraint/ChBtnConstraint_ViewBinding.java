/*
 * Binds ChBtnConstraint's inner panel, toggle button, top label and pan view, and forwards
 * debounced button clicks to onClickView, which posts RoutBtnEvent. It is built through
 * ButterKnife.bind(this) with the control as its own source view. unbind may be called at most
 * once and leaves every bound field null.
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
import com.obdemex.yingshenwen.dm248.view.Panview;

public class ChBtnConstraint_ViewBinding implements Unbinder {
  private ChBtnConstraint target;

  private View btnOnOffView;

  @UiThread
  public ChBtnConstraint_ViewBinding(ChBtnConstraint target) {
    this(target, target);
  }

  @UiThread
  public ChBtnConstraint_ViewBinding(final ChBtnConstraint target, View source) {
    this.target = target;

    target.csInnerBtn = Utils.findRequiredViewAsType(source, R.id.rout_cs_btn_inner, "field 'csInnerBtn'", ConstraintLayout.class);
    // Fetched as a plain View so that the same object serves the Button cast and the listener; a
    // missing id throws an IllegalStateException that names the field and the method.
    View view = Utils.findRequiredView(source, R.id.rout_btn_onoff, "field 'btnOnOff' and method 'onClickView'");
    target.btnOnOff = Utils.castView(view, R.id.rout_btn_onoff, "field 'btnOnOff'", Button.class);
    btnOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.rout_tv_top, "field 'tvTop'", TextView.class);
    target.panview = Utils.findRequiredViewAsType(source, R.id.rout_btn_panview, "field 'panview'", Panview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChBtnConstraint target = this.target;
    // Throws on a repeated unbind, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csInnerBtn = null;
    target.btnOnOff = null;
    target.tvTop = null;
    target.panview = null;

    // Without this line, the listener's captured target would stay reachable from the button.
    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
  }
}
