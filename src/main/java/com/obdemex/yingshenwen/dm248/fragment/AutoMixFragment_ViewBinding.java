/*
 * Connects an inflated AutoMixFragment layout to the fragment. The constructor finds each view by
 * id, stores the views the fragment uses in its fields, and gives every button a debounced
 * listener that forwards the tapped view to onClickBtn or onOtherBtn. The binding keeps its own
 * reference to each clickable view, so unbind can detach the listeners after the fragment's fields
 * are cleared. Calls must come in order: build once over a layout that holds every id, then unbind
 * once; a second unbind throws.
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

/**
 * Binds AutoMixFragment's 24 channel buttons, its title and its Active and Clear buttons, with a
 * debounced click listener on each button, as its annotations declare.
 */
public class AutoMixFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. It is null after unbind, which is how a
   * repeated unbind is detected.
   */
  private AutoMixFragment target;
  /**
   * One field per channel button, kept only so unbind can remove its click listener. The fragment
   * itself reaches these buttons through chLists.
   */
  private View atoMixCh1View;
  private View atoMixCh2View;
  private View atoMixCh3View;
  private View atoMixCh4View;
  private View atoMixCh5View;
  private View atoMixCh6View;
  private View atoMixCh7View;
  private View atoMixCh8View;
  private View atoMixCh9View;
  private View atoMixCh10View;
  private View atoMixCh11View;
  private View atoMixCh12View;
  private View atoMixCh13View;
  private View atoMixCh14View;
  private View atoMixCh15View;
  private View atoMixCh16View;
  private View atoMixCh17View;
  private View atoMixCh18View;
  private View atoMixCh19View;
  private View atoMixCh20View;
  private View atoMixCh21View;
  private View atoMixCh22View;
  private View atoMixCh23View;
  private View atoMixCh24View;
  /**
   * Active and Clear are held here as well as in target.btnActive and target.btnClear, because
   * unbind nulls those target fields before it removes the listeners.
   */
  private View btnAutoActiveView;
  private View btnAutoClearView;

  /**
   * Must run on the UI thread over a layout that is already inflated. A missing id makes the
   * required lookup throw, and the message names the field or method from the description string.
   */
  @UiThread
  public AutoMixFragment_ViewBinding(final AutoMixFragment target, View source) {
    // The listeners below capture the final parameter, not this field. They therefore keep
    // reaching the fragment until unbind removes them from their views.
    this.target = target;

    // One scratch variable reused for every lookup; only the per-view fields outlive the
    // constructor.
    View view;
    // Here the channel button is looked up only for its click. Its typed Button reference is
    // gathered later into chLists.
    view = Utils.findRequiredView(source, R.id.ato_mix_ch1, "method 'onClickBtn'");
    atoMixCh1View = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable, posted to the
    // main thread, has run. That flag is shared by all such listeners, so two near-simultaneous
    // taps, even on different channels, forward only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so the one onClickBtn method serves all 24 channels and must tell
        // them apart from that view, for example by its id.
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch2, "method 'onClickBtn'");
    atoMixCh2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch3, "method 'onClickBtn'");
    atoMixCh3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch4, "method 'onClickBtn'");
    atoMixCh4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch5, "method 'onClickBtn'");
    atoMixCh5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch6, "method 'onClickBtn'");
    atoMixCh6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch7, "method 'onClickBtn'");
    atoMixCh7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch8, "method 'onClickBtn'");
    atoMixCh8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch9, "method 'onClickBtn'");
    atoMixCh9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch10, "method 'onClickBtn'");
    atoMixCh10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch11, "method 'onClickBtn'");
    atoMixCh11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch12, "method 'onClickBtn'");
    atoMixCh12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch13, "method 'onClickBtn'");
    atoMixCh13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch14, "method 'onClickBtn'");
    atoMixCh14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch15, "method 'onClickBtn'");
    atoMixCh15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch16, "method 'onClickBtn'");
    atoMixCh16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch17, "method 'onClickBtn'");
    atoMixCh17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch18, "method 'onClickBtn'");
    atoMixCh18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch19, "method 'onClickBtn'");
    atoMixCh19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch20, "method 'onClickBtn'");
    atoMixCh20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch21, "method 'onClickBtn'");
    atoMixCh21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch22, "method 'onClickBtn'");
    atoMixCh22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ato_mix_ch23, "method 'onClickBtn'");
    atoMixCh23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The last of the 24 channel lookups. Every id from ato_mix_ch1 to ato_mix_ch24 must exist in
    // the layout, or binding stops with an exception at the first missing one.
    view = Utils.findRequiredView(source, R.id.ato_mix_ch24, "method 'onClickBtn'");
    atoMixCh24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Active is both a field and a click source, so the description names both uses in the error
    // raised for a missing id.
    view = Utils.findRequiredView(source, R.id.btn_auto_active, "field 'btnActive' and method 'onOtherBtn'");
    // castView checks that the found view is a Button and throws otherwise, before the view is
    // assigned to the fragment's field.
    target.btnActive = Utils.castView(view, R.id.btn_auto_active, "field 'btnActive'", Button.class);
    btnAutoActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Active and Clear share onOtherBtn, which has to branch on p0 to know which one was
        // tapped.
        target.onOtherBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auto_clear, "field 'btnClear' and method 'onOtherBtn'");
    target.btnClear = Utils.castView(view, R.id.btn_auto_clear, "field 'btnClear'", Button.class);
    // Kept as well as target.btnClear, for the same reason as Active: unbind removes the listener
    // through this copy.
    btnAutoClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherBtn(p0);
      }
    });
    // The title is only a field, so it gets no listener and no private copy here.
    target.tvAutoMixTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_mix_title, "field 'tvAutoMixTitle'", TextView.class);
    // Looks up the 24 channel buttons a second time, now typed as Button, in the order ch1 to
    // ch24, so list index i is channel i+1. Required lookups throw instead of returning null, so
    // the filtered list always holds all 24 entries.
    target.chLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch1, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch2, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch3, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch4, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch5, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch6, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch7, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch8, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch9, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch10, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch11, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch12, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch13, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch14, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch15, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch16, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch17, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch18, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch19, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch20, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch21, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch22, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch23, "field 'chLists'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.ato_mix_ch24, "field 'chLists'", Button.class));
  }

  /**
   * Meant for when the fragment's view is torn down. After this call the fragment must not read
   * its bound fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    AutoMixFragment target = this.target;
    // target doubles as the bound flag: a second call finds null and fails here, instead of
    // failing later on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps so that any later call trips the check above.
    this.target = null;

    // Once these are null, any AutoMixFragment code that still reads btnActive, tvAutoMixTitle,
    // btnClear or chLists gets a NullPointerException.
    target.btnActive = null;
    target.tvAutoMixTitle = null;
    target.btnClear = null;
    target.chLists = null;

    // Removing the listener stops clicks from reaching the captured fragment and drops the view's
    // reference to it. Nulling the field afterwards releases the view from this binding.
    atoMixCh1View.setOnClickListener(null);
    atoMixCh1View = null;
    atoMixCh2View.setOnClickListener(null);
    atoMixCh2View = null;
    atoMixCh3View.setOnClickListener(null);
    atoMixCh3View = null;
    atoMixCh4View.setOnClickListener(null);
    atoMixCh4View = null;
    atoMixCh5View.setOnClickListener(null);
    atoMixCh5View = null;
    atoMixCh6View.setOnClickListener(null);
    atoMixCh6View = null;
    atoMixCh7View.setOnClickListener(null);
    atoMixCh7View = null;
    atoMixCh8View.setOnClickListener(null);
    atoMixCh8View = null;
    atoMixCh9View.setOnClickListener(null);
    atoMixCh9View = null;
    atoMixCh10View.setOnClickListener(null);
    atoMixCh10View = null;
    atoMixCh11View.setOnClickListener(null);
    atoMixCh11View = null;
    atoMixCh12View.setOnClickListener(null);
    atoMixCh12View = null;
    atoMixCh13View.setOnClickListener(null);
    atoMixCh13View = null;
    atoMixCh14View.setOnClickListener(null);
    atoMixCh14View = null;
    atoMixCh15View.setOnClickListener(null);
    atoMixCh15View = null;
    atoMixCh16View.setOnClickListener(null);
    atoMixCh16View = null;
    atoMixCh17View.setOnClickListener(null);
    atoMixCh17View = null;
    atoMixCh18View.setOnClickListener(null);
    atoMixCh18View = null;
    atoMixCh19View.setOnClickListener(null);
    atoMixCh19View = null;
    atoMixCh20View.setOnClickListener(null);
    atoMixCh20View = null;
    atoMixCh21View.setOnClickListener(null);
    atoMixCh21View = null;
    atoMixCh22View.setOnClickListener(null);
    atoMixCh22View = null;
    atoMixCh23View.setOnClickListener(null);
    atoMixCh23View = null;
    atoMixCh24View.setOnClickListener(null);
    atoMixCh24View = null;
    // Active and Clear are detached through the private copies, because target.btnActive and
    // target.btnClear were already set to null above.
    btnAutoActiveView.setOnClickListener(null);
    btnAutoActiveView = null;
    btnAutoClearView.setOnClickListener(null);
    // After this last step the binding holds no views and no fragment, so it keeps neither the
    // layout nor AutoMixFragment reachable.
    btnAutoClearView = null;
  }
}
