/*
 * Fills the OtherFaderConstraint's gain TextView, ChannelBar and bottom TextView from ids in the
 * source view, throwing IllegalStateException for a missing or mistyped view. Clicks on the bottom
 * TextView are routed to onClickView. unbind sets all three fields to null, detaches that listener
 * and throws if the binding was already cleared.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.ChannelBar;

public class OtherFaderConstraint_ViewBinding implements Unbinder {
  private OtherFaderConstraint target;

  private View tvChView;

  @UiThread
  public OtherFaderConstraint_ViewBinding(OtherFaderConstraint target) {
    this(target, target);
  }

  @UiThread
  public OtherFaderConstraint_ViewBinding(final OtherFaderConstraint target, View source) {
    this.target = target;

    // view holds the one child that also needs a click listener, so unbind can reach it later
    // through tvChView.
    View view;
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.other_tv_top, "field 'tvGain'", TextView.class);
    target.channelBar = Utils.findRequiredViewAsType(source, R.id.other_ch_bar, "field 'channelBar'", ChannelBar.class);
    view = Utils.findRequiredView(source, R.id.other_tv_bottom, "field 'tvCh' and method 'onClickView'");
    target.tvCh = Utils.castView(view, R.id.other_tv_bottom, "field 'tvCh'", TextView.class);
    tvChView = view;
    // The debouncing listener discards clicks that arrive before its re-enable runs on the main
    // thread, so a rapid double tap may update lastClickTime only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFaderConstraint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGain = null;
    target.channelBar = null;
    target.tvCh = null;

    tvChView.setOnClickListener(null);
    tvChView = null;
  }
}
