/*
 * Binds the NorBtnConstraint's on/off Button and top TextView from the source view and forwards
 * clicks on the button to onClickView through a debouncing listener. unbind clears both fields and
 * the listener, and it throws if it is called again.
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

public class NorBtnConstraint_ViewBinding implements Unbinder {
  private NorBtnConstraint target;

  private View btnOnOffView;

  @UiThread
  public NorBtnConstraint_ViewBinding(NorBtnConstraint target) {
    this(target, target);
  }

  @UiThread
  public NorBtnConstraint_ViewBinding(final NorBtnConstraint target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports
    // everything that depends on it. The view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ch_v48_btn_onoff, "field 'btnOnOff' and method 'onClickView'");
    target.btnOnOff = Utils.castView(view, R.id.ch_v48_btn_onoff, "field 'btnOnOff'", Button.class);
    btnOnOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.rout_tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NorBtnConstraint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOnOff = null;
    target.tvTop = null;

    btnOnOffView.setOnClickListener(null);
    btnOnOffView = null;
  }
}
