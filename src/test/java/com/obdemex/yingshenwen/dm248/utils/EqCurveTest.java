/*
 * Checks the EQ curve calculator numerically. A peaking band must reach its gain at its own
 * frequency, a 24 dB low-pass must sit near -3 dB at its corner, and a bypassed filter must be
 * flat.
 */
package com.obdemex.yingshenwen.dm248.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdemex.yingshenwen.dm248.domain.Channel;

import org.junit.Test;

public class EqCurveTest {

    private final XCoverFFTCaculate calc = new XCoverFFTCaculate();

    /** Point of the curve nearest to freq (FFTView.freqToLogPosX). */
    private static int bin(double freq) {
        // Maps a frequency on a log scale where 24000 lands on 1024, one past the last index. For
        // example, 1000 gives 701.3, rounded to 701, and 100 gives 468.
        return (int) Math.round(Math.log(freq) / Math.log(24000) * 1024);
    }

    @Test
    public void peakReachesItsGainAtItsFrequency() {
        // Band 2 of a fresh channel raised to +12 dB, looked up as ChannelFragment.freshFFT does.
        Channel.EQ eq = new Channel(6).eqs[1];
        eq.gainID = 36;
        double freq = Dconst.Freq_Tab[eq.freqID];
        double[] curve = calc.calculateEQ_FFT(Dconst.QGain[eq.gainID], freq, Dconst.Q_TAB[eq.qID],
                eq.hlpTypeID, 0, 0);

        assertEquals(1024, curve.length);
        assertEquals(12.0, curve[bin(freq)], 0.2);
        // Three octaves either side of the centre, at freq / 8 and freq * 8, the band must be back
        // within 0.5 dB of flat.
        assertEquals(0.0, curve[bin(freq / 8)], 0.5);
        assertEquals(0.0, curve[bin(freq * 8)], 0.5);
    }

    @Test
    public void lowPassFallsOffAboveItsCorner() {
        double[] curve = calc.calculateHLPF_FFT(1, FFTConstaint.BW24dB, 1000);

        assertEquals(0.0, curve[bin(100)], 0.1);
        assertEquals(-3.0, curve[bin(1000)], 0.3);
        // Two octaves above the corner, a 24 dB per octave slope gives about -48 dB, so the -40
        // bound leaves a margin.
        assertTrue(curve[bin(4000)] < -40);
        assertTrue(curve[bin(8000)] < curve[bin(4000)]);
    }

    @Test
    public void bypassedFilterIsFlat() {
        for (double db : calc.calculateHLPF_FFT(0, FFTConstaint.ByPass, 1000)) {
            assertEquals(0.0, db, 0);
        }
    }
}
