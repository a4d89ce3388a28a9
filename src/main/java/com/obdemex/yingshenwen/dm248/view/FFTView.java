/*
 * Draws an interactive equalizer response graph and lets the user drag band handles to set each
 * band's frequency and gain. Each band's response is kept as a 1024-sample curve in curPoints,
 * computed by XCoverFFTCaculate, and fftPoints holds their sum; resetParam, copyToShow and
 * copyToShowForOne recompute curves and keep that sum current. Bands below EQNum - 2 are peaking
 * bands, while the last two are pass filters (hlpType 0 and 1) whose handles move only
 * horizontally. Frequencies map to a log axis and gains to a linear axis from FYMin to FYMax,
 * inside margins set by init, which runs from onSizeChanged and must run before drawing. Drags
 * post FFT2EQBotEvent with the snapped table indices, and in showOnly mode a touch just posts
 * SwitchFragEvent.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.FFT2EQBotEvent;
import com.obdemex.yingshenwen.dm248.event.FFTChangeEQPosEvent;
import com.obdemex.yingshenwen.dm248.event.SwitchFragEvent;
import com.obdemex.yingshenwen.dm248.utils.Dconst;
import com.obdemex.yingshenwen.dm248.utils.XCoverFFTCaculate;

import java.util.Arrays;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class FFTView extends BaseCustomView {
    private Paint mainPaint, pathPaint;
    private Paint textPaint, bgPaint;
    private Path path;
    protected PointF p1, p2;

    private Bitmap[] imgDef;
    private Bitmap[] imgPre;

    public float eqRadius;
    public float hlpRadius;
    public float preRadius;
    private float mWidth, mHeight;
    private float topHeight, bottomHeight;
    private float leftSpace, rightSpace;
    private RectF innerRect, bgRect;
    private float realWidth, realHeight;
    private float verTextX, verTextY;
    private float pathMidHight;

    public float masterGain;

    protected int gridColor;
    public float curHorGridY;

    /**
     * Initial band count; it sizes imgDef and imgPre in the constructor before the fftType
     * attribute can lower EQNum to 6.
     */
    public int defaultNum = 10;

    public int EQNum = defaultNum;
    public int index = -1;
    private int[] imgDefCircle;
    private int[] imgPreCircle;

    protected int[] drawPathColors;

    /**
     * Spacing of the horizontal grid lines; with horGridNum 5 and FYMin -36 they fall at -24, -12,
     * 0, 12 and 24.
     */
    public float horGridLineDelta = 12;
    public int horGridNum = 5;
    /**
     * Gain axis range; logVaule_toFFTScreenY maps FYMax to the top of the plot and FYMin to its
     * bottom.
     */
    public int FYMax = 36;
    public int FYMin = -36;

    /**
     * Dragged gains at or beyond plus or minus this value are clamped to the ends of Dconst.QGain
     * instead of being snapped.
     */
    public int gainEdge = 24;
    public int fftType;
    /**
     * While true, drawEQImg places every handle from freqs and gains; after the first draw it uses
     * the positions stored in points.
     */
    public boolean firDraw = true;

    /**
     * Samples per response curve; sample j is drawn at log position j, so only samples from FXMin
     * to FXMax fall inside the plot.
     */
    public static final int NFFT = 1024;
    public int hlpType;

    private float downX, downY;
    private float delX, delY;

    /**
     * Handle hit boxes and centers, one per band, in the same order as freqs, gains, qfactors and
     * types.
     */
    public PointEQ[] points;
    /**
     * Sum of all rows of curPoints; every update path either rebuilds it or adjusts it by the old
     * and new curve of one band.
     */
    public double[] fftPoints;
    public double[][] curPoints;
    /**
     * Scratch copy of one band's previous curve, used by copyToShowForOne to subtract it from
     * fftPoints.
     */
    public double[] tempPoint;
    public double[] freqs;
    public double[] qfactors;
    public int[] types;
    public double[] gains;
    public int[] freqIDs;
    public int[] gainIDs;
    /**
     * Filter settings passed to calculateHLPF_FFT for the two pass bands: index 0 for hlpType 0,
     * index 1 for hlpType 1.
     */
    public int[] dataType;
    private XCoverFFTCaculate fftCalculate;
    private boolean lock;

    /**
     * Set on a handle touch and cleared 130 ms later, so a tap cannot move the handle before that
     * delay ends.
     */
    public boolean delayClick;
    public static final int DELAY_TIME = 130;
    /**
     * Base of the log frequency axis: freqToLogPosX divides log10(freq) by log10(SAMPLERATE).
     */
    public static final int SAMPLERATE = 24000;
    /**
     * Window of log positions shown across the plot width; positions below FXMin land left of the
     * plot.
     */
    public static final double FXMin = 233;
    public static final double FXMax = 1000;

    public static final int PEQF = 3;
    private float lFreqEdge = 19.7f, rFreqEdge = 20160f;

    /**
     * Screen x limits of the drag range; resetParam pins the frequency to the first or last
     * Freq_Tab entry past them.
     */
    public double leftXEdge;
    public double rightXEdge;
    private boolean lockFlag;
    private boolean showOnly;

    /**
     * Allocates curves and per-band arrays and loads defaults and bitmaps for the current fftType;
     * EQNum and fftType must be final by now because every array is sized from EQNum.
     */
    public void initDomain() {
        fftCalculate = new XCoverFFTCaculate();
        fftPoints = new double[NFFT];
        points = new PointEQ[EQNum];

        drawPathColors = new int[EQNum];
        tempPoint = new double[NFFT];

        curPoints = new double[EQNum][NFFT];

        dataType = new int[2];// hpf lpf number
        dataType[0] = 0;
        dataType[1] = 0;

        // Type 0 has ten bands and the other type six; in both the last two entries are the pass
        // filters at 19.7 and 20160.
        if (fftType == 0) {
            freqs = new double[]{55.7, 111.4, 222.7, 445.4, 1000, 1790, 3570, 7130, 19.7, 20160};
            gains = new double[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            qfactors = new double[]{3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
            types = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            // Left zeroed for type 0; the other type gets explicit indices into Dconst.Freq_Tab.
            freqIDs = new int[EQNum];
            // 24 is the middle of the 0..48 gain-index range that resetParam clamps to.
            gainIDs = new int[]{24, 24, 24, 24, 24, 24, 24, 24, 24, 24};
            drawPathColors[0] = Color.argb(80, 32, 149, 175);
            drawPathColors[1] = Color.argb(80, 59, 89, 185);
            drawPathColors[2] = Color.argb(80, 157, 116, 226);
            drawPathColors[3] = Color.argb(80, 176, 58, 193);
            drawPathColors[4] = Color.argb(80, 245, 16, 22);
            drawPathColors[5] = Color.argb(80, 255, 248, 0);
            drawPathColors[6] = Color.argb(80, 108, 206, 53);
            drawPathColors[7] = Color.argb(80, 219, 144, 65);
            drawPathColors[8] = Color.argb(80, 0, 255, 0);
            drawPathColors[9] = Color.argb(80, 28, 163, 97);
        } else {
            freqs = new double[]{78.7, 300, 1150, 4930, 19.7, 20160};
            freqIDs = new int[]{25, 50, 75, 102, 0, 128};
            gains = new double[]{0, 0, 0, 0, 0, 0};
            gainIDs = new int[]{24, 24, 24, 24, 24, 24};
            qfactors = new double[]{3, 3, 3, 3, 3, 3};
            types = new int[]{1, 1, 1, 1, 1, 1};
            drawPathColors[0] = Color.argb(80, 32, 149, 175);
            drawPathColors[1] = Color.argb(80, 59, 89, 185);
            drawPathColors[2] = Color.argb(80, 157, 116, 226);
            drawPathColors[3] = Color.argb(80, 176, 58, 193);
            drawPathColors[4] = Color.argb(80, 0, 255, 0);
            drawPathColors[5] = Color.argb(80, 28, 163, 97);
        }

        imgDefCircle = fftType == 0 ?
                new int[]{R.mipmap.eq_1_default, R.mipmap.eq_2_default, R.mipmap.eq_3_default,
                        R.mipmap.eq_4_default, R.mipmap.eq_5_default, R.mipmap.eq_6_default,
                        R.mipmap.eq_7_default, R.mipmap.eq_8_default, R.mipmap.eq_9_default,
                        R.mipmap.eq_10_default} :
                new int[]{R.mipmap.eq_1_default, R.mipmap.eq_2_default, R.mipmap.eq_3_default,
                        R.mipmap.eq_4_default, R.mipmap.eq_9_default, R.mipmap.eq_10_default};

        imgPreCircle = fftType == 0 ?
                new int[]{R.mipmap.eq_1_pressed, R.mipmap.eq_2_pressed, R.mipmap.eq_3_pressed,
                        R.mipmap.eq_4_pressed, R.mipmap.eq_5_pressed, R.mipmap.eq_6_pressed,
                        R.mipmap.eq_7_pressed, R.mipmap.eq_8_pressed, R.mipmap.eq_9_pressed,
                        R.mipmap.eq_10_pressed} :
                new int[]{R.mipmap.eq_1_pressed, R.mipmap.eq_2_pressed, R.mipmap.eq_3_pressed,
                        R.mipmap.eq_4_pressed, R.mipmap.eq_9_pressed, R.mipmap.eq_10_pressed};

        // imgDef and imgPre were allocated in the constructor; eqRadius and hlpRadius are still
        // zero here and are set on each point by init.
        for (int i = 0; i < EQNum; i++) {
            imgDef[i] = decodeBitmapResource(getResources(), imgDefCircle[i]);
            imgPre[i] = decodeBitmapResource(getResources(), imgPreCircle[i]);

            // The last two handles get type 1, so their hit box uses hlpRadius.
            if (i == EQNum - 2 || i == EQNum - 1){
                points[i] = new PointEQ(eqRadius, hlpRadius, 1);
            } else {
                points[i] = new PointEQ(eqRadius, hlpRadius, 0);
            }
        }
    }

    /**
     * Derives all geometry from the measured size; every pixel mapping below depends on mWidth,
     * mHeight and the margins set here.
     */
    public void init() {

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // Margins around the plot: 5% left, 2% right, 6% top and 8% bottom.
        leftSpace = mWidth * 0.05f;
        rightSpace = mWidth * 0.02f;
        topHeight = mHeight * 0.06f;
        bottomHeight = mHeight * 0.08f;
        realWidth = mWidth - rightSpace;
        realHeight = mHeight - bottomHeight;

        verTextX = 0.01f * mWidth;
        // Baseline for the frequency labels, 5% of realHeight below the plot.
        verTextY = realHeight + realHeight * 0.05f;

        gridColor = 0xff888888;

        mainPaint = new Paint();
        mainPaint.setAntiAlias(true);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeWidth(3);
        mainPaint.setColor(gridColor);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(4);
        bgPaint.setColor(0xffffffff);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setColor(0xffffff00);
        textPaint.setTextSize((int) (mWidth * 0.017));

        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(0xffffffff);
        pathPaint.setStrokeWidth(6);
        pathPaint.setStyle(Paint.Style.FILL);

        innerRect = new RectF(leftSpace, topHeight, mWidth - rightSpace, mHeight - bottomHeight);
        bgRect = new RectF(0, 0, mWidth, mHeight);

        // Handle sizes scale with the view width; preRadius is the extra margin drawn around a
        // pressed peaking handle.
        eqRadius = mWidth * 0.03f;
        preRadius = mWidth * 0.01f;
        hlpRadius = mWidth * 0.035f;

        // Drag limits in screen x, computed after the margins because freqToFFTScreenPosX uses
        // them.
        leftXEdge = freqToFFTScreenPosX(20.6f);
        rightXEdge = freqToFFTScreenPosX(20160f);

        src = new Rect(0, 0, getWidth(), getHeight());
        dst = new RectF();

        p1 = new PointF();
        p2 = new PointF();
        path = new Path();

        // The PointEQ objects were created with zero radii in initDomain, so they get the real
        // sizes here.
        for (int i = 0; i < EQNum; i++) {
            points[i].setEQRaidus(eqRadius);
            points[i].setHLPRaidus(hlpRadius);
        }
    }

    private Rect src;
    private RectF dst;

    public FFTView(Context context) {
        this(context, null);
    }

    public FFTView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FFTView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sized with the default EQNum of 10 before the attributes are read, which also covers the
        // six-band layout.
        imgDef = new Bitmap[EQNum];
        imgPre = new Bitmap[EQNum];
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable
                .FFTStyle, defStyleAttr, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int attr = ta.getIndex(i);
            // Attribute indices 0 and 1 of FFTStyle select showOnly and fftType.
            switch (attr) {
                case 0:
                    showOnly = ta.getBoolean(attr, false);
                    break;
                case 1:
                    fftType = ta.getInteger(attr, 0);
                    // The band count follows fftType: 10 for type 0, otherwise 6.
                    EQNum = fftType == 0 ? 10 : 6;
                    break;
            }
        }
        // Must follow the attribute loop, since initDomain sizes its arrays from EQNum and picks
        // defaults by fftType.
        initDomain();
        ta.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Down picks a handle, move drags it and up releases it; the method always returns true so
        // it keeps receiving the gesture.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // 触摸点为当前点
                downX = event.getX();
                downY = event.getY();
                // The loop does not stop at the first hit; with overlapping handles the last match
                // ends up in index and an FFTChangeEQPosEvent is posted for each match.
                for (int i = 0; i < EQNum; i++) {
                    if (event.getX() >= points[i].getL() && event.getX() <= points[i].getR()
                            && event.getY() >= points[i].getT()
                            && event.getY() <= points[i].getB()) {
                        index = i;
                        if (!showOnly) {
                            delayClick = true;
                            // The shared executor is rebuilt with five threads if it was shut
                            // down, so scheduling the delay cannot be rejected.
                            if (BaseActivity.scheduledExecutorService.isShutdown()) {
                                BaseActivity.scheduledExecutorService =
                                        new ScheduledThreadPoolExecutor(5);
                            }
                            BaseActivity.scheduledExecutorService.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    delayClick = false;
                                }
                            }, DELAY_TIME, TimeUnit.MILLISECONDS);

                            EventBus.getDefault().post(new FFTChangeEQPosEvent(index));
                        }
                    }
                }

                // In showOnly mode any touch down switches fragments and ends handling; index may
                // still be set but nothing is dragged.
                if (showOnly) {
                    EventBus.getDefault().post(new SwitchFragEvent(3));
                    return true;
                }
                break;

            case MotionEvent.ACTION_MOVE:

                // A drag needs an editable view, no lock, the 130 ms delay passed, a selected
                // handle and lockFlag clear.
                if (!showOnly && !lock && !delayClick && index != -1 && !lockFlag) {
                    // Movement must exceed 3 px on either axis since the previous event; smaller
                    // jitter is ignored.
                    if (Math.abs(downX - event.getX()) > 3 || Math.abs(downY - event.getY()) > 3) {
                        // The offset is from the handle center, not the last touch, so resetParam
                        // puts the handle under the finger before snapping.
                        delX = event.getX() - points[index].x;
                        delY = event.getY() - points[index].y;
                        resetParam(delX, delY);
                        // notify the new frequency and gain IDs
                        EventBus.getDefault().post(new FFT2EQBotEvent(index, freqIDs[index],
                                gainIDs[index]));
                    }
                }

                // Reference point for the next move's threshold check.
                downX = event.getX();
                downY = event.getY();

                break;

            case MotionEvent.ACTION_UP:
                // Releasing clears the selection, so drawEQImg goes back to the default bitmap.
                delayClick = false;
                index = -1;
                break;
        }
        return true;
    }

    /**
     * Moves the selected handle by dx, dy and snaps it to the nearest table frequency and gain;
     * index must not be -1. It then recomputes that band's curve and rebuilds fftPoints from every
     * band.
     */
    public void resetParam(float dx, float dy) {

        // Cleared because fftPoints is rebuilt from every curve at the end.
        Arrays.fill(fftPoints, 0);

        points[index].x += dx;
        // Pass-filter handles keep their y; only peaking bands change gain.
        if (index < EQNum - 2) points[index].y += dy;

        // cut edge
        if (points[index].x <= leftXEdge) {
            // Past an edge the frequency is pinned to the table ends; the snapping loop below
            // overwrites this when fre still falls inside the table.
            freqs[index] = Dconst.Freq_Tab[0];
            freqIDs[index] = 0;
        }
        if (points[index].x >= rightXEdge) {
            freqs[index] = Dconst.Freq_Tab[128];
            freqIDs[index] = 128;
        }

        // Converts the new x back to a frequency and snaps it to the nearer of the two Freq_Tab
        // entries around it.
        double fre = fftScreenPosXToFreq(points[index].x);
        for (int i = 0; i < Dconst.Freq_Tab.length - 1; i++) {
            if (Dconst.Freq_Tab[i] <= fre && fre <= Dconst.Freq_Tab[i + 1]) {
                // A tie goes to the upper entry, because the test is strict less-than.
                if (Math.abs(Dconst.Freq_Tab[i] - fre) < Math.abs(Dconst.Freq_Tab[i + 1] - fre)) {
                    freqs[index] = Dconst.Freq_Tab[i];
                    freqIDs[index] = i;
                } else {
                    freqs[index] = Dconst.Freq_Tab[i + 1];
                    freqIDs[index] = i + 1;
                }
                break;
            }
        }
        // The handle x is recomputed from the snapped frequency, so it sits exactly on a table
        // value.
        points[index].x = (float) getScreenX(index);
        if (index < EQNum - 2) {
            // topHeight is removed first because the gain mapping works inside the plot area; for
            // example, with a plot 430 px tall, a y of 143.3 below the top maps to a gain of 12.
            float gain = fftScreenY_ToLogValueY(points[index].y - topHeight);
            // gain from the point's screen y, snapped to the nearest QGain entry

            if (gain >= gainEdge) {
                // Clamped to the end entries, index 48 or 0, when the gain reaches gainEdge in
                // either direction.
                gains[index] = Dconst.QGain[48];
                gainIDs[index] = 48;
            } else if (gain <= -gainEdge) {
                gains[index] = Dconst.QGain[0];
                gainIDs[index] = 0;
            } else for (int i = 0; i < Dconst.QGain.length - 1; i++) {
                if (Dconst.QGain[i] <= gain && gain <= Dconst.QGain[i + 1]) {
                    if (Math.abs(Dconst.QGain[i] - gain) < Math.abs(Dconst.QGain[i + 1] - gain)) {
                        gains[index] = Dconst.QGain[i];
                        gainIDs[index] = i;
                    } else {
                        gains[index] = Dconst.QGain[i + 1];
                        gainIDs[index] = i + 1;
                    }
                    break;
                }
            }
            // The handle y is rebuilt from the snapped gain, so it always rests on a table value.
            points[index].y = logVaule_toFFTScreenY((float) gains[index]) + topHeight;
        }

        // cal every changing point by gain, freq, q.
        if (index < EQNum - 2) {
            // Peaking bands use gain, frequency, Q and type; the pass bands below use only their
            // hlpType, dataType setting and frequency.
            curPoints[index] = fftCalculate.calculateEQ_FFT(gains[index], freqs[index],
                    qfactors[index], types[index], 0, 0);
        } else {
            // EQNum - 2 is hlpType 0 and the last band is hlpType 1.
            hlpType = index == EQNum - 2 ? 0 : 1;
            curPoints[index] = fftCalculate.calculateHLPF_FFT((byte) hlpType,
                    hlpType == 0 ? dataType[0] : dataType[1],
                    freqs[index]);
        }
        // The total is the plain sum of every band's curve, sample by sample.
        for (int i = 0; i < EQNum; ++i) {
            for (int j = 0; j < NFFT; ++j) {
                fftPoints[j] += curPoints[i][j];
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // mWidth and mHeight are only taken from EXACTLY specs; init later overwrites them with
        // the measured size.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Every size change rebuilds geometry and paints, so mappings stay in step with the view
        // size.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawGrid must come first, because it computes pathMidHight, the 0 gain line that
        // drawFFTPath starts from.
        drawGrid(canvas);
        drawFFT(canvas);
        drawFFTPath(canvas);
        if (!showOnly) drawEQImg(canvas);
    }

    /**
     * Fills each band's area in its translucent color: peaking bands between the curve and the 0
     * gain line, pass bands between the curve and the bottom of the plot.
     */
    public void drawFFTPath(Canvas canvas) {
        for (int i = 0; i < EQNum; i++) {
            path.reset();
            pathPaint.setColor(drawPathColors[i]);
            // Bands other than the last start at the left edge on the 0 gain line; the first pass
            // band also drops to the bottom so its fill reaches the floor.
            if (i < EQNum - 1) {
                path.moveTo(leftSpace, pathMidHight);
                if (i == EQNum - 2) {
                    path.lineTo(leftSpace, mHeight - bottomHeight);
                }
            } else {
                // The last pass band starts at the right edge and drops to the bottom, then walks
                // its samples from high to low.
                path.moveTo(mWidth - rightSpace, pathMidHight);
                path.lineTo(mWidth - rightSpace, mHeight - bottomHeight);
            }
            for (int j = 0; j < NFFT; j++) {
                if (i < EQNum - 2) {
                    // Samples left of the plot are skipped; the x expression is the same screen
                    // mapping used by getScreenX.
                    if (logPosXToFFTScreenPos(j) + leftSpace - rightSpace >= leftSpace) {
                        path.lineTo((float) logPosXToFFTScreenPos(j) + leftSpace - rightSpace,
                                logVaule_toFFTScreenY((float) curPoints[i][j] + masterGain) +
                                        topHeight);

                        // For type 3 a sample past the right edge adds a line back to the 0 gain
                        // line at the right edge.
                        if (types[i] == 3 && logPosXToFFTScreenPos(j) + leftSpace - rightSpace >=
                                mWidth - rightSpace) {
                            path.lineTo(mWidth - rightSpace, pathMidHight);
                        }
                    }
                } else {
                    if (i == EQNum - 2) {
                        // The first pass band also skips samples whose y falls below the plot
                        // bottom.
                        if (logPosXToFFTScreenPos(j) + leftSpace - rightSpace >= leftSpace &&
                                logVaule_toFFTScreenY((float) curPoints[i][j] + masterGain) +
                                        topHeight <= mHeight - bottomHeight) {
                            path.lineTo((float) logPosXToFFTScreenPos(j) + leftSpace - rightSpace,
                                    logVaule_toFFTScreenY((float) curPoints[i][j] + masterGain) +
                                            topHeight);

                            if (logPosXToFFTScreenPos(j) + leftSpace - rightSpace >= mWidth -
                                    rightSpace) {
                                path.lineTo(mWidth - rightSpace, pathMidHight);
                            }
                        }
                    } else {
                        // Walking backwards from NFFT - 1, samples right of the plot or below its
                        // bottom are skipped.
                        if (logPosXToFFTScreenPos(NFFT - j - 1) + leftSpace - rightSpace <= mWidth
                                - rightSpace && logVaule_toFFTScreenY((float) curPoints[i][NFFT -
                                j - 1] + masterGain) + topHeight <= mHeight - bottomHeight) {
                            path.lineTo((float) logPosXToFFTScreenPos(NFFT - j - 1) +
                                            leftSpace - rightSpace,
                                    logVaule_toFFTScreenY((float) curPoints[i][NFFT - j - 1] +
                                            masterGain) + topHeight);
                        }
                    }
                }

            }
            // Closing joins the last sample back to the starting point, which closes the filled
            // shape.
            path.close();
            canvas.drawPath(path, pathPaint);
        }
    }

    /**
     * Draws the summed curve as segments between neighboring samples, shifted by masterGain.
     */
    public void drawFFT(Canvas canvas) {
        for (int i = 0; i < NFFT - 1; i++) {
            p1.x = (float) logPosXToFFTScreenPos(i) + leftSpace - rightSpace;
            p1.y = logVaule_toFFTScreenY((float) (fftPoints[i] + masterGain)) + topHeight;

            p2.x = (float) logPosXToFFTScreenPos(i + 1) + leftSpace - rightSpace;
            p2.y = logVaule_toFFTScreenY((float) (fftPoints[i + 1] + masterGain)) + topHeight;

            // A segment is drawn only when its first point lies strictly inside the plot
            // horizontally and not below its bottom.
            if (p1.x > leftSpace && p1.x < mWidth - rightSpace && p1.y <= mHeight - bottomHeight) {
                canvas.drawLine(p1.x, p1.y, p2.x, p2.y, bgPaint);
            }
        }
    }

    /**
     * Draws the frame, labeled frequency and gain grid lines and the white 0 gain line, and
     * records that line's y in pathMidHight.
     */
    public void drawGrid(Canvas canvas) {
        canvas.drawRect(bgRect, bgPaint);
        canvas.drawRect(innerRect, mainPaint);

        // Restores the grid style, because the end of this method leaves mainPaint white at width
        // 2.
        mainPaint.setStrokeWidth(3);
        mainPaint.setColor(gridColor);
        // The first and last entries of GridFreqTable get no line or label.
        for (int i = 1; i < Dconst.GridFreqTable.length - 1; i++) {
            float gridX = (float) (logPosXToFFTScreenPos((float)
                    freqToLogPosX(Dconst.GridFreqTable[i])));
            canvas.drawLine(gridX + leftSpace - rightSpace, topHeight, gridX + leftSpace -
                    rightSpace, realHeight, mainPaint);
            canvas.drawText(Dconst.strGridFreqTable[i], gridX + leftSpace - rightSpace -
                    rightSpace / 2f, verTextY, textPaint);
        }

        for (int i = 0; i < horGridNum; i++) {
            curHorGridY = logVaule_toFFTScreenY((float) (FYMin + horGridLineDelta * (i + 1)));
            // With horGridNum 5 this skips i = 2, the 0 gain line, which is drawn afterwards in
            // white.
            if (i != (horGridNum - 1) / 2)
                canvas.drawLine(leftSpace, curHorGridY + topHeight, realWidth, curHorGridY +
                        topHeight, mainPaint);
            canvas.drawText(Dconst.strGridGainTable[i], verTextX, curHorGridY + topHeight +
                    topHeight / 4, textPaint);
        }

        // FYMin plus three steps of 12 is the 0 gain level.
        pathMidHight = logVaule_toFFTScreenY((float) (FYMin + horGridLineDelta * 3)) + topHeight;
        mainPaint.setStrokeWidth(2);
        mainPaint.setColor(0xffffffff);
        canvas.drawLine(leftSpace, pathMidHight, realWidth, pathMidHight, mainPaint);
    }

    /**
     * Draws the band handles; the selected one uses the pressed bitmap and, for peaking bands, is
     * enlarged by preRadius on each side.
     */
    public void drawEQImg(Canvas canvas) {
        if (!firDraw) {
            for (int i = 0; i < EQNum; i++) {
                // The nested ternaries apply the preRadius margin only when i is the selected band
                // and a peaking band.
                dst.left = i == index ? i < EQNum - 2 ? points[i].getL() - preRadius :
                        points[i].getL() : points[i].getL();

                dst.top = i == index ? i < EQNum - 2 ? points[i].getT() - preRadius :
                        points[i].getT() : points[i].getT();

                dst.right = i == index ? i < EQNum - 2 ? points[i].getR() + preRadius :
                        points[i].getR() : points[i].getR();

                dst.bottom = i == index ? i < EQNum - 2 ? points[i].getB() + preRadius :
                        points[i].getB() : points[i].getB();

                if (i == index) {
                    canvas.drawBitmap(imgPre[i], null, dst, null);
                } else {
                    canvas.drawBitmap(imgDef[i], null, dst, null);
                }
            }
        } else {
            // On the first draw each handle is placed from its stored frequency and gain,
            // including masterGain.
            for (int i = 0; i < EQNum; i++) {
                points[i].x = (float) getScreenX(i);
                points[i].y = (float) getScreenY(i);

                dst.left = points[i].getL();
                dst.top = points[i].getT();
                dst.right = points[i].getR();
                dst.bottom = points[i].getB();

                canvas.drawBitmap(imgDef[i], null, dst, null);
            }
        }
        // Later draws reuse points, which resetParam and the copy methods update.
        firDraw = false;
    }

    //just draw all the EQ
    public void copyToShow(double[] freqs, double[] gains, double[] qfactors,
                           int[] types) {

        // Loads full settings for all bands and rebuilds every curve and the sum; the four arrays
        // must hold at least EQNum entries.
        Arrays.fill(fftPoints, 0);
        for (int i = 0; i < EQNum; i++) {
            this.freqs[i] = freqs[i];
            this.gains[i] = gains[i];
            this.qfactors[i] = qfactors[i];
            this.types[i] = types[i];
            points[i].x = (float) getScreenX(i);
            // Pass-band handles keep their current y.
            if (i < EQNum - 2)
                points[i].y = logVaule_toFFTScreenY((float) this.gains[i]) + topHeight;
        }
        for (int i = 0; i < EQNum; i++) {
            // Indices below EQNum - 2 are peaking bands; EQNum - 2 is hlpType 0 and EQNum - 1 is
            // hlpType 1. Their types value is stored in dataType as the filter setting.
            if (i < EQNum - 2) {
                curPoints[i] = fftCalculate.calculateEQ_FFT(this.gains[i], this.freqs[i],
                        this.qfactors[i], this.types[i], 0, 0);
            } else {
                if (i == EQNum - 2) {
                    dataType[0] = this.types[i];
                } else if (i == EQNum - 1) {
                    dataType[1] = this.types[i];
                }
                hlpType = i == EQNum - 2 ? 0 : 1;
                curPoints[i] = fftCalculate.calculateHLPF_FFT(hlpType,
                        hlpType == 0 ? dataType[0] : dataType[1],
                        this.freqs[i]);
            }
        }
        // The sum is rebuilt from scratch, as fftPoints was cleared above.
        for (int i = 0; i < EQNum; ++i) {
            for (int j = 0; j < NFFT; ++j) {
                fftPoints[j] += curPoints[i][j];
            }
        }
        invalidate();
    }

    // update and draw a single EQ band
    public void copyToShowForOne(int index, double freqs, double gains, double q, int types) {

        // The old curve is saved so it can be taken out of the total after this band is
        // recomputed.
        System.arraycopy(curPoints[index], 0, tempPoint, 0, curPoints[index].length);

        this.freqs[index] = freqs;
        this.gains[index] = gains;
        this.qfactors[index] = q;
        this.types[index] = types;

        points[index].x = (float) getScreenX(index);
        // Unlike copyToShow, this also sets y for the pass bands.
        points[index].y = logVaule_toFFTScreenY((float) gains) + topHeight;

        if (index < EQNum - 2) {
            curPoints[index] = fftCalculate.calculateEQ_FFT(gains, freqs,
                    q, types, 0, 0);
        } else {
            if (index == EQNum - 2) {
                dataType[0] = this.types[index];
            } else if (index == EQNum - 1) {
                dataType[1] = this.types[index];
            }
            hlpType = index == EQNum - 2 ? 0 : 1;
            curPoints[index] = fftCalculate.calculateHLPF_FFT(hlpType,
                    hlpType == 0 ? dataType[0] : dataType[1], freqs);
        }

        // Updates the total by subtracting the old curve and adding the new one; this relies on
        // fftPoints already equaling the sum of all curves.
        for (int j = 0; j < NFFT; ++j) {
            fftPoints[j] -= tempPoint[j];
            fftPoints[j] += curPoints[index][j];
        }
        invalidate();
    }

    public float getRadius() {
        return eqRadius;
    }

    /**
     * Maps a frequency to screen x; for example, with mWidth 1000, 1000 gives log position 701.3,
     * then 0.611 of the 930 px plot width plus 30, about 597.9.
     */
    public double freqToFFTScreenPosX(float p1) {
        return (logPosXToFFTScreenPos((float) freqToLogPosX(p1)) + leftSpace - rightSpace);
    }

    /**
     * Inverse of freqToFFTScreenPosX: undoes the margin offset, then the linear window, then the
     * log scale.
     */
    public double fftScreenPosXToFreq(float p1) {
        return logPosX_ToFreq(fftScreenPosX_ToLogPosX(p1 - leftSpace + rightSpace));
    }

    public float fftScreenY_ToLogValueY(float ScreenY) {
        // Maps a y measured from the plot top to a gain; for example, with a 430 px plot, 215
        // gives (430 - 215) * 72 / 430 - 36 = 0.
        return (mHeight - topHeight - bottomHeight - ScreenY) * (FYMax - FYMin) / (mHeight -
                topHeight - bottomHeight) + FYMin;
    }

    public double fftScreenPosX_ToLogPosX(float screenPosX) {
        float mScreenWidth = mWidth - leftSpace - rightSpace;
        // Before layout the plot width can be zero or negative, so 1 is used to avoid dividing by
        // zero.
        if (mScreenWidth <= 0) {
            mScreenWidth = 1;
        }
        return ((double) screenPosX * (FXMax - FXMin) / mScreenWidth) + FXMin;
    }

    public float logVaule_toFFTScreenY(float YValue) {
        // Maps a gain to y from the plot top; for example, with a 430 px plot, 12 gives 430 - 48 *
        // 430 / 72, about 143.3.
        return (mHeight - topHeight - bottomHeight) - ((YValue - FYMin) * (mHeight - topHeight -
                bottomHeight) / (FYMax - FYMin));
    }

    public float logVaule_toFFTScreenY2(float YValue) {
        // Same mapping over the full view height with no margins: FYMax gives 0 and FYMin gives
        // mHeight.
        return mHeight - (YValue - FYMin) * mHeight / (FYMax - FYMin);
    }

    public static double freqToLogPosX(float freq) {
        // For example, 1000 gives 3 / log10(24000) * 1024, about 701.3.
        return Math.log10(freq) / Math.log10(SAMPLERATE) * NFFT;
    }

    public static double logPosX_ToFreq(double XValue) {
        // Inverse of freqToLogPosX; for example, 701.3 gives back about 1000.
        return Math.pow(10, ((XValue) / NFFT) * Math.log10(SAMPLERATE));
    }

    public double logPosXToFFTScreenPos(float freqindex) {
        // Linear map from the FXMin..FXMax window to the plot width; it adds no margin, so callers
        // add leftSpace - rightSpace.
        return ((mWidth - leftSpace - rightSpace) * (freqindex - FXMin)) / (FXMax - FXMin);
    }

    public double getScreenX(int index) {
        return logPosXToFFTScreenPos((float) freqToLogPosX((float) freqs[index]))
                + leftSpace - rightSpace;
    }

    public double getScreenY(int index) {
        // Includes masterGain, unlike the y that resetParam and the copy methods set for handles.
        return logVaule_toFFTScreenY((float) gains[index] + masterGain) + topHeight;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void freshInvalidate() {
        invalidate();
    }

    /**
     * Holds a handle's center and returns its square hit box; type 0 uses eqRadius and type 1 uses
     * hlpRadius.
     */
    class PointEQ {
        private float eqRadius;
        private float hlpRadius;

        private float left;
        private float top;
        private float right;
        private float bottom;

        private float x;
        private float y;

        private int type; // 0 eq, 1 hlp

        public PointEQ(float eqRadius, float hlpRadius, int type) {
            this.eqRadius = eqRadius;
            this.hlpRadius = hlpRadius;
            this.type = type;
        }

        public float getL() {
            return type == 0 ? this.x - eqRadius : this.x - hlpRadius;
        }

        public float getT() {
            return type == 0 ? this.y - eqRadius : this.y - hlpRadius;
        }

        public float getR() {
            return type == 0 ? this.x + eqRadius : this.x + hlpRadius;
        }

        public float getB() {
            return type == 0 ? this.y + eqRadius : this.y + hlpRadius;
        }

        public void setEQRaidus(float eqRadius) {
            this.eqRadius = eqRadius;
        }

        public void setHLPRaidus(float hlpRadius) {
            this.hlpRadius = hlpRadius;
        }

    }

    /**
     * Maps type codes 1 to 20 to a second code set, for example 3 gives 2 and 5 gives 17; any
     * other value gives 0.
     */
    public static int getFilterWithType(int type) {
        int filterType = 0;
        switch (type) {
            case 1:
                filterType = 1;
                break;
            case 2:
                filterType = 9;
                break;
            case 3:
                filterType = 2;
                break;
            case 4:
                filterType = 10;
                break;
            case 5:
                filterType = 17;
                break;
            case 6:
                filterType = 3;
                break;
            case 7:
                filterType = 11;
                break;
            case 8:
                filterType = 4;
                break;
            case 9:
                filterType = 12;
                break;
            case 10:
                filterType = 18;
                break;
            case 11:
                filterType = 5;
                break;
            case 12:
                filterType = 13;
                break;
            case 13:
                filterType = 6;
                break;
            case 14:
                filterType = 14;
                break;
            case 15:
                filterType = 19;
                break;
            case 16:
                filterType = 7;
                break;
            case 17:
                filterType = 15;
                break;
            case 18:
                filterType = 8;
                break;
            case 19:
                filterType = 16;
                break;
            case 20:
                filterType = 20;
                break;
        }
        return filterType;
    }
}
