/*
 * Binds a preset screen's views and lists to a fragment through Butter Knife's required lookups,
 * and sends every bound click to the fragment's single onClickView handler. The constructor fills
 * the fragment's fields and attaches a debounced listener to each clickable view, keeping that
 * view in this object as well. unbind first clears the fragment's fields, then detaches the
 * listeners through the kept views. Calling unbind twice throws.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdemex.yingshenwen.dm248.R;

/**
 * Implementing Unbinder lets the owner drop all of these bindings with one call.
 */
public class PresetFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark that the bindings are
     * already cleared.
     */
    private PresetFragment target;

    /**
     * Views whose listeners unbind must clear. The ones for pre_btn_device, pre_btn_local and
     * tv_dev_248 have no field of their own on the fragment, so these references are how unbind
     * finds them.
     */
    private View tvPadView;
    private View btnDspView;
    private View btnGeqView;
    private View btnDfxView;
    private View btnSceneView;
    private View btnLoadView;
    private View btnDelView;
    private View btnSaveView;
    private View btnDeviceView;
    private View btnLocalView;
    private View tvDevView;

    /**
     * source must contain every id below. A missing id or a view of the wrong class throws
     * IllegalStateException naming the quoted field, and fields assigned before that point stay
     * set.
     */
    @UiThread
    public PresetFragment_ViewBinding(final PresetFragment target, View source) {
        this.target = target;

        View view;
        // These six views are fields only and get no listener, so unbind merely nulls them.
        target.listView = Utils.findRequiredViewAsType(source, R.id.preset_list, "field 'listView'", ListView.class);
        target.tvMode = Utils.findRequiredViewAsType(source, R.id.pre_tv_mode, "field 'tvMode'", TextView.class);
        target.tvChCurrent = Utils.findRequiredViewAsType(source, R.id.preset_cur_ch_tv, "field 'tvChCurrent'", TextView.class);
        target.tvPreTitle = Utils.findRequiredViewAsType(source, R.id.tv_preset_title, "field 'tvPreTitle'", TextView.class);
        target.tvPreStatus = Utils.findRequiredViewAsType(source, R.id.tv_preset_status, "field 'tvPreStatus'", TextView.class);
        target.tvPreCurrent = Utils.findRequiredViewAsType(source, R.id.tv_preset_current, "field 'tvPreCurrent'", TextView.class);
        // tvPrePad is a TextView but is still clickable, and it shares onClickView with the
        // buttons, so that method has to tell sources apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_pad_248, "field 'tvPrePad' and method 'onClickView'");
        target.tvPrePad = Utils.castView(view, R.id.tv_pad_248, "field 'tvPrePad'", TextView.class);
        tvPadView = view;
        // A click that arrives before the re-enable posted by an earlier debounced click has run
        // is dropped. This applies across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_btn_dsp, "field 'btnDsp' and method 'onClickView'");
        target.btnDsp = Utils.castView(view, R.id.pre_btn_dsp, "field 'btnDsp'", Button.class);
        btnDspView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_btn_geq, "field 'btnGeq' and method 'onClickView'");
        target.btnGeq = Utils.castView(view, R.id.pre_btn_geq, "field 'btnGeq'", Button.class);
        btnGeqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_btn_dfx, "field 'btnDfx' and method 'onClickView'");
        target.btnDfx = Utils.castView(view, R.id.pre_btn_dfx, "field 'btnDfx'", Button.class);
        btnDfxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_btn_scene, "field 'btnScene' and method 'onClickView'");
        target.btnScene = Utils.castView(view, R.id.pre_btn_scene, "field 'btnScene'", Button.class);
        btnSceneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preset_load, "field 'btnLoad' and method 'onClickView'");
        target.btnLoad = Utils.castView(view, R.id.btn_preset_load, "field 'btnLoad'", Button.class);
        btnLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preset_del, "field 'btnDel' and method 'onClickView'");
        target.btnDel = Utils.castView(view, R.id.btn_preset_del, "field 'btnDel'", Button.class);
        btnDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_preset_save, "field 'btnSave' and method 'onClickView'");
        target.btnSave = Utils.castView(view, R.id.btn_preset_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // The description names only the method because no fragment field receives this view. It
        // is stored here so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.pre_btn_device, "method 'onClickView'");
        btnDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_btn_local, "method 'onClickView'");
        btnLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        // tv_dev_248 is reached only through this listener, since it appears in no field or list
        // of the fragment.
        view = Utils.findRequiredView(source, R.id.tv_dev_248, "method 'onClickView'");
        tvDevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });

        // Required lookups throw instead of returning null, so the list always holds four Buttons
        // in argument order: pre_btn_dsp at 0 through pre_btn_scene at 3. These are the same
        // instances as btnDsp, btnGeq, btnDfx and btnScene.
        target.listBtn = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.pre_btn_dsp, "field 'listBtn'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.pre_btn_geq, "field 'listBtn'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.pre_btn_dfx, "field 'listBtn'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.pre_btn_scene, "field 'listBtn'", Button.class)
        );
        // The device and local buttons, in that order, are the same views whose listeners were set
        // above, so clicks on them still reach onClickView.
        target.listSel = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.pre_btn_device, "field 'listSel'", Button.class),
                Utils.findRequiredViewAsType(source, R.id.pre_btn_local, "field 'listSel'", Button.class)
        );
    }

    /**
     * Reverses the constructor: it clears the fragment's fields, then removes each kept view's
     * listener, which had captured the fragment. CallSuper obliges any overriding subclass to call
     * this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        PresetFragment target = this.target;
        // target was nulled by the first call, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.tvMode = null;
        target.tvChCurrent = null;
        target.tvPreTitle = null;
        target.tvPreStatus = null;
        target.tvPreCurrent = null;
        target.tvPrePad = null;
        target.btnDsp = null;
        target.btnGeq = null;
        target.btnDfx = null;
        target.btnScene = null;
        target.btnLoad = null;
        target.btnDel = null;
        target.btnSave = null;
        target.listBtn = null;
        target.listSel = null;

        // The kept view fields are used because the fragment's fields are already null. Clearing
        // each listener drops the fragment reference it captured.
        tvPadView.setOnClickListener(null);
        tvPadView = null;
        btnDspView.setOnClickListener(null);
        btnDspView = null;
        btnGeqView.setOnClickListener(null);
        btnGeqView = null;
        btnDfxView.setOnClickListener(null);
        btnDfxView = null;
        btnSceneView.setOnClickListener(null);
        btnSceneView = null;
        btnLoadView.setOnClickListener(null);
        btnLoadView = null;
        btnDelView.setOnClickListener(null);
        btnDelView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        btnDeviceView.setOnClickListener(null);
        btnDeviceView = null;
        btnLocalView.setOnClickListener(null);
        btnLocalView = null;
        tvDevView.setOnClickListener(null);
        tvDevView = null;
    }
}
