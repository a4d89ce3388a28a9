/*
 * Plots a line graph of HorNum + 1 = 31 points over a black background, each point's height coming
 * from an integer on a 0 to VerNum scale. onSizeChanged stores the final size and calls init,
 * which computes margins and step sizes and puts every point on the vertical middle. onDraw joins
 * consecutive points, and freshPoints replaces all heights and redraws. Both need init to have run
 * first, because points is null before the first size change.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.R;

public class RTAView extends View {

    private float mWidth, mHeight;
    public RectF rectBg;
    public Paint bgPaint, linePaint;
    public Point points[];
    public static final int HorNum = 30, VerNum = 110;
    private float xSpace, ySpace, xAvg, yAvg, strokeWidth;

    public RTAView(Context context) {
        this(context, null);
    }

    public RTAView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTAView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //获得布局文件中的宽度和高度信息
        int widSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);


        if (widSpecMode == MeasureSpec.EXACTLY) {
            mWidth = width;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            mHeight = height;
        }

        // Always takes the spec size; onSizeChanged then sets mWidth and mHeight from the final
        // size before init() runs.
        setMeasuredDimension(width, height);


    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        init();
    }

    /**
     * Example for a 600 x 220 view: xSpace is 6 and xAvg is (600 - 12) / 30 = 19.6, so x runs from
     * 6 to 594; ySpace is 4.4 and yAvg is (220 - 8.8) / 110 = 1.92.
     */
    public void init() {

        xSpace = 0.01f * mWidth;
        ySpace = 0.02f * mHeight;
        xAvg = (mWidth - xSpace * 2) / HorNum;
        yAvg = (mHeight - ySpace * 2) / VerNum;
        strokeWidth = (mWidth + mHeight) * 0.002f;
        rectBg = new RectF(0, 0, mWidth, mHeight);
        points = new Point[HorNum + 1];

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.BLACK);
        bgPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.lime));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);

        for (int a = 0; a < points.length; a++) {
            points[a] = new Point();
            points[a].x = (int) (xSpace + (xAvg) * a);
            points[a].y = (int) (mHeight / 2);
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(rectBg, bgPaint);
        // Each point except the last is joined to the next one, giving 30 segments.
        for (int i = 0; i < points.length; i++) {
            if (i < points.length - 1)
                canvas.drawLine(points[i].x, points[i].y, points[i + 1].x, points[i + 1].y, linePaint);
        }
    }

    /**
     * RTAInts must hold at least points.length (31) values: extra values are ignored, and fewer
     * throw ArrayIndexOutOfBoundsException.
     */
    public void freshPoints(int RTAInts[]) {
        for (int i = 0; i < points.length; i++) {
            points[i].y = getHeightFromID(RTAInts[i]);
        }
        invalidate();
    }

    /**
     * Value 0 maps to the bottom margin and each unit rises by yAvg. With the 220 px example, 0
     * gives 215 and 110 gives 4 after truncation to int, and values outside 0..VerNum land outside
     * the margins.
     */
    public int getHeightFromID(int ID) {

        int ret = (int) (mHeight - ySpace - yAvg * (float) ID);
        return ret;
    }
}
