/*
 * Binds OtherDeviceActivity's layout views into its fields and wires their clicks to its handlers,
 * in Butter Knife's generated-binding style. The constructor resolves each required view under the
 * root, assigns it to the target, and attaches debouncing listeners. The refresh button calls
 * onClickView, while the gain, preset, setup and dm248 buttons share onClickBtn. References to the
 * clicked views are kept so that unbind, valid only once, can clear the target's fields and detach
 * every listener.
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

public class OtherDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it and uses that to reject a second
   * call.
   */
  private OtherDeviceActivity target;

  private View btnFreshView;

  private View btnGainView;

  private View btnPresetView;

  private View btnSetupView;

  private View btnDm248View;

  @UiThread
  public OtherDeviceActivity_ViewBinding(OtherDeviceActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherDeviceActivity_ViewBinding(final OtherDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched class throws IllegalStateException with the quoted field
    // description, so the layout and the activity's fields must stay in step.
    target.listView = Utils.findRequiredViewAsType(source, R.id.ip_list, "field 'listView'", ListView.class);
    target.tvConnStatus = Utils.findRequiredViewAsType(source, R.id.tv_conn_status, "field 'tvConnStatus'", TextView.class);
    target.tvDevName = Utils.findRequiredViewAsType(source, R.id.tv_title_dev_name, "field 'tvDevName'", TextView.class);
    target.mainDevName = Utils.findRequiredViewAsType(source, R.id.main_dev_name, "field 'mainDevName'", TextView.class);
    target.tvDevID = Utils.findRequiredViewAsType(source, R.id.tv_title_dev_id, "field 'tvDevID'", TextView.class);
    target.mainDevId = Utils.findRequiredViewAsType(source, R.id.main_dev_id, "field 'mainDevId'", TextView.class);
    target.tvLed = Utils.findRequiredViewAsType(source, R.id.con_led, "field 'tvLed'", TextView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.str_dev_list, "field 'tvList'", TextView.class);
    // btn_fresh is both a field and a click source, so it is found once, cast for btnFresh and
    // stored in btnFreshView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_fresh, "field 'btnFresh' and method 'onClickView'");
    target.btnFresh = Utils.castView(view, R.id.btn_fresh, "field 'btnFresh'", Button.class);
    btnFreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_loading_progress, "field 'progressBar'", ProgressBar.class);
    // The four buttons that share onClickBtn are told apart only by the view passed in; btn_dm248
    // gets a listener but no field and is not in btns.
    view = Utils.findRequiredView(source, R.id.btn_gain, "method 'onClickBtn'");
    btnGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preset, "method 'onClickBtn'");
    btnPresetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup, "method 'onClickBtn'");
    btnSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dm248, "method 'onClickBtn'");
    btnDm248View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // btns holds gain, preset and setup in that order; required lookups never return null, so the
    // list always has three entries.
    target.btns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_gain, "field 'btns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_preset, "field 'btns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_setup, "field 'btns'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tvConnStatus = null;
    target.tvDevName = null;
    target.mainDevName = null;
    target.tvDevID = null;
    target.mainDevId = null;
    target.tvLed = null;
    target.tvList = null;
    target.btnFresh = null;
    target.progressBar = null;
    target.btns = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled, and btn_gain, btn_preset, btn_setup and btn_dm248 have no individual field on the
    // target.
    btnFreshView.setOnClickListener(null);
    btnFreshView = null;
    btnGainView.setOnClickListener(null);
    btnGainView = null;
    btnPresetView.setOnClickListener(null);
    btnPresetView = null;
    btnSetupView.setOnClickListener(null);
    btnSetupView = null;
    btnDm248View.setOnClickListener(null);
    btnDm248View = null;
  }
}
