/*
 * Wires AssignFragment's views for the layout it inflated. The constructor looks up each required
 * view in the given source view, casts it into the fragment's fields, and attaches debouncing
 * click listeners that forward to the fragment's onClickView or onClickArc. Each clickable view is
 * also kept in a private field here, so that unbind can later detach its listener without going
 * back through the fragment. The constructor must run before unbind, and unbind can succeed only
 * once; a second call throws. Several views are bound twice, once as a single field and once as
 * part of a list, so both handles refer to the same object.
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
import com.obdemex.yingshenwen.dm248.constraint.ArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.view.Panview;

/**
 * Implements butterknife.Unbinder so the owner can release every binding made by the constructor
 * through one unbind call.
 */
public class AssignFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AssignFragment target;

  /**
   * Kept only so unbind can clear the click listener on this view; the same holds for the other
   * View fields below.
   */
  private View btnMainView;

  private View btn48View;

  private View btnLinkView;

  private View btnInvertView;

  private View btnAss1_4View;

  private View btnAss5_8View;

  private View btnChSelView;

  private View btnLoadView;

  private View btnCopyView;

  private View btnSaveView;

  /**
   * The aux arc views have no single field in the fragment, so this reference is the only handle
   * for clearing their listeners; the fragment reaches them through arcLists instead.
   */
  private View chAux1View;

  private View chAux2View;

  private View chAux3View;

  private View chAux4View;

  private View chAuxFx1View;

  private View chAuxFx2View;

  @UiThread
  public AssignFragment_ViewBinding(final AssignFragment target, View source) {
    this.target = target;

    // Reused local that holds each view needing both a field and a listener while the two are set
    // up.
    View view;
    target.voiceCs = Utils.findRequiredViewAsType(source, R.id.ch_voice_bar, "field 'voiceCs'", VoicebarConstraint.class);
    target.tvDcaAssignTitle = Utils.findRequiredViewAsType(source, R.id.tv_dca_assign_title, "field 'tvDcaAssignTitle'", TextView.class);
    target.tvAssignTitle = Utils.findRequiredViewAsType(source, R.id.tv_assign_title, "field 'tvAssignTitle'", TextView.class);
    target.tvSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_title, "field 'tvSendTitle'", TextView.class);
    target.tvPanLTitle = Utils.findRequiredViewAsType(source, R.id.ch_pan_tv_left, "field 'tvPanLTitle'", TextView.class);
    target.tvPanRTitle = Utils.findRequiredViewAsType(source, R.id.ch_pan_tv_right, "field 'tvPanRTitle'", TextView.class);
    target.tvPanMidTitle = Utils.findRequiredViewAsType(source, R.id.ch_tv_pan_middle, "field 'tvPanMidTitle'", TextView.class);
    target.panView = Utils.findRequiredViewAsType(source, R.id.assign_panview, "field 'panView'", Panview.class);
    // Found as a plain View first and cast afterwards, because the same lookup feeds both the
    // btnMain field and the listener registration.
    view = Utils.findRequiredView(source, R.id.ass_btn_main, "field 'btnMain' and method 'onClickView'");
    target.btnMain = Utils.castView(view, R.id.ass_btn_main, "field 'btnMain'", Button.class);
    btnMainView = view;
    // DebouncingOnClickListener drops further clicks on debounced views until a task posted to the
    // main thread re-enables them, so a fast double tap calls onClickView once. All ten buttons
    // share that one handler, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn48v, "field 'btn48' and method 'onClickView'");
    target.btn48 = Utils.castView(view, R.id.assign_btn48v, "field 'btn48'", Button.class);
    btn48View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn_link, "field 'btnLink' and method 'onClickView'");
    target.btnLink = Utils.castView(view, R.id.assign_btn_link, "field 'btnLink'", Button.class);
    btnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn_invert, "field 'btnInvert' and method 'onClickView'");
    target.btnInvert = Utils.castView(view, R.id.assign_btn_invert, "field 'btnInvert'", Button.class);
    btnInvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // btnAss1_4 and btnAss5_8 are also collected into auxBtns below, yet their clicks still go to
    // onClickView and not to a separate handler.
    view = Utils.findRequiredView(source, R.id.btn_ass_1_4, "field 'btnAss1_4' and method 'onClickView'");
    target.btnAss1_4 = Utils.castView(view, R.id.btn_ass_1_4, "field 'btnAss1_4'", Button.class);
    btnAss1_4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ass_5_8, "field 'btnAss5_8' and method 'onClickView'");
    target.btnAss5_8 = Utils.castView(view, R.id.btn_ass_5_8, "field 'btnAss5_8'", Button.class);
    btnAss5_8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn_select, "field 'btnChSel' and method 'onClickView'");
    target.btnChSel = Utils.castView(view, R.id.assign_btn_select, "field 'btnChSel'", Button.class);
    btnChSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn_load, "field 'btnLoad' and method 'onClickView'");
    target.btnLoad = Utils.castView(view, R.id.assign_btn_load, "field 'btnLoad'", Button.class);
    btnLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn_copy, "field 'btnCopy' and method 'onClickView'");
    target.btnCopy = Utils.castView(view, R.id.assign_btn_copy, "field 'btnCopy'", Button.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.assign_btn_save, "field 'btnSave' and method 'onClickView'");
    target.btnSave = Utils.castView(view, R.id.assign_btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    // Bound for the listener only; the typed reference reaches the fragment through arcLists, cast
    // to ArcConstraint there. A click calls onClickArc, not onClickView.
    view = Utils.findRequiredView(source, R.id.ch_aux1, "method 'onClickArc'");
    chAux1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArc(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_aux2, "method 'onClickArc'");
    chAux2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArc(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_aux3, "method 'onClickArc'");
    chAux3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArc(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_aux4, "method 'onClickArc'");
    chAux4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArc(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_auxFx1, "method 'onClickArc'");
    chAuxFx1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArc(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_auxFx2, "method 'onClickArc'");
    chAuxFx2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickArc(clickedView);
      }
    });
    // listFilteringNull builds a list of the non-null arguments in their given order. Because each
    // lookup is required, every entry is present. Index 0 is the 1_4 button and index 1 is the 5_8
    // button, the same objects as btnAss1_4 and btnAss5_8.
    target.auxBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_ass_1_4, "field 'auxBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_ass_5_8, "field 'auxBtns'", Button.class));
    // Six arc views in a fixed order: indices 0 to 3 are ch_aux1 to ch_aux4, and 4 and 5 are
    // ch_auxFx1 and ch_auxFx2. Code that indexes arcLists relies on this order, and each view must
    // be an ArcConstraint or the cast fails.
    target.arcLists = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ch_aux1, "field 'arcLists'", ArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.ch_aux2, "field 'arcLists'", ArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.ch_aux3, "field 'arcLists'", ArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.ch_aux4, "field 'arcLists'", ArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.ch_auxFx1, "field 'arcLists'", ArcConstraint.class), 
        Utils.findRequiredViewAsType(source, R.id.ch_auxFx2, "field 'arcLists'", ArcConstraint.class));
    // Twelve DCA labels, with list index i holding ass_tv_dca_(i+1); for example, index 0 is
    // ass_tv_dca_1 and index 11 is ass_tv_dca_12.
    target.tvDcas = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_1, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_2, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_3, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_4, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_5, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_6, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_7, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_8, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_9, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_10, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_11, "field 'tvDcas'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ass_tv_dca_12, "field 'tvDcas'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of dereferencing the view fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field the constructor assigned. The aux arc views are reached only
    // through arcLists, so nulling that list drops them as well.
    target.voiceCs = null;
    target.tvDcaAssignTitle = null;
    target.tvAssignTitle = null;
    target.tvSendTitle = null;
    target.tvPanLTitle = null;
    target.tvPanRTitle = null;
    target.tvPanMidTitle = null;
    target.panView = null;
    target.btnMain = null;
    target.btn48 = null;
    target.btnLink = null;
    target.btnInvert = null;
    target.btnAss1_4 = null;
    target.btnAss5_8 = null;
    target.btnChSel = null;
    target.btnLoad = null;
    target.btnCopy = null;
    target.btnSave = null;
    target.auxBtns = null;
    target.arcLists = null;
    target.tvDcas = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so leaving one on a view would keep the fragment reachable from that view.
    btnMainView.setOnClickListener(null);
    btnMainView = null;
    btn48View.setOnClickListener(null);
    btn48View = null;
    btnLinkView.setOnClickListener(null);
    btnLinkView = null;
    btnInvertView.setOnClickListener(null);
    btnInvertView = null;
    btnAss1_4View.setOnClickListener(null);
    btnAss1_4View = null;
    btnAss5_8View.setOnClickListener(null);
    btnAss5_8View = null;
    btnChSelView.setOnClickListener(null);
    btnChSelView = null;
    btnLoadView.setOnClickListener(null);
    btnLoadView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    chAux1View.setOnClickListener(null);
    chAux1View = null;
    chAux2View.setOnClickListener(null);
    chAux2View = null;
    chAux3View.setOnClickListener(null);
    chAux3View = null;
    chAux4View.setOnClickListener(null);
    chAux4View = null;
    chAuxFx1View.setOnClickListener(null);
    chAuxFx1View = null;
    chAuxFx2View.setOnClickListener(null);
    chAuxFx2View = null;
  }
}
