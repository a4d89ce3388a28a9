package com.obdemex.yingshenwen.dm248.utils;

import static com.obdemex.yingshenwen.dm248.utils.FFTConstaint.NFFT;
import static com.obdemex.yingshenwen.dm248.utils.FFTConstaint.SAMPLERATE;
import static com.obdemex.yingshenwen.dm248.utils.FFTConstaint.SAMPLE_RATE;

/**
 * Magnitude responses for FFTView: NFFT points in dB, point j at SAMPLERATE^(j/NFFT) Hz
 * (FFTView.logPosX_ToFreq), for a SAMPLE_RATE system.
 */
public class XCoverFFTCaculate {

    private static final int PEAK = 1, LOW_SHELF = 2, HIGH_SHELF = 3;
    private static final int HPF = 0;

    /**
     * One EQ band as a biquad (RBJ cookbook). type 1 peak, 2 low shelf, 3 high shelf; any other
     * type is flat. The last two arguments (line and band) do not change the curve.
     */
    public double[] calculateEQ_FFT(double gain, double freq, double q, int type, int line, int band) {
        double[] points = new double[NFFT];
        if (type != PEAK && type != LOW_SHELF && type != HIGH_SHELF) {
            return points;
        }
        double a = Math.pow(10, gain / 40);
        double w0 = 2 * Math.PI * freq / SAMPLE_RATE;
        double cs = Math.cos(w0);
        double alpha = Math.sin(w0) / (2 * q);
        double sq = 2 * Math.sqrt(a) * alpha;
        double b0, b1, b2, a0, a1, a2;
        if (type == PEAK) {
            b0 = 1 + alpha * a;
            b1 = -2 * cs;
            b2 = 1 - alpha * a;
            a0 = 1 + alpha / a;
            a1 = -2 * cs;
            a2 = 1 - alpha / a;
        } else if (type == LOW_SHELF) {
            b0 = a * ((a + 1) - (a - 1) * cs + sq);
            b1 = 2 * a * ((a - 1) - (a + 1) * cs);
            b2 = a * ((a + 1) - (a - 1) * cs - sq);
            a0 = (a + 1) + (a - 1) * cs + sq;
            a1 = -2 * ((a - 1) + (a + 1) * cs);
            a2 = (a + 1) + (a - 1) * cs - sq;
        } else {
            b0 = a * ((a + 1) + (a - 1) * cs + sq);
            b1 = -2 * a * ((a - 1) + (a + 1) * cs);
            b2 = a * ((a + 1) + (a - 1) * cs - sq);
            a0 = (a + 1) - (a - 1) * cs + sq;
            a1 = 2 * ((a - 1) - (a + 1) * cs);
            a2 = (a + 1) - (a - 1) * cs - sq;
        }
        for (int j = 0; j < NFFT; j++) {
            double w = 2 * Math.PI * binFreq(j) / SAMPLE_RATE;
            double c1 = Math.cos(w), c2 = Math.cos(2 * w), s1 = Math.sin(w), s2 = Math.sin(2 * w);
            double nr = b0 + b1 * c1 + b2 * c2, ni = b1 * s1 + b2 * s2;
            double dr = a0 + a1 * c1 + a2 * c2, di = a1 * s1 + a2 * s2;
            points[j] = 10 * Math.log10((nr * nr + ni * ni) / (dr * dr + di * di));
        }
        return points;
    }

    /**
     * High pass (hlpType 0) or low pass (1) at freq. filterType is an FFTConstaint code:
     * Butterworth, Bessel or Linkwitz-Riley 6..48 dB/oct; ByPass (0) is flat.
     */
    public double[] calculateHLPF_FFT(int hlpType, int filterType, double freq) {
        double[] points = new double[NFFT];
        int filter = FFTConstaint.getFilterWithType(filterType);
        if (filter == FFTConstaint.ByPass) {
            return points;
        }
        // Bilinear frequency warping, so the curve is the digital filter's.
        double wc = Math.tan(Math.PI * freq / SAMPLE_RATE);
        for (int j = 0; j < NFFT; j++) {
            double w = Math.tan(Math.PI * binFreq(j) / SAMPLE_RATE) / wc;
            if (hlpType == HPF) {
                w = 1 / w;
            }
            if (filter <= 8) {
                points[j] = butterworthDb(filter, w);
            } else if (filter <= 16) {
                points[j] = besselDb(filter - 8, w);
            } else {
                // LK12dB..LK48dB are 5, 10, 15, 20: Butterworth of order code/5, squared.
                // (getFilterWithType's 17..20 are not in order, so the code gives the order.)
                points[j] = 2 * butterworthDb(filterType / 5, w);
            }
        }
        return points;
    }

    private static double binFreq(int j) {
        return Math.pow(SAMPLERATE, (double) j / NFFT);
    }

    /**
     * Low-pass prototype of the given order at normalised frequency w: first-order 1+s for odd
     * orders, then s²+a·s+1 per fButterWorthCoef entry.
     */
    private double butterworthDb(int order, double w) {
        double[] coef = FFTConstaint.fButterWorthCoef[order - 1];
        double db = order % 2 == 1 ? sectionDb(1, 0, w) : 0;
        for (double a : coef) {
            if (a != 0) {
                db += sectionDb(a, 1, w);
            }
        }
        return db;
    }

    /**
     * Bessel low-pass sections 1+A·s+B·s² (B 0: first order) from fBesselCoefA/B.
     */
    private double besselDb(int order, double w) {
        double[] a = FFTConstaint.fBesselCoefA[order - 1];
        double[] b = FFTConstaint.fBesselCoefB[order - 1];
        double db = 0;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != 0) {
                db += sectionDb(a[i], b[i], w);
            }
        }
        return db;
    }

    /**
     * |1/(1+a·s+b·s²)| in dB at s = jw.
     */
    private double sectionDb(double a, double b, double w) {
        double re = 1 - b * w * w, im = a * w;
        return -10 * Math.log10(re * re + im * im);
    }
}
