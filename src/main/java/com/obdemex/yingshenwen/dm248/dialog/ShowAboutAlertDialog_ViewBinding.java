/*
 * Binds ShowAboutAlertDialog to its layout. The constructor assigns the four version TextViews
 * straight into the dialog's fields and routes debounced cancel clicks to clickView. unbind may
 * run only once; it nulls those fields and removes the cancel listener, so init must not run after
 * it.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowAboutAlertDialog_ViewBinding implements Unbinder {
  private ShowAboutAlertDialog target;

  private View aboutBtnCancelView;

  @UiThread
  public ShowAboutAlertDialog_ViewBinding(final ShowAboutAlertDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, so a broken layout
    // fails during binding rather than later in init.
    target.tvDsp1 = Utils.findRequiredViewAsType(source, R.id.tvDsp_1, "field 'tvDsp1'", TextView.class);
    target.tvDsp2 = Utils.findRequiredViewAsType(source, R.id.tvDsp_2, "field 'tvDsp2'", TextView.class);
    target.tvMcu1 = Utils.findRequiredViewAsType(source, R.id.tvMcu_1, "field 'tvMcu1'", TextView.class);
    target.tvMcu2 = Utils.findRequiredViewAsType(source, R.id.tvMcu_2, "field 'tvMcu2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_btn_cancel, "method 'clickView'");
    aboutBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowAboutAlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDsp1 = null;
    target.tvDsp2 = null;
    target.tvMcu1 = null;
    target.tvMcu2 = null;

    aboutBtnCancelView.setOnClickListener(null);
    aboutBtnCancelView = null;
  }
}
