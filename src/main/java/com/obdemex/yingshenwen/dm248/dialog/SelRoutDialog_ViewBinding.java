/*
 * Connects SelRoutDialog to its inflated layout: it looks up two Button fields (btnEnter, btnExit)
 * and eleven more buttons, attaches click handlers to all thirteen, and gathers the eleven into
 * the dialog's listBtns list. The constructor must run once on the UI thread after the layout
 * exists. unbind then undoes that work in reverse, clearing the dialog's fields and the listeners.
 * The private view7f08... fields are the state the two methods share: the constructor fills each
 * one so that unbind can reach the same view again and detach its listener.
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

public class SelRoutDialog_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. Null afterwards, and unbind uses that null to detect a
   * second call.
   */
  private SelRoutDialog target;

  /**
   * Each of these view fields keeps one clicked view so that unbind can remove its listener. Btn
   * fields on the dialog alone would not cover the eleven buttons that are only reached through
   * listBtns.
   */
  private View view7f0800bb;

  private View view7f0800b5;

  private View view7f0800bf;

  private View view7f0800bc;

  private View view7f0800c0;

  private View view7f0800bd;

  private View view7f0800be;

  private View view7f0800b3;

  private View view7f0800b6;

  private View view7f0800b4;

  private View view7f0800b7;

  private View view7f0800c2;

  private View view7f0800c3;

  /**
   * Every lookup goes through findRequiredView, so a layout lacking any listed id fails here with
   * an exception, not later with a null. The description string becomes part of that exception's
   * message.
   */
  @UiThread
  public SelRoutDialog_ViewBinding(SelRoutDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rout_sel_enter, "field 'btnEnter' and method 'onClickOther'");
    // castView also checks that the found view is a Button, so a different widget type under this
    // id fails at bind time.
    target.btnEnter = Utils.castView(view, R.id.rout_sel_enter, "field 'btnEnter'", Button.class);
    view7f0800bb = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a fast double tap calls onClickOther once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_exit, "field 'btnExit' and method 'onClickOther'");
    target.btnExit = Utils.castView(view, R.id.rout_sel_exit, "field 'btnExit'", Button.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOther(p0);
      }
    });
    // The eleven routing buttons from here on get only a click handler. Their field binding
    // happens later, in the listBtns block.
    view = Utils.findRequiredView(source, R.id.rout_sel_aux1, "method 'onClickBtn'");
    view7f0800bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux2, "method 'onClickBtn'");
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux3, "method 'onClickBtn'");
    view7f0800c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux4, "method 'onClickBtn'");
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_fx1, "method 'onClickBtn'");
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux5, "method 'onClickBtn'");
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux6, "method 'onClickBtn'");
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux7, "method 'onClickBtn'");
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_aux8, "method 'onClickBtn'");
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_fx2, "method 'onClickBtn'");
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rout_sel_main, "method 'onClickBtn'");
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The list order fixes the indices the dialog sees: aux1–aux4 are 0–3, fx1 is 4, aux5–aux8 are
    // 5–8, fx2 is 9 and main is 10. Each id is required, so no entry is null and the list holds
    // all 11 buttons.
    target.listBtns = Utils.listFilteringNull(
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux1, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux2, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux3, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux4, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_fx1, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux5, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux6, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux7, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_aux8, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_fx2, "field 'listBtns'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.rout_sel_main, "field 'listBtns'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelRoutDialog target = this.target;
    // A second call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields lets the views be released even if the dialog object lives on.
    target.btnEnter = null;
    target.btnExit = null;
    target.listBtns = null;

    // The listener is removed before the reference is dropped. Each anonymous listener captures
    // target, so a view left with its listener would keep the dialog reachable.
    view7f0800bb.setOnClickListener(null);
    view7f0800bb = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f0800bf.setOnClickListener(null);
    view7f0800bf = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
  }
}
