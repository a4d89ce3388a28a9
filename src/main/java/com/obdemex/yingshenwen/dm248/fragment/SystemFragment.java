/*
 * Drives the system page of a mixer control screen: it binds the page's buttons and labels and
 * fills them from state objects not declared in this class (sys, dig, rout, chs, gb). It keeps
 * them current through EventBus subscriptions. Most clicks either build a command with sc and
 * queue it on tcpConn when Const.CONN is true, or, offline, update the view directly or post a
 * local event. When connected, the solo and default-page toggles change sys first, send the whole
 * setting and leave the redraw to onRecSystemSetEvent. Preset labels, version texts and the device
 * name are rebuilt from sys and from reply events.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.OtherDeviceActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.ConfirmDevNameEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.DefOkEvent;
import com.obdemex.yingshenwen.dm248.event.LcdKnobEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecDeviceNameEvent;
import com.obdemex.yingshenwen.dm248.event.RecallEvent;
import com.obdemex.yingshenwen.dm248.event.SaveLoadingEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.SystemSetEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.VDebug;
import com.obdemex.yingshenwen.dm248.view.VoiceBar;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SystemFragment extends BaseFragment {

    /**
     * DEF_SET, ABOUT_TYPE and CHANGE_NAME are the dialog subtypes this fragment passes in
     * OpenDialogEvent with Const.ALERT_DIA_TYPE.
     */
    public static final int DEF_SET = 16;
    public static final int RTA_TYPE = 1;
    public static final int ABOUT_TYPE = 11;
    public static final int CHANGE_NAME = 8;
    /**
     * Label pairs for btnDefPage; freshBtnPage uses the Full Mix pair only for defPage 2 and the
     * Mixer pair for every other value.
     */
    public static final String STR_DPM = "Default Page\nMixer";
    public static final String ZH_STR_DPM = "默 认 页 面\n通 道";
    public static final String STR_DPFM = "Default Page\nFull Mix";
    public static final String ZH_STR_DPFM = "默 认 页 面\n所 有 通 道";

    @BindView(R.id.sys_btn_save)
    Button btnSave;
    @BindView(R.id.sys_btn_load)
    Button btnLoad;
    @BindView(R.id.sys_btn_copy)
    Button btnCopy;
    @BindView(R.id.sys_dig_in)
    Button btnDigitalIn;
    @BindView(R.id.sys_dig_out)
    Button btnDigitalOut;
    @BindView(R.id.sys_v48_btn)
    Button btn48V;
    @BindView(R.id.sys_geq_btn)
    Button btnGeq;
    @BindView(R.id.sys_btn_routing)
    Button btnRouting;
    @BindView(R.id.sys_btn_auto_mix)
    Button btnAutoMix;
    @BindView(R.id.sys_btn_met)
    Button btnMeter;
    @BindView(R.id.sys_rta)
    Button btnRta;
    @BindView(R.id.sys_dev_btn)
    Button btnDevChange;
    @BindView(R.id.lcdBar)
    VoiceBar lcdBar;
    @BindView(R.id.sys_solo_mode)
    Button btnPFL;
    @BindView(R.id.sys_def_page)
    Button btnDefPage;
    @BindView(R.id.sys_def_set)
    Button btnDefSet;
    @BindView(R.id.sys_output_matrix)
    Button btnMatrix;
    @BindView(R.id.sys_about)
    Button btnAbout;
    @BindView(R.id.sys_language)
    Button btnLanguage;
    @BindView(R.id.sys_tv_bright)
    TextView tvBrightness;
    @BindView(R.id.cur_sel_pre_dsp)
    TextView tvDspPre;
    @BindView(R.id.cur_sel_pre_fx1)
    TextView tvFx1Pre;
    @BindView(R.id.cur_sel_pre_fx2)
    TextView tvFx2Pre;
    @BindView(R.id.cur_sel_pre_scene)
    TextView tvScenePre;
    /**
     * The order matters: index 0..3 lines up with sys.verNames and the version title arrays in
     * freshVersionDatas, and with the four version strings set in UpdateUiForLanguage.
     */
    @BindViews({R.id.tv_dsp_ver1, R.id.tv_dsp_ver2,
            R.id.tv_mcu_ver1, R.id.tv_mcu_ver2})
    TextView[] tv_vers;
    @BindView(R.id.sys_dev_name_title)
    TextView tvDevTitle;
    @BindView(R.id.tv_remote_status)
    TextView tvRemoteStatus;
    @BindView(R.id.tv_short_cut_title)
    TextView tvShortcut;
    @BindView(R.id.tv_cur_scene_title)
    TextView tvSceneTitle;
    @BindView(R.id.tv_cur_fx1_title)
    TextView tvFx1Title;
    @BindView(R.id.tv_cur_fx2_title)
    TextView tvFx2Title;
    @BindView(R.id.tv_preset_all_title)
    TextView tvPresetAllTitle;
    @BindView(R.id.tv_cur_channel_title)
    TextView tvCurChTitle;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.system_main, container, false);
        // Binding must come before init, because init writes to the bound views.
        ButterKnife.bind(this, view);
        VDebug.println("main_activity_oncreate");
        init();
        return view;
    }

    public void init() {
        lcdBar.setPageIndex(Const.SYS_PAGE);
        // The same call is repeated in onLcdKnobEvent, so the bar is always rebuilt from the
        // current sys.lcd.
        lcdBar.reSet(15, sys.lcd, 0, 0);
        setYellowBg(btnPFL, sys.pfl);
        freshBtnPage(sys.defPage);
        freshVersionDatas();
        freshPresetSelect();
        btnDevChange.setText(Const.DEV_NAME);
    }

    @OnClick({R.id.sys_dig_in, R.id.sys_btn_routing,
            R.id.sys_btn_met, R.id.sys_dig_out, R.id.sys_geq_btn,
            R.id.sys_rta, R.id.sys_v48_btn, R.id.sys_btn_auto_mix,
            R.id.sys_output_matrix})
    public void onClickBtn(View view) {
        // All four values start at zero, so the meter, GEQ, 48V, auto-mix and output-matrix
        // buttons send only their page.
        int page = 0;
        int sub = 0;
        int inSub = 0;
        int outSub = 0;
        if (view.getId() == R.id.sys_dig_in) {
            page = Const.DIG_PAGE;
            inSub = dig.inPos;
        } else if (view.getId() == R.id.sys_btn_routing) {
            page = Const.ROUT_PAGE;
            sub = sendRoutPos(rout.selPos);
            // Selection 10 is handled apart: it sends inSub 0 and the main position as outSub. Any
            // other selPos indexes arcPos and must lie inside that array; sendRoutPos(10) falls
            // through to 1.
            inSub = rout.selPos == 10 ? 0 : rout.arcPos[rout.selPos];
            outSub = rout.selPos == 10 ? rout.mainPos : 0;
        } else if (view.getId() == R.id.sys_btn_met) {
            page = Const.METER_PAGE;
        } else if (view.getId() == R.id.sys_dig_out) {
            page = Const.DIG_PAGE;
            sub = 1;
            inSub = dig.outPos;
        } else if (view.getId() == R.id.sys_geq_btn) {
            page = Const.GEQ_PAGE;
        } else if (view.getId() == R.id.sys_rta) {
            page = Const.RTA_PAGE;
            // The channel is sent one-based, e.g. Const.POS 0 becomes sub 1, together with that
            // channel's EQ selection and EQ button position.
            sub = Const.POS + 1;
            inSub = getRecSendEQPos(chs[Const.POS].curEQSelPos);
            outSub = chs[Const.POS].curEQBtnPos;
        } else if (view.getId() == R.id.sys_v48_btn) {
            page = Const.V48_PAGE;
        } else if (view.getId() == R.id.sys_btn_auto_mix) {
            page = Const.ATM_PAGE;
        } else if (view.getId() == R.id.sys_output_matrix) {
            page = Const.OPM_PAGE;
        }
        // Offline, only the page reaches ShortcutEvent; the sub-positions worked out above are
        // dropped.
        if (Const.CONN) {
            tcpConn.notifySendThread(sc.changeShortCutPage(page, sub, inSub, outSub));
        } else {
            EventBus.getDefault().post(new ShortcutEvent(page));
        }
    }

    @OnClick({R.id.sys_btn_copy, R.id.sys_btn_load,
            R.id.sys_btn_save, R.id.sys_other_device, R.id.sys_solo_mode,
            R.id.sys_def_page, R.id.sys_dev_btn, R.id.sys_about,
            R.id.sys_def_set, R.id.sys_language})
    public void onClickOther(View view) {
        if (view.getId() == R.id.sys_btn_copy) {
            EventBus.getDefault().post(new CopyShortCutEvent());
            return;
        } else if (view.getId() == R.id.sys_btn_load || view.getId() == R.id.sys_btn_save) {
            EventBus.getDefault().post(new ShortcutEvent(Const.PRESET_PAGE));
            return;
        } else if (view.getId() == R.id.sys_other_device) {
            startActivity(new Intent(getActivity(), OtherDeviceActivity.class));
            return;
        } else if (view.getId() == R.id.sys_solo_mode) {
            // Toggles between 0 and 1; any other stored value becomes 1. When connected, the button
            // colour is left for onRecSystemSetEvent to redraw from sys.pfl.
            sys.pfl = sys.pfl == 0 ? 1 : 0;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendSysSetting());
            } else {
                setYellowBg(btnPFL, sys.pfl);
            }
        } else if (view.getId() == R.id.sys_def_page) {
            // 1 becomes 2, and any other value, including 2 or 0, becomes 1.
            sys.defPage = sys.defPage == 1 ? 2 : 1;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendSysSetting());
            } else {
                freshBtnPage(sys.defPage);
            }
        } else if (view.getId() == R.id.sys_dev_btn) {
            EventBus.getDefault()
                    .post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, CHANGE_NAME));
            return;
        } else if (view.getId() == R.id.sys_about) {
            EventBus.getDefault()
                    .post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, ABOUT_TYPE));
            return;
        } else if (view.getId() == R.id.sys_def_set) {
            EventBus.getDefault()
                    .post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, DEF_SET));
            return;
        } else if (view.getId() == R.id.sys_language) {
            EventBus.getDefault()
                    .post(new ChangeLanguageEvent(ChangeLanguageEvent.TO_ACTIVITY));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        if (!isAdded()) return;
        // Only TO_ALL_FRAGMENT relabels the page; the TO_ACTIVITY event this fragment posts from
        // the language button is ignored here.
        if (event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        super.UpdateUiForLanguage();
        // The default-page text depends on the language, so it is picked again rather than set
        // from a resource.
        freshBtnPage(sys.defPage);
        btnLanguage.setText(R.string.sys_change_lan);

        tvSceneTitle.setText(R.string.tv_cur_scene_title);
        tvCurChTitle.setText(R.string.sys_channel_sel);
        tvFx1Title.setText(R.string.tv_fx1_title);
        tvFx2Title.setText(R.string.tv_fx2_title);
        tvPresetAllTitle.setText(R.string.tv_preset_all_title);
        tvShortcut.setText(R.string.tv_short_cut_title);
        tvBrightness.setText(R.string.tv_brightness);

        btnLoad.setText(R.string.btn_load);
        btnCopy.setText(R.string.btn_copy);
        btnSave.setText(R.string.btn_save);
        btnDigitalIn.setText(R.string.btn_digital_in);
        btnDigitalOut.setText(R.string.btn_digital_out);
        btn48V.setText(R.string.btn_48v);
        btnRouting.setText(R.string.btn_rout);
        btnGeq.setText(R.string.btn_geq);
        btnAutoMix.setText(R.string.btn_auto_mix);
        btnMeter.setText(R.string.btn_meter);
        btnRta.setText(R.string.btn_rta);
        btnMatrix.setText(R.string.btn_out_matrix);
        tvDevTitle.setText(R.string.dev_name);
        btnPFL.setText(R.string.btn_pfl);
        btnDefSet.setText(R.string.btn_def_setting);
        tvRemoteStatus.setText(R.string.remote_status);
        btnAbout.setText(R.string.btn_about_device);

        tv_vers[0].setText(R.string.tv_dsp1_version);
        tv_vers[1].setText(R.string.tv_dsp2_version);
        tv_vers[2].setText(R.string.tv_mcu1_version);
        tv_vers[3].setText(R.string.tv_mcu2_version);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSystemSetEvent(SystemSetEvent event) {
        if (!isAdded()) return;
        // Redraws the solo and default-page buttons and the preset labels from sys after the
        // setting has been sent while connected.
        setYellowBg(btnPFL, sys.pfl);
        freshBtnPage(sys.defPage);
        freshPresetSelect();
    }

    public void freshBtnPage(int defPage) {
        // Example: defPage 2 gives the light-blue background and the Full Mix text; defPage 1
        // gives the other drawable and the Mixer text.
        setBlueBg(btnDefPage, defPage);
        if (defPage == 2) {
            btnDefPage.setText(gb.languageCode == ZH ? ZH_STR_DPFM : STR_DPFM);
        } else {
            btnDefPage.setText(gb.languageCode == ZH ? ZH_STR_DPM : STR_DPM);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdKnobEvent(LcdKnobEvent event) {
        lcdBar.reSet(15, sys.lcd, 0, 0);
    }

    @Override
    protected void setBlueBg(View btn, int def) {
        // Uses the same rule as freshBtnPage: only 2 selects the light-blue drawable.
        Drawable drawable = getActivity().getResources().getDrawable(
                def == 2 ?
                        R.mipmap.big_btn_ligth_blue
                        : R.mipmap.darrow_ulight);
        btn.setBackground(drawable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarEvent event) {
        // Only bars on the system page are handled. Connected, the new level is sent together with
        // the current sys.knob; offline, only a redraw is asked for.
        if (event.page == Const.SYS_PAGE) {
            sys.lcd = event.ID;
            if (Const.CONN) {
                tcpConn.notifySendThread(
                        sc.sendLcdKnob(sys.lcd, sys.knob));
            } else {
                lcdBar.invalidate();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmDcaNameEvent(ConfirmDevNameEvent event) {
        if (Const.CONN) {
            // Sends the rename followed by a device-name request through sendDoubleCMD; offline,
            // the confirmation is ignored.
            sendDoubleCMD(sc.sendChangeDevName(event.datas),
                    sc.sendGetDeviceName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDeviceNameEvent(RecDeviceNameEvent event) {
        // the device name occupies bytes 12..27 of the reply
        char[] name = new char[16];
        // Copies the 16 bytes at indices 12 to 27, so event.names must hold at least 28 entries.
        // trim strips padding: trailing zero bytes or spaces after "Mixer" leave "Mixer".
        int i = 12;
        int index = 0;
        for (; i < 28; i++, index++) {
            name[index] = (char) event.names[i];
        }
        String s = String.valueOf(name);
        Const.DEV_NAME = s.trim();
        btnDevChange.setText(Const.DEV_NAME);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDefSetEvent(DefOkEvent event) {
        if (Const.CONN) {
            // The default reset runs only when connected. The labels are reset to Default at once,
            // without waiting for a reply. SaveLoadingEvent 5 is posted now, and 6 is posted six
            // seconds later from the schedule service's thread.
            Const.CLICK_DEF_SET = true;
            tcpConn.notifySendThread(sc.sendDefSetting());
            freshpPresetTvDef();
            EventBus.getDefault().post(new SaveLoadingEvent(5));
            getScheduleService().schedule(new TimerTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SaveLoadingEvent(6));
                }
            }, 6000, TimeUnit.MILLISECONDS);

        }
    }

    public void freshPresetSelect() {
        // A preset label shows the stored name with a leading space only when its index is
        // non-negative and the slot name is not "---Empty---". A negative index, e.g. fx1Pre -1,
        // shows " Default", and the && check stops the array from being read with it.
        int dspPre = sys.chPreset[Const.POS];
        int fx1Pre = sys.fxPreset[0];
        int fx2Pre = sys.fxPreset[1];
        int scePre = sys.scenePreset;
        tvDspPre.setText(dspPre >= 0 && !sys.dspPreNames[dspPre].equals("---Empty---") ?
                " " + sys.dspPreNames[dspPre] : " Default");
        tvFx1Pre.setText(fx1Pre >= 0 && !sys.dfxPreNames[fx1Pre].equals("---Empty---") ?
                " " + sys.dfxPreNames[fx1Pre] : " Default");
        tvFx2Pre.setText(fx2Pre >= 0 && !sys.dfxPreNames[fx2Pre].equals("---Empty---") ?
                " " + sys.dfxPreNames[fx2Pre] : " Default");
        tvScenePre.setText(scePre >= 0 && !sys.scePreNames[scePre].equals("---Empty---") ?
                " " + sys.scePreNames[scePre] : " Default");
    }

    /**
     * Writes the same text freshPresetSelect uses for an empty or negative preset.
     */
    public void freshpPresetTvDef() {
        tvDspPre.setText(" Default");
        tvFx1Pre.setText(" Default");
        tvFx2Pre.setText(" Default");
        tvScenePre.setText(" Default");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallEvent(RecallEvent event) {
        if (!isAdded()) return;
        freshPresetSelect();
        freshVersionDatas();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Preset labels are refreshed each time the fragment is shown again, since sys may change
        // while it is hidden.
        if (!hidden) {
            if (!isAdded()) return;
            freshPresetSelect();
        }
    }

    public void freshVersionDatas() {
        // Runs once per entry of sys.verNames, so that array must not be longer than the four
        // bound version views.
        for (int i = 0; i < sys.verNames.length; i++) {
            // languageCode 1 selects the Chinese titles; any other code selects the English ones.
            tv_vers[i].setText((gb.languageCode == 1 ?
                    Const.ZH_VER_TITLES[i] : Const.EN_VER_TITLES[i])
                    + sys.verNames[i]);
        }
    }

    public int getGeqRealCh(int ch) {
        // Trace: every channel up to 29 gives 6, 30 to 33 give 2 to 5 (e.g. 31 gives 3), and
        // anything above 33 gives 1.
        if (ch <= 25) {
            return 6;
        }
        if (ch >= 26 && ch <= 29) {
            return 6;
        }
        if (ch >= 30 && ch <= 33) {
            return ch - 28;
        }
        return 1;
    }

    // maps the routing selection to the position sent to the device
    public int sendRoutPos(int selPos) {
        // Trace: 0 to 3 give 6 to 9, 4 gives 10, 5 to 8 give 2 to 5, and 9 gives 11. Everything
        // else, including 10 and negatives, gives 1.
        if (selPos < 4) {
            return selPos + 6;
        }
        if (selPos == 4) {
            return 10;
        }
        if (selPos > 4 && selPos < 9) {
            return selPos - 3;
        }
        if (selPos == 9) {
            return 11;
        }
        return 1;
    }
}
