/*
 * Discovers devices on the local network over UDP. One socket bound to recePort sends sendCommand
 * to remoteAddress:sendPort, then collects each reply's source address into IpManager, skipping
 * this device's own address. startDetect runs the SendUdp and ReceiveUdp tasks on a shared pool
 * and schedules MyTask to close the socket after 3 seconds, which ends the receive loop even while
 * replies keep arriving. The receive task also works out this device's IPv4 address and stores it
 * in Const.nativeIp, which UdpLongUtil compares against later. When receiving stops, a
 * UdpStopEvent is posted.
 */
package com.obdemex.yingshenwen.dm248.utils;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.domain.IpManager;
import com.obdemex.yingshenwen.dm248.event.UdpStopEvent;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UdpDetectUtil {
    private byte[] sendCommand;
    private byte[] receCommand;
    private String remoteAddress;
    private int recePort;
    private int sendPort;
    /**
     * Local IPv4 address found by printIp or printIp2; replies from this address are not added to
     * IpManager.
     */
    private String LocalNet = ""; // 本机的ip地址
    /**
     * Shared by the send and receive tasks, so the probe goes out from recePort and replies to
     * that port land on the same socket.
     */
    private DatagramSocket detectSocket;
    public  SendUdp sendUdp;
    public ReceiveUdp receiveUdp;

    public UdpDetectUtil(String remoteAddress, int recePort, int sendPort, byte[] sendCommand, byte[] receCommand) {
        super();
        try {
            // If binding fails, detectSocket stays null; the send and receive tasks then throw
            // inside their own try blocks, and the receive task still posts UdpStopEvent.
            this.detectSocket = new DatagramSocket(recePort);
            // A 3-second receive timeout ends the listen loop if no packet arrives within 3
            // seconds of the previous one.
            this.detectSocket.setSoTimeout(3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.remoteAddress = remoteAddress;
        this.recePort = recePort;
        this.sendPort = sendPort;
        this.sendCommand = sendCommand;
        this.receCommand = receCommand;
        sendUdp = new SendUdp();
        receiveUdp = new ReceiveUdp();
    }

    /**
     * 开始搜索设备并请求设备信息
     *
     */
    public void startDetect() {
        // Either pool is recreated if it was shut down earlier, so detection can be started again
        // after the pools were stopped.
        if (BaseActivity.cachedThreadPool.isShutdown())
            BaseActivity.cachedThreadPool = Executors.newFixedThreadPool(5);

        BaseActivity.cachedThreadPool.execute(sendUdp);
        BaseActivity.cachedThreadPool.execute(receiveUdp);

        if (BaseActivity.scheduledExecutorService.isShutdown()) {
            VDebug.println("isshutDown pool");
            BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        // Hard limit on the scan: closing the socket makes a blocked receive throw, so the receive
        // loop stops about 3 seconds after start even when devices keep answering.
        BaseActivity.scheduledExecutorService.schedule(new MyTask(), 3, TimeUnit.SECONDS);
    }

    /**
     * 打印16进制的命令接口
     *
     * @param command 设备返回或者发送的命令
     */
    public static void gostring(byte[] command) {
        String result = "";
        for (int i = 0; i < command.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255 before formatting, so byte -1
            // prints as "ff" rather than a long negative hex string; a single digit such as 5 is
            // padded to "05".
            String s = Integer.toHexString(command[i] & 0xFF);
            if (s.length() == 1) {
                s = "0" + s;
            }
            result += s + " ";
        }
        VDebug.println("命令：" + result);
    }

    /**
     * 接收服务器发来的消息定时器
     *
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {
            try {
                VDebug.println("开始定时器");
                if (detectSocket != null)
                    detectSocket.close();
                /**
                 * 注销socket变量已经结束
                 */
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 接收服务器发来的消息
     */
    class ReceiveUdp implements Runnable {
        @Override
        public void run() {
            try {
                printIp();
                // printIp returns the first IPv4 address it meets, which can be the loopback one;
                // in that case every interface address is scanned again.
                if (LocalNet.equals("127.0.0.1")) {
                    Collection<InetAddress> all = printIp2();
                    Iterator<InetAddress> it = all.iterator();
                    while (it.hasNext()) {
                        InetAddress inetAddress = it.next();
                        VDebug.println("address===" + inetAddress.getHostAddress());
                        if (inetAddress.getHostAddress().length() > 6
                                && inetAddress.getHostAddress().length() < 20
                                && !inetAddress.isLoopbackAddress()) {
                            LocalNet = inetAddress.getHostAddress();
                        }
                    }
                }
                Const.nativeIp = LocalNet;
                while (true) {
                    // A fresh 1024-byte buffer each pass; gostring below prints the whole buffer,
                    // not only the bytes received.
                    byte[] byt = new byte[1024];
                    DatagramPacket receivePacket = new DatagramPacket(byt, byt.length);
                    detectSocket.receive(receivePacket);
                    gostring(receivePacket.getData());
                    VDebug.println("成功获取到了服务器返回的IP" + receivePacket.getAddress().getHostAddress()
                            + "--端口是--" + receivePacket.getPort());
                    // Every other sender is passed to IpManager.addIP, so a device answering twice
                    // is offered twice.
                    if (!LocalNet.equals(receivePacket.getAddress().getHostAddress()))
                        IpManager.getInstance().addIP(receivePacket.getAddress()
                                .getHostAddress());
                    VDebug.println("---size" + IpManager.getInstance().getIpAddress().size());
                }
            } catch (SocketTimeoutException e) {
                VDebug.println("已经超时....");
            } catch (Exception e) {
                VDebug.println("UDP扫描出现了异常情况....");
                e.printStackTrace();
            } finally {
                VDebug.println("已经跳出接收循环----");
                // disconnect and close run only for a connected socket; the event is posted in
                // every case, whether after a timeout, a closed socket or any other failure.
                if (detectSocket != null && detectSocket.isConnected()) {
                    detectSocket.disconnect();
                    detectSocket.close();
                }
                EventBus.getDefault().post(new UdpStopEvent());
            }
        }
    }

    /**
     * 向服务器发送消息 注意： 所发的信息都是在sendPort端口
     */
    class SendUdp implements Runnable {
        @Override
        public void run() {
            try {

                // The send waits 80 ms after being submitted; the receive task is submitted right
                // after it on the same pool.
                Thread.sleep(80);
                VDebug.println("Send thread started.....");
                InetAddress address = InetAddress.getByName(remoteAddress);
                DatagramPacket sendPacket = new DatagramPacket(sendCommand, sendCommand.length, address, sendPort);
                detectSocket.send(sendPacket);
                Thread.sleep(80);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取本机IP
     */
    private final void printIp() {
        VDebug.println("------------进入了printIP");
        try {
            Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
            while (netInterfaces.hasMoreElements()) {
                NetworkInterface netInterface = netInterfaces.nextElement();
                VDebug.println(netInterface.toString());
                int mtu = netInterface.getMTU();
                boolean bLoopback = netInterface.isLoopback();
                boolean bPointToPoint = netInterface.isPointToPoint();
                boolean bUp = netInterface.isUp();
                boolean bVirtual = netInterface.isVirtual();
                VDebug.println(mtu + " " + bLoopback + " " + bPointToPoint + " " + bUp + " " + bVirtual);
                List<InterfaceAddress> list = netInterface.getInterfaceAddresses();
                for (InterfaceAddress _tmp : list) {
                    InetAddress address = _tmp.getAddress();
                    // Only IPv4 addresses are taken, and the method returns on the first one, so
                    // later interfaces are not looked at; an IOException leaves LocalNet
                    // unchanged.
                    if (address instanceof Inet4Address) {
                        Inet4Address ip4 = (Inet4Address) address;
                        VDebug.println("本机地址是--------------" + ip4.getHostAddress());
                        LocalNet = ip4.getHostAddress();
                        return;
                    }
                }

            }
        } catch (IOException e) {
        }

    }

    /**
     * Gathers every address of every interface, IPv4 and IPv6 alike, in enumeration order; a
     * SocketException is rethrown unchecked and ends the receive task through its generic catch.
     */
    private Collection<InetAddress> printIp2() {
        VDebug.println("------------进入了printIP2");
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Collection<InetAddress> inetAddresses = new ArrayList<InetAddress>();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    inetAddresses.add(addresses.nextElement());
                }
            }
            return inetAddresses;
        } catch (SocketException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
