/*
 * Serializable scene copy of effect data: the constructor allocates two 12 by 12 grids, and the
 * title position defaults to 0.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class FxLocData implements Serializable {

	/**
	 * FX数据，scene
	 */
	private static final long serialVersionUID = 1L;
	public int[][] fxValues; 			
	public int[][] fxUiValues; 			
	public int fxTitlePos;

	public FxLocData() {
		fxUiValues = new int[12][12];
		fxValues = new int[12][12];
	}

}
