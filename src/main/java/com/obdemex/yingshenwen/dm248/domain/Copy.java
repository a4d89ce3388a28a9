/*
 * Serializable buffer of two zero-filled int arrays: 35 copied values and 8 selection slots.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Copy implements Serializable{

	/**
	 * 复制，粘贴 parm
	 */
	private static final long serialVersionUID = 1L;
	public int copyClicks[] = new int[35];// 复制的键值
	public int copySels[] = new int[8];// 复制选中ch
}
