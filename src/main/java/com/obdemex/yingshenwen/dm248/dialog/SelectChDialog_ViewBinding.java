/*
 * Binds a SelectChDialog to its inflated layout. The constructor looks up 37 button views in the
 * given root, keeps each one in a field, and attaches a click listener that forwards every click
 * to the dialog's onClickBtn. It then fills the dialog's listBtns with 35 of those views, typed as
 * Button. The constructor must run first, on the UI thread. unbind may follow once: it drops the
 * list, detaches all 37 listeners and clears all 37 fields. The target field ties the two together
 * and also records whether the binding is still live.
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

/**
 * Implements the Unbinder contract with a single lifecycle: building an instance binds the dialog,
 * and one later call to unbind releases it. A second unbind throws rather than being ignored.
 */
public class SelectChDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog from construction until unbind. Setting it to null is also how unbind detects
   * a repeated call.
   */
  private SelectChDialog target;

  /**
   * Each of these view fields keeps one looked-up view so unbind can remove its click listener
   * later. The constructor fixes which id lands in which field, and unbind must walk the same
   * fields, or a listener would stay attached.
   */
  private View view2131165769;

  private View view2131165770;

  private View view2131165771;

  private View view2131165772;

  private View view2131165773;

  private View view2131165774;

  private View view2131165775;

  private View view2131165776;

  private View view2131165777;

  private View view2131165778;

  private View view2131165779;

  private View view2131165780;

  private View view2131165781;

  private View view2131165782;

  private View view2131165783;

  private View view2131165784;

  private View view2131165785;

  private View view2131165786;

  private View view2131165787;

  private View view2131165788;

  private View view2131165789;

  private View view2131165790;

  private View view2131165791;

  private View view2131165792;

  private View view2131165795;

  private View view2131165793;

  private View view2131165794;

  private View view2131165797;

  private View view2131165798;

  private View view2131165801;

  private View view2131165802;

  private View view2131165799;

  private View view2131165800;

  private View view2131165803;

  private View view2131165804;

  private View view2131165814;

  private View view2131165815;

  /**
   * Precondition: source must contain every id listed below. The first missing one stops
   * construction with an exception, and neither the list nor the later listeners get set. Runs on
   * the UI thread, as view lookups and listener changes require.
   */
  @UiThread
  public SelectChDialog_ViewBinding(SelectChDialog target, View source) {
    this.target = target;

    // Reused as scratch for each lookup. The long-lived reference goes into the matching field on
    // the next line.
    View view;
    // findRequiredView throws if the id is absent. The description string names the binding that
    // failed in that error, which makes a layout/id mismatch easy to trace.
    view = Utils.findRequiredView(source, R.id.sel_ch1, "method 'onClickBtn'");
    view2131165769 = view;
    // The debouncing base class runs doClick only for clicks it lets through, which cuts down
    // rapid repeat taps. onClickBtn receives the clicked view itself, so the dialog tells the
    // buttons apart by that view rather than by which listener fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the constructor parameter target, not the field. Nulling this.target in
        // unbind therefore would not stop these calls on its own, which is why unbind also clears
        // each listener.
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch2, "method 'onClickBtn'");
    view2131165770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch3, "method 'onClickBtn'");
    view2131165771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch4, "method 'onClickBtn'");
    view2131165772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch5, "method 'onClickBtn'");
    view2131165773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch6, "method 'onClickBtn'");
    view2131165774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch7, "method 'onClickBtn'");
    view2131165775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch8, "method 'onClickBtn'");
    view2131165776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch9, "method 'onClickBtn'");
    view2131165777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Same pattern for the tenth channel button. All 24 channel ids get an identical forwarder, so
    // per-button behaviour lives entirely in onClickBtn.
    view = Utils.findRequiredView(source, R.id.sel_ch10, "method 'onClickBtn'");
    view2131165778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch11, "method 'onClickBtn'");
    view2131165779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch12, "method 'onClickBtn'");
    view2131165780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch13, "method 'onClickBtn'");
    view2131165781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch14, "method 'onClickBtn'");
    view2131165782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch15, "method 'onClickBtn'");
    view2131165783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch16, "method 'onClickBtn'");
    view2131165784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch17, "method 'onClickBtn'");
    view2131165785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch18, "method 'onClickBtn'");
    view2131165786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch19, "method 'onClickBtn'");
    view2131165787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch20, "method 'onClickBtn'");
    view2131165788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch21, "method 'onClickBtn'");
    view2131165789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch22, "method 'onClickBtn'");
    view2131165790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch23, "method 'onClickBtn'");
    view2131165791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_ch24, "method 'onClickBtn'");
    view2131165792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The fx and aux ids are stored in fields whose order does not follow the order of these
    // lookups. This is harmless as long as unbind names the same field for each view, as it does.
    view = Utils.findRequiredView(source, R.id.sel_fx1, "method 'onClickBtn'");
    view2131165795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_fx2, "method 'onClickBtn'");
    view2131165793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The aux buttons are bound the same way. Like the channel and fx buttons, they are looked up
    // again further down to fill listBtns.
    view = Utils.findRequiredView(source, R.id.sel_aux1, "method 'onClickBtn'");
    view2131165794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux2, "method 'onClickBtn'");
    view2131165797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux3, "method 'onClickBtn'");
    view2131165798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux4, "method 'onClickBtn'");
    view2131165801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux5, "method 'onClickBtn'");
    view2131165802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux6, "method 'onClickBtn'");
    view2131165799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux7, "method 'onClickBtn'");
    view2131165800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sel_aux8, "method 'onClickBtn'");
    view2131165803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // sel_main is the last view that both gets a listener and joins listBtns, where it ends up at
    // index 34.
    view = Utils.findRequiredView(source, R.id.sel_main, "method 'onClickBtn'");
    view2131165804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // sel_enter gets the forwarding listener but is left out of listBtns. Its clicks still reach
    // onClickBtn, while any loop over listBtns never touches it.
    view = Utils.findRequiredView(source, R.id.sel_enter, "method 'onClickBtn'");
    view2131165814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // sel_exit is handled like sel_enter: it has a listener but no list entry. That is why 37
    // views have listeners and only 35 sit in the list.
    view = Utils.findRequiredView(source, R.id.sel_exit, "method 'onClickBtn'");
    view2131165815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // The 35 buttons are looked up a second time, now cast to Button. A view of another type under
    // one of these ids makes the lookup throw. List order sets the indices: ch1 to ch24 at 0 to
    // 23, fx1 at 24, fx2 at 25, aux1 to aux8 at 26 to 33, main at 34. Because each required lookup
    // either returns a view or throws, the null filter removes nothing, and the list always holds
    // 35 entries.
    target.listBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.sel_ch1, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch2, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch3, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch4, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch5, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch6, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch7, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch8, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch9, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch10, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch11, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch12, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch13, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch14, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch15, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch16, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch17, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch18, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch19, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch20, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch21, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch22, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch23, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_ch24, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_fx1, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_fx2, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux1, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux2, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux3, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux4, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux5, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux6, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux7, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_aux8, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.sel_main, "field 'listBtns'", Button.class));
  }

  /**
   * Releases everything the constructor set up. It may be called at most once per instance, and
   * subclasses that override it must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the dialog reachable for the listBtns reset below after the field has
    // been cleared.
    SelectChDialog target = this.target;
    // Fails fast on a repeated unbind. Continuing would call setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a second call is rejected even if something
    // below throws partway through.
    this.target = null;

    // Dropping the list stops the dialog from holding on to the 35 buttons after its views are
    // gone.
    target.listBtns = null;

    // Each listener is removed before its field is cleared. Otherwise the view would keep an
    // anonymous listener that still reaches the dialog through the captured target.
    view2131165769.setOnClickListener(null);
    view2131165769 = null;
    view2131165770.setOnClickListener(null);
    view2131165770 = null;
    view2131165771.setOnClickListener(null);
    view2131165771 = null;
    view2131165772.setOnClickListener(null);
    view2131165772 = null;
    view2131165773.setOnClickListener(null);
    view2131165773 = null;
    view2131165774.setOnClickListener(null);
    view2131165774 = null;
    view2131165775.setOnClickListener(null);
    view2131165775 = null;
    view2131165776.setOnClickListener(null);
    view2131165776 = null;
    view2131165777.setOnClickListener(null);
    view2131165777 = null;
    view2131165778.setOnClickListener(null);
    view2131165778 = null;
    view2131165779.setOnClickListener(null);
    view2131165779 = null;
    view2131165780.setOnClickListener(null);
    view2131165780 = null;
    view2131165781.setOnClickListener(null);
    view2131165781 = null;
    view2131165782.setOnClickListener(null);
    view2131165782 = null;
    view2131165783.setOnClickListener(null);
    view2131165783 = null;
    view2131165784.setOnClickListener(null);
    view2131165784 = null;
    view2131165785.setOnClickListener(null);
    view2131165785 = null;
    view2131165786.setOnClickListener(null);
    view2131165786 = null;
    view2131165787.setOnClickListener(null);
    view2131165787 = null;
    view2131165788.setOnClickListener(null);
    view2131165788 = null;
    view2131165789.setOnClickListener(null);
    view2131165789 = null;
    view2131165790.setOnClickListener(null);
    view2131165790 = null;
    view2131165791.setOnClickListener(null);
    view2131165791 = null;
    view2131165792.setOnClickListener(null);
    view2131165792 = null;
    // From here on the order follows the constructor's assignments, not the field names. Each
    // field is paired with the same view it was given there.
    view2131165795.setOnClickListener(null);
    view2131165795 = null;
    view2131165793.setOnClickListener(null);
    view2131165793 = null;
    view2131165794.setOnClickListener(null);
    view2131165794 = null;
    view2131165797.setOnClickListener(null);
    view2131165797 = null;
    view2131165798.setOnClickListener(null);
    view2131165798 = null;
    view2131165801.setOnClickListener(null);
    view2131165801 = null;
    view2131165802.setOnClickListener(null);
    view2131165802 = null;
    view2131165799.setOnClickListener(null);
    view2131165799 = null;
    view2131165800.setOnClickListener(null);
    view2131165800 = null;
    view2131165803.setOnClickListener(null);
    view2131165803 = null;
    view2131165804.setOnClickListener(null);
    view2131165804 = null;
    // The enter and exit views are released here too, even though they never entered listBtns, so
    // all 37 listeners are gone when unbind returns.
    view2131165814.setOnClickListener(null);
    view2131165814 = null;
    view2131165815.setOnClickListener(null);
    view2131165815 = null;
  }
}
