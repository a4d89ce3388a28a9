/*
 * Draws a gain-curve editor: a dark grid with a two-segment transfer line and its filled area
 * below, set up as either an expander/gate curve or a compressor curve. Layout attributes pick the
 * type and threshold range in the constructor, and onSizeChanged runs init to build the grid,
 * paints and points for the measured size. calculateLimiter turns the threshold and ratio
 * positions into three corner points that drawGraphic connects. Dragging moves the threshold,
 * redraws, and posts a LimiterEvent on the default EventBus. When shown as an image, a tap posts a
 * SwitchFragEvent instead.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.LimiterEvent;
import com.obdemex.yingshenwen.dm248.event.SwitchFragEvent;

import org.greenrobot.eventbus.EventBus;

public class LimiterView extends BaseCustomView {

    /**
     * Count of vertical grid lines; init splits the width into vNum + 1 columns and the height
     * into vNum rows.
     */
    public static final int vNum = 10;
    public static final int hNum = 11;

    private Bitmap mImage;

    Paint paint;
    Paint pathPaint;
    Paint bgPaint;
    Paint gridPaint;
    Paint lockPaint;
    Paint lockPathPaint;
    Path path;
    /**
     * Ratios for the expander curve, read at index gateRatioPos; calculateLimiter uses their
     * reciprocal as K1.
     */
    public static double[] dynExpRatioTable= {
            1.0, 1.2, 1.3, 1.5, 1.7,
            2.0, 2.2, 2.3, 2.5,3,
            3.5,4,4.5,5.0,5.5,
            5.6,5.9,6.0,6.2,6.5,
            7.0,7.2,7.4,7.8,8.0
    };

    /**
     * Ratios for the compressor curve, read at index dp_gdRatioPos (0 to 24). Index 0 (1.0) gives
     * an unbent line, and index 24 is drawn as a flat line rather than as 20.0.
     */
    public static double[] dynRatioTable= {
            1.0, 1.2, 1.3, 1.5, 1.7,
            2.0, 2.2, 2.3, 2.5,3,
            3.5,4,4.5,5.0,5.5,
            6.0,6.5,7.0,7.5,8.0,
            8.5,9.0,9.5,10.0,20.0
    };

    /**
     * A curve corner in view pixels, with y growing downward; the initializer starts both
     * coordinates at zero.
     */
    public class Point {
        double X, Y;
        {
            X = Y = 0.0;
        }
    }

    protected float downX, downY, curX, curY;
    /**
     * K is the diagonal's slope ht / wd and average is pixels per threshold step, both set in init
     * or calculateLimiter.
     */
    private double wd, ht, K, average;
    private double h, deltaX, deltaY;
    private double K1, dt, m, vrStep;
    private double mBackgroundWidth;
    private double mBackgroundHeight;
    private Rect backgroundRect;
    Point [] dPoints;
    /**
     * GDSLIDER_Exp and GATE are both 1, so getIndexFromX's GATE test matches the expander type.
     * calculateLimiter switches on the literals 20, 1 and 2 that equal these values.
     */
    private int GDSLIDER_Gate = 20;
    private int GDSLIDER_Exp = 1;
    private int GDSLIDER_Dyn = 2;
    private int GATE = 1;
    private int COMP = 2;

    //fp_limiter:20 exp:1 dyn:2
    private int dp_GDSliderType = GDSLIDER_Dyn;

    private int DefaultGDRatioMax = 24;

    private int dp_gdRatioMax = DefaultGDRatioMax;

    private int dp_gateRatioMax = 24;
    private int DefaultGDRatioPos = 0;

    private int DefaultGDThreshold= 0;

    private int DefaultGATEThresdMax = 84;

    private int DefaultCOMPThresdMax = 50;

    /**
     * Starts at 84 while the type starts as Dyn. The constructor picks 84 or 50 only when
     * attribute 2 is present in the layout.
     */
    private int dp_gdThresholdMax = DefaultGATEThresdMax;

    private int DefaultGDGainMax = 24;

    private int dp_gdGainMax = DefaultGDGainMax;
    private int DefaultGDGainPos = 0;

    /**
     * Grid line positions: 11 x positions and 10 y positions, filled by init and read by
     * drawGraphic.
     */
    protected float[] xPoints = new float[vNum + 1];
    protected float[] yPoints = new float[hNum - 1];

    private int dp_gdGainPos = DefaultGDGainPos;
    private int dp_gdRatioPos = DefaultGDRatioPos;
    /**
     * Starts at the last expander table index, 24. Field initializers run in order, so
     * dp_gateRatioMax is already set here.
     */
    private int gateRatioPos = dp_gateRatioMax;
    public int sleepTime = 35;
    private int dp_gdThresholdPos = DefaultGDThreshold;
    public boolean lock;
    public boolean showAsImg;
    public boolean lockFlag;

    public LimiterView(Context context) {
        this(context, null);
    }

    public LimiterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimiterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The switch below matches each styleable index: 0 is the image, 1 is the image-mode flag,
        // 2 is the curve type.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LimiterStyle, defStyleAttr, 0);

        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    mImage = decodeBitmapResource(getResources(), a.getResourceId(attr, 0));
                    break;
                case 1:
                    showAsImg = a.getBoolean(attr, false);
                    break;
                case 2:
                    // A value equal to GATE (1) selects the expander curve with an 84-step
                    // threshold. Any other value selects the compressor with 50 steps.
                    dp_GDSliderType = a.getInteger(attr, 1) == GATE ? GDSLIDER_Exp : GDSLIDER_Dyn;
                    dp_gdThresholdMax = dp_GDSliderType == GDSLIDER_Exp ? DefaultGATEThresdMax : DefaultCOMPThresdMax;
                    break;
            }
        }
        // The TypedArray must be recycled after its last read.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only EXACTLY specs update the stored size. Under other modes the view keeps its previous
        // size, which is 0 before any exact measure.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //match_parent
        if (widthMode == MeasureSpec.EXACTLY) {
            mBackgroundWidth = widthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mBackgroundHeight = heightSize;
        }

        setMeasuredDimension((int) mBackgroundWidth, (int) mBackgroundHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init();
    }

    private void init() {
        // Steps are truncated to whole pixels, so the last line on each axis is forced to the full
        // size. Width 555 gives stepX 50, lines at 50 to 500, and the last at 555.
        int stepX = (int) (mBackgroundWidth / (vNum + 1));
        int stepY = (int) (mBackgroundHeight / vNum);

        for (int i = 0; i < vNum + 1; i++) {
            xPoints[i] = (i + 1) * stepX;
            if (i == vNum)
                xPoints[i] = (float) mBackgroundWidth;
            if (xPoints[i] > mBackgroundWidth) {
                xPoints[i] = (float) mBackgroundWidth;
            }
            if (i < hNum - 1) {
                yPoints[i] = (i + 1) * stepY;
                if (i == hNum - 1 - 1)
                    yPoints[i] = (float) mBackgroundHeight;
                if (yPoints[i] > mBackgroundHeight) {
                    yPoints[i] = (float) mBackgroundHeight;
                }
            }
        }

        backgroundRect = new Rect();
        backgroundRect.left = 0;
        backgroundRect.top = 0;
        backgroundRect.right = (int)(mBackgroundWidth + .5);
        backgroundRect.bottom = (int)(mBackgroundHeight + .5);

        wd = mBackgroundWidth;
        ht = mBackgroundHeight;

        // Points are recreated on each size change; calculateLimiter below fills them for the new
        // wd and ht.
        int npts = 3;
        dPoints = new Point [npts];
        Point a, b, c;
        a = new Point();
        b = new Point();
        c = new Point();
        dPoints[0] = a;
        dPoints[1] = b;
        dPoints[2] = c;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor(dp_GDSliderType == GDSLIDER_Exp ? "#FFA500" : "#00EE00"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#383838"));
        bgPaint.setStyle(Paint.Style.FILL);

        pathPaint = new Paint();
        pathPaint.setColor(Color.parseColor(dp_GDSliderType == GDSLIDER_Exp ? "#FFA500" : "#00EE00"));
        pathPaint.setStyle(Paint.Style.FILL);
        pathPaint.setStrokeWidth(5);

        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#8C8C8C"));
        gridPaint.setStrokeWidth(3);
        // These lines restyle paint, not gridPaint, so paint ends with stroke width 3. lockPaint
        // copies that state below.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAntiAlias(true);

        lockPaint = new Paint();
        lockPaint.set(paint);
        lockPaint.setColor(Color.parseColor("#616161"));

        lockPathPaint = new Paint();
        lockPathPaint.set(pathPaint);
        lockPathPaint.setColor(Color.parseColor("#616161"));

        path = new Path();
        // Pixels per threshold step along the drag axis: width for the expander, height for the
        // compressor. Height 500 with max 50 gives 10.
        average = dp_GDSliderType == GDSLIDER_Exp ? mBackgroundWidth / dp_gdThresholdMax : mBackgroundHeight / dp_gdThresholdMax;
        calculateLimiter();
    }

    /**
     * Recomputes the points and then requests a redraw. Setters that change positions call it so
     * the curve stays in step.
     */
    public void freshLimiter(){
        calculateLimiter();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGraphic(canvas);
    }

    public void drawGraphic(Canvas canvas) {
        // Draws the border, then the grid. The right and bottom lines sit half a pixel inside so
        // they stay within the view.
        canvas.drawRect(backgroundRect, bgPaint);
        canvas.drawLine(0, 0, 0, (float) mBackgroundHeight, gridPaint);
        canvas.drawLine(0, 0, (float) mBackgroundWidth, 0, gridPaint);
        for(int i = 0; i < vNum; i++){
            canvas.drawLine(xPoints[i], 0,
                    xPoints[i], (float) mBackgroundHeight, gridPaint);
            if(i < vNum - 1)
                canvas.drawLine(0, yPoints[i], (float) mBackgroundWidth,
                        yPoints[i], gridPaint);
        }
        canvas.drawLine((float) mBackgroundWidth - 0.5f, 0,
                (float) mBackgroundWidth - 0.5f,
                (float) mBackgroundHeight - 0.5f, gridPaint);
        canvas.drawLine(0, (float) mBackgroundHeight - 0.5f,
                (float) mBackgroundWidth - 0.5f,
                (float) mBackgroundHeight - 0.5f, gridPaint);
        canvas.drawLine((float)dPoints[0].X, (float)dPoints[0].Y, (float)dPoints[1].X, (float)dPoints[1].Y, lock ? lockPaint : paint);
        canvas.drawLine((float)dPoints[1].X, (float)dPoints[1].Y, (float)dPoints[2].X, (float)dPoints[2].Y, lock ? lockPaint : paint);
        path.reset();
        path.moveTo((float)dPoints[0].X, (float)dPoints[0].Y);
        path.lineTo((float)dPoints[1].X, (float)dPoints[1].Y);
        path.lineTo((float)dPoints[2].X, (float)dPoints[2].Y);
        // The fill runs from the curve to the bottom-right corner and closes back to the start,
        // shading the area under the curve.
        path.lineTo((float) mBackgroundWidth, (float) mBackgroundHeight);
        path.close();
        canvas.drawPath(path, lock ? lockPathPaint : pathPaint);
    }

    public void setDp_gdRatioPos(int ratioPoi) {
        dp_gdRatioPos = ratioPoi;
        freshLimiter();
    }

    public void setThresRatioPos(int thresholdPoi, int ratioPoi) {
        dp_gdThresholdPos = thresholdPoi;
        dp_gdRatioPos = ratioPoi;
        freshLimiter();
    }

    /**
     * Only stores the position. Callers must call freshLimiter or fresh afterwards to recompute
     * and redraw.
     */
    public void setDp_gdThresholdPos(int thresholdPoi){
        dp_gdThresholdPos = thresholdPoi;
    }

    public void calculateLimiter(){
        // The guard lets setters run before the first size change, when init has not yet built the
        // points.
        if (dPoints == null) {
            int npts =  3;
            dPoints = new Point [npts];
            dPoints[0] = new Point();
            dPoints[1] = new Point();
            dPoints[2] = new Point();
        }
        switch (dp_GDSliderType) {
            case 20:
                break;
            case 1:
                K = ht / wd;
                // The expander ratio comes from gateRatioPos, not from dp_gdRatioPos.
                K1 = 1.0 / dynExpRatioTable[gateRatioPos];

                vrStep = ht / dp_gdThresholdMax;
                // m is the threshold's y. With ht = wd = 840, max 84 and position 42, vrStep is 10
                // and m is 420. K1 = 1/8 gives dt 52.5 and a start x of 367.5, so the break lands
                // on the diagonal at (420, 420).
                m = (dp_gdThresholdMax - dp_gdThresholdPos) * vrStep;
                dt = K1 * (ht - m);

                /*
                 *compute the starting point x
                 */
                double a1 = wd - dt - m / K;
                /*
                 *compute the break point [b1,b2]
                 */
                double b1 = a1 + dt;
                // The start x equals (ht - m)(wd/ht - K1), which goes negative when K1 exceeds
                // wd/ht. The clamp at the end of this method pins it to 0.
                double b2 = m;
                dPoints[0].X = a1;
                dPoints[0].Y = ht;
                dPoints[1].X = b1;
                dPoints[1].Y = b2;

                if (dp_gdThresholdPos == 0){   //threshold = 0;
                    //horizontal line y = ht, b1b2 = starting point
                    dPoints[1].X = dPoints[0].X = 0;
                    dPoints[0].Y = dPoints[1].Y = ht;
                } else if (dp_gdThresholdPos == dp_gdThresholdMax){
                    /*
                     *compute the break point [b1,b2]
                     */
                    dPoints[1].X = wd;
                    dPoints[1].Y = 0;
                }
                //ratio = inf
                if (gateRatioPos == dp_gateRatioMax) {
                    // With gateRatioPos at its maximum, its starting value, the lower segment
                    // becomes vertical under the break point.
                    dPoints[0].X = dPoints[1].X;
                }
                dPoints[2].X = wd;
                dPoints[2].Y = 0;
                break;
            case 2:

                K = ht / wd;
                K1 = 1.0 / dynRatioTable[dp_gdRatioPos];

                vrStep = ht / dp_gdThresholdMax;
                // h is the threshold's y. A larger position moves the break up, and position max
                // puts it at the top edge (y 0).
                h = (dp_gdThresholdMax - dp_gdThresholdPos) * vrStep;

                /*
                 *compute the starting point [a1,a2]
                 */
                dPoints[0].X = 0;
                dPoints[0].Y = ht;
                if (dp_gdThresholdPos == 0 && dp_gdRatioPos == 0) {
                    /*
                     *compute the break point [b1,b2]
                     */
                    dPoints[1].X = 0;
                    dPoints[1].Y = ht;

                    dPoints[2].X = wd;
                    dPoints[2].Y = 0;
                } else if (dp_gdRatioPos == 0 && (dp_gdThresholdPos > 0 && dp_gdThresholdPos < dp_gdThresholdMax)) {
                    // Ratio 1.0 keeps the line on the diagonal, so the break is only marked where
                    // the threshold crosses it.
                    dPoints[1].X = wd - h / K;
                    dPoints[1].Y = h;

                    dPoints[2].X = wd;
                    dPoints[2].Y = 0;

                } else if (dp_gdRatioPos == 0 && dp_gdThresholdPos == dp_gdThresholdMax) {
                    /*
                     *compute the break point [b1,b2]
                     */
                    dPoints[1].X = wd;
                    dPoints[1].Y = 0;

                    dPoints[2].X = wd;
                    dPoints[2].Y = 0;
                } else if ((dp_gdRatioPos > 0 && dp_gdRatioPos < dp_gdRatioMax)
                        && (dp_gdThresholdPos > 0 && dp_gdThresholdPos < dp_gdThresholdMax)) {
                    /*
                     *compute the break point [b1,b2]
                     */
                    dPoints[1].X = (ht - h) / K;
                    dPoints[1].Y = h;

                    dPoints[2].X = wd;
                    // Above the threshold the line falls with slope K * K1 instead of K. With wd = ht
                    // = 500, max 50, threshold 25 and ratio index 5 (2.0), the break is at (250,
                    // 250) and the end at (500, 250 - 0.5 * 250 = 125).
                    dPoints[2].Y = h - K * K1 * (wd - dPoints[1].X);
                } else if ((dp_gdRatioPos > 0 && dp_gdRatioPos < dp_gdRatioMax)
                        && dp_gdThresholdPos == dp_gdThresholdMax) {
                    /*
                     *compute the break point [b1,b2]
                     */
                    dPoints[1].X = wd;
                    dPoints[1].Y = 0;
                    dPoints[2].X = wd;
                    dPoints[2].Y = 0;

                } else if (dp_gdThresholdPos == 0 && (dp_gdRatioPos > 0 && dp_gdRatioPos < dp_gdRatioMax)) {
                    dPoints[1].X = 0;
                    dPoints[1].Y = ht;
                    dPoints[2].X = wd;
                    // With the threshold at the bottom, the whole line is compressed. With ht 500
                    // and ratio 2.0, the end is at y 250.
                    dPoints[2].Y = ht - K * K1 * wd;
                } else if (dp_gdRatioPos == dp_gdRatioMax && dp_gdThresholdPos == dp_gdThresholdMax) {
                    /*
                     *compute the break point [b1,b2]
                     */
                    dPoints[1].X = wd;
                    dPoints[1].Y = 0;
                    dPoints[2].X = wd;
                    dPoints[2].Y = 0;

                } else if (dp_gdRatioPos == dp_gdRatioMax && dp_gdThresholdPos == 0) {
                    /*
                     *compute the break point [b1,b2]
                     */
                    //horizontal line y = ht
                    dPoints[1].X = wd;
                    // Maximum ratio with a zero threshold lays the curve flat along the bottom
                    // edge.
                    dPoints[1].Y = ht;
                    dPoints[2].X = wd;
                    dPoints[2].Y = ht;
                } else if (dp_gdRatioPos == dp_gdRatioMax && (dp_gdThresholdPos < dp_gdThresholdMax && dp_gdThresholdPos > 0)) {
                    dPoints[1].X = (ht - h) / K;
                    dPoints[1].Y = h;
                    dPoints[2].X = wd;
                    // Maximum ratio flattens the curve at the threshold height after the break.
                    dPoints[2].Y = h;
                }
                break;
        }
        // A threshold outside 0 to max matches no branch above, so points 1 and 2 keep their
        // previous values.
        if (dPoints[0].X < 0)
            dPoints[0].X = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // In image mode a tap only posts the curve type, and moves are ignored.
                if (showAsImg) {
                    EventBus.getDefault().post(new SwitchFragEvent(dp_GDSliderType));
                } else {
                    downX = event.getX();
                    downY = event.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!showAsImg && !lock) {
                    curX = event.getX();
                    curY = event.getY();
                    deltaX = curX - downX;
                    deltaY = curY - downY;
                    // downX + deltaX equals the current x. The expander reads x and the compressor
                    // reads y.
                    dp_gdThresholdPos = getIndexFromX(dp_GDSliderType == GDSLIDER_Exp ? (double)downX + deltaX : (double)downY + deltaY, dp_GDSliderType);
                    // The new position is posted before the redraw, and the down point moves so
                    // the next delta is relative.
                    EventBus.getDefault().post(new LimiterEvent(dp_gdThresholdPos, dp_GDSliderType));
                    downX = curX;
                    downY = curY;
                    freshLimiter();
                }
                break;
        }
        // Returns true for every action so that ACTION_MOVE events keep arriving after
        // ACTION_DOWN.
        return true;
    }

    public int getIndexFromX(double locationX, int type){
        int index = 0;
        if (type == GATE) {
            //below one step: minimum; past the last half step: maximum
            if (locationX < average) {
                index = 0;
            } else if (locationX > average / 2 + (dp_gdThresholdMax - 1) * average) {
                index = dp_gdThresholdMax;
            } else {
                index = (int) (locationX / average);
            }
        } else {
            // The vertical axis is inverted, so the top is the highest position. With height 500
            // and max 50, y 125 gives (int) 37.5 = 37, and y 9 gives 50.
            if (locationX < average) {
                index = dp_gdThresholdMax;
            } else if (locationX > average / 2 + (dp_gdThresholdMax - 1) * average) {
                index = 0;
            } else {
                index = (int) (dp_gdThresholdMax - locationX / average);
            }
        }
        return index;
    }

    /**
     * Sets the threshold from outside, for example from a LimiterEvent, and redraws without
     * posting an event.
     */
    public void fresh(int index){
        dp_gdThresholdPos = index;
        freshLimiter();
    }

    /**
     * Only stores the flag. Touch handling reads it at once, but the grey paints appear only after
     * a later invalidate such as freshInvalidate.
     */
    public void setLock(boolean lock){
        this.lock = lock;
    }

    /**
     * Redraws with the current points without recomputing them.
     */
    public void freshInvalidate(){
        invalidate();
    }
}
