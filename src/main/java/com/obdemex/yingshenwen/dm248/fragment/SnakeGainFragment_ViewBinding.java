/*
 * Connects a SnakeGainFragment to the views inside a layout and later tears that link down again.
 * The constructor looks up a voice bar and twenty-four channel views, ch1 to ch24, under the given
 * root. It writes the voice bar and a list of the channel views into the fragment's fields, and
 * makes a tap on any channel call the fragment's onClickView with the tapped view. Each channel
 * view is also kept in its own field so unbind can later detach its listener, and unbind may run
 * only once for each binding.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.SnakeArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind to release the
 * fragment and its views.
 */
public class SnakeGainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and nulled by unbind, which uses that null to
   * detect a repeated call.
   */
  private SnakeGainFragment target;

  /**
   * Kept only so unbind can remove the click listener from ch1; the other chNView fields play the
   * same role for their own channel.
   */
  private View ch1View;

  private View ch2View;

  private View ch3View;

  private View ch4View;

  private View ch5View;

  private View ch6View;

  private View ch7View;

  private View ch8View;

  private View ch9View;

  private View ch10View;

  private View ch11View;

  private View ch12View;

  private View ch13View;

  private View ch14View;

  private View ch15View;

  private View ch16View;

  private View ch17View;

  private View ch18View;

  private View ch19View;

  private View ch20View;

  private View ch21View;

  private View ch22View;

  private View ch23View;

  private View ch24View;

  /**
   * Must run on the main thread, since it reads and changes views. Each lookup throws as soon as a
   * required id is absent under source, so a layout missing any of these views fails here rather
   * than later when a channel is tapped.
   */
  @UiThread
  public SnakeGainFragment_ViewBinding(final SnakeGainFragment target, View source) {
    this.target = target;

    // Found by id and cast to VoicebarConstraint; a view with that id but a different type makes
    // the lookup throw instead of storing a wrong object.
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.gain_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
    // Reused holder for each channel view in turn; after each lookup its value is copied into that
    // channel's own field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ch1, "method 'onClickView'");
    ch1View = view;
    // The debouncing listener drops a tap that arrives while an earlier debounced tap is still
    // being handled in the same frame, so a quick double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twenty-four channels go to the same handler, and the clicked view passed in is how
        // the fragment tells which channel was tapped; for example, a tap on the seventh channel
        // passes the view whose id is R.id.ch7.
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch2, "method 'onClickView'");
    ch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch3, "method 'onClickView'");
    ch3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch4, "method 'onClickView'");
    ch4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch5, "method 'onClickView'");
    ch5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch6, "method 'onClickView'");
    ch6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch7, "method 'onClickView'");
    ch7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch8, "method 'onClickView'");
    ch8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch9, "method 'onClickView'");
    ch9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch10, "method 'onClickView'");
    ch10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch11, "method 'onClickView'");
    ch11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch12, "method 'onClickView'");
    ch12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch13, "method 'onClickView'");
    ch13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch14, "method 'onClickView'");
    ch14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch15, "method 'onClickView'");
    ch15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch16, "method 'onClickView'");
    ch16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch17, "method 'onClickView'");
    ch17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch18, "method 'onClickView'");
    ch18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch19, "method 'onClickView'");
    ch19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch20, "method 'onClickView'");
    ch20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch21, "method 'onClickView'");
    ch21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch22, "method 'onClickView'");
    ch22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch23, "method 'onClickView'");
    ch23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Last of the twenty-four channel lookups. Adding a channel means a new field, a block like
    // this one, an entry in the list below and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ch24, "method 'onClickView'");
    ch24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Looks up the same twenty-four ids again, this time cast to SnakeArcConstraint, so every
    // channel view must be of that type or the lookup throws. The list keeps the argument order,
    // so index 0 holds ch1 and index 23 holds ch24; for example, listBtns.get(4) is ch5. Null
    // entries would be filtered out, but the required lookups throw before any null can reach the
    // list.
    target.listBtns = Utils.listFilteringNull(Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch1, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch2, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch3, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch4, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch5, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch6, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch7, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch8, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch9, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch10, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch11, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch12, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch13, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch14, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch15, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch16, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch17, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch18, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch19, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch20, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch21, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch22, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch23, "field 'listBtns'", SnakeArcConstraint.class), Utils.<SnakeArcConstraint>findRequiredViewAsType(source, R.id.ch24, "field 'listBtns'", SnakeArcConstraint.class));
  }

  /**
   * Subclasses that override this must call through to it, as CallSuper signals.
   */
  @Override
  @CallSuper
  public void unbind() {
    SnakeGainFragment target = this.target;
    // A second call finds target already null and throws, so the bindings are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which both marks this binding as used and drops its reference to the fragment
    // before the views are released.
    this.target = null;

    // Nulls the fragment's view fields, so code in the fragment that reads voiceCs or listBtns
    // after unbind hits a null reference.
    target.voiceCs = null;
    target.listBtns = null;

    // Each anonymous listener holds the fragment, so a view left with its listener would keep the
    // fragment reachable through that view; removing the listener and then the field reference
    // breaks that link. Every channel goes through the same two steps.
    ch1View.setOnClickListener(null);
    ch1View = null;
    ch2View.setOnClickListener(null);
    ch2View = null;
    ch3View.setOnClickListener(null);
    ch3View = null;
    ch4View.setOnClickListener(null);
    ch4View = null;
    ch5View.setOnClickListener(null);
    ch5View = null;
    ch6View.setOnClickListener(null);
    ch6View = null;
    ch7View.setOnClickListener(null);
    ch7View = null;
    ch8View.setOnClickListener(null);
    ch8View = null;
    ch9View.setOnClickListener(null);
    ch9View = null;
    ch10View.setOnClickListener(null);
    ch10View = null;
    ch11View.setOnClickListener(null);
    ch11View = null;
    ch12View.setOnClickListener(null);
    ch12View = null;
    ch13View.setOnClickListener(null);
    ch13View = null;
    ch14View.setOnClickListener(null);
    ch14View = null;
    ch15View.setOnClickListener(null);
    ch15View = null;
    ch16View.setOnClickListener(null);
    ch16View = null;
    ch17View.setOnClickListener(null);
    ch17View = null;
    ch18View.setOnClickListener(null);
    ch18View = null;
    ch19View.setOnClickListener(null);
    ch19View = null;
    ch20View.setOnClickListener(null);
    ch20View = null;
    ch21View.setOnClickListener(null);
    ch21View = null;
    ch22View.setOnClickListener(null);
    ch22View = null;
    ch23View.setOnClickListener(null);
    ch23View = null;
    // After this step the binding refers to neither the fragment nor any channel view.
    ch24View.setOnClickListener(null);
    ch24View = null;
  }
}
