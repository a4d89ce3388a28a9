/*
 * Serializable settings record whose constructor fills every preset name slot with STREMP. The
 * numeric fields and the chPreset, fxPreset, geqPreset and versions arrays stay zero. Every entry
 * of verNames stays null.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

/**
 * 系统参数类，处理系统设置参数的保存。
 */

public class SysParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String STREMP = "---Empty---";
    public static final String DEFPRE = " Default";

    public int mode;
    public int lock;

    public int lcd;
    public int defPage;
    public int pfl;
    public int knob;
    public int scenePreset;
    public int chPreset[] = new int[35];

    public int dspPrePos;
    public int geqPrePos;
    public int fxPrePos;
    public int scenePrePos;

    public int fxPreset[] = new int[2];
    public int geqPreset[] = new int[9];
    public int versions[] = new int[4];

    public String dspPreNames[] = new String[48];
    public String geqPreNames[] = new String[48];
    public String dfxPreNames[] = new String[104];
    public String scePreNames[] = new String[24];

    public String dspLocPreNames[] = new String[48];
    public String geqLocPreNames[] = new String[48];
    public String dfxLocPreNames[] = new String[104];
    public String sceLocPreNames[] = new String[24];

    public String verNames[] = new String[4];

    public SysParam() {
        // One loop over the longest array, dfxPreNames with 104 entries, covers all eight name
        // arrays, and the bounds checks keep the 48-entry and 24-entry arrays in range. Example:
        // at i = 30 only the dsp, geq and dfx arrays are written; at i = 50 only the two dfx
        // arrays.
        for (int i = 0; i < dfxPreNames.length; i++) {
            if (i < dspPreNames.length) {
                dspPreNames[i] = STREMP;
                dspLocPreNames[i] = STREMP;
                geqPreNames[i] = STREMP;
                geqLocPreNames[i] = STREMP;
            }

            if (i < scePreNames.length) {
                scePreNames[i] = STREMP;
                sceLocPreNames[i] = STREMP;
            }

            dfxPreNames[i] = STREMP;
            dfxLocPreNames[i] = STREMP;
        }
    }
}
