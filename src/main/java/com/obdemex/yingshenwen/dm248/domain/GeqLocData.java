/*
 * Serializable scene snapshot of one 31-value gain row with a single on/off flag.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class GeqLocData implements Serializable {

	/**
	 * EQ数据 场景
	 */
	private static final long serialVersionUID = 1L;
	public int[] geqGains = new int[31];
	public int geqOnOff;
	
}
