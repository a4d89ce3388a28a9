/*
 * Holds one shared, lazily created instance of mutable device state: connection flags, position
 * indices, identity strings and per-channel arrays sized by CH_NUM. getInstance creates the
 * instance on its first call. The constructor sets placeholder identity strings, then calls init
 * to allocate and fill the channel arrays.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

/**
 * 全局参数单例
 */

public class SnakeGlobal implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int CH_NUM = 24;
    public static final String STREMP = "---EMPTY---";

    private static SnakeGlobal gb = null;

    public boolean first = true;
    public boolean IGMP = true;
    public boolean defConn = true;

    public int devPos;
    public int packPos;
    public int v48Pos;
    public int arcPos;

    public int packLength;

    public String mac;
    public String addr;
    public String devVer;
    public String devName;
    public String devID;
    public int language;

    public byte[] recalDatas = new byte[940];
    public byte[] devNavDatas = new byte[940];

    public int[] gains;
    public int[] v48s;

    public String[] devPreNames = new String[CH_NUM];
    public String[] navPreNames = new String[CH_NUM];

    private SnakeGlobal() {
        devVer = "V1.1";
        devName = "- - - - -";
        devID = "- - - - -";
        init();
    }

    public static SnakeGlobal getInstance() {
        if (gb == null) {
            gb = new SnakeGlobal();
        }

        return gb;
    }

    /**
     * Swaps in new zero-filled gains and v48s arrays and resets every preset name to STREMP. The
     * two 940-byte buffers are left as they are.
     */
    public void init() {
        gains = new int[CH_NUM];
        v48s = new int[CH_NUM];

        for (int j = 0; j < devPreNames.length; j++) {
            devPreNames[j] = STREMP;
            navPreNames[j] = STREMP;
        }
    }
}
