/*
 * Connects an IpActivity to its layout. The constructor looks up each required view by id, stores
 * it in the matching IpActivity field and wires four buttons to onClickBtn; unbind() later undoes
 * all of this. The one-argument constructor binds against the activity's decor view. Each button's
 * View is kept separately so its listener can be removed after the activity's fields are cleared.
 */
package com.obdemex.yingshenwen.dm248;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.view.ScaleTextView;

public class IpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); the null check in unbind() depends on this.
   */
  private IpActivity target;

  private View btnConnView;
  private View btnDemoView;
  private View btnRefreshView;
  private View btnChangeLanView;

  @UiThread
  public IpActivity_ViewBinding(IpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpActivity_ViewBinding(final IpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id, naming the field in the message, so a layout that
    // drops one of these ids fails at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ScaleTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.ip_list, "field 'listView'", ListView.class);
    target.tvDevTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_title, "field 'tvDevTitle'", TextView.class);
    target.tvPadTitle = Utils.findRequiredViewAsType(source, R.id.tv_pad_title, "field 'tvPadTitle'", TextView.class);
    target.tvIpTitle = Utils.findRequiredViewAsType(source, R.id.tv_ip_title, "field 'tvIpTitle'", TextView.class);
    target.tvDevList = Utils.findRequiredViewAsType(source, R.id.tv_dev_list, "field 'tvDevList'", TextView.class);
    target.tvVerScribe = Utils.findRequiredViewAsType(source, R.id.tv_ver_scribe, "field 'tvVerScribe'", TextView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.tvLanguageTitle = Utils.findRequiredViewAsType(source, R.id.tv_language_title, "field 'tvLanguageTitle'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.ip_tv_device, "field 'tvDevice'", TextView.class);
    target.tvConnInfo = Utils.findRequiredViewAsType(source, R.id.ip_show_conn_info, "field 'tvConnInfo'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.ip_tv_native, "field 'tvNative'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progressBar'", ProgressBar.class);
    // The view is fetched once and used both for the typed btnConn field and for the click
    // listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.ip_btn_conn, "field 'btnConn' and method 'onClickBtn'");
    target.btnConn = Utils.castView(view, R.id.ip_btn_conn, "field 'btnConn'", Button.class);
    btnConnView = view;
    // All four buttons call the same onClickBtn, passing the clicked view as the argument; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // The ip_btn_demo view is bound to the field btnMain, not to a field named after its id.
    view = Utils.findRequiredView(source, R.id.ip_btn_demo, "field 'btnMain' and method 'onClickBtn'");
    target.btnMain = Utils.castView(view, R.id.ip_btn_demo, "field 'btnMain'", Button.class);
    btnDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ip_btn_refresh, "field 'btnRefresh' and method 'onClickBtn'");
    target.btnRefresh = Utils.castView(view, R.id.ip_btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_language, "field 'btnChangeLan' and method 'onClickBtn'");
    target.btnChangeLan = Utils.castView(view, R.id.btn_change_language, "field 'btnChangeLan'", Button.class);
    btnChangeLanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IpActivity target = this.target;
    // A second unbind() call throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listView = null;
    target.tvDevTitle = null;
    target.tvPadTitle = null;
    target.tvIpTitle = null;
    target.tvDevList = null;
    target.tvVerScribe = null;
    target.tvInformation = null;
    target.tvLanguageTitle = null;
    target.tvDevice = null;
    target.tvConnInfo = null;
    target.tvNative = null;
    target.progressBar = null;
    target.btnConn = null;
    target.btnMain = null;
    target.btnRefresh = null;
    target.btnChangeLan = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // no longer keep the activity reachable.
    btnConnView.setOnClickListener(null);
    btnConnView = null;
    btnDemoView.setOnClickListener(null);
    btnDemoView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnChangeLanView.setOnClickListener(null);
    btnChangeLanView = null;
  }
}
