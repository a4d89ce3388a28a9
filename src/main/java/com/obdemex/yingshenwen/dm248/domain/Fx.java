/*
 * Serializable state for one effects unit: 12 item positions and three zero-filled 12 by 12 int
 * grids, plus a title position.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Fx implements Serializable {
	/**
	 * Fx
	 */
	private static final long serialVersionUID = 1L;
	public int[] fxItemsPos = new int[12];
	public int[][] fxValues = new int[12][12];
	public int[][] fxUiValues = new int[12][12];
	public int fxTitlePos;
	public int[][] fxAngles = new int[12][12];
}
