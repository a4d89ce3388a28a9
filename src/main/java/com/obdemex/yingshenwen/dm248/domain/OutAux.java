/*
 * Serializable state with two eight-slot int arrays and a position, all zero by default.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class OutAux implements Serializable{

	/**
	 * 输出辅助
	 */
	private static final long serialVersionUID = 1L;
	public int[] lCicks = new int[8];
	public int[] rCicks = new int[8];
	public int pos;
	
}
