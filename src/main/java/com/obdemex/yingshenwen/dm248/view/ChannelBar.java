/*
 * Draws one vertical mixer channel strip and turns vertical drags on its fader thumb into gain
 * steps. onMeasure stores an exact size in mWidth and mHeight, then onSizeChanged calls init,
 * which derives every rectangle, paint and the pixel step per gain level from that size, so
 * drawing and touch handling assume init has already run. onDraw places the thumb from the integer
 * ID and paints the background bitmap and title. It also paints the level meter blocks, coloured
 * from the meter setters, and up to five status blocks coloured by the on/off flags. A press arms
 * a 330 ms timer, and only after it fires do moves that began on or near the thumb shift it,
 * recompute ID and post a ChGainEvent on the default EventBus.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChDragBgEvent;
import com.obdemex.yingshenwen.dm248.event.ChGainEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ChannelBar extends BaseCustomView {
    /*************************style******************************/
    public static final int DCA_BAR_TYPE = 5;
    /**
     * Set true by setStyle when the style is 5 or 7.
     */
    private boolean isDcaBar;

    /*************************色块个数******************************/
    protected int metBloNum = 40;
    /**
     * Meter geometry filled by init: metDefB is the bottom of block 0 and metDefT its top, and
     * metAverageH is both the block height and the gap (metSpace), so each block takes 2 ×
     * metAverageH of height; for mHeight 800, metAverageH = (768 − 88) / 40 × 0.5 = 8.5.
     */
    private float metRealH, metDefB, metDefT, metDefL, metDefR, metSpace, metAverageH;
    /**
     * Horizontal split for the stereo meter: the left column runs from metDefL to mainLeftEdge and
     * the right one from mainRightStart to metDefR, leaving a gap of 2 % of the width.
     */
    private float mainLeftEdge, mainRightStart;//主音量电平表
    //电平矩形集合
    protected RectF[] rBlockRects;
    /**
     * Left and right columns drawn instead of rBlockRects when meterType is not SINGLEMET; each
     * holds metBloNum blocks with the same vertical layout.
     */
    protected RectF[] mainLeftBlockRects;
    protected RectF[] mainRightBlockRects;

    //多段电平表
    protected RectF[] lTopBlockRects;
    /**
     * lTopBlockRects holds the five status blocks drawn near the top left; lBotBlockRects holds
     * five blocks stacked upward from MB.
     */
    protected RectF[] lBotBlockRects;

    /**
     * Title x positions chosen by title length in onDraw; ttT is the text baseline at 4 % of the
     * height.
     */
    private float ttsL, ttmL, ttlL,ttT;//顶部标题
    /**
     * MR is the width of the left column; MT and MB bound a lower area split into five blocks of
     * height MAvg with gaps of MSpace.
     */
    private float MR, MT, MB, MSpace, MAvg;//主音量
    /**
     * Top status column from lTopStart to lTopEnd; each of the five blocks is 82 % of a fifth of
     * that span, and each gap is 18 % of a block.
     */
    private float lTopStart, lTopEnd, lBlockAvg, lBloSpace;
    /**
     * Top of the meter range at 11 % of the height; metRealH is measured from here down to
     * metDefB.
     */
    private float meterMaxT;

    private String mText = "M";
    private String topText = "Main";
    /**
     * Hide switches for status blocks 0 to 4, set by setHide; only hide5 starts true, so the fifth
     * block stays hidden until setHide(false, 4).
     */
    private boolean hide1, hide2, hide3, hide4, hide5 = true;
    /**
     * Colour switches for status blocks 0 to 3 in setColor; the setters map 0 to on for gate, comp
     * and EQ, but 1 to on for 48V.
     */
    private boolean gateFlag, compFlag, eqFlag, v48Flag;//总开关

    /**
     * Picks the alternate pair of background bitmaps in onDraw.
     */
    private boolean isNoZero;

    private float value;
    /**
     * Becomes true on an executor thread 330 ms after a press; it is volatile so that the UI
     * thread reading it in ACTION_MOVE sees the write.
     */
    private volatile boolean finish = false;
    /**
     * Pending timer for finish, cancelled on each new press and on release so that an old task
     * cannot set finish during a later gesture.
     */
    private ScheduledFuture<?> finishTask;
    /**
     * isDrag records whether the press landed near the thumb, moveFlag lets callers block dragging
     * through setMove, and isSel picks the highlighted background.
     */
    private boolean isDrag, moveFlag = true, isSel;
    /**
     * downX and downY anchor the current drag step; strongM is the margin added around the thumb
     * for hit testing.
     */
    private float downX, downY, curX, curY, strongM;

    protected Paint meterPaint, redPaint, bluePaint, yellowPaint, greenPaint, bgPaint;
    protected Paint Mpaint;
    protected Paint topTextPaint;
    private Rect mBound;
    private Rect topBound;

    /**
     * Current gain step, from 0 at the bottom to total at the top; onDraw derives the thumb
     * position from it.
     */
    protected int ID;

    /**
     * Level for the single meter: how many blocks, counted from the bottom, light up.
     */
    protected int meterCount;

    protected RectF thumbRect;
    protected RectF MRect;
    protected RectF bgRect;
    private Rect bgSrc;
    private Rect thumbSrc;
    private boolean lockFlag, manually;
    protected int index;
    /**
     * Number of gain steps across the thumb travel; change it through setTotal so that step is
     * recomputed.
     */
    protected int total = 80;
    protected int style;
    /**
     * Levels for the two stereo meter columns, and the meter layout, SINGLEMET or DOUBLEMET.
     */
    protected int leftMeter, rightMeter, meterType = 0;

    private long sleepTime = 80;
    /**
     * Bitmaps are decoded once per view at construction; onDraw stretches whichever one it uses
     * into bgRect or thumbRect.
     */
    private Bitmap bgImg = decodeBitmapResource(this.getResources(), R.mipmap.longfader);//缩略模式背景图
    private Bitmap deepBgImag = decodeBitmapResource(this.getResources(), R.mipmap.main_longfader);//M 背景图

    private Bitmap thickBgImg = decodeBitmapResource(this.getResources(), R.drawable.gray_longfader);//厚重模式背景图
    private Bitmap clickBgImg = decodeBitmapResource(this.getResources(), R.drawable.blue_longfader);//厚重模式散句背景图
    private Bitmap thumbImg = decodeBitmapResource(this.getResources(), R.mipmap.faderhead_gray);//缩略模式滑块图
    private Bitmap otherImgDef = decodeBitmapResource(this.getResources(), R.mipmap.other_fader_def);
    private Bitmap otherImgClick = decodeBitmapResource(this.getResources(), R.mipmap.other_fader_click);


    /**
     * thumbDefT and thumbDefB bound the thumb at ID 0, thumbMaxT and thumbMaxB bound it at ID
     * total, and step is the pixel travel per ID.
     */
    private float thumbL, thumbR, thumbMaxT, thumbDefT, thumbMaxB, thumbDefB, step, thumRealHeight;

    /**
     * Size taken from an EXACTLY measure spec; it stays 0 until such a measure arrives.
     */
    private float mWidth, mHeight;

    private boolean isLongF;
    /**
     * Values for meterType.
     */
    public static final int SINGLEMET = 0;
    public static final int DOUBLEMET = 1;

    public static final int SINGLE = 0;
    public static final int DOUBLE = 1;
    /**
     * Colour codes returned by getPaintColor and mapped to paints by getPaint.
     */
    public static final int GRAY = 0;
    public static final int GREEN = 1;
    public static final int YELLOW = 2;
    public static final int RED = 3;


    public ChannelBar(Context context) {
        this(context, null);
    }

    public ChannelBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelBar(Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds all paints and geometry from mWidth and mHeight, and from getWidth and getHeight
     * for the left column, so it must run after measurement; each call replaces the rect arrays
     * and resets the thumb to its default stop until the next onDraw.
     */
    public void init() {

        meterPaint = new Paint();
        meterPaint.setColor(getResources().getColor(R.color.gray));
        meterPaint.setStyle(Paint.Style.FILL);
        meterPaint.setStrokeWidth(2);
        meterPaint.setAntiAlias(true);

        redPaint = new Paint();
        redPaint.set(meterPaint);
        redPaint.setColor(getResources().getColor(R.color.red));

        yellowPaint = new Paint();
        yellowPaint.set(meterPaint);
        yellowPaint.setColor(getResources().getColor(R.color.yellow));
        greenPaint = new Paint();
        greenPaint.set(meterPaint);
        greenPaint.setColor(getResources().getColor(R.color.lime));


        mBound = new Rect();
        topBound = new Rect();
        Mpaint = new Paint();
        Mpaint.set(meterPaint);
        Mpaint.setColor(getResources().getColor(R.color.white));
        Mpaint.setTextSize(mWidth * 0.1f);
        Mpaint.getTextBounds(mText, 0, mText.length(), mBound);

        topTextPaint = new Paint();
        topTextPaint.set(Mpaint);
        topTextPaint.setTextSize(mWidth * 0.14f);
        topTextPaint.getTextBounds(topText, 0, topText.length(), topBound);

        bluePaint = new Paint();
        bluePaint.set(meterPaint);
        bluePaint.setColor(getResources().getColor(R.color.blue));

        // The background covers the whole view; onDraw passes a null source rect, so each bitmap
        // is scaled to fit.
        bgRect = new RectF(0, 0, mWidth, mHeight);
        bgSrc = new Rect(0, 0, bgImg.getWidth(), bgImg.getHeight());

        //M宽度
        MR = this.getWidth() * 0.13f;
        MT = this.getHeight() * 0.58f;
        MB = this.getHeight() * 0.95f;

        // Five blocks fill 85 % of the MT to MB span, and MSpace is 15 % of a block.
        MAvg = (MB - MT) / 5 * 0.85f;
        MSpace = MAvg * 0.15f;

        ttsL = this.getWidth() * 0.35f;
        ttmL = this.getWidth() * 0.28f;
        ttlL = this.getWidth() * 0.12f;
        ttT = this.getHeight() * 0.04f;


        MRect = new RectF(0, MT, MR, MB);

        //滑块
        thumbRect = new RectF();
        thumbL = 0.33f * mWidth;
        thumbR = 0.6f * mWidth;
        thumbDefT = 0.83f * mHeight;
        thumbDefB = 0.976f * mHeight;

        // The hit margin is the thumb height divided by 1.2; with mHeight 800 the thumb is 780.8 −
        // 664 = 116.8 px tall, giving a margin of about 97.3 px on every side.
        strongM = (thumbDefB - thumbDefT) / 1.2f;

        thumRealHeight = thumbDefB - thumbDefT;
        thumbMaxT = 0.05f * mHeight;
        meterMaxT = 0.11f * mHeight;
        // thumbMaxB keeps the thumb the same height at the top stop.
        thumbMaxB = thumbMaxT + (thumbDefB - thumbDefT);
        thumbRect.top = thumbDefT;
        thumbRect.bottom = thumbDefB;
        thumbRect.left = thumbL;
        thumbRect.right = thumbR;
        thumbSrc = new Rect(0, 0, (int) mWidth, (int) mHeight);


        //电平表底部
        metDefL = 0.82f * mWidth;
        mainLeftEdge = 0.89f * mWidth;
        mainRightStart = 0.91f * mWidth;
        metDefR = 0.98f * mWidth;
        metDefB = 0.96f * mHeight;

        metRealH = metDefB - meterMaxT;

        // Half of each block's share of the range is block and half is gap, so 40 blocks with
        // their gaps fill metRealH.
        metAverageH = (metRealH / metBloNum) * 0.5f;
        metSpace = metAverageH;
        // Block 0 is one block high and ends metSpace above metDefB.
        metDefT = metDefB - metSpace;

        rBlockRects = new RectF[metBloNum];
        mainLeftBlockRects = new RectF[metBloNum];
        mainRightBlockRects = new RectF[metBloNum];

        lTopBlockRects = new RectF[5];
        lBotBlockRects = new RectF[5];

        lTopStart = mHeight * 0.015f;
        lTopEnd = mHeight * 0.19f;
        lBlockAvg = ((lTopEnd - lTopStart) / 5) * 0.82f;
        lBloSpace = lBlockAvg * 0.18f;

        // With mHeight 800 and total 80, step = (664 − 40) / 80 = 7.8 px per gain level.
        step = (thumbDefT - thumbMaxT) / (total);

        for (int i = 0; i < rBlockRects.length; i++) {
            rBlockRects[i] = new RectF();
            mainLeftBlockRects[i] = new RectF();
            mainRightBlockRects[i] = new RectF();
            /**
             * 注意
             *          B
             *    --------------------------
             *    |              间距        |
             *    |                          |
             *    |          电平长度         |
             *   B-T         ....
             *    |                          |
             *    |                          |
             *    --------------------------
             *          T
             *
             */
            //电平表界面，B-T=长度
            rBlockRects[i].bottom = i == 0 ? metDefB : metDefB - metAverageH * i - i * metSpace;
            // Block i is shifted up by i × (metAverageH + metSpace); with metAverageH 8.5, block 1
            // spans 742.5 to 751, and block 39 tops out at 96.5, just below meterMaxT at 88.
            rBlockRects[i].top = i == 0 ? metDefT : metDefT - metAverageH * i - i * metSpace;
            rBlockRects[i].left = metDefL;
            rBlockRects[i].right = metDefR;

            mainLeftBlockRects[i].bottom = i == 0 ? metDefB : metDefB - metAverageH * i - i * metSpace;
            mainLeftBlockRects[i].top = i == 0 ? metDefT : metDefT - metAverageH * i - i * metSpace;
            mainLeftBlockRects[i].left = metDefL;
            mainLeftBlockRects[i].right = mainLeftEdge;

            mainRightBlockRects[i].bottom = i == 0 ? metDefB : metDefB - metAverageH * i - i * metSpace;
            mainRightBlockRects[i].top = i == 0 ? metDefT : metDefT - metAverageH * i - i * metSpace;
            mainRightBlockRects[i].left = mainRightStart;
            mainRightBlockRects[i].right = metDefR;
        }


        for (int i = 0; i < lTopBlockRects.length; i++) {
            lTopBlockRects[i] = new RectF();
            // Status blocks stack upward from lTopEnd, so index 0 is the lowest and index 4 the
            // highest.
            lTopBlockRects[i].bottom = i == 0 ? lTopEnd : lTopEnd - lBlockAvg * i - i * lBloSpace;
            lTopBlockRects[i].top = i == 0 ? lTopEnd - lBlockAvg : lTopEnd - lBlockAvg - lBlockAvg * i - i * lBloSpace;
            lTopBlockRects[i].left = 0;
            lTopBlockRects[i].right = MR;
        }


        for (int i = 0; i < lBotBlockRects.length; i++) {
            lBotBlockRects[i] = new RectF();
            lBotBlockRects[i].bottom = i == 0 ? MB : MB - MAvg * i - i * MSpace;
            lBotBlockRects[i].top = i == 0 ? MB - MAvg : MB - MAvg - MAvg * i - i * MSpace;
            lBotBlockRects[i].left = 0;
            lBotBlockRects[i].right = MR;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Only an exact spec updates the size; otherwise the previous mWidth and mHeight are kept
        // and reported.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        }
        // Rounded to the nearest pixel.
        setMeasuredDimension((int) (mWidth + 0.5), (int) (mHeight + 0.5));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All geometry depends on the size, so every size change rebuilds it.
        init();
    }

    /**
     * 绘制时判断gain值变化，并重置矩阵大小位置
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Snap the thumb to ID on every draw: the two ends use the fixed stops, and any value
        // between moves the thumb up ID × step from the default top; for example, ID 5 with step
        // 7.8 gives a top of 664 − 39 = 625. A dragged thumb therefore settles at its truncated ID
        // position, not at the raw finger offset.
        if (ID == 0) {
            thumbRect.top = thumbDefT;
        } else if (ID == total) {
            thumbRect.top = thumbMaxT;
        } else {
            thumbRect.top = thumbDefT - ID * step;
        }
        thumbRect.bottom = thumbRect.top + thumRealHeight;

        // When isNoZero is set, the alternate pair is used; otherwise the gray or blue long fader
        // is used. Either way, the clicked variant is chosen when isSel is true.
        if (isNoZero) {
            Bitmap otherImg = isSel ?  otherImgClick: otherImgDef;
            canvas.drawBitmap(otherImg, null, bgRect, null);
        } else {
            canvas.drawBitmap(isSel ? clickBgImg : thickBgImg, null, bgRect, null);
        }

        // Titles under 4 characters start at 35 % of the width, titles of 4 to 7 at 28 %, and
        // longer ones at 12 %; the default "Main" has 4 characters, so it uses ttmL.
        float textX = topText.length() < 4 ? ttsL :
                topText.length() >= 4 && topText.length() <= 7 ? ttmL : ttlL;


        canvas.drawText(topText, textX, ttT, topTextPaint);

        canvas.drawBitmap(thumbImg, null, thumbRect, null);


        // A zero level draws every block with meterPaint, which is gray at this point because the
        // status loop below resets it at the end of each draw.
        if (meterType == SINGLEMET) {
            for (int j = 0; j < rBlockRects.length; j++) {
                if (meterCount != 0) {
                    canvas.drawRect(rBlockRects[j], getPaint(getPaintColor(j, meterCount)));
                } else {
                    canvas.drawRect(rBlockRects[j], meterPaint);
                }

            }
        } else {
            for (int j = 0; j < rBlockRects.length; j++) {
                if (leftMeter != 0) {
                    canvas.drawRect(mainLeftBlockRects[j], getPaint(getPaintColor(j, leftMeter)));
                } else {
                    canvas.drawRect(mainLeftBlockRects[j], meterPaint);
                }
                if (rightMeter != 0) {
                    canvas.drawRect(mainRightBlockRects[j], getPaint(getPaintColor(j, rightMeter)));
                } else {
                    canvas.drawRect(mainRightBlockRects[j], meterPaint);
                }
            }
        }

        // setColor recolours the shared meterPaint for each status block before that block is
        // drawn.
        for (int k = 0; k < lTopBlockRects.length; k++) {
            setColor(k);
            if (k == 0 && !hide1) {
                canvas.drawRect(lTopBlockRects[k], meterPaint);
            }
            if (k == 1 && !hide2) {
                canvas.drawRect(lTopBlockRects[k], meterPaint);
            }
            if (k == 2 && !hide3) {
                canvas.drawRect(lTopBlockRects[k], meterPaint);
            }
            if (k == 3 && !hide4) {
                canvas.drawRect(lTopBlockRects[k], meterPaint);
            }
            if (k == 4 && !hide5) {
                canvas.drawRect(lTopBlockRects[k], meterPaint);
            }

            // Reset after the last block so that the unlit meter blocks in the next draw, which
            // use meterPaint, are gray again.
            if (k == lTopBlockRects.length - 1) {
                meterPaint.setColor(getResources().getColor(R.color.gray));
            }
        }
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setMColor(int color) {
        Mpaint.setColor(getResources().getColor(color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                VDebug.println( "ACTION_DOWN");

                // The shared executor is replaced if it has been shut down, because scheduling on
                // a shut-down executor is rejected.
                if (BaseActivity.scheduledExecutorService.isShutdown()) {
                    BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
                }
                // Cancel any earlier timer so that only this press's timer can set finish.
                if (finishTask != null) {
                    finishTask.cancel(false);
                }
                finish = false;
                // The TimerTask serves only as a Runnable here; drags are ignored until it fires,
                // 330 ms after the press.
                finishTask = BaseActivity.scheduledExecutorService.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        finish = true;
                    }
                }, 330, TimeUnit.MILLISECONDS);

                downX = event.getX();
                downY = event.getY();

                // Decided once per press: only a press near the thumb lets this gesture move it.
                isDrag = checkEdge(downX, downY);
                Const.sleepTime = 80;
                // Posted on every press, including one that misses the thumb.
                EventBus.getDefault().post(new ChDragBgEvent(index, style));

                break;
            // Release ends the drag and disarms the timer, and finish is cleared even if the timer
            // has already fired.
            case MotionEvent.ACTION_UP:
                isDrag = false;
                if (finishTask != null) {
                    finishTask.cancel(false);
                }
                finish = false;
                break;
            case MotionEvent.ACTION_MOVE:
                curX = event.getX();
                curY = event.getY();

                if (isDrag && finish && moveFlag) {

                    // Moves of 3 px or less keep the old anchor, so small moves add up until they
                    // pass the threshold; downY − curY is positive when the finger moves up, which
                    // raises the thumb.
                    if (Math.abs(downY - curY) != 0 && Math.abs(downY - curY) > 3) {


                        resetThumb(downY - curY);
                        // ID comes from the clamped thumb top; for example, a top of 625 with
                        // thumbDefT 664 and step 7.8 gives (664 − 625) / 7.8 = 5.
                        ID = getCurID(thumbRect.top);

                        EventBus.getDefault().post(new ChGainEvent(ID, style, index));
                        // Re-anchor so that the next move is measured from here.
                        downX = curX;
                        downY = curY;
                    }
                }
        }

        // Every event is consumed, so the view goes on receiving the moves and the release of each
        // gesture.
        return true;

    }

    /**
     * 只接受按照项目中图片的策略，下半部分高度处于滑块故意扩大高度。
     *
     * 滑块可能大于或小于滑杆的高度
     * ---------------------
     * |                    |
     * |---------------   |
     * |                | |
     * |                | |
     * |                 | |
     * |---------------   |
     * --------------------
     * <p>
     * <p>
     * --------------------
     * |---------------   |
     * |                | |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                |   |
     * |                | |
     * |                | |
     * ---------------- |
     */
    public boolean checkEdge(float x, float y) {
        // Hit test against the thumb grown by strongM on each side; at ID 0 with mHeight 800, any
        // press with y between about 566.7 and 878.1 counts vertically.
        return ((x >= thumbRect.left - strongM && x <= thumbRect.right + strongM) && (y >= thumbRect.top - strongM && y <= thumbRect.bottom + strongM));
    }




    /**
     * Inverse of the placement in onDraw: a top at or below the default stop gives 0, a top at or
     * above the top stop gives total, and anything between truncates the travel divided by step,
     * so a partial step rounds down.
     */
    public int getCurID(float thumbTop) {
        if (thumbTop >= thumbDefT) return 0;
        else if (thumbTop <= thumbMaxT) return total;
        else {
            return (int) ((thumbDefT - thumbTop) / step);
        }
    }


    public void setTitle(String str) {
        topText = str;
    }

    /**
     * Sets the gain step from outside; the thumb moves only when the view next draws.
     */
    public void reSet(int gainId) {
        manually = true;
        ID = gainId;
    }

    /**
     * Keys outside 0 to 4 are ignored.
     */
    public void setHide(boolean hide, int key) {
        if (key == 0) {
            hide1 = hide;
        } else if (key == 1) {
            hide2 = hide;
        } else if (key == 2) {
            hide3 = hide;
        } else if (key == 3) {
            hide4 = hide;
        } else if (key == 4) {
            hide5 = hide;
        }
    }

    /**
     * An argument of 0 turns the gate indicator on; any other value turns it off.
     */
    public void setGateOnOff(int which) {
        gateFlag = which == 0 ? true : false;
    }

    public void setCompOnOff(int which) {
        compFlag = which == 0 ? true : false;
    }

    public void setEQOnOff(int which) {
        eqFlag = which == 0 ? true : false;
    }

    /**
     * Unlike the other switches, 1 means on here.
     */
    public void setV48OnOff(int which) {
        v48Flag = which == 1 ? true : false;
    }

    /**
     * Keys 0 to 3 set meterPaint to red, blue, lime or yellow when the matching flag is on, and to
     * gray otherwise; other keys leave it unchanged.
     */
    public void setColor(int key) {
        if (key == 0) {
            meterPaint.setColor(getResources().getColor(v48Flag ? R.color.red : R.color.gray));
        } else if (key == 1) {
            meterPaint.setColor(getResources().getColor(eqFlag ? R.color.blue : R.color.gray));
        } else if (key == 2) {
            meterPaint.setColor(getResources().getColor(compFlag ? R.color.lime : R.color.gray));
        } else if (key == 3) {
            meterPaint.setColor(getResources().getColor(gateFlag ? R.color.yellow : R.color.gray));
        }
    }

    /**
     * Stores the kind and position that each ChDragBgEvent and ChGainEvent from this view carries.
     */
    public void setStyle(int kind, int index) {
        style = kind;
        this.index = index;
        if (style == 5 || style == 7) {
            isDcaBar = true;
        }
    }

    public void setClick(boolean isClick) {
        isSel = isClick;
    }

    public void invalidateBar() {
        this.invalidate();
    }

    public void setMove(boolean move) {
        moveFlag = move;
    }

    public boolean getMove() {
        return moveFlag;
    }

    public void setMeterCount(int count) {
        meterCount = count;
    }

    public void setMainLeftRightMet(int left, int right) {
        leftMeter = left;
        rightMeter = right;
    }

    public void setMeterType(int type) {
        meterType = type;
    }

    /**
     * 根据项目中检测点  位置和颜色
     *
     * @param block 电平位置
     * @param met   电平值
     */
    public int getPaintColor(int block, int met) {
        // Blocks 0 to 27 are the green zone, 28 to 36 yellow, and 37 and up red; a block lights
        // only when its index is below the level, so a level of 30 gives 28 green blocks, 2 yellow
        // and the rest gray.
        if (block >= 0 && block < 28) {
            if (block < met) {
                return GREEN;
            } else {
                return GRAY;
            }
        } else if (block >= 28 && block < 37) {
            if (block < met) {
                return YELLOW;
            } else {
                return GRAY;
            }
        } else {
            if (block < met) {
                return RED;
            } else {
                return GRAY;
            }
        }
    }


    /**
     * Returns the shared paints, so colour changes made to them carry into every later draw.
     */
    public Paint getPaint(int color) {
        if (color == GRAY) {
            if (meterPaint != null) {
                return meterPaint;
            }
        } else if (color == GREEN) {
            if (greenPaint != null) {
                return greenPaint;
            }
        } else if (color == YELLOW) {
            if (yellowPaint != null) {
                return yellowPaint;
            }
        } else {
            if (redPaint != null) {
                return redPaint;
            }
        }
        // Before init the shared paints are null, so a fresh gray paint is built for each call.
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.gray));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
        return paint;
    }

    public void setDeepBg(boolean deep) {
        bgImg = deep ? deepBgImag : thickBgImg;
    }

    public void setNoZero(boolean noZero) {
        isNoZero = noZero;
    }

    public void setSleep(long time) {
        sleepTime = time;
    }

    /**
     * Moves the thumb by a pixel delta, where positive means up, and clamps it to the two stops
     * while keeping its height; ID is left unchanged.
     */
    public void resetThumb(float moveY) {
        /**
         * 坐标以左上角为 0, 0
         * 所以向上滑动是y值减小，向下则反之
         *      -----------------------
         *     |*************************|
         *     |****        top  ******* | -->0
         *     |********************* |       |
         *     |           bottom()* |       |
         *     |         (0, mHeight)* |       |
         *      -----------------------       |
         *                |                    |
         *                |                    |
         *             (0, 0)                  |
         *                |                    |
         *                |                    |
         *                |                    |
         *                |                    |
         *                L `` ` ```` `        |
         */
        if (moveY > 0) {//手指在圖片底部，圖片向滑動方向移動，所以去y滑動反方向，滑塊向上移動
            thumbRect.top -= moveY;
            thumbRect.bottom -= moveY;
            // Clamp at the top stop, taking the bottom from thumbMaxB so that the height stays
            // thumRealHeight.
            if (thumbRect.top <= thumbMaxT) {
                thumbRect.top = thumbMaxT;
                thumbRect.bottom = thumbMaxB;
            }
        } else {
            thumbRect.top += Math.abs(moveY);
            thumbRect.bottom += Math.abs(moveY);

            // Clamp at the default stop, tested on the bottom edge.
            if (thumbRect.bottom >= thumbDefB) {
                thumbRect.top = thumbDefT;
                thumbRect.bottom = thumbDefB;
            }
        }

    }

    /**
     * init also recomputes step from total, so whether this is called before or after layout, step
     * ends up matching the current geometry.
     */
    public void setTotal(int total) {
        this.total = total;
        step = (thumbDefT - thumbMaxT) / (total);
    }
}
