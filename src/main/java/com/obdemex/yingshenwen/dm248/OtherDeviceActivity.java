/*
 * Lists devices found by the detection utility, keeps a long-lived connection to the device the
 * user picks, and decodes that device's reply packets into the static Sgb and Const fields that
 * the gain, preset and setup fragments and the dialogs read. onCreate runs init once, and from
 * then on control arrives mostly through EventBus subscribers on the main thread. Found-device
 * events fill SnakeIpManager, and command events are dispatched on byte 10 of the packet. Each
 * decoder posts a follow-up event that refreshes the title, the device list or the open fragment.
 * Recall and navigation data arrive in two packets whose 470-byte payloads are joined in one
 * buffer and then parsed at fixed offsets. Shared state includes Sgb.first, Const.SCONN,
 * Const.sloadFlag and the adapter's selection array, whose one selected row is tracked by lastPos.
 */
package com.obdemex.yingshenwen.dm248;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.adapter.ListOtherIpAdapter;
import com.obdemex.yingshenwen.dm248.dialog.SnakeChangeChDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeChangeDevDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeChangeIDDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeCloseConnDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeDefaultSetDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeDelPresetDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeLoadNativeDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeLoadSucDevEvent;
import com.obdemex.yingshenwen.dm248.dialog.SnakeLockDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeSavePresetDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeShowAboutDialog;
import com.obdemex.yingshenwen.dm248.dialog.SnakeV48Dialog;
import com.obdemex.yingshenwen.dm248.dialog.SupportDialog;
import com.obdemex.yingshenwen.dm248.domain.SnakeIpManager;
import com.obdemex.yingshenwen.dm248.event.AboutDiaEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeDanteNameEvent;
import com.obdemex.yingshenwen.dm248.event.FreshMacEvent;
import com.obdemex.yingshenwen.dm248.event.IGMPEvent;
import com.obdemex.yingshenwen.dm248.event.OpenSnakeDialogEvent;
import com.obdemex.yingshenwen.dm248.event.ReadVerSucEvent;
import com.obdemex.yingshenwen.dm248.event.RecIDChangeEvent;
import com.obdemex.yingshenwen.dm248.event.RecSnakeSavePreEvent;
import com.obdemex.yingshenwen.dm248.event.RecSnakeVerEvent;
import com.obdemex.yingshenwen.dm248.event.ReceiveSnakeCMDEvent;
import com.obdemex.yingshenwen.dm248.event.SconnectEvent;
import com.obdemex.yingshenwen.dm248.event.ShowLockEvent;
import com.obdemex.yingshenwen.dm248.event.ShowSupportWarnEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeCloseConnEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeDelPreSucEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecChNameEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecDevNavEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecGainEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecV48Event;
import com.obdemex.yingshenwen.dm248.event.SnakeRecallEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeUdpFindEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeUdpStopEvent;
import com.obdemex.yingshenwen.dm248.event.SupportEvent;
import com.obdemex.yingshenwen.dm248.event.WarningVersionEvent;
import com.obdemex.yingshenwen.dm248.fragment.SetupFragment;
import com.obdemex.yingshenwen.dm248.fragment.SnakeGainFragment;
import com.obdemex.yingshenwen.dm248.fragment.SnakePresetFragment;
import com.obdemex.yingshenwen.dm248.utils.CommandUtils;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.SendCommand;
import com.obdemex.yingshenwen.dm248.utils.SnakeUdpDetectUtil;
import com.obdemex.yingshenwen.dm248.utils.UdpLongUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.List;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherDeviceActivity extends BaseActivity {
    /**
     * Each button's tag must equal its index in this list, because onClickBtn passes the parsed
     * tag both to freshBtnBg, which highlights by list index, and to getFragment.
     */
    @BindViews({R.id.btn_gain, R.id.btn_preset, R.id.btn_setup})
    List<Button> btns;
    @BindView(R.id.con_led)
    TextView tvLed;
    @BindView(R.id.ip_list)
    ListView listView;
    @BindView(R.id.main_dev_name)
    TextView mainDevName;
    @BindView(R.id.main_dev_id)
    TextView mainDevId;
    /**
     * Holds one selection flag per row in its selection array; checkListClickItemPosition and
     * restoreAdapter keep at most one flag set.
     */
    private ListOtherIpAdapter adapter;
    public static final int CN = 0;
    public static final int EN = 1;
    /**
     * Both startDetect and startLong read this static, non-final address when they call init, so
     * changing it only affects utilities initialised afterwards.
     */
    public static String SER_IP = "239.254.50.123";
    @BindView(R.id.main_loading_progress)
    ProgressBar progressBar;
    /**
     * Stays -1 until a row is clicked or restoreAdapter finds the connected address in the list.
     */
    private int ipPos = -1;
    public static final int IGMP = 2;
    /**
     * Set by freshVersion and read right after it in the version branch of onRecCommandEvent,
     * which posts a lock event instead of a read-success event when it is true.
     */
    public boolean verLock;
    SnakeCloseConnDialog closeConnDialog;
    @BindView(R.id.str_dev_list)
    TextView tvList;
    @BindView(R.id.btn_fresh)
    Button btnFresh;
    @BindView(R.id.tv_conn_status)
    TextView tvConnStatus;
    /**
     * Index of the row last marked selected. It is cleared before a new row is marked, and it is
     * also cleared before the list is emptied on refresh or close.
     */
    private int lastPos;
    public static final int NATIVE_PORT = 8000;
    public static final int REMOTE_PORT = 9000;
    public static final int UDP = 0;
    public static final int TCP = 1;
    public static final int PING = 0;
    public static final int FIRST = 0;
    public static final int SECOND = 2;
    public static final int LONG_WAIT = 8000;
    public static final int WAIT_TIME = 3000;
    public String curLocale;
    SnakeGainFragment gainF;
    SnakePresetFragment presetF;
    SetupFragment setupF;
    Fragment currentFragment;
    @BindView(R.id.tv_title_dev_id)
    TextView tvDevID;
    @BindView(R.id.tv_title_dev_name)
    TextView tvDevName;
    SnakeV48Dialog v48Dialog;
    SnakeChangeDevDialog devDialog;
    SnakeChangeIDDialog idDialog;
    SnakeDefaultSetDialog defDialog;
    SnakeChangeChDialog chDialog;
    SnakeSavePresetDialog savePreDialog;
    SnakeDelPresetDialog delPreDialog;
    SnakeLoadNativeDialog loadDialog;
    SupportDialog supportDialog;
    SnakeShowAboutDialog aboutDialog;
    SnakeLockDialog lockDialog;
    public static final String HAF11 = "HF-A11ASSISTHREAD";
    /**
     * Kept so that onDestroy can release the lock taken in initIgmp.
     */
    private WifiManager.MulticastLock multicastLock;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_device_main);
        // Views must be bound before init runs, because initBase and restoreUI use listView, the
        // title views and the LED view.
        ButterKnife.bind(this);
        VDebug.println("other_activity_oncreate==========" + savedInstanceState);
        init();
    }

    /**
     * A Wi-Fi multicast lock lets the device receive multicast packets. It is reference counted,
     * so each acquire needs a matching release, which onDestroy performs while the lock is still
     * held. It runs only while Sgb.first is set, and then the IGMP command is handed to
     * CommandUtils on the shared cached pool.
     */
    public void initIgmp() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(getApplicationContext().WIFI_SERVICE);
        WifiManager.MulticastLock lock = wifiManager.createMulticastLock("multicastLock");
        lock.setReferenceCounted(true);
        lock.acquire();
        multicastLock = lock;
        CommandUtils.getInstance().setPool(sCachedThreadPool).executeIgmp(SECOND);
    }

    public void initFragment() {
        gainF = new SnakeGainFragment();
        presetF = new SnakePresetFragment();
        setupF = new SetupFragment();
    }

    public void initBase() {

        adapter = new ListOtherIpAdapter(this);
        listView.setAdapter(adapter);
        // Clicking a row copies that device's address, ID, name and MAC from SnakeIpManager into
        // the Sgb fields, so every later command targets it, and the title is updated from those
        // values.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Sgb.devPos = position;
                ipPos = position;
                Sgb.addr = snakeIpManager.getIpAddress().get(position);
                Sgb.devID = snakeIpManager.getID(Sgb.addr);
                Sgb.devName = snakeIpManager.getDevice(Sgb.addr);
                Sgb.mac = snakeIpManager.getMacAddress(Sgb.addr);
                resetIds(Sgb.devID);
                resetDev(Sgb.devName);

                // A long connection is started, with a two-second wait spinner, when nothing is
                // connected or when a different row is chosen. Clicking the already-connected row
                // only refreshes the fields and the selection.
                if (!Const.SCONN) {
                    startLong();
                    showWait(2000);
                } else {
                    if (lastPos != position) {
                        startLong();
                        showWait(2000);
                    }
                }
                // Moves the single selection flag to the clicked row before the list redraws.
                checkListClickItemPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Does the same field and selection update as a row click but never starts a connection or
     * shows the wait spinner.
     */
    public void resetItemClickChange(int position) {
        Sgb.devPos = position;
        ipPos = position;
        Sgb.addr = snakeIpManager.getIpAddress().get(position);
        Sgb.devID = snakeIpManager.getID(Sgb.addr);
        Sgb.devName = snakeIpManager.getDevice(Sgb.addr);
        Sgb.mac = snakeIpManager.getMacAddress(Sgb.addr);
        resetIds(Sgb.devID);
        resetDev(Sgb.devName);
        checkListClickItemPosition(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * The order matters. Dialogs must exist before supportDialog is shown, fragments must exist
     * before onResume calls switchFragment, and the adapter must exist before restoreUI walks its
     * selection. The IGMP setup and the first detection run only while Sgb.first is set, which
     * onAboutEvent clears after the first about dialog.
     */
    public void init() {
        if (Sgb.first) {
            initIgmp();
        }
        initDialog();
        initFragment();
        initBase();
        restoreUI();
        // Sgb.IGMP is written by onRecIGMPEvent. While it is false, the support warning dialog is
        // shown at startup.
        if (!Sgb.IGMP) {
            supportDialog.showOrHideDialog(supportDialog, getSupportFragmentManager());
        }
        // Detection starts automatically only on a first launch with no live connection. Later
        // launches rely on restoreAdapter or the refresh button.
        if (!Const.SCONN && Sgb.first) {
            startDetect();
        }
    }

    public void restoreUI() {
        freshConnStatus(Const.SCONN);
        restoreTv();
        restoreAdapter();
    }

    public void restoreTv() {
        tvDevID.setText(Sgb.devID);
        tvDevName.setText(Sgb.devName);
    }

    /**
     * When a connection is live, this finds the row whose address equals Sgb.addr, marks it
     * selected, and records it in both ipPos and lastPos so that later clicks and refreshes clear
     * the right flag. If no address matches, ipPos keeps its previous value.
     */
    public void restoreAdapter() {
        if (Const.SCONN) {
            if (snakeIpManager.getIpAddress().size() > 0) {
                for (int i = 0; i < snakeIpManager.getIpAddress().size(); i++) {
                    if (snakeIpManager.getIpAddress().get(i).equals(Sgb.addr)) {
                        adapter.selection[i] = true;
                        ipPos = i;
                        lastPos = i;
                    }
                }
            }
            listView.setSelection(ipPos);
            adapter.notifyDataSetChanged();
        }
    }

    public void startLongService() {
        Intent intent = new Intent(this, StableService.class);
        startService(intent);
    }

    public void initDetect() {
        startDetect();
    }

    public void initDialog() {
        v48Dialog = new SnakeV48Dialog();
        devDialog = new SnakeChangeDevDialog();
        idDialog = new SnakeChangeIDDialog();
        defDialog = new SnakeDefaultSetDialog();
        chDialog = new SnakeChangeChDialog();
        savePreDialog = new SnakeSavePresetDialog();
        delPreDialog = new SnakeDelPresetDialog();
        loadDialog = new SnakeLoadNativeDialog();
        supportDialog = new SupportDialog();
        aboutDialog = new SnakeShowAboutDialog();
        lockDialog = new SnakeLockDialog();
        closeConnDialog = new SnakeCloseConnDialog();
    }

    /**
     * Returns only the language code of the current configuration, for example "zh" or "en",
     * without the country part.
     */
    public String getLocale() {
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        return language;
    }

    /**
     * Splits a four-character hex ID into two-character halves for Const, for example "0a1b"
     * becomes DEVID_1 "0a" and DEVID_2 "1b". A non-empty ID shorter than four characters makes
     * substring throw, and a null or empty ID leaves both the Const values and the title
     * unchanged.
     */
    public void resetIds(String devID) {
        if (devID != null && !devID.equals("")) {
            Const.DEVID_1 = devID.substring(0, 2);
            Const.DEVID_2 = devID.substring(2, 4);
            tvDevID.setText(devID);

        }
    }

    /**
     * A null or empty name leaves the title unchanged.
     */
    public void resetDev(String devName) {
        if (devName != null && !devName.equals("")) {

            tvDevName.setText(devName);
        }
    }

    /**
     * Clears the old row's flag before setting the new one, so exactly one row stays selected.
     * When the same position is passed twice, the flag is cleared and then set again.
     */
    public void checkListClickItemPosition(int position) {
        adapter.selection[lastPos] = false;
        adapter.selection[position] = true;
        lastPos = position;
    }

    /**
     * Keeps each fragment instance alive and toggles visibility instead of replacing it. The
     * fragment's class name serves as its tag, so a fragment already in the manager is shown
     * rather than added a second time.
     */
    private void switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Pending transactions are run first so that a fragment queued by an earlier uncommitted
        // switch counts as added and is not added again under the same tag.
        getSupportFragmentManager().executePendingTransactions();
        if (!fragment.isAdded()
                && fm.findFragmentByTag(fragment.getClass().getName()) == null) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.frame, fragment, fragment.getClass().getName());
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        }
        currentFragment = fragment;
        // Allowing state loss lets the switch run from onResume and after state has been saved
        // without an exception; the cost is that the change may be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.btn_gain, R.id.btn_preset, R.id.btn_setup, R.id.btn_dm248})
    public void onClickBtn(View view) {
        if (view.getId() == R.id.btn_dm248) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // The tag is parsed as an integer, so every tab button must carry a numeric string
            // tag: 0 selects gain, 1 selects preset, and any other number selects setup.
            int position = Integer.parseInt((String) view.getTag());
            freshBtnBg(btns, position);
            switchFragment(getFragment(position));
        }

    }

    /**
     * Any position other than 0 or 1 falls through to the setup fragment.
     */
    public Fragment getFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = gainF;
                break;
            case 1:
                fragment = presetF;
                break;
            default:
                fragment = setupF;
                break;
        }
        return fragment;
    }

    /**
     * The heartbeat command is set before init and startDetect, so each detection run sends the
     * current command.
     */
    public void startDetect() {
        SnakeUdpDetectUtil detectUtil = SnakeUdpDetectUtil.getInstance();
        detectUtil.setHeartCmd(SendCommand.getInstance().SACK());
        detectUtil.init(SER_IP, REMOTE_PORT, OtherDeviceActivity.class);
        detectUtil.startDetect();
    }

    /**
     * Points the long connection at the currently selected Sgb.addr and passes it the size of the
     * device list, so Sgb.addr must already be set, as the click handler does before calling this.
     */
    public void startLong() {
        UdpLongUtil longUtil = UdpLongUtil.getInstance();
        longUtil.init(SER_IP, REMOTE_PORT, OtherDeviceActivity.class);
        longUtil.setHeartCmd(SendCommand.getInstance().SACK());
        longUtil.setCurAddr(Sgb.addr);
        longUtil.setDeviceNum(snakeIpManager.getIpAddress().size());
        longUtil.startLongConn();
    }

    @OnClick({R.id.btn_fresh})
    public void onClickView(View view) {
        if (view.getId() == R.id.btn_fresh) {
            // When nothing is connected, refreshing clears the selected row, empties the list with
            // the spinner shown, and restarts detection. When a connection is live, the
            // close-connection dialog is shown instead, and its confirmation arrives as a
            // SnakeCloseConnEvent.
            if (!Const.SCONN) {
                adapter.selection[lastPos] = false;
                refreshIp(true);
                startDetect();
            } else {
                closeConnDialog.showOrHideDialog(closeConnDialog, getSupportFragmentManager());

            }
        }
    }

    /**
     * Runs after the close-connection dialog is confirmed. It drops the selection, stops the long
     * connection and empties the device list without showing the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecCloseConnEvent(SnakeCloseConnEvent event) {
        adapter.selection[lastPos] = false;
        UdpLongUtil.getInstance().stopConnect();
        refreshIp(false);
    }

    /**
     * The counter in CommandUtils is reset together with the cleared manager data, so a new scan
     * starts from zero. The flag only decides whether the spinner is shown.
     */
    public void refreshIp(boolean flag) {
        CommandUtils.findIPCount = 0;
        showLoading(flag);
        snakeIpManager.clearDatas();
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the long connection on a worker thread rather than the UI thread. If the shared pool
     * was shut down, it is replaced with a five-thread pool first.
     */
    public void closeSocket() {
        if (sCachedThreadPool.isShutdown()) {
            sCachedThreadPool = Executors.newFixedThreadPool(5);
        }
        sCachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                VDebug.println("thread run");
                UdpLongUtil.getInstance().stopConnect();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * The EventBus registration is checked before unregistering, because unregistering a
     * subscriber that is not registered is not allowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Only a lock that is still held is released, which matches the single acquire in
        // initIgmp.
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
    }

    /**
     * Dismisses ten of the dialogs, skipping any that is null. The lock and close-connection
     * dialogs are not touched here.
     */
    public void endDialogStatus() {
        if (v48Dialog != null) {
            v48Dialog.dismissAllowingStateLoss();
        }
        if (devDialog != null) {
            devDialog.dismissAllowingStateLoss();
        }
        if (idDialog != null) {
            idDialog.dismissAllowingStateLoss();
        }
        if (defDialog != null) {
            defDialog.dismissAllowingStateLoss();
        }
        if (chDialog != null) {
            chDialog.dismissAllowingStateLoss();
        }
        if (savePreDialog != null) {
            savePreDialog.dismissAllowingStateLoss();
        }
        if (delPreDialog != null) {
            delPreDialog.dismissAllowingStateLoss();
        }
        if (loadDialog != null) {
            loadDialog.dismissAllowingStateLoss();
        }
        if (supportDialog != null) {
            supportDialog.dismissAllowingStateLoss();
        }
        if (aboutDialog != null) {
            aboutDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Removes all three tab fragments in one transaction. After this, switchFragment will add them
     * again with fresh tags.
     */
    public void exeCloseFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (gainF != null) {
            ft.remove(gainF);
        }
        if (setupF != null) {
            ft.remove(setupF);
        }
        if (presetF != null) {
            ft.remove(presetF);
        }
        ft.commitAllowingStateLoss();

    }

    public void freshConnStatus(boolean flag) {
        freshLed(flag);
    }

    /**
     * Lime means connected and gray means not connected.
     */
    public void freshLed(boolean flag) {
        tvLed.setBackgroundColor(flag == true ? getResources().getColor(R.color.lime) : getResources().getColor(R.color.gray));
    }

    /**
     * On a disconnect, the default flag in UdpLongUtil is cleared before the LED turns gray.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(SconnectEvent event) {
        if (!event.connect) {
            freshDefSetCount(false);
        }
        freshConnStatus(event.connect);
    }

    /**
     * While the flag is true, the refresh button is disabled and drawn at half opacity.
     */
    public void changeRefreshBtn(boolean flag) {
        btnFresh.setEnabled(!flag);
        btnFresh.setAlpha(flag == true ? 0.5f : 1.0f);
    }

    /**
     * The end of a detection run hides the spinner and redraws the list with whatever devices were
     * found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecUdpStopEvent(SnakeUdpStopEvent event) {
        showLoading(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each found device is registered by address, with its ID built from bytes 7 and 8 and its
     * name from bytes 11 to 26, and then it is pinged. For example, bytes 0x0A and 0x1B give the
     * ID "0a1b".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecUdpFindEvent(SnakeUdpFindEvent event) {
        byte[] datas = event.datas;
        String addr = event.addr;
        SnakeIpManager.getInstance().addIP(addr);
        String id0 = toHexString(datas[7]);
        String id1 = toHexString(datas[8]);
        String id = id0 + id1;
        String devName = getDevName(datas);

        SnakeIpManager.getInstance().addID(addr, id);
        SnakeIpManager.getInstance().addDeviceName(addr, devName);

        CommandUtils.getInstance().setPool(sCachedThreadPool).executePing(PING, addr);
    }

    /**
     * Replies from the connected device are dispatched on the type byte at index 10. Each branch
     * first writes the decoded values into Sgb or Const and then posts an event, so subscribers
     * always read values that are already updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecCommandEvent(ReceiveSnakeCMDEvent event) {

        byte[] datas = event.datas;
        // Packets shorter than 11 bytes carry no type byte and are ignored.
        if (datas == null || datas.length < 11) {
            return;
        }
        switch (datas[10]) {
            case 121:
                VDebug.println("receive SNAKE_VER_TYPE");
                freshVersion(datas);
                // The lock event is posted in place of the read-success event, so a locked version
                // never triggers the delayed recall in onRecVerSucEvent. RecSnakeVerEvent is
                // posted in both cases.
                if (verLock) {
                    VDebug.println("showLock");
                    EventBus.getDefault().post(new ShowLockEvent(1));
                } else {
                    EventBus.getDefault().post(new ReadVerSucEvent(1));
                }
                EventBus.getDefault().post(new RecSnakeVerEvent());
                break;
            case 88:
                /*
                 * dante name change
                 * */
                freshDanteName(event.datas);
                VDebug.println("dante_name change");
                EventBus.getDefault().post(new ChangeDanteNameEvent(Sgb.devName));
                break;
            case 8:
                fresh48VDatas(datas);
                EventBus.getDefault().post(new SnakeRecV48Event(datas));
                break;
            case 5:
                freshGains(datas);
                EventBus.getDefault().post(new SnakeRecGainEvent(datas));
                break;
            case 87:
                VDebug.println("receive SRECALL_TYPE ");
                if (datas.length < 17) {
                    break;
                }
                // The pack position must be stored before freshRecall runs, because
                // copyData2Recall reads Sgb.packPos to choose which half of the buffer to fill.
                Sgb.packLength = datas[15];
                Sgb.packPos = datas[16];
                freshRecall(datas);
                EventBus.getDefault().post(new SnakeRecallEvent(datas));
                break;
            case 23:
            case 120:
                VDebug.println("receive SNAKE_LOAD_DEV_TYPE and SNAKE_LOAD_NAV_TYPE");
                if (datas.length < 17) {
                    break;
                }
                // Both type values share this path. The position in byte 16 selects the half of
                // the navigation buffer to fill, and two events are posted for the two groups of
                // listeners.
                Sgb.packPos = datas[16];
                freshDevNavDatas(datas);
                EventBus.getDefault().post(new SnakeRecDevNavEvent(datas));
                EventBus.getDefault().post(new SnakeLoadSucDevEvent(datas));
                break;
            case 38:
                freshDevID(event.datas);
                EventBus.getDefault().post(new RecIDChangeEvent());
                break;
            case 25:
                VDebug.println("receive CH_NAME_TYPE");
                freshChNames(event.datas);
                EventBus.getDefault().post(new SnakeRecChNameEvent(datas));
                break;
            case 22:
                VDebug.println("receive SNAKE_SAVE_TYPE");
                freshDevPreset(datas);
                EventBus.getDefault().post(new RecSnakeSavePreEvent());
                break;
            case 47:
                VDebug.println("SNAKE_DEL_DEV_TYPE ");
                freshSnakeDelPre(datas);
                // The deleted slot number from byte 11 travels with the event even if
                // freshSnakeDelPre rejected it as out of range.
                EventBus.getDefault().post(new SnakeDelPreSucEvent(datas[11]));
                break;
            default:
                break;
        }
    }

    /**
     * Copies this packet's payload into its half of the navigation buffer and then re-parses the
     * whole buffer. A half that has not been received yet therefore still holds the bytes from an
     * earlier load.
     */
    public void freshDevNavDatas(byte[] datas) {

        copyData2Recall(Sgb.packPos, datas, 1);
        freshDanteName(Sgb.devNavDatas);
        freshRecChName(Sgb.devNavDatas);
        freshRecV48(Sgb.devNavDatas);
        freshRecGain(Sgb.devNavDatas);
        freshDevID(Sgb.devNavDatas);

    }

    /**
     * A valid slot is marked with the "---EMPTY---" text. A short packet or an out-of-range slot
     * changes nothing.
     */
    public void freshSnakeDelPre(byte[] datas) {
        if (datas.length < 12 || !isIndexInRange(datas[11], Sgb.devPreNames.length)) {
            return;
        }
        Sgb.devPreNames[datas[11]] = "---EMPTY---";
    }

    private static boolean isIndexInRange(int index, int length) {
        return index >= 0 && index < length;
    }

    /**
     * The version byte's hex digits are read as a decimal number, so byte 0x12 gives "12", which
     * becomes 12, and because 12 is greater than 11 verLock is set. Byte 0x11 gives 11 and leaves
     * verLock false.
     */
    public void freshVersion(byte[] datas) {
        String verNum = Integer.toHexString(datas[11]);
        int ver = Integer.parseInt(verNum);
        verLock = ver > 11;
        Sgb.devVer = "v " + numToHex8(datas[11]).charAt(0) + "." + numToHex8(datas[11]).charAt(1);
    }

    /**
     * Stores a saved preset name: the slot comes from byte 11 and the 16 name bytes from bytes 12
     * to 27, with surrounding whitespace trimmed. Packets under 28 bytes and out-of-range slots
     * are ignored.
     */
    public void freshDevPreset(byte[] datas) {
        if (datas.length < 28) {
            return;
        }
        int posIndex = datas[11];
        if (!isIndexInRange(posIndex, Sgb.devPreNames.length)) {
            return;
        }
        char[] chars = new char[16];
        int count = 0;
        for (int i = 12; i < 28; i++) {
            chars[count] = (char) datas[i];
            count++;
        }
        String name = String.valueOf(chars);
        Sgb.devPreNames[posIndex] = name.trim();
    }

    /**
     * A recall first clears the default flag and then parses the assembled recall buffer at the
     * same offsets as a navigation load. It also parses preset names, and those offsets, 451 to
     * 834, span both 470-byte halves.
     */
    private void freshRecall(byte[] datas) {
        freshDefSetCount(false);
        copyData2Recall(Sgb.packPos, datas, 0);
        freshDanteName(Sgb.recalDatas);
        freshRecChName(Sgb.recalDatas);
        freshRecV48(Sgb.recalDatas);
        freshRecGain(Sgb.recalDatas);
        freshDevID(Sgb.recalDatas);
        freshPresetName(Sgb.recalDatas);
    }

    // type 0 fills the recall buffer, anything else the device navigation buffer
    public void copyData2Recall(int packPos, byte[] srcDatas, int type) {
        // Copies payload bytes 25 to 494 of the packet. A pack position of 0 fills buffer indexes
        // 0 to 469, and any other value fills 470 to 939. If the source packet is shorter than 495
        // bytes, or the buffer is shorter than the target half, nothing is copied.
        int startPos = 25;
        int length = 470;
        byte[] datas = type == 0 ? Sgb.recalDatas : Sgb.devNavDatas;
        byte[] recDatas = datas;
        int startNum = packPos == 0 ? 0 : 470;
        if (srcDatas == null || recDatas == null
                || srcDatas.length < startPos + length
                || recDatas.length < startNum + length) {
            return;
        }
        System.arraycopy(srcDatas, startPos, recDatas, startNum, length);
    }

    public void freshDefSetCount(boolean flag) {
        UdpLongUtil.getInstance().freshDefFlag(flag);
    }

    /**
     * The index advances by 3 before each read and by 1 after it, so the 24 gains come from every
     * fourth byte starting at 358: 358, 362, and so on up to 358 + 4 × 23 = 450.
     */
    private void freshRecGain(byte[] datas) {
        int count = 355;
        int num = 0;
        for (int i = 0; i < 24; i++) {
            count = count + 3;
            Sgb.gains[num] = datas[count];
            count++;
            num++;
        }
    }

    /**
     * Reads the 24 channel values from the consecutive bytes 331 to 354.
     */
    private void freshRecV48(byte[] datas) {
        int count = 331;
        int num = 0;
        for (int i = 0; i < 24; i++) {
            Sgb.v48s[num] = datas[count];
            count++;
            num++;
        }
    }

    /**
     * Reads 24 channel names of 8 bytes each, which fill bytes 43 to 234. Each byte is widened to
     * one char and the name is trimmed.
     */
    private void freshRecChName(byte[] datas) {
        int count = 43;
        char[] chars;
        int num;
        for (int i = 0; i < 24; i++) {
            chars = new char[8];
            num = 0;
            for (int m = 0; m < 8; m++) {
                chars[num] = (char) datas[count];
                num++;
                count++;
            }
            String name = String.valueOf(chars);
            name = name.trim();
            Const.SNAKE_CH_TOP_TX[i] = name;
        }
    }

    /**
     * Shows the spinner, which also blocks touches, and hides it again on the UI thread after the
     * delay. A scheduler that has been shut down is replaced first, so the schedule call does not
     * fail.
     */
    public void showWait(int delayTime) {
        showLoading(true);
        if (sScheduledExecutorService.isShutdown()) {
            sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        sScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                    }
                });
            }
        }, delayTime, TimeUnit.MILLISECONDS);

    }

    /**
     * Builds the ID from bytes 7 and 8 as two-digit hex, for example bytes 0x01 and 0xFF give
     * "01ff", and records it in SnakeIpManager under the current address so the list row shows it
     * too.
     */
    private void freshDevID(byte[] datas) {
        Const.DEVID_1 = toHexString(datas[7]);
        Const.DEVID_2 = toHexString(datas[8]);
        Sgb.devID = Const.DEVID_1 + Const.DEVID_2;
        snakeIpManager.addID(Sgb.addr, Sgb.devID);
    }

    /**
     * Event types that match none of these branches open nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDialogEvent(OpenSnakeDialogEvent event) {
        if (event.type == Const.V48_TYPE) {
            v48Dialog.showOrHideDialog(v48Dialog, getSupportFragmentManager());
        } else if (event.type == Const.DEV_TYPE) {
            devDialog.showOrHideDialog(devDialog, getSupportFragmentManager());
        } else if (event.type == Const.ID_TYPE) {
            idDialog.showOrHideDialog(idDialog, getSupportFragmentManager());
        } else if (event.type == Const.DEF_TYPE) {
            defDialog.showOrHideDialog(defDialog, getSupportFragmentManager());
        } else if (event.type == Const.CH_TYPE) {
            chDialog.showOrHideDialog(chDialog, getSupportFragmentManager());
        } else if (event.type == Const.SAVE_PRE_TYPE) {
            savePreDialog.showOrHideDialog(savePreDialog, getSupportFragmentManager());
        } else if (event.type == Const.DEL_PRE_TYPE) {
            delPreDialog.showOrHideDialog(delPreDialog, getSupportFragmentManager());
        } else if (event.type == Const.LOAD_PRE_TYPE) {
            loadDialog.showOrHideDialog(loadDialog, getSupportFragmentManager());
        }
    }

    /**
     * Redraws both the title and the list, because freshDevID updated Sgb and the manager entry
     * for the current address before this event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecIDChangeEvent(RecIDChangeEvent event) {
        tvDevID.setText(Sgb.devID);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeNameEvent(ChangeDanteNameEvent event) {
        resetDev(Sgb.devName);
        adapter.notifyDataSetChanged();
    }

    /**
     * The recall parser has already refreshed Sgb.devName and Sgb.devID, so this only pushes them
     * to the title and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallEvent(SnakeRecallEvent event) {
        resetDev(Sgb.devName);
        tvDevID.setText(Sgb.devID);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDevNavEvent(SnakeRecDevNavEvent event) {
        resetDev(Sgb.devName);
        tvDevID.setText(Sgb.devID);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshMacEvent(FreshMacEvent event) {
        adapter.notifyDataSetChanged();
    }

    /**
     * The name is stored both in Sgb and in the manager entry for the current address, so the
     * title and the list row show the same name.
     */
    public void freshDanteName(byte[] datas) {

        Sgb.devName = getDevName(datas);
        snakeIpManager.addDeviceName(Sgb.addr, Sgb.devName);
    }

    /**
     * Byte 11 selects the channel and byte 12 holds the value. Short packets and out-of-range
     * channels are ignored.
     */
    public void fresh48VDatas(byte[] datas) {
        if (datas.length < 13) {
            return;
        }
        int channel = datas[11];
        if (!isIndexInRange(channel, Sgb.v48s.length)) {
            return;
        }
        Sgb.v48s[channel] = datas[12];

    }

    /**
     * Byte 11 selects the channel and the gain is taken from byte 14, so bytes 12 and 13 are
     * skipped. Packets under 15 bytes are ignored.
     */
    public void freshGains(byte[] datas) {
        if (datas.length < 15) {
            return;
        }
        int channel = datas[11];
        if (!isIndexInRange(channel, Sgb.gains.length)) {
            return;
        }
        Sgb.gains[channel] = datas[14];

    }

    /**
     * Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than "ffffffff". A
     * single digit is padded, so 5 becomes "05".
     */
    public String toHexString(byte b) {
        String result = Integer.toHexString(b & 0xFF);
        if (result.length() == 1) {
            result = '0' + result;
        }
        return result;
    }

    /**
     * Reads the same 16 name bytes, 11 to 26, as getDevName and logs each one. It has no
     * short-packet fallback, so the array must hold at least 27 bytes.
     */
    public String getRecallDevName(byte[] datas) {
        char[] chars = new char[16];
        int count = 11;
        int num = 0;
        while (count < 27) {
            VDebug.println("datas[i]====" + datas[count]);
            chars[num] = (char) datas[count];
            count++;
            num++;
        }
        return String.valueOf(chars).trim();
    }

    /**
     * Each of bytes 11 to 26 is widened to a char and the result is trimmed. Arrays shorter than
     * 27 bytes yield the fixed name "DIO-24".
     */
    public String getDevName(byte[] datas) {
        char[] chars = new char[16];
        if (datas.length < 27) {
            return "DIO-24";
        }
        int count = 11;
        int num = 0;
        while (count < 27) {

            chars[num] = (char) datas[count];
            count++;
            num++;
        }
        return String.valueOf(chars).trim();
    }

    /**
     * Reads 24 preset names of 16 bytes each from bytes 451 to 834 and overwrites every slot,
     * including slots that hold "---EMPTY---".
     */
    public void freshPresetName(byte[] datas) {
        int count = 451;
        char[] chars;
        int num;
        for (int i = 0; i < 24; i++) {
            chars = new char[16];
            num = 0;
            for (int m = 0; m < 16; m++) {
                chars[num] = (char) datas[count];
                num++;
                count++;
            }
            String name = String.valueOf(chars);
            name = name.trim();
            Sgb.devPreNames[i] = name;
        }
    }

    /**
     * The channel number in byte 11 counts from 1, so channel 1 fills slot 0. The 8 name bytes are
     * 13 to 20, and byte 12 is skipped. A channel of 0 or one beyond the array is ignored.
     */
    private void freshChNames(byte[] datas) {
        if (datas.length < 21) {
            return;
        }
        int index = datas[11] - 1;
        if (!isIndexInRange(index, Const.SNAKE_CH_TOP_TX.length)) {
            return;
        }
        char[] chars = new char[8];
        int num = 0;
        for (int i = 13; i < 21; i++) {
            chars[num] = (char) datas[i];
            num++;
        }
        String name = String.valueOf(chars);
        name = name.trim();
        Const.SNAKE_CH_TOP_TX[index] = name;
    }

    /**
     * The shared flag drives dispatchTouchEvent as well as the spinner, so every caller that shows
     * loading must also hide it.
     */
    public void showLoading(boolean flag) {
        Const.sloadFlag = flag;
        progressBar.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * While loading, every touch is consumed before it reaches any view, which blocks list clicks
     * and button presses until showLoading(false) runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (Const.sloadFlag) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSupportWarn(ShowSupportWarnEvent event) {
        supportDialog.showOrHideDialog(supportDialog, getSupportFragmentManager());
    }

    /**
     * Shows the about dialog only on the first launch. Clearing Sgb.first also stops init from
     * repeating the IGMP setup and the automatic detection when the activity is created again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAboutEvent(AboutDiaEvent event) {
        if (Sgb.first) {
            aboutDialog.showOrHideDialog(aboutDialog, getSupportFragmentManager());
            Sgb.first = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupportEvent(SupportEvent event) {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Toggles between English and Chinese depending on whether the current language is "zh",
     * stores the matching EN or CN value in Sgb.language, applies the new configuration and then
     * opens MainActivity.
     */
    public void changeLanguage() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (config.locale.getLanguage().equals("zh")) {
            config.locale = Locale.ENGLISH;
            Sgb.language = EN;
        } else {
            config.locale = Locale.CHINESE;
            Sgb.language = CN;
        }
        resources.updateConfiguration(config, dm);
        refreshSelf();
    }

    /**
     * Clearing the top of the back stack brings an existing MainActivity forward instead of
     * stacking a new copy, so screens above it are closed.
     */
    public void refreshSelf() {
        Intent intent = new Intent(OtherDeviceActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        VDebug.println("更新了");
    }

    /**
     * Every resume returns to the gain tab and highlights button 0, whichever tab was open before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        switchFragment(gainF);
        freshBtnBg(btns, 0);
    }

    /**
     * The button at the given index gets the lit background and all the other buttons get the
     * unlit one. A null or empty list is skipped.
     */
    public void freshBtnBg(List<Button> btns, int position) {
        if (btns != null && btns.size() > 0) {
            for (int i = 0; i < btns.size(); i++) {
                btns.get(i).setBackground(getResources().getDrawable(i == position ? R.mipmap.big_btn_ligth_blue : R.mipmap.darrow_ulight));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecIGMPEvent(IGMPEvent event) {
        Sgb.IGMP = event.flag;
    }

    /**
     * Only type 1 stops the long connection and shows the lock dialog. Version replies with
     * verLock set post this event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLockScreen(ShowLockEvent event) {
        if (event.type == 1) {
            UdpLongUtil.getInstance().stopConnect();
            lockDialog.showOrHideDialog(lockDialog, getSupportFragmentManager());
        }
    }

    /**
     * Only device type 1 opens MainActivity. This activity stays in the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWarningVersionEvent(WarningVersionEvent event) {
        if (event.devType == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    /**
     * After a successful version read on a live connection, the recall command is handed to the
     * long connection's send thread after 500 ms. Its reply is decoded by the recall branch of
     * onRecCommandEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecVerSucEvent(ReadVerSucEvent event) {
        if (Const.SCONN && event.type == 1) {
            getScheduleService2().schedule(new TimerTask() {
                @Override
                public void run() {
                    UdpLongUtil.getInstance().notifySendThread(sc.sendSRecall());
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }
}
