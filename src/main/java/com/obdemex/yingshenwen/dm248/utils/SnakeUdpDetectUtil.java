/*
 * Finds devices on the local network over UDP multicast. init opens a multicast socket on a pool
 * thread, joined to the given group and sending on wlan0. startDetect then sends HEART_CMD twice
 * to the group, listens for replies and schedules MyTask to close the socket after 4 seconds.
 * Replies from other hosts that pass the port and length checks are trimmed to the length in byte
 * 4 and posted as SnakeUdpFindEvent; MyTask posts SnakeUdpStopEvent. The three pool tasks share
 * socket, remoteAddress and sendPort, so init must finish and setHeartCmd must be called before
 * startDetect.
 */
package com.obdemex.yingshenwen.dm248.utils;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.domain.SnakeIpManager;
import com.obdemex.yingshenwen.dm248.event.SnakeUdpFindEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeUdpStopEvent;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送端
 *
 */
public class SnakeUdpDetectUtil {
    public static final int SER_PORT = 8000;
    private static SnakeUdpDetectUtil udpSender;
    /**
     * Volatile because init's pool thread writes it while DetectUdp, ReceiveUdp and MyTask read it
     * on other threads; it stays null if init failed.
     */
    private volatile MulticastSocket socket;
    public byte[] HEART_CMD;
    /**
     * Local IPv4 address found by ReceiveUdp; replies coming from it are treated as this host's
     * own and skipped.
     */
    private String LocalNet = "";
    private byte[] command;
    private boolean isChangeCMD;
    /**
     * Monitor handed in through init; it is set inside init's background task, so a
     * notifySendThread call before that task runs finds it null and notifies nothing.
     */
    public volatile java.lang.Object lock;
    private int count;
    public DetectUdp detectUdp = new DetectUdp();
    public ReceiveUdp receiveUdp = new ReceiveUdp();
    public static final byte ACK_TYPE = 20;
    private volatile InetAddress remoteAddress;
    private volatile int sendPort;
    private boolean defFlag;

    private SnakeUdpDetectUtil() {

    }


    /**
     * Opens the socket asynchronously and returns at once; any failure is only printed and leaves
     * socket null, which DetectUdp and ReceiveUdp then skip or wait on.
     */
    public void init(final String Address, final int remotePort,final java.lang.Object obj) {
        if (BaseActivity.sCachedThreadPool.isShutdown())
            BaseActivity.sCachedThreadPool =  Executors.newFixedThreadPool(5);
        BaseActivity.sCachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    lock = obj;

                    remoteAddress = InetAddress.getByName(Address);
                    sendPort = remotePort;

                    // Bound to the same port it sends to, so peers running this code also send
                    // from that port; ReceiveUdp drops replies whose source port equals sendPort
                    // for this reason.
                    socket = new MulticastSocket(remotePort);
                    // The argument means "disable loopback", so false asks for our own multicast
                    // packets to be looped back; ReceiveUdp filters them by LocalNet.
                    socket.setLoopbackMode(false);
                    // A receive that waits 5 s without a packet throws SocketTimeoutException and
                    // ends ReceiveUdp's loop.
                    socket.setSoTimeout(5000);
                    socket.joinGroup(remoteAddress);// 加入组播
                    // Set after joinGroup, so the join uses the socket's default interface and
                    // only outgoing multicast is pinned to wlan0.
                    socket.setNetworkInterface(NetworkInterface.getByName("wlan0"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Lazily creates the single shared instance that holds the socket and the task objects.
     */
    public static SnakeUdpDetectUtil getInstance() {
        if (udpSender == null) {
            udpSender = new SnakeUdpDetectUtil();
        }
        return udpSender;
    }


    public void setHeartCmd(byte[] cmd) {
        HEART_CMD = cmd;
    }

    public void setHasChangeCommand(boolean hasChangeCMD) {
        isChangeCMD = hasChangeCMD;
    }

    /**
     * Stores the command for getCommand and marks it changed before waking one thread waiting on
     * lock, so the woken thread sees the new command.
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

    /**
     * Replaces either shared executor if it was shut down, then runs sender and receiver in
     * parallel and schedules the 4 s close that ends the scan.
     */
    public void startDetect() {
        if (BaseActivity.sScheduledExecutorService.isShutdown()){
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }

        if (BaseActivity.sCachedThreadPool.isShutdown()) {
            BaseActivity.sCachedThreadPool = Executors.newFixedThreadPool(5);
        }
        /**设备发送线程*/
        BaseActivity.sCachedThreadPool.execute(detectUdp);
        BaseActivity.sCachedThreadPool.execute(receiveUdp);
        BaseActivity.sScheduledExecutorService.schedule(new MyTask(), 4, TimeUnit.SECONDS);//4秒之后关闭此通道
    }


    /**
     * Waits 80 ms so the receiver is likely already listening, then sends HEART_CMD twice, 80 ms
     * apart; a round with a null socket sends nothing and does not sleep.
     */
    class DetectUdp implements Runnable {

        @Override
        public void run() {
            try {
                Thread.sleep(80);
                VDebug.println("detect thread started.....");
                for (int i = 0; i < 2; i++) {
                    DatagramPacket dp = new DatagramPacket(HEART_CMD,
                            HEART_CMD.length, remoteAddress, sendPort);
                    if (socket != null) {
                        socket.send(dp);
                        SnakeUdpDetectUtil.gostring(HEART_CMD);
                        Thread.sleep(80);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs bytes as two-digit lowercase hex joined by spaces; & 0xFF maps a negative byte into
     * 0..255, e.g. {0x0A, (byte) 0xFF} gives "0a ff ".
     */
    public static void gostring(byte[] b) {
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex + " ";
        }
        VDebug.println("命令：" + ret);
    }

    class ReceiveUdp implements Runnable {
        @Override
        public void run() {
            try {
                printIp();
                //如果本机连接的是移动设备，获取不到IP地址
                if (LocalNet.equals("127.0.0.1")){
                    Collection<InetAddress> h = printIp2();
                    if (h!=null){
                        for (InetAddress address1 : h) {
                            VDebug.println("address===" + address1.getHostAddress());
                            if (address1.getHostAddress().length() > 6 && address1.getHostAddress().length() < 20 && !address1.isLoopbackAddress()) {
                                LocalNet = address1.getHostAddress();
                            }
                        }
                    }
                }

                // Published so other code can read the address found here.
                Const.nativeIp = LocalNet;//更新本地的IP地址


                // Only an exception or a missing socket leaves this loop: the 5 s timeout, the
                // socket being closed by MyTask, or socket still being null after 4 s.
                int waits = 0;
                while (true){
                    // 接收存放数据的缓冲包
                    byte[] buf = new byte[1024];
                    // A fresh 1024-byte packet each round keeps the full buffer length, since
                    // receive shrinks a packet's length to the data received.
                    DatagramPacket rp = new DatagramPacket(buf, buf.length, remoteAddress, sendPort);

                    if (socket != null){
                        socket.receive(rp);

                        VDebug.println("成功获取到了服务器返回的IP"+rp.getAddress().getHostAddress()+"--端口是--"+rp.getPort());
                        String reciveIp = rp.getAddress().getHostAddress();
                        int recivePort = rp.getPort();
                        // Keeps only packets from another host, from a port other than sendPort
                        // and longer than 25 bytes; a 20-byte reply is ignored.
                        if (!LocalNet.equals(reciveIp) && recivePort!=sendPort&& rp.getData()!=null && rp.getLength() >25){
                            //EventBus把正确的信息发送出去
                            SnakeUdpDetectUtil.gostring(rp.getData());
                            // Byte 4 is read as a signed byte, so header values above 127 come out
                            // negative and fail the range check.
                            int cmdLength = rp.getData()[4];//命令的长度
                            if (cmdLength >= 0 && cmdLength <= rp.getLength()) {
                                byte[] cmd = new byte[cmdLength];
                                // The packet was built over buf, so the offset is 0; copying
                                // cmdLength bytes (e.g. 30 of 40 received) keeps the whole frame
                                // including its header.
                                System.arraycopy(rp.getData(), rp.getOffset(), cmd, 0, cmd.length);

                                EventBus.getDefault().post(new SnakeUdpFindEvent(cmd,reciveIp));
                            }
                        }
                    } else if (++waits > 400) {
                        break;
                    } else {
                        // init opens the socket on another pool thread; wait for it up to 4 s.
                        Thread.sleep(10);
                    }

                    // Runs on every iteration, including the 10 ms waits for the socket.
                    VDebug.println("---size"+ SnakeIpManager.getInstance().getIpAddress().size());
                }

            } catch (SocketTimeoutException e) {
                VDebug.println("已经超时....");
            } catch (Exception e) {
                VDebug.println("UDP扫描出现了异常情况....");
                e.printStackTrace();
            } finally {
                VDebug.println("已经跳出接收循环----");
            }
        }

    }

    /**
     * Formats one byte as two lowercase hex digits, e.g. 0x05 gives "05" and (byte) 0xC8 gives
     * "c8".
     */
    public String toHexString(byte b) {
        String s = Integer.toHexString(b & 0xFF);
        if (s.length() == 1) {
            return "0" + s;
        } else {
            return s;
        }
    }


    /**
     * Walks interfaces in the order the system lists them and stops at the first IPv4 address; on
     * an IOException LocalNet keeps its previous value.
     */
    private final void printIp() {
        VDebug.println("------------进入了printIP");
        try {
            Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                VDebug.println(nif.toString());
                VDebug.println(nif.getMTU() + " " + nif.isLoopback() + " "
                        + nif.isPointToPoint() + " " + nif.isUp() + " "
                        + nif.isVirtual());

                for (InterfaceAddress add : nif.getInterfaceAddresses()) {

                    if (add.getAddress() instanceof Inet4Address) {
                        Inet4Address ip = (Inet4Address) add.getAddress();
                        VDebug.println("本机地址是--------------" + ip.getHostAddress());
                        LocalNet = ip.getHostAddress();
                        return;
                    }
                }
            }
        } catch (IOException ex) {
        }
    }

    /**
     * Gathers every address of every interface, IPv4 and IPv6, loopback included; returns null if
     * listing interfaces fails.
     */
    private Collection<InetAddress> printIp2() {
        VDebug.println("------------进入了printIP2");
        Enumeration<NetworkInterface> interfaces;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();

            Collection<InetAddress> addresses = new ArrayList<InetAddress>();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = networkInterface
                        .getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    addresses.add(enumIpAddr.nextElement());
                }
            }
            return addresses;
        } catch (SocketException e) {
        }

        return null;
    }


    /**
     * Closing the socket makes ReceiveUdp's blocked receive throw and so ends the scan; the stop
     * event is posted even when socket was null or close failed.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            try {
                VDebug.println("开始定时器");
                if (socket != null) {
                    VDebug.println("socket=======" + socket + "===========remoteAdrr===" + remoteAddress);
                    socket.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                EventBus.getDefault().post(new SnakeUdpStopEvent());
            }
        }
    }

    /**
     * Returns the last command stored by notifySendThread, or null before any.
     */
    public byte[] getCommand() {
        return command;
    }

    public void freshDefFlag(boolean flag){
        this.defFlag = flag;
    }
}
