/*
 * Serializable snapshot holding zeroed gains and v48s arrays of CH_NUM entries, a 16-entry devName
 * array and a CH_NUM by 8 chNames grid.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class SnakeScenData implements Serializable {
    private static final long serialVersionUID = 1L;

    public int[] gains;
    public int[] v48s;
    public int[] devName;

    public int[][] chNames;

    public SnakeScenData() {
        gains = new int[SnakeGlobal.CH_NUM];
        v48s = new int[SnakeGlobal.CH_NUM];

        devName = new int[16];

        chNames = new int[SnakeGlobal.CH_NUM][8];

    }
}
