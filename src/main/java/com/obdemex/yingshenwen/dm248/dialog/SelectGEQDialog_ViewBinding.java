/*
 * Connects a SelectGEQDialog to its inflated layout. The constructor finds eleven required buttons
 * under the source view and routes each button's clicks through a debounced listener to the
 * dialog's onClickBtn. It also fills the dialog's listBtns with nine of those buttons. The binding
 * keeps its own reference to each clicked view so that unbind can detach the listeners later. The
 * binding must be built on the UI thread after the layout exists, and unbind may run only once.
 * After unbind, the dialog's listBtns is null and none of the eleven views calls back into the
 * dialog.
 */
package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class SelectGEQDialog_ViewBinding implements Unbinder {
  /**
   * The dialog that receives the clicks and listBtns. unbind sets it to null, and that null also
   * marks the binding as already cleared.
   */
  private SelectGEQDialog target;

  /**
   * Each of these eleven fields holds a clicked view only so that unbind can remove its listener.
   * None of them is handed to the dialog.
   */
  private View geqSelAux1View;

  private View geqSelAux2View;

  private View geqSelAux3View;

  private View geqSelAux4View;

  private View geqSelAux5View;

  private View geqSelAux6View;

  private View geqSelAux7View;

  private View geqSelAux8View;

  private View geqSelMainView;

  private View geqSelEnterView;

  private View geqSelExitView;

  /**
   * findRequiredView throws if an id is missing from source, so a layout without any one of the
   * eleven ids fails here rather than at click time. Every listener forwards the tapped view
   * itself, so onClickBtn has to tell the buttons apart by the View it receives.
   */
  @UiThread
  public SelectGEQDialog_ViewBinding(final SelectGEQDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.geq_sel_aux1, "method 'onClickBtn'");
    geqSelAux1View = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has finished
    // dispatching, so a fast double tap reaches onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux2, "method 'onClickBtn'");
    geqSelAux2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux3, "method 'onClickBtn'");
    geqSelAux3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux4, "method 'onClickBtn'");
    geqSelAux4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux5, "method 'onClickBtn'");
    geqSelAux5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux6, "method 'onClickBtn'");
    geqSelAux6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux7, "method 'onClickBtn'");
    geqSelAux7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_aux8, "method 'onClickBtn'");
    geqSelAux8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_main, "method 'onClickBtn'");
    geqSelMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // Enter and exit get the same handler as the buttons above. Unlike the nine above, they are
    // not added to listBtns below.
    view = Utils.findRequiredView(source, R.id.geq_sel_enter, "method 'onClickBtn'");
    geqSelEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.geq_sel_exit, "method 'onClickBtn'");
    geqSelExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // The same views are looked up again and cast to Button, and a view of another type throws.
    // The order is aux1 to aux8 and then main, so index 0 is aux1 and index 8 is main.
    // findRequiredViewAsType throws instead of returning null, so the null filter removes nothing
    // and the list holds nine entries.
    target.listBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux1, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux2, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux3, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux4, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux5, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux6, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux7, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_aux8, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.geq_sel_main, "field 'listBtns'", Button.class));
  }

  /**
   * target is read into a local and the field is nulled first. A second call therefore fails the
   * check and throws IllegalStateException instead of touching views that were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectGEQDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to the nine listed buttons.
    target.listBtns = null;

    // Each listener is removed before its field is nulled, because once the field is null there is
    // no reference left to reach the view.
    geqSelAux1View.setOnClickListener(null);
    geqSelAux1View = null;
    geqSelAux2View.setOnClickListener(null);
    geqSelAux2View = null;
    geqSelAux3View.setOnClickListener(null);
    geqSelAux3View = null;
    geqSelAux4View.setOnClickListener(null);
    geqSelAux4View = null;
    geqSelAux5View.setOnClickListener(null);
    geqSelAux5View = null;
    geqSelAux6View.setOnClickListener(null);
    geqSelAux6View = null;
    geqSelAux7View.setOnClickListener(null);
    geqSelAux7View = null;
    geqSelAux8View.setOnClickListener(null);
    geqSelAux8View = null;
    geqSelMainView.setOnClickListener(null);
    geqSelMainView = null;
    geqSelEnterView.setOnClickListener(null);
    geqSelEnterView = null;
    geqSelExitView.setOnClickListener(null);
    geqSelExitView = null;
  }
}
