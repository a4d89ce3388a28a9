/*
 * Keeps a process-wide record of network peers: a list of IP strings without repeats, plus three
 * HashMaps keyed by IP that hold a MAC, an ID and a device name. The collections are static and
 * are created only inside the first getInstance call, so that call has to come before any add or
 * get method. clearDatas empties all four collections but keeps the same instance and the same
 * collection objects.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 局域网Ip查找管理者。
 */

public class SnakeIpManager {
    public static final byte[] IP120_REC_COMMAND = {0x31, 0x39, 0x32, 0x2E, 0x31, 0x36, 0x38, 0x2E, 0x31, 0x2E,
            0x31, 0x30, 0x31, 0x2C, 0x41, 0x43, 0x43, 0x46, 0x32, 0x33, 0x35, 0x45, 0x34,
            0x41, 0x36, 0x30, 0x2C};

    public static final byte[] HAF11_REC_COMMAND = {0x48, 0x46, 0x2D, 0x41, 0x31, 0x31, 0x41, 0x53, 0x53, 0x49, 0x53, 0x54, 0x48,
            0x52, 0x45, 0x41, 0x44};
    public static final byte[] IP120 = {0x01, 0x02, 0x00, 0x0C, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, (byte) 0xFF, 0x11};

    public static final String HAF11 = "HF-A11ASSISTHREAD";
    private static SnakeIpManager manager = null;
    private static ArrayList<String> ipDatas;
    private static HashMap<String, String> macDatas;
    private static HashMap<String, String> idDatas;
    private static HashMap<String, String> deviceDatas;

    private boolean isExist;

    private SnakeIpManager() {
    }

    /**
     * 开启一个单例模式获取ip辅助类对象的方法
     */
    public static SnakeIpManager getInstance() {
        if (manager == null) {
            manager = new SnakeIpManager();
            ipDatas = new ArrayList<>();
            idDatas = new HashMap<>();
            macDatas = new HashMap<>();
            deviceDatas = new HashMap<>();
        }

        return manager;
    }

    /**
     * 添加ip到列表
     */
    public void addIP(String ip) {
        //若不存在该ip则加入列表
        if (ipDatas.size() != 0) {
            // The scan stops at the first equal entry with isExist true; otherwise the last
            // comparison leaves it false. Example: with [a, b], adding b sets false then true and
            // adds nothing; adding c sets false twice and appends c.
            for (int i = 0; i < ipDatas.size(); i++) {
                if (ipDatas.get(i).equals(ip)) {
                    isExist = true;
                    break;
                } else {
                    isExist = false;
                }
            }

            if (!isExist) //如果不存在就添加。
            {
                ipDatas.add(ip);
            }
        } else {
            ipDatas.add(ip);
        }
    }

    /**
     * 获取所有ip
     */
    public ArrayList<String> getIpAddress() {
        // Returns the stored list itself, so callers see later additions, and their own changes
        // reach the registry.
        if (ipDatas != null) {
            return ipDatas;
        }

        return null;
    }

    /**
     * 添加mac数据到列表
     */
    public void addMac(String ip, String mac) {
        // HashMap.put replaces any earlier MAC stored for the same ip.
        if (macDatas != null) {
            macDatas.put(ip, mac);
        }
    }

    /**
     * 添加ID数据到列表
     */
    public void addID(String ip, String id) {
        if (idDatas != null) {
            idDatas.put(ip, id);
        }
    }

    /**
     * 获取Mac
     */
    public String getMacAddress(String ip) {
        if (macDatas != null) {
            return macDatas.get(ip);
        }

        return null;
    }

    /**
     * Falls back to an empty string when the map is absent, where getMacAddress and getDevice
     * return null; an unknown ip still yields null from the lookup.
     */
    public String getID(String ip) {
        if (idDatas != null) {
            return idDatas.get(ip);
        }

        return "";
    }

    public void addDeviceName(String ip, String device) {
        if (deviceDatas != null) {
            deviceDatas.put(ip, device);
        }
    }

    public String getDevice(String ip) {
        if (deviceDatas != null) {
            return deviceDatas.get(ip);
        }

        return null;
    }

    /**
     * 清除数据
     */
    public void clearDatas() {
        // Clearing in place keeps lists already returned by getIpAddress in step with the
        // registry.
        if (ipDatas != null) {
            ipDatas.clear();
        }

        if (macDatas != null) {
            macDatas.clear();
        }

        if (deviceDatas != null) {
            deviceDatas.clear();
        }

        if (idDatas != null) {
            idDatas.clear();

        }
    }

    public void sendUdp() {

    }
}
