/*
 * Connects a DigitalFragment to the views under a given root view, and later disconnects it. The
 * constructor looks up each view by id, assigns the typed results to the fragment's fields, and
 * puts debouncing click listeners on thirty-three views. The three mode buttons forward to
 * clickView, and the thirty channel views forward to onCLickBtn. The binding keeps its own
 * reference to every view that has a listener, so unbind can detach each one. It also builds three
 * lists on the fragment: the two in/out buttons, channels 1 to 24, and channels 1 to 30. unbind
 * may run only once per binding, because a second call throws.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ChBtnGainConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;

public class DigitalFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it stays non-null from construction until the first unbind, which sets it
   * to null, and that null is what makes a second unbind fail.
   */
  private DigitalFragment target;

  /**
   * Kept only so unbind can remove the click listener from the "in" button; the fragment's own
   * btnDigIn field points at the same view but is nulled before the listeners are removed.
   */
  private View digInBtnView;

  private View digOutBtnView;

  /**
   * Same role as digInBtnView, but for the pre/post button.
   */
  private View digBtnPrePostView;

  /**
   * Channel views 1 to 30 are held here only as click sources for unbind; the binding gives the
   * fragment no single field for any one channel, only the two lists built at the end of the
   * constructor.
   */
  private View digCh1View;

  private View digCh2View;

  private View digCh3View;

  private View digCh4View;

  private View digCh5View;

  private View digCh6View;

  private View digCh7View;

  private View digCh8View;

  private View digCh9View;

  private View digCh10View;

  private View digCh11View;

  private View digCh12View;

  private View digCh13View;

  private View digCh14View;

  private View digCh15View;

  private View digCh16View;

  private View digCh17View;

  private View digCh18View;

  private View digCh19View;

  private View digCh20View;

  private View digCh21View;

  private View digCh22View;

  private View digCh23View;

  private View digCh24View;

  private View digCh25View;

  private View digCh26View;

  private View digCh27View;

  private View digCh28View;

  private View digCh29View;

  private View digCh30View;

  /**
   * Precondition: source must contain every id referenced below, each with a compatible type; the
   * library's required lookups throw when a view is missing or has the wrong class, and the
   * message uses the quoted field description. Must run on the UI thread, as the annotation
   * states, because it touches views and sets listeners.
   */
  @UiThread
  public DigitalFragment_ViewBinding(DigitalFragment target, View source) {
    this.target = target;

    View view;
    // Typed lookups such as this one find the view and cast it in one step, for fields that need
    // no click handler.
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.dig_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
    target.digCs4 = Utils.findRequiredViewAsType(source, R.id.dig_cs_4, "field 'digCs4'", ConstraintLayout.class);
    target.tvOutType = Utils.findRequiredViewAsType(source, R.id.tv_dig_out_type, "field 'tvOutType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.dig_in_out_tv, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method because this one view serves both; if
    // the lookup fails, the error message tells the maintainer which binding caused it.
    view = Utils.findRequiredView(source, R.id.dig_in_btn, "field 'btnDigIn' and method 'clickView'");
    // The view is found untyped first so the same reference can take a listener; castView then
    // checks that it really is a Button before storing it on the fragment.
    target.btnDigIn = Utils.castView(view, R.id.dig_in_btn, "field 'btnDigIn'", Button.class);
    // Stored here as well as on the fragment, so unbind can still reach the view after it has
    // cleared the fragment's fields.
    digInBtnView = view;
    // The debouncing listener lets the library drop a repeat click that comes before the earlier
    // one has been handled. The anonymous class captures the fragment through the constructor
    // parameter, so while it stays attached, the view keeps the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickView is shared by the in, out and pre/post buttons, so it has to tell them apart
        // from the clicked view it receives.
        target.clickView(clickedView);
      }
    });
    // Same pattern as the "in" button: field assignment, stored reference and a listener that goes
    // to clickView.
    view = Utils.findRequiredView(source, R.id.dig_out_btn, "field 'btnDigOut' and method 'clickView'");
    target.btnDigOut = Utils.castView(view, R.id.dig_out_btn, "field 'btnDigOut'", Button.class);
    digOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // The pre/post button is the third and last view routed to clickView; it is not part of the
    // btns list built below.
    view = Utils.findRequiredView(source, R.id.dig_btn_pre_post, "field 'btnPrePost' and method 'clickView'");
    target.btnPrePost = Utils.castView(view, R.id.dig_btn_pre_post, "field 'btnPrePost'", Button.class);
    digBtnPrePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // tvPosition gets a field but no listener, so unbind only clears the field and leaves the view
    // alone.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_dig_bot_position, "field 'tvPosition'", TextView.class);
    // From here to channel 30, each channel view gets a listener and a stored reference but no
    // individual fragment field; every channel forwards to the same onCLickBtn, which must find
    // out which channel was pressed from the view it receives.
    view = Utils.findRequiredView(source, R.id.dig_ch1, "method 'onCLickBtn'");
    digCh1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through as is, so onCLickBtn can look it up by id or match it
        // against chInBtnList or chOutBtnList.
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch2, "method 'onCLickBtn'");
    digCh2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch3, "method 'onCLickBtn'");
    digCh3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch4, "method 'onCLickBtn'");
    digCh4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch5, "method 'onCLickBtn'");
    digCh5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch6, "method 'onCLickBtn'");
    digCh6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch7, "method 'onCLickBtn'");
    digCh7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch8, "method 'onCLickBtn'");
    digCh8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch9, "method 'onCLickBtn'");
    digCh9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch10, "method 'onCLickBtn'");
    digCh10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch11, "method 'onCLickBtn'");
    digCh11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch12, "method 'onCLickBtn'");
    digCh12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch13, "method 'onCLickBtn'");
    digCh13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch14, "method 'onCLickBtn'");
    digCh14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch15, "method 'onCLickBtn'");
    digCh15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    // Channels 1 to 24 take part in both channel lists built below, so a click on any of them
    // reaches onCLickBtn whether the fragment is using the in list or the out list.
    view = Utils.findRequiredView(source, R.id.dig_ch16, "method 'onCLickBtn'");
    digCh16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch17, "method 'onCLickBtn'");
    digCh17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch18, "method 'onCLickBtn'");
    digCh18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch19, "method 'onCLickBtn'");
    digCh19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch20, "method 'onCLickBtn'");
    digCh20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch21, "method 'onCLickBtn'");
    digCh21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch22, "method 'onCLickBtn'");
    digCh22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch23, "method 'onCLickBtn'");
    digCh23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch24, "method 'onCLickBtn'");
    digCh24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    // Channels 25 to 30 appear only in chOutBtnList, yet they still get the same click listener;
    // onCLickBtn is therefore called for them even when the fragment is working with the 24-entry
    // in list.
    view = Utils.findRequiredView(source, R.id.dig_ch25, "method 'onCLickBtn'");
    digCh25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch26, "method 'onCLickBtn'");
    digCh26View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch27, "method 'onCLickBtn'");
    digCh27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch28, "method 'onCLickBtn'");
    digCh28View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dig_ch29, "method 'onCLickBtn'");
    digCh29View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    // The last channel view; the order of these listener blocks does not matter, but each id must
    // also appear in unbind so its listener is removed.
    view = Utils.findRequiredView(source, R.id.dig_ch30, "method 'onCLickBtn'");
    digCh30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCLickBtn(clickedView);
      }
    });
    // The in and out buttons are looked up again by id and collected in order, with index 0 for
    // dig_in_btn and index 1 for dig_out_btn. Required lookups throw instead of returning null, so
    // the null filter never removes anything here and the list always has two entries.
    target.btns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dig_in_btn, "field 'btns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_out_btn, "field 'btns'", Button.class));
    // Index i holds channel i+1: index 0 is dig_ch1 and index 23 is dig_ch24, giving 24 entries.
    // Each view must be a ChBtnGainConstraint, otherwise the typed lookup throws.
    target.chInBtnList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dig_ch1, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch2, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch3, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch4, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch5, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch6, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch7, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch8, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch9, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch10, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch11, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch12, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch13, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch14, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch15, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch16, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch17, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch18, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch19, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch20, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch21, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch22, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch23, "field 'chInBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch24, "field 'chInBtnList'", ChBtnGainConstraint.class));
    // Index i again holds channel i+1, but it runs through dig_ch30, so there are 30 entries. The
    // first 24 entries are the views found by the same ids as chInBtnList, so a change made
    // through one list to channel 5, at index 4, is visible through the other.
    target.chOutBtnList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dig_ch1, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch2, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch3, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch4, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch5, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch6, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch7, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch8, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch9, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch10, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch11, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch12, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch13, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch14, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch15, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch16, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch17, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch18, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch19, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch20, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch21, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch22, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch23, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch24, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch25, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch26, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch27, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch28, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch29, "field 'chOutBtnList'", ChBtnGainConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.dig_ch30, "field 'chOutBtnList'", ChBtnGainConstraint.class));
  }

  /**
   * Reverses the constructor: it clears the fragment's view references and detaches all
   * thirty-three click listeners. The annotation requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is nulled on the next lines, and the fragment's
    // fields still have to be cleared through it afterwards.
    DigitalFragment target = this.target;
    // Guards against a second unbind: after the first call the field is null, so a repeated call
    // stops here instead of failing later on a view reference that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so the binding drops its hold on the fragment even if a later
    // step throws.
    this.target = null;

    // Clearing the fragment's fields stops it from holding the old view tree; after this, fragment
    // code that reads these fields will see null.
    target.voiceCs = null;
    target.digCs4 = null;
    target.tvOutType = null;
    target.tvTitle = null;
    target.btnDigIn = null;
    target.btnDigOut = null;
    target.btnPrePost = null;
    target.tvPosition = null;
    // The three lists are dropped as whole objects rather than emptied; the fragment simply loses
    // its references to them.
    target.btns = null;
    target.chInBtnList = null;
    target.chOutBtnList = null;

    // Removing each listener breaks the link from the view back to the fragment that the anonymous
    // listener captured; the stored reference is then nulled so the binding no longer holds the
    // view either.
    digInBtnView.setOnClickListener(null);
    digInBtnView = null;
    digOutBtnView.setOnClickListener(null);
    digOutBtnView = null;
    digBtnPrePostView.setOnClickListener(null);
    digBtnPrePostView = null;
    // Every channel view is handled in the same two steps; a channel added to the constructor
    // without a matching pair here would keep its listener, and through it the fragment.
    digCh1View.setOnClickListener(null);
    digCh1View = null;
    digCh2View.setOnClickListener(null);
    digCh2View = null;
    digCh3View.setOnClickListener(null);
    digCh3View = null;
    digCh4View.setOnClickListener(null);
    digCh4View = null;
    digCh5View.setOnClickListener(null);
    digCh5View = null;
    digCh6View.setOnClickListener(null);
    digCh6View = null;
    digCh7View.setOnClickListener(null);
    digCh7View = null;
    digCh8View.setOnClickListener(null);
    digCh8View = null;
    digCh9View.setOnClickListener(null);
    digCh9View = null;
    digCh10View.setOnClickListener(null);
    digCh10View = null;
    digCh11View.setOnClickListener(null);
    digCh11View = null;
    digCh12View.setOnClickListener(null);
    digCh12View = null;
    digCh13View.setOnClickListener(null);
    digCh13View = null;
    digCh14View.setOnClickListener(null);
    digCh14View = null;
    digCh15View.setOnClickListener(null);
    digCh15View = null;
    digCh16View.setOnClickListener(null);
    digCh16View = null;
    digCh17View.setOnClickListener(null);
    digCh17View = null;
    digCh18View.setOnClickListener(null);
    digCh18View = null;
    digCh19View.setOnClickListener(null);
    digCh19View = null;
    digCh20View.setOnClickListener(null);
    digCh20View = null;
    digCh21View.setOnClickListener(null);
    digCh21View = null;
    digCh22View.setOnClickListener(null);
    digCh22View = null;
    digCh23View.setOnClickListener(null);
    digCh23View = null;
    digCh24View.setOnClickListener(null);
    digCh24View = null;
    digCh25View.setOnClickListener(null);
    digCh25View = null;
    digCh26View.setOnClickListener(null);
    digCh26View = null;
    digCh27View.setOnClickListener(null);
    digCh27View = null;
    digCh28View.setOnClickListener(null);
    digCh28View = null;
    digCh29View.setOnClickListener(null);
    digCh29View = null;
    // The final pair; after this the binding holds no references to views or to the fragment.
    digCh30View.setOnClickListener(null);
    digCh30View = null;
  }
}
