/*
 * Connects a SetupFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the matching fragment field, and attaches debouncing click listeners that send
 * clicks on the three buttons to the fragment's onClickView. unbind() reverses this by clearing
 * the fragment fields and removing the listeners. It can succeed only once per binding object.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

public class SetupFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can null the fragment's fields. Setting it to null on unbind marks the
     * binding as cleared.
     */
    private SetupFragment target;

    /**
     * view7f0700bb, view7f0700ba and view7f0700bc keep the three clickable views. unbind() needs
     * them to remove the listeners after the fragment's own fields have been nulled.
     */
    private View view7f0700bb;

    private View view7f0700ba;

    private View view7f0700bc;

    @UiThread
    public SetupFragment_ViewBinding(final SetupFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and its message contains the
        // quoted field and method names. castView then checks that the view really is a Button.
        view = Utils.findRequiredView(source, R.id.btn_dante_name, "field 'btnName' and method 'onClickView'");
        target.btnName = Utils.castView(view, R.id.btn_dante_name, "field 'btnName'", Button.class);
        view7f0700bb = view;
        // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before passing
        // the view on. onClickView then tells the three buttons apart by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dante_id, "field 'btnID' and method 'onClickView'");
        target.btnID = Utils.castView(view, R.id.btn_dante_id, "field 'btnID'", Button.class);
        view7f0700ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_def_set, "field 'btnDefSet' and method 'onClickView'");
        target.btnDefSet = Utils.castView(view, R.id.btn_def_set, "field 'btnDefSet'", Button.class);
        view7f0700bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The remaining views take no clicks, so each one is found and type-checked in a single
        // call, with no separate reference kept.
        target.tvManagerTitle = Utils.findRequiredViewAsType(source, R.id.sys_tv_title, "field 'tvManagerTitle'", TextView.class);
        target.tvDevName = Utils.findRequiredViewAsType(source, R.id.sys_dev_name, "field 'tvDevName'", TextView.class);
        target.tvDevId = Utils.findRequiredViewAsType(source, R.id.sys_dev_id, "field 'tvDevId'", TextView.class);
        target.tvSoftTitle = Utils.findRequiredViewAsType(source, R.id.sys_soft_title, "field 'tvSoftTitle'", TextView.class);
        target.tvProName = Utils.findRequiredViewAsType(source, R.id.sys_product_name, "field 'tvProName'", TextView.class);
        target.tvAppVer = Utils.findRequiredViewAsType(source, R.id.sys_app_ver, "field 'tvAppVer'", TextView.class);
        target.tvMcuVer = Utils.findRequiredViewAsType(source, R.id.sys_mcu_ver, "field 'tvMcuVer'", TextView.class);
        target.tvMcuVerValue = Utils.findRequiredViewAsType(source, R.id.sys_mcu_ver_value, "field 'tvMcuVerValue'", TextView.class);
        target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.sys_about_other_title, "field 'tvAboutTitle'", TextView.class);
        target.tvCurUse = Utils.findRequiredViewAsType(source, R.id.sys_cur_can_use, "field 'tvCurUse'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.def_loading_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetupFragment target = this.target;
        // A second unbind() throws instead of quietly doing nothing, because target was nulled by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnName = null;
        target.btnID = null;
        target.btnDefSet = null;
        target.tvManagerTitle = null;
        target.tvDevName = null;
        target.tvDevId = null;
        target.tvSoftTitle = null;
        target.tvProName = null;
        target.tvAppVer = null;
        target.tvMcuVer = null;
        target.tvMcuVerValue = null;
        target.tvAboutTitle = null;
        target.tvCurUse = null;
        target.progressBar = null;

        // Removing the listeners means the views no longer call into the fragment after unbinding.
        view7f0700bb.setOnClickListener(null);
        view7f0700bb = null;
        view7f0700ba.setOnClickListener(null);
        view7f0700ba = null;
        view7f0700bc.setOnClickListener(null);
        view7f0700bc = null;
    }
}
