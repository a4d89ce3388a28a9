/*
 * Binds the dig_pre_cancel and dig_pre_ok buttons of ShowDigBtnPostDialog to its clickView through
 * debounced listeners. It saves both views so that unbind can clear their listeners.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowDigBtnPostDialog_ViewBinding implements Unbinder {
  private ShowDigBtnPostDialog target;

  private View digPreCancelView;

  private View digPreOkView;

  @UiThread
  public ShowDigBtnPostDialog_ViewBinding(final ShowDigBtnPostDialog target, View source) {
    this.target = target;

    View view;
    // The ids match those in ShowDigPostDialog_ViewBinding because both dialogs use the dig_dialog
    // layout; only the target type differs.
    view = Utils.findRequiredView(source, R.id.dig_pre_cancel, "method 'clickView'");
    digPreCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_pre_ok, "method 'clickView'");
    digPreOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  /**
   * Can be called once. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    digPreCancelView.setOnClickListener(null);
    digPreCancelView = null;
    digPreOkView.setOnClickListener(null);
    digPreOkView = null;
  }
}
