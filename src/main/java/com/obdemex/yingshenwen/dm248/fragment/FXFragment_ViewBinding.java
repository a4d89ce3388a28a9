/*
 * Connects an FXFragment to the views of an inflated layout and routes their clicks back to it.
 * The constructor looks up each required view by id under the source view, writes it into a
 * fragment field, and gives clickable views a listener that calls one of the fragment's handler
 * methods. Each clickable view is also kept in a field of this object, so that unbind can later
 * detach its listener. Views that belong together are gathered into ordered lists on the fragment.
 * The call order is the constructor once, then unbind once; a second unbind throws
 * IllegalStateException, and after unbind every fragment field set here is null.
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
import com.obdemex.yingshenwen.dm248.constraint.FXArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;

/**
 * Implements Unbinder, so the fragment can hold this object and call unbind when its view
 * hierarchy goes away. All work happens in the constructor and unbind, and both touch views, so
 * both belong on the main thread.
 */
public class FXFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is non-null from construction until the first unbind, and unbind uses
   * its null state to detect a repeated call. The click listeners do not read this field; they
   * capture the constructor parameter instead.
   */
  private FXFragment target;

  /**
   * Each view field below holds one clickable view whose listener unbind must remove. Each is
   * written once in the constructor and nulled in unbind. The fragment's own fields cannot serve
   * this purpose, because unbind clears them first and some clickable views have no fragment field
   * at all.
   */
  private View view7f070270;

  private View view7f07026e;

  private View view7f07026f;

  private View view7f0700c9;

  private View view7f0700d8;

  private View view7f0700d1;

  private View view7f0700bd;

  private View view7f0700da;

  private View view7f0700e2;

  private View view7f0700c1;

  private View view7f0700b8;

  private View view7f0700be;

  private View view7f0700db;

  private View view7f0700c2;

  private View view7f0700b9;

  private View view7f070258;

  private View view7f070259;

  private View view7f07025a;

  private View view7f07025b;

  private View view7f07025c;

  private View view7f07025d;

  private View view7f07025e;

  private View view7f07025f;

  private View view7f070260;

  private View view7f070261;

  private View view7f070262;

  private View view7f070263;

  private View view7f070264;

  private View view7f070265;

  private View view7f070266;

  private View view7f070267;

  private View view7f070268;

  private View view7f070269;

  private View view7f07026a;

  private View view7f07026b;

  private View view7f07026c;

  /**
   * From here the fields hold the ten-member and twelve-member arc groups. Their declaration order
   * is not quite the lookup order, but each field is assigned and cleared by name, so the order
   * has no effect.
   */
  private View view7f070242;

  private View view7f070244;

  private View view7f070245;

  private View view7f070246;

  private View view7f070247;

  private View view7f070248;

  private View view7f070249;

  private View view7f07024a;

  private View view7f07024b;

  private View view7f070243;

  private View view7f07024c;

  private View view7f070250;

  private View view7f070251;

  private View view7f070252;

  private View view7f070253;

  private View view7f070254;

  private View view7f070255;

  private View view7f070256;

  private View view7f070257;

  private View view7f07024d;

  private View view7f07024e;

  private View view7f07024f;

  /**
   * Runs every lookup at once, so a layout without one of these ids fails here and not later on a
   * click. Any required view that is missing, or of the wrong class, makes the Utils call throw
   * IllegalStateException. The quoted description argument names the field or method in that
   * message. A failure leaves the fragment partly bound, with no unbind possible through this
   * object.
   */
  @UiThread
  public FXFragment_ViewBinding(final FXFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for every view that needs both a listener and a saved reference. It
    // is overwritten by each lookup.
    View view;
    // The two title views and, further down, tvFxPre and voiceCs are only assigned. They get no
    // listener and no field here, so unbind merely nulls them on the fragment.
    target.tvEffectTitle = Utils.findRequiredViewAsType(source, R.id.tv_effect_title, "field 'tvEffectTitle'", TextView.class);
    target.tvParamTitle = Utils.findRequiredViewAsType(source, R.id.tv_param_title, "field 'tvParamTitle'", TextView.class);
    // Plain lookup first, then castView checks the class. The untyped view is what gets stored and
    // given a listener; the typed Button goes to the fragment.
    view = Utils.findRequiredView(source, R.id.fx_btn_save, "field 'btnSave' and method 'onOtherClick'");
    target.btnSave = Utils.castView(view, R.id.fx_btn_save, "field 'btnSave'", Button.class);
    // Saving the view here is what lets unbind call setOnClickListener(null) on it later. The same
    // pattern repeats for every clickable view in this constructor.
    view7f070270 = view;
    // DebouncingOnClickListener forwards clicks to doClick. It ignores further clicks until a
    // re-enable it has posted to the main thread runs, so quick double taps reach the fragment
    // only once. The anonymous class captures the final parameter target, so it keeps a strong
    // reference to the fragment until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Save, copy and load all call the same onOtherClick. That handler must tell them apart
        // from the view p0 it receives.
        target.onOtherClick(p0);
      }
    });
    // Same three steps as for save: find, cast into the fragment field, and keep the view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fx_btn_copy, "field 'btnCopy' and method 'onOtherClick'");
    target.btnCopy = Utils.castView(view, R.id.fx_btn_copy, "field 'btnCopy'", Button.class);
    view7f07026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
    // Last of the three action buttons with both a field and a listener. Each one calls the same
    // handler.
    view = Utils.findRequiredView(source, R.id.fx_btn_load, "field 'btnLoad' and method 'onOtherClick'");
    target.btnLoad = Utils.castView(view, R.id.fx_btn_load, "field 'btnLoad'", Button.class);
    view7f07026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClick(p0);
      }
    });
    // Required lookup with a type check. VoicebarConstraint must be the class of the view under
    // fx_voice_bar, or this line throws.
    target.tvFxPre = Utils.findRequiredViewAsType(source, R.id.tvFxPre, "field 'tvFxPre'", TextView.class);
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.fx_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
    // The twelve effect buttons starting here get only a listener and the saved reference; the
    // fragment gets them through listBtns near the end. That later lookup of the same id under the
    // same source returns this same view object, so the list entries and the clicked p0 can be
    // compared by identity.
    view = Utils.findRequiredView(source, R.id.btn_hall, "method 'onBtnClick'");
    // Each effect button has its own field here, and unbind clears each one separately; there is
    // no array to loop over.
    view7f0700c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Same wiring as btn_hall. Every effect button shares onBtnClick, so the handler tells them
    // apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_room, "method 'onBtnClick'");
    view7f0700d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plate, "method 'onBtnClick'");
    view7f0700d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delay, "method 'onBtnClick'");
    view7f0700bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stdelay, "method 'onBtnClick'");
    view7f0700da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The wiring order matches the order of listBtns below, so btn_tremolo, the sixth button here,
    // is index 5 in that list.
    view = Utils.findRequiredView(source, R.id.btn_tremolo, "method 'onBtnClick'");
    view7f0700e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flanger, "method 'onBtnClick'");
    view7f0700c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chorus, "method 'onBtnClick'");
    view7f0700b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The four buttons from here on follow the same pattern. They occupy indices 8 to 11 of
    // listBtns, with btn_delayrev at 8 and btn_chorusrev at 11.
    view = Utils.findRequiredView(source, R.id.btn_delayrev, "method 'onBtnClick'");
    view7f0700be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stdelayrev, "method 'onBtnClick'");
    view7f0700db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_flangerrev, "method 'onBtnClick'");
    view7f0700c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chorusrev, "method 'onBtnClick'");
    view7f0700b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The arc controls are grouped by the number in their ids, and each group has its own handler,
    // here onFx3Click. The views found here are looked up again below into listFxCs3 in suffix
    // order. A view's list index is therefore its suffix minus one; for example fx3_2 sits at
    // index 1.
    view = Utils.findRequiredView(source, R.id.fx3_1, "method 'onFx3Click'");
    view7f070258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx3_2, "method 'onFx3Click'");
    view7f070259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx3_3, "method 'onFx3Click'");
    view7f07025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx3Click(p0);
      }
    });
    // The five-member group goes to onFx5Click and is collected into listFxCs5, so fx5_5 ends up
    // at index 4.
    view = Utils.findRequiredView(source, R.id.fx5_1, "method 'onFx5Click'");
    view7f07025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx5Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx5_2, "method 'onFx5Click'");
    view7f07025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx5Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx5_3, "method 'onFx5Click'");
    view7f07025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx5Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx5_4, "method 'onFx5Click'");
    view7f07025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx5Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx5_5, "method 'onFx5Click'");
    view7f07025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx5Click(p0);
      }
    });
    // The six-member group goes to onFx6Click and listFxCs6; fx6_4 is index 3 there.
    view = Utils.findRequiredView(source, R.id.fx6_1, "method 'onFx6Click'");
    view7f070260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx6Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx6_2, "method 'onFx6Click'");
    view7f070261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx6Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx6_3, "method 'onFx6Click'");
    view7f070262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx6Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx6_4, "method 'onFx6Click'");
    view7f070263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx6Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx6_5, "method 'onFx6Click'");
    view7f070264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx6Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx6_6, "method 'onFx6Click'");
    view7f070265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx6Click(p0);
      }
    });
    // The seven-member group goes to onFx7Click and listFxCs7; fx7_7 is the last entry, index 6.
    view = Utils.findRequiredView(source, R.id.fx7_1, "method 'onFx7Click'");
    view7f070266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx7_2, "method 'onFx7Click'");
    view7f070267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx7_3, "method 'onFx7Click'");
    view7f070268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx7_4, "method 'onFx7Click'");
    view7f070269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx7_5, "method 'onFx7Click'");
    view7f07026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx7_6, "method 'onFx7Click'");
    view7f07026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx7_7, "method 'onFx7Click'");
    view7f07026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx7Click(p0);
      }
    });
    // The ten-member group goes to onFx10Click and listFxCs10, in suffix order, with fx10_1 at
    // index 0.
    view = Utils.findRequiredView(source, R.id.fx10_1, "method 'onFx10Click'");
    view7f070242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_2, "method 'onFx10Click'");
    view7f070244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_3, "method 'onFx10Click'");
    view7f070245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_4, "method 'onFx10Click'");
    view7f070246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_5, "method 'onFx10Click'");
    view7f070247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_6, "method 'onFx10Click'");
    view7f070248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_7, "method 'onFx10Click'");
    view7f070249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_8, "method 'onFx10Click'");
    view7f07024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx10_9, "method 'onFx10Click'");
    view7f07024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    // fx10_10 is the tenth lookup and becomes index 9 of listFxCs10. Its saved-reference field is
    // named out of sequence with its neighbours, but unbind clears it by that same name, so
    // nothing is left attached.
    view = Utils.findRequiredView(source, R.id.fx10_10, "method 'onFx10Click'");
    view7f070243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx10Click(p0);
      }
    });
    // The twelve-member group goes to onFx12Click and listFxCs12, where fx12_1 is index 0.
    view = Utils.findRequiredView(source, R.id.fx12_1, "method 'onFx12Click'");
    view7f07024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_2, "method 'onFx12Click'");
    view7f070250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_3, "method 'onFx12Click'");
    view7f070251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_4, "method 'onFx12Click'");
    view7f070252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_5, "method 'onFx12Click'");
    view7f070253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_6, "method 'onFx12Click'");
    view7f070254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_7, "method 'onFx12Click'");
    view7f070255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_8, "method 'onFx12Click'");
    view7f070256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_9, "method 'onFx12Click'");
    view7f070257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    // fx12_10 to fx12_12 become indices 9 to 11 of listFxCs12. Their saved-reference fields are
    // declared apart from the rest of the group, and unbind clears them last.
    view = Utils.findRequiredView(source, R.id.fx12_10, "method 'onFx12Click'");
    view7f07024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_11, "method 'onFx12Click'");
    view7f07024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx12_12, "method 'onFx12Click'");
    view7f07024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFx12Click(p0);
      }
    });
    // listFilteringNull builds a list from its arguments and drops any nulls. The required lookups
    // never return null (they throw instead), so csFXes always holds six containers in the order
    // mid3, mid5, mid6, mid7, mid10, mid12. For example, index 4 is cs_fx_mid10.
    target.csFXes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cs_fx_mid3, "field 'csFXes'", ConstraintLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.cs_fx_mid5, "field 'csFXes'", ConstraintLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.cs_fx_mid6, "field 'csFXes'", ConstraintLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.cs_fx_mid7, "field 'csFXes'", ConstraintLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.cs_fx_mid10, "field 'csFXes'", ConstraintLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.cs_fx_mid12, "field 'csFXes'", ConstraintLayout.class));
    // Second lookup of the twelve effect buttons, this time with a Button type check. The list
    // order is hall, room, plate, delay, stdelay, tremolo, flanger, chorus, delayrev, stdelayrev,
    // flangerrev, chorusrev, so btn_delay is index 3. Reordering these arguments changes which
    // index the fragment sees for each button.
    target.listBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_hall, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_room, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_plate, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_delay, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_stdelay, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_tremolo, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_flanger, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_chorus, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_delayrev, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_stdelayrev, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_flangerrev, "field 'listBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_chorusrev, "field 'listBtns'", Button.class));
    // listFxCs3 is built from the same views that received onFx3Click listeners above, now checked
    // to be FXArcConstraint. It has three entries, fx3_1 to fx3_3 at indices 0 to 2.
    target.listFxCs3 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fx3_1, "field 'listFxCs3'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx3_2, "field 'listFxCs3'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx3_3, "field 'listFxCs3'", FXArcConstraint.class));
    // Five entries, fx5_1 to fx5_5. The type check here fails if any of these ids points to a view
    // that is not an FXArcConstraint.
    target.listFxCs5 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fx5_1, "field 'listFxCs5'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx5_2, "field 'listFxCs5'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx5_3, "field 'listFxCs5'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx5_4, "field 'listFxCs5'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx5_5, "field 'listFxCs5'", FXArcConstraint.class));
    // Six entries, fx6_1 to fx6_6, at indices 0 to 5.
    target.listFxCs6 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fx6_1, "field 'listFxCs6'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx6_2, "field 'listFxCs6'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx6_3, "field 'listFxCs6'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx6_4, "field 'listFxCs6'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx6_5, "field 'listFxCs6'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx6_6, "field 'listFxCs6'", FXArcConstraint.class));
    // Seven entries, fx7_1 to fx7_7, at indices 0 to 6.
    target.listFxCs7 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fx7_1, "field 'listFxCs7'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx7_2, "field 'listFxCs7'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx7_3, "field 'listFxCs7'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx7_4, "field 'listFxCs7'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx7_5, "field 'listFxCs7'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx7_6, "field 'listFxCs7'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx7_7, "field 'listFxCs7'", FXArcConstraint.class));
    // Ten entries, with fx10_10 last at index 9, even though its listener field name sorts before
    // fx10_2's.
    target.listFxCs10 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fx10_1, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_2, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_3, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_4, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_5, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_6, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_7, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_8, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_9, "field 'listFxCs10'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx10_10, "field 'listFxCs10'", FXArcConstraint.class));
    // Twelve entries, fx12_1 to fx12_12 in suffix order. This is the last assignment, so the
    // fragment's lists are set only once every required lookup above has succeeded.
    target.listFxCs12 = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fx12_1, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_2, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_3, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_4, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_5, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_6, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_7, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_8, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_9, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_10, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_11, "field 'listFxCs12'", FXArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.fx12_12, "field 'listFxCs12'", FXArcConstraint.class));
  }

  /**
   * Breaks the links between the fragment and its views. Overriders must call super, because this
   * method is what clears the fragment fields and detaches the listeners that capture the
   * fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the rest of the method can still write
    // the fragment's fields.
    FXFragment target = this.target;
    // A second call finds this.target already null and throws. Unbind therefore has to be called
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view work, so even if a later step throws, a retry fails fast here and
    // does not run half the cleanup again.
    this.target = null;

    // Every fragment field the constructor assigned is set back to null. Fragment code that reads
    // these fields after unbind gets null.
    target.tvEffectTitle = null;
    target.tvParamTitle = null;
    target.btnSave = null;
    target.btnCopy = null;
    target.btnLoad = null;
    target.tvFxPre = null;
    target.voiceCs = null;
    // Only the fragment's reference to each list is dropped; the list objects themselves are left
    // unchanged. Any other code still holding one of these lists still holds its views.
    target.csFXes = null;
    target.listBtns = null;
    target.listFxCs3 = null;
    target.listFxCs5 = null;
    target.listFxCs6 = null;
    target.listFxCs7 = null;
    target.listFxCs10 = null;
    target.listFxCs12 = null;

    // Each listener is removed before its field is nulled. Swapping the two lines would call
    // setOnClickListener on null and throw NullPointerException. Removing the listener ends the
    // captured reference from the view to the fragment.
    view7f070270.setOnClickListener(null);
    view7f070270 = null;
    view7f07026e.setOnClickListener(null);
    view7f07026e = null;
    view7f07026f.setOnClickListener(null);
    view7f07026f = null;
    // From here the twelve effect buttons are detached. These fields are their only reference in
    // this class, because the fragment's listBtns has already been nulled above.
    view7f0700c9.setOnClickListener(null);
    view7f0700c9 = null;
    view7f0700d8.setOnClickListener(null);
    view7f0700d8 = null;
    view7f0700d1.setOnClickListener(null);
    view7f0700d1 = null;
    view7f0700bd.setOnClickListener(null);
    view7f0700bd = null;
    view7f0700da.setOnClickListener(null);
    view7f0700da = null;
    view7f0700e2.setOnClickListener(null);
    view7f0700e2 = null;
    view7f0700c1.setOnClickListener(null);
    view7f0700c1 = null;
    view7f0700b8.setOnClickListener(null);
    view7f0700b8 = null;
    view7f0700be.setOnClickListener(null);
    view7f0700be = null;
    view7f0700db.setOnClickListener(null);
    view7f0700db = null;
    view7f0700c2.setOnClickListener(null);
    view7f0700c2 = null;
    view7f0700b9.setOnClickListener(null);
    view7f0700b9 = null;
    // From here the arc controls are detached group by group, in the same order as the constructor
    // wired them.
    view7f070258.setOnClickListener(null);
    view7f070258 = null;
    view7f070259.setOnClickListener(null);
    view7f070259 = null;
    view7f07025a.setOnClickListener(null);
    view7f07025a = null;
    view7f07025b.setOnClickListener(null);
    view7f07025b = null;
    view7f07025c.setOnClickListener(null);
    view7f07025c = null;
    view7f07025d.setOnClickListener(null);
    view7f07025d = null;
    view7f07025e.setOnClickListener(null);
    view7f07025e = null;
    view7f07025f.setOnClickListener(null);
    view7f07025f = null;
    view7f070260.setOnClickListener(null);
    view7f070260 = null;
    view7f070261.setOnClickListener(null);
    view7f070261 = null;
    view7f070262.setOnClickListener(null);
    view7f070262 = null;
    view7f070263.setOnClickListener(null);
    view7f070263 = null;
    view7f070264.setOnClickListener(null);
    view7f070264 = null;
    view7f070265.setOnClickListener(null);
    view7f070265 = null;
    view7f070266.setOnClickListener(null);
    view7f070266 = null;
    view7f070267.setOnClickListener(null);
    view7f070267 = null;
    view7f070268.setOnClickListener(null);
    view7f070268 = null;
    view7f070269.setOnClickListener(null);
    view7f070269 = null;
    view7f07026a.setOnClickListener(null);
    view7f07026a = null;
    view7f07026b.setOnClickListener(null);
    view7f07026b = null;
    view7f07026c.setOnClickListener(null);
    view7f07026c = null;
    // The ten-member group is cleared in wiring order, so view7f070243, which holds fx10_10, comes
    // after view7f07024b.
    view7f070242.setOnClickListener(null);
    view7f070242 = null;
    view7f070244.setOnClickListener(null);
    view7f070244 = null;
    view7f070245.setOnClickListener(null);
    view7f070245 = null;
    view7f070246.setOnClickListener(null);
    view7f070246 = null;
    view7f070247.setOnClickListener(null);
    view7f070247 = null;
    view7f070248.setOnClickListener(null);
    view7f070248 = null;
    view7f070249.setOnClickListener(null);
    view7f070249 = null;
    view7f07024a.setOnClickListener(null);
    view7f07024a = null;
    view7f07024b.setOnClickListener(null);
    view7f07024b = null;
    view7f070243.setOnClickListener(null);
    view7f070243 = null;
    // The twelve-member group comes last. Its final three fields are cleared after view7f070257,
    // matching their place in the constructor.
    view7f07024c.setOnClickListener(null);
    view7f07024c = null;
    view7f070250.setOnClickListener(null);
    view7f070250 = null;
    view7f070251.setOnClickListener(null);
    view7f070251 = null;
    view7f070252.setOnClickListener(null);
    view7f070252 = null;
    view7f070253.setOnClickListener(null);
    view7f070253 = null;
    view7f070254.setOnClickListener(null);
    view7f070254 = null;
    view7f070255.setOnClickListener(null);
    view7f070255 = null;
    view7f070256.setOnClickListener(null);
    view7f070256 = null;
    view7f070257.setOnClickListener(null);
    view7f070257 = null;
    view7f07024d.setOnClickListener(null);
    view7f07024d = null;
    view7f07024e.setOnClickListener(null);
    view7f07024e = null;
    // Last listener removed. After this line no view under the source keeps a listener that
    // reaches the fragment, and this object holds no views.
    view7f07024f.setOnClickListener(null);
    view7f07024f = null;
  }
}
