/*
 * Connects a FullMixFragment to its inflated layout. The constructor looks up two bars and 46
 * clickable views by resource id, writes them into the fragment's fields, and sends clicks to the
 * fragment's handlers. The 34 channel, FX and aux strips all call onClickView, while the 12 DCA
 * views call onClickBtn. Each clicked view is held twice: once in this class's private fields, so
 * its listener can be removed later, and once in the fragment's faderLists or dcaBtns. unbind
 * clears the fragment fields and detaches each listener, and a second call throws.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ChbarConstraint;
import com.obdemex.yingshenwen.dm248.constraint.MainBarConstraint;
import com.obdemex.yingshenwen.dm248.constraint.SmallFaderConstraint;

/**
 * Implements Unbinder so the owner can release every reference this binding put on the fragment;
 * the object holds state only between construction and unbind.
 */
public class FullMixFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written in the constructor; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private FullMixFragment target;

  /**
   * Each of the 46 View fields keeps one clicked view only so unbind can reach it and remove its
   * listener; the fragment itself reaches these same views through faderLists and dcaBtns instead.
   */
  private View smallFadeCh1View;

  private View smallFadeCh2View;

  private View smallFadeCh3View;

  private View smallFadeCh4View;

  private View smallFadeCh5View;

  private View smallFadeCh6View;

  private View smallFadeCh7View;

  private View smallFadeCh8View;

  private View smallFadeCh9View;

  private View smallFadeCh10View;

  private View smallFadeCh11View;

  private View smallFadeCh12View;

  private View smallFadeCh13View;

  private View smallFadeCh14View;

  private View smallFadeCh15View;

  private View smallFadeCh16View;

  private View smallFadeCh17View;

  private View smallFadeCh18View;

  private View smallFadeCh19View;

  private View smallFadeCh20View;

  private View smallFadeCh21View;

  private View smallFadeCh22View;

  private View smallFadeCh23View;

  private View smallFadeCh24View;

  /**
   * FX strip views; in faderLists they sit right after ch24, at indexes 24 and 25.
   */
  private View smallFadeChFx1View;

  private View smallFadeChFx2View;

  /**
   * Aux strip views; they take faderLists indexes 26 to 33, so aux1 is at 26 and aux8 is at 33.
   */
  private View smallFadeAux1View;

  private View smallFadeAux2View;

  private View smallFadeAux3View;

  private View smallFadeAux4View;

  private View smallFadeAux5View;

  private View smallFadeAux6View;

  private View smallFadeAux7View;

  private View smallFadeAux8View;

  /**
   * DCA views, which unlike the strips above are bound as Button and dispatch to onClickBtn; dca1
   * to dca12 become dcaBtns indexes 0 to 11.
   */
  private View smallFadeDca1View;

  private View smallFadeDca2View;

  private View smallFadeDca3View;

  private View smallFadeDca4View;

  private View smallFadeDca5View;

  private View smallFadeDca6View;

  private View smallFadeDca7View;

  private View smallFadeDca8View;

  private View smallFadeDca9View;

  private View smallFadeDca10View;

  private View smallFadeDca11View;

  private View smallFadeDca12View;

  /**
   * Runs on the UI thread because it reads views and sets listeners on them. source is the root of
   * the inflated layout. Every lookup below is a required one, so ButterKnife's Utils throws
   * IllegalStateException naming the field or method if an id is absent; fields already assigned
   * before that point stay set on the fragment.
   */
  @UiThread
  public FullMixFragment_ViewBinding(final FullMixFragment target, View source) {
    // Stored first so unbind can later find the fragment; this is the only place target is set.
    this.target = target;

    // Scratch variable reused for each lookup; the matching private field keeps the lasting
    // reference.
    View view;
    // findRequiredViewAsType also casts, so a view with this id that is not a ChbarConstraint
    // fails here rather than at first use in the fragment.
    target.leftBar = Utils.findRequiredViewAsType(source, R.id.left_fade_bar, "field 'leftBar'", ChbarConstraint.class);
    // Second required, type-checked lookup; mainBar and leftBar are bound only as fields and get
    // no click handler here.
    target.mainBar = Utils.findRequiredViewAsType(source, R.id.alone_fade_mainbar, "field 'mainBar'", MainBarConstraint.class);
    // The description string names the handler and is used only in the error message when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.small_fade_ch1, "method 'onClickView'");
    // Saved before the listener is attached, because unbind needs this exact reference and the
    // local view is overwritten by the next lookup.
    smallFadeCh1View = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts back to the main
    // thread has run, and its enabled flag is shared by every such listener, so a second tap on
    // any other strip in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself. The one onClickView handler receives all 34 strips and
        // can only tell them apart from v.
        target.onClickView(v);
      }
    });
    // Channels 2 through 24 repeat the same three steps: required lookup, save the view for
    // unbind, attach a debounced listener that calls onClickView.
    view = Utils.findRequiredView(source, R.id.small_fade_ch2, "method 'onClickView'");
    smallFadeCh2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch3, "method 'onClickView'");
    smallFadeCh3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch4, "method 'onClickView'");
    smallFadeCh4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch5, "method 'onClickView'");
    smallFadeCh5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch6, "method 'onClickView'");
    smallFadeCh6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch7, "method 'onClickView'");
    smallFadeCh7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch8, "method 'onClickView'");
    smallFadeCh8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch9, "method 'onClickView'");
    smallFadeCh9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch10, "method 'onClickView'");
    smallFadeCh10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch11, "method 'onClickView'");
    smallFadeCh11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch12, "method 'onClickView'");
    smallFadeCh12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch13, "method 'onClickView'");
    smallFadeCh13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch14, "method 'onClickView'");
    smallFadeCh14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch15, "method 'onClickView'");
    smallFadeCh15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch16, "method 'onClickView'");
    smallFadeCh16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch17, "method 'onClickView'");
    smallFadeCh17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch18, "method 'onClickView'");
    smallFadeCh18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch19, "method 'onClickView'");
    smallFadeCh19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch20, "method 'onClickView'");
    smallFadeCh20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch21, "method 'onClickView'");
    smallFadeCh21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch22, "method 'onClickView'");
    smallFadeCh22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch23, "method 'onClickView'");
    smallFadeCh23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch24, "method 'onClickView'");
    smallFadeCh24View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // FX strips use the same handler as the channels, so onClickView sees them as two more strips.
    view = Utils.findRequiredView(source, R.id.small_fade_ch_fx1, "method 'onClickView'");
    smallFadeChFx1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_ch_fx2, "method 'onClickView'");
    smallFadeChFx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // Aux strips also go to onClickView; only the view passed in distinguishes them from channels
    // there.
    view = Utils.findRequiredView(source, R.id.small_fade_aux1, "method 'onClickView'");
    smallFadeAux1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux2, "method 'onClickView'");
    smallFadeAux2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux3, "method 'onClickView'");
    smallFadeAux3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux4, "method 'onClickView'");
    smallFadeAux4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux5, "method 'onClickView'");
    smallFadeAux5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux6, "method 'onClickView'");
    smallFadeAux6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux7, "method 'onClickView'");
    smallFadeAux7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_aux8, "method 'onClickView'");
    smallFadeAux8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // From here on the DCA views call onClickBtn instead, so moving an id between these two groups
    // changes which fragment method handles it.
    view = Utils.findRequiredView(source, R.id.small_fade_dca1, "method 'onClickBtn'");
    smallFadeDca1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the pressed view so onClickBtn can work out which of the 12 DCA views sharing
        // this handler was used.
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca2, "method 'onClickBtn'");
    smallFadeDca2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca3, "method 'onClickBtn'");
    smallFadeDca3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca4, "method 'onClickBtn'");
    smallFadeDca4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca5, "method 'onClickBtn'");
    smallFadeDca5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca6, "method 'onClickBtn'");
    smallFadeDca6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca7, "method 'onClickBtn'");
    smallFadeDca7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca8, "method 'onClickBtn'");
    smallFadeDca8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca9, "method 'onClickBtn'");
    smallFadeDca9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca10, "method 'onClickBtn'");
    smallFadeDca10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.small_fade_dca11, "method 'onClickBtn'");
    smallFadeDca11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    // Last click binding. Both lists are built only after every listener is attached, so a missing
    // id stops binding before either list is assigned.
    view = Utils.findRequiredView(source, R.id.small_fade_dca12, "method 'onClickBtn'");
    smallFadeDca12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });

    // Looks the 34 strip ids up again and casts them to SmallFaderConstraint; these are the same
    // view objects that received listeners above. Argument order fixes list order: ch1 to ch24 at
    // 0 to 23, fx1 and fx2 at 24 and 25, aux1 to aux8 at 26 to 33, so faderLists.get(28) is aux3.
    // Each lookup is required and throws instead of returning null, so listFilteringNull removes
    // nothing here and the list always has 34 entries.
    target.faderLists = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch1, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch2, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch3, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch4, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch5, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch6, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch7, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch8, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch9, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch10, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch11, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch12, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch13, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch14, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch15, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch16, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch17, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch18, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch19, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch20, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch21, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch22, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch23, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch24, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch_fx1, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_ch_fx2, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux1, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux2, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux3, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux4, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux5, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux6, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux7, "field 'faderLists'", SmallFaderConstraint.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_aux8, "field 'faderLists'", SmallFaderConstraint.class));
    // Same pattern for the 12 DCA ids, cast to Button this time: index i holds dca(i+1), so
    // dcaBtns.get(4) is dca5, and the list always has 12 entries.
    target.dcaBtns = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca1, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca2, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca3, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca4, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca5, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca6, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca7, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca8, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca9, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca10, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca11, "field 'dcaBtns'", Button.class),
      Utils.findRequiredViewAsType(source, R.id.small_fade_dca12, "field 'dcaBtns'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared so the fragment's fields can still be reset
    // below.
    FullMixFragment target = this.target;
    // A null target can only mean unbind already ran, because the constructor dereferences target
    // and would have thrown on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so any later call fails the check above, even if this
    // call stops partway.
    this.target = null;

    // Only the four fields this class wrote are reset; other fragment state is left as it is.
    target.leftBar = null;
    target.mainBar = null;
    // Dropping the lists removes the fragment's second path to the same 46 views whose listeners
    // are removed next.
    target.faderLists = null;
    target.dcaBtns = null;

    // Each listener is removed before its field is cleared, because the anonymous listener
    // captures the fragment and would otherwise keep it reachable from the view.
    smallFadeCh1View.setOnClickListener(null);
    smallFadeCh1View = null;
    smallFadeCh2View.setOnClickListener(null);
    smallFadeCh2View = null;
    smallFadeCh3View.setOnClickListener(null);
    smallFadeCh3View = null;
    smallFadeCh4View.setOnClickListener(null);
    smallFadeCh4View = null;
    smallFadeCh5View.setOnClickListener(null);
    smallFadeCh5View = null;
    smallFadeCh6View.setOnClickListener(null);
    smallFadeCh6View = null;
    smallFadeCh7View.setOnClickListener(null);
    smallFadeCh7View = null;
    smallFadeCh8View.setOnClickListener(null);
    smallFadeCh8View = null;
    smallFadeCh9View.setOnClickListener(null);
    smallFadeCh9View = null;
    smallFadeCh10View.setOnClickListener(null);
    smallFadeCh10View = null;
    smallFadeCh11View.setOnClickListener(null);
    smallFadeCh11View = null;
    smallFadeCh12View.setOnClickListener(null);
    smallFadeCh12View = null;
    smallFadeCh13View.setOnClickListener(null);
    smallFadeCh13View = null;
    smallFadeCh14View.setOnClickListener(null);
    smallFadeCh14View = null;
    smallFadeCh15View.setOnClickListener(null);
    smallFadeCh15View = null;
    smallFadeCh16View.setOnClickListener(null);
    smallFadeCh16View = null;
    smallFadeCh17View.setOnClickListener(null);
    smallFadeCh17View = null;
    smallFadeCh18View.setOnClickListener(null);
    smallFadeCh18View = null;
    smallFadeCh19View.setOnClickListener(null);
    smallFadeCh19View = null;
    smallFadeCh20View.setOnClickListener(null);
    smallFadeCh20View = null;
    smallFadeCh21View.setOnClickListener(null);
    smallFadeCh21View = null;
    smallFadeCh22View.setOnClickListener(null);
    smallFadeCh22View = null;
    smallFadeCh23View.setOnClickListener(null);
    smallFadeCh23View = null;
    smallFadeCh24View.setOnClickListener(null);
    smallFadeCh24View = null;
    // FX, aux and DCA views are released the same way. None of these fields is checked for null,
    // so this relies on the constructor having completed, which is the only way an instance
    // exists.
    smallFadeChFx1View.setOnClickListener(null);
    smallFadeChFx1View = null;
    smallFadeChFx2View.setOnClickListener(null);
    smallFadeChFx2View = null;
    smallFadeAux1View.setOnClickListener(null);
    smallFadeAux1View = null;
    smallFadeAux2View.setOnClickListener(null);
    smallFadeAux2View = null;
    smallFadeAux3View.setOnClickListener(null);
    smallFadeAux3View = null;
    smallFadeAux4View.setOnClickListener(null);
    smallFadeAux4View = null;
    smallFadeAux5View.setOnClickListener(null);
    smallFadeAux5View = null;
    smallFadeAux6View.setOnClickListener(null);
    smallFadeAux6View = null;
    smallFadeAux7View.setOnClickListener(null);
    smallFadeAux7View = null;
    smallFadeAux8View.setOnClickListener(null);
    smallFadeAux8View = null;
    // DCA listeners call onClickBtn rather than onClickView but are detached in exactly the same
    // way.
    smallFadeDca1View.setOnClickListener(null);
    smallFadeDca1View = null;
    smallFadeDca2View.setOnClickListener(null);
    smallFadeDca2View = null;
    smallFadeDca3View.setOnClickListener(null);
    smallFadeDca3View = null;
    smallFadeDca4View.setOnClickListener(null);
    smallFadeDca4View = null;
    smallFadeDca5View.setOnClickListener(null);
    smallFadeDca5View = null;
    smallFadeDca6View.setOnClickListener(null);
    smallFadeDca6View = null;
    smallFadeDca7View.setOnClickListener(null);
    smallFadeDca7View = null;
    smallFadeDca8View.setOnClickListener(null);
    smallFadeDca8View = null;
    smallFadeDca9View.setOnClickListener(null);
    smallFadeDca9View = null;
    smallFadeDca10View.setOnClickListener(null);
    smallFadeDca10View = null;
    smallFadeDca11View.setOnClickListener(null);
    smallFadeDca11View = null;
    // After this last pair the object holds no references and cannot be reused; binding the
    // fragment again needs a new instance built from a view root.
    smallFadeDca12View.setOnClickListener(null);
    smallFadeDca12View = null;
  }
}
