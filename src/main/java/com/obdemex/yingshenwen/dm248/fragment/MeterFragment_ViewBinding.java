/*
 * ButterKnife binder that fills MeterFragment.metLists from the inflated layout and clears it
 * again on unbind. The constructor runs when ButterKnife.bind(this, mainView) is called in
 * onCreateView, so the list exists before init reads it. Each of the 35 meter IDs is looked up in
 * the same order as the @BindViews annotation. That order becomes the index order MeterFragment
 * uses for chs, the meter arrays and the label tables.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.MeterGainConstraint;

public class MeterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private MeterFragment target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy under source.
   */
  @UiThread
  public MeterFragment_ViewBinding(MeterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from source or is not a MeterGainConstraint, so the
    // layout must hold all 35 meters. Because these views are required, the null filtering leaves
    // every entry in place, and met_main lands at index 34, matching MeterFragment.MAIN.
    target.metLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.met_ch1, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch2, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch3, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch4, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch5, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch6, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch7, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch8, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch9, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch10, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch11, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch12, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch13, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch14, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch15, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch16, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch17, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch18, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch19, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch20, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch21, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch22, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch23, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_ch24, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_fx1, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_fx2, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux1, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux2, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux3, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux4, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux5, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux6, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux7, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_aux8, "field 'metLists'", MeterGainConstraint.class),
        Utils.findRequiredViewAsType(source, R.id.met_main, "field 'metLists'", MeterGainConstraint.class));
  }

  /**
   * Subclasses overriding this must call through, so that the fragment reference and the list are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeterFragment target = this.target;
    // Calling unbind a second time fails here rather than clearing a fragment that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the field is cleared, so the fragment is no longer held even
    // if a later step throws.
    this.target = null;

    // Once this is null, MeterFragment.freshBarGainStatus skips its refresh.
    target.metLists = null;
  }
}
