/*
 * Keeps one long-lived multicast UDP link to a chosen device through a singleton. init must come
 * first: it sets the shared lock, the group address and the port, and opens the socket.
 * startLongConn then runs a receiver, a heartbeat sender and a command sender on a shared pool.
 * Callers hand commands to the send thread through notifySendThread, which wakes it on the lock.
 * Const.SCONN is the shared run flag: the loops stop when it turns false, and stopConnect closes
 * the socket and wakes the sender. Replies from curAddr are posted as ReceiveSnakeCMDEvent, and
 * too long without one ends the link.
 */
package com.obdemex.yingshenwen.dm248.utils;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.event.ReceiveSnakeCMDEvent;
import com.obdemex.yingshenwen.dm248.event.SconnectEvent;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UdpLongUtil {

    /**
     * Type byte expected at offset 10 of a packet that ReceiveThread counts toward the disconnect
     * limit.
     */
    public static final byte ACK_TYPE = 0x14;
    /**
     * Must be the same object passed to init before startLongConn; the send thread waits on it,
     * and notifySendThread and stopConnect notify it.
     */
    public Object lock;
    private MulticastSocket socket;
    private int sendPort;
    private InetAddress remoteAddress;
    private byte[] command;
    private boolean isChangeCMD;
    public SendThread sendThread;
    public ReceiveThread receiveThread;
    public HeartTimeTask heartTimeTask;
    public byte[] HEART_CMD;
    /**
     * Number of counted 0x14 packets from this device's own address since the last reply from
     * curAddr.
     */
    private int navCount;
    private String LocalNet = ""; // 本机的ip地址
    private static UdpLongUtil udpSender = null;
    private boolean defFlag;
    private int devNum;
    private String curAddr = "";
    private int otherCount;

    private UdpLongUtil() {
        sendThread = new SendThread();
        receiveThread = new ReceiveThread();
        heartTimeTask = new HeartTimeTask();
    }

    /**
     * 响应从UDP搜素界面来的socket初始化操作
     *
     * @param address
     * @param sendPort
     */
    public void init(String address, int sendPort, Object lock) {
        try {
            this.lock = lock;
            remoteAddress = InetAddress.getByName(address);
            this.sendPort = sendPort;
            /* 组播socket */
            socket = new MulticastSocket(sendPort);
            // In java.net.MulticastSocket, false leaves loopback enabled, so packets this device
            // sends to the group, such as heartbeats, can come back to its own receive thread.
            socket.setLoopbackMode(false);
            socket.joinGroup(remoteAddress);
            // A 9-second receive timeout: if nothing arrives in that time, receive throws and
            // ReceiveThread ends the link.
            socket.setSoTimeout(9000);
            socket.setNetworkInterface(NetworkInterface.getByName("wlan0")); // 设置socket所使用的网络接口
        } catch (Exception e) {
            VDebug.println("init socket 失败");
            e.printStackTrace();
        }

    }

    public static UdpLongUtil getInstance() {
        if (udpSender == null)
            udpSender = new UdpLongUtil();
        return udpSender;
    }

    public void setHeartCmd(byte[] cmd) {
        HEART_CMD = cmd;
    }

    public void setHasChangeCommand(boolean b) {
        isChangeCMD = b;
    }

    /**
     * 向服务器发送消息 注意： 所发的信息都是在sendPort端口
     *
     */
    public void notifySendThread(byte[] sends) {
        // The command is stored before the flag is set and the lock notified, so the woken send
        // thread finds the new bytes.
        command = sends;
        setHasChangeCommand(true);
        if (lock != null)
            synchronized (lock) {
                lock.notify();
            }
    }

    /**
     * 向服务器发送消息 注意： 所发的信息都是在sendPort端口
     *
     */
    class SendThread implements Runnable {
        @Override
        public void run() {
            while (true) {
                try {
                    if (Const.SCONN) {
                        // A pending command is sent once and the flag cleared; otherwise the
                        // thread waits on the lock, rechecking both flags inside it so a command
                        // posted just before the lock was taken is not missed.
                        if (isChangeCMD) {
                            Thread.sleep(80);
                            DatagramPacket sendPacket = new DatagramPacket(
                                    command, command.length, remoteAddress, sendPort);
                            if (socket != null)
                                socket.send(sendPacket);
                            isChangeCMD = false;
                        } else {
                            synchronized (lock) {
                                if (!isChangeCMD && Const.SCONN)
                                    lock.wait();
                            }
                        }
                    } else {
                        VDebug.println("no SCONNect ,break");
                        break;
                    }
                } catch (InterruptedException e) {
                    VDebug.println("entry InterruptedException");
                } catch (SocketException e) {
                    VDebug.println("entry SocketException");
                    // A SocketException, as when stopConnect closes the socket, clears SCONN so
                    // the loop exits on its next pass; other exceptions keep it looping.
                    Const.SCONN = false;
                } catch (IOException e) {
                    VDebug.println("entry IOException");
                } catch (Exception e) {
                    VDebug.println("遇到重大问题退出了");
                }
            }
        }
    }

    /**
     * 开始长链接，1秒后发送获取版本的命令
     */
    public void startLongConn() {
        VDebug.println("开始长链接");
        Const.SCONN = true;
        // Reset so the disconnect count starts from zero on each new connection.
        navCount = 0;
        if (BaseActivity.sCachedThreadPool.isShutdown())
            BaseActivity.sCachedThreadPool = Executors.newFixedThreadPool(5);
        if (BaseActivity.sScheduledExecutorService.isShutdown()) {
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(
                    5);
        }

        BaseActivity.sCachedThreadPool.execute(receiveThread);
        BaseActivity.sCachedThreadPool.execute(heartTimeTask);
        BaseActivity.sCachedThreadPool.execute(sendThread);
        // About one second after start, the version request is handed to the send thread.
        BaseActivity.sScheduledExecutorService.schedule(new TimerTask() {
            @Override
            public void run() {
                notifySendThread(SendCommand.getInstance().sendGetSnakeVerCMD());
            }
        }, 1000, TimeUnit.MILLISECONDS);

        //长链接成功
        EventBus.getDefault().post(new SconnectEvent(true));
    }

    /**
     * 打印16进制的命令接口
     *
     * @param command 设备返回或者发送的命令
     */
    public static void gostring(byte[] command) {
        String result = "";
        for (int i = 0; i < command.length; i++) {
            String s = Integer.toHexString(command[i] & 0xFF);
            if (s.length() == 1) {
                s = "0" + s;
            }
            result += s + " ";
        }
        VDebug.println("dio-24-命令：" + result);
    }

    /**
     * 心跳
     */
    class HeartTimeTask implements Runnable {
        @Override
        public void run() {
            VDebug.println("启动心跳包");
            while (true) {
                try {
                    // HEART_CMD must be set through setHeartCmd before startLongConn; it is sent
                    // every 3 seconds, and any failure, including a null command or a closed
                    // socket, clears SCONN and closes the link.
                    DatagramPacket sendPacket = new DatagramPacket(HEART_CMD,
                            HEART_CMD.length, remoteAddress, sendPort);
                    socket.send(sendPacket);
                    VDebug.println("发送ack---------------");
                    Thread.sleep(3000);
                } catch (Exception e) {
                    VDebug.println("HeartTimeTask server break the SCONNect ");
                    Const.SCONN = false;
                    stopConnect();
                    break;
                }
            }
        }
    }

    public void stopConnect() {
        try {
            VDebug.println("socket===" + socket);
            if (socket != null) {
                VDebug.println("socket is Sconn");
                socket.close();
                // SconnectEvent(false) is posted only when a socket exists; it can be posted more
                // than once, because the heartbeat and receive threads both call this method.
                EventBus.getDefault().post(new SconnectEvent(false));
                VDebug.println("socket close normal");
            }
            if (lock != null)
                synchronized (lock) {
                    // notifyAll wakes the send thread from its wait so it can recheck SCONN and
                    // leave its loop.
                    lock.notifyAll();
                }
        } catch (Exception e) {
            VDebug.println("close socket Exception");
        }
    }

    /**
     * 接收服务器发来的消息
     */
    class ReceiveThread implements Runnable {
        @Override
        public void run() {
            try {
                while (Const.SCONN) {
                    byte[] byt = new byte[1024];
                    DatagramPacket receivePacket = new DatagramPacket(byt,
                            byt.length, remoteAddress, sendPort);
                    socket.receive(receivePacket);
                    // 请求命令接受数据用此，同时不打印ack自动跳转空间。
                    if (curAddr.equals(receivePacket.getAddress().getHostAddress())) {
                        int len = 0;
                        // Bytes 3 and 4 hold the reply length big-endian, header included since
                        // copying starts at offset 0: 0x00 0x2A gives 42, 0x01 0x02 gives 258; a
                        // length above the 1024-byte buffer skips the packet.
                        int count = (receivePacket.getData()[3] & 0xFF) * 256;
                        int count2 = receivePacket.getData()[4] & 0xFF;
                        len = count + count2;
                        if (len < 0 || len > receivePacket.getData().length) {
                            VDebug.println("invalid packet length: " + len);
                            continue;
                        }
                        byte[] res = new byte[len];
                        System.arraycopy(receivePacket.getData(), 0, res, 0,
                                res.length);
                        gostring(res);
                        // 发送接收事件
                        EventBus.getDefault().post(new ReceiveSnakeCMDEvent(res));
                        // Any reply from the connected device resets the disconnect count.
                        navCount = 0;
                    } else {//接收当前正在连接的远程对象的ack类型。
                        if (receivePacket.getData()[10] == ACK_TYPE) {
                            if (Const.nativeIp.equals(receivePacket.getAddress().getHostAddress())) {
                                navCount++;
                            }
                            // With defFlag set the limit is 30, otherwise the per-model value from
                            // getMaxCount; if each 3-second heartbeat returns as one counted
                            // packet, 30 is roughly 90 seconds without a reply.
                            if (navCount > (defFlag ? 30 : getMaxCount(devNum))) {
                                //对方已经断开连接
                                Const.SCONN = false;
                                stopConnect();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                VDebug.println("ReceiveThread server break the SCONNect ");
                Const.SCONN = false;
            } finally {
                // Runs on every exit from the loop, including the 9-second timeout, so the socket
                // is closed and the sender woken.
                stopConnect();
            }
        }
    }

    public byte[] getCommand() {
        return command;
    }

    public void freshDefFlag(boolean b) {
        defFlag = b;
    }

    public void setCurAddr(String addr) {
        curAddr = addr;
    }

    public void setDeviceNum(int num) {
        devNum = num;
    }

    /**
     * dm24
     *
     * @param num 设备型号
     * @return 最大对应的计数。
     */
    public int getMaxCount(int num) {
        // Model numbers past the end of DEV_COUNT use its last entry; for a 4-entry table, num 7
        // reads index 3.
        int re = Dconst.DEV_COUNT[Math.min(num, Dconst.DEV_COUNT.length - 1)];
        return re;
    }

    public int getMaxCount2(int num) {
        // Unlike getMaxCount, an out-of-range num yields 50 rather than the last entry.
        int re = num >= Dconst.DEV_COUNT2.length ? 50 : Dconst.DEV_COUNT2[num];
        return re;
    }

    public String toHexString(byte b) {
        // Two lowercase hex digits for one byte, for example 0x0A gives "0a" and -1 gives "ff".
        String s = Integer.toHexString(b & 0xFF);
        return s.length() == 1 ? "0" + s : s;
    }

}
