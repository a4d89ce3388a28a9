/*
 * Runs the main screen of a mixer remote: seven tab buttons each lead to one or two pages, shown
 * as fragments inside R.id.frame, and a channel strip bar (chMainBar) shows the channel in
 * Const.POS. Page, channel, effect unit and pan selections live in static Const fields that every
 * method reads and writes. When Const.CONN is true, taps only send commands through tcpConn, and
 * the UI follows later when EventBus subscribers get the device's replies. When it is false, the
 * same taps switch fragments, labels and bar state locally. Every subscriber runs on the main
 * thread and refreshes chMainBar from the chs model.
 */
package com.obdemex.yingshenwen.dm248;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.constraint.ChbarConstraint;
import com.obdemex.yingshenwen.dm248.dialog.ChangeChDialog;
import com.obdemex.yingshenwen.dm248.dialog.ChangeDcaDialog;
import com.obdemex.yingshenwen.dm248.dialog.ChangeDevDialog;
import com.obdemex.yingshenwen.dm248.dialog.DefaultSetAlertDialog;
import com.obdemex.yingshenwen.dm248.dialog.DelPresetAlertDialog;
import com.obdemex.yingshenwen.dm248.dialog.FlatGeqDialog;
import com.obdemex.yingshenwen.dm248.dialog.LoadNativeDialog;
import com.obdemex.yingshenwen.dm248.dialog.LoadPresetDialog;
import com.obdemex.yingshenwen.dm248.dialog.SavePresetDialog;
import com.obdemex.yingshenwen.dm248.dialog.SelRoutDialog;
import com.obdemex.yingshenwen.dm248.dialog.SelectChDialog;
import com.obdemex.yingshenwen.dm248.dialog.SelectGEQDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowAboutAlertDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowAlertDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowDcaClearDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowDigBtnPostDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowDigPostDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowFlatDialog;
import com.obdemex.yingshenwen.dm248.dialog.ShowV48Dialog;
import com.obdemex.yingshenwen.dm248.event.BarClickEvent;
import com.obdemex.yingshenwen.dm248.event.ChGainEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.ConfirmChNameEvent;
import com.obdemex.yingshenwen.dm248.event.ConnectEvent;
import com.obdemex.yingshenwen.dm248.event.CopyShortCutEvent;
import com.obdemex.yingshenwen.dm248.event.LoadLocSuccessEvent;
import com.obdemex.yingshenwen.dm248.event.MainLeftRightEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.OpenChDialogEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.PanBgDefLinkEvent;
import com.obdemex.yingshenwen.dm248.event.PanClickTypeEvent;
import com.obdemex.yingshenwen.dm248.event.RealeaseBtnEvent;
import com.obdemex.yingshenwen.dm248.event.RecChNameEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecCompEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGateEvent;
import com.obdemex.yingshenwen.dm248.event.RecPEQEvent;
import com.obdemex.yingshenwen.dm248.event.RecSoloEvent;
import com.obdemex.yingshenwen.dm248.event.RecV48Event;
import com.obdemex.yingshenwen.dm248.event.SaveLoadingEvent;
import com.obdemex.yingshenwen.dm248.event.ShortcutEvent;
import com.obdemex.yingshenwen.dm248.event.SlideChangeEvent;
import com.obdemex.yingshenwen.dm248.event.SwitchFragEvent;
import com.obdemex.yingshenwen.dm248.event.SynPanEvent;
import com.obdemex.yingshenwen.dm248.fragment.AssignFragment;
import com.obdemex.yingshenwen.dm248.fragment.AutoMixFragment;
import com.obdemex.yingshenwen.dm248.fragment.ChannelFragment;
import com.obdemex.yingshenwen.dm248.fragment.CompFragment;
import com.obdemex.yingshenwen.dm248.fragment.CopyFragment;
import com.obdemex.yingshenwen.dm248.fragment.DCAFragment;
import com.obdemex.yingshenwen.dm248.fragment.DigitalFragment;
import com.obdemex.yingshenwen.dm248.fragment.FXFragment;
import com.obdemex.yingshenwen.dm248.fragment.FullMixFragment;
import com.obdemex.yingshenwen.dm248.fragment.GEQFragment;
import com.obdemex.yingshenwen.dm248.fragment.GateFragment;
import com.obdemex.yingshenwen.dm248.fragment.LongMixerFragment;
import com.obdemex.yingshenwen.dm248.fragment.MeterFragment;
import com.obdemex.yingshenwen.dm248.fragment.OutputMatrixFragment;
import com.obdemex.yingshenwen.dm248.fragment.PEQFragment;
import com.obdemex.yingshenwen.dm248.fragment.PresetFragment;
import com.obdemex.yingshenwen.dm248.fragment.RoutFragment;
import com.obdemex.yingshenwen.dm248.fragment.SystemFragment;
import com.obdemex.yingshenwen.dm248.fragment.V48Fragment;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.TcpConn;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {


    /**
     * Each pair is an English label and its Chinese (ZH) label. freshTitleTvChange puts the active
     * page's label on a tab's button and the label of the other page that tab can reach on its
     * text view.
     */
    public final static String ASSIGNTV = "Assign", ZH_ASSIGNTV = "通 道 分 配";
    public final static String GATETV = "Gate", ZH_GATETV = "噪 音 门";
    public final static String COMPTV = "Comp", ZH_COMPTV = "压 限 器";
    public final static String PEQTV = "PEQ", ZH_PEQTV = "参 数 均 衡 器";
    public final static String GEQTV = "GEQ", ZH_GEQTV = "图 形 均 衡 器";
    public final static String FX1TV = "FX1", ZH_FX1TV = "效 果 器 1";
    public final static String FX2TV = "FX2", ZH_FX2TV = "效 果 器 2";
    public final static String SYSTV = "System", ZH_SYSTV = "系 统 设 置";
    public final static String FULLMIXTV = "Full Mixer", ZH_FULLMIXTV = "所 有 通 道";
    public final static String DCATV = "DCA", ZH_DCATV = "分 组";
    public final static String ROUTTV = "Routing", ZH_ROUTTV = "路 由";
    public final static String MIXERTV = "Mixer", ZH_MIXERTV = "通 道";
    public final static String METERTV = "Meters", ZH_METERTV = "信 号 指 示";
    public final static String CSTRIPTV = "C Strip", ZH_CSTRIPTV = "通 道 设 置";

    /**
     * Dialog indexes carried by OpenDialogEvent.index. They are compared only after the event type
     * is checked, so FLAT_EQ_DIA (alert type) and ROUT_CH_DIA (channel-select type) can both be 2
     * and still open different dialogs.
     */
    public final static int SEL_CH_DIA = 0;
    public final static int GEQ_CH_DIA = 1;
    public final static int ROUT_CH_DIA = 2;
    public final static int FLAT_EQ_DIA = 2;
    public final static int DIG_POST_DIA = 3;
    public final static int DIG_BTN_POST_DIA = 4;
    public final static int V48_DIA = 5;
    public final static int CLEAR_DCA = 6;
    public final static int FLAT_GEQ = 7;
    public final static int CHANGE_DEV = 8;
    public final static int CHANGE_CH = 9;
    public final static int CHANGE_DCA = 10;
    public final static int ALERT = 0;
    public final static int ABOUT_TYPE = 11;
    public final static int SAVE_PRE = 12;
    public final static int DEL_PRE = 13;
    public final static int LOAD_PRE = 14;
    public final static int LOAD_NAV_PRE = 15;
    public final static int DEF_SET = 16;


    public final static int TOP = 1;
    public final static int BOT = 2;
    /**
     * Values of SwitchFragEvent.page that onSwitchFragEvent maps to the gate, compressor and PEQ
     * pages.
     */
    public final static int GATEF = 1;
    public final static int COMPF = 2;
    public final static int PEQF = 3;
    public final static int SER = 1;
    /**
     * Values stored in orient by the arrow buttons. checkFxPos turns LEFT (0) into effect unit 0
     * and any other value into unit 1.
     */
    public final static int LEFT = 0;
    public final static int RIGHT = 1;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Compared with PanClickTypeEvent.pageType so that only pan clicks from this screen's bar
     * change Const.PAN_POS.
     */
    public final static int MAIN_PAGE = 100;
    public final static int OTHER_PAGE = 101;
    /**
     * Channel index saved when the channel-name dialog opens. onConfirmChNameEvent sends the new
     * name for this index, not for the channel showing when the name is confirmed.
     */
    public int namePos ;
    public String[] topBtnTitles;
    public String[] topTvTitles;
    public int orient;
    /**
     * Only index 0 is checked and requested, in getGrantPermission and onRequestPermissionsResult.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.btn_left)
    protected Button btnLeft;
    @BindView(R.id.btn_right)
    protected Button btnRight;
    @BindView(R.id.main_btnConn)
    Button mainBtnConn;
    @BindView(R.id.main_loading_progress)
    ProgressBar progressBar;
    @BindView(R.id.ch_main_bar)
    ChbarConstraint chMainBar;

    @BindView(R.id.cs_main_bar)
    ConstraintLayout csMainBar;

    /**
     * Default labels for each tab, indexed by tab position 0..6. For tabs other than the active
     * one, changeTvShow shows these arrays as they are, with the button holding the tab's first
     * page and the text view its second.
     */
    String[] EN_TV_TOP_NAMES = {"Assign", "Gate", "GEQ", "FX2", "Routing", "DCA", "Meters"};
    String[] ZH_TV_TOP_NAMES = {"通 道 分 配", "噪 音 门", "图 形 均 衡 器", "效 果 器 2", "路 由", "分 组", "信 号 指 示"};

    String[] ZH_BTN_TOP_NAMES = {"通 道 设 置", "压 限 器", "参 数 均 衡 器", "效 果 器 1", "系 统 设 置", "所 有 通 道", "通 道"};
    String[] EN_BTN_TOP_NAMES = {"C Strip", "Comp", "PEQ", "FX1", "System", "Full Mixer", "Mixer"};

    /**
     * Labels for the active tab only. freshTitleTvChange recomputes them and changeTvShow applies
     * them at curPos. The starting values match tab 0 on the C Strip page.
     */
    String titleTv = "Assign";
    String btnTv = "C Strip";
    public String EN_MUTE = "Mute";
    public String ZH_MUTE = "静 音";
    public String EN_SOLO = "Solo";
    public String ZH_SOLO = "监 听";
    public String ZH_MAIN = "主 通 道";
    public String EN_MAIN = "Main";


    /**
     * Tab tapped last. changePageStatus compares it with the new tab: a different tab opens that
     * tab's first page and the same tab toggles. It starts at 6 to match the mixer tab that init
     * selects. changeShortcut sets it to -1 so that the next tap on any tab opens that tab's first
     * page.
     */
    int lastPos = 6;
    /*当前fragment*/
    Fragment currentFragment;
    /**
     * Each page fragment is built once in initFragment and kept. switchFragment hides and shows
     * these same instances, so their views and state survive tab changes.
     */
    ChannelFragment chF;
    AssignFragment assF;
    GateFragment gateF;
    CompFragment compF;
    PEQFragment peqF;
    GEQFragment geqF;
    FXFragment fxF;
    SystemFragment sysF;
    RoutFragment routF;
    FullMixFragment fmF;
    DCAFragment dcaF;
    MeterFragment meterF;
    LongMixerFragment longF;
    PresetFragment presetF;
    CopyFragment copyF;
    DigitalFragment digitalF;
    V48Fragment v48F;
    AutoMixFragment autoF;
    OutputMatrixFragment outMatrixF;

    /**
     * Highest value the arrow buttons let Const.POS reach. Indexes 0..33 are channels and 34 is
     * shown by freshMainBar with solo off and by onRecMeterEvent from the main left/right meters.
     */
    int CH_MAX = 34;
    /**
     * Highlighted tab, 0..6. onRecChangePageEvent may set it to -1 for pages with no tab. Then
     * changeTvShow shows only defaults and changeTabImg lights no button.
     */
    int curPos;


    /**
     * Order gives the tab position: changeTabImg and changeTvShow index these lists by it, and
     * titleClick reads the tapped button's tag as the same position.
     */
    @BindViews({R.id.btn_assign_strip, R.id.btn_gate_comp, R.id.btn_peq_geq, R.id.btn_fx, R.id.btn_sys, R.id.btn_mixer_dca, R.id.btn_meter_mixer})
    List<Button> btnLists;

    @BindViews({R.id.tv_assign_strip, R.id.tv_gate_comp, R.id.tv_peq_geq, R.id.tv_fx, R.id.tv_sys, R.id.tv_mixer_dca, R.id.tv_meter_mixer})
    List<TextView> tvLists;

    /**
     * Dialog fragments are made once in initDialog and reused. Each showOrHide method shows one
     * only if it is not already added.
     */
    ShowAlertDialog alertDialog;
    FlatGeqDialog flatGeqDialog;
    ShowFlatDialog flatDialog;
    SelectChDialog selChDialog;
    SelectGEQDialog selGeqDialog;
    SelRoutDialog selRoutDialog;
    ShowDigPostDialog prePostDialog;
    ShowDigBtnPostDialog btnPrePostDialog;
    ShowDcaClearDialog dcaClearDialog;
    ShowV48Dialog v48Dialog;
    ChangeDevDialog devNameDialog;
    ChangeChDialog chNameDialog;
    ChangeDcaDialog dcaDialog;
    ShowAboutAlertDialog aboutDialog;
    SavePresetDialog savePreDialog;
    DelPresetAlertDialog delPreDialog;
    LoadPresetDialog loadPreDialog;
    LoadNativeDialog loadNavPreDialog;
    DefaultSetAlertDialog defSetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before init, because init reads the bound
        // views (tab lists, chMainBar) through changeTvShow and freshMainBar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        getGrantPermission();
        init();

    }

    /**
     * Builds labels, fragments and dialogs, then opens the mixer page on tab 6.
     * switchFragment(longF) needs initFragment to have run first, or longF would be null.
     */
    public void init() {
        initDatas();
        initFragment();
        initDialog();
        switchFragment(longF);
        Const.CUR_PAGE = Const.MIXER_PAGE;
        // curPos is 0 while initDatas runs, so changeTvShow has already drawn tab 0 with its
        // default labels. Tab 6 keeps its defaults too, which already name the Mixer page as
        // active.
        curPos = 6;
        changeTabImg(6);
    }

    public void initDatas() {
        // Labels for tab 0's C Strip page, chosen by gb.languageCode. Const.PAN_POS is reset to
        // the current channel before the bar is first drawn.
        titleTv = (gb.languageCode == ZH ? ZH_ASSIGNTV : ASSIGNTV);
        btnTv = (gb.languageCode == ZH ? ZH_CSTRIPTV : CSTRIPTV);
        initTopTitles();
        changeTvShow(curPos);
        Const.PAN_POS = Const.POS;
        freshMainBar(Const.POS);
    }

    /**
     * Picks the language arrays that changeTvShow uses for the inactive tabs. onNewIntent calls it
     * again after a language change.
     */
    public void initTopTitles() {
        topTvTitles = (gb.languageCode == ZH ? ZH_TV_TOP_NAMES : EN_TV_TOP_NAMES);
        topBtnTitles = (gb.languageCode == ZH ? ZH_BTN_TOP_NAMES : EN_BTN_TOP_NAMES);
    }

    /**
     * One instance per page. getPageFragment maps several page codes onto shared instances (longF
     * for MIXER_PAGE and 24, peqF for PEQ_PAGE and RTA_PAGE).
     */
    public void initFragment() {
        chF = new ChannelFragment();
        assF = new AssignFragment();
        gateF = new GateFragment();
        compF = new CompFragment();
        peqF = new PEQFragment();
        geqF = new GEQFragment();
        fxF = new FXFragment();
        sysF = new SystemFragment();
        routF = new RoutFragment();
        fmF = new FullMixFragment();
        dcaF = new DCAFragment();
        meterF = new MeterFragment();
        longF = new LongMixerFragment();
        presetF = new PresetFragment();
        copyF = new CopyFragment();
        digitalF = new DigitalFragment();
        v48F = new V48Fragment();
        autoF = new AutoMixFragment();
        outMatrixF = new OutputMatrixFragment();
    }

    public void initDialog() {
        prePostDialog = new ShowDigPostDialog();
        btnPrePostDialog = new ShowDigBtnPostDialog();
        alertDialog = new ShowAlertDialog();
        flatDialog = new ShowFlatDialog();
        flatGeqDialog = new FlatGeqDialog();
        v48Dialog = new ShowV48Dialog();
        dcaClearDialog = new ShowDcaClearDialog();
        selChDialog = new SelectChDialog();
        selGeqDialog = new SelectGEQDialog();
        selRoutDialog = new SelRoutDialog();
        devNameDialog = new ChangeDevDialog();
        chNameDialog = new ChangeChDialog();
        dcaDialog = new ChangeDcaDialog();
        aboutDialog = new ShowAboutAlertDialog();
        savePreDialog = new SavePresetDialog();
        delPreDialog = new DelPresetAlertDialog();
        loadPreDialog = new LoadPresetDialog();
        loadNavPreDialog = new LoadNativeDialog();
        defSetDialog = new DefaultSetAlertDialog();
    }

    /**
     * executePendingTransactions runs before the check, so isAdded reflects earlier commits that
     * have not executed yet. The tag is the class name, so a fragment class is added at most once
     * and later switches only hide and show. Switching to the fragment already current hides and
     * shows it in one transaction, which leaves it visible. commitAllowingStateLoss lets the
     * commit go through even after the activity state was saved, for example when an event handler
     * calls this.
     */
    private void switchFragment(Fragment fragmentTo) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        getSupportFragmentManager().executePendingTransactions();
        if (fragmentTo.isAdded() || getSupportFragmentManager().findFragmentByTag(fragmentTo.getClass().getName()) != null) {
            if (null != currentFragment)
                transaction.hide(currentFragment);
            transaction.show(fragmentTo);
        } else {
            if (null != currentFragment)
                transaction.hide(currentFragment);
            transaction.add(R.id.frame, fragmentTo, fragmentTo.getClass().getName());
        }
        currentFragment = fragmentTo;
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the other member of a fragment pair, or fragment1 when neither is current. For
     * example, with currentFragment == gateF, identyFragment(compF, gateF) returns compF.
     */
    public Fragment identyFragment(Fragment fragment1, Fragment fragment2) {
        if (currentFragment == fragment1) {
            return fragment2;
        } else if (currentFragment == fragment2) {
            return fragment1;
        } else {
            return fragment1;
        }
    }


    /**
     * Runtime permission requests exist only from API 23. Below that, only a log line is written,
     * because install-time permissions already apply.
     */
    public void getGrantPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                VDebug.println("进入版本>=6.0获取权限");
                startRequestPermission();
            }
        } else {
            VDebug.println("进入版本<6.0获取权限");
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches so that it handles only this request.
     */
    private final static int REQUECT_CODE_FIRST = 100;//第一次权限获取

    @TargetApi(23)
    private void startRequestPermission() {
        requestPermissions(permissions, REQUECT_CODE_FIRST);
    }

    /**
     * Shows a denied or granted toast based on the first result only, which is the single storage
     * permission requested. An empty result array shows nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUECT_CODE_FIRST) {
            if (Build.VERSION.SDK_INT >= 23 && grantResults != null && grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.showToast(this, (gb.languageCode == ZH ? ZH_GIAN_POWER_FIRST : EN_GIAN_POWER_FIRST));
                } else {
                    ToastUtil.showToast(this, (gb.languageCode == ZH ? ZH_GAIN_POWER_SUC : EN_GAIN_POWER_SUC));
                }
            }
        }
    }

    /**
     * Gives the button at pos the lit arrow background and every other button the unlit one. A pos
     * outside 0..6 leaves all buttons unlit.
     */
    public void changeTabImg(int pos) {
        if (null != btnLists) {
            for (int i = 0; i < btnLists.size(); i++) {
                if (i == pos) {
                    btnLists.get(i).setBackground(getResources().getDrawable(R.drawable.darrow_light));
                } else {
                    btnLists.get(i).setBackground(getResources().getDrawable(R.drawable.darrow_ulight));
                }
            }
        }
    }

    /**
     * The tab position comes from the tapped view's tag. The target page comes from that tab plus
     * the current page, so a second tap on the same tab toggles between its two pages. When
     * connected, lastPos and the UI are not touched here: they change only when
     * onRecChangePageEvent handles the device's reply.
     */
    @OnClick({R.id.btn_assign_strip, R.id.btn_gate_comp, R.id.btn_peq_geq, R.id.btn_fx, R.id.btn_sys, R.id.btn_mixer_dca, R.id.btn_meter_mixer})
    public void titleClick(View view) {
        curPos = Integer.parseInt(view.getTag().toString());
        int page = changePageStatus(curPos, Const.CUR_PAGE);
        if (Const.CONN) {
              // Pages that do not fit the selected channel are refused with a warning toast, and
              // no command is sent.
              if (checkPage(page, Const.POS)) {
                sendCmdChangePage(page);
            } else {
                ToastUtil.showToast(this, (gb.languageCode == ZH ? ZH_OPTION_WARN : EN_OPTION_WARN));
            }

        } else {
            // Offline, the page change is applied at once in this order: page state, labels,
            // highlight, tab text, fragment, bar visibility. lastPos is updated last, so the next
            // tap on this tab toggles.
            Const.CUR_PAGE = page;
            setCurTvStatus(curPos, Const.CUR_PAGE);
            changeTabImg(curPos);
            changeTvShow(curPos);
            switchFragment(getPageFragment(Const.CUR_PAGE));
            setBarVisual(Const.CUR_PAGE);
            lastPos = curPos;
        }

    }

    /**
     * Assign and Gate are allowed only for channels 0..25, and GEQ only for channels 26..34. Every
     * other page is allowed for any channel. For example, page GATE_PAGE with pos 30 returns
     * false, and GEQ_PAGE with pos 34 returns true.
     */
    public boolean checkPage(int page, int pos) {
        boolean flag = true;
        if (page == Const.ASSIGN_PAGE || page == Const.GATE_PAGE) {
            if(pos <=25  && pos != 34){
                flag = true;
            }else{
                flag = false;
            }
        }else if (page == Const.GEQ_PAGE) {
            if(pos >=26 && pos <=33 || pos == 34){
                flag = true;
            }else{
                flag = false;
            }
        }
        return flag;

    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.main_btnConn})
    public void leftRightClick(View view) {
        // The connect button opens IpActivity. Only the two arrow buttons move the selected
        // channel.
        if (view.getId() == R.id.main_btnConn) {
            startActivity(new Intent(this, IpActivity.class));
        } else {
            if (view.getId() == R.id.btn_left) {
                orient = LEFT;
                // For a linked channel, the step skips its partner. isOdd is true when POS is
                // even. Left from 4 goes to 3 and left from 5 goes to 3. Right from 4 goes to 6
                // and right from 5 goes to 6. Each result is clamped to 0..CH_MAX.
                if (chs[Const.POS].link == 1) {
                    if(isOdd(Const.POS)){
                        Const.POS--;
                        Const.POS = Const.POS >= 0 ? Const.POS : 0;
                    }else{
                        Const.POS--;
                        Const.POS--;
                        Const.POS = Const.POS >= 0 ? Const.POS : 0;
                    }
                } else {
                    Const.POS--;
                    Const.POS = Const.POS >= 0 ? Const.POS : 0;
                }
            } else {
                orient = RIGHT;
                if (chs[Const.POS].link == 1) {
                    if(isOdd(Const.POS)){
                        Const.POS++;
                        Const.POS++;
                        Const.POS = Const.POS <= CH_MAX ? Const.POS : CH_MAX;
                    }else{
                        Const.POS++;
                        Const.POS = Const.POS <= CH_MAX ? Const.POS : CH_MAX;
                    }
                } else {
                    Const.POS++;
                    Const.POS = Const.POS <= CH_MAX ? Const.POS : CH_MAX;
                }

            }
            // Fits the moved position to the page. Assign and Gate cap it at 25. On the FX page,
            // the direction picks effect unit 0 or 1. System and DCA fall back to Full Mixer,
            // which has no per-channel view of its own. Offline, only these static values change
            // here.
            Const.POS = modifyPos(Const.CUR_PAGE, Const.POS);
            Const.FXPOS = checkFxPos(Const.CUR_PAGE, orient);
            Const.CUR_PAGE = checkLefRigPage(Const.CUR_PAGE);

            if (Const.CONN) {
                // The mixer pages (MIXER_PAGE and 24, both longF) scroll locally through
                // SlideChangeEvent. Every other page asks the device to reopen the same page for
                // the new channel.
                if (Const.CUR_PAGE == Const.MIXER_PAGE || Const.CUR_PAGE == 24) {
                    EventBus.getDefault().post(new SlideChangeEvent(orient, Const.POS));
                } else {
                    sendCmdChangePage(Const.CUR_PAGE);
                }
            }
        }
    }

    /**
     * Assign and Gate pages serve channels 0..25 only, so any larger position is capped: pos 30 on
     * GATE_PAGE returns 25. Other pages return pos unchanged.
     */
    public int modifyPos(int page, int pos) {
        if(page == Const.ASSIGN_PAGE ||page == Const.GATE_PAGE){
            return pos > 25 ?  25 : pos;
        }else{
            return pos;
        }
    }

    /**
     * Builds one shortcut-page command from the saved sub-selection of the channel or effect.
     * Channels are sent 1-based (pos + 1), and the DCA page sends dca.pos unchanged. Pages not
     * listed send POS with selPos 0 and flag 0.
     */
    public void sendCmdChangePage(int page) {
        int pos = Const.POS;
        int selPos = 0;
        int flag = 0;
        if (page == Const.C_STRIP_PAGE) {
            pos = Const.POS;
            selPos = chs[Const.POS].chSelPos;
            flag = 0;
        } else if (page == Const.ASSIGN_PAGE) {
            pos = Const.POS;
            selPos = chs[Const.POS].assArcPos;
            flag = chs[Const.POS].flag1_8;
        } else if (page == Const.COMP_PAGE) {
            pos = Const.POS;
            selPos = chs[Const.POS].compSelPos;
            flag = 0;
        } else if (page == Const.GATE_PAGE) {
            pos = Const.POS;
            selPos = chs[Const.POS].gateSelPos;
            flag = 0;
        } else if (page == Const.PEQ_PAGE) {
            pos = Const.POS;
            // The stored EQ selection goes through getRecPageRealEQPos, so a stored 4 is sent as 0
            // and a stored 1 as 3.
            selPos = getRecPageRealEQPos(chs[Const.POS].curEQSelPos);
            flag = chs[Const.POS].curEQBtnPos;
        } else if (page == Const.FX_PAGE) {
            // For FX, pos is the effect unit, and selPos is the title index plus one. flag is the
            // item selected under that title, plus 2 for title 5. For example, fxTitlePos 5 with
            // fxItemsPos[5] == 1 sends selPos 6 and flag 3.
            pos = Const.FXPOS;
            selPos = fxes[Const.FXPOS].fxTitlePos + 1;
            flag = fxes[Const.FXPOS].fxTitlePos != 5 ? fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] : fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos] + 2;
        } else if (page == Const.DCA_PAGE) {
            pos = dca.pos;
            selPos = 0;
            flag = 0;
        }
        tcpConn.notifySendThread(sc.changeShortCutPage(page, (page == Const.DCA_PAGE ? pos : pos + 1), selPos, flag));
    }

    /**
     * Chooses the page for a tapped tab. Coming from another tab opens the tab's first page. A
     * repeat tap toggles between the tab's two pages. For example, tab 1 after tab 6 gives
     * COMP_PAGE, a second tap gives GATE_PAGE, and a third gives COMP_PAGE again. A pos outside
     * 0..6 returns page unchanged.
     */
    public int changePageStatus(int pos, int page) {
        int newPage = page;
        if (pos == 0) {
            if (lastPos != pos) {
                newPage = Const.C_STRIP_PAGE;
            } else {
                newPage = newPage == Const.ASSIGN_PAGE ? Const.C_STRIP_PAGE : Const.ASSIGN_PAGE;
            }
        } else if (pos == 1) {
            if (lastPos != pos) {
                newPage = Const.COMP_PAGE;
            } else {
                newPage = newPage == Const.GATE_PAGE ? Const.COMP_PAGE : Const.GATE_PAGE;
            }
        } else if (pos == 2) {
            if (lastPos != pos) {
                newPage = Const.PEQ_PAGE;
            } else {
                newPage = newPage == Const.GEQ_PAGE ? Const.PEQ_PAGE : Const.GEQ_PAGE;
            }
        } else if (pos == 3) {
            // The FX tab always maps to FX_PAGE, and a repeat tap flips Const.FXPOS between 0 and
            // 1 instead. That flip changes global state at once, even when connected and before
            // the device replies.
            newPage = Const.FX_PAGE;
            if (lastPos == pos) {
                Const.FXPOS = Const.FXPOS == 0 ? 1 : 0;
            }
        } else if (pos == 4) {
            if (lastPos != pos) {
                newPage = Const.SYS_PAGE;
            } else {
                newPage = newPage == Const.ROUT_PAGE ? Const.SYS_PAGE : Const.ROUT_PAGE;
            }
        } else if (pos == 5) {
            if (lastPos != pos) {
                newPage = Const.FULL_MIX_PAGE;
            } else {
                newPage = newPage == Const.DCA_PAGE ? Const.FULL_MIX_PAGE : Const.DCA_PAGE;
            }
        } else if (pos == 6) {
            if (lastPos != pos) {
                newPage = Const.MIXER_PAGE;
            } else {
                newPage = newPage == Const.METER_PAGE ? Const.MIXER_PAGE : Const.METER_PAGE;
            }
        }
        return newPage;
    }

    /**
     * Sets btnTv to the active page's label and titleTv to the page that the next tap on the same
     * tab would open. On tab 3, FXPOS 0 gives button FX1 and text FX2. A pos outside 0..6 leaves
     * both labels unchanged.
     */
    public void freshTitleTvChange(int pos, int page) {
        if (pos == 0) {
            if (page == Const.C_STRIP_PAGE) {
                titleTv = (gb.languageCode == ZH ? ZH_ASSIGNTV : ASSIGNTV);
                btnTv = (gb.languageCode == ZH ? ZH_CSTRIPTV : CSTRIPTV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_CSTRIPTV : CSTRIPTV);
                btnTv = (gb.languageCode == ZH ? ZH_ASSIGNTV : ASSIGNTV);
            }
        } else if (pos == 1) {
            if (page == Const.COMP_PAGE) {
                titleTv = (gb.languageCode == ZH ? ZH_GATETV : GATETV);
                btnTv = (gb.languageCode == ZH ? ZH_COMPTV : COMPTV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_COMPTV : COMPTV);
                btnTv = (gb.languageCode == ZH ? ZH_GATETV : GATETV);
            }
        } else if (pos == 2) {
            if (page == Const.PEQ_PAGE) {
                titleTv = (gb.languageCode == ZH ? ZH_GEQTV : GEQTV);
                btnTv = (gb.languageCode == ZH ? ZH_PEQTV : PEQTV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_PEQTV : PEQTV);
                btnTv = (gb.languageCode == ZH ? ZH_GEQTV : GEQTV);
            }
        } else if (pos == 3) {
            if (Const.FXPOS == 0) {
                titleTv = (gb.languageCode == ZH ? ZH_FX2TV : FX2TV);
                btnTv = (gb.languageCode == ZH ? ZH_FX1TV : FX1TV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_FX1TV : FX1TV);
                btnTv = (gb.languageCode == ZH ? ZH_FX2TV : FX2TV);
            }
        } else if (pos == 4) {
            if (page == Const.SYS_PAGE) {
                titleTv = (gb.languageCode == ZH ? ZH_ROUTTV : ROUTTV);
                btnTv = (gb.languageCode == ZH ? ZH_SYSTV : SYSTV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_SYSTV : SYSTV);
                btnTv = (gb.languageCode == ZH ? ZH_ROUTTV : ROUTTV);
            }
        } else if (pos == 5) {
            if (page == Const.FULL_MIX_PAGE) {
                titleTv = (gb.languageCode == ZH ? ZH_DCATV : DCATV);
                btnTv = (gb.languageCode == ZH ? ZH_FULLMIXTV : FULLMIXTV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_FULLMIXTV : FULLMIXTV);
                btnTv = (gb.languageCode == ZH ? ZH_DCATV : DCATV);
            }
        } else if (pos == 6) {
            if (page == Const.MIXER_PAGE) {
                titleTv = (gb.languageCode == ZH ? ZH_METERTV : METERTV);
                btnTv = (gb.languageCode == ZH ? ZH_MIXERTV : MIXERTV);
            } else {
                titleTv = (gb.languageCode == ZH ? ZH_MIXERTV : MIXERTV);
                btnTv = (gb.languageCode == ZH ? ZH_METERTV : METERTV);
            }
        }
    }

    public void setCurTvStatus(int pos, int page) {
        freshTitleTvChange(pos, page);
    }

    /**
     * Loops over topTvTitles and indexes tvLists, btnLists and topBtnTitles with the same i, so
     * all four must have the same length (7) and tab order. Does nothing before initTopTitles has
     * run.
     */
    public void changeTvShow(int pos) {
        if (null != topTvTitles) {
            for (int i = 0; i < topTvTitles.length; i++) {
                if (i == pos) {
                    tvLists.get(i).setText(titleTv);
                    btnLists.get(i).setText(btnTv);
                } else {
                    tvLists.get(i).setText(topTvTitles[i]);
                    btnLists.get(i).setText(topBtnTitles[i]);
                }
            }
        }
    }

    /**
     * Maps a page back to its tab, the reverse of changePageStatus. Pages reached only through
     * shortcuts (copy, preset, digital, V48, RTA, auto mix, output matrix, 24) return -1.
     */
    public int getTabPos(int page) {
        if (page == Const.C_STRIP_PAGE || page == Const.ASSIGN_PAGE) {
            return 0;
        } else if (page == Const.COMP_PAGE || page == Const.GATE_PAGE) {
            return 1;
        } else if (page == Const.PEQ_PAGE || page == Const.GEQ_PAGE) {
            return 2;
        } else if (page == Const.FX_PAGE) {
            return 3;
        } else if (page == Const.SYS_PAGE || page == Const.ROUT_PAGE) {
            return 4;
        } else if (page == Const.FULL_MIX_PAGE || page == Const.DCA_PAGE) {
            return 5;
        } else if (page == Const.MIXER_PAGE || page == Const.METER_PAGE) {
            return 6;
        } else {
            return -1;
        }
    }


    /**
     * Several codes share a fragment: 24 and MIXER_PAGE use longF, and RTA_PAGE uses peqF. Any
     * code not listed falls back to the channel strip fragment.
     */
    public Fragment getPageFragment(int page) {
        if (page == Const.C_STRIP_PAGE) {
            return chF;
        } else if (page == Const.ASSIGN_PAGE) {
            return assF;
        } else if (page == Const.COMP_PAGE) {
            return compF;
        } else if (page == Const.GATE_PAGE) {
            return gateF;
        } else if (page == Const.PEQ_PAGE) {
            return peqF;
        } else if (page == Const.GEQ_PAGE) {
            return geqF;
        } else if (page == Const.FX_PAGE) {
            return fxF;
        } else if (page == Const.SYS_PAGE) {
            return sysF;
        } else if (page == Const.FULL_MIX_PAGE) {
            return fmF;
        } else if (page == Const.DCA_PAGE) {
            return dcaF;
        } else if (page == Const.MIXER_PAGE) {
            return longF;
        } else if (page == 24) {
            return longF;
        } else if (page == Const.COPY_PAGE) {
            return copyF;
        } else if (page == Const.ROUT_PAGE) {
            return routF;
        } else if (page == Const.PRESET_PAGE) {
            return presetF;
        } else if (page == Const.DIG_PAGE) {
            return digitalF;
        } else if (page == Const.METER_PAGE) {
            return meterF;
        } else if (page == Const.V48_PAGE) {
            return v48F;
        } else if (page == Const.RTA_PAGE) {
            return peqF;
        } else if (page == Const.ATM_PAGE) {
            return autoF;
        } else if (page == Const.OPM_PAGE){
            return outMatrixF;
        }else{
            return chF;
        }
    }


    /**
     * The channel bar is shown only on per-channel editing pages (strip, assign, dynamics, PEQ,
     * FX, RTA). It is removed from the layout (GONE) on overview pages such as the mixer and
     * meters.
     */
    public void setBarVisual(int page) {
        if (page == Const.C_STRIP_PAGE || page == Const.ASSIGN_PAGE || page == Const.COMP_PAGE || page == Const.GATE_PAGE || page == Const.PEQ_PAGE || page == Const.FX_PAGE || page == Const.RTA_PAGE) {
            csMainBar.setVisibility(View.VISIBLE);
        } else {
            csMainBar.setVisibility(View.GONE);
        }
    }


    /**
     * The isAdded guard stops a second event from adding the same dialog instance again while it
     * is still showing. Every showOrHide method below follows this pattern with its own tag.
     */
    public void showOrHideAlertDialog() {
        if (!alertDialog.isAdded())
            alertDialog.show(getSupportFragmentManager(), "alertDialog");
    }

    public void showOrHidePrePostDialog() {
        if (!prePostDialog.isAdded())
            prePostDialog.show(getSupportFragmentManager(), "prePostDialog");
    }

    public void showOrHideBtnPrePostDialog() {
        if (!btnPrePostDialog.isAdded())
            btnPrePostDialog.show(getSupportFragmentManager(), "btnPrePostDialog");
    }

    public void showOrHideFlatDialog() {
        if (!flatDialog.isAdded())
            flatDialog.show(getSupportFragmentManager(), "flatDialog");
    }

    public void showOrHideFlatGeqDialog() {
        if (!flatGeqDialog.isAdded())
            flatGeqDialog.show(getSupportFragmentManager(), "flatGeqDialog");
    }

    public void showOrHideDevNameDialog() {
        if (!devNameDialog.isAdded())
            devNameDialog.show(getSupportFragmentManager(), "devNameDialog");
    }

    public void showOrHideChNameDialog() {
        if (!chNameDialog.isAdded())
            chNameDialog.show(getSupportFragmentManager(), "chNameDialog");
    }

    public void showOrHideDcaDialog() {
        if (!dcaDialog.isAdded())
            dcaDialog.show(getSupportFragmentManager(), "dcaDialog");
    }

    public void showOrHideAboutDialog() {
        if (!aboutDialog.isAdded()){
            VDebug.println("showabout");
            aboutDialog.show(getSupportFragmentManager(), "aboutDialog");
        }

    }

    public void showOrHideSavePreDialog() {
        if (!savePreDialog.isAdded())
            savePreDialog.show(getSupportFragmentManager(), "savePreDialog");
    }

    public void showOrHideDelPreDialog() {
        if (!delPreDialog.isAdded())
            delPreDialog.show(getSupportFragmentManager(), "delPreDialog");
    }

    public void showOrHideLoadPreDialog() {
        if (!loadPreDialog.isAdded())
            loadPreDialog.show(getSupportFragmentManager(), "loadPreDialog");
    }

    public void showOrHideLoadNavDialog() {
        if (!loadNavPreDialog.isAdded())
            loadNavPreDialog.show(getSupportFragmentManager(), "loadNavPreDialog");
    }

    public void showOrHideDefSetDialog() {
        if (!defSetDialog.isAdded())
            defSetDialog.show(getSupportFragmentManager(), "defSetDialog");
    }

    public void showOrHideV48Dialog() {
        if (!v48Dialog.isAdded())
            v48Dialog.show(getSupportFragmentManager(), "v48Dialog");
    }

    public void showOrHideDcaClearDialog() {
        if (!dcaClearDialog.isAdded())
            dcaClearDialog.show(getSupportFragmentManager(), "dcaClearDialog");
    }

    public void showOrHideSelChDialog() {
        if (!selChDialog.isAdded())
            selChDialog.show(getSupportFragmentManager(), "selChDialog");
    }

    public void showOrHideSelGEQDialog() {
        if (!selGeqDialog.isAdded())
            selGeqDialog.show(getSupportFragmentManager(), "selPeqDialog");
    }

    public void showOrHideRoutSelDialog() {
        if (!selRoutDialog.isAdded())
            selRoutDialog.show(getSupportFragmentManager(), "selRoutDialog");
    }


    /**
     * Dispatches first on the dialog family (alert or channel select), then on the index within
     * it. An index with no matching branch in that family opens nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDialogEvent(OpenDialogEvent event) {
        if (event.type == Const.ALERT_DIA_TYPE) {
            if (event.index == FLAT_EQ_DIA) {
                showOrHideFlatDialog();
            } else if (event.index == DIG_POST_DIA) {
                showOrHidePrePostDialog();
            } else if (event.index == DIG_BTN_POST_DIA) {
                showOrHideBtnPrePostDialog();
            } else if (event.index == V48_DIA) {
                showOrHideV48Dialog();
            } else if (event.index == CLEAR_DCA) {
                showOrHideDcaClearDialog();
            } else if (event.index == FLAT_GEQ) {
                showOrHideFlatGeqDialog();
            } else if (event.index == CHANGE_DEV) {
                showOrHideDevNameDialog();
            } else if (event.index == CHANGE_DCA) {
                showOrHideDcaDialog();
            } else if (event.index == ABOUT_TYPE) {
                showOrHideAboutDialog();
            }else if(event.index == SAVE_PRE){
                showOrHideSavePreDialog();
            }else if(event.index == DEL_PRE){
                showOrHideDelPreDialog();
            }else if(event.index == LOAD_PRE){
                showOrHideLoadPreDialog();
            }else if(event.index == LOAD_NAV_PRE){
                showOrHideLoadNavDialog();
            }else if(event.index == DEF_SET){
                showOrHideDefSetDialog();
            }
        } else if (event.type == Const.SEL_CH_DIA_TYPE) {
            if (event.index == SEL_CH_DIA) {
                showOrHideSelChDialog();
            } else if (event.index == GEQ_CH_DIA) {
                showOrHideSelGEQDialog();
            } else if (event.index == ROUT_CH_DIA) {
                showOrHideRoutSelDialog();
            }
        }
    }


    /**
     * Offline, the shortcut page becomes the current page, and lastPos is cleared so the next tab
     * tap opens that tab's first page instead of toggling. When connected, Const.CUR_PAGE is left
     * as it is. Tab highlight and labels are not changed here in either case.
     */
    public void changeShortcut(int page) {
        if (!Const.CONN) {
            Const.CUR_PAGE = page;
            lastPos = -1;
        }
        switchFragment(getPageFragment(page));
        setBarVisual(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShortcutEvent(ShortcutEvent event) {
        changeShortcut(event.page);
    }

    /**
     * Connected, only the copy-page command is sent, with zero position and selections, and the
     * device's reply moves the UI. Offline, the copy page opens directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyBtnEvent(CopyShortCutEvent event) {
        if (Const.CONN) {
            tcpConn.notifySendThread(sc.changeShortCutPage(Const.COPY_PAGE, 0, 0, 0));
        } else {
            changeShortcut(Const.COPY_PAGE);
        }
    }

    /**
     * Reads Const.CUR_PAGE, so it must already hold the page the device reported when this event
     * is posted. If that page needs another fragment, tab labels, highlight and lastPos are
     * brought in line with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event) {
        if (getPageFragment(Const.CUR_PAGE) != currentFragment) {
            curPos = getTabPos(Const.CUR_PAGE);
            if (curPos != -1) {
                setCurTvStatus(curPos, Const.CUR_PAGE);
                changeTabImg(curPos);
                changeTvShow(curPos);
            }
            switchFragment(getPageFragment(Const.CUR_PAGE));
            setBarVisual(Const.CUR_PAGE);
            lastPos = curPos;
        } else {
            // FX1 and FX2 share fxF, so a switch between effect units leaves the fragment
            // unchanged and only the tab labels need refreshing.
            if (Const.CUR_PAGE == Const.FX_PAGE) {
                setCurTvStatus(curPos, Const.CUR_PAGE);
                changeTvShow(curPos);
            }
        }
        // Repaints the bar for the shown channel in every case, because the device reply may also
        // have changed the channel.
        freshMainBar(mainBarPos());
    }

    /**
     * On the FX page, the bar shows channel 24 for effect unit 0 and 25 for unit 1. Otherwise it
     * shows Const.POS.
     */
    private int mainBarPos() {
        return Const.CUR_PAGE == Const.FX_PAGE ? (Const.FXPOS == 0 ? 24 : 25) : Const.POS;
    }

    /**
     * Only type 0 resets the pan background. Other types do nothing.
     */
    public void freshPanLinStatus(int type){
        if (type == 0) {
            chMainBar.freshDefPanBg();
        }
    }

    /**
     * Const.CUR_PAGE is set before anything else, so the connected branch sends the new page. The
     * offline branch swaps only the fragment and leaves tabs and bar visibility unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragEvent(SwitchFragEvent event) {
        if (event.page == GATEF) {
            Const.CUR_PAGE = Const.GATE_PAGE;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, chs[Const.POS].gateSelPos, 0));
            } else {
                switchFragment(gateF);
            }
        } else if (event.page == COMPF) {
            Const.CUR_PAGE = Const.COMP_PAGE;
            if (Const.CONN) {
                TcpConn.getInstance().notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, chs[Const.POS].compSelPos, 0));
            } else {
                switchFragment(compF);
            }
        } else if (event.page == PEQF) {
            Const.CUR_PAGE = Const.PEQ_PAGE;
            if (Const.CONN) {
                TcpConn.getInstance().notifySendThread(sc.changePage(Const.CUR_PAGE, Const.POS, getRecPageRealEQPos(chs[Const.POS].curEQSelPos), chs[Const.POS].curEQBtnPos));
            } else {
                switchFragment(peqF);
            }
        }
    }

    /**
     * Full repaint of the bar for pos: index, block visibility, pan, solo, labels, gain, mute and
     * the V48/gate/comp/EQ flags, ending with one invalidateBar. Label and model arrays are
     * indexed by pos, so they must cover 0..34.
     */
    public void freshMainBar(int pos) {
        chMainBar.setIndex(pos, 3);
        setBarBlockVisual(pos, chMainBar);
        // Only channels below 34 can be linked and soloed. A linked channel shows both pans of its
        // pair, taken from getLinkTopPos and getLinkBotPos.
        if (pos < 34) {
            chMainBar.showOtherPan(chs[pos].link);
            if (chs[pos].link == 1) {
                chMainBar.freshPanView(chs[getLinkTopPos(pos)].panID);
                chMainBar.freshOtherPan(chs[getLinkBotPos(pos)].panID);
            } else {
                chMainBar.freshPanView(chs[pos].panID);
            }
            chMainBar.setEnableSolo(true);
        } else {
            chMainBar.freshPanView(chs[pos].panID);
            chMainBar.setEnableSolo(false);
        }
        chMainBar.setMuteText((gb.languageCode == ZH ? ZH_MUTE : EN_MUTE));
        chMainBar.setSoloText((gb.languageCode == ZH ? ZH_SOLO : EN_SOLO));
        chMainBar.setSoloBg(chs[pos].solo);
        if (chs[pos].link == 0) {
            chMainBar.setDefTv(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[pos] : Const.EN_CH_TOP_TX[pos]);
        } else {
            chMainBar.setDefTv(gb.languageCode == ZH ? Dconst.ZH_LINK_TEXT[pos] : Dconst.EN_LINK_TEXT[pos]);
        }
        chMainBar.setBotTv(Const.CH_BOT_TX[pos]);
        chMainBar.freshChbar(chs[pos].gain);
        chMainBar.setGainTv(getGainText(chs[pos].gain));
        chMainBar.setMuteBg(chs[pos].mute);
        chMainBar.getBar().setV48OnOff(chs[pos].v48);
        chMainBar.getBar().setGateOnOff(chs[pos].gateOnOff);
        chMainBar.getBar().setCompOnOff(chs[pos].compOnOff);
        chMainBar.getBar().setEQOnOff(chs[pos].eqOnOff);
        chMainBar.invalidateBar();
    }

    /**
     * The model gain is stored for every bar style. Only style 3, the index this bar is given in
     * freshMainBar, sends or repaints. Connected, sendGain takes the value from the model and the
     * device's reply repaints. Offline, the bar repaints at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChbarGainEvent(ChGainEvent event) {
        int type = event.style;
        int pos = event.index;
        int newGain = event.ID;
        chs[pos].gain = newGain;
        if (type == 3) {
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendGain());
            } else {
                VDebug.println("gain");
                freshBarValue(pos);
            }
        }
    }

    /**
     * Repaints the gain of the channel the bar shows, using the same 24/25 mapping for the FX page
     * as mainBarPos.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGainEvent(RecGainEvent event) {
        if (Const.CUR_PAGE == Const.FX_PAGE) {
            freshBarValue(Const.FXPOS == 0 ? 24 : 25);
        } else {
            freshBarValue(Const.POS);
        }
    }

    /**
     * Lighter refresh than freshMainBar: only gain, its text and mute change.
     */
    public void freshBarValue(int pos) {
        chMainBar.freshChbar(chs[pos].gain);
        chMainBar.setGainTv(getGainText(chs[pos].gain));
        chMainBar.setMuteBg(chs[pos].mute);
        chMainBar.invalidateBar();
    }

    /**
     * Handles a change of link state for Const.POS. The second pan and the link or plain label are
     * re-evaluated. An unlinked channel also gets the default pan background back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent event) {
        chMainBar.showOtherPan(chs[Const.POS].link);
        if (chs[Const.POS].link == 1) {
            chMainBar.freshPanView(chs[getLinkTopPos(Const.POS)].panID);
            chMainBar.freshOtherPan(chs[getLinkBotPos(Const.POS)].panID);
        } else {
            chMainBar.freshPanView(chs[Const.POS].panID);
            chMainBar.freshDefPanBg();
        }
        if (chs[Const.POS].link == 0) {
            chMainBar.setDefTv(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[Const.POS] : Const.EN_CH_TOP_TX[Const.POS]);
        } else {
            chMainBar.setDefTv(gb.languageCode == ZH ? Dconst.ZH_LINK_TEXT[Const.POS] : Dconst.EN_LINK_TEXT[Const.POS]);
        }
    }


    public void freshPan(int pan) {
        chMainBar.freshPanView(pan);
    }

    /**
     * Style 3 marks a click from this bar. Type 0 toggles mute and any other type toggles solo,
     * and a linked partner copies the new value so both halves agree. Mute goes to the device in
     * the gain message. Offline, only the model changes here and the bar is not repainted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChBarEvent(BarClickEvent event) {
        int type = event.style;
        int togType = event.type;
        int pos = event.index;
        if (type == 3) {
            if (togType == 0) {
                chs[pos].mute = chs[pos].mute == 0 ? 1 : 0;
                if (chs[pos].link == 1) {
                    chs[getLinkPos(pos)].mute = chs[pos].mute;
                }
                if (Const.CONN) {
                    tcpConn.notifySendThread(sc.sendGain());
                }
            } else {
                chs[pos].solo = chs[pos].solo == 0 ? 1 : 0;
                if (chs[pos].link == 1) {
                    chs[getLinkPos(pos)].solo = chs[pos].solo;
                }
                if (Const.CONN) {
                    tcpConn.notifySendThread(sc.sendSolo());
                }
            }
        }
    }

    /**
     * Repaints solo for the channel the bar shows, using 24 or 25 on the FX page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSoloEvent(RecSoloEvent event) {
        if (Const.CUR_PAGE == Const.FX_PAGE) {
            chMainBar.setSoloBg(chs[Const.FXPOS == 0 ? 24 : 25].solo);
        } else {
            chMainBar.setSoloBg(chs[Const.POS].solo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenChDialogEvent(OpenChDialogEvent event) {
        namePos = event.pos;
        showOrHideChNameDialog();
    }

    /**
     * Offline, the confirmed name is dropped, because only the device reply (onRecChNameEvent)
     * updates labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmChNameEvent(ConfirmChNameEvent event) {
        if (Const.CONN)
            tcpConn.notifySendThread(sc.sendChangeChName(namePos, event.datas));
    }

    /**
     * Element 11 of the reply is taken as a 1-based channel number. The bottom label is refreshed
     * only when that channel is the one the bar shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChNameEvent(RecChNameEvent event) {
        int pos = event.datas[11] - 1;
        if (pos == mainBarPos())
            chMainBar.setBotTv(Const.CH_BOT_TX[pos]);
    }

    /**
     * Each of these four handlers updates one indicator of Const.POS and invalidates only the
     * inner bar. Gain, pan and labels are not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGateEvent(RecGateEvent event) {
        chMainBar.getBar().setGateOnOff(chs[Const.POS].gateOnOff);
        chMainBar.getBar().invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecCompEvent(RecCompEvent event) {
        chMainBar.getBar().setCompOnOff(chs[Const.POS].compOnOff);
        chMainBar.getBar().invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRec48VEvent(RecV48Event event) {
        chMainBar.getBar().setV48OnOff(chs[Const.POS].v48);
        chMainBar.getBar().invalidate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecPEQEvent(RecPEQEvent event) {
        chMainBar.getBar().setEQOnOff(chs[Const.POS].eqOnOff);
        chMainBar.getBar().invalidate();
    }


    /**
     * Sets the four block flags by channel range. Below 24, all are false. At 24–25, only block 0
     * is true. At 26–33 and at 34, blocks 0 and 3 are true. For a pos above 34, no flag changes.
     */
    public void setBarBlockVisual(int pos, ChbarConstraint chbar) {
        if (pos < 24) {
            for (int i = 0; i < 4; i++) {
                chbar.setInVisualBlock(false, i);
            }
        } else if (pos >= 24 && pos < 26) {
            chbar.setInVisualBlock(true, 0);
            chbar.setInVisualBlock(false, 1);
            chbar.setInVisualBlock(false, 2);
            chbar.setInVisualBlock(false, 3);
        } else if (pos >= 26 && pos <= 33) {
            chbar.setInVisualBlock(true, 0);
            chbar.setInVisualBlock(true, 3);
            chbar.setInVisualBlock(false, 1);
            chbar.setInVisualBlock(false, 2);
        } else if (pos == 34) {
            chbar.setInVisualBlock(true, 0);
            chbar.setInVisualBlock(false, 1);
            chbar.setInVisualBlock(false, 2);
            chbar.setInVisualBlock(true, 3);
        }
    }

    /**
     * The meter shown depends on page and channel. The FX page uses the effect unit's channel (24
     * or 25). On C Strip, a linked channel shows the larger of the pair: top 12 and bottom 9 shows
     * 12. Position 34 shows the smaller of main left and right: L 10 and R 7 shows 7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent event) {
        if (Const.POS < 34) {
            if (Const.CUR_PAGE == Const.FX_PAGE) {
                chMainBar.setMeterCount((meter.meters[Const.FXPOS == 0 ? 24 : 25]));
            }else if(Const.CUR_PAGE == Const.C_STRIP_PAGE){
                if (chs[Const.POS].link == 1) {
                    int toppos = meter.meters[Const.POS];
                    int botpos = meter.meters[getLinkPos(Const.POS)];
                    int maxpos = toppos > botpos  ? toppos : botpos;
                    chMainBar.setMeterCount(maxpos);
                }else{
                    chMainBar.setMeterCount((meter.meters[Const.POS]));
                }
            }else {
                chMainBar.setMeterCount((meter.meters[Const.POS]));
            }
        } else {
            int left = meter.mainL;
            int right = meter.mainR;
            chMainBar.setMeterCount(left < right ? left : right);
        }
    }

    /**
     * The connect button's background acts as a status light: lime when connected, gray otherwise.
     */
    public void setConnLed(boolean conn) {
        mainBtnConn.setBackground(getResources().getDrawable(conn ? R.color.lime : R.color.gray));
    }

    /**
     * True until the first resume after a connection, which sends the initial sync. A disconnect
     * sets it back to true, so the next resume after reconnecting syncs again.
     */
    public boolean first = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(ConnectEvent event) {
        if (!event.connect) {//connect break
            setConnLed(false);
            showLoading(false);
            first = true;
            ToastUtil.showToast(this, (gb.languageCode == ZH ? ZH_CONN_BREAK : EN_CONN_BREAK));
        }
    }

    @Override
    protected void onResume() {
        // On the first resume while connected, the ack counter and send wait are reset. The system
        // GUI request and the mixer page for the current channel (1-based) go out together, and
        // RealeaseBtnEvent is posted. The status light is refreshed on every resume.
        super.onResume();
        VDebug.println("on_resume");
        if (Const.CONN) {
            if (first) {
                Const.ackNum = 0;
                tcpConn.waitTime = Const.SLOWWAIT;
                first = false;
                sendDoubleCMD(sc.sendSysGUI(), sc.changeShortCutPage(Const.MIXER_PAGE, Const.POS + 1, 0, 0));
                EventBus.getDefault().post(new RealeaseBtnEvent());
            }
        }

        setConnLed(Const.CONN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecLoadLocSuccessEvent(LoadLocSuccessEvent event) {
        // Mode 4 sends a recall after 4000 ms. The sleep runs on the pool thread, so the main
        // thread, where this subscriber runs, is not blocked.
        if (event.mode == 4) {
            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(4000);
                        tcpConn.notifySendThread(sc.sendRecall());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveLoadingEvent(SaveLoadingEvent event) {
        // Type 5 shows the spinner and blocks touches. Any other type hides it.
        if (event.type == 5) {
            showLoading(true);
        } else {
            showLoading(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanClickType(PanClickTypeEvent event) {
        // Click type 1 selects the top pan of the current pair and any other type selects the
        // bottom one. The selection is sent to the device only when connected and the channel is
        // linked.
        if (event.pageType == MAIN_PAGE) {
            if (event.clickType == 1) {
                Const.PAN_POS = getLinkTopPos(Const.POS);
            } else {
                Const.PAN_POS = getLinkBotPos(Const.POS);
            }
            if (Const.CONN) {
                if (chs[Const.POS].link == 1) {
                    tcpConn.notifySendThread(sc.sendSynPan(Const.PAN_POS));
                }
            }
        }
    }

    /**
     * Returns true for even num: 4 gives (4 + 1) % 2 == 1, so true, and 5 gives false.
     * leftRightClick relies on exactly this result.
     */
    public boolean isOdd(int num){
        return (num + 1) % 2 == 1;
    }

    /**
     * On the FX page, the arrow direction picks the unit: orient 0 gives 0 and any other value
     * gives 1. On other pages, the current FXPOS is kept.
     */
    public int checkFxPos(int page, int orient){
        if(page == Const.FX_PAGE ){
            return orient == 0 ? 0 : 1;
        }else{
            return Const.FXPOS;
        }

    }

    /**
     * System and DCA pages switch to Full Mixer when the channel changes. All other pages stay as
     * they are.
     */
    public int checkLefRigPage(int page){
        if(page == Const.SYS_PAGE || page == Const.DCA_PAGE){
            return Const.FULL_MIX_PAGE;
        }else{
            return page;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynPanEvent(SynPanEvent event) {
        // The pan background follows the selected pan only for linked channels. Unlinked channels
        // get the default background.
        int pan = getClickPan(Const.PAN_POS);
        if (chs[Const.POS].link == 1) {
            chMainBar.freshPanBg(pan);
        } else {
            chMainBar.freshDefPanBg();
        }
    }

    /**
     * Odd positions give 2 and even positions give 1. For example, pos 5 gives (5 + 1) % 2 == 0,
     * so 2, and pos 4 gives 1.
     */
    public int getClickPan(int pos) {
        int pan = 0;
        if ((pos + 1) % 2 == 0) {
            pan = 2;
        } else {
            pan = 1;
        }
        return pan;
    }

    /**
     * While true, dispatchTouchEvent swallows every touch on this screen.
     */
    public boolean loadFlag;

    public void showLoading(boolean flag) {
        loadFlag = flag;
        progressBar.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Returning true consumes the event before any view sees it. With the device locked, a toast
     * is shown for each touch event that arrives, and the touch is dropped.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (loadFlag) {
            return true;
        }
        if (sys.lock == 1) {
            ToastUtil.showToast(this, (gb.languageCode == ZH ? ZH_DEV_LOCK : EN_DEV_LOCK));
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainLeftRightEvent(MainLeftRightEvent event) {
        changeLFClick(event.flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanDefLinkBgEvent(PanBgDefLinkEvent event) {
        if (event.type == 0) {
            int panId = getDefLinkPos(event.pos);
            chMainBar.freshPanBg(panId);
        }
    }

    /**
     * Enables or disables both arrow buttons together, as requested by MainLeftRightEvent.
     */
    public void changeLFClick(boolean flag) {
        btnLeft.setEnabled(flag);
        btnRight.setEnabled(flag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VDebug.println("mainActivity onDestroy");
        // Unregisters only when registered, so a second call or a never-registered instance does
        // not reach EventBus.unregister.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Re-applies every language-dependent text on the bar and tabs from gb.languageCode when the
     * activity gets a new intent. The fragment, page and channel are left as they are.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        chMainBar.setMuteText((gb.languageCode == ZH ? ZH_MUTE : EN_MUTE));
        chMainBar.setSoloText((gb.languageCode == ZH ? ZH_SOLO : EN_SOLO));
        if (chs[Const.POS].link == 0) {
            chMainBar.setDefTv(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[Const.POS] : Const.EN_CH_TOP_TX[Const.POS]);
        } else {
            chMainBar.setDefTv(gb.languageCode == ZH ? Dconst.ZH_LINK_TEXT[Const.POS] : Dconst.EN_LINK_TEXT[Const.POS]);
        }
        tvLeft.setText(R.string.tv_blank_l);
        tvRight.setText(R.string.tv_blank_r);
        initTopTitles();
        setCurTvStatus(curPos, Const.CUR_PAGE);
        changeTvShow(curPos);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        // Acts only on TO_ACTIVITY, so the TO_ALL_FRAGMENT event it posts itself is ignored here.
        // The language flips between ZH and EN before the screen is refreshed and the fragments
        // are told.
        if (event.type == ChangeLanguageEvent.TO_ACTIVITY) {
            gb.languageCode = gb.languageCode == ZH ? EN : ZH;
            changeLanguage(gb.languageCode);
            refreshSelf(MainActivity.class);
            EventBus.getDefault().post(new ChangeLanguageEvent(ChangeLanguageEvent.TO_ALL_FRAGMENT));
        }
    }

    /**
     * Maps the stored EQ selection to the index the device uses. 4 gives 0, 5 gives 1, and any
     * other value is shifted by 2: 0 gives 2 and 3 gives 5.
     */
    public int getRecPageRealEQPos(int pos){
        int realPos = 0;
        if(pos == 4){
            realPos = 0;
        }else if(pos == 5){
            realPos = 1;
        }else{
            realPos = pos + 2;
        }
        return realPos;
    }



}
