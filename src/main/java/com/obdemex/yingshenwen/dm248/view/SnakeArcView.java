/*
 * Circular knob display that draws a filled background circle, an optional center bitmap, a fixed
 * 300° track arc starting at 120°, a thinner progress arc sweeping mAngle degrees, and a dot near
 * the center. onMeasure takes the shorter side as the circle diameter and the leftover as the
 * offset biasRatios. init, run from onSizeChanged, builds the paints and rects from those two
 * values. onDraw recomputes the dot position each frame, and fresh(angle) is the only way to
 * change the progress, setting mAngle and scheduling a redraw.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.obdemex.yingshenwen.dm248.R;

public class SnakeArcView extends BaseCustomView {
    public SnakeArcView(Context context) {
        this(context, null);
    }

    public SnakeArcView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    //圆弧起始角
    private static final int startAngle = 120;
    //圆弧扫过的角度
    private static final int endAngle = 300;

    public Context mct;
    private Paint backgroundPaint;
    private Paint pointPaint;
    private Paint picPaint;
    private Paint arcOutpaint;
    private Paint arcInnerPaint;
    public float mWidth, mHeight;
    /**
     * Progress sweep in degrees added to startAngle; canvas angles run clockwise from 3 o'clock.
     */
    public float mAngle = 0;
    public float circleActParam, outArcWidth, outArcHeight, circleRadius, circleMargin, circleProgress;
    public float textSize, textHeight;
    public float pointLocation;//圆弧上的小球位置
    public boolean flag;//true: 当前宽>高 false: 宽<=高
    public float biasRatios;//偏移量
    public float pointWidth;//点的半径
    public float arcOutPaintWidth, arcOutPaintHeight, arcInnerPaintWidth;//内外弧的宽度
    public float arcInnerPaintHeight;
    private Bitmap round;
    private Rect bitmapRect;
    public float averageRatio;//宽高的平均值
    public float arcMargin;// 内外圆弧的间距
    private double pointX;
    private double pointY;
    private double horCircleRadius, verCircleRadius;//x,y的半径
    private RectF outArcRect;
    private RectF innerArcRect;
    private Rect background;
    private double xWidth, yHeight;
    private double defaultAngel = 90;//小球的默认位置

    /**
     * Reads only the attribute at index 1 of VolumnbarStyle, as the center bitmap; without it
     * round stays null and onDraw skips the bitmap.
     */
    public SnakeArcView(Context context, AttributeSet attr, int defStype) {
        super(context, attr, defStype);
        mct = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attr, R.styleable.VolumnbarStyle, defStype, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attrID = a.getIndex(i);
            switch (attrID) {
                case 1:
                    round = decodeBitmapResource(getResources(), a.getResourceId(attrID, 0));
                    break;
                default:
                    break;
            }
        }
        a.recycle();
    }

    /**
     * Example 400×300: flag true, diameter 300, biasRatios = 400*(1-0.75)/2 = 50, the margin on
     * each side. For 300×400 the diameter is 300 and the margin of 50 lies above and below.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specModeH = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);
        int specSizeH = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeW == MeasureSpec.EXACTLY) {
            mWidth = specSizeW;
        }
        if (specModeH == MeasureSpec.EXACTLY) {
            mHeight = specSizeH;
        }
        if (mWidth > mHeight) {
            flag = true;
        } else {
            flag = false;
        }

        //实际作用的圆直径
        if (flag) {
            circleActParam = mHeight;
            biasRatios = mWidth * (1 - circleActParam / mWidth) / 2;
        } else {
            circleActParam = mWidth;
            biasRatios = mHeight * (1 - circleActParam / mHeight) / 2;
        }
        averageRatio = (mWidth + mHeight) / 2;
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn before the translate, so it stays centered in the view in either orientation.
        canvas.drawCircle(mWidth / 2, mHeight / 2, circleActParam / 2, backgroundPaint);
        // The rects and the dot are offset by biasRatios in x; a view taller than wide needs
        // that offset in y instead.
        if (!flag) canvas.translate(-biasRatios, biasRatios);
        if (round != null) {
            canvas.drawBitmap(round, null, bitmapRect, picPaint);
        }
        canvas.drawArc(outArcRect, startAngle, endAngle, false, arcOutpaint);
        // A zero sweep draws nothing, leaving only the track.
        if (mAngle == 0) {
            canvas.drawArc(innerArcRect, 0, 0, false, arcInnerPaint);
        } else {
            canvas.drawArc(innerArcRect, startAngle, mAngle, false, arcInnerPaint);
        }
        calculatePointXY();
        // calculatePointXY centers on circleActParam/2 in both axes, so biasRatios is added in x
        // here.
        canvas.drawCircle((float) pointX + biasRatios, (float) pointY, pointWidth, pointPaint);
    }


    public void fresh(int angle) {
        mAngle = angle;
        invalidate();
    }

    /**
     * Example with diameter 300: dot radius 4.5, outer stroke 39, inner stroke 19, both arcs in
     * the rect (bias+39, 39)–(bias+264, 264), bitmap inset 60 on each side, dot path radius ≈
     * 45.8.
     */
    private void init() {
        pointWidth = circleActParam * 0.015f;
        arcOutPaintWidth = circleActParam * 0.90f;
        arcOutPaintHeight = circleActParam * 0.90f;
        circleMargin = circleActParam * 0.20f;
        arcMargin = averageRatio / 25;
        backgroundPaint = new Paint();

        arcOutpaint = new Paint();
        arcInnerPaint = new Paint();
        picPaint = new Paint();
        pointPaint = new Paint();
        pointPaint.setColor(mct.getResources().getColor( R.color.white));
        pointPaint.setStrokeWidth(pointWidth);
        pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        pointPaint.setAntiAlias(true);

        picPaint.setAntiAlias(true);
        picPaint.setFilterBitmap(true);

        arcInnerPaintWidth = arcOutPaintWidth / 2;
        arcInnerPaintHeight = arcOutPaintHeight / 2;

        int outStrokeWidth = (int) (circleActParam * 0.13f);
        int innerStrokeWidth = outStrokeWidth / 2;

        arcOutpaint.setStrokeWidth(outStrokeWidth);
        arcOutpaint.setStyle(Paint.Style.STROKE);
        arcOutpaint.setColor(mct.getResources().getColor( R.color.arcblack));
        arcOutpaint.setAntiAlias(true);

        // Copies the outer arc paint so the inner arc inherits its stroke style and anti-aliasing;
        // only width and color are changed.
        arcInnerPaint.set(arcOutpaint);
        arcInnerPaint.setStrokeWidth(innerStrokeWidth);
        arcInnerPaint.setColor(getResources().getColor(R.color.lime));
        backgroundPaint.setColor(getResources().getColor(R.color.arcbg));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        outArcWidth = circleActParam * 0.88f;
        outArcHeight = circleActParam * 0.88f;
        outArcRect = new RectF(biasRatios + outStrokeWidth, outStrokeWidth, biasRatios + outArcWidth, outArcHeight);
        //圆弧坐标范围
        innerArcRect = new RectF(biasRatios + outStrokeWidth, outStrokeWidth, biasRatios + outArcWidth, outArcHeight);
        //图片坐标范围
        bitmapRect = new Rect((int) (biasRatios + circleMargin), (int) circleMargin, (int) (biasRatios + circleActParam - circleMargin), (int) (circleActParam - circleMargin));
        background = new Rect(0, 0, (int) (mWidth+0.5), (int) (mHeight+0.5));
        horCircleRadius = circleActParam / 2;
        verCircleRadius = circleActParam / 2;
        circleRadius = circleActParam - circleActParam/ 1.18f;
    }

    /**
     * Adds mAngle to startAngle so the dot follows the end of the progress arc, converting with
     * 3.14 for π. Example with mAngle 0 and diameter 300: 150 + 45.8*cos120° ≈ 127.1 and 150 +
     * 45.8*sin120° ≈ 189.6.
     */
    private void calculatePointXY() {
        defaultAngel = startAngle;
        defaultAngel = defaultAngel + mAngle;
        pointX = horCircleRadius + circleRadius * Math.cos(defaultAngel * 3.14 / 180);
        pointY = horCircleRadius + circleRadius * Math.sin(defaultAngel * 3.14 / 180);
    }
}
