/*
 * Vertical fader view that draws a rounded background bar with a thumb bitmap whose height follows
 * an integer position ID, from 0 at the bottom to totalNum at the top. onMeasure records the exact
 * size, and onSizeChanged registers with EventBus and runs init, which must run before drawing or
 * touching because it builds the rects, the paint and the scale factors. On a drag, onTouchEvent
 * hands each move to a pooled background task. That task turns vertical finger travel into a new
 * ID, maps it to an angle out of 300 and posts two EventBus events carrying ID, page, click and
 * sub indices. Callers reposition the thumb through reSet, setTotal and setCurHeight, and
 * drawGraphic places it from ID on every frame.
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
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarIDWithAngle;
import com.obdemex.yingshenwen.dm248.utils.VDebug;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmoothVoiceBar extends BaseCustomView {


    /**
     * 底部条状bg的相关参数
     */
    protected Paint bloBgPaint;
    /**
     * Bounds of the background bar: 20% of the width, centered on midX, full height; set in init.
     */
    protected RectF bgRect;
    /**
     * Destination of the thumb bitmap; drawGraphic recomputes its top from ID each frame, and
     * checkEdge and resetThumb read it.
     */
    protected RectF thumbRect;

    /**
     * 获得布局文件的各种参数mWWidth mHeight
     */
    private float mWidth, mHeight;

    /**
     * Segments per pixel of thumb travel (totalNum / thumDefTop); getCurID multiplies a top
     * coordinate by it.
     */
    private float step;//each procession
    /**
     * Height of one of max cells minus bloSpace; init makes the thumb about two cells tall.
     */
    private float average;//each volumn procession height

    /**
     * 最大的格子数
     */
    private int max = 12;
    //当前最大格子数
    private int curMax = max - 4;
    //总分段数
    private int totalNum = 60;


    /**
     * 绘制背景 的各种参数
     */
    private float midX;
    private float bloRadius;
    private float bloSpace;
    private float bloLeftX, bloRightX;

    /**
     * bg 矩形的参数
     */
    private float bgLeft, bgRight;

    /**
     * 滚动条所在的坐标，数字越大位置就越小
     */
    private float value;
    /**
     * Position from 0 (bottom) to totalNum (top); written by the drag task on a pool thread and by
     * setCurHeight, read by drawGraphic on the UI thread.
     */
    private int ID;//curretn ID

    /**
     * 触摸时候保存按下的相关坐标
     */

    private float downX;
    private float downY;
    //起始移动的X，Y值
    private float curX;
    private float curY;

    /**
     * 是否允许移动
     */
    private boolean isDrag;
    private float volumnStep;
    private int style;
    private float drawTop, drawBot;


    /**
     * 截取滚动条的位置
     */
    private Rect src;
    /**
     * thumDefTop is the thumb top at ID 0, and is also the full travel length because ID totalNum
     * moves the top to 0.
     */
    private float thumRealHeight, thumDefTop, thumDefBot;
    /**
     * Pixels of travel per ID step, thumDefTop / totalNum.
     */
    private float avgTop;
    private float angleStep;
    private Bitmap thumb;
    private int curAngelID;
    private int angleMax = 300;


    /**
     * 是否加锁
     */
    private boolean lock;
    /**
     * Set on the UI thread and cleared inside the pooled task, so it is volatile so that both
     * threads see the change.
     */
    private volatile boolean lockFlag;
    /**
     * clickIndex and subIndex are only copied into the posted events; reSet sets them.
     */
    private int clickIndex;
    private int subIndex;
    /**
     * A move starts a drag task only while this is true.
     */
    private boolean finish = true;
    private int pageIndex = 0;

    //用于控制滑动速度的延迟
    private long sleepTime = 80;
    /**
     * Fill color of the background bar unless the styleable attribute at index 1 replaces it.
     */
    private int backColor = getResources().getColor(R.color.lime);
    private Context mct;
    private int foreColor = backColor;

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public SmoothVoiceBar(Context context) {
        this(context, null);
    }

    public SmoothVoiceBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads VoicebarStyle attributes by their index in the styleable array: index 3 sets max
     * (default 12), index 1 backColor, index 0 foreColor and index 2 the thumb resource.
     */
    public SmoothVoiceBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VoicebarStyle, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 3:
                    int num = a.getInteger(attr, 12);
                    this.max = num;
                    break;
                case 1:
                    backColor = a.getColor(attr, getResources().getColor(R.color.forestgreen));
                    break;
                case 0:
                    foreColor = a.getColor(attr, getResources().getColor(R.color.lime));
                    break;
                case 2:
                    thumb = decodeBitmapResource(getResources(), a.getResourceId(attr, R.mipmap.faderhead_gray));
                    break;
                default:
                    break;
            }
        }
        // Falls back to faderhead_gray when no thumb attribute was given, because init and
        // drawGraphic use thumb without a null check.
        if (thumb == null)
            thumb = decodeBitmapResource(getResources(), R.mipmap.faderhead_gray);
        a.recycle();
    }


    /**
     * Only EXACTLY specs update mWidth and mHeight; with any other mode the previous values are
     * reported, which is 0 by 0 on the first pass. The +0.5 rounds to the nearest pixel.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getMode(widthMeasureSpec);
        int heigh = MeasureSpec.getMode(heightMeasureSpec);
        int width1 = MeasureSpec.getSize(widthMeasureSpec);
        int heigh1 = MeasureSpec.getSize(heightMeasureSpec);
        if (width == MeasureSpec.EXACTLY) {
            mWidth = width1;
        }
        if (heigh == MeasureSpec.EXACTLY) {
            mHeight = heigh1;
        }
        setMeasuredDimension((int) (mWidth + 0.5), (int) (mHeight + 0.5));
    }


    /**
     * init runs here because it needs mWidth and mHeight from measurement; registration is
     * repeated in case the size arrives before attachment.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters before the superclass detaches, so no further events reach this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawGraphic(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                // Only a press on or near the thumb starts a drag; a miss falls through into the
                // move branch, which then stops at the isDrag check.
                isDrag = checkEdge(downX, downY);
                if (isDrag) break;
            }
            // 未触及滑块时继续执行移动分支
            case MotionEvent.ACTION_MOVE: {

                curX = event.getX();
                curY = event.getY();
                // lockFlag is set before the pooled task is queued, so it lets only one move task
                // run at a time.
                if (lock  || !isDrag||!finish||lockFlag) break;
                lockFlag = true;
                // Queued work runs off the UI thread, so the task reads curY as it stands after
                // sleeping, not as it was when queued.
                BaseActivity.cachedThreadPool.execute( new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Travel of 1 px or less is ignored and releases lockFlag right away.
                            if (Math.abs((double) (downY - curY)) == 0  || Math.abs((double) (downY - curY)) <= 1) {
                                lockFlag = false;
                                return;
                            }
                            lockFlag = true;
                            // Sleeping while lockFlag is still set drops all moves for 80 ms,
                            // which limits updates to roughly one per 80 ms.
                            Thread.sleep(sleepTime);
                            float orient = downY - curY;
                            VDebug.println("orient====" + orient);
                            // Travel of 10 px or more shifts the current thumb top by the travel
                            // and converts that top to an ID. Smaller travel steps ID by one
                            // toward the finger, clamped to 0..totalNum. Example: top 200 and
                            // upward travel 25 give a top of 175.
                            if (Math.abs((double) (downY - curY)) <= 1|| Math.abs((double) (downY - curY)) >= 10) {
                                value = resetThumb(downY - curY);
                                ID = getCurID(value);
                            } else {
                                if (orient > 0) {
                                    ID += 1;
                                    ID = ID > totalNum ? totalNum : ID;
                                } else if (orient < 0) {
                                    ID -= 1;
                                    ID = ID < 0 ? 0 : ID;
                                }
                            }
                            // Example: ID 30 of 60 gives an angle of 30*300/60 = 150.
                            curAngelID = getAngleID(totalNum, ID);
                            EventBus.getDefault().post(new VoiceBarEvent(ID, pageIndex, clickIndex, subIndex, curAngelID));
                            EventBus.getDefault().post(new VoiceBarIDWithAngle(pageIndex, ID, clickIndex, subIndex, curAngelID));
                            // Moves the baseline to the latest point, so the next task measures
                            // travel from here.
                            downX = curX;
                            downY = curY;
                            lockFlag = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


            }
            break;

            case MotionEvent.ACTION_UP: {
                // Only stops new moves; an already queued task still runs and posts.
                isDrag = false;
            }
            break;
        }

        return true;
    }

    /**
     * Example with width 100, height 500, max 12: midX 50, bloRadius 12, bloSpace 5, bar from 40
     * to 60, average ≈ 36.67, thumb from 26 to 74 across, thumb top ≈ 438.67, so thumb height ≈
     * 61.33.
     */
    public void init() {

        midX = this.mWidth / 2;
        bloRadius = this.mWidth * 0.12f;
        bloLeftX = midX - bloRadius;
        bloRightX = midX + bloRadius;
        bloSpace = this.mHeight * 0.01f;
        bgLeft = midX - this.mWidth * 0.1f;
        bgRight = midX + this.mWidth * 0.1f;
        average = this.mHeight / max - bloSpace;

        bloBgPaint = new Paint();
        bloBgPaint.setColor(backColor);
        bloBgPaint.setStyle(Paint.Style.FILL);
        bloBgPaint.setStrokeWidth(2);
        bloBgPaint.setAntiAlias(true);
        bgRect = new RectF();
        bgRect.left = bgLeft;
        bgRect.top = 0;
        bgRect.right = bgRight;
        bgRect.bottom = mHeight;

        thumbRect = new RectF();
        thumbRect.left = bloLeftX - bloRadius;
        thumbRect.right = bloRightX + bloRadius;
        /**
         * 这里保持 顶部位置在初始化位置
         */
        thumbRect.top = mHeight - 2 * average + bloRadius;
        thumbRect.bottom = mHeight;


        thumDefTop = thumbRect.top;
        thumDefBot = mHeight;
        thumRealHeight = thumDefBot - thumDefTop;

        step = (float) totalNum / ((float) thumDefTop);
        avgTop = thumDefTop / totalNum;
        /**
         * 设置图片的实际大小
         */
        src = new Rect(0, 0, thumb.getWidth(), thumb.getHeight());
        // Degrees per pixel, used by getCurAngel.
        angleStep = angleMax / thumDefTop;
    }

    /**
     * The top is thumDefTop - ID*avgTop, so ID 0 rests at the bottom and ID totalNum reaches 0.
     * Example: ID 30 of 60 with thumDefTop 438.67 gives 219.33. The bar is drawn first so the
     * thumb covers it.
     */
    public void drawGraphic(Canvas canvas) {
        /**
         * 设置ID之后也要同时改变thumbrect的值
         */
            thumbRect.top = thumDefTop - ID * avgTop;
            thumbRect.bottom = thumbRect.top + thumRealHeight;
        canvas.drawRoundRect(bgRect, 10, 10, bloBgPaint);
        canvas.drawBitmap(thumb, src, thumbRect, null);

    }

    /**
     * Same placement formula as drawGraphic, without drawing.
     */
    public void calTop(int id) {
        thumbRect.top = thumDefTop - id * avgTop;
        thumbRect.bottom = thumbRect.top + thumRealHeight;
    }


    //检查是否触及滑块
    public boolean checkEdge(float x, float y) {
        boolean ret = false;
        //检查滑块的x y坐标，上下各放宽top/bottom值的一半作为接触范围
        if (x >= thumbRect.left && x <= thumbRect.right) {
            if (y >= thumbRect.top - 0.5 * thumbRect.top && y <= thumbRect.bottom + 0.5 * thumbRect.bottom) {
                ret = true;
            }
        }
        return ret;

    }

    /**
     * 计算TOP的值
     */
    public float resetThumb(float orient) {
        float thumTop;
        if (orient > 0) {
            thumTop = thumbRect.top - orient;
            thumTop = thumTop <= 0 ? 0 : thumTop;
        } else {
            thumTop = thumbRect.top + Math.abs(orient);
            thumTop = thumTop < thumDefTop ? thumTop : thumDefTop;

        }
        return thumTop;
    }

    /**
     * Depends on thumDefTop from init; before init it is 0 and both ratios divide by zero.
     */
    public void setTotal(int num) {
        totalNum = num;
        step = (float) totalNum / ((float) thumDefTop);
        avgTop = thumDefTop / totalNum;
    }

    public void setPageIndex(int curPageIndex) {
        pageIndex = curPageIndex;
    }

    /**
     * modify the position of the top and bottom according to changing ID
     */
    public void modifyEdgeTopBottom(int targetID) {
            if (targetID == totalNum) {//top
                thumbRect.top = 0;
                thumbRect.bottom = thumDefBot - thumDefTop;
            } else {
                if (targetID == 0) {
                    thumbRect.top = thumDefTop;
                    thumbRect.bottom = thumDefBot;
                }
            }

    }

    /**
     * Inverse of the drawGraphic placement, with the product truncated. Example: top 219.33 and
     * step 60/438.67 give 60 - 30 = 30.
     */
    public int getCurID(float value) {
        int ID;
        if (value >= thumDefTop) {
            ID = 0;
        } else if (value <= 0) {
            ID = totalNum;
        } else {
            ID = totalNum - (int) (value * step);
        }
        return ID;
    }

    /**
     * Maps a top coordinate onto 0..angleMax the same way getCurID maps it onto 0..totalNum.
     */
    public int getCurAngel(float value) {
        int angle;
        if (value >= thumDefTop) {
            angle = 0;
        } else if (value <= 0) {
            angle = angleMax;
        } else {
            angle = angleMax - (int) (value * angleStep);
        }
        return angle;
    }

    /**
     * Multiplies before dividing in integer math, so ID 1 of 60 yields 5 instead of 0; totalNum 0
     * throws ArithmeticException.
     */
    public int getAngleID(int totalNum, int curID) {
        int angle = curID * 300 / totalNum;
        return angle;
    }

    /**
     * 重新设置分段
     * totalNum 总分段个数
     */

    public void reSet(int totalNum, int id, int clickIndex, int subIndex) {
        this.clickIndex = clickIndex;
        this.subIndex = subIndex;
        setTotal(totalNum);
        setCurHeight(id);
    }


    /**
     * ID is stored unclamped; the redraw happens later on the UI thread.
     */
    public void setCurHeight(int id) {
        ID = id;
        invalidate();
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event) {
    }
}
