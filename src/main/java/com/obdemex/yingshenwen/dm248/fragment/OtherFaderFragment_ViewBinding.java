/*
 * ButterKnife binder that sets OtherFaderFragment.viewPager from the layout during
 * ButterKnife.bind and clears it on unbind; a second unbind throws.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class OtherFaderFragment_ViewBinding implements Unbinder {
  private OtherFaderFragment target;

  @UiThread
  public OtherFaderFragment_ViewBinding(OtherFaderFragment target, View source) {
    this.target = target;

    // Throws if other_viewPager is missing or is not a ViewPager, so initPager never sees a null
    // pager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.other_viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
