/*
 * Serializable flat snapshot of a whole scene: system settings, DCA state, the output matrix,
 * per-channel strip settings, aux and FX sends, EQ, FX, GEQ, digital I/O and routing grids. The
 * constructor allocates every array. Per-channel arrays are sized by chTotal (35), and the others
 * use fixed sizes, several of which equal those of the live classes, such as Geq, Digital, Rout
 * and Fx.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

/**
 * 场景，DCA数据
 */
public class SceneLocData implements Serializable {
	/**
	 * 场景数据
	 */
	private static final long serialVersionUID = 1L;

	public int sysPage;
	public int Lcd;
	public int Knob;
	public int PFL;
	public int osMode;

	// DCA数据
	public int dcaNames[][];
	public int dcaClicks[][];
	public int dcaGains[];
	public int dcaMutes[];
	public int dca1Gain;
	public int dca1Mute;
	public int dca2Gain;
	public int dca2Mute;
	public int dca3Gain;
	public int dca3Mute;
	public int dca4Gain;
	public int dca4Mute;
	public int dca5Gain;
	public int dca5Mute;
	public int dca6Gain;
	public int dca6Mute;

	// MATRIX
	public int outMatrixL[];
	public int outMatrixR[];

	// OUT AUX
	public int fx1CurPos;
	public int fx2CurPos;

	// SET UP
	public int chNames[][];
	public int chSelPreDatas[];
	public int fxSelPreDatas[];
	// Channel
	public int invert[];
	public int gain[];
	public int mute[];

	/**
	 * Delay, and the gate and compressor attack and release, are each stored as two parallel
	 * arrays with L and H suffixes, whereas DspLocData keeps one int for each.
	 */
	public int lDelay[];
	public int hDelay[];
	public int delayOnOff[];

	public int gThres[];
	public int gAttackL[];
	public int gAttackH[];
	public int gReleaseL[];
	public int gReleaseH[];
	public int gateOnOff[];

	public int eqOnOff[];

	public int cThres[];
	public int cAttackL[];
	public int cAttackH[];
	public int cReleaseL[];
	public int cReleaseH[];
	public int cGain[];
	public int cRatio[];
	public int compOnOff[];

	public int pan[];
	public int link[];
	public int digInGain[];
	public int digInOnOff[];
	public int v48[];
	public int solo[];

	public int assignMain[];

	public int mixAux1[];
	public int mixAux2[];
	public int mixAux3[];
	public int mixAux4[];
	public int mixAux5[];
	public int mixAux6[];
	public int mixAux7[];
	public int mixAux8[];
	public int mixFX1[];
	public int mixFX2[];

	public int mixAux1PrePost[];
	public int mixAux2PrePost[];
	public int mixAux3PrePost[];
	public int mixAux4PrePost[];
	public int mixAux5PrePost[];
	public int mixAux6PrePost[];
	public int mixAux7PrePost[];
	public int mixAux8PrePost[];
	public int mixFX1PrePost[];
	public int mixFX2PrePost[];

	public int digOutGains[];
	public int digOutClicks[];

	/**
	 * The constructor sets EQNUM to 6 again just before it sizes the six EQ grids as chTotal by
	 * EQNUM, which gives 35 by 6.
	 */
	public int EQNUM = 6;
	public int eqFreqL[][];
	public int eqFreqH[][];
	public int eqGain[][];
	public int eqFactor[][];
	public int eqBypss[][];
	public int eqFilter[][];

	/**
	 * Instance initializers run before the constructor body, so chTotal is already 35 when every
	 * per-channel array is sized from it.
	 */
	public int chTotal = 35;

	// FX param
	public int fx1UiItemsDatas[][];
	public int fx2UiItemsDatas[][];

	public int fx1Values[][];
	public int fx2Values[][];
	public int fx1AngleDatas[][];
	public int fx2AngleDatas[][];
	/**
	 * The constructor sets this to -1 as its last step, while the three SelPreDatas arrays start
	 * at zero.
	 */
	public int sceneSelPreData;

	public int[][] geqGainData;
	public int[] geqOnOff;
	public int[] geqSelPreDatas;

	// DIO
	public int[] inValues;
	public int[] inPrePosts;

	public int[] outValues;
	public int[] outPrePosts;

	public int[][] mixGains;
	public int[][] mixPrePosts;
	public int[][] dcaConfirmDatas;
	public int[][] linkPan;

	/**
	 * No array field is left null; each is allocated here, so code that fills a snapshot can index
	 * within the sizes below without null checks.
	 */
	public SceneLocData() {
		invert = new int[chTotal];
		gain = new int[chTotal];
		mute = new int[chTotal];
		lDelay = new int[chTotal];
		hDelay = new int[chTotal];
		delayOnOff = new int[chTotal];
		gThres = new int[chTotal];
		gAttackL = new int[chTotal];
		gAttackH = new int[chTotal];
		gReleaseL = new int[chTotal];
		gReleaseH = new int[chTotal];
		gateOnOff = new int[chTotal];

		eqOnOff = new int[chTotal];

		cThres = new int[chTotal];
		cAttackL = new int[chTotal];
		cAttackH = new int[chTotal];
		cReleaseL = new int[chTotal];
		cReleaseH = new int[chTotal];
		cGain = new int[chTotal];
		cRatio = new int[chTotal];
		compOnOff = new int[chTotal];

		pan = new int[chTotal];
		link = new int[chTotal];
		digInGain = new int[chTotal];
		digInOnOff = new int[chTotal];
		v48 = new int[chTotal];
		solo = new int[chTotal];

		assignMain = new int[chTotal];

		mixAux1 = new int[chTotal];
		mixAux2 = new int[chTotal];
		mixAux3 = new int[chTotal];
		mixAux4 = new int[chTotal];
		mixAux5 = new int[chTotal];
		mixAux6 = new int[chTotal];
		mixAux7 = new int[chTotal];
		mixAux8 = new int[chTotal];
		mixFX1 = new int[chTotal];
		mixFX2 = new int[chTotal];

		mixAux1PrePost = new int[chTotal];
		mixAux2PrePost = new int[chTotal];
		mixAux3PrePost = new int[chTotal];
		mixAux4PrePost = new int[chTotal];
		mixAux5PrePost = new int[chTotal];
		mixAux6PrePost = new int[chTotal];
		mixAux7PrePost = new int[chTotal];
		mixAux8PrePost = new int[chTotal];
		mixFX1PrePost = new int[chTotal];
		mixFX2PrePost = new int[chTotal];

		digOutGains = new int[chTotal];
		digOutClicks = new int[chTotal];

		EQNUM = 6;
		eqFreqL = new int[chTotal][EQNUM];
		eqFreqH = new int[chTotal][EQNUM];
		eqGain = new int[chTotal][EQNUM];
		eqFactor = new int[chTotal][EQNUM];
		eqBypss = new int[chTotal][EQNUM];
		eqFilter = new int[chTotal][EQNUM];

		chNames = new int[chTotal][8];
		dcaMutes = new int[12];
		dcaGains = new int[12];
		outMatrixL = new int[8];
		outMatrixR = new int[8];
		dcaNames = new int[12][8];
		// 12 rows of 34 ints, the same shape as Dca.tempDatas and Dca.confirmDatas.
		dcaClicks = new int[12][34];

		// Grids of 12 by 12 match Fx and FxLocData; the two effect units get separate fields
		// rather than an array.
		fx1UiItemsDatas = new int[12][12];
		fx2UiItemsDatas = new int[12][12];

		fx1Values = new int[12][12];
		fx2Values = new int[12][12];
		fx1AngleDatas = new int[12][12];
		fx2AngleDatas = new int[12][12];

		// Same shape as Geq, nine rows of 31, but zero-filled here, whereas the Geq constructor
		// sets every gain to 24.
		geqGainData = new int[9][31];
		geqOnOff = new int[9];
		// Sized with the literal 35 rather than chTotal, so changing chTotal would not resize this
		// array.
		chSelPreDatas = new int[35];
		fxSelPreDatas = new int[2];
		geqSelPreDatas = new int[9];

		// Same sizes as the Digital arrays: 24 input slots and 30 output slots.
		inValues = new int[24];
		inPrePosts = new int[24];
		outValues = new int[30];
		outPrePosts = new int[30];
		// Same shapes as Rout.mixGains, Rout.mixPrePosts and Rout.linkPan.
		mixGains = new int[10][26];
		mixPrePosts = new int[10][26];
		dcaConfirmDatas = new int[12][35];
		linkPan = new int[4][26];
		sceneSelPreData = -1;
	}

}
