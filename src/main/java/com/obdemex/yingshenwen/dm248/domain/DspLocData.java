/*
 * Serializable per-channel snapshot of the output, gate, delay, compressor and EQ settings as
 * plain ints; the constructor sizes every EQ array from EQNUM.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class DspLocData implements Serializable {

	/**
	 * 场景预设的数据 channel
	 */
	private static final long serialVersionUID = 1L;

	// out
	public int mute;// mute
	public int invert;// 反向
	public int gain;// gain

	// gate
	public int gateOnOff;
	public int gThres;
	public int gAttack;
	public int gRelease;

	// delay
	public int delayOnOff;
	public int delay;

	// comp
	public int compOnOff;
	public int cThres;
	public int cAttack;
	public int cRelease;
	public int cRatio;
	public int cGain;

	// EQ
	public int EQNUM = 6;
	public int eqOnOff;
	public int eqFreq[];
	public int eqGain[];
	public int eqFactor[];
	public int eqBypss[];
	public int eqFilter[];

	/**
	 * Field initializers run before this body, so EQNUM is already 6 here and all five EQ arrays
	 * get 6 slots; changing EQNUM afterwards does not resize them.
	 */
	public DspLocData() {
		eqFreq = new int[EQNUM];
		eqGain = new int[EQNUM];
		eqFactor = new int[EQNUM];
		eqBypss = new int[EQNUM];
		eqFilter = new int[EQNUM];
	}

}
