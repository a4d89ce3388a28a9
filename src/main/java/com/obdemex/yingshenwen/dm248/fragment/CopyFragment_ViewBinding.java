/*
 * Binds a CopyFragment's views from its inflated layout into the fragment's fields, routes clicks
 * on eleven views to the fragment's single onClickBotView handler, and undoes all of this in
 * unbind. The constructor finds each view by resource ID, casts it to the field's type, and
 * attaches a DebouncingOnClickListener. It keeps its own references to the clickable views so
 * unbind can detach their listeners later. It also gathers eight bottom containers into cpBotLists
 * and thirty-five top containers into cpTopLists. The constructor must run before the fragment
 * reads those fields, and unbind may run only once; afterwards every bound field is null.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.CopyBtnConstraint;
import com.obdemex.yingshenwen.dm248.constraint.NorBtnConstraint;

public class CopyFragment_ViewBinding implements Unbinder {
    /**
     * Acts as the bound or unbound marker: unbind sets it to null, and a second unbind call then
     * fails on the null check.
     */
    private CopyFragment target;

    /**
     * These eleven references exist only so unbind can clear the click listeners; apart from the
     * three buttons, the fragment has no field for these views.
     */
    private View selAllBtnView;
    private View copyBtnView;
    private View listBtnView;
    private View cpBotCs1View;
    private View cpBotCs2View;
    private View cpBotCs3View;
    private View cpBotCs4View;
    private View cpBotCs5View;
    private View cpBotCs6View;
    private View cpBotCs7View;
    private View cpBotCs8View;

    @UiThread
    public CopyFragment_ViewBinding(final CopyFragment target, View source) {
        this.target = target;

        target.tvCopyFrom = Utils.findRequiredViewAsType(source, R.id.tv_copy_from, "field 'tvCopyFrom'", TextView.class);
        target.tvCopyTo = Utils.findRequiredViewAsType(source, R.id.tv_copy_to, "field 'tvCopyTo'", TextView.class);
        View view;
        // The view is fetched untyped first because the same view needs both a typed field and a
        // click listener; castView then fails if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.copy_btn_selall, "field 'btnSelAll' and method 'onClickBotView'");
        target.btnSelAll = Utils.castView(view, R.id.copy_btn_selall, "field 'btnSelAll'", Button.class);
        selAllBtnView = view;
        // All listeners funnel into one handler with the clicked view, so onClickBotView must tell
        // the sources apart by the view itself, for example by its ID. The debouncing wrapper
        // collapses a quick burst of taps into one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_btn_copy, "field 'btnCopy' and method 'onClickBotView'");
        target.btnCopy = Utils.castView(view, R.id.copy_btn_copy, "field 'btnCopy'", Button.class);
        copyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        // tvImg and, below, csList and listView are bound as fields only and get no listener.
        target.tvImg = Utils.findRequiredViewAsType(source, R.id.copy_list_tv, "field 'tvImg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy_list_btn, "field 'btnList' and method 'onClickBotView'");
        target.btnList = Utils.castView(view, R.id.copy_list_btn, "field 'btnList'", Button.class);
        listBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        target.csList = Utils.findRequiredViewAsType(source, R.id.copy_cs_list_chs, "field 'csList'", ConstraintLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.copy_listview, "field 'listView'", ListView.class);
        // cp_bot_cs1 through cp_bot_cs8 get listeners but no individual fields; the same views are
        // looked up again as CopyBtnConstraint entries of cpBotLists.
        view = Utils.findRequiredView(source, R.id.cp_bot_cs1, "method 'onClickBotView'");
        cpBotCs1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs2, "method 'onClickBotView'");
        cpBotCs2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs3, "method 'onClickBotView'");
        cpBotCs3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs4, "method 'onClickBotView'");
        cpBotCs4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs5, "method 'onClickBotView'");
        cpBotCs5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs6, "method 'onClickBotView'");
        cpBotCs6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs7, "method 'onClickBotView'");
        cpBotCs7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.cp_bot_cs8, "method 'onClickBotView'");
        cpBotCs8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickBotView(clickedView);
            }
        });

        // Every argument comes from a required lookup and so is never null, so the filtered list
        // always holds eight entries in ID order. Index 0 is cp_bot_cs1 and index 7 is cp_bot_cs8,
        // and each entry is the same view whose click reaches onClickBotView.
        target.cpBotLists = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.cp_bot_cs1, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs2, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs3, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs4, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs5, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs6, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs7, "field 'cpBotLists'", CopyBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.cp_bot_cs8, "field 'cpBotLists'", CopyBtnConstraint.class));
        // The list holds thirty-five entries in argument order: indices 0 to 23 are copy_ch1 to
        // copy_ch24, 24 and 25 are copy_fx1 and copy_fx2, 26 to 33 are copy_aux1 to copy_aux8, and
        // 34 is copy_main. None of these views receives a click listener here.
        target.cpTopLists = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.copy_ch1, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch2, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch3, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch4, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch5, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch6, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch7, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch8, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch9, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch10, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch11, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch12, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch13, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch14, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch15, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch16, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch17, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch18, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch19, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch20, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch21, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch22, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch23, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_ch24, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_fx1, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_fx2, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux1, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux2, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux3, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux4, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux5, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux6, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux7, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_aux8, "field 'cpTopLists'", NorBtnConstraint.class),
                Utils.findRequiredViewAsType(source, R.id.copy_main, "field 'cpTopLists'", NorBtnConstraint.class));
    }

    /**
     * Clears every field the constructor set and removes the listeners. A subclass that overrides
     * this must call it, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the binder's own reference can be cleared before the fragment's
        // fields are reset.
        CopyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the teardown, so a repeated call hits the exception above
        // instead of clearing listeners on views that were already released.
        this.target = null;

        // After this, any fragment code that reads these fields sees null, so such code must not
        // run between unbind and the next binding.
        target.tvCopyFrom = null;
        target.tvCopyTo = null;
        target.btnSelAll = null;
        target.btnCopy = null;
        target.tvImg = null;
        target.btnList = null;
        target.csList = null;
        target.listView = null;
        target.cpBotLists = null;
        target.cpTopLists = null;

        // Each anonymous listener captures the fragment, so removing it stops the view from
        // keeping the fragment reachable. The view reference is then dropped too.
        selAllBtnView.setOnClickListener(null);
        selAllBtnView = null;
        copyBtnView.setOnClickListener(null);
        copyBtnView = null;
        listBtnView.setOnClickListener(null);
        listBtnView = null;
        // The bottom containers are released through these separate references, because cpBotLists
        // on the fragment was already nulled above.
        cpBotCs1View.setOnClickListener(null);
        cpBotCs1View = null;
        cpBotCs2View.setOnClickListener(null);
        cpBotCs2View = null;
        cpBotCs3View.setOnClickListener(null);
        cpBotCs3View = null;
        cpBotCs4View.setOnClickListener(null);
        cpBotCs4View = null;
        cpBotCs5View.setOnClickListener(null);
        cpBotCs5View = null;
        cpBotCs6View.setOnClickListener(null);
        cpBotCs6View = null;
        cpBotCs7View.setOnClickListener(null);
        cpBotCs7View = null;
        cpBotCs8View.setOnClickListener(null);
        cpBotCs8View = null;
    }
}
