/*
 * Process-wide holder of the mixer's state objects, reached through getInstance, which builds the
 * one instance lazily on its first call. The private constructor runs init, which allocates 35
 * Channel objects built with defEQNum (6), two Fx units and one of each other section. The getters
 * hand out these live objects, so callers edit the shared state in place. Calling init again
 * replaces every object, and callers that still hold the old references keep the discarded copies.
 */
package com.obdemex.yingshenwen.dm248.domain;

import java.io.Serializable;

public class Global implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Global gb;
	private Channel[] chs;
	private AutoMix autoMix;
	private Rout rout;
	private OutAux outAux;
	private Dca dca;
	private Rta rta;
	private Geq geq;
	private Fx[] fxes;
	private Digital dig;
	protected Copy copy;
	protected SysParam sys;
	protected Meter meter;
	private int defChNum = 35;
	private int defEQNum = 6;

	public int digBtnPos;
	public int digInSelPos;
	
	public int verType;//版本
	public int verCode;//版本号

	public int languageCode = 1;

	private Global() {
		init();
	}

	public static Global getInstance() {
		if (gb == null) {
			gb = new Global();
		}
		return gb;
	}

	public Channel[] getChs() {
		return chs;
	}

	public Fx[] getFX() {
		return fxes;
	}

	public Digital getDig() {
		return dig;
	}

	public Rout getRout() {
		return rout;
	}

	public OutAux getOutAux() {
		return outAux;
	}

	public Dca getDca() {
		return dca;
	}

	public Rta getRta() {
		return rta;
	}

	public Geq getGeq() {
		return geq;
	}

	public AutoMix getAto() {
		return autoMix;
	}

	
	public Copy getCopy() {
		return copy;
	}

	public SysParam getSys() {
		return sys;
	}
	
	public Meter getMeter() {
		return meter;
	}

	/**
	 * The fields this method never assigns, digBtnPos, digInSelPos, verType, verCode and
	 * languageCode, keep their values across a re-init.
	 */
	public void init() {
		chs = new Channel[defChNum];
		dig = new Digital();
		for (int n = 0; n < chs.length; n++) {
			chs[n] = new Channel(defEQNum);
		}
		fxes = new Fx[2];
		rout = new Rout();
		geq = new Geq();
		autoMix = new AutoMix();
		outAux = new OutAux();
		dca = new Dca();
		rta = new Rta();
		copy = new Copy();
		sys = new SysParam();
		meter = new Meter();
		for (int k = 0; k < fxes.length; k++) {
			fxes[k] = new Fx();
		}
	}
}
