/*
 * Serializable routing state: 10 by 26 grids for gains, pre/post flags and angles, a 4 by 26
 * linkPan grid, two 10-slot arrays and two positions.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Rout implements Serializable {

	/**
	 * Router
	 */
	private static final long serialVersionUID = 1L;
	
	public int[] arcPos = new int[10];
	public int[] allPosts = new int[10];
	public int[][] mixGains = new int[10][26];
	public int[][] mixPrePosts = new int[10][26];
	public int[][] mixAngles = new int[10][26];
	public int[][] linkPan  = new int[4][26];
	public int mainPos;
	public int selPos = 0;
	public Rout() {
	}
}
