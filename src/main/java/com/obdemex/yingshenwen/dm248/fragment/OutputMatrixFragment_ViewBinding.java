/*
 * Wires an OutputMatrixFragment to its inflated layout: it assigns three title TextViews, attaches
 * a click listener to each of the sixteen output buttons and fills the fragment's left and right
 * Button lists. Buttons l_out_aux1 to l_out_aux8 call onClickLeft and r_out_aux1 to r_out_aux8
 * call onClickRight, each passing the clicked view. The binding keeps its own reference to every
 * clicked view so unbind can detach the listeners and null the fragment's fields; unbind works
 * once and throws on any later call.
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

public class OutputMatrixFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OutputMatrixFragment target;

  /**
   * Views carrying listeners are held here, apart from the fragment's lists, so unbind can still
   * reach them after the fragment's fields are cleared.
   */
  private View lOutAux1View;

  private View lOutAux2View;

  private View lOutAux3View;

  private View lOutAux4View;

  private View lOutAux5View;

  private View lOutAux6View;

  private View lOutAux7View;

  private View lOutAux8View;

  private View rOutAux1View;

  private View rOutAux2View;

  private View rOutAux3View;

  private View rOutAux4View;

  private View rOutAux5View;

  private View rOutAux6View;

  private View rOutAux7View;

  private View rOutAux8View;

  /**
   * Runs on the UI thread because it reads and changes views; every lookup throws if its id is
   * missing or has the wrong type, so the constructor either binds everything or fails.
   */
  @UiThread
  public OutputMatrixFragment_ViewBinding(final OutputMatrixFragment target, View source) {
    this.target = target;

    // The string argument names the field or method in the exception message raised when the view
    // cannot be found.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.out_matrix_tv_top, "field 'tvTitle'", TextView.class);
    target.tvRoutTitleL = Utils.findRequiredViewAsType(source, R.id.tv_rout_main_l, "field 'tvRoutTitleL'", TextView.class);
    target.tvRoutTitleR = Utils.findRequiredViewAsType(source, R.id.tv_rout_main_r, "field 'tvRoutTitleR'", TextView.class);
    // One local is reused for every listener view; each value is copied into its field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.l_out_aux1, "method 'onClickLeft'");
    // Storing the view here is what lets unbind reach it later.
    lOutAux1View = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment; it
    // captures the final target parameter, so it keeps the fragment reachable until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onClickLeft can read its tag to find the row.
        target.onClickLeft(clicked);
      }
    });
    // Each remaining left button repeats these steps with its own id and field.
    view = Utils.findRequiredView(source, R.id.l_out_aux2, "method 'onClickLeft'");
    lOutAux2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_out_aux3, "method 'onClickLeft'");
    lOutAux3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_out_aux4, "method 'onClickLeft'");
    lOutAux4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_out_aux5, "method 'onClickLeft'");
    lOutAux5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_out_aux6, "method 'onClickLeft'");
    lOutAux6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_out_aux7, "method 'onClickLeft'");
    lOutAux7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_out_aux8, "method 'onClickLeft'");
    lOutAux8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLeft(clicked);
      }
    });
    // Right-column buttons are wired the same way but route to onClickRight.
    view = Utils.findRequiredView(source, R.id.r_out_aux1, "method 'onClickRight'");
    rOutAux1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux2, "method 'onClickRight'");
    rOutAux2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux3, "method 'onClickRight'");
    rOutAux3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux4, "method 'onClickRight'");
    rOutAux4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux5, "method 'onClickRight'");
    rOutAux5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux6, "method 'onClickRight'");
    rOutAux6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux7, "method 'onClickRight'");
    rOutAux7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.r_out_aux8, "method 'onClickRight'");
    rOutAux8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight(clicked);
      }
    });

    // These ids are the same views that received listeners above. Because required lookups never
    // yield null, the list holds all eight buttons in id order, so index i is l_out_aux(i+1),
    // which the fragment's tag-based indexing relies on.
    target.lBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.l_out_aux1, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux2, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux3, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux4, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux5, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux6, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux7, "field 'lBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.l_out_aux8, "field 'lBtns'", Button.class));
    // The same order holds for the right column: index i is r_out_aux(i+1).
    target.rBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.r_out_aux1, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux2, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux3, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux4, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux5, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux6, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux7, "field 'rBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.r_out_aux8, "field 'rBtns'", Button.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    OutputMatrixFragment target = this.target;
    // Fails on a second call rather than hitting NullPointerExceptions on the listener views,
    // which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard trips on any later call.
    this.target = null;

    // Nulling the fragment's fields lets the views be released with the destroyed hierarchy; the
    // fragment must not use these fields until it is bound again.
    target.tvTitle = null;
    target.tvRoutTitleL = null;
    target.tvRoutTitleR = null;
    target.lBtns = null;
    target.rBtns = null;

    // Each listener captures the fragment, so leaving it attached would keep the fragment
    // reachable from its view.
    lOutAux1View.setOnClickListener(null);
    lOutAux1View = null;
    lOutAux2View.setOnClickListener(null);
    lOutAux2View = null;
    lOutAux3View.setOnClickListener(null);
    lOutAux3View = null;
    lOutAux4View.setOnClickListener(null);
    lOutAux4View = null;
    lOutAux5View.setOnClickListener(null);
    lOutAux5View = null;
    lOutAux6View.setOnClickListener(null);
    lOutAux6View = null;
    lOutAux7View.setOnClickListener(null);
    lOutAux7View = null;
    lOutAux8View.setOnClickListener(null);
    lOutAux8View = null;
    // Right-column listeners are released in the same way.
    rOutAux1View.setOnClickListener(null);
    rOutAux1View = null;
    rOutAux2View.setOnClickListener(null);
    rOutAux2View = null;
    rOutAux3View.setOnClickListener(null);
    rOutAux3View = null;
    rOutAux4View.setOnClickListener(null);
    rOutAux4View = null;
    rOutAux5View.setOnClickListener(null);
    rOutAux5View = null;
    rOutAux6View.setOnClickListener(null);
    rOutAux6View = null;
    rOutAux7View.setOnClickListener(null);
    rOutAux7View = null;
    rOutAux8View.setOnClickListener(null);
    // After this the binding holds no views and cannot be reused.
    rOutAux8View = null;
  }
}
