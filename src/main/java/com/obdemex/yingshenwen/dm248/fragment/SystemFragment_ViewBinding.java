/*
 * Binds SystemFragment's widgets out of an inflated view tree and wires its buttons to the
 * fragment's two click handlers. The constructor looks up each required view in source, casts it
 * into the matching field on target and, for buttons, attaches a debouncing listener that forwards
 * to target.onClickOther or target.onClickBtn. Every view that receives a listener is also kept in
 * a private field here, so unbind can detach it later. Binding happens once in the constructor,
 * and unbind may then be called once; a second unbind throws IllegalStateException.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.view.VoiceBar;

/**
 * Implementing Unbinder lets the fragment release every field and listener set up here through a
 * single unbind call.
 */
public class SystemFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks this binder as already cleared and is what
   * the guard in unbind checks.
   */
  private SystemFragment target;

  /**
   * Each of the view fields from here down keeps one view that got a click listener in the
   * constructor. Views bound only into target fields, such as lcdBar and the TextViews, have no
   * listener and so need no field of their own here.
   */
  private View view7f07046c;

  private View view7f07045b;

  private View view7f07045c;

  private View view7f07045d;

  private View view7f070464;

  private View view7f070451;

  private View view7f070456;

  private View view7f070459;

  private View view7f070455;

  private View view7f070461;

  private View view7f070462;

  private View view7f07046f;

  private View view7f070458;

  private View view7f07046a;

  private View view7f070454;

  private View view7f070457;

  private View view7f070463;

  private View view7f070468;

  private View view7f070467;

  /**
   * Runs on the UI thread. findRequiredView fails with an exception when an id is absent from
   * source, and castView fails when the view is not of the requested class. The description
   * strings only feed those error messages, so a layout that lacks any id listed here breaks
   * binding outright rather than leaving a null field.
   */
  @UiThread
  public SystemFragment_ViewBinding(final SystemFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for every lookup, because each found view is needed twice:
    // once cast into the target field and once stored for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.sys_solo_mode, "field 'btnPFL' and method 'onClickOther'");
    target.btnPFL = Utils.castView(view, R.id.sys_solo_mode, "field 'btnPFL'", Button.class);
    view7f07046c = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // next drains its queue, so a quick double tap reaches onClickOther once. The anonymous class
    // captures the final target parameter, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_def_page, "field 'btnDefPage' and method 'onClickOther'");
    target.btnDefPage = Utils.castView(view, R.id.sys_def_page, "field 'btnDefPage'", Button.class);
    view7f07045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_def_set, "field 'btnDefSet' and method 'onClickOther'");
    target.btnDefSet = Utils.castView(view, R.id.sys_def_set, "field 'btnDefSet'", Button.class);
    view7f07045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_dev_btn, "field 'btnDevChange' and method 'onClickOther'");
    target.btnDevChange = Utils.castView(view, R.id.sys_dev_btn, "field 'btnDevChange'", Button.class);
    view7f07045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    // lcdBar is bound as a VoiceBar with no click handler, so no listener field is kept for it.
    target.lcdBar = Utils.findRequiredViewAsType(source, R.id.lcdBar, "field 'lcdBar'", VoiceBar.class);
    view = Utils.findRequiredView(source, R.id.sys_language, "field 'btnLanguage' and method 'onClickOther'");
    target.btnLanguage = Utils.castView(view, R.id.sys_language, "field 'btnLanguage'", Button.class);
    view7f070464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_about, "field 'btnAbout' and method 'onClickOther'");
    target.btnAbout = Utils.castView(view, R.id.sys_about, "field 'btnAbout'", Button.class);
    view7f070451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    // These display-only TextViews get no listeners; unbind only nulls their fields on target.
    target.tvScenePre = Utils.findRequiredViewAsType(source, R.id.cur_sel_pre_scene, "field 'tvScenePre'", TextView.class);
    target.tvDspPre = Utils.findRequiredViewAsType(source, R.id.cur_sel_pre_dsp, "field 'tvDspPre'", TextView.class);
    target.tvFx1Pre = Utils.findRequiredViewAsType(source, R.id.cur_sel_pre_fx1, "field 'tvFx1Pre'", TextView.class);
    target.tvFx2Pre = Utils.findRequiredViewAsType(source, R.id.cur_sel_pre_fx2, "field 'tvFx2Pre'", TextView.class);
    target.tvSceneTitle = Utils.findRequiredViewAsType(source, R.id.tv_cur_scene_title, "field 'tvSceneTitle'", TextView.class);
    target.tvCurChTitle = Utils.findRequiredViewAsType(source, R.id.tv_cur_channel_title, "field 'tvCurChTitle'", TextView.class);
    target.tvFx1Title = Utils.findRequiredViewAsType(source, R.id.tv_cur_fx1_title, "field 'tvFx1Title'", TextView.class);
    target.tvFx2Title = Utils.findRequiredViewAsType(source, R.id.tv_cur_fx2_title, "field 'tvFx2Title'", TextView.class);
    target.tvPresetAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_preset_all_title, "field 'tvPresetAllTitle'", TextView.class);
    target.tvShortcut = Utils.findRequiredViewAsType(source, R.id.tv_short_cut_title, "field 'tvShortcut'", TextView.class);
    target.tvDevTitle = Utils.findRequiredViewAsType(source, R.id.sys_dev_name_title, "field 'tvDevTitle'", TextView.class);
    target.tvBrightness = Utils.findRequiredViewAsType(source, R.id.sys_tv_bright, "field 'tvBrightness'", TextView.class);
    target.tvRemoteStatus = Utils.findRequiredViewAsType(source, R.id.tv_remote_status, "field 'tvRemoteStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sys_btn_load, "field 'btnLoad' and method 'onClickOther'");
    target.btnLoad = Utils.castView(view, R.id.sys_btn_load, "field 'btnLoad'", Button.class);
    view7f070456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_btn_save, "field 'btnSave' and method 'onClickOther'");
    target.btnSave = Utils.castView(view, R.id.sys_btn_save, "field 'btnSave'", Button.class);
    view7f070459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_btn_copy, "field 'btnCopy' and method 'onClickOther'");
    target.btnCopy = Utils.castView(view, R.id.sys_btn_copy, "field 'btnCopy'", Button.class);
    view7f070455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    // The buttons from here through btnMatrix forward to onClickBtn instead of onClickOther. Both
    // handlers receive the clicked view as their argument, which is the only way one method can
    // tell many buttons apart.
    view = Utils.findRequiredView(source, R.id.sys_dig_in, "field 'btnDigitalIn' and method 'onClickBtn'");
    target.btnDigitalIn = Utils.castView(view, R.id.sys_dig_in, "field 'btnDigitalIn'", Button.class);
    view7f070461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_dig_out, "field 'btnDigitalOut' and method 'onClickBtn'");
    target.btnDigitalOut = Utils.castView(view, R.id.sys_dig_out, "field 'btnDigitalOut'", Button.class);
    view7f070462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_v48_btn, "field 'btn48V' and method 'onClickBtn'");
    target.btn48V = Utils.castView(view, R.id.sys_v48_btn, "field 'btn48V'", Button.class);
    view7f07046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_btn_routing, "field 'btnRouting' and method 'onClickBtn'");
    target.btnRouting = Utils.castView(view, R.id.sys_btn_routing, "field 'btnRouting'", Button.class);
    view7f070458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_rta, "field 'btnRta' and method 'onClickBtn'");
    target.btnRta = Utils.castView(view, R.id.sys_rta, "field 'btnRta'", Button.class);
    view7f07046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_btn_auto_mix, "field 'btnAutoMix' and method 'onClickBtn'");
    target.btnAutoMix = Utils.castView(view, R.id.sys_btn_auto_mix, "field 'btnAutoMix'", Button.class);
    view7f070454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_btn_met, "field 'btnMeter' and method 'onClickBtn'");
    target.btnMeter = Utils.castView(view, R.id.sys_btn_met, "field 'btnMeter'", Button.class);
    view7f070457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_geq_btn, "field 'btnGeq' and method 'onClickBtn'");
    target.btnGeq = Utils.castView(view, R.id.sys_geq_btn, "field 'btnGeq'", Button.class);
    view7f070463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sys_output_matrix, "field 'btnMatrix' and method 'onClickBtn'");
    target.btnMatrix = Utils.castView(view, R.id.sys_output_matrix, "field 'btnMatrix'", Button.class);
    view7f070468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // This view gets a click handler but no field on target. The binder's own field is therefore
    // the only reference through which unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sys_other_device, "method 'onClickOther'");
    view7f070467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    // Builds tv_vers from four TextViews in this order: index 0 tv_dsp_ver1, 1 tv_dsp_ver2, 2
    // tv_mcu_ver1, 3 tv_mcu_ver2. Null entries would be dropped, but findRequiredViewAsType throws
    // on a missing view, so the array always has exactly four elements when binding succeeds.
    target.tv_vers = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_dsp_ver1, "field 'tv_vers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_dsp_ver2, "field 'tv_vers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_mcu_ver1, "field 'tv_vers'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_mcu_ver2, "field 'tv_vers'", TextView.class));
  }

  /**
   * Must be called on the same binder at most once, after which the fragment must not touch any of
   * the fields cleared below.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the method clear this.target right away and still reach the
    // fragment's fields afterwards.
    SystemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked cleared before any field is touched, so even if a later step throws, a
    // repeated call reports "Bindings already cleared" instead of running again.
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view tree, so the views can
    // be collected while the fragment object itself lives on.
    target.btnPFL = null;
    target.btnDefPage = null;
    target.btnDefSet = null;
    target.btnDevChange = null;
    target.lcdBar = null;
    target.btnLanguage = null;
    target.btnAbout = null;
    target.tvScenePre = null;
    target.tvDspPre = null;
    target.tvFx1Pre = null;
    target.tvFx2Pre = null;
    target.tvSceneTitle = null;
    target.tvCurChTitle = null;
    target.tvFx1Title = null;
    target.tvFx2Title = null;
    target.tvPresetAllTitle = null;
    target.tvShortcut = null;
    target.tvDevTitle = null;
    target.tvBrightness = null;
    target.tvRemoteStatus = null;
    target.btnLoad = null;
    target.btnSave = null;
    target.btnCopy = null;
    target.btnDigitalIn = null;
    target.btnDigitalOut = null;
    target.btn48V = null;
    target.btnRouting = null;
    target.btnRta = null;
    target.btnAutoMix = null;
    target.btnMeter = null;
    target.btnGeq = null;
    target.btnMatrix = null;
    target.tv_vers = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener. Nulling the field then drops this binder's reference to the view, and
    // the pair repeats for every stored view.
    view7f07046c.setOnClickListener(null);
    view7f07046c = null;
    view7f07045b.setOnClickListener(null);
    view7f07045b = null;
    view7f07045c.setOnClickListener(null);
    view7f07045c = null;
    view7f07045d.setOnClickListener(null);
    view7f07045d = null;
    view7f070464.setOnClickListener(null);
    view7f070464 = null;
    view7f070451.setOnClickListener(null);
    view7f070451 = null;
    view7f070456.setOnClickListener(null);
    view7f070456 = null;
    view7f070459.setOnClickListener(null);
    view7f070459 = null;
    view7f070455.setOnClickListener(null);
    view7f070455 = null;
    view7f070461.setOnClickListener(null);
    view7f070461 = null;
    view7f070462.setOnClickListener(null);
    view7f070462 = null;
    view7f07046f.setOnClickListener(null);
    view7f07046f = null;
    view7f070458.setOnClickListener(null);
    view7f070458 = null;
    view7f07046a.setOnClickListener(null);
    view7f07046a = null;
    view7f070454.setOnClickListener(null);
    view7f070454 = null;
    view7f070457.setOnClickListener(null);
    view7f070457 = null;
    view7f070463.setOnClickListener(null);
    view7f070463 = null;
    view7f070468.setOnClickListener(null);
    view7f070468 = null;
    view7f070467.setOnClickListener(null);
    view7f070467 = null;
  }
}
