/*
 * Serializable state for nine rows of 31 gains, with nine on/off flags and two cursors at 0; the
 * constructor sets every gain to 24.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Geq implements Serializable {

	/**
	 * 图示均衡器
	 */
	private static final long serialVersionUID = 1L;
	
	public int[] geqOnOff;
	public int[][] geqGains;
	public int selPos = 0;
	public int barPos = 0;

	public Geq() {
		geqGains = new int[9][31];
		geqOnOff = new int[9];
		for (int n = 0; n < geqGains.length; n++) {
			for (int k = 0; k < geqGains[0].length; k++) {
				geqGains[n][k] = 24;
			}
		}
	}

}
