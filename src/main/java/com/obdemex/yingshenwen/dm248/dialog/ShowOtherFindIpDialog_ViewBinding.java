/*
 * Binds ShowOtherFindIpDialog to its layout. It fills the dialog's listView field from ip_list and
 * sends clicks on ip_btn_demo to onClickBtn through a debouncing listener. unbind undoes both
 * steps and throws if it is called a second time.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class ShowOtherFindIpDialog_ViewBinding implements Unbinder {
  private ShowOtherFindIpDialog target;

  private View ipBtnDemo;

  @UiThread
  public ShowOtherFindIpDialog_ViewBinding(final ShowOtherFindIpDialog target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.ip_list, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ip_btn_demo, "method 'onClickBtn'");
    ipBtnDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local first, so the dialog's listView can still be cleared after
    // this.target is set to null.
    ShowOtherFindIpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    ipBtnDemo.setOnClickListener(null);
    ipBtnDemo = null;
  }
}
