/*
 * Binds DCABarConstraint's fields to its layout's views and sends taps on mute, solo and the
 * bottom label to onClickView. Each lookup throws if the id is missing or the view has the wrong
 * type. The three clickable views are kept so that unbind can detach their listeners before
 * nulling every field. unbind may run only once.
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
import com.obdemex.yingshenwen.dm248.view.ChannelBar;

public class DCABarConstraint_ViewBinding implements Unbinder {
  private DCABarConstraint target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View muteClickView;

  private View soloClickView;

  private View tvChClickView;

  @UiThread
  public DCABarConstraint_ViewBinding(DCABarConstraint target) {
    this(target, target);
  }

  @UiThread
  public DCABarConstraint_ViewBinding(final DCABarConstraint target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.group_btn_top, "field 'btnMute' and method 'onClickView'");
    target.btnMute = Utils.castView(view, R.id.group_btn_top, "field 'btnMute'", Button.class);
    muteClickView = view;
    // The debouncing wrapper drops a click that arrives before the reset posted by the previous
    // click has run; all three wrappers call the same onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.group_tv_top, "field 'tvGain'", TextView.class);
    target.channelBar = Utils.findRequiredViewAsType(source, R.id.group_ch_bar, "field 'channelBar'", ChannelBar.class);
    view = Utils.findRequiredView(source, R.id.group_btn_bottom, "field 'btnSolo' and method 'onClickView'");
    target.btnSolo = Utils.castView(view, R.id.group_btn_bottom, "field 'btnSolo'", Button.class);
    soloClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_tv_bottom, "field 'tvCh' and method 'onClickView'");
    // Here tvCh is cast to TextView, matching this class's field type, while the channel strip's
    // bottom label must be a Button.
    target.tvCh = Utils.castView(view, R.id.group_tv_bottom, "field 'tvCh'", TextView.class);
    tvChClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DCABarConstraint target = this.target;
    // A repeat unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMute = null;
    target.tvGain = null;
    target.channelBar = null;
    target.btnSolo = null;
    target.tvCh = null;

    // Detaching the listeners drops their reference to target, so the views no longer keep the
    // strip reachable.
    muteClickView.setOnClickListener(null);
    muteClickView = null;
    soloClickView.setOnClickListener(null);
    soloClickView = null;
    tvChClickView.setOnClickListener(null);
    tvChClickView = null;
  }
}
