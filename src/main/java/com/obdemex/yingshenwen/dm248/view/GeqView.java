/*
 * Shows a 31-band graphic equaliser: a stretched background image with one thumb per band, each
 * dragged up and down between fixed limits. init lays out the thumbs as fractions of the view size
 * once the size is known. onTouchEvent picks a thumb on touch down and moves it with the finger.
 * It turns the thumb's top into a gain step from 0 to total and posts it through EventBus. reSet
 * works the other way: it stores a step per band, and the next onDraw places every thumb from
 * those steps, so IDS is shared by both paths.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.GeqClickEvent;
import com.obdemex.yingshenwen.dm248.event.GeqFreqGainEvent;

import org.greenrobot.eventbus.EventBus;

public class GeqView extends BaseCustomView {
    /**
     * Thumb drawn with clickThumbImg, or -1 for none; set by a touch hit or changeBarPos and not
     * cleared when a touch misses.
     */
    protected int clickIndex = -1;
    /**
     * Thumb being dragged, or -1 when the last touch down missed every thumb.
     */
    protected int curIndex;
    /**
     * 增益级数上限
     */
    protected int total = 48;

    protected Paint barPaint;
    protected RectF bgRect;
    protected RectF[] barRect;
    protected RectF[] thumbRect;

    private Rect bgSrc;
    private Rect thumbSrc;

    /**
     * 均衡图片背景
     */
    private Bitmap bgImg;
    /**
     * 均衡点图片
     */
    private Bitmap thumbImg, clickThumbImg;
    /**
     * 触摸点坐标
     */
    private float downX, downY, moveX, curX;
    private float moveY, curY;


    private float mWidth, mHeight;
    private float thumbTMax, thumbBMax;
    private float thumbBTMax;
    private float thumbDefT, thumbDefB;
    private float thumbDefL, thumbDefR;
    private float barDefL, barDefR, barSpace;
    private float barDefB;
    public static final int sleepTime = 100;
    private float realHeight;
    private float thumbHeight;
    private float thumbAvg, clickAvg;
    private float space;
    private float step;
    private float avgTop;
    protected boolean isDrag;
    protected boolean lockFlag;
    /**
     * 标记下次绘制时是否按 IDS 重新计算滑块位置
     */
    protected boolean manually;
    /**
     * Gain step per band; reSet replaces the array reference itself, so later drags write into the
     * caller's array.
     */
    protected int[] IDS = new int[31];
    protected float[] tempTops = new float[31];

    public GeqView(Context context) {
        this(context, null);
    }

    public GeqView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeqView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bgImg = decodeBitmapResource(this.getResources(), R.drawable.bk_geq);
        this.thumbImg = decodeBitmapResource(this.getResources(), R.drawable.geqthumb);
        this.clickThumbImg = decodeBitmapResource(this.getResources(), R.drawable.geqthumbclick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // 获取预设值的大小
        if (wMode == MeasureSpec.EXACTLY) {
            mWidth = w;
        }
        if (hMode == MeasureSpec.EXACTLY) {
            mHeight = h;
        }
        // 设置控件大小
        setMeasuredDimension((int) (mWidth + 0.5), (int) (mHeight + 0.5));
    }

    @Override// Called during layout when the size of this view has changed.
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inverse of getCurID. Step 0 puts the top at thumbBTMax, step 48 at thumbTMax, and any
        // other step at realHeight - step * avgTop + thumbTMax. With mHeight 1000, step 24 gives
        // 740 - 370 + 100 = 470. IDS needs at least 31 entries.
        if (manually) {
            for (int i = 0; i < thumbRect.length; i++) {
                if (IDS[i] == 0) {
                    thumbRect[i].top = thumbBTMax;
                } else if (IDS[i] == 48) {
                    thumbRect[i].top = thumbTMax;
                } else {
                    thumbRect[i].top = (realHeight - IDS[i] * avgTop) + thumbTMax;
                }
                thumbRect[i].bottom = thumbRect[i].top + thumbHeight;
            }
        }
        canvas.drawBitmap(bgImg, bgSrc, bgRect, null);
        for (int i = 0; i < thumbRect.length; i++) {
            if (i == clickIndex) {
                canvas.drawBitmap(clickThumbImg, null, thumbRect[i], null);
            } else {
                canvas.drawBitmap(thumbImg, null, thumbRect[i], null);
            }
        }
        // Cleared so that later draws keep the dragged positions instead of applying IDS again.
        manually = false;
    }

    public void init() {
        barPaint = new Paint();
        barPaint.setColor(Color.GREEN);
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setAntiAlias(true);
        bgRect = new RectF(0, 0, mWidth, mHeight);

        bgSrc = new Rect(0, 0, bgImg.getWidth(), bgImg.getHeight());
        thumbSrc = new Rect(0, 0, (int) mWidth, (int) mHeight);
        thumbRect = new RectF[31];
        barRect = new RectF[31];

        // With mHeight 1000, the thumb spans 470 to 505 (35 high), its top limit is 100 and its
        // bottom-edge limit is 875. The top can therefore go down to 840, which makes realHeight
        // 740.
        thumbDefT = mHeight * 0.47f;
        thumbDefB = mHeight * 0.505f;

        thumbHeight = thumbDefB - thumbDefT;

        thumbDefL = mWidth * 0.043f;
        thumbDefR = mWidth * 0.068f;

        barDefL = thumbDefL + (thumbDefR - thumbDefL) / 3f;
        barDefR = thumbDefR - (thumbDefR - thumbDefL) / 3f;
        barSpace = (thumbDefR - thumbDefL) / 3f;

        thumbTMax = mHeight * 0.1f;
        thumbBMax = mHeight * 0.875f;

        barDefB = mHeight * 0.86f;

        thumbBTMax = (thumbBMax - thumbHeight);

        realHeight = thumbBTMax - thumbTMax;

        // Each thumb is 2.5% of the width with a gap of 24% of that. clickAvg splits the span from
        // thumbDefL to the right edge into 31 equal touch columns.
        thumbAvg = (thumbDefR - thumbDefL);
        space = (thumbAvg) * 0.24f;
        clickAvg = (mWidth - thumbDefL) / 31f;

        // step turns pixels into gain steps and avgTop turns steps into pixels; with realHeight
        // 740 and total 48, avgTop is about 15.4.
        step = total / realHeight;
        avgTop = realHeight / total;

        for (int i = 0; i < thumbRect.length; i++) {
            thumbRect[i] = new RectF();
            barRect[i] = new RectF();
            // thumbTMax + 24 / step is the midpoint of travel. With mHeight 1000 it is 470, equal
            // to thumbDefT, so every thumb starts at step 24.
            tempTops[i] = thumbTMax + (total - 24) / step;
            if (i == 0) {
                thumbRect[i].top = thumbDefT;
                thumbRect[i].bottom = thumbDefB;

                thumbRect[i].left = thumbDefL;
                thumbRect[i].right = thumbDefR;

                barRect[i].top = thumbDefB;
                barRect[i].bottom = barDefB;

                barRect[i].left = barDefL;
                barRect[i].right = barDefR;
            } else {
                // Each later thumb starts one gap to the right of the previous one, and the last
                // is 95% as wide. Its bar is inset by a third of a full thumb width on each side.
                thumbRect[i].top = thumbRect[i - 1].top;
                thumbRect[i].bottom = thumbRect[i - 1].bottom;

                thumbRect[i].left = thumbRect[i - 1].right + space;
                thumbRect[i].right = thumbRect[i].left + (i == thumbRect.length - 1 ? thumbAvg * 0.95f : thumbAvg);// 有间隔

                barRect[i].top = thumbDefB;
                barRect[i].bottom = barDefB;

                barRect[i].left = thumbRect[i - 1].right + space + barSpace;
                barRect[i].right = thumbRect[i - 1].right + space + ((i == thumbRect.length - 1) ? (thumbAvg * 0.95f) : thumbAvg) - barSpace;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A miss sets curIndex to -1, which blocks dragging until the next touch down. The
                // posted click index is clickIndex, which keeps its earlier value on a miss.
                curIndex = inWhitchRangeIndex(downX, downY);
                EventBus.getDefault().post(new GeqClickEvent(clickIndex));
                break;
            case MotionEvent.ACTION_MOVE:
                curX = event.getX();
                curY = event.getY();
                if (curIndex != -1) {
                    // A move of 1 pixel or less leaves downY as it was, so small moves add up
                    // until they exceed 1 pixel. After a move is applied, downY advances so each
                    // later move uses only the new travel.
                    if (Math.abs(downY - curY) != 0) {
                        if (Math.abs(downY - curY) > 1) {
                            resetThumbPosition((downY - curY));
                            // The top's offset below thumbTMax becomes the step, and the posted
                            // gain is floored at 0.
                            IDS[curIndex] = getCurID((thumbRect[curIndex].top - thumbTMax));
                            /*
                             * 向上滑动
                             * downY 150  curY 148
                             * 向下滑动
                             * downY 150 -- curY 152
                             */
                            EventBus.getDefault().post(new GeqFreqGainEvent(curIndex, IDS[curIndex] < 0 ? 0 : IDS[curIndex], thumbRect[curIndex].top));

                            downX = curX;
                            downY = curY;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Moves don't invalidate, so the dragged thumb is redrawn here or through
                // freshValidate.
                invalidate();
                break;
        }
        return true;
    }

    /**
     * 根据点击事件当前触摸的点的位置 判断点击是否在滑块的范围
     *
     * @param downX 手指触摸屏幕的点的横坐标
     * @param downY 手指触摸屏幕的点的纵坐标
     * @return 返回当前第几个滑块 -1表示不在滑块范围内
     */
    public int inWhitchRangeIndex(float downX, float downY) {
        if (downX >= thumbDefL && downX <= mWidth) {
            // The column comes from x alone. With mWidth 1000, thumbDefL is 43 and clickAvg is
            // about 30.9, so x = 100 gives column 1. y may lie up to 1.2 thumb widths beyond
            // either end of the thumb.
            int i = (int) ((downX - thumbDefL) / clickAvg);
            if (downY >= thumbRect[i].top - thumbAvg * 1.2 && downY <= thumbRect[i].bottom + thumbAvg * 1.2) {
                clickIndex = i;
                return i;
            }
        }
        return -1;
    }

    public int inStillIndex(float downX, float downY) {
        if (downX >= thumbDefL && downX <= mWidth) {
            int i = (int) ((downX - thumbDefL) / clickAvg);
            if (downY >= thumbTMax && downY <= thumbTMax) {
                return i;
            }
        }
        return -1;
    }

    public boolean isStillInRange(float x, float y) {

        if (x >= thumbRect[curIndex].left && x <= thumbRect[curIndex].right) {
            if (y >= thumbRect[curIndex].top - thumbAvg && y <= thumbRect[curIndex].bottom + thumbAvg) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重置滑块的位置，如果超出滑动条的两端边缘 超出一侧按照边界来定
     *
     * @param diff 两坐标差
     */
    public void resetThumbPosition(float diff) {
        // A positive diff moves the thumb up, and its top stops at thumbTMax; otherwise it moves
        // down, and its bottom stops at thumbBMax. The bar's top follows the thumb and is set to
        // the matching limit when clamped.
        if (diff > 0) {
            thumbRect[curIndex].top = thumbRect[curIndex].top - diff;
            thumbRect[curIndex].bottom = thumbRect[curIndex].bottom - diff;

            barRect[curIndex].top = barRect[curIndex].top - diff;
            if (thumbRect[curIndex].top <= thumbTMax) {
                thumbRect[curIndex].top = thumbTMax;
                thumbRect[curIndex].bottom = (thumbTMax + (thumbDefB - thumbDefT));
                barRect[curIndex].top = thumbTMax + (thumbDefB - thumbDefT);
            }
        } else {
            thumbRect[curIndex].top = thumbRect[curIndex].top + Math.abs(diff);
            thumbRect[curIndex].bottom = thumbRect[curIndex].bottom + Math.abs(diff);

            barRect[curIndex].top = barRect[curIndex].top + Math.abs(diff);
            if (thumbRect[curIndex].bottom >= thumbBMax) {
                thumbRect[curIndex].top = thumbBMax - (thumbDefB - thumbDefT);
                thumbRect[curIndex].bottom = thumbBMax;
                barRect[curIndex].top = barDefB;
            }
        }
    }

    /**
     * rectTop is the offset below thumbTMax. With realHeight 740, offset 370 gives 48 - (int)(370
     * * 48 / 740) = 24. At 740 or more the step is 0, and at 0 or less it is total.
     */
    public int getCurID(float rectTop) {
        if (rectTop >= realHeight) {
            return 0;
        } else if (rectTop <= 0) {
            return total;
        } else {
            return total - (int) ((rectTop) * step);
        }
    }


    /**
     * Thumbs move only on the next onDraw, which reads initIDS for all 31 bands.
     */
    public void reSet(int[] initIDS) {
        manually = true;
        IDS = initIDS;
        invalidate();
    }

    public void freshValidate() {
        invalidate();
    }

    /**
     * Changes the highlight without invalidating, so it appears on the next draw.
     */
    public void changeBarPos(int clickIndex) {
        this.clickIndex = clickIndex;
    }
}
