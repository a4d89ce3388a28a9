/*
 * Shared base for the app's screens. Before the window is created, it records the real screen size
 * and forces a landscape, full-screen window with the system bars hidden. It then registers with
 * the default EventBus, adds itself to a static activity list and caches references to the shared
 * device-state singletons. Static thread pools run delayed UI work and paired command sends.
 * Message text is chosen by gb.languageCode, and helpers pair even and odd channel positions. Two
 * back presses within two seconds finish every tracked activity and exit the process.
 */
package com.obdemex.yingshenwen.dm248;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obdemex.yingshenwen.dm248.domain.Channel;
import com.obdemex.yingshenwen.dm248.domain.Dca;
import com.obdemex.yingshenwen.dm248.domain.Fx;
import com.obdemex.yingshenwen.dm248.domain.Geq;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.domain.Meter;
import com.obdemex.yingshenwen.dm248.domain.Rta;
import com.obdemex.yingshenwen.dm248.domain.SnakeGlobal;
import com.obdemex.yingshenwen.dm248.domain.SnakeIpManager;
import com.obdemex.yingshenwen.dm248.domain.SysParam;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.SendCommand;
import com.obdemex.yingshenwen.dm248.utils.TcpConn;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends FragmentActivity {
	public TcpConn tcpConn;
	public SendCommand sc;
	public Global gb;
	public SnakeGlobal Sgb;
	public SnakeIpManager snakeIpManager;
	public Channel[] chs;
	public Geq geq;
	protected Fx[] fxes;
	protected Dca dca;
	protected Rta rta;
	protected SysParam sys;
	/**
	 * Static list of live activities shared by every subclass: onCreate adds each instance and
	 * onDestroy removes it, so clear() can finish all screens at once.
	 */
	public static ArrayList<Activity> actList = new ArrayList<Activity>();
	/**
	 * Static, so the double-back window spans all activities: the first back press sets it, and a
	 * task scheduled 2000 ms later resets it.
	 */
	protected static boolean mBackKeyPressed;
	protected Meter meter;
	protected String languageType;
	/**
	 * Message text comes in EN_/ZH_ pairs; callers pick one by comparing gb.languageCode with ZH,
	 * as onBackPressed does.
	 */
	public String EN_NO_DEV_FIND = "No Device find , please check !";
	public String ZH_NO_DEV_FIND = "没 有 找 到 设 备 , 请 检 查 ！";

	public String EN_EXIT_SYS = "Press double click to exit the app";
	public String ZH_EXIT_SYS = "双 击 退 出 应 用";

	public String EN_SELECT_ONE = "Please select one to connect !";
	public String ZH_SELECT_ONE = "请 先 选 择 一 个 再 连 接";
	public String EN_COPY_SUC = "Copy Success !";
	public String ZH_COPY_SUC = "拷 贝 成 功 ！";
	public String EN_LOAD_SUC = "Load success !";
	public String ZH_LOAD_SUC = "加 载 成 功 ！";
	public String EN_GIAN_POWER_FIRST = "Please gant the permission first";
	public String ZH_GIAN_POWER_FIRST = "请 先 同 意 获 取 系 统 使 用 权 限";
	public String EN_GAIN_POWER_SUC = "grant permission success !";
	public String ZH_GAIN_POWER_SUC = "获 取 权 限 成 功 ！";
	public String EN_OPTION_WARN = "Option not available !";
	public String ZH_OPTION_WARN = "选 择 无 效 ！ 检 查 通 道 切 换";
	public String EN_CONN_BREAK = "Device Connect break , please check";
	public String ZH_CONN_BREAK = "与 机 器 连 接 断 开 , 请 检 查";
	public String EN_DEV_LOCK = "The Device is Locked !";
	public String ZH_DEV_LOCK = "机 器 已 锁 定 ！";
	public int ZH = 1;
	public int EN = 0;

	/**
	 * Maps both a null and an empty language code to null, so callers need only a null check
	 * before comparing.
	 */
	public String getSysLanguage() {
		if (TextUtils.isEmpty(languageType)) {
			return null;
		}
		return languageType;
	}

	/**
	 * A fixed pool of three threads, shared by all activities, runs the delayed bar hiding and the
	 * paired command sends; notifyBarStatus rebuilds it if it has been shut down.
	 */
	public static ExecutorService cachedThreadPool = Executors
			.newFixedThreadPool(3);
	public static ScheduledExecutorService scheduledExecutorService = new ScheduledThreadPoolExecutor(
			3);

	/**
	 * Returns the shared scheduler, replacing it with a five-thread one if it was shut down;
	 * because the field is static, every activity sees the replacement.
	 */
	public ScheduledExecutorService getScheduleService() {
		if (scheduledExecutorService.isShutdown()) {
			scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
		}
		return scheduledExecutorService;
	}

	public static ExecutorService sCachedThreadPool = Executors
			.newFixedThreadPool(3);
	public static ScheduledExecutorService sScheduledExecutorService = new ScheduledThreadPoolExecutor(
			3);

	public ScheduledExecutorService getScheduleService2() {
		if (sScheduledExecutorService.isShutdown()) {
			sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
		}
		return sScheduledExecutorService;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Runs before super.onCreate because requestWindowFeature inside it must come before any
		// content is added to the window.
		initDisplay();
		VDebug.println("init base");
		super.onCreate(savedInstanceState);
		hideBottomUIMenu();

		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		add(this);
		notifyBarStatus();
		initData();

	}

	@Override
	protected void onDestroy() {
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
		actList.remove(this);
		super.onDestroy();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDefaultEvent(DefaultEvent event) {

	}

	/**
	 * Copies the shared singletons and the channel, geq, fx, dca, rta, sys and meter objects into
	 * fields so subclasses reach them directly; it runs last in onCreate, after the window setup.
	 */
	public void initData() {
		sc = SendCommand.getInstance();
		tcpConn = TcpConn.getInstance();
		gb = Global.getInstance();
		Sgb = SnakeGlobal.getInstance();
		snakeIpManager = SnakeIpManager.getInstance();
		chs = gb.getChs();
		geq = gb.getGeq();
		fxes = gb.getFX();
		dca = gb.getDca();
		rta = gb.getRta();
		sys = gb.getSys();
		meter = gb.getMeter();
		languageType = Locale.getDefault().getLanguage();
		// Only a locale language of exactly "zh" selects Chinese (languageCode 1); any other
		// language, or none, falls back to English (0).
		if (getSysLanguage() != null && getSysLanguage().equals("zh")) {
			gb.languageCode = ZH;
		} else {
			gb.languageCode = EN;
		}
	}

	/**
	 * Reads a hidden system API through reflection: getWindowManagerService() is invoked
	 * statically, then hasNavigationBar() is called on the service it returns. Any failure, such
	 * as a missing class or method, is printed and leaves the result false.
	 */
	public static boolean deviceHasNavigationBar() {
		boolean haveNav = false;
		try {
			Class c = Class.forName("android.view.WindowManagerGlobal");
			Method m = c.getDeclaredMethod("getWindowManagerService");
			m.setAccessible(true);
			Object wms = m.invoke(null);
			Method m2 = wms.getClass().getDeclaredMethod("hasNavigationBar");
			m2.setAccessible(true);
			haveNav = (boolean) m2.invoke(wms);// true为有导航栏
		} catch (Exception e) {
			e.printStackTrace();
		}
		return haveNav;
	}

	/**
	 * hideBottomUIMenu uses non-sticky immersive mode, so a swipe brings the bars back and fires
	 * this listener, which hides them again.
	 */
	public void notifyBarStatus() {
		// 对view设置监听，可以监听view的系统ui显示状态。
		getWindow()
				.getDecorView()
				.setOnSystemUiVisibilityChangeListener(
						new View.OnSystemUiVisibilityChangeListener() {
							@Override
							public void onSystemUiVisibilityChange(
									int visibility) {
								// 状态栏重新显示时，2秒后再次隐藏
								if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
									// A cleared FULLSCREEN bit means the status bar is showing
									// again; the pool is rebuilt first because a shut-down pool
									// would reject the task.
									if (cachedThreadPool.isShutdown()) {
										cachedThreadPool = Executors
												.newFixedThreadPool(3);
									}
									cachedThreadPool
											.execute(new Runnable() {

												@Override
												public void run() {
													try {
														// The 2000 ms wait happens on a pool thread, not the
														// UI thread; the result is posted back with
														// runOnUiThread because the decor view must be
														// touched on the UI thread.
														Thread.sleep(2000);
														runOnUiThread(new Runnable() {

															@Override
															public void run() {
																hideBottomUIMenu();
															}
														});
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
											});

								}
							}
						});
	}

	// 隐藏虚拟按键，并且全屏
	protected void hideBottomUIMenu() {
		// Hides both the status bar and the navigation bar and lets the layout extend under them;
		// below API 19 it does nothing.
		if (Build.VERSION.SDK_INT >= 19) {
			View decorView = getWindow().getDecorView();
			decorView
					.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
	}

	/**
	 * Stores the screen size in the static Const.ScreenW and Const.ScreenH, then fixes the window
	 * as landscape, untitled and full-screen.
	 */
	public void initDisplay() {
		WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		Point size = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19
			display.getRealSize(size);
		}else{
			display.getSize(size);
		}

		Const.ScreenH = size.y;
		Const.ScreenW = size.x;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	}

	/**
	 * Index 0 always gives "OFF". Any other index is looked up in Dconst.ChGain when sys.knob is 1
	 * and in Dconst.V2_ChGain otherwise, with "dB" appended. The index must lie inside the chosen
	 * table.
	 */
	public String getGainText(int id) {
		String gainText;
		if (id == 0) {
			gainText = "OFF";
		} else {
			if (Global.getInstance().getSys().knob == 1) {
				gainText = Dconst.ChGain[id] + "dB";
			} else {
				gainText = Dconst.V2_ChGain[id] + "dB";
			}
		}
		return gainText;
	}

	/**
	 * For non-negative pos, returns the other member of its even/odd pair: 0 gives 1, 1 gives 0, 4
	 * gives 5 and 5 gives 4.
	 */
	public int getLinkPos(int pos) {
		int linkPos;
		if ((pos + 1) % 2 == 1) {
			linkPos = pos + 1;
		} else {
			linkPos = pos - 1;
		}
		return linkPos;
	}

	@Override
	public void onBackPressed() {
		// The first press shows the exit hint and opens a 2000 ms window; a second press inside
		// that window finishes every tracked activity and ends the process with System.exit(0).
		if (!mBackKeyPressed) {
			ToastUtil.showToast(this,
					gb.languageCode == ZH ? ZH_EXIT_SYS : EN_EXIT_SYS);
			mBackKeyPressed = true;
			if (scheduledExecutorService.isShutdown()) {
				scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
			}
			scheduledExecutorService.schedule(new TimerTask() {

				@Override
				public void run() {
					mBackKeyPressed = false;
				}
			}, 2000, TimeUnit.MILLISECONDS);
		} else {
			clear();
			System.exit(0);
		}

	}

	/**
	 * Calls finish() on every activity in actList; each activity's onDestroy removes its own entry
	 * later.
	 */
	public static void clear() {
		if (actList != null) {
			for (int i = 0; i < actList.size(); i++) {
				actList.get(i).finish();
			}
		}
	}

	public static void add(Activity aty) {
		if (actList != null) {
			actList.add(aty);
		}
	}

	/**
	 * Returns the even member of the pair: 0 and 1 both give 0, and 2 and 3 both give 2.
	 */
	public int getLinkTopPos(int pos) {
		int topPos;
		if ((pos + 1) % 2 == 1) {
			topPos = pos;
		} else {
			topPos = pos - 1;
		}
		return topPos;
	}

	/**
	 * Returns the odd member of the pair: 0 and 1 both give 1, and 2 and 3 both give 3.
	 */
	public int getLinkBotPos(int pos) {
		int linkPos;
		if ((pos + 1) % 2 == 1) {
			linkPos = pos + 1;
		} else {
			linkPos = pos;
		}
		return linkPos;
	}

	// 获取变联库里面变联通道对应的speaker位置，由于一条变联通道包含两个配置的speaker，
	// 所以默认麦克风位置当传入的为speaker A，那么返回则为mic A,如果传入的为speaker B
	// 则返回mic B,依次类推

	public int getDefLinkPos(int pos) {
		// Even positions give 1 and odd ones give 2, so 0 gives 1, 1 gives 2 and 2 gives 1.
		int defPos;
		if ((pos + 1) % 2 == 1) {
			defPos = 1;
		} else {
			defPos = 2;
		}
		return defPos;
	}

	// 发送有连续两条命令指令的方法
	public void sendDoubleCMD(final byte[] params1, final byte[] params2) {
		// Runs on the shared pool so the 200 ms gap does not block the caller; if the first send
		// throws, the second command is never sent.
		cachedThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				try {
					tcpConn.notifySendThread(params1);
					Thread.sleep(200);
					tcpConn.notifySendThread(params2);
				} catch (Exception e) {
					VDebug.println("进入发送双命令异常");
					e.printStackTrace();
				}
			}
		});

	}
	
	
	/**
	 * Sets the locale on the Resources from getResources(); text already on screen keeps its old
	 * language until views are reloaded, and gb.languageCode is not changed here.
	 */
	public void changeLanguage(int language) {
		Resources resources = getResources();// 获得res资源对象
		DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
		Configuration config = resources.getConfiguration();// 获得设置对象
		if (language == ZH) {
			config.locale = Locale.CHINESE; // 简体中文
		} else {
			config.locale = Locale.ENGLISH; // 英文
		}
		resources.updateConfiguration(config, dm);
	}
	/**
	 * With FLAG_ACTIVITY_CLEAR_TOP, if toClassName is already in the task, the activities above it
	 * are finished; under the standard launch mode, that instance is also recreated, which reloads
	 * its text.
	 */
	public void refreshSelf(Class<?> toClassName) {
		Intent intent = new Intent(getApplicationContext(), toClassName);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}
	
	/**
	 * Lowercase hex padded to at least two digits: 10 gives "0a", 255 gives "ff", 300 gives "12c",
	 * and a negative int prints eight digits.
	 */
	public String numToHex8(int b) {
		return String.format("%02x", b);// 2表示需要两个16进行数
	}
	
	// 用于将变联库里面的变联位置参数转换为performer中这条变联里面mix通道中哪个mic集合，
		// 例如变联库0-3，实际表现为mic A,B -- > mic E,F
	
	public int getRecRealEQPos(int Pos){
		// Position 1 maps to 4 and 2 maps to 5; any other value is shifted down by three, so 3
		// gives 0 and 6 gives 3.
		int recRealEQPos;
		if(Pos == 1){
			recRealEQPos = 4;
		}else if(Pos == 2){
			recRealEQPos = 5;
		}else{
			recRealEQPos = Pos - 3;
		}
		return recRealEQPos;
	}
}
