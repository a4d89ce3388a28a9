/*
 * Serializable digital I/O state with 24 input slots and 30 output slots, each side split into
 * value and pre/post arrays, plus cursor positions and two single settings.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

/**
 * digital data
 */
public class Digital implements Serializable {

	/**
	 * 数字io
	 */
	private static final long serialVersionUID = 1L;
	public int[] inValues = new int[24];
	public int[] inPrePosts = new int[24];
	public int[] outPrePosts = new int[30];
	public int[] outValues = new int[30];
	public int inPos;
	public int outPos;
	public int titlePos;

	public int prePost;
	public int outType;

}
