/*
 * Asks one freshly connected socket for its device name. init starts a receiver and a one-shot
 * sender on the shared pool and schedules MyTask to close the socket after 4 seconds. SendThread
 * writes the get-device-name command once. ReceiveThread posts each chunk it reads as a
 * FastConnDeviceNameEvent tagged with the peer's address, then closes the socket once reading
 * stops. connFlag is the shared stop signal: init sets it, and MyTask, the receiver or a send
 * failure clears it.
 */
package com.obdemex.yingshenwen.dm248.utils;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.event.FastConnDeviceNameEvent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TcpDetectUtil {
	private Socket socket;
	protected SendCommand sc;
	MyTask myTask;
	ReceiveThread receiveThread;
	SendThread sendThread;
	public boolean connFlag;

	/**
	 * 分析当前的热点的继续
	 * @param socket
	 */
	public TcpDetectUtil(Socket socket) {
		this.socket = socket;
		this.sc = SendCommand.getInstance();
		receiveThread = new ReceiveThread();
		sendThread = new SendThread();
	}

	/**
	 * connFlag is set before the threads start, because SendThread checks it only once.
	 */
	public void init(){
		myTask = new MyTask();
		connFlag = true;

		if (BaseActivity.cachedThreadPool.isShutdown()) {
			BaseActivity.cachedThreadPool = Executors.newFixedThreadPool(5);
		}
		BaseActivity.cachedThreadPool.execute(receiveThread);
		BaseActivity.cachedThreadPool.execute(sendThread);

		if (BaseActivity.scheduledExecutorService.isShutdown()){
			BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
		}
		BaseActivity.scheduledExecutorService.schedule(myTask,4000, TimeUnit.MILLISECONDS);//4秒之后关闭此通道

	}



	class ReceiveThread implements Runnable {

		/**
		 * 请先初始化socket
		 */
		@Override
		public void run() {
			try {
				while (connFlag) {
					byte[] b = new byte[1024];
					DataInputStream ins = new DataInputStream(socket.getInputStream());
					// At end of stream read returns -1, so the array allocation below throws and
					// the catch ends the loop as a lost peer.
					int count = ins.read(b);

					byte[] result = new byte[count];
					System.arraycopy(b, 0, result, 0, count);
					EventBus.getDefault().post(new FastConnDeviceNameEvent(socket.getInetAddress().getHostAddress(), result));
				}
			} catch (Exception e) {
					VDebug.println("server break the connect ");
					connFlag = false;
			} finally {
				// Closes the socket however the loop ended, so a finished probe never keeps its
				// connection open.
				connFlag = false;
				if (socket != null && socket.isConnected()) {
					try {
						socket.shutdownInput();
						socket.shutdownOutput();
						socket.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	class SendThread implements Runnable {
		private DataOutputStream out;

		/**
		 * Sends once and exits; a SocketException also clears connFlag for the receiver.
		 */
		public void run() {
			try {
					if (connFlag) {
						VDebug.println("new command ,ready to send");
						out = new DataOutputStream(socket.getOutputStream());
						byte[] c = sc.sendGetDeviceName();
						out.write(c);
						out.flush();
						TcpConn.gostring("发送的命令是---", c);
					}else {
						VDebug.println("no connect ,break");
					}
			} catch (SocketException e) {
				VDebug.println("entry SocketException");
				connFlag = false;
			} catch (IOException e) {
				VDebug.println("entry IOException");
			}
		}

	}


	/**
	 * Closing the socket unblocks ReceiveThread's read, so the probe ends 4 s after init even if
	 * the device never answers.
	 */
	class MyTask extends TimerTask {
		@Override
		public void run() {
			try {
				VDebug.println("开始定时器");
				if (socket!=null  && socket.isConnected()){//是否是有socket连接上了
					connFlag = false;
					socket.shutdownInput();
					socket.shutdownOutput();
					socket.close();
				}
			}catch (Exception e){
				e.printStackTrace();
			}finally {
				connFlag = false;
			}
		}
	}

}
