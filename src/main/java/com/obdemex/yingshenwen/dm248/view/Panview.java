/*
 * Draws a horizontal strip of count bar cells inside layered background frames, and lets a drag
 * pick one cell index while reporting touches through EventBus. onMeasure takes mWidth and mHeight
 * from exact measure specs. onSizeChanged then calls init, which builds the rect arrays, paints
 * and spacing from those sizes, and onDraw lays out and paints every cell from them. curIndex is
 * shared by touch handling, setCurIndex and drawing: the cells between the middle cell and
 * curIndex get touchPaint. A drag changes curIndex without invalidating, so the strip repaints
 * only on the next invalidate, such as from setCurIndex or freshInvalidate.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.PanClickTypeEvent;
import com.obdemex.yingshenwen.dm248.event.PanViewEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.greenrobot.eventbus.EventBus;

public class Panview extends View {

    /**
     * pageType and clickType go out in a PanClickTypeEvent on every press; when the pageType
     * attribute is present without an integer value it falls back to OTHER_PAGE.
     */
    public int pageType;
    public int subType;
    public int clickType;
    public long sleepTime = 0;

    public static final int CH_PAGE = 100, OTHER_PAGE = 101;
    /**
     * count sizes innerRect and middleBgRect in init, so changing it later needs init to run
     * again; the default curIndex 12 equals count / 2 for the default 25.
     */
    protected int count = 25;
    /**
     * average is the width of one touch slot (mWidth / count) used by getIndexFromX, while
     * middleAverage is the drawn width of one cell once the gaps are taken out, so touch slots and
     * drawn cells differ in size.
     */
    protected float average;
    protected float middleAverage;
    protected float totalSpace;
    protected float actWidth, actHeight;

    protected float innerSpace = 2f;
    protected int curIndex = 12;
    protected int page = -1;
    /**
     * When canMove is false, ACTION_DOWN returns false after posting the click event, so the drag
     * that follows never reaches this view.
     */
    protected boolean canMove = true;
    protected Paint touchPaint;
    protected Paint innerbgPaint;
    protected Paint innerMiddlePaint;
    protected Paint middlebgPaint;
    protected Paint actBgPaint;
    protected Paint outbgBlackPaint;
    protected Paint outbgGrayPaint;
    protected Paint outbgOrangePaint;

    protected RectF[] innerRect;
    protected RectF[] middleBgRect;
    protected RectF outBgGrayRect;
    protected RectF outBgBlackRect;
    protected RectF actRect;

    protected float startLeft;
    protected float startTop;
    protected float endBottom;
    protected float blackBgLeft;
    protected float blackBgRight;
    protected float blackBgTop;
    protected float blackBgBottom;
    public static final int DOWN = 0, MOVE = 1, UP = 2;

    protected int type;
    protected float downX;
    protected float downY;
    protected float curX;
    /**
     * midCount is count / 2, the cell always drawn with innerMiddlePaint; for 25 cells it is 12.
     */
    protected int midCount;

    public static final int TOP = 1, BOT = 2;


    protected float mWidth;
    protected float mHeight;

    protected float endRight;
    protected float middleSpace;

    /**
     * isSel picks outbgOrangePaint instead of outbgGrayPaint for the outermost frame.
     */
    protected boolean isSel;

    protected boolean lockFlag;

    /**
     * Reads the PaneView attributes in the order the TypedArray lists them, and attributes that
     * are absent keep the field defaults. numofGird also centres curIndex at count / 2, so 25
     * cells start at index 12 and 10 cells start at 5.
     */
    public Panview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.PaneView, defStyleAttr, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {

                case R.styleable.PaneView_numofGird:
                    count = ta.getInteger(attr, 25);
                    curIndex = (count / 2);
                    break;
                case R.styleable.PaneView_pageType:
                    pageType = ta.getInteger(attr, OTHER_PAGE);
                    break;
                case R.styleable.PaneView_touchType:
                    clickType = ta.getInteger(attr, 1);
                    break;
                case R.styleable.PaneView_selType:
                    // A selType of 0, or a missing value, allows dragging; any other value turns
                    // it off.
                    canMove = ta.getInteger(attr, 0) == 0;
                    break;
                case R.styleable.PaneView_SettingType:
                    type = ta.getInteger(attr, 0);
                    break;
                default:
                    break;
            }
        }

        ta.recycle();

    }

    public Panview(Context context) {
        this(context, null);
    }


    public Panview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * Must run after mWidth and mHeight are known, which onSizeChanged provides. It replaces every
     * paint and rect array, so calling it again resets the geometry but leaves curIndex as it was.
     */
    public void init() {

        innerRect = new RectF[count];
        outBgGrayRect = new RectF();
        outBgBlackRect = new RectF();
        actRect = new RectF();
        middleBgRect = new RectF[count];

        int color;
        innerbgPaint = new Paint();
        // Every value of type reaches the default branch, so innerbgPaint always gets the same
        // color.
        switch (type) {
            default:
                color = Color.parseColor("#3B3B3B");
                break;
        }

        innerbgPaint.setColor(color);
        innerbgPaint.setStyle(Paint.Style.FILL);
        innerbgPaint.setStrokeWidth(mWidth * 0.01f);
        innerbgPaint.setAntiAlias(true);

        innerMiddlePaint = new Paint();
        innerMiddlePaint.setColor(Color.parseColor("#FF3030"));
        innerMiddlePaint.setStyle(Paint.Style.FILL);
        innerMiddlePaint.setStrokeWidth(mWidth * 0.01f);
        innerMiddlePaint.setAntiAlias(true);

        middlebgPaint = new Paint();
        middlebgPaint.setColor(Color.parseColor("#006400"));
        middlebgPaint.setStyle(Paint.Style.FILL);
        middlebgPaint.setAntiAlias(true);

        outbgGrayPaint = new Paint();
        outbgGrayPaint.setColor(Color.parseColor("#5B5B5B"));
        outbgGrayPaint.setStyle(Paint.Style.FILL);
        outbgGrayPaint.setAntiAlias(true);

        outbgOrangePaint = new Paint();
        outbgOrangePaint.setColor(Color.parseColor("#FFA500"));
        outbgOrangePaint.setStyle(Paint.Style.FILL);
        outbgOrangePaint.setAntiAlias(true);

        outbgBlackPaint = new Paint();
        outbgBlackPaint.setColor(Color.parseColor("#141414"));
        outbgBlackPaint.setStyle(Paint.Style.FILL);
        outbgBlackPaint.setAntiAlias(true);

        actBgPaint = new Paint();
        actBgPaint.setColor(Color.parseColor("#8B1A1A"));
        actBgPaint.setStyle(Paint.Style.FILL);
        actBgPaint.setAntiAlias(true);


        touchPaint = new Paint();
        touchPaint.setColor(Color.parseColor("#76EE00"));
        touchPaint.setStyle(Paint.Style.FILL);
        touchPaint.setStrokeWidth(mWidth * 0.02f);
        touchPaint.setAntiAlias(true);



        blackBgLeft = 0.005f * mWidth;
        blackBgRight = 0.995f * mWidth;

        blackBgTop = 0.08f * mHeight;
        blackBgBottom = 0.92f * mHeight;

        actWidth = 0.99f * mWidth - 0.01f * mWidth;
        actHeight = 0.95f * mHeight - 0.05f * mHeight;


        startLeft = mWidth * 0.015f;
        startTop = mHeight * 0.15f;
        endBottom = mHeight * 0.85f;

        // Worked example for mWidth 1000. actWidth is 980, middleSpace rounds 9.8 to two decimals,
        // and totalSpace is 245, so actWidth drops to 735 and middleAverage is 29.4. The 25 cells
        // and 24 gaps then span 970.2 px from startLeft 15 to 985.2, inside actRect's right edge
        // at 990, while average is 40.
        middleSpace = (Math.round(0.01f * actWidth * 100) / 100f);
        totalSpace = 0.01f * actWidth * 25;
        actWidth -= totalSpace;

        middleAverage = (Math.round(actWidth / count * 100) / 100f);

        average = mWidth / count;

        midCount = count / 2;


        // The RectF objects are created once here and only mutated in drawAllRect, so drawing
        // allocates none per frame.
        for (int a = 0; a < count; a++) {
            innerRect[a] = new RectF();
            middleBgRect[a] = new RectF();
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //获得布局文件中的宽度和高度信息
        int widSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);


        // A dimension whose spec is not EXACTLY keeps its previous value, which is 0 before any
        // exact measure; adding 0.5 before the int cast rounds to the nearest pixel.
        if (widSpecMode == MeasureSpec.EXACTLY) {
            mWidth = width;
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            mHeight = height;
        }

        setMeasuredDimension((int) (mWidth + 0.5f), (int) (mHeight + 0.5f));
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // init reads mWidth and mHeight as set by onMeasure, not the w and h passed here.
        init();
    }

    public void drawAllRect(Canvas canvas) {

        // The three frames are painted in order: the gray or orange one at full size, then the
        // black inset, then actRect. Each one covers the middle of the one before it.
        outBgGrayRect.left = 0;
        outBgGrayRect.right = mWidth;
        outBgGrayRect.top = 0;
        outBgGrayRect.bottom = mHeight;

        outBgBlackRect.left = blackBgLeft;
        outBgBlackRect.right = blackBgRight;
        outBgBlackRect.top = blackBgTop;
        outBgBlackRect.bottom = blackBgBottom;

        actRect.left =  mWidth * 0.01f;
        actRect.right = mWidth * 0.99f;
        actRect.top = mHeight * 0.05f;
        actRect.bottom = mHeight * 0.95f;

        ///////////画背景/////////////////////////////

        canvas.drawRect(outBgGrayRect, isSel ? outbgOrangePaint : outbgGrayPaint);
        canvas.drawRect(outBgBlackRect, outbgBlackPaint);
        canvas.drawRect(actRect, actBgPaint);

        // preRight carries the previous cell's right edge so each cell starts middleSpace after
        // it; cell 0 starts at startLeft instead.
        float preRight = 0;

        for (int a = 0; a < count; a++) {

            if (a == 0) {
                middleBgRect[a].left = startLeft;
                middleBgRect[a].right = startLeft + middleAverage;

                innerRect[a].left = startLeft;
                innerRect[a].right = startLeft + middleAverage;

            } else {
                middleBgRect[a].left = preRight + middleSpace;
                middleBgRect[a].right = middleBgRect[a].left + middleAverage;

                // innerRect matches middleBgRect exactly and is drawn on top of it, so only
                // innerRect's paint shows.
                innerRect[a].left = preRight + middleSpace;
                innerRect[a].right = middleBgRect[a].left + middleAverage;

            }

            middleBgRect[a].top = startTop;
            middleBgRect[a].bottom = endBottom;

            ///////////画轴的背景//////////
            innerRect[a].top = startTop;
            innerRect[a].bottom = endBottom;

            preRight = middleBgRect[a].right;
            canvas.drawRect(middleBgRect[a], middlebgPaint);



            // Three cases choose each cell's paint; take count 25, so midCount is 12. curIndex 12
            // paints only cell 12, with innerMiddlePaint. curIndex 8 paints cells 8 to 11 with
            // touchPaint and cell 12 with the middle paint. curIndex 15 paints cells 13 to 15 with
            // touchPaint, and all other cells use innerbgPaint.
            if (curIndex == midCount) {
                canvas.drawRect(innerRect[a], a == count / 2 ? innerMiddlePaint : innerbgPaint);
            } else if (curIndex < midCount) {
                if (a < midCount) {
                    if (a < curIndex) {
                        canvas.drawRect(innerRect[a], innerbgPaint);
                    } else {
                        canvas.drawRect(innerRect[a], touchPaint);
                    }
                } else if (a == midCount) {
                    canvas.drawRect(innerRect[a], innerMiddlePaint);
                } else {
                    canvas.drawRect(innerRect[a], innerbgPaint);
                }

            } else {
                if (a < midCount) {
                    canvas.drawRect(innerRect[a], innerbgPaint);
                } else if (a == midCount) {
                    canvas.drawRect(innerRect[a], innerMiddlePaint);
                } else {
                    if (a > curIndex) {
                        canvas.drawRect(innerRect[a], innerbgPaint);
                    } else {
                        canvas.drawRect(innerRect[a], touchPaint);
                    }
                }
            }


        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawAllRect(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                // Const.sleepTime is set to 80 on every press, and the click event is posted
                // before the canMove check, so strips that cannot move still report clicks.
                Const.sleepTime = 80;

                EventBus.getDefault().post(new PanClickTypeEvent(pageType, clickType));

                if (!canMove) {
                    return false;
                }

                break;
            case MotionEvent.ACTION_MOVE:

                curX = event.getX();
                // Moves of 3 px or less are ignored, and downX only advances once a step passes
                // that threshold.
                if (Math.abs(downX - curX) > 3) {


                    // The x looked up is downX reflected against the move: going from downX 100 to
                    // curX 110 takes the index at x 90, so dragging right lowers the index. downX
                    // then becomes curX, so the next step is measured from here.
                    curIndex = getIndexFromX(downX + (downX - curX));

                    EventBus.getDefault().post(new PanViewEvent(curIndex,page,subType));
                    downX = curX;
                }

                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // Returning true keeps the rest of the gesture's events coming to this view.
        return true;

    }

    /**
     * Clamps the result to 0..count-1. With average 40 and count 25, x 30 gives 0, x 970 (above
     * 960) gives 24 and x 500 gives 12.
     */
    public int getIndexFromX(float x) {
        int index;
        if (x < average) {
            index = 0;
        } else if (x > (count - 1) * average) {
            index = count - 1;
        } else {
            index = (int) (x / average);
        }
        return index;
    }

    /**
     * page and subType are read only when the next PanViewEvent is posted, so setting them does
     * not redraw.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        invalidate();
    }

    public void freshInvalidate()
    {
        invalidate();
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Redraws so the outer frame switches between the orange and gray paints.
     */
    public void setSelect(boolean isSel) {
        this.isSel = isSel;
        invalidate();
    }
}
