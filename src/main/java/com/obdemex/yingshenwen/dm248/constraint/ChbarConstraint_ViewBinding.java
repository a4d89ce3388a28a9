/*
 * Binds ChbarConstraint's fields to the views in its inflated layout and routes their clicks back
 * to it. The one-argument constructor searches the view itself. Each lookup throws if the id is
 * missing or the view has the wrong type. The three clickable views are kept so that unbind can
 * detach their listeners. unbind clears every field it set and may run only once.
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
import com.obdemex.yingshenwen.dm248.view.Panview;

public class ChbarConstraint_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null marks the bindings as cleared.
   */
  private ChbarConstraint target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View muteClickView;

  private View soloClickView;

  private View tvChClickView;

  @UiThread
  public ChbarConstraint_ViewBinding(ChbarConstraint target) {
    this(target, target);
  }

  @UiThread
  public ChbarConstraint_ViewBinding(final ChbarConstraint target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it goes into the exception
    // message if the id is absent.
    view = Utils.findRequiredView(source, R.id.main_btn_top, "field 'btnMute' and method 'onClickView'");
    target.btnMute = Utils.castView(view, R.id.main_btn_top, "field 'btnMute'", Button.class);
    muteClickView = view;
    // All three listeners call the same onClickView, which tells the views apart by id. The
    // debouncing wrapper drops a click that arrives before the reset posted by the previous click
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.main_tv_top, "field 'tvGain'", TextView.class);
    target.panview = Utils.findRequiredViewAsType(source, R.id.main_panview, "field 'panview'", Panview.class);
    target.otherPan = Utils.findRequiredViewAsType(source, R.id.other_panview, "field 'otherPan'", Panview.class);
    target.channelBar = Utils.findRequiredViewAsType(source, R.id.main_ch_bar, "field 'channelBar'", ChannelBar.class);
    view = Utils.findRequiredView(source, R.id.main_btn_bottom, "field 'btnSolo' and method 'onClickView'");
    target.btnSolo = Utils.castView(view, R.id.main_btn_bottom, "field 'btnSolo'", Button.class);
    soloClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tv_bottom, "field 'tvCh' and method 'onClickView'");
    // castView throws if the view with this id is not a Button, matching the field's declared
    // type.
    target.tvCh = Utils.castView(view, R.id.main_tv_bottom, "field 'tvCh'", Button.class);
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
    ChbarConstraint target = this.target;
    // A second unbind throws instead of nulling fields on a cleared binding; target is nulled
    // first so that any repeat call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMute = null;
    target.tvGain = null;
    target.panview = null;
    target.otherPan = null;
    target.channelBar = null;
    target.btnSolo = null;
    target.tvCh = null;

    // Removing the listeners drops their reference to target, so the views no longer keep it
    // reachable.
    muteClickView.setOnClickListener(null);
    muteClickView = null;
    soloClickView.setOnClickListener(null);
    soloClickView = null;
    tvChClickView.setOnClickListener(null);
    tvChClickView = null;
  }
}
