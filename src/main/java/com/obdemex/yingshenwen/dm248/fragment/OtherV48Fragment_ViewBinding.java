/*
 * Looks up twenty-four required NorBtnConstraint views in an inflated layout and stores them as
 * the btnLists field of an OtherV48Fragment, in id order from other_ch1_48v to other_ch24_48v. The
 * constructor does the binding and unbind reverses it; unbind works once and throws on any later
 * call, so each binding pairs with exactly one unbind.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.NorBtnConstraint;

public class OtherV48Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose field is filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OtherV48Fragment target;

  @UiThread
  public OtherV48Fragment_ViewBinding(OtherV48Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a NorBtnConstraint, so no entry is ever
    // filtered out here and position i holds the view for other_ch(i+1)_48v; any code indexing
    // btnLists relies on this order.
    target.btnLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.other_ch1_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch2_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch3_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch4_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch5_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch6_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch7_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch8_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch9_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch10_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch11_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch12_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch13_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch14_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch15_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch16_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch17_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch18_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch19_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch20_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch21_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch22_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch23_48v, "field 'btnLists'", NorBtnConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.other_ch24_48v, "field 'btnLists'", NorBtnConstraint.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    OtherV48Fragment target = this.target;
    // A second call finds target already null and fails here with a clear message rather than a
    // NullPointerException when the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so the binding itself no longer keeps the fragment reachable.
    this.target = null;

    // Drops the fragment's references to the views so they can be released with the destroyed view
    // hierarchy; btnLists stays null until the next binding.
    target.btnLists = null;
  }
}
