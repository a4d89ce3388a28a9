/*
 * Runs a connected TCP session to the device on three pooled threads. ReceiveThread posts each
 * chunk it reads as a ReceiveCommandEvent, HeartTimeTask writes the ACK heartbeat every 3 seconds
 * and counts ticks in Const.ackNum, and SendThread waits on the shared lock until notifySendThread
 * supplies a command to write. Const.CONN is the shared liveness flag: init sets it, and end of
 * stream, an I/O error or ackNum reaching waitTime clears it. MyTask checks the flag every 3
 * seconds and calls stopConnect. Call init with the socket and lock before start.
 */
package com.obdemex.yingshenwen.dm248.utils;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.event.ConnectEvent;
import com.obdemex.yingshenwen.dm248.event.ReceiveCommandEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TcpConn {
	/**
	 * Heartbeat ticks allowed, compared with Const.ackNum; ticks are 3 s apart, so a value of n
	 * means about 3n seconds.
	 */
	public int waitTime = Const.FIRSTWAIT;
	private Socket socket;
	public SendCommand sc;
	private boolean isChangeCMD;
	private Timer timer;
	int mode;
	MyTask myTask;
	private byte[] command;
	ReceiveThread receiveThread;
	HeartTimeTask heartTimeTask;
	SendThread sendThread;
	private static TcpConn tcpConn;
	private byte[] heartCommand;
	/**
	 * Sized for the three loops that start runs; it is replaced with a pool of 5 if it was shut
	 * down.
	 */
	ExecutorService cachedThreadPool = Executors.newFixedThreadPool(3);
	private java.lang.Object lock;

	private TcpConn() {
		this.sc = SendCommand.getInstance();
		// The heartbeat bytes are taken once, when the singleton is built.
		this.heartCommand = sc.ACK();
		receiveThread = new ReceiveThread();
		heartTimeTask = new HeartTimeTask();
		sendThread = new SendThread();
	}

	/**
	 * Returns this for chaining; with a null socket, CONN and the connect event are left alone.
	 */
	public TcpConn init(Socket socket,java.lang.Object lock) {
		this.socket = socket;
		this.lock = lock;
		if (socket != null){
			VDebug.println("socket is connected");
			Const.CONN = true;//通信通道打开了
			EventBus.getDefault().post(new ConnectEvent(true));
		}

		return this;
	}

	public static TcpConn getInstance() {
		if (null == tcpConn) {
			tcpConn = new TcpConn();
		}
		return tcpConn;
	}

	/**
	 * The flag is set before the notify so SendThread, which rechecks isChangeCMD inside the
	 * monitor, finds the command when it wakes.
	 */
	public void notifySendThread(byte[] command) {
		this.command = command;
		setHasChangeCommand(true);
		if (lock != null) {
			synchronized (lock) {
				lock.notify();
			}
		}
	}

	public void setHasChangeCommand(boolean b) {
		this.isChangeCMD = b;
	}

	/**
	 * Any failure while closing is rethrown as RuntimeException, but the finally block still posts
	 * ConnectEvent(false), wakes every waiter on lock and shuts the scheduled executor, which also
	 * ends MyTask's repeating check.
	 */
	public void stopConnect() {
		try {
			if (socket != null && socket.isConnected()) {
				try {
					socket.shutdownInput();
					socket.shutdownOutput();
				} finally {
					socket.close();
				}
			}
			VDebug.println("socket close normal");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			EventBus.getDefault().post(new ConnectEvent(false));
			if (lock != null)
				synchronized (lock) {
					lock.notifyAll();
				}
			if (BaseActivity.scheduledExecutorService != null) {
				BaseActivity.scheduledExecutorService.shutdown();
			}
		}
	}

	public byte[] getCommand() {
		return command;
	}



	public void setCommand(byte[] command) {
		this.command = command;
	}

	/**
	 * Cancels and drops the timer; does nothing when it is null.
	 */
	public void stopTimer() {
		if (null != timer) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Must follow init, because all three loops use the socket and SendThread waits on lock.
	 */
	public void start(){
		this.mode = 0;
		if (cachedThreadPool.isShutdown()) {
			cachedThreadPool = Executors.newFixedThreadPool(5);
		}

		cachedThreadPool.execute(receiveThread);
		cachedThreadPool.execute(heartTimeTask);
		cachedThreadPool.execute(sendThread);

		if (BaseActivity.scheduledExecutorService.isShutdown()){
			BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
		}
		// Recreating the executor above matters because stopConnect shuts it down at the end of
		// each session.
		BaseActivity.scheduledExecutorService.scheduleWithFixedDelay(new MyTask(),0,3000, TimeUnit.MILLISECONDS);//立即开始检查连接，之后每次执行完成后间隔3秒重复一次
		/**
		 * 提前初始化的实例准备发送命令
		 */
		BaseActivity.scheduledExecutorService.schedule(new TimerTask() {
			@Override
			public void run() {
				notifySendThread(SendCommand.getInstance().sendGetVersion());
			}
		},1000, TimeUnit.MILLISECONDS);//1秒之后发送获取版本命令


	}

	/**
	 * Same hex format as SnakeUdpDetectUtil.gostring, with oper prepended, e.g. ("tx ", {0x01})
	 * logs "tx 01 ".
	 */
	public static void gostring(String oper, byte[] b) {
		String ret = "";
		for (int i = 0; i < b.length; i++) {
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			ret += hex + " ";
		}
		VDebug.println(oper + ret);
	}

	class HeartTimeTask implements Runnable {

		@Override
		public void run() {
			try {
				while (true) {
					Const.ackNum++;
					VDebug.println("ackNum===="+ Const.ackNum);
					// Only the flag is cleared; heartbeats keep going until a write fails, e.g.
					// after stopConnect closes the socket.
					if (Const.ackNum >= waitTime) {
						VDebug.println("ackNum>=waitTime========断开连接");
						Const.CONN = false;//通道关闭
					}

					DataOutputStream out = new DataOutputStream(socket.getOutputStream());
					out.write(heartCommand);// 发送心跳命
					out.flush();
					Thread.sleep(3000);// 休眠3秒
				}
			} catch (Exception e) {
				VDebug.println("HeartTimeTask server break the connect ");
				Const.CONN = false;
			}

		}
	}

	class ReceiveThread implements Runnable {

		/**
		 * 请先初始化socket
		 */
		@Override
		public void run() {
			try {
				// read blocks, so clearing CONN elsewhere stops this loop only once the current
				// read returns or the socket is closed.
				while (Const.CONN) {
					byte[] b = new byte[1024];
					DataInputStream ins = new DataInputStream(socket.getInputStream());
					// A read of 0 bytes neither posts nor exits; -1 means the peer closed.
					int count = ins.read(b);
					if (count > 0) {
						byte[] result = new byte[count];
						System.arraycopy(b, 0, result, 0, count);
						EventBus.getDefault().post(new ReceiveCommandEvent(result,count));
					} else if (count < 0) {
						VDebug.println("ReceiveThread server break the connect ");
						Const.CONN = false;
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				VDebug.println("ReceiveThread server break the connect ");
				Const.CONN = false;
			}
		}
	}

	class SendThread implements Runnable {
		private DataOutputStream out;

		/**
		 * The loop ends only by returning when CONN is false; errors are logged and the loop
		 * retries, and only a SocketException clears CONN.
		 */
		public void run() {
			while (true) {
				try {
					if (!Const.CONN) {
						VDebug.println("no connect ,break");
						return;
					}

					if (isChangeCMD) {
						// Sleeps before writing so commands sent back to back are spaced; the
						// command is read after the flag is cleared, so a newer command set during
						// the sleep replaces the older one.
						Thread.sleep(Const.sleepTime);//因为每一个命令的延时保证发送的时候只有这一个命令
						out = new DataOutputStream(socket.getOutputStream());
						isChangeCMD = false;
						byte[] c = getCommand();
						out.write(c);
						out.flush();
						gostring("发送的命令是---", c);
					} else {
						synchronized (lock) {
							// Rechecking inside the monitor keeps the thread from waiting when a
							// command or a disconnect arrived after the outer check.
							if (!isChangeCMD && Const.CONN) {
								lock.wait();
							}
						}
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
					VDebug.println("entry InterruptedException");
				} catch (SocketException e) {
					e.printStackTrace();
					VDebug.println("entry SocketException");
					Const.CONN = false;
				} catch (IOException e) {
					VDebug.println("entry IOException");
				}catch (Exception e){
					VDebug.println("遇到重大问题退出了");
				}
			}

		}

	}


	/**
	 * Stops the session once any thread has cleared Const.CONN.
	 */
	class MyTask extends TimerTask {

		@Override
		public void run() {
			if (!Const.CONN) {
				VDebug.println("check connFlag is unconnected");
				stopConnect();
			}
		}
	}
}
