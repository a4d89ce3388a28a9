/*
 * Binds LongMixerFragment's viewPager and mainBar to the required views under the root, and
 * unbind() clears both fields once, throwing if called again.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.MainBarConstraint;

public class LongMixerFragment_ViewBinding implements Unbinder {
  private LongMixerFragment target;

  @UiThread
  public LongMixerFragment_ViewBinding(LongMixerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainBar = Utils.findRequiredViewAsType(source, R.id.main_long_chbar, "field 'mainBar'", MainBarConstraint.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongMixerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mainBar = null;
  }
}
