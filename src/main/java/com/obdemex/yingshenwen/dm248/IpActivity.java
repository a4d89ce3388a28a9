/*
 * Finds mixer devices on the local network, connects to the one the user picks over TCP, and turns
 * every packet the device sends into updates of the shared model objects. Discovery runs in
 * stages: refreshConn sends a UDP broadcast, the second UdpStopEvent starts a TCP probe of each
 * reported IP, and the name replies are collected until a 6-second timer posts FastDectEndEvent,
 * which rebuilds the IP list. Once connected, ReceiveCommandEvent bytes go into one shared buffer
 * (Reclist) that reassembles frames, and HandleNormalCommand dispatches on byte 10 to a fresh*
 * parser and then posts a matching EventBus event. A successful version read requests a recall and
 * four preset lists; the fourth preset reply while first is true opens MainActivity.
 */
package com.obdemex.yingshenwen.dm248;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.adapter.ListIpAdapter;
import com.obdemex.yingshenwen.dm248.dialog.LockDialog;
import com.obdemex.yingshenwen.dm248.domain.AutoMix;
import com.obdemex.yingshenwen.dm248.domain.Channel;
import com.obdemex.yingshenwen.dm248.domain.Dca;
import com.obdemex.yingshenwen.dm248.domain.Digital;
import com.obdemex.yingshenwen.dm248.domain.Fx;
import com.obdemex.yingshenwen.dm248.domain.Global;
import com.obdemex.yingshenwen.dm248.domain.IpManager;
import com.obdemex.yingshenwen.dm248.domain.OutAux;
import com.obdemex.yingshenwen.dm248.domain.Rout;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.ConnectEvent;
import com.obdemex.yingshenwen.dm248.event.DigitalOutTypeEvent;
import com.obdemex.yingshenwen.dm248.event.FastConnDeviceNameEvent;
import com.obdemex.yingshenwen.dm248.event.FastDectEndEvent;
import com.obdemex.yingshenwen.dm248.event.GateCompLedEvent;
import com.obdemex.yingshenwen.dm248.event.LcdKnobEvent;
import com.obdemex.yingshenwen.dm248.event.LoadLocSuccessEvent;
import com.obdemex.yingshenwen.dm248.event.LoadSuccessScenEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.ReadVerSucEvent;
import com.obdemex.yingshenwen.dm248.event.RealeaseBtnEvent;
import com.obdemex.yingshenwen.dm248.event.RecActiveGroupEvent;
import com.obdemex.yingshenwen.dm248.event.RecAutoMixEvent;
import com.obdemex.yingshenwen.dm248.event.RecChNameEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecCompEvent;
import com.obdemex.yingshenwen.dm248.event.RecDeviceNameEvent;
import com.obdemex.yingshenwen.dm248.event.RecDigOutEvent;
import com.obdemex.yingshenwen.dm248.event.RecFXEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGEQEvent;
import com.obdemex.yingshenwen.dm248.event.RecGainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGateEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSetEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSoloEvent;
import com.obdemex.yingshenwen.dm248.event.RecMixBusEvent;
import com.obdemex.yingshenwen.dm248.event.RecOutAuxEvent;
import com.obdemex.yingshenwen.dm248.event.RecPEQEvent;
import com.obdemex.yingshenwen.dm248.event.RecSoloEvent;
import com.obdemex.yingshenwen.dm248.event.RecV48Event;
import com.obdemex.yingshenwen.dm248.event.RecallEvent;
import com.obdemex.yingshenwen.dm248.event.ReceiveCommandEvent;
import com.obdemex.yingshenwen.dm248.event.RoutAllPrePostEvent;
import com.obdemex.yingshenwen.dm248.event.RtaEvent;
import com.obdemex.yingshenwen.dm248.event.SaveDelPreSuccessEvent;
import com.obdemex.yingshenwen.dm248.event.SaveLoadingEvent;
import com.obdemex.yingshenwen.dm248.event.ShowLockEvent;
import com.obdemex.yingshenwen.dm248.event.SynPanEvent;
import com.obdemex.yingshenwen.dm248.event.SystemSetEvent;
import com.obdemex.yingshenwen.dm248.event.UdpStopEvent;
import com.obdemex.yingshenwen.dm248.event.WarningVersionEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.TcpConn;
import com.obdemex.yingshenwen.dm248.utils.TcpDetectUtil;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;
import com.obdemex.yingshenwen.dm248.view.ScaleTextView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IpActivity extends BaseActivity {
	public String EN_STR_CONN = "Connect", EN_STR_DIS_CONN = "Disconnect";
	public String ZH_STR_CONN = "连 接 ", ZH_STR_DIS_CONN = "断 开 连 接";
	/**
	 * Port used both for the quick detection probes and for the full TCP connection.
	 */
	private int tcpConPort = 5000;
	/**
	 * ipPos is the selected row in the device list, with -1 meaning none. UDP_END_COUNT counts
	 * UdpStopEvents so that the first one can be ignored.
	 */
	private int ipPos = -1,UDP_END_COUNT=0;
	/**
	 * One reassembly buffer per discovered IP, so that probe replies arriving from several devices
	 * at once do not mix their bytes.
	 */
	private HashMap<String,ArrayList<Byte>> hashMap = new HashMap<>();
	/**
	 * Single reassembly buffer for the connected device's stream. It is filled only from
	 * onReceiveTcpEvent and cleared on each new connection.
	 */
	private ArrayList<Byte> Reclist = new ArrayList<>();
	private ListIpAdapter adapter;
	private int lastPos;
	/**
	 * IPs that answered the quick probe with a device-name frame; onEndFastTcpEvent swaps these in
	 * as the new device list.
	 */
	private ArrayList<String> tempIps = new ArrayList<>();
	/**
	 * tempGains and tempGainMutes hold the previous gain packet so that changeGains can flag which
	 * of the MAX_CH channels changed. rtaMeters holds one value per RTA band, 31 in all.
	 */
	public int[] tempGains =new int[MAX_CH],tempGainMutes=new int[MAX_CH],changeGains=new int[MAX_CH],rtaMeters=new int[31];
	protected Animation animation;
	protected Channel[] chs;
	protected Rout rout;
	protected Fx[] fxes;
	protected Dca dca;
	protected AutoMix autoMix;
	protected Global gb;
	protected Digital dig;
	protected OutAux outAux;
	/**
	 * mixDca2Long is set by a page-24 report and consumed by the next mixer-page report. loadFlag
	 * blocks all touches while the spinner is shown.
	 */
	public boolean mixDca2Long, loadFlag;
	@BindView(R.id.tv_title)
	ScaleTextView tvTitle;
	@BindView(R.id.tv_language_title)
	TextView tvLanguageTitle;
	@BindView(R.id.btn_change_language)
	Button btnChangeLan;
	@BindView(R.id.tv_dev_title)
	TextView tvDevTitle;
	@BindView(R.id.ip_btn_conn)
	Button btnConn;
	@BindView(R.id.tv_dev_list)
	TextView tvDevList;
	@BindView(R.id.ip_list)
	ListView listView;
	@BindView(R.id.ip_btn_refresh)
	Button btnRefresh;
	@BindView(R.id.ip_btn_demo)
	Button btnMain;
	@BindView(R.id.ip_show_conn_info)
	TextView tvConnInfo;
	@BindView(R.id.ip_tv_device)
	TextView tvDevice;
	@BindView(R.id.ip_tv_native)
	TextView tvNative;
	@BindView(R.id.tv_pad_title)
	TextView tvPadTitle;
	@BindView(R.id.tv_ip_title)
	TextView tvIpTitle;
	@BindView(R.id.tv_information)
	TextView tvInformation;
	@BindView(R.id.tv_ver_scribe)
	TextView tvVerScribe;

	@BindView(R.id.loading_progress)
	ProgressBar progressBar;
	LockDialog lockDialog;
	/**
	 * Set by freshVersion when the reported firmware is outside the accepted range. The version
	 * reply then shows the lock screen instead of starting the data download.
	 */
	public boolean verLock;
	/**
	 * Channel count used to size the gain arrays and to loop over channel bytes in gain and system
	 * packets.
	 */
	public static final int MAX_CH = 35;
	/**
	 * Counter pre-incremented by each scheduled preset-list request, so the requests go out as
	 * lists 1, 2, 3 and 4.
	 */
	int sendMode;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ip_main);
		VDebug.println("flash oncreate==="+Build.VERSION.SDK_INT);
		ButterKnife.bind(this);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resets the counter that getPreset increments, so a later getPreset starts from list 1
		// again.
		selMode = 0;
	}

	/**
	 * Handles all four buttons. The connect button toggles between connecting to the selected IP
	 * and stopping the current connection.
	 */
	@OnClick({ R.id.ip_btn_refresh, R.id.ip_btn_conn, R.id.ip_btn_demo, R.id.btn_change_language })
	public void onClickBtn(View view) {
		if (view.getId() == R.id.ip_btn_demo) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		} else if (view.getId() == R.id.ip_btn_refresh) {
				refreshConn();
		} else if (view.getId() == R.id.ip_btn_conn) {
			// Connecting needs a selected row. Otherwise only a toast in the current language is
			// shown and no connection is attempted.
			if (!Const.CONN) {
				if (ipPos != -1) {
					showLoading(true);
					StartTcpConn(IpManager.getInstance().getIpAddress().get(ipPos), tcpConPort, IpActivity.class);
				} else {
					ToastUtil.showToast(this, gb.languageCode == ZH ? ZH_SELECT_ONE : EN_SELECT_ONE);
				}
			} else {
				stopConn();
			}
			// Reached in both the connect and the disconnect case, so each attempt starts with a
			// zero ack count and the initial wait time.
			Const.ackNum = 0;
			tcpConn.waitTime = Const.FIRSTWAIT;
		}else if(view.getId() == R.id.btn_change_language){
			// Toggles between 0 and 1. Any non-zero code becomes 0, and 0 becomes 1.
			gb.languageCode =gb.languageCode!=0?0:1;
			changeLanguage(gb.languageCode);
			refreshSelf(IpActivity.class);
			EventBus.getDefault().post(new ChangeLanguageEvent(ChangeLanguageEvent.TO_ALL_FRAGMENT));
		}
	}

	/**
	 * Caches the singleton model objects, so the parsers below write into the same instances that
	 * other screens read.
	 */
	public void init(){
		lockDialog=new LockDialog();
		gb = Global.getInstance();
		chs = gb.getChs();
		fxes = gb.getFX();
		dig = gb.getDig();
		rout = gb.getRout();
		autoMix = gb.getAto();
		outAux = gb.getOutAux();
		dca = gb.getDca();
		animation = AnimationUtils.loadAnimation(this, R.anim.rotateview);
		adapter = new ListIpAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Selection is frozen while connected, so the connected IP cannot be changed from
				// the list.
				if (!Const.CONN) {
					checkListClickItemPosition(position);
					adapter.notifyDataSetChanged();
				}
			}
		});
		// Starts discovery as soon as the screen is built.
		refreshConn();
		freshConnectTvBtn(Const.CONN);
		VDebug.println("languagetype==="+languageType+"=======systemLanguage==="+getSysLanguage());
	}
	/**
	 * Clears only the previously selected flag before setting the new one, so at most one row
	 * stays highlighted. Example: lastPos 2, click 5 gives selection[2] false, selection[5] true,
	 * and ipPos 5.
	 */
	public void checkListClickItemPosition(int position){
		adapter.selection[lastPos] = false;
		adapter.selection[position] = true;
		lastPos = position;
		ipPos=position;
	}
	/**
	 * Stops the connection on a pool thread, not the UI thread, and recreates the 5-thread pool
	 * first if it was shut down.
	 */
	public void stopConn(){
		if (Const.CONN) {
			if (cachedThreadPool.isShutdown()) {
				cachedThreadPool = Executors.newFixedThreadPool(5);
			}
			cachedThreadPool.execute(new Runnable() {
				@Override
				public void run() {
					TcpConn.getInstance().stopConnect();
				}
			});
		}
	}
	/**
	 * Resets discovery and download state, shows the blocking spinner, and broadcasts UDP. The
	 * result arrives later through onUdpStopEvent.
	 */
	public void refreshConn(){
		tempIps.clear();
		UDP_END_COUNT=0;ipPos=-1;
		adapter.freshDef();
		// first=true and preCount=0 let the next connection's fourth preset reply open
		// MainActivity again.
		first=true;preCount=0;sendMode=0;
		showLoading(true);
		IpManager.getInstance().sendUdp();
	}
	/**
	 * Ignores the first UdpStopEvent and acts on the second and any later ones. On the second it
	 * gives each found IP an empty buffer and probes it over TCP. The spinner stays up until the
	 * 6-second FastDectEndEvent, or it is hidden at once when no IP was found.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUdpStopEvent(UdpStopEvent event) {
		UDP_END_COUNT++;
		if(UDP_END_COUNT<=1){
			return;
		}
		// Buffers must exist before any probe starts, because onGetDeviceNamebyTcpEvent looks them
		// up by IP.
		if (IpManager.getInstance().getIpAddress() != null && IpManager.getInstance().getIpAddress().size() > 0) {
			for (int i = 0; i < IpManager.getInstance().getIpAddress().size(); i++) {
				VDebug.println("找到了IP====" + IpManager.getInstance().getIpAddress().get(i));
				hashMap.put(IpManager.getInstance().getIpAddress().get(i),new ArrayList<Byte>());
			}
			for(int i=0;i<IpManager.getInstance().getIpAddress().size();i++){
				StartFastDetect(IpManager.getInstance().getIpAddress().get(i),tcpConPort);
			}
			// Probes get 6000 ms to reply. After that, whatever name frames have arrived decide
			// the final list.
			getScheduleService().schedule(new TimerTask() {
				@Override
				public void run() {
					EventBus.getDefault().post(new FastDectEndEvent());
				}
			}, 6000, TimeUnit.MILLISECONDS);
		} else {
			VDebug.println("没有找到IP");
			ToastUtil.showToast(this, gb.languageCode == ZH ? ZH_NO_DEV_FIND : EN_NO_DEV_FIND);
			showLoading(false);
			tvNative.setText(Const.nativeIp);
		}
	}
	/**
	 * Probes one IP on a pool thread after an 80 ms pause. The socket has a 4000 ms read timeout,
	 * and TcpDetectUtil then drives the exchange on it. Failures are only logged, so a silent IP
	 * simply never joins tempIps.
	 */
	public void StartFastDetect(String ip,int port){
		if (cachedThreadPool.isShutdown()) {
			cachedThreadPool = Executors.newFixedThreadPool(5);
		}
		cachedThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				try{
					Thread.sleep(80);
					Socket socket = new Socket(ip, port);
					socket.setSoTimeout(4000);
					TcpDetectUtil util=new TcpDetectUtil(socket);
					util.init();
				} catch (IOException e){
					VDebug.println("快速扫描进入IO异常");
					e.printStackTrace();
				} catch (Exception e){
					VDebug.println("快速扫描进入整体异常");
				}
			}
		});
	}
	/**
	 * IP of the last device that returned a name frame. It is shown in tvDevice and is the
	 * fallback in formatIpAddr.
	 */
	public String findDevIp="Not find";
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetDeviceNamebyTcpEvent(FastConnDeviceNameEvent event){
		int i;
		// Feeds the event's bytes one at a time into that IP's own buffer. Events from IPs not in
		// the current list are dropped.
		for( i=0;i<IpManager.getInstance().getIpAddress().size();i++){
			if(event.ip.equals(IpManager.getInstance().getIpAddress().get(i))){
				for(int j=0;j<event.datas.length;j++){
					ReceiveFastTcpCommand(event.datas[j],event.ip,hashMap.get(event.ip));
				}
			}
		}
	}
	/**
	 * Frame reassembly for probe replies. A frame starts with bytes 1, 32, 3; any mismatch in the
	 * first three positions discards the partial frame. Bytes 3 and 4 give the length as byte3*100
	 * + byte4, and the frame is complete when the buffer reaches that length and ends in 64.
	 */
	public void ReceiveFastTcpCommand(Byte data, String ip,ArrayList<Byte>list) {
				if (list.size() == 0 && data != 1) {
					return;
				}
				if (list.size() == 1 && data != 32) {
					list.clear();
					return;
				}
				if (list.size() == 2 && data != 3) {
					list.clear();
					return;
				}
				// The byte is appended only after passing the header checks above, so the buffer
				// always begins with a valid header prefix.
				list.add(data);

				// Needs at least 10 bytes so the length bytes at 3 and 4 are present. Example:
				// bytes 3 and 4 of 0 and 28 give length 28, so the frame completes on its 28th
				// byte if that byte is 64.
				if (list.size() > 9) {
					int dataLength = list.get(3) * 100 + list.get(4);
					if (dataLength == list.size() && list.get(dataLength - 1) == 64) {
						byte messages[] = new byte[list.size()];
						for (int i = 0; i < list.size(); i++) {
							messages[i] = list.get(i);
						}
						TcpConn.gostring("收到完整数据=========", messages);
						HandleFastCommand(messages,ip);
						list.clear();
					}
				}
	}
	/**
	 * Accepts only device-name replies: at least 28 bytes, with type 37 at byte 10 and 35 at byte
	 * 6. The 16 name characters start at byte 12.
	 */
	public void HandleFastCommand(byte datas[],String findDevIp) {
		if (datas.length < 28) {
			return;
		}
		int type = datas[10];
		if (type == 37&&datas[6]==35) {
			VDebug.println("返回快速DV_NAME_TYPE=="+findDevIp);
			tempIps.add(findDevIp);
			// Trimmed, so a name made only of non-printable bytes becomes empty.
			String name=getDeviceName(datas).trim();
			int i;
			for (i = 0; i < IpManager.getInstance().getIpAddress().size(); i++) {
				if(findDevIp.equals(IpManager.getInstance().getIpAddress().get(i))){
					this.findDevIp=findDevIp;
					// Stores a " --> name" suffix for display, or an empty string when the device
					// has no name. formatIpAddr splits on the same " --> " marker.
					IpManager.getInstance().getNamesList().put(findDevIp,name.equals("")?"":" --> "+name);
					Const.DEV_NAME=name;
				}
			}

		}
	}
	/*UI更新*/
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEndFastTcpEvent(FastDectEndEvent event){
		// Replaces the UDP-found IPs with only those that answered the name probe, then ends the
		// loading state and resets the UDP stop counter for the next refresh.
		VDebug.println("进入快速event");
		IpManager.getInstance().getIpAddress().clear();
		if(tempIps.size()>0){
			for(int i=0;i<tempIps.size();i++){
				IpManager.getInstance().addIP(tempIps.get(i));
			}
		}
		adapter.notifyDataSetChanged();
		VDebug.println("IpManager.getInstance().getIpAddress()==="+IpManager.getInstance().getIpAddress().size());
		tvNative.setText(Const.nativeIp);tvDevice.setText(findDevIp);
		showLoading(false);UDP_END_COUNT=0;
	}
	/**
	 * Copies bytes 12 to 27 into 16 characters, replacing anything outside printable ASCII 32..126
	 * with a space.
	 */
	public String getDeviceName(byte datas[]){
		char[] chs = new char[16];
		for (int i = 12, j = 0; i < 16 + 12; i++, j++) {
			if(datas[i]>=32 && datas[i]<= 126){
				chs[j] = (char) datas[i];
			}else {
				chs[j]=' ';
			}

		}
		return String.valueOf(chs);
	}
	/**
	 * Opens the main connection on a pool thread with a 5000 ms connect timeout and an 18000 ms
	 * read timeout, then hands the socket to the TcpConn singleton. The lock argument is passed
	 * straight through.
	 */
	public void StartTcpConn(final String ip, final int port,final Object lock) {
		cachedThreadPool.execute(new Runnable() {
			@Override
			public void run() {
				try{
					Socket socket = new Socket();
					InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
					socket.connect(socketAddress, 5000);//设置连接超时时间
					socket.setSoTimeout(18000);//设置读取超时时间
					TcpConn.getInstance().init(socket,lock).start();
				} catch (Exception e) {
					// Any failure, including a timeout, marks the link as down and posts
					// ConnectEvent(false), which resets the buttons and hides the spinner.
					Const.CONN = false;
					e.printStackTrace();
					VDebug.println("exception");
					EventBus.getDefault().post(new ConnectEvent(false));
				}
			}
		});
	}
	/*处理接收数据*/
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onReceiveTcpEvent(ReceiveCommandEvent event) {
		// Runs on a background thread, so HandleNormalCommand and every fresh* parser run off the
		// UI thread. Toasts are posted back with runOnUiThread.
		for(int i=0;i<event.datas.length;i++){
			ReceiveNormalCommand(event.datas[i]);
		}
	}
	/**
	 * Same start bytes 1, 32, 3 and the same length rule as ReceiveFastTcpCommand. It also
	 * requires byte 6 to be 35 and lets some values of byte 4 replace the computed length.
	 */
	private void ReceiveNormalCommand(Byte data) {
		if (Reclist.size() == 0 && data != 1) {
			return;
		}
		if (Reclist.size() == 1 && data != 32) {
			Reclist.clear();
			return;
		}
		if (Reclist.size() == 2 && data != 3) {
			Reclist.clear();
			return;
		}
		Reclist.add(data);
		// Ten bytes guarantee that indices 3, 4 and 6 exist before they are read.
		if (Reclist.size() > 9) {
			int dataLength = Reclist.get(3) * 100 + Reclist.get(4);
			// Byte 4 is the low length byte, read as a signed value. The negative values listed
			// below would otherwise produce lengths that can never match. Example: byte 4 of -11
			// replaces the length with 4715, so the frame completes at 4715 bytes.
			int type = Reclist.get(4);
			// some packet types carry a length that does not fit the two length bytes
			if (type == -11) {
				dataLength = 4715;
			} else if (type == -8 || type == -6) {
				dataLength = 781;
			} else if (type == -7) {
				dataLength = 1677;
			} else if (type == -9) {
				dataLength = 397;
			}

			// A negative length with no override can never match, so the partial frame is dropped
			// and reassembly restarts at the next start byte 1.
			if (dataLength < 0) {
				Reclist.clear();
				return;
			}
			// The buffer grows one byte at a time, so completion is detected exactly when its size
			// reaches the length. Only then is index dataLength-1 read.
			if (dataLength == Reclist.size() && Reclist.get(dataLength - 1) == 64 && Reclist.get(6) == 35) {
				byte messages[] = new byte[Reclist.size()];
				for (int i = 0; i < Reclist.size(); i++) {
					messages[i] = Reclist.get(i);
				}
				// Types 40, 41 and 20 arrive often, so they are left out of the full-frame log.
				if(messages[10]!=40&&messages[10]!=41&&messages[10]!=20) {
					TcpConn.gostring("dm24.8-收到完整数据为----", messages);
				}
				HandleNormalCommand(messages);
				Reclist.clear();
			}
		}
	}
	/**
	 * Dispatches on the signed type byte at index 10. Each branch first updates the shared model
	 * and then posts an event, so subscribers read data that is already current. Unknown types are
	 * ignored.
	 */
	public void HandleNormalCommand(byte datas[]) {
		if (datas.length < 11) {
			return;
		}
		int type = datas[10];
		int pan = 0;
		switch (type) {
			case 1:
				freshFatMain(datas);
				// For a bus index below 10, a channel or bus update may change whether every send
				// to the selected bus is post-fader. The summary is recomputed and passed along as
				// pan.
				if(rout.selPos<10) {
					pan = getAllPrePost(rout.selPos);
					rout.allPosts[rout.selPos] = getAllPrePost(rout.selPos);
				}
				EventBus.getDefault().post(new RecFatMainEvent(datas, pan));
				break;
			case 2:
				freshGate(datas);
				EventBus.getDefault().post(new RecGateEvent(datas));
				break;
			case 3:
				freshComp(datas);
				EventBus.getDefault().post(new RecCompEvent(datas));
				break;
			case 4:
				freshPEQ(datas);
				EventBus.getDefault().post(new RecPEQEvent(datas));
				break;
			case 5:
				freshGains(datas);
				EventBus.getDefault().post(new RecGainEvent(datas, changeGains));
				break;
			case 6:
				freshBusMixer(datas);
				if(rout.selPos<10) {
					pan = getAllPrePost(rout.selPos);
					rout.allPosts[rout.selPos] = getAllPrePost(rout.selPos);
				}
				EventBus.getDefault().post(new RecMixBusEvent(datas, pan));
				break;
			case 7:
				TcpConn.gostring("LCD_KNOB_TYPE 收到完整数据为----", datas);
				freshLcdKnob(datas);
				EventBus.getDefault().post(new LcdKnobEvent(datas));
				break;
			case 8:
				freshV48Datas(datas);
				EventBus.getDefault().post(new RecV48Event(datas));
				break;
			case 9:
				TcpConn.gostring("SYS_DEF_PRESET_TYPE 收到完整数据为----", datas);
				freshSys(datas);
				EventBus.getDefault().post(new SystemSetEvent(datas));
				break;
			case 10:
				freshFX(datas);
				EventBus.getDefault().post(new RecFXEvent(datas));
				break;
			case 11:
				freshSolos(datas);
				EventBus.getDefault().post(new RecSoloEvent(datas));
				break;
			case 12:
				freshActGroup(datas);
				EventBus.getDefault().post(new RecActiveGroupEvent());
				break;
			case 13:
				freshActGroupSolo(datas);
				EventBus.getDefault().post(new RecGroupSoloEvent(datas));
				break;
			case 14:
				freshRoutAllPrePost(datas);
				EventBus.getDefault().post(new RoutAllPrePostEvent(getRealRoutSelPos(datas[11])));
				break;
			case 16:
				freshGeqGain(datas);
				EventBus.getDefault().post(new RecGEQEvent(datas));
				break;
			case 19:
				TcpConn.gostring("RECALL_TYPE 收到完整数据为----", datas);
				freshRecall(datas);
				EventBus.getDefault().post(new RecallEvent(datas));
				break;
			case 20:
				// Type 20 doubles as the ack. The digital output type is forced to 0 when it falls
				// outside 0..7.
				dig.outType=datas[12];
				if(dig.outType<0||dig.outType>7){
					dig.outType=0;
				}
				EventBus.getDefault().post(new DigitalOutTypeEvent());
				VDebug.println("dm24.8---ack接收正常-----------");
				// During the initial download (first true) the ack count is not reset here.
				if(!first){
					Const.ackNum=0;
				}
				break;
			case 22:
				TcpConn.gostring("SAVE_PRE_TYPE 收到完整数据为----", datas);
				// Type 22 (like 28 and 51 below) switches the sender to the slow wait after the
				// device confirms a save or load.
				tcpConn.waitTime = Const.SLOWWAIT;
				EventBus.getDefault().post(new SaveDelPreSuccessEvent(0));
				EventBus.getDefault().post(new SaveLoadingEvent(6));
				break;
			case 23:
				TcpConn.gostring("DEL_PRE_TYPE 收到完整数据为----", datas);
				EventBus.getDefault().post(new SaveDelPreSuccessEvent(1));
				break;
			case 24:
				TcpConn.gostring("GET_PRESET_TYPE====" + datas[11] + "-----收到完整数据为----", datas);
				freshPresetData(datas);
				// Counts preset-list replies only during the initial download. The fourth one,
				// matching the four requests from onRecVerSucEvent, opens MainActivity.
				if(first){
					preCount++;
					if(preCount==4){
						Intent intent=new Intent();
						intent.setClass(this,MainActivity.class);
						startActivity(intent);
					}
				}
				break;
			case 25:
				TcpConn.gostring("CH_NAME_TYPE 收到完整数据为----", datas);
				freshChNames(datas);
				EventBus.getDefault().post(new RecChNameEvent(datas));
				break;
			case 26:
				freshDigOut(datas);
				EventBus.getDefault().post(new RecDigOutEvent(datas));
				break;
			case 28:
				TcpConn.gostring("LOAD_SCE_TYPE 收到完整数据为----",datas);
				// The toast must run on the UI thread, because this handler runs on the background
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtil.showToast(IpActivity.this,gb.languageCode==ZH?ZH_LOAD_SUC:EN_LOAD_SUC);
					}
				});
				EventBus.getDefault().post(new LoadSuccessScenEvent(datas));
				EventBus.getDefault().post(new SaveLoadingEvent(6));
				tcpConn.waitTime=Const.SLOWWAIT;
				break;
			case 33:
				freshPageChPos(datas);
				EventBus.getDefault().post(new RecChangePageEvent(datas));
				break;
			case 37:
				TcpConn.gostring("change name 收到完整数据为----", datas);
				EventBus.getDefault().post(new RecDeviceNameEvent(datas));
				break;
			case 38:
				TcpConn.gostring("COPY_TYPE 收到完整数据为----", datas);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtil.showToast(IpActivity.this, gb.languageCode == ZH ? ZH_COPY_SUC : EN_COPY_SUC);
					}
				});
				break;
			case 40:
				freshCompGateDatas(datas);
				EventBus.getDefault().post(new GateCompLedEvent(datas));
				break;
			case 41:
				freshMeterMain(datas);
				EventBus.getDefault().post(new MetersEvent(datas));
				break;
			case 42:
				freshGroupSet(datas);
				EventBus.getDefault().post(new RecGroupSetEvent(1, datas));
				break;
			case 43:
				freshGroupSet(datas);
				EventBus.getDefault().post(new RecGroupSetEvent(0, datas));
				break;
			case 44:
				TcpConn.gostring("READ_VERSION_TYPE 收到完整数据为----",datas);
				freshVersion(datas);
				// A version outside the accepted range leads to the lock screen; otherwise
				// ReadVerSucEvent starts the download.
				if(verLock){
					EventBus.getDefault().post(new ShowLockEvent(0));
				}else {
					EventBus.getDefault().post(new ReadVerSucEvent(0));
				}
				break;
			case 51:
				TcpConn.gostring("LOC_LOAD_SUCCESS_TYPE 收到完整数据为----",datas);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtil.showToast(IpActivity.this, gb.languageCode == ZH ? ZH_LOAD_SUC : EN_LOAD_SUC);
					}
				});
				tcpConn.waitTime=Const.SLOWWAIT;
				EventBus.getDefault().post(new LoadLocSuccessEvent(datas[11]));
				break;
			case 55:
				freshAutoMixData(datas);
				EventBus.getDefault().post(new RecAutoMixEvent(datas));
				break;
			case 57:
				TcpConn.gostring("SYN_PAN_TYPE 收到完整数据为----",datas);
				// Byte 12 is 1-based. A value of 0 or less leaves PAN_POS unchanged, but the event
				// is still posted with the current value.
				if(datas[11+1]-1>=0){
					Const.PAN_POS=datas[11+1]-1;
				}
				EventBus.getDefault().post(new SynPanEvent(Const.PAN_POS));
				break;
			case 60:
				freshRtaMeter(datas);
				EventBus.getDefault().post(new RtaEvent(rtaMeters));
				break;
			case 62:
				freshOutAux(datas);
				EventBus.getDefault().post(new RecOutAuxEvent(datas));
				break;
			default:
				break;
		}
	}
	/**
	 * Stores the device type and derives verLock from byte 12. The byte's hex digits are read as a
	 * decimal number, so 0x31 gives 31. Type 2 accepts 50..52 and other types accept 25..33, so 31
	 * passes for a non-2 device.
	 */
	public void freshVersion(byte datas[]){
		byte deviceType=datas[11];
		gb.verType=deviceType;
		// A negative byte yields an eight-digit hex string such as ffffff80, which parseInt
		// rejects with NumberFormatException.
		int versionCode=Integer.parseInt(Integer.toHexString(datas[12]));
		VDebug.println("deviceType====="+datas[11]+"======versioncode======"+versionCode);
		if(deviceType==2){
			verLock=versionCode<50||versionCode>52;
		}else {
			verLock=versionCode<25||versionCode>33;
		}

		// Builds four "v a.b" labels from the first two characters of numToHex8 for bytes 12 to
		// 15.
		for(int i=0;i<4;i++){
			sys.verNames[i]="v "+numToHex8(datas[12+i]).charAt(0)+"."+numToHex8(datas[12+i]).charAt(1);
		}

	}
	/**
	 * Bytes 11 to 44 are the 34 channel meters. Byte 45 is mainR and byte 46 is mainL.
	 */
	public void freshMeterMain(byte datas[]){
		int j=11;
		for(int i=0;i<34;i++,j++){
			meter.meters[i]=datas[j];
		}
		meter.mainR=datas[j];meter.mainL=datas[j+1];
	}
	public void freshCompGateDatas(byte datas[]){
		int j=11;
		for(int i=0;i<26;i++,j++){
			// For the first 26 entries one byte carries both values: the low 7 bits are the
			// compression meter and the whole byte is kept as the gate LED state.
			meter.compM[i]=(byte) (datas[j]&0x7f);
			meter.gateLed[i]=datas[j];
		}
		// Bytes 37 to 44 fill compM 26..33 unmasked, and byte 45 fills compM 34.
		for(int i=0;i<8;i++,j++){
			meter.compM[i+26]=datas[j];
		}
		meter.compM[34]=datas[j];
	}
	/**
	 * Byte 11 is a 1-based channel and bytes 12 to 19 are its 8-character name. Out-of-range
	 * channels are ignored.
	 */
	private void freshChNames(byte datas[]) {
		int pos = datas[11] - 1;
		if (pos < 0 || pos >= Const.CH_BOT_TX.length) {
			return;
		}
		char[] chs = new char[8];
		int index=12;
		for(int i=index, j=0;i<8+index;i++,j++){
			chs[j]=(char)datas[i];
		}
		String tx=String.valueOf(chs);
		Const.CH_BOT_TX[pos]=tx;
	}
	/**
	 * The device sends the LCD setting 1-based; it is stored 0-based.
	 */
	public void freshLcdKnob(byte datas[]){
		sys.lcd=datas[12]-1;
	}
	/**
	 * Layout from byte 12: 35 channel presets (12..46), 2 FX presets (47..48), 9 GEQ presets
	 * (49..57), then scene, pfl and lcd at 58..60. Byte 61 is skipped, and versions, mode, lock
	 * and defPage follow.
	 */
	public void freshSys(byte datas[]) {
		int index=12;
		for (int i = 0; i < MAX_CH; i++,index++) {
			sys.chPreset[i] = datas[index];
		}
		for (int i = 0; i < 2; i++,index++) {
			sys.fxPreset[i] = datas[index];
		}
		for (int i = 0; i < 9; i++,index++) {
			sys.geqPreset[i] = datas[index];
		}
		sys.scenePreset = datas[index];
		index++;
		sys.pfl = datas[index];
		index++;
		sys.lcd = datas[index]-1;
		// Skips one byte that this packet carries after lcd. The recall version of this block
		// stores that byte as knob.
		index+=2;
		for (int i = 0; i < sys.versions.length; i++,index++) {
			sys.versions[i] = datas[index];
		}

			sys.mode = datas[index];
		index++;
		sys.lock = datas[index];
		index++;
		sys.defPage = datas[index];
		// After the user picks default settings, the next system packet also restores the default
		// DCA group and channel names, then clears the flag so later packets keep the user's
		// names.
		if(Const.CLICK_DEF_SET){
			System.arraycopy(Const.DCA_GROUP_TV,0,Const.DCA_GROUP_BOT_TV,0,Const.DCA_GROUP_BOT_TV.length);
			System.arraycopy(Const.CH_TOP_TX,0,Const.CH_BOT_TX,0,Const.CH_BOT_TX.length);
			Const.CLICK_DEF_SET=false;
		}
	}
	/**
	 * Parses the whole recall packet (type 19, 4715 bytes) section by section. Each section starts
	 * where the previous one ends: channels at 12, FX at 3407, GEQ at 3697, digital out at 3985,
	 * groups at 4015, system at 4615, auto-mix at 4672 and output matrix at 4698.
	 */
	public void freshRecall(byte recs[]){
		freshRecallChannelDatas(recs);
		freshRecallFxDatas(recs);
		freshRecallGeq(recs);
		freshRecallDigitalOut(recs);
		freshRecallGroupSet(recs);
		freshRecallSystem(recs);
		freshRecallAutoMix(recs);
		freshRecallOutMatrix(recs);
		// Group solo states depend on both group membership and channel solos, so they are
		// recomputed after both have been reloaded.
		for(int i=0;i<dca.solos.length;i++) {
			dca.solos[i] = getDcaSoloValue(i);
		}
	}
	/**
	 * Same layout as freshSys, starting at 4615: presets fill 4615..4660, scene is at 4661, pfl at
	 * 4662, lcd at 4663, and the versions start at 4665.
	 */
	public void freshRecallSystem(byte datas[]){
		int index=4615;
		for (int i = 0; i < MAX_CH; i++,index++) {
			sys.chPreset[i] = datas[index];
		}
		for (int i = 0; i < 2; i++,index++) {
			sys.fxPreset[i] = datas[index];
		}
		for (int i = 0; i < 9; i++,index++) {
			sys.geqPreset[i] = datas[index];
		}
		sys.scenePreset = datas[index];
		index++;
		sys.pfl = datas[index];
		index++;
		sys.lcd = datas[index]-1;
		index++;
		// Unlike the type 9 packet, the byte after lcd (4664) is stored as the knob setting.
		sys.knob = datas[index];
		index++;
		for (int i = 0; i < sys.versions.length; i++,index++) {
			sys.versions[i] = datas[index];
		}
		sys.mode = datas[index];
		index++;
		sys.lock = datas[index];
		index++;
		sys.defPage = datas[index];
	}
	/**
	 * 24 auto-mix flags occupy 4672..4695, activeFlag is at 4696 and the digital pre/post flag at
	 * 4697.
	 */
	public void freshRecallAutoMix(byte datas[]){
		int index=4672;
		for(int i=0;i<24;i++,index++){
			autoMix.clicks[i]=datas[index];
		}
		autoMix.activeFlag=datas[index];
		index++;dig.prePost=datas[index];
	}
	/**
	 * Eight left values at 4698..4705 and eight right values at 4706..4713. Byte 4714 is the
	 * frame's closing 64.
	 */
	public void freshRecallOutMatrix(byte datas[]){
		int index =4698;
		for(int i=0;i<16;i++){
			if(i<8){
				outAux.lCicks[i]=datas[index];
				index++;
			}else {
				outAux.rCicks[i - 8] = datas[index];
				index++;
			}
		}
	}
	/**
	 * Reads 35 channel records of 97 bytes each, from byte 12 to 3406, in the order of the
	 * per-channel packets. Two-byte values are high*100 + low.
	 */
	public void freshRecallChannelDatas(byte datas[]){
		int index=12;
		for(int i=0;i<35;i++){
			chs[i].invert=datas[index];
			index++;
			chs[i].gain=datas[index];
			index++;
			chs[i].mute=datas[index];
			index++;
			// Example: delay bytes 3 and 25 give delayValue 325.
			chs[i].delayValue=datas[index]*100;
			index++;
			chs[i].delayValue+=datas[index];
			index++;
			chs[i].delOnOff=datas[index];
			index++;
			chs[i].gThres=datas[index];
			index++;
			chs[i].gAttack=datas[index]*100;
			index++;
			chs[i].gAttack+=datas[index];
			index++;
			chs[i].gRelease=datas[index]*100;
			index++;
			chs[i].gRelease+=datas[index];
			index++;
			chs[i].gateOnOff=datas[index];
			index++;
			// Six EQ bands of 6 bytes each. The wire order is remapped by getRecPageRealEQPos, so
			// wire bands 0 and 1 become bands 4 and 5.
			for(int j=0;j<6;j++){
				chs[i].eqs[getRecPageRealEQPos(j)].hlpTypeID=datas[index];
				index++;
				chs[i].eqs[getRecPageRealEQPos(j)].freqID=datas[index]*100;
				index++;
				chs[i].eqs[getRecPageRealEQPos(j)].freqID+=datas[index];
				index++;
				chs[i].eqs[getRecPageRealEQPos(j)].qID=datas[index];
				index++;
				// Bands 4 and 5 have no gain on the device. Their gain byte is skipped and gainID
				// is forced to 24.
				if(j==0||j==1){
					chs[i].eqs[getRecPageRealEQPos(j)].gainID=24;
					index++;
				}else {
					chs[i].eqs[getRecPageRealEQPos(j)].gainID=datas[index];
					index++;
				}
				chs[i].eqs[getRecPageRealEQPos(j)].bypass=datas[index];
				index++;
			}
			chs[i].eqOnOff=datas[index];
			index++;
			chs[i].cThres=datas[index];
			index++;
			chs[i].cAttack=datas[index]*100;
			index++;
			chs[i].cAttack+=datas[index];
			index++;
			chs[i].cRelease=datas[index]*100;
			index++;
			chs[i].cRelease+=datas[index];
			index++;
			chs[i].cRatio=datas[index];
			index++;
			chs[i].cGain=datas[index];
			index++;
			chs[i].compOnOff=datas[index];
			index++;
			chs[i].panID=datas[index];
			index++;
			chs[i].solo=datas[index];
			index++;
			chs[i].chMain=datas[index];
			index++;
			// Only the first 26 channels have bus sends: 4 link/pan bytes, then gains for buses
			// 0..4 and 9, then their pre/post flags. The other channels skip these 16 bytes.
			if(i<26){
				rout.linkPan[0][i]=datas[index];
				index++;
				rout.linkPan[1][i]=datas[index];
				index++;
				rout.linkPan[2][i]=datas[index];
				index++;
				rout.linkPan[3][i]=datas[index];
				index++;
				rout.mixGains[0][i]=datas[index];
				rout.mixAngles[0][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[1][i]=datas[index];
				rout.mixAngles[1][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[2][i]=datas[index];
				rout.mixAngles[2][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[3][i]=datas[index];
				rout.mixAngles[3][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[4][i]=datas[index];
				rout.mixAngles[4][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[9][i]=datas[index];
				rout.mixAngles[9][i]=getAngleID(datas[index]);
				index++;
				rout.mixPrePosts[0][i]=datas[index];
				index++;
				rout.mixPrePosts[1][i]=datas[index];
				index++;
				rout.mixPrePosts[2][i]=datas[index];
				index++;
				rout.mixPrePosts[3][i]=datas[index];
				index++;
				rout.mixPrePosts[4][i]=datas[index];
				index++;
				rout.mixPrePosts[9][i]=datas[index];
				index++;
			}else index+=16;
			chs[i].link=datas[index];
			index++;
			// Digital input values exist for 24 channels only, but the byte is consumed for every
			// channel.
			if(i<24){
				dig.inValues[i]=datas[index]&0x7f;
				// The low 7 bits are the value, and an unsigned byte above 80 means pre. Example:
				// 0xC0 gives value 64 and pre 1.
				dig.inPrePosts[i]=(datas[index]&0xff)>80?1:0;
			}
			index++;
			chs[i].v48=datas[index];
			// Two bytes after v48 are skipped; the 8 name characters follow.
			index++;index++;index++;
			// Sends to buses 5..8 come after the name: 4 gains and 4 pre/post flags, or 8 skipped
			// bytes for channels 26 to 34.
			char[] cs = new char[8];
			for(int k=0;k<8;k++,index++){
				cs[k]=(char) datas[index];
			}
			Const.CH_BOT_TX[i]=String.valueOf(cs);
			if(i<26){
				rout.mixGains[5][i]=datas[index];
				rout.mixAngles[5][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[6][i]=datas[index];
				rout.mixAngles[6][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[7][i]=datas[index];
				rout.mixAngles[7][i]=getAngleID(datas[index]);
				index++;
				rout.mixGains[8][i]=datas[index];
				rout.mixAngles[8][i]=getAngleID(datas[index]);
				index++;rout.mixPrePosts[5][i]=datas[index];
				index++;rout.mixPrePosts[6][i]=datas[index];
				index++;rout.mixPrePosts[7][i]=datas[index];
				index++;rout.mixPrePosts[8][i]=datas[index];
				index++;
			}else index+=8;
		}
	}
	/**
	 * Updates one effect of the current FX unit (Const.FXPOS). Byte 12 is the 1-based effect
	 * index, and out-of-range units or effects are ignored.
	 */
	public void freshFX(byte datas[]){
		int type=datas[12]-1;
		if (Const.FXPOS < 0 || Const.FXPOS >= fxes.length) {
			return;
		}
		if (type < 0 || type >= fxes[Const.FXPOS].fxValues.length || type >= Dconst.FxMaxArray.length) {
			return;
		}
		// Effect 5 has two fewer parameters. Its 10 values are read from bytes 15..24 into slots
		// 0..9, while other effects read 12 values from bytes 13..24.
		if(type==5){
			for(int i=15,j=0;i<25;i++,j++){
				fxes[Const.FXPOS].fxValues[type][j]=datas[i]&0xff;
				if(Dconst.FxMaxArray[type][j]!=0) {
					// Parameters whose maximum is 98 or 47 are sent one higher than shown, so the
					// UI value subtracts 1. Example: a raw value of 10 shows as 9.
					if(Dconst.FxMaxArray[type][j]==98||Dconst.FxMaxArray[type][j]==47){
						fxes[Const.FXPOS].fxUiValues[type][j] = (fxes[Const.FXPOS].fxValues[type][j]-1);
					}else {
						fxes[Const.FXPOS].fxUiValues[type][j] = fxes[Const.FXPOS].fxValues[type][j];
					}
					fxes[Const.FXPOS].fxAngles[type][j] = getAngleID(Dconst.FxMaxArray[type][j], datas[i]&0xff);
				}
			}
		}else {
			for(int i=13,j=0;i<25;i++,j++) {
				fxes[Const.FXPOS].fxValues[type][j] = datas[i]&0xff;
				if(Dconst.FxMaxArray[type][j]!=0) {
					if(Dconst.FxMaxArray[type][j]==98||Dconst.FxMaxArray[type][j]==47){
						fxes[Const.FXPOS].fxUiValues[type][j] = (fxes[Const.FXPOS].fxValues[type][j]-1);
					}else {
						fxes[Const.FXPOS].fxUiValues[type][j] = fxes[Const.FXPOS].fxValues[type][j];
					}
					fxes[Const.FXPOS].fxAngles[type][j] = getAngleID(Dconst.FxMaxArray[type][j], datas[i]&0xff);
				}
			}
		}
	}
	/**
	 * Two FX units of 145 bytes each, from 3407 to 3696: one title byte (1-based), then 12 effects
	 * of 12 bytes.
	 */
	public void freshRecallFxDatas(byte datas[]){
		int index=3407;
		for(int i=0;i<2;i++){
			fxes[i].fxTitlePos=datas[index]-1;
			index++;
			for(int j=0;j<12;j++){
				// For effect 5 the two leading bytes are skipped here, and the continue below does
				// not advance index for k 0 and 1. The block still consumes 12 bytes, and its 10
				// values land in slots 0..9.
				if(j==5){
					index++;
					index++;
				}
				for(int k=0;k<12;k++){
				    if(j==5){
				        // the first two slots of this effect are not sent
				        if(k<2){
				            continue;
				        }
				        fxes[i].fxValues[j][k-2]=datas[index]&0xff;
                        if(Dconst.FxMaxArray[j][k-2]==98||Dconst.FxMaxArray[j][k-2]==47){
                            fxes[i].fxUiValues[j][k-2]=(datas[index]&0xff)-1;
                        }else {
                            fxes[i].fxUiValues[j][k-2]=datas[index]&0xff;
                        }
                        if(Dconst.FxMaxArray[j][k-2]!=0) {
                            fxes[i].fxAngles[j][k - 2] = getAngleID(Dconst.FxMaxArray[j][k - 2], datas[index]&0xff);
                        }
                    }else {
                        fxes[i].fxValues[j][k]=datas[index]&0xff;
                        if(Dconst.FxMaxArray[j][k]==98||Dconst.FxMaxArray[j][k]==47){
                            fxes[i].fxUiValues[j][k]=(datas[index]&0xff)-1;
                        }else {
                            fxes[i].fxUiValues[j][k]=datas[index]&0xff;
                        }
                        if(Dconst.FxMaxArray[j][k]!=0) {
                            fxes[i].fxAngles[j][k] = getAngleID(Dconst.FxMaxArray[j][k], datas[index]&0xff);
                        }
                    }
					index++;
				}
			}
		}
	}
	/**
	 * Nine GEQ blocks from 3697, each holding the gains and then an on/off byte. Block order is
	 * remapped by getRealRecallGEQCHPos. Digital output reads from the fixed offset 3985, 288
	 * bytes later.
	 */
	public void freshRecallGeq(byte datas[]){
		int temp;
		int index=3697;
		for(int i=0;i<9;i++){
			temp=getRealRecallGEQCHPos(i);
			for(int j=0;j<geq.geqGains[temp].length;j++){
				geq.geqGains[temp][j]=datas[index];
				index++;
			}
			geq.geqOnOff[temp]=datas[index];
			index++;
		}
	}
	/**
	 * 30 output bytes at 3985..4014, each split into a 7-bit value and a pre flag set when the
	 * unsigned byte is above 80.
	 */
	public void freshRecallDigitalOut(byte datas[]){
		int index=3985;
		for(int i=0;i<30;i++,index++){
			dig.outValues[i]=datas[index]&0x7f;
			dig.outPrePosts[i]=(datas[index]&0xff)>80?1:0;
		}
	}
	/**
	 * 12 groups of 50 bytes from 4015 to 4614: gain, mute, one skipped byte, 12 name bytes of
	 * which 8 are used, then 35 membership bytes of which the last is skipped.
	 */
	public void freshRecallGroupSet(byte datas[]){
		int index=4015;
		char[] cs = new char[8];
		for(int i=0;i<12;i++){
			dca.gains[i]=datas[index];
			index++;
			dca.mutes[i]=datas[index];
			index++;
			// Skips one byte of the record between mute and the name.
			index++;
			for(int j=0;j<12;j++){
				if(j<8) {
					cs[j] = (char) datas[index];
					index++;
				}else {
					index++;
				}
			}

			Const.DCA_GROUP_BOT_TV[i]=String.valueOf(cs);
			// Only 34 membership flags are kept; the 35th byte is consumed without being stored.
			for(int j=0;j<35;j++) {
				if(j==34) {
					index++;
				}else {
					dca.confirmDatas[i][j] = datas[index];
					index++;
				}
			}
		}
	}
	/**
	 * Bytes 11 to 41 give the 31 RTA band levels.
	 */
	public void freshRtaMeter(byte datas[]){
		for(int i=0,j=11;i<31;i++,j++){
			rtaMeters[i]=datas[j];
		}
	}
	/**
	 * Byte 13 is the 1-based group and byte 12 its solo state. Out-of-range groups are ignored.
	 */
	public void freshActGroupSolo(byte datas[]){
		int pos=datas[13]-1;
		if (pos < 0 || pos >= dca.solos.length) {
			return;
		}
		dca.solos[pos]=datas[12];

	}
	/**
	 * Both pos and lastPos become the 0-based group from byte 12. flag comes from byte 14.
	 */
	public void freshActGroup(byte datas[]){
		dca.pos=datas[12]-1;
		dca.lastPos=datas[12]-1;
		dca.flag=datas[14];
	}
	/**
	 * Types 42 and 43 share a layout: 1-based group at byte 11, gain at 12, mute at 13, name at
	 * 15..22 and 34 membership flags at 27..60. Type 43 writes the pending tempDatas, and type 42
	 * writes confirmDatas.
	 */
	public void freshGroupSet(byte datas[]){
		byte type=datas[10];
		int pos=datas[11]-1;
		if (pos < 0 || pos >= dca.gains.length || pos >= Const.DCA_GROUP_BOT_TV.length) {
			return;
		}
		dca.gains[pos]=datas[12];
		dca.mutes[pos]=datas[13];
		char[] cs=new char[8];
		for(int i=15,j=0;i<23;i++,j++){
			cs[j]=(char) datas[i];
		}
		Const.DCA_GROUP_BOT_TV[pos]=String.valueOf(cs);
		for(int j=0;j<34;j++) {
			if(type==43){
				dca.tempDatas[pos][j] = datas[j+27];
			}else {
				dca.confirmDatas[pos][j] = datas[j + 27];
			}
		}
	}
	/**
	 * Byte 11 is the device's bus number, mapped to the local bus index before byte 12 is stored
	 * as its all-pre/post state.
	 */
	public void freshRoutAllPrePost(byte datas[]){
		int temppos=getRealRoutSelPos(datas[11]);
		rout.allPosts[temppos]=datas[12];
	}
	/**
	 * Bytes 12..19 fill the 8 left entries and bytes 20..27 the 8 right entries.
	 */
	public void freshOutAux(byte datas[]){
		for(int i=0;i<8;i++){
			outAux.lCicks[i]=datas[12+i];
			outAux.rCicks[i]=datas[20+i];
		}
	}
	/**
	 * Writes into the currently selected GEQ unit (geq.selPos), which an earlier page report sets.
	 * Gains start at byte 12 and the on/off state is byte 43.
	 */
	public void freshGeqGain(byte datas[]){
		if(geq.geqGains!=null) {
			for (int i = 0; i < geq.geqGains[0].length; i++) {
				geq.geqGains[geq.selPos][i] = datas[i + 12];
			}
			geq.geqOnOff[geq.selPos] = datas[43];
		}
	}
	/**
	 * Bytes 12 to 35 are the phantom-power flags for the first 24 channels.
	 */
	public void freshV48Datas(byte datas[]){
		for(int i=0;i<24;i++){
			chs[i].v48=datas[12+i];
		}
	}
	/**
	 * Bytes 11 to 34 give the 24 auto-mix flags; byte 35 gives activeFlag.
	 */
	private void freshAutoMixData(byte datas[]){
		for(int j=0,i=11;j<24;j++,i++){
			autoMix.clicks[j]=datas[i];
		}
		autoMix.activeFlag=datas[35];
	}
	/**
	 * Reads 35 channel solo bytes from 12 to 46, then refreshes every group's solo state, because
	 * it is derived from the channel solos.
	 */
	public void freshSolos(byte datas[]){
		int index=12;
		for(int i=0;i<35;i++,index++){
			chs[i].solo=datas[index];
		}
		for(int i=0;i<dca.solos.length;i++){
			dca.solos[i]=getDcaSoloValue(i);
		}
	}
	/**
	 * Each byte packs a 7-bit gain and a mute flag set when the unsigned byte is above 80.
	 * changeGains marks a channel with 1 when either value differs from the previous packet.
	 * Example: byte 0xC0 gives gain 64 and mute 1, and if the previous packet had 64 and 0 the
	 * channel is flagged.
	 */
	public void freshGains(byte datas[]){
		int index=12;
		for (int i = 0; i < MAX_CH; i++,index++) {
			changeGains[i]=0;
			chs[i].gain=datas[index]&0x7f;
			chs[i].mute=(datas[index]&0xff)>80?1:0;
			if(tempGains[i]==chs[i].gain&&tempGainMutes[i]==chs[i].mute){
				changeGains[i]=0;
			}else {
				changeGains[i]=1;
			}
			tempGainMutes[i]=chs[i].mute;tempGains[i]=chs[i].gain;
		}
	}
	/**
	 * Byte 11 is a 1-based channel. Only channels 1 to 26 carry bus sends; others are ignored.
	 */
	public void freshBusMixer(byte datas[]){
		int i=datas[11]-1,index=12;
		if (i >= 0 && i < 26) {
			rout.mixGains[0][i]=datas[index];
			rout.mixGains[1][i]=datas[index+1];
			rout.mixGains[2][i]=datas[index+2];
			rout.mixGains[3][i]=datas[index+3];
			rout.mixGains[4][i]=datas[index+4];
			rout.mixGains[9][i]=datas[index+5];
			rout.mixAngles[0][i]=getAngleID(datas[index]);
			rout.mixAngles[1][i]=getAngleID(datas[index+1]);
			rout.mixAngles[2][i]=getAngleID(datas[index+2]);
			rout.mixAngles[3][i]=getAngleID(datas[index+3]);
			rout.mixAngles[4][i]=getAngleID(datas[index+4]);
			rout.mixAngles[9][i]=getAngleID(datas[index+5]);
			rout.mixPrePosts[0][i]=datas[index+6];
			rout.mixPrePosts[1][i]=datas[index+7];
			rout.mixPrePosts[2][i]=datas[index+8];
			rout.mixPrePosts[3][i]=datas[index+9];
			rout.mixPrePosts[4][i]=datas[index+10];
			rout.mixPrePosts[9][i]=datas[index+11];
			rout.linkPan[0][i]=datas[index+12];
			rout.linkPan[1][i]=datas[index+13];
			rout.linkPan[2][i]=datas[index+14];
			rout.linkPan[3][i]=datas[index+15];
		}
	}
	/**
	 * Byte 12 is the page the device shows and byte 13 onward its cursor. Meter, system, DCA and
	 * FX pages return early after their own handling and never touch Const.POS.
	 */
	public void freshPageChPos(byte datas[]){
		int index = 13;
		Const.CUR_PAGE = datas[12];
		if (Const.CUR_PAGE == Const.METER_PAGE||Const.CUR_PAGE==Const.SYS_PAGE||Const.CUR_PAGE==Const.DCA_PAGE||Const.CUR_PAGE==Const.FX_PAGE){
			if(Const.CUR_PAGE==13){
				dca.pos=datas[index];
			}else if(Const.CUR_PAGE==Const.FX_PAGE){
				// The unit is 1-based. A value above 2 is treated as unit 1, and bounds checks
				// guard the arrays.
				Const.FXPOS=datas[index]-1;
				Const.FXPOS=Const.FXPOS>2?1:Const.FXPOS;
				if (Const.FXPOS >= 0 && Const.FXPOS < fxes.length) {
					fxes[Const.FXPOS].fxTitlePos=datas[index+1]-1;
					if (fxes[Const.FXPOS].fxTitlePos >= 0 && fxes[Const.FXPOS].fxTitlePos < fxes[Const.FXPOS].fxItemsPos.length) {
						// Effect 5's item position is stored 2 lower, matching its two missing
						// leading parameters.
						fxes[Const.FXPOS].fxItemsPos[fxes[Const.FXPOS].fxTitlePos]=fxes[Const.FXPOS].fxTitlePos==5?datas[index+2]-2:datas[index+2];
					}
				}
			}
			return;
		}
		// Byte 13 is a 1-based channel. POS is clamped to 0, but the per-channel fields below are
		// written only for an in-range channel.
		int poss1 = datas[index] - 1;
		Const.POS=poss1;
		Const.POS = poss1 < 0 ? 0 : poss1;
		boolean chInRange = poss1 >= 0 && poss1 < chs.length;
		if (Const.CUR_PAGE==Const.C_STRIP_PAGE) {
			if (chInRange) {
				chs[poss1].chSelPos=datas[index+1];
			}
		}else if(Const.CUR_PAGE ==Const.ASSIGN_PAGE){
			if (chInRange) {
				chs[poss1].assArcPos=datas[index+1];chs[poss1].flag1_8=datas[index+2];
			}
		} else if (Const.CUR_PAGE ==Const.GATE_PAGE) {
			if (chInRange) {
				chs[poss1].gateSelPos=datas[index+1];
			}
		} else if (Const.CUR_PAGE==Const.COMP_PAGE) {
			if (chInRange) {
				chs[poss1].compSelPos=datas[index+1];
			}
		} else if (Const.CUR_PAGE==Const.PEQ_PAGE||Const.CUR_PAGE == Const.RTA_PAGE) {
			if (chInRange) {
				chs[poss1].curEQSelPos=getRecPageRealEQPos(datas[index+1]);
				chs[poss1].curEQBtnPos=datas[index+2];
			}
		} else if (Const.CUR_PAGE==Const.DIG_PAGE) {
			dig.titlePos=datas[index];
			if(datas[index]==0){
				dig.inPos=datas[index+1];
			}else {
				dig.outPos=datas[index + 1];
			}
		} else if (Const.CUR_PAGE==Const.ROUT_PAGE) {
			// Selecting a bus also refreshes that bus's all-pre/post summary, for bus indices
			// below 10. Device bus 1 (local 10) stores mainPos; other buses store their arc
			// position.
			int temPos=getRealRoutSelPos(datas[index]);
			rout.selPos=temPos;
			if(rout.selPos<10){
				rout.allPosts[temPos]=getAllPrePost(temPos);
			}
			if(datas[index]==1){
				rout.mainPos=datas[index+2];
			}else {
				rout.arcPos[temPos]=datas[index+1];
			}
		} else if (Const.CUR_PAGE==Const.MIXER_PAGE) {
			// Set by an earlier page-24 report. The next mixer-page report then forces the channel
			// cursor to 24 once and clears the flag.
			if (mixDca2Long) {
				Const.POS = 24;
				mixDca2Long = false;
			}
		} else if (Const.CUR_PAGE==7) {
			Const.POS=getGeqRealCh(datas[index]);
			geq.selPos=getRealGeqSelPos(datas[index]);
			geq.barPos=datas[index+1];
		}else if(Const.CUR_PAGE ==28) {
			autoMix.pos=datas[index];
		}else if(Const.CUR_PAGE==24){
			mixDca2Long=true;
		}
	}
	/**
	 * Per-channel main settings. Byte 11 is the 1-based channel, and bytes 12..26 hold invert,
	 * delay, digital input, phantom power, link, pan, main and the sends to buses 5..8.
	 */
	public void freshFatMain(byte datas[]){
		int i=datas[11]-1;
		if (i < 0 || i >= chs.length) {
			return;
		}
		chs[i].invert=datas[12];
		chs[i].delayValue=datas[15]*100;
		chs[i].delayValue+=datas[16];
		chs[i].delOnOff=datas[17];
		chs[i].v48=datas[19];
		if(i<24){
			dig.inValues[i]=datas[18]&0x7f;
			dig.inPrePosts[i]=(datas[18]&0xff)>80?1:0;
		}
		chs[i].link=datas[20];
		chs[i].panID=datas[21];
		chs[i].chMain=datas[22];
		// Only the first 26 channels have bus sends. Each byte gives a 7-bit gain and a pre flag
		// set when the unsigned byte is above 80.
		if (i < 26) {
			rout.mixGains[5][i] = datas[23]&0x7f;
			rout.mixGains[6][i] =datas[24]&0x7f;
			rout.mixGains[7][i] = datas[25]&0x7f;
			rout.mixGains[8][i]=datas[26]&0x7f;
			rout.mixAngles[5][i]=getAngleID(datas[23]&0x7f);
			rout.mixAngles[6][i]=getAngleID(datas[24]&0x7f);
			rout.mixAngles[7][i]=getAngleID(datas[25]&0x7f);
			rout.mixAngles[8][i]=getAngleID(datas[26]&0x7f);
			rout.mixPrePosts[5][i] = (datas[23]&0xff)>80?1:0;
			rout.mixPrePosts[6][i] = (datas[24]&0xff)>80?1:0;
			rout.mixPrePosts[7][i] = (datas[25]&0xff)>80?1:0;
			rout.mixPrePosts[8][i]=(datas[26]&0xff)>80?1:0;
		}
	}
	/**
	 * Byte 11 is the 1-based channel. Attack and release are two-byte values, high*100 + low, so
	 * bytes 1 and 20 give 120.
	 */
	public void freshGate(byte datas[]) {
		int pos = datas[11] - 1;
		if (pos < 0 || pos >= chs.length) {
			return;
		}
		chs[pos].gThres = datas[12];
		chs[pos].gAttack = datas[13] * 100 + datas[14];
		chs[pos].gRelease = datas[15] * 100 + datas[16];
		chs[pos].gateOnOff=datas[17];
	}
	/**
	 * Same layout as the gate packet, with ratio, makeup gain and on/off added at bytes 17..19.
	 */
	private void freshComp(byte datas[]) {
		int pos = datas[11] - 1;
		if (pos < 0 || pos >= chs.length) {
			return;
		}
		chs[pos].cThres = datas[12];
		chs[pos].cAttack = datas[13] * 100+datas[14];
		chs[pos].cRelease=datas[15]*100+datas[16];
		chs[pos].cRatio = datas[17];
		chs[pos].cGain = datas[18];
		chs[pos].compOnOff=datas[19];
	}
	/**
	 * Byte 12 is the device's band number, remapped so that wire bands 0 and 1 land on local bands
	 * 4 and 5.
	 */
	private void freshPEQ(byte datas[]) {
		int pos = datas[11] - 1;
		if (pos < 0 || pos >= chs.length) {
			return;
		}
		int eqPos=getRecPageRealEQPos(datas[12]);
		if (eqPos < 0 || eqPos >= chs[pos].eqs.length) {
			return;
		}
		chs[pos].eqs[eqPos].hlpTypeID=datas[13];
		chs[pos].eqs[eqPos].freqID=datas[14]*100+datas[15];
		chs[pos].eqs[eqPos].qID=datas[16];
		// Bands 4 and 5 have no gain, so byte 17 is used only for bands 0 to 3. Byte 19 is the
		// channel's EQ on/off.
		if(eqPos<4){
			chs[pos].eqs[eqPos].gainID=datas[17];
		}
		chs[pos].eqOnOff = datas[19];
	}
	/**
	 * 30 output bytes from 12 to 41 are split like the recall section, and byte 42 is the global
	 * pre/post flag.
	 */
	private void freshDigOut(byte datas[]){
		for(int i=0;i<30;i++){
			dig.outValues[i]=datas[i+12]&0x7f;
			dig.outPrePosts[i]=(datas[i+12]&0xff)>80?1:0;
		}
		dig.prePost=datas[42];
	}
	/**
	 * Maps a value to a knob angle of 0..300 for a parameter with the given maximum. For a maximum
	 * of 98, the shown value is one lower, so 1 maps to 0 and anything above 98 is capped at 300.
	 * Example: max 98 and value 50 give 15000/98 = 153.
	 */
	public int getAngleID(int releasGain,int gain){
	    if(releasGain==98&&gain==1){
			return 0;
		}
		if(releasGain!=98&&gain==0){
			return 0;
		}
		if(releasGain==98&&gain>releasGain){
			return 300;
		}
	    return gain*300/releasGain;
	}
	/**
	 * Send gains use a fixed maximum of 81. Example: 81 gives 300 and 40 gives 12000/81 = 148.
	 */
	public int getAngleID(int gain){
		return gain*300/81;
	}
	/**
	 * Returns 1 only when every send to the bus is 1. Scanning stops with 0 at the first 0, and
	 * the last entry must be exactly 1. For bus indices 4 and 9 the last two entries are not
	 * checked.
	 */
	public int getAllPrePost(int temPos){
		for(int i=0;i<(temPos!=4&&temPos!=9?rout.mixPrePosts[temPos].length:rout.mixPrePosts[temPos].length-2);i++){
			if(rout.mixPrePosts[temPos][i]==0){
				return 0 ;
			}
			if (i==(temPos!=4&&temPos!=9?rout.mixPrePosts[temPos].length-1:rout.mixPrePosts[temPos].length-3)){
				if(rout.mixPrePosts[temPos][i]==1){
					return 1;
				}
				return 0;
			}
		}
		return 0;
	}
	/**
	 * A group counts as soloed (1) only if it has at least one member, all members are soloed, and
	 * no non-member channel is soloed. Example: members 0 and 1 both soloed with all others off
	 * gives 1; soloing a non-member returns 0 at once.
	 */
	public int getDcaSoloValue(int pos){
		int t=0;//代表dca组中点数，1的个数
		int s=0;//solo灯点亮数
		for(int i=0;i<dca.confirmDatas[pos].length;i++){
			if(dca.confirmDatas[pos][i]==1){
				t++;
				if(chs[i].solo==1){
					s++;
				}
			}else {
				if(chs[i].solo==1){
					return 0;
				}
			}
		}
		if(t==0||s==0){
			return 0;
		}
		if(t==s){
			return 1;
		}
		return 0;
	}
	/**
	 * Schedules four preset-list requests at 800 ms intervals. selMode is reset to 0 before the
	 * first one runs at 800 ms, so the increments send lists 1, 2, 3 and 4.
	 */
	public void getPreset( ) {
		for(int i=0;i<4;i++){
			getScheduleService().schedule(new Runnable() {
				@Override
				public void run() {
					TcpConn.getInstance().notifySendThread(sc.sendPresetList(++selMode));
				}
			},(i+1)*800, TimeUnit.MILLISECONDS);
		}
		selMode=0;
	}
	/**
	 * Preset list numbers as they appear in byte 11 of a type 24 reply.
	 */
	int selMode=0,DSP=1,GEQ=2,FX=3,SCENE=4;
	/**
	 * Routes each list into the matching name array. Other list numbers are ignored.
	 */
	public void freshPresetData(byte datas[]){
		byte type=datas[11];
		if (type==DSP) {
			setPresetName(datas, sys.dspPreNames, 12);
		}else if (type==GEQ) {
			setPresetName(datas, sys.geqPreNames, 12);
		}else if (type==FX) {
			setPresetName(datas, sys.dfxPreNames, 12);
		}else if (type==SCENE) {
			setPresetName(datas, sys.scePreNames, 12);
		}
	}
	/**
	 * Reads consecutive 16-character names starting at index, one per array slot, trimming the
	 * padding.
	 */
	public void setPresetName(byte[]datas,String[]names,int index){
		for(int i=0;i<names.length;i++){
			char[] chs=new char[16];
			for(int j=0;j<16;j++,index++){
				chs[j]=(char) datas[index];
			}
			names[i]=String.valueOf(chs).trim();
		}
	}
	/**
	 * Number of preset-list replies received during the initial download.
	 */
	int preCount;
	/**
	 * Strips the " --> name" display suffix added in HandleFastCommand to recover the IP.
	 */
	public String formatIpAddr(String str){
		String temp[]=str.split(" --> ");
		if(temp!=null&&temp.length>0){
			return temp[0];
		}
		return findDevIp;
	}
	/**
	 * While loading, every touch is consumed here so nothing on screen reacts.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if(loadFlag){
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
	public void showLoading(boolean show){
		loadFlag=show;
		progressBar.setVisibility(show?View.VISIBLE:View.INVISIBLE);
	}
	/**
	 * The status label shows the current state and the button shows the opposite action.
	 */
	public void freshConnectTvBtn(boolean show){
		if(show){
			tvConnInfo.setText(gb.languageCode ==ZH? ZH_STR_CONN:EN_STR_CONN);
			btnConn.setText(gb.languageCode ==ZH? ZH_STR_DIS_CONN:EN_STR_DIS_CONN);
		}else {
			tvConnInfo.setText(gb.languageCode ==ZH? ZH_STR_DIS_CONN:EN_STR_DIS_CONN);
			btnConn.setText(gb.languageCode ==ZH? ZH_STR_CONN:EN_STR_CONN);
		}
	}
	/**
	 * On connect, clearing Reclist keeps leftover bytes from an earlier session from corrupting
	 * the first frame. On disconnect, download counters and the wait time are reset for the next
	 * attempt.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onConnectEvent(ConnectEvent event){
		if(event.connect){
			freshConnectTvBtn(event.connect);
			first=true;
			setBtnRefresh(false);
			Const.ackNum=0;
			Reclist.clear();
		}else {
			freshConnectTvBtn(event.connect);
			first=false;preCount=0;sendMode=0;
			Const.ackNum=0;
			setBtnRefresh(true);
			showLoading(false);
			Const.CLICK_DEF_SET=false;
			tcpConn.waitTime=Const.FIRSTWAIT;
		}
	}
	/**
	 * Disabled buttons are also dimmed to half opacity.
	 */
	public void setBtnEnable(boolean enable){
		btnMain.setEnabled(enable);
		btnRefresh.setEnabled(enable);
		btnMain.setAlpha(enable?1f:0.5f);
		btnRefresh.setAlpha(enable?1f:0.5f);
	}
	public void setBtnRefresh(boolean enable){
		btnRefresh.setEnabled(enable);
		btnRefresh.setAlpha(enable?1f:0.5f);
	}
	/**
	 * Only type 0 while connected acts: the link is stopped and the lock dialog shown.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void showLockScreen(ShowLockEvent event){
		if(Const.CONN) {
			if (event.type == 0) {
				stopConn();
				showOrHideLockAlertF();
			}
		}
	}
	/**
	 * Device type 0 makes the app call clear() and then end the process.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWarningVersionEvent(WarningVersionEvent event){
		if(event.devType==0){
			clear();
			System.exit(0);
		}
	}
	/**
	 * isAdded keeps repeated lock events from showing the dialog twice.
	 */
	public void showOrHideLockAlertF(){
		if(!lockDialog.isAdded()){
			lockDialog.show(getSupportFragmentManager(),"lockDialog");
		}
	}
	/**
	 * Starts the initial download after a good version read: a recall request at 100 ms, then
	 * preset lists at 2800, 3600, 4400 and 5200 ms. Example: i=0 gives 800+2000 = 2800.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRecVerSucEvent(ReadVerSucEvent event){
		if(Const.CONN) {
			if (event.type == 0) {
				getScheduleService().schedule(new TimerTask() {
					@Override
					public void run() {
						tcpConn.notifySendThread(sc.sendRecall());
					}
				}, 100, TimeUnit.MILLISECONDS);
				for(int i=0;i<4;i++){
					selMode=i;
					getScheduleService().schedule(new Runnable() {
						@Override
						public void run() {
							// The requests use sendMode, not selMode. It is reset to 0 on refresh
							// and disconnect, so they go out as lists 1 to 4.
							tcpConn.notifySendThread(sc.sendPresetList(++sendMode));
						}
					},(i+1)*800+2000, TimeUnit.MILLISECONDS);
				}
			}
		}
	}
	/**
	 * True during a connection's initial download. It holds back ack resets and lets the fourth
	 * preset reply open MainActivity.
	 */
	public boolean first=true;
	/**
	 * Ends the initial-download state and hides the spinner.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReleaseBtnEvent(RealeaseBtnEvent event){
		first=false;preCount=0;showLoading(false);
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		VDebug.println("Flash----onNewIntent");
		FreshUiLanguage();
	}

	/**
	 * Reloads every label from resources so a language change shows without rebuilding the screen.
	 */
	public void FreshUiLanguage(){
		freshConnectTvBtn(Const.CONN);
		tvTitle.setText(R.string.flash_title);tvLanguageTitle.setText(R.string.tv_language_title);
		btnChangeLan.setText(R.string.btn_language);tvDevTitle.setText(R.string.tv_dev_title);
		tvPadTitle.setText(R.string.tv_pad_title);tvIpTitle.setText(R.string.tv_ip);
		tvInformation.setText(R.string.tv_information);tvDevList.setText(R.string.tv_dev_list);
		tvVerScribe.setText(R.string.tv_ver_scribe);
		btnRefresh.setText(R.string.btn_dev_refresh);btnMain.setText(R.string.btn_exit);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().unregister(this);
		}
	}
	/**
	 * Maps a GEQ page cursor to a channel index: 1 gives 34, 2..5 give 30..33, and any other value
	 * adds 20 (6 gives 26).
	 */
	public int getGeqRealCh(int pos){
		if(pos==1){
			return 34;
		}else if(pos>1&&pos<6){
			return pos+28;
		}else {
			return pos+20;
		}
	}
	/**
	 * Maps the GEQ page cursor to a unit index: 2..5 give 4..7, 6..9 give 0..3, and anything else
	 * gives 8.
	 */
	public int getRealGeqSelPos(int pos){
		if(pos>1&&pos<6){
			return pos+2;
		}else if(pos>=6&&pos<10){
			return pos-6;
		}else {
			return 8;
		}
	}
	/**
	 * Maps an index: 24 gives 32, 25 gives 33, 26 and above drop by 2, and the rest are unchanged.
	 */
	public int getRealIndex(int i){
		if(i>=26){
			return i-2;
		}else if(i==24){
			return 32;
		}else if(i==25){
			return 33;
		}
		return i;
	}
	/**
	 * Recall GEQ block order to unit index: 0 gives 8, 1..4 give 4..7, 5..8 give 0..3, and
	 * anything else falls back to 0.
	 */
	public int getRealRecallGEQCHPos(int i){
		if(i==0){
			return 8;
		}else if(i>=1&&i<=4){
			return i+3;
		}else if(i>=5&&i<=8){
			return i-5;
		}
		return 0;
	}
	/**
	 * Device bus number to local bus index: 1 gives 10, 2..5 give 5..8, 6..9 give 0..3, 10 gives
	 * 4, and any other value gives 9.
	 */
	public int getRealRoutSelPos(int pos){
		if(pos==1){
			return 10;
		}else if(pos>1&&pos<=5){
			return pos+3;
		}else if(pos>5&&pos<=9){
			return pos-6;
		}else if(pos==10){
			return 4;
		}
		return 9;
	}
	/**
	 * Device EQ band order to local band: 0 gives 4, 1 gives 5, and n gives n-2, so band 2 becomes
	 * 0.
	 */
	public int getRecPageRealEQPos(int pos){
		if(pos==0){
			return 4;
		}else if(pos==1){
			return 5;
		}
		return pos-2;
	}
}
