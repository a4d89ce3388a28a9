/*
 * Serializable holder for an activation flag that starts at 1, a position and a 24-slot int array.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class AutoMix implements Serializable {

	/**
	 * 自动混音-预设
	 */
	private static final long serialVersionUID = 1L;
	public int activeFlag = 1;// 是否激活
	public int pos;
	public int clicks[] = new int[24];

}
