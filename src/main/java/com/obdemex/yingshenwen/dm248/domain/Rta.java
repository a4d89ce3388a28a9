/*
 * Serializable holder of a 35 by 31 int grid and a 12 by 34 int grid, both zero-filled.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Rta implements Serializable {

	/**
	 * 音频分析
	 */
	private static final long serialVersionUID = 1L;
	
	public int[][] chMeters = new int[35][31];
	public int[][] confirmDatas = new int [12][34];

}
