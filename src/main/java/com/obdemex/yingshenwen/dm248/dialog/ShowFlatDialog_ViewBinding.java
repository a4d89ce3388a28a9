/*
 * Connects the two buttons of a ShowFlatDialog layout to the dialog's clickView method, and
 * removes that link on unbind. The constructor finds both views in source, keeps them in fields
 * and gives each a debouncing listener. unbind must run at most once, because a second call finds
 * target cleared and throws.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowFlatDialog_ViewBinding implements Unbinder {
  private ShowFlatDialog target;

  private View flatBtnCancel;

  private View flatBtnOk;

  @UiThread
  public ShowFlatDialog_ViewBinding(final ShowFlatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and names clickView in the message.
    view = Utils.findRequiredView(source, R.id.flat_btn_cancel, "method 'clickView'");
    flatBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flat_btn_ok, "method 'clickView'");
    flatBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    flatBtnCancel.setOnClickListener(null);
    flatBtnCancel = null;
    flatBtnOk.setOnClickListener(null);
    flatBtnOk = null;
  }
}
