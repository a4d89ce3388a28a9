/*
 * Draws a circular gauge inside a square whose side is the view's shorter dimension. The gauge has
 * a background bitmap, a fixed track arc, a progress arc over the same bounds whose sweep is
 * mAngle, and a small dot that turns with that sweep. onMeasure works out the square size and
 * centring offset, onSizeChanged passes them to init to build the paints and rects, and onDraw
 * reads them. fresh sets the sweep and requests a redraw.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obdemex.yingshenwen.dm248.R;

public class ArcView extends BaseCustomView {
    private Paint arcOutpaint;
    private Paint arcInnerPaint;
    private Paint pointPaint;
    private Paint backgroundPaint;
    private Paint picPaint;

    private RectF outArcRect;
    private RectF innerArcRect;
    private Rect bitmapRect;
    private Rect background;

    private double xWidth;
    private double yHeight;

    /**
     * Canvas angles run clockwise from the positive x axis, so 120 is lower left. endAngle is
     * passed to drawArc as the sweep, so the track runs from 120 to 420 degrees and leaves a
     * 60-degree gap centred at the bottom.
     */
    private static final int startAngle = 120;
    private static final int endAngle = 300;
    /**
     * Sweep of the progress arc in degrees; calculatePointXY also adds it to 120 to place the dot.
     */
    public float mAngle = 0;
    private double defaultAngel = 90;

    private double horCircleRadius;
    private double verCircleRadius;

    public float pointWidth;
    public  float pointLocation;

    public float mWidth, mHeight;
    public float arcMargin;
    public float averageRatio;
    public float circleActParam;
    public float arcOutPaintWidth,arcOutPaintHeight,arcInnerPaintWidth,arcInnerPaintHeight;

    public float outArcWidth, outArcHeight;
    public float biasRatios, textSize;
    public float textHeight;
    public float circleProgress;
    public float circleRadius;

    private double pointX;
    private double pointY;
    /**
     * True when the view is wider than tall; it picks which side sets circleActParam and whether
     * onDraw shifts the canvas.
     */
    public boolean flag;

    public Context mct;

    private Bitmap round;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mct = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VolumnbarStyle, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 1:// background bitmap attribute
                    round = decodeBitmapResource(getResources(), a.getResourceId(attr, 0));
                    break;
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Only EXACTLY specs update the size; otherwise mWidth and mHeight keep their previous
        // values, which start at 0.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = width;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = height;
        }


        if (mWidth > mHeight) {
            flag = true;
        } else {
            flag = false;
        }

        // circleActParam becomes the shorter side and biasRatios half the difference between the
        // sides, which centres the square on the longer axis. For 400x200, circleActParam = 200
        // and biasRatios = 200 * (1 - 200/400) = 100.
        if (flag) {
            circleActParam = mHeight;
            biasRatios = (mWidth / 2) * (1 - circleActParam / mWidth);
        } else {
            circleActParam = mWidth;
            biasRatios = (mHeight / 2) * (1 - circleActParam / mHeight);
        }
        averageRatio = (mWidth + mHeight) / 2;
        setMeasuredDimension((int) (mWidth), (int) (mHeight));
    }

    @Override// Called during layout when the size of this view has changed.
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // init depends on circleActParam and biasRatios, which onMeasure sets before layout
        // reports the size change.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rects and the dot are offset by biasRatios in x; a view taller than wide needs
        // that offset in y instead.
        if (!flag) canvas.translate(-biasRatios, biasRatios);

        canvas.drawBitmap(round,null,bitmapRect, picPaint);
        canvas.drawArc(outArcRect, startAngle, endAngle, false, arcOutpaint);
        // A zero sweep draws nothing visible; a negative sweep would run counter-clockwise from
        // startAngle.
        if (mAngle == 0) {
            canvas.drawArc(innerArcRect, 0, 0, false, arcInnerPaint);
        }else {
            canvas.drawArc(innerArcRect, startAngle, mAngle, false, arcInnerPaint);
        }

        calculatePointXY();
        canvas.drawCircle((float) (pointX) + biasRatios, (float) pointY, pointWidth, pointPaint);
    }

    /**
     * vol is taken directly as degrees of sweep, so 300 covers the whole track.
     */
    public void fresh(int vol) {
        mAngle = vol;
        invalidate();
    }

    private void init() {
        // All sizes are fractions of circleActParam; for 200, strokeWidth is 16, startY is 10 and
        // outArcWidth is 176.
        int strokeWidth = (int) (circleActParam * 0.08f);
        int startY = (int) (circleActParam * 0.05f);

        arcOutPaintWidth = circleActParam * 0.9f;
        arcOutPaintHeight = circleActParam * 0.9f;
        pointWidth = circleActParam * 0.01f;

        arcMargin = averageRatio / 25;

        backgroundPaint = new Paint();
        arcOutpaint = new Paint();
        arcInnerPaint = new Paint();
        picPaint = new Paint();
        pointPaint = new Paint();

        pointPaint.setColor(mct.getResources().getColor(R.color.white));
        pointPaint.setStrokeWidth(pointWidth);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setAntiAlias(true);

        picPaint.setAntiAlias(true);
        picPaint.setFilterBitmap(true);

        arcInnerPaintWidth = arcOutPaintWidth / 2;
        arcInnerPaintHeight = arcOutPaintHeight / 2;

        arcOutpaint.setStrokeWidth(strokeWidth);
        arcOutpaint.setStyle(Paint.Style.STROKE);// 不填充
        arcOutpaint.setColor(mct.getResources().getColor(R.color.btn_press_color));
        arcOutpaint.setAntiAlias(true);

        // set copies the stroke width, style and anti-alias from the outer paint, so the two arcs
        // differ only in colour.
        arcInnerPaint.set(arcOutpaint);// 存储的数据只与画笔相关，和绘画的其他内容无关 可以让两个画圆的paint属性一样
        arcInnerPaint.setColor(getResources().getColor(R.color.lime));

        backgroundPaint.setColor(Color.TRANSPARENT);// 透明
        backgroundPaint.setStrokeWidth(3);
        backgroundPaint.setStyle(Paint.Style.FILL);


        outArcWidth = 0.88f * circleActParam;
        outArcHeight = 0.88f * circleActParam;

        // For circleActParam 200 this gives left biasRatios + 26, top 26, right biasRatios + 176,
        // bottom 176. That is a 150-pixel square, and innerArcRect repeats it so the progress arc
        // lies on the track.
        outArcRect = new RectF(biasRatios + (strokeWidth) + startY,// left

                startY + strokeWidth,// top

                outArcWidth + biasRatios,// right

                outArcHeight);// bottom

        innerArcRect = new RectF(startY + (strokeWidth) + biasRatios,// left

                (strokeWidth) + startY,// top

                biasRatios + outArcWidth,// right

                outArcHeight);// bottom

        bitmapRect = new Rect((int) biasRatios, 0, (int) (biasRatios + circleActParam), (int) circleActParam);// left,top,right,bottom

        background = new Rect(0, 0, (int) (mWidth + 0.5), (int) (outArcHeight + arcMargin + 0.5));
        horCircleRadius = (circleActParam / 2);
        verCircleRadius = (circleActParam / 2);
        // Radius of the dot's path, about 0.1525 * circleActParam; for 200 that is about 30.5
        // around centre (100, 100).
        circleRadius = circleActParam - circleActParam / 1.18f;
    }

    private void calculatePointXY() {
        // Resetting to 120 on each call stops the angle from building up across draws, and 3.14
        // serves as pi in the degree-to-radian step. With circleActParam 200 and mAngle 0, the
        // angle is 120, cos is -0.5 and sin is about 0.866, so the dot sits near (84.7, 126.4)
        // before the biasRatios shift.
        defaultAngel = 120;
        defaultAngel += mAngle;
        pointX = horCircleRadius + circleRadius * Math.cos(defaultAngel * 3.14 / 180);
        pointY = horCircleRadius + circleRadius * Math.sin(defaultAngel * 3.14 / 180);
    }
}
