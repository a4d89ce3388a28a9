/*
 * Connects SnakePresetFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it into the fragment's fields, and attaches debouncing click listeners that all
 * forward to onClickView. The five clickable views are kept here so unbind can detach their
 * listeners, after which unbind nulls the fragment's fields. unbind works once, and a second call
 * throws IllegalStateException.
 */
package com.obdemex.yingshenwen.dm248.fragment;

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

import com.obdemex.yingshenwen.dm248.R;

public class SnakePresetFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SnakePresetFragment target;

  /**
   * Each clickable view is held so unbind can remove its listener.
   */
  private View view7f0700d5;

  private View view7f0700d4;

  private View view7f0700d3;

  private View view7f0701c4;

  private View view7f0701c5;

  @UiThread
  public SnakePresetFragment_ViewBinding(final SnakePresetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.preset_list, "field 'listView'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.preset_loading_progress, "field 'progressBar'", ProgressBar.class);
    target.preTvTitle = Utils.findRequiredViewAsType(source, R.id.pre_tv_title, "field 'preTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_preset_save, "field 'btnSave' and method 'onClickView'");
    target.btnSave = Utils.castView(view, R.id.btn_preset_save, "field 'btnSave'", Button.class);
    view7f0700d5 = view;
    // Every clickable view routes to the single onClickView, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preset_load, "field 'btnLoad' and method 'onClickView'");
    target.btnLoad = Utils.castView(view, R.id.btn_preset_load, "field 'btnLoad'", Button.class);
    view7f0700d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preset_del, "field 'btnDel' and method 'onClickView'");
    target.btnDel = Utils.castView(view, R.id.btn_preset_del, "field 'btnDel'", Button.class);
    view7f0700d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPreDev = Utils.findRequiredViewAsType(source, R.id.snake_pre_btn_device, "field 'tvPreDev'", TextView.class);
    target.tvPreNav = Utils.findRequiredViewAsType(source, R.id.snake_pre_btn_pad, "field 'tvPreNav'", TextView.class);
    // The two tab containers get a click listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.cs_snake_pre_dev, "method 'onClickView'");
    view7f0701c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_snake_pre_nav, "method 'onClickView'");
    view7f0701c5 = view;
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
    SnakePresetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.listView = null;
    target.progressBar = null;
    target.preTvTitle = null;
    target.btnSave = null;
    target.btnLoad = null;
    target.btnDel = null;
    target.tvPreDev = null;
    target.tvPreNav = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    view7f0700d5.setOnClickListener(null);
    view7f0700d5 = null;
    view7f0700d4.setOnClickListener(null);
    view7f0700d4 = null;
    view7f0700d3.setOnClickListener(null);
    view7f0700d3 = null;
    view7f0701c4.setOnClickListener(null);
    view7f0701c4 = null;
    view7f0701c5.setOnClickListener(null);
    view7f0701c5 = null;
  }
}
