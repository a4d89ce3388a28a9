package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

/**
 * One channel strip: fader, delay, gate, comp, EQ and page state.
 */
public class Channel implements Serializable {

	private static final long serialVersionUID = 1L;

	// out
	public int gain;// fader ID 0..80, 0 = OFF
	public int mute;
	public int solo;
	public int invert;
	public int link;// pairs (2k,2k+1)
	public int chMain;
	public int panID = 12;// Panview cell 0..24, 12 = centre
	public int v48;

	// delay
	public int delayValue;
	public int delOnOff;

	// gate
	public int gateOnOff;
	public int gThres;
	public int gAttack;
	public int gRelease;
	public int gateSelPos;

	// comp
	public int compOnOff;
	public int cThres;
	public int cAttack;
	public int cRelease;
	public int cRatio;
	public int cGain;
	public int compSelPos;

	// EQ: bands 0-3 EQ1-4, 4 HPF, 5 LPF
	public int eqOnOff;
	public int curEQSelPos;
	public int curEQBtnPos;
	public EQ[] eqs;

	// pages
	public int chSelPos;
	public int assArcPos;
	public int flag1_8;

	public int dca1, dca2, dca3, dca4, dca5, dca6;

	// [effect type][dial], as Dconst.FXTVTYPE
	public int[][] fxSendValueDatas = new int[12][12];

	/**
	 * Default band frequencies (Freq_Tab IDs), as FFTView draws them before any data arrives.
	 */
	private static final int[] DEF_FREQ_IDS = {25, 50, 75, 102, 0, 128};
	/**
	 * Dconst.Q_TAB[16] is 3, FFTView's default Q.
	 */
	private static final int DEF_Q_ID = 16;

	public Channel(int eqNum) {
		eqs = new EQ[eqNum];
		for (int i = 0; i < eqNum; i++) {
			eqs[i] = new EQ();
		}
		reSetEQDatas();
	}

	/**
	 * Flat EQ: every band back to its default frequency, 0 dB, default Q and type 1.
	 */
	public void reSetEQDatas() {
		for (int i = 0; i < eqs.length; i++) {
			eqs[i].freqID = DEF_FREQ_IDS[i];
			eqs[i].gainID = 24;// QGain[24] = 0 dB
			eqs[i].qID = DEF_Q_ID;
			eqs[i].hlpTypeID = 1;
			eqs[i].bypass = 0;
		}
	}

	/**
	 * One EQ band. hlpTypeID is 1 peak, 2 low shelf, 3 high shelf for bands 0-3, and the
	 * filter code (FFTConstaint, 0 bypass) for the HPF and LPF.
	 */
	public static class EQ implements Serializable {

		private static final long serialVersionUID = 1L;
		public int freqID;// Dconst.Freq_Tab index 0..128
		public int gainID;// Dconst.QGain index 0..48
		public int qID;// Dconst.Q_TAB index
		public int hlpTypeID;
		public int bypass;
	}
}
