/*
 * Serializable meter buffer of zero-filled int arrays with 35, 34, 26 and 26 slots, plus two
 * single values.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Meter implements Serializable {

	/**
	 * 指示灯
	 */
	private static final long serialVersionUID = 1L;
	public int compM[] = new int[35];
	public int meters[] = new int[34];
	public int gateM[] = new int[26];
	public int gateLed[] = new int[26];
	public int mainL;
	public int mainR;

}
