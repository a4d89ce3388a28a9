/*
 * Base class for the app's fragments. The constructor caches the sub-objects of the `Global` and
 * `SnakeGlobal` singletons, plus the TCP connection and command sender, so subclasses read and
 * change shared device state directly. Registration with the default EventBus follows the view: it
 * is made in onCreate or onViewStateRestored and dropped in onDestroyView. The empty MAIN-thread
 * onEvent gives the class a @Subscribe method, which EventBus requires at register. The other
 * helpers turn 0/1 flags into button backgrounds and labels, map channel and EQ indices between
 * display, storage and send positions, and format values from `Dconst` lookup tables.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ChbarConstraint;
import com.obdemex.yingshenwen.dm248.domain.AutoMix;
import com.obdemex.yingshenwen.dm248.domain.Channel;
import com.obdemex.yingshenwen.dm248.domain.Copy;
import com.obdemex.yingshenwen.dm248.domain.Dca;
import com.obdemex.yingshenwen.dm248.domain.Digital;
import com.obdemex.yingshenwen.dm248.domain.Fx;
import com.obdemex.yingshenwen.dm248.domain.Geq;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.domain.Meter;
import com.obdemex.yingshenwen.dm248.domain.OutAux;
import com.obdemex.yingshenwen.dm248.domain.Rout;
import com.obdemex.yingshenwen.dm248.domain.SnakeGlobal;
import com.obdemex.yingshenwen.dm248.domain.SysParam;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.SendCommand;
import com.obdemex.yingshenwen.dm248.utils.TcpConn;
import com.obdemex.yingshenwen.dm248.utils.VDebug;
import com.obdemex.yingshenwen.dm248.view.FFTView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.obdemex.yingshenwen.dm248.utils.Const.POS;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.Freq_Tab;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.QGain;
import static com.obdemex.yingshenwen.dm248.utils.Dconst.Q_TAB;

public class BaseFragment extends Fragment {
	/**
	 * ZH and EN are compared with gb.languageCode in freshBtn and freshOnOffBtn; changeLanguage
	 * tests the literal 1, which matches ZH.
	 */
	public static int ZH = 1, EN = 0;
	public static int FULL_PAGE = 1;
	public static int MAIN_PAGE = 0;
	public int MAX = 35;
	public final String EN_S_THRESH = "Threshold";
	public final String EN_S_ATTACK = "Attack";
	public final String EN_S_RELEASE = "Release";
	public final String EN_S_RATIO = "Ratio";
	public final String EN_S_GAIN = "Gain";
	public final String ZH_S_THRESH = "阈 值";
	public final String ZH_S_ATTACK = "启 动 时 间";
	public final String ZH_S_RELEASE = "释 放 时 间";
	public final String ZH_S_RATIO = "压 缩 比 率";
	public final String ZH_S_GAIN = "增 益 补 偿";
	protected Global gb;
	protected Copy copy;
	protected SnakeGlobal Sgb;
	protected Channel[] chs;
	protected Digital dig;
	protected Fx[] fxes;
	protected Rout rout;
	protected Geq geq;
	protected AutoMix autoMix;
	protected OutAux outAux;
	protected Dca dca;
	protected SysParam sys;
	protected Meter meter;
	TcpConn tcpConn;
	SendCommand sc;

	/**
	 * Static, so one value is shared by every fragment; each constructor resets it through
	 * initSleep, and sendDoubleCMD waits this many milliseconds between its two commands.
	 */
	public static int threadSleep = 150;// 线程休眠时间
	public static final int QUICK = 150;
	public static final int SLOW = 250;
	public static final int GAIN_MAX = 80;

	/**
	 * Runs before the fragment is attached, so it touches only singletons; getActivity() is not
	 * usable here.
	 */
	public BaseFragment() {
		gb = Global.getInstance();
		Sgb = SnakeGlobal.getInstance();
		chs = gb.getChs();
		fxes = gb.getFX();
		dig = gb.getDig();
		rout = gb.getRout();
		geq = gb.getGeq();
		autoMix = gb.getAto();
		outAux = gb.getOutAux();
		dca = gb.getDca();
		copy = gb.getCopy();
		sys = gb.getSys();
		meter = gb.getMeter();
		tcpConn = TcpConn.getInstance();
		sc = SendCommand.getInstance();
		initSleep();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// EventBus throws if an object is registered twice, so the check lets onCreate and
		// onViewStateRestored both attempt registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// A view rebuilt from the back stack gets no new onCreate, so registration is repeated here.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	public ScheduledExecutorService getScheduleService() {
		// A shut-down pool is replaced by a new five-thread pool, stored back in the static
		// BaseActivity field so later callers share the replacement.
		if (BaseActivity.scheduledExecutorService.isShutdown()) {// 如果线程池已关闭，则重新创建
			BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
		}
		return BaseActivity.scheduledExecutorService;
	}

	public void initSleep() {
		// API level 20 and above gets QUICK (150 ms); API 19 and below gets SLOW (250 ms).
		if (Build.VERSION.SDK_INT > 19) {
			threadSleep = QUICK;// 较新的系统使用较短的休眠时间
		} else {
			threadSleep = SLOW;
		}
	}

	// 以下几个方法根据状态修改按钮背景
	protected void setYellowBg(View v, int on) {
		Drawable drawable;
		// Inverted polarity: 0 gives the yellow highlight and any other value the plain
		// background.
		if (0 == on) {
			drawable = getActivity().getResources().getDrawable(R.mipmap.round_yellow);
		} else {
			drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
		}
		v.setBackground(drawable);
	}

	protected void setBlueBg(View v, int on) {
		Drawable drawable;
		// Only exactly 1 lights the button; 0, 2 or -1 all fall to the plain background.
		if (1 == on) {
			drawable = getActivity().getResources().getDrawable(R.mipmap.big_btn_ligth_blue);
		} else {
			drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
		}
		v.setBackground(drawable);
	}

	protected void setBlueBg2(View v, int on) {
		Drawable drawable;
		// Same images as setBlueBg with the test reversed: 0 lights, anything else is plain.
		if (0 == on) {
			drawable = getActivity().getResources().getDrawable(R.mipmap.big_btn_ligth_blue);
		} else {
			drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
		}
		v.setBackground(drawable);
	}

	protected void setGreenBg(View v, int on) {
		Drawable drawable;
		// Lights only on exactly 1, like setBlueBg.
		if (1 == on) {
			drawable = getActivity().getResources().getDrawable(R.mipmap.big_btn_green);
		} else {
			drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
		}
		v.setBackground(drawable);
	}

	protected void setGreenBg2(View v, int on) {
		Drawable drawable;
		// Reversed from setGreenBg: 0 lights.
		if (0 == on) {
			drawable = getActivity().getResources().getDrawable(R.mipmap.big_btn_green);
		} else {
			drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
		}
		v.setBackground(drawable);
	}

	// 参数z为本次点击的按钮索引
	public void setSelectBg(List<Button> btnArray, int z) {
		Drawable drawable;
		for (int j = 0; j < btnArray.size(); j++) {
			// Exactly one button is lit; if z is outside the list (for example -1), every button
			// gets the plain background, as in setBgDef.
			if (j == z) {
				drawable = getActivity().getResources().getDrawable(R.mipmap.big_btn_ligth_blue);
			} else {
				drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
			}
			btnArray.get(j).setBackground(drawable);
		}
	}

	public void setSelectBg2(List<Button> btnArray, int z) {
		Drawable drawable;
		for (int j = 0; j < btnArray.size(); j++) {
			if (j == z) {
				drawable = getActivity().getResources().getDrawable(R.mipmap.big_btn_green);
			} else {
				drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
			}
			btnArray.get(j).setBackground(drawable);
		}
	}

	public void setBgDef(List<Button> btnArray) {
		Drawable drawable;
		for (int j = 0; j < btnArray.size(); j++) {
			drawable = getActivity().getResources().getDrawable(R.mipmap.darrow_ulight);
			btnArray.get(j).setBackground(drawable);
		}
	}

	// 刷新二级按钮的状态
	public void freshBtn(Button bt, int statu) {
		boolean isZh = (gb.languageCode == ZH ? true : false);
		if (isZh) {
			// statu 1 shows "ON" with the green highlight from setGreenBg; 0 shows "OFF" on the
			// plain background.
			bt.setText(0 == statu ? "关 闭" : "开 启");
		} else {
			bt.setText(0 == statu ? "OFF" : "ON");
		}
		setGreenBg(bt, statu);
	}

	public void freshOnOffBtn(Button bt, int statu) {
		boolean isZh = (gb.languageCode == ZH ? true : false);
		if (isZh) {
			// Opposite convention from freshBtn: statu 0 means on, so it shows "ON" and
			// setGreenBg2 lights green on 0.
			bt.setText(0 == statu ? "开 启" : "关 闭");
		} else {
			bt.setText(0 == statu ? "ON" : "OFF");
		}
		setGreenBg2(bt, statu);
	}

	// 将本地的int增益，转成文本格式
	public String getGainText(int z) {
		String str = "";
		// Gain 0 is shown as OFF without a table lookup; other values index ChGain when sys.knob
		// is 1 and V2_ChGain otherwise, so z must lie inside the chosen table.
		if (0 == z) {
			str = "OFF";
		} else {
			str = (Global.getInstance().getSys().knob == 1) ? Dconst.ChGain[z] + "dB" : Dconst.V2_ChGain[z] + "dB";
		}
		return str;
	}

	// v2预增益
	public String getGainTv(int index) {
		// The index goes straight into SNAKE_GAIN with no range check.
		return Dconst.SNAKE_GAIN[index];
	}

	public void sendDoubleCMD(byte[] bt1, byte[] bt2) {
		final byte[] cache1 = bt1;
		final byte[] cache2 = bt2;
		// Runs on the cached pool so the sleep does not block the UI thread; inside the runnable
		// the second command always follows the first by threadSleep ms. If the first send throws,
		// the second is skipped.
		BaseActivity.cachedThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				try {
					tcpConn.notifySendThread(cache1);// 修改参数
					Thread.sleep(threadSleep);
					tcpConn.notifySendThread(cache2);// 修改参数
				} catch (Exception e) {
					VDebug.println("进入发送双命令异常");
					e.printStackTrace();
				}
			}
		});

	}

	/**************************************************************************************
	 * 判断指定索引的联调设置：前面各位中有为1的值，或最后一位（DCA通道设置）不为0时返回true，否则返回false
	 **************************************************************************************/
	public boolean identyDcaSet(int dcaIndex, int setSpeakerGainedFlags[][]) {
		if (null != setSpeakerGainedFlags && dcaIndex < setSpeakerGainedFlags.length) {
			// Every slot except the last is a gain-compensation flag, and a value of exactly 1
			// returns true at once. The last slot returns true for any nonzero value. Example
			// rows: {0,1,0} gives true, {0,0,5} gives true, {0,0,0} gives false, and an empty row
			// skips the loop and gives false.
			for (int z = 0; z < setSpeakerGainedFlags[dcaIndex].length; z++) {
				if (z != setSpeakerGainedFlags[dcaIndex].length - 1) // 前面遍历的都是设置的增益补偿
				{
					if (1 == setSpeakerGainedFlags[dcaIndex][z]) {
						return true;
					}
				} else // 最后一位表示对应DCA通道设置
				{
					return (0 != setSpeakerGainedFlags[dcaIndex][z]);
				}
			}
			return false;
		} else {
			return false;
		}
	}

	public void setBarBlockVisual(int index, ChbarConstraint chbarConstraint) {
		// An index above 34 matches no branch and leaves the blocks as they were.
		if (index < 24) // 关闭所有
		{
			for (int i = 0; i < 4; i++) {
				chbarConstraint.setInVisualBlock(false, i);
			}
		} else if (index >= 24 && index < 26) // 只显示第0块
		{
			chbarConstraint.setInVisualBlock(true, 0);
			chbarConstraint.setInVisualBlock(false, 1);
			chbarConstraint.setInVisualBlock(false, 2);
			chbarConstraint.setInVisualBlock(false, 3);
		} else if (index >= 26 && index <= 33)
		{
			chbarConstraint.setInVisualBlock(true, 0);
			chbarConstraint.setInVisualBlock(true, 3);
			chbarConstraint.setInVisualBlock(false, 1);
			chbarConstraint.setInVisualBlock(false, 2);
		} else if (index == 34) {
			chbarConstraint.setInVisualBlock(true, 0);
			chbarConstraint.setInVisualBlock(false, 1);
			chbarConstraint.setInVisualBlock(false, 2);
			chbarConstraint.setInVisualBlock(true, 3);
		}
	}

	public int getTransMeter(int transMeter) {
		// The raw meter value is used directly as an index into GATE_COMP_METERS.
		return Dconst.GATE_COMP_METERS[transMeter];
	}

	public String getDspScene(int index) {
		int channelScene = sys.chPreset[index];
		String sceneName;
		// A negative chPreset, or a preset slot whose name is "---Empty---", falls back to "
		// Default"; the leading space matches the named case.
		if (channelScene >= 0 && !(sys.dspPreNames[channelScene].equals("---Empty---"))) {
			sceneName = " " + sys.dspPreNames[channelScene];
		} else {
			sceneName = " Default";
		}
		return sceneName;
	}

	public void changeDspSceneMid(TextView text, int index) { // 根据索引显示对应的Dsp场景名称
		text.setText(getDspScene(index));
	}

	/***************
	 * 联调补偿中返回对应的配对索引
	 */
	public int getLinkPos(int index) {
		int connectPos;
		// (index + 1) % 2 == 1 holds for even indices, so pairs are (0,1), (2,3) and so on; for
		// example 4 maps to 5 and 5 maps back to 4.
		if ((index + 1) % 2 == 1) {
			connectPos = index + 1;
		} else {
			connectPos = index - 1;
		}
		return connectPos;
	}

	/***************
	 * 联调补偿中返回双数索引的配对索引
	 */
	public int getLinkTopPos(int index) {
		int connectPos;
		// Returns the even member of the pair: both 4 and 5 give 4.
		if ((index + 1) % 2 == 1) {
			connectPos = index;
		} else {
			connectPos = index - 1;
		}
		return connectPos;
	}

	/***************
	 * 联调补偿中返回单数索引的配对索引
	 */
	public int getLinkBotPos(int index) {
		int connectPos;
		// Returns the odd member of the pair: both 4 and 5 give 5.
		if ((index + 1) % 2 == 1) {
			connectPos = index + 1;
		} else {
			connectPos = index;
		}
		return connectPos;
	}

	/*************************************************
	 * 返回联调补偿中默认的配对索引(1,2)
	 */
	public int getDefLinkPos(int index) {
		int connectPos;
		// An even index gives 1 and an odd index gives 2, whatever the pair.
		if ((index + 1) % 2 == 1) {
			connectPos = 1;
		} else {
			connectPos = 2;
		}
		return connectPos;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unregistered here rather than in onDestroy, so events stop with the view. A view rebuilt
		// without a new onCreate is re-registered in onViewStateRestored.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
	}

	public void changeLanguage(int LanguageCode) {
		Resources resources = getResources();// 获得res资源对象
		DisplayMetrics dm = resources.getDisplayMetrics();// 获得屏幕参数：主要是分辨率，像素等。
		Configuration config = resources.getConfiguration();// 获得设置对象
		// Only 1 (ZH) selects Chinese; every other code selects English.
		if (LanguageCode == 1) {
			config.locale = Locale.CHINESE; // 简体中文
		} else {
			config.locale = Locale.ENGLISH;
		}
		resources.updateConfiguration(config, dm);
	}

	protected void UpdateUiForLanguage() {
	}

	protected int changeFlag(int statu) {
		// 0 becomes 1, and any nonzero value becomes 0.
		int result = 0 == statu ? 1 : 0;
		return result;
	}

	public int setBorderBg(int flags) {
		return (flags == 1 ? R.drawable.textborder2 : R.drawable.textborder);
	}

	public int getRealIndex(int channelIndex) {
		// Display index to internal index: 26 and up shift down by 2 (26 to 24), while 24 and 25
		// move to 32 and 33 so they do not collide. getSendIndex reverses this, for example 30 to
		// 28 and back to 30.
		if (channelIndex >= 26) {
			return channelIndex - 2;
		} else
			switch (channelIndex) {
			case 24:
				return 32; // 避免混淆采用另一套索引
			case 25:
				return 33; // 避免混淆采用另一套索引
			default:
				return channelIndex;
			}
	}

	// 第二路EQ对应的真实索引
	public int getRecRealEQPos(int channelIndex) {
		// 1 maps to 4 and 2 maps to 5; other values drop by 3, so 3 gives 0.
		if (channelIndex == 1) {
			return 4;
		} else if (channelIndex == 2) {
			return 5;
		} else {
			return (channelIndex - 3);
		}
	}

	// 第二路EQ发送索引
	public int getRecSendEQPos(int channelIndex) {
		// 4 maps to 0 and 5 maps to 1; other values rise by 2, so 0 gives 2.
		if (channelIndex == 4) {
			return 0;
		} else if (channelIndex == 5) {
			return 1;
		} else {
			return (channelIndex + 2);
		}
	}

	// 保存时使用的EQ索引
	public int getSaveEQPos(int channelIndex) {
		// 0 maps to 4 and 1 maps to 5; other values drop by 2, so 2 gives 0.
		if (channelIndex == 0) {
			return 4;
		} else if (channelIndex == 1) {
			return 5;
		} else {
			return (channelIndex - 2);
		}
	}

	// 根据传递过来健入参的不同，return不同的结果
	public int getSendIndex(int Channelpos) {
		// Below 24 the index is unchanged; 32 and 33 go back to 24 and 25; the rest rise by 2, so
		// 24 gives 26.
		if (Channelpos < 24) {
			return Channelpos;
		} else if (Channelpos == 32)
		{
			return 24;
		} else if (Channelpos == 33)
		{
			return 25;
		} else {
			return (Channelpos + 2);
		}
	}

	public void freshFFT(FFTView fftView) {
		double[] freq= new double[6];
		double[] gain= new double[6];
		double[] qVal= new double[6];
		int[]hlp=new int[6];
		// Reads six EQ bands of the channel at static POS, so eqs must hold at least six entries.
		// Each stored ID is turned into a real frequency, gain and Q through the Dconst tables,
		// and the results go to the view as four parallel arrays.
		for(int i=0;i<6;i++) {
			freq[i]=Freq_Tab[chs[POS].eqs[i].freqID];
			gain[i]=QGain[chs[POS].eqs[i].gainID];
			qVal[i]=Q_TAB[chs[POS].eqs[i].qID];
			hlp[i]=chs[POS].eqs[i].hlpTypeID;
		}
		fftView.copyToShow(freq,gain,qVal,hlp);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DefaultEvent cmd) {
	}
}
