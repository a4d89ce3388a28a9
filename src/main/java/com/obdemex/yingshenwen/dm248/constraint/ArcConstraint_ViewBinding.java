/*
 * Binds ArcConstraint's annotated fields to views found in its own hierarchy and wires the
 * pre/post button to onClickView. The one-argument constructor uses the target as both owner and
 * source view, which is the path ButterKnife.bind(this) in ArcConstraint takes. unbind nulls every
 * bound field, detaches the listener and may run only once.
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
import com.obdemex.yingshenwen.dm248.view.ArcView;
import com.obdemex.yingshenwen.dm248.view.Panview;

public class ArcConstraint_ViewBinding implements Unbinder {
  private ArcConstraint target;

  /**
   * Holds the clicked view so that unbind can still detach its listener after target.btnOnOff has
   * been nulled.
   */
  private View btnOnOffView;

  @UiThread
  public ArcConstraint_ViewBinding(ArcConstraint target) {
    this(target, target);
  }

  @UiThread
  public ArcConstraint_ViewBinding(final ArcConstraint target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.arc_tv_top, "field 'tvTop'", TextView.class);
    target.tvBot = Utils.findRequiredViewAsType(source, R.id.arc_tv_value, "field 'tvBot'", TextView.class);
    target.arcView = Utils.findRequiredViewAsType(source, R.id.rout_arcview, "field 'arcView'", ArcView.class);
    // Looked up once and reused for both the field cast and the click listener; the description
    // text appears in the exception if the id is missing or has the wrong type.
    View view = Utils.findRequiredView(source, R.id.arc_btn_prepost, "field 'btnOnOff' and method 'onClickView'");
    target.btnOnOff = Utils.castView(view, R.id.arc_btn_prepost, "field 'btnOnOff'", Button.class);
    btnOnOffView = view;
    // DebouncingOnClickListener filters out repeated taps that come in quick succession before
    // handing the click to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.panview = Utils.findRequiredViewAsType(source, R.id.rout_arc_pan, "field 'panview'", Panview.class);
    target.csInnerRout = Utils.findRequiredViewAsType(source, R.id.cs_rout_arc_inner, "field 'csInnerRout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArcConstraint target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvBot = null;
    target.arcView = null;
    target.btnOnOff = null;
    target.panview = null;
    target.csInnerRout = null;

    // Removing the listener stops its anonymous class from keeping the captured target reachable
    // through the button.
    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
  }
}
