/*
 * Holds shared constants for FFT plotting and filter setup: the transform width, sample rates,
 * plot axis and grid bounds, numeric filter-type codes and tables of filter coefficients.
 * getFilterWithType renumbers one set of these codes one to one onto 1 through 20.
 */
package com.obdemex.yingshenwen.dm248.utils;

public class FFTConstaint {
    public static final int NFFT = 1024;//傅立叶变换的宽度
    public static final int CEQ_MAX = 10;
    public static final int CH_I = 0;
    public static final int CH_II = 1;
    public static final int LINE_MAX = 2;
    public static final int FYMax = 36;
    public static final int FYMin = -36;
    public static final double FXMax = 1016;
    public static final double FXMin = 233;
    public static final int FNumHorzGrid = 5;
    public static final int FNumVertGrid = 30;
    /**
     * Same digits as Math.PI.
     */
    public static double PI = 3.141592653589793;
    /**
     * SAMPLERATE is half of SAMPLE_RATE, and the two names differ only by an underscore.
     */
    public static final int SAMPLERATE = 24000;
    public static final int SAMPLE_RATE = 48000;
    public static final int BZPlotBNum = 29;
    /**
     * Codes named by family (BW, LK, BES) and slope; together they take every value from 1 to 20
     * except 2, each value once.
     */
    public static final int BW6dB = 0x01;
    public static final int BW12dB = 0x03;
    public static final int BW18dB = 0x06;
    public static final int BW24dB = 0x08;
    public static final int BW30dB = 0x0B;
    public static final int BW36dB = 0x0D;
    public static final int BW42dB = 0x10;
    public static final int BW48dB = 0x12;
    public static final int LK12dB = 0x05;
    public static final int LK24dB = 0x0A;
    public static final int LK36dB = 0x0F;
    public static final int LK48dB = 0x14;
    public static final int BES12dB = 0x04;
    public static final int BES18dB = 0x07;
    public static final int BES24dB = 0x09;
    public static final int BES30dB = 0x0C;
    public static final int BES36dB = 0x0E;
    public static final int BES42dB = 0x11;
    public static final int BES48dB = 0x13;

    /**
     * A second code set whose values overlap the group above, e.g. 0x0c is both HP6dB and BES30dB,
     * so a code is meaningful only together with the set it was taken from.
     */
    public static final int HP6dB = 0x0c;
    public static final int LP6dB = 0x0b;
    public static final int BWHP12dB = 0x11;
    public static final int BWHP24dB = 0x19;
    public static final int BWHP36dB = 0x21;
    public static final int LKHP12dB = 0x13;
    public static final int LKHP24dB = 0x1B;
    public static final int LKHP36dB = 0x23;
    public static final int BESHP12dB = 0x12;
    public static final int BESHP24dB = 0x1A;
    public static final int BESHP36dB = 0x22;
    public static final int BWLP12dB = 0x0D;
    public static final int BWLP24dB = 0x15;
    public static final int BWLP36dB = 0x1D;
    public static final int LKLP12dB = 0x0F;
    public static final int LKLP24dB = 0x17;
    public static final int LKLP36dB = 0x1F;
    public static final int BESLP12dB = 0x0E;
    public static final int BESLP24dB = 0x16;
    public static final int BESLP36dB = 0x1E;
    //All Pass
    public static final int ByPass = 0x00;
    public static final int HLBYPASS = 0x0a;
    //Chebyshev High Pass Filter
    public static final int CHVHP12dB = 0x14;
    public static final int CHVHP24dB = 0x1C;
    public static final int CHVHP36dB = 0x24;
    //Chebyshev Low Pass Filter
    public static final int CHVLP12dB = 0x10;
    public static final int CHVLP24dB = 0x18;
    public static final int CHVLP36dB = 0x20;
    //Band Pass(EQ)
    public static final int EQBW12dBLPF = 0x0E;
    //BandPass(2NLPF+2NHPF)
    public static final int EQBWHiOrderLPF = 0x10;//2NLPF+2NHPF
    public static final int EQBessel12dBLPF = 0x12;//2NLPF+2NHPF

    /**
     * Eight rows of up to four values; rows with an even index start with 0, and rows with an odd
     * index start with a non-zero value.
     */
    public static final double [][] fButterWorthCoef = {{0,0,0,0},
            {1.4142,0,0,0},
            {0,1.0,0,0},
            {0.7654,1.8478,0,0},
            {0,0.618,1.618,0},
            {0.5176,1.4142,1.9319,0},
            {0,0.445,1.247,1.8019},
            {0.3902,1.1111,1.6629,1.9616}};
    /**
     * Eight rows of five value pairs; unused pairs are {0,0}, and each row with an odd index opens
     * with an empty pair.
     */
    public static double [][][] fBesselCoef = {{{1,0},{0,0},{0,0},{0,0},{0,0}},
            {{0,0},{1.3617,0.618},{0,0},{0,0},{0,0}},
            {{0.756,0},{0.9996,0.4772},{0,0},{0,0},{0,0}},
            {{0,0},{1.3397,0.4889},{0.7743,0.389},{0,0},{0,0}},
            {{0.6656,0},{1.1402,0.4128},{0.6216,0.3245},{0,0},{0,0}},
            {{0,0},{1.2217,0.3887},{0.9686,0.3505},{0.5131,0.2756},{0,0}},
            {{0.5937,0},{1.0944,0.3395},{0.8304,0.3011},{0.4332,0.2381},{0,0}},
            {{0,0},{1.1112,0.3126},{0.9754,0.2979},{0.7202,0.2621},{0.3728,0.2087}}};

    /**
     * Takes the first element of each non-empty pair of fBesselCoef, row by row, so row 3's pairs
     * {1.3397,0.4889} and {0.7743,0.389} give {1.3397,0.7743} here.
     */
    public static double [][] fBesselCoefA = {{1,0,0,0},
            {1.3617,0,0,0},
            {0.756,0.9996,0,0},
            {1.3397,0.7743,0,0},
            {0.6656,1.1402,0.6216,0},
            {1.2217,0.9686,0.5131,0},
            {0.5937,1.0944,0.8304,0.4332},
            {1.1112,0.9754,0.7202,0.3728}};
    /**
     * Takes the second elements in matching positions, so fBesselCoefA[r][k] and
     * fBesselCoefB[r][k] come from one pair; row 3 gives {0.4889,0.389}.
     */
    public static double [][] fBesselCoefB = {{0,0,0,0},
            {0.618,0,0,0}, {0,0.4772,0,0},
            {0.4889,0.389,0,0},
            {0,0.4128,0.3245,0},
            {0.3887,0.3505,0.2756,0},
            {0,0.3395,0.3011,0.2381},
            {0.3126,0.2979,0.2621,0.2087}};
    /**
     * Maps codes 1 to 20 one to one onto 1 to 20. The BW codes 1, 3, 6, 8, 11, 13, 16 and 18
     * become 1 through 8 in order, and code 2 becomes 9. The BES codes 4 to 19 become 10 through
     * 16, while the LK codes 5, 10, 15 and 20 become 17, 19, 18 and 20. For example, BW24dB (8)
     * returns 4.
     */
    public static int getFilterWithType(int i){
        int filter, FilterType = i;
        switch (FilterType){
            case 1:
                filter = 1;
                break;
            case 2:
                filter = 9;
                break;
            case 3:
                filter = 2;
                break;
            case 4:
                filter = 10;
                break;
            case 5:
                filter = 17;
                break;
            case 6:
                filter = 3;
                break;
            case 7:
                filter = 11;
                break;
            case 8:
                filter = 4;
                break;
            case 9:
                filter = 12;
                break;
            case 10:
                filter = 19;
                break;
            case 11:
                filter = 5;
                break;
            case 12:
                filter = 13;
                break;
            case 13:
                filter = 6;
                break;
            case 14:
                filter = 14;
                break;
            case 15:
                filter = 18;
                break;
            case 16:
                filter = 7;
                break;
            case 17:
                filter = 15;
                break;
            case 18:
                filter = 8;
                break;
            case 19:
                filter = 16;
                break;
            case 20:
                filter = 20;
                break;
            // Zero, negative input and anything above 20 all return 0.
            default:
                filter = 0;
                break;
        }

        return filter;
    }
}
