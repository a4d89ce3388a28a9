/*
 * Wires a MainBarConstraint to its child views. The constructor looks up each id in the source
 * view, stores the typed view in the target's field, and attaches listeners to the top and bottom
 * buttons that forward clicks to onClickView. unbind reverses this by clearing the target's fields
 * and both listeners, and it can succeed only once.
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

public class MainBarConstraint_ViewBinding implements Unbinder {
  private MainBarConstraint target;

  private View btnMuteView;

  private View tvChView;

  @UiThread
  public MainBarConstraint_ViewBinding(MainBarConstraint target) {
    // The target itself is the root to search, which fits a view that inflated its own layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public MainBarConstraint_ViewBinding(final MainBarConstraint target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent.
    // The raw View is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.main_btn_top, "field 'btnMute' and method 'onClickView'");
    target.btnMute = Utils.castView(view, R.id.main_btn_top, "field 'btnMute'", Button.class);
    btnMuteView = view;
    // DebouncingOnClickListener drops further clicks on bound views until a re-enable, posted to
    // the main thread after the first click, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.tvGain = Utils.findRequiredViewAsType(source, R.id.main_tv_top, "field 'tvGain'", TextView.class);
    target.panview = Utils.findRequiredViewAsType(source, R.id.main_panview, "field 'panview'", Panview.class);
    target.channelBar = Utils.findRequiredViewAsType(source, R.id.main_ch_bar, "field 'channelBar'", ChannelBar.class);
    view = Utils.findRequiredView(source, R.id.main_tv_bottom, "field 'tvCh' and method 'onClickView'");
    target.tvCh = Utils.castView(view, R.id.main_tv_bottom, "field 'tvCh'", Button.class);
    tvChView = view;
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
    MainBarConstraint target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMute = null;
    target.tvGain = null;
    target.panview = null;
    target.channelBar = null;
    target.tvCh = null;

    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    tvChView.setOnClickListener(null);
    tvChView = null;
  }
}
