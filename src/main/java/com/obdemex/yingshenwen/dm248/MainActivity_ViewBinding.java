/*
 * Binds MainActivity's layout views into its fields and routes clicks to its handlers, following
 * Butter Knife's generated-binding pattern. The constructor looks up each view under the given
 * root, writes it into a field of the target, and attaches a debouncing listener that forwards
 * clicks to leftRightClick or titleClick. It also keeps its own reference to every clicked view so
 * that unbind can detach those listeners later. unbind may be called only once; afterwards the
 * target's bound fields are null and these views no longer deliver clicks to the activity.
 */
package com.obdemex.yingshenwen.dm248;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.constraint.ChbarConstraint;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, and that is how a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Each of these View fields holds a view that was given a click listener. They are kept here so
   * unbind can remove the listeners even though it clears the target's fields first, and even
   * though the seven title buttons have no single-view field on the target.
   */
  private View mainBtnConnView;

  private View btnRightView;

  private View btnLeftView;

  private View btnAssignStripView;

  private View btnGateCompView;

  private View btnPeqGeqView;

  private View btnFxView;

  private View btnSysView;

  private View btnMixerDcaView;

  private View btnMeterMixerView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content view must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted
    // description, if the id is absent under source or the view is not of the given class.
    target.csMainBar = Utils.findRequiredViewAsType(source, R.id.cs_main_bar, "field 'csMainBar'", ConstraintLayout.class);
    target.chMainBar = Utils.findRequiredViewAsType(source, R.id.ch_main_bar, "field 'chMainBar'", ChbarConstraint.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_loading_progress, "field 'progressBar'", ProgressBar.class);
    // This view serves as both a field and a click source, so it is found once, cast for the
    // field, then kept in mainBtnConnView for unbinding.
    view = Utils.findRequiredView(source, R.id.main_btnConn, "field 'mainBtnConn' and method 'leftRightClick'");
    target.mainBtnConn = Utils.castView(view, R.id.main_btnConn, "field 'mainBtnConn'", Button.class);
    mainBtnConnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls leftRightClick once. The same handler serves the connect, right and
    // left buttons and must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftRightClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'leftRightClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftRightClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'leftRightClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftRightClick(p0);
      }
    });
    // The title buttons are bound here only for clicks; titleClick receives the tapped view, and
    // the typed button references reach the target through btnLists below.
    view = Utils.findRequiredView(source, R.id.btn_assign_strip, "method 'titleClick'");
    btnAssignStripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gate_comp, "method 'titleClick'");
    btnGateCompView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_peq_geq, "method 'titleClick'");
    btnPeqGeqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fx, "method 'titleClick'");
    btnFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sys, "method 'titleClick'");
    btnSysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mixer_dca, "method 'titleClick'");
    btnMixerDcaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_meter_mixer, "method 'titleClick'");
    btnMeterMixerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleClick(p0);
      }
    });
    // The same seven button ids are looked up again to build btnLists, in the order assign strip,
    // gate comp, peq geq, fx, sys, mixer dca, meter mixer. Each lookup is required and never
    // yields null, so the filtered list always holds all seven, and index i lines up with index i
    // of tvLists.
    target.btnLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_assign_strip, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_gate_comp, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_peq_geq, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_fx, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_sys, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_mixer_dca, "field 'btnLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_meter_mixer, "field 'btnLists'", Button.class));
    target.tvLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_assign_strip, "field 'tvLists'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_gate_comp, "field 'tvLists'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_peq_geq, "field 'tvLists'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_fx, "field 'tvLists'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'tvLists'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_mixer_dca, "field 'tvLists'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_meter_mixer, "field 'tvLists'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of calling
    // setOnClickListener on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.csMainBar = null;
    target.chMainBar = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.progressBar = null;
    target.mainBtnConn = null;
    target.btnRight = null;
    target.btnLeft = null;
    target.btnLists = null;
    target.tvLists = null;

    // Detaching the listeners means later clicks no longer reach the activity's handlers, and the
    // views stop referencing the anonymous listeners that capture target.
    mainBtnConnView.setOnClickListener(null);
    mainBtnConnView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnAssignStripView.setOnClickListener(null);
    btnAssignStripView = null;
    btnGateCompView.setOnClickListener(null);
    btnGateCompView = null;
    btnPeqGeqView.setOnClickListener(null);
    btnPeqGeqView = null;
    btnFxView.setOnClickListener(null);
    btnFxView = null;
    btnSysView.setOnClickListener(null);
    btnSysView = null;
    btnMixerDcaView.setOnClickListener(null);
    btnMixerDcaView = null;
    btnMeterMixerView.setOnClickListener(null);
    btnMeterMixerView = null;
  }
}
