package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

/**
 * DCA
 */
public class Dca implements Serializable{

	/**
	 * DCA
	 */
	private static final long serialVersionUID = 1L;
	public int pos,lastPos;
	public int soloPos;// solo 预设 pos
	public int gains[] = new int[12];// 6-12:预设 0-5:限幅
	public int mutes[] = new int[12];// 6-12:预设 0-5:限幅
	public int solos[] = new int[12];
	public int moveFlags[] = new int[12];// 6-12:预设 0-5:限幅
	public int flag;
	public int tvPos;
	/**
	 * Both tables are 12 rows of 34, one row for each of the 12 entries in gains, mutes and solos.
	 */
	public int[][] tempDatas = new int[12][34];
	public int[][] confirmDatas = new int[12][34];

}
