/*
 * Draws a vertical fader: a rounded background bar centred across the width, with a thumb bitmap
 * on top. Vertical drags of the thumb become an integer ID from 0 to totalNum and an angle from 0
 * to angleMax. init builds all geometry from the measured size and runs from onSizeChanged, so
 * touches and setTotal depend on layout having happened. Each accepted drag step moves thumbRect
 * through resetThumb and reads ID and angle from its top. It then posts both values, with the
 * page, click and sub indices, on the default EventBus. onDraw always places the thumb from ID,
 * which callers set through reSet or setCurHeight.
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
import android.view.View;

import androidx.annotation.Nullable;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarIDWithAngle;
import com.obdemex.yingshenwen.dm248.utils.Const;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceBar extends BaseCustomView {
    protected RectF thumbRect;
    protected Paint bloBgPaint;
    protected RectF bgRect;

    private Context mct;
    private float mWidth;
    private float mHeight;

    private Bitmap thumb;

    private float bloLeftX;
    private float bloRightX;
    private float midX;
    private float bloRadius;
    private float bloSpace;
    private float downX;
    private float downY;
    private float curX;
    private float curY;
    private boolean isDrag;
    /**
     * Thumb top at ID 0, its lowest resting place. A top of 0 is the highest place, ID totalNum,
     * and step, avgTop and angleStep all divide the span between the two.
     */
    private float thumDefTop;
    private float thumDefBot;
    private float average;
    private float volumnStep;
    private float drawTop;
    private float drawBot;
    private Rect src;
    private float value;

    private int backColor;
    private int foreColor;
    private int max = 12;   //the max num in the backgroud column
    private int curMax = 8; //the max num  be light in the backGroud.
    private int clickIndex;
    private int subIndex;
    private int pageIndex = 0;
    private float bgLeft;
    private float bgRight;
    private boolean lock;
    private boolean lockFlag;

    private int totalNum = 60; //the total num of the loader:such as the time of camera
    private int ID;         //the current angle id in the loader.
    private int curAngelID; //the current angel of the loader
    private float step; //the total step of the loader
    private float avgTop;   //the average top according to the total num of the loader
    private float thumRealHeight;   //the thumb's real height
    private float angleStep;    //step of angle
    private int angleMax = 300; //max angel of loaders
    private boolean finish = true;
    /**
     * ID posted by the previous accepted step, compared with the new one so every step changes the
     * value.
     */
    private int lastID;

    private int style;
    public VoiceBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backColor= getResources().getColor(R.color.lime);
        foreColor= getResources().getColor(R.color.lime);
        // Typed-array positions 0 to 3 follow the attribute order of the VoicebarStyle styleable:
        // fore colour, back colour, thumb drawable and column count. Attributes that are absent
        // keep the defaults set just above.
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs,R.styleable.VoicebarStyle,defStyleAttr,0);
        int cont = arr.getIndexCount();
        for(int i = 0;i<cont;i++){
            int curIndex = arr.getIndex(i);
            switch (curIndex){
                case 0:
                   foreColor = arr.getColor(curIndex,getResources().getColor(R.color.lime));
                    break;
                case 1:
                    backColor = arr.getColor(curIndex,getResources().getColor(R.color.forestgreen));
                    break;
                case 2:
                   thumb = decodeBitmapResource(getResources(),arr.getResourceId(curIndex,R.mipmap.faderhead_gray));
                    break;
                case 3:
                    max= arr.getInteger(curIndex,12);
                    break;
                default:
                    break;
            }
        }
        if(thumb==null){
            thumb = decodeBitmapResource(getResources(),R.mipmap.faderhead_gray);
        }

        arr.recycle();
    }

    public VoiceBar(Context context) {
        this(context,null);
    }

    public VoiceBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only EXACTLY specs change the size. Other modes keep the previous mWidth and mHeight,
        // which are 0 until an exact measure arrives. Adding 0.5 rounds the float to the nearest
        // int.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMod= MeasureSpec.getMode(widthMeasureSpec);
        int heightMod= MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if(widthMod== MeasureSpec.EXACTLY){
            mWidth= widthSize;
        }
        if(heightMod== MeasureSpec.EXACTLY){
            mHeight= heightSize;
        }
        setMeasuredDimension((int)(mWidth+0.5),(int)(mHeight+0.5));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // EventBus throws when a subscriber registers twice, so both this callback and
        // onAttachedToWindow check first.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * initiationalize the params
     */
    public void init(){
        // Worked example for a 100 x 600 view with max 12: midX 50, bloRadius 12, bloSpace 6,
        // background from x 40 to 60, and average 600/12 - 6 = 44.
        midX = mWidth/2;
        bloRadius = mWidth*0.12f;
        bloLeftX = midX-bloRadius;
        bloRightX = midX+bloRadius;

        bloSpace = mHeight*0.01f;

        bgLeft = midX - mWidth*0.1f;
        bgRight= midX+mWidth*0.1f;
        average = mHeight/(max)-bloSpace;


        bloBgPaint = new Paint();
        bloBgPaint.setColor(backColor);
        bloBgPaint.setStyle(Paint.Style.FILL);
        bloBgPaint.setStrokeWidth(2);
        bloBgPaint.setAntiAlias(true);

        bgRect = new RectF();
        bgRect.left =bgLeft;
        bgRect.top = 0;
        bgRect.right = bgRight;
        bgRect.bottom = mHeight;

        thumbRect = new RectF();
        thumbRect.left = bloLeftX-bloRadius;
        thumbRect.right = bloRightX+bloRadius;
        // With those numbers the thumb spans x 26 to 74 and y 524 to 600, so thumDefTop is 524 and
        // thumRealHeight is 76.
        thumbRect.top = mHeight-average*2+bloRadius;
        thumbRect.bottom = mHeight;

        thumDefTop = thumbRect.top;
        thumDefBot = thumbRect.bottom = mHeight;
        thumRealHeight = thumDefBot-thumDefTop;
        // step turns pixels of top into ID units, and avgTop is its inverse. With totalNum 60 they
        // are about 0.115 and about 8.73 px per ID. Because init reuses the current totalNum, a
        // total set before layout is kept.
        step = totalNum/thumDefTop;
        avgTop = thumDefTop/totalNum;
        src = new Rect(0,0,(int)mWidth,(int)thumDefBot);
        angleStep = angleMax/ thumDefTop;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent defaultEvent){

    }
    @Override
    protected void onDraw(Canvas canvas) {
        drawGraphic(canvas);

    }


    public void drawGraphic(Canvas canvas){
        // The rectangle is rebuilt from ID on every draw, so the drag offset left by resetThumb is
        // replaced by the snapped place for the current ID. For example, ID 26 gives a top of 524
        // - 26 * 8.73, about 297.
        thumbRect.top = thumDefTop-(ID)*avgTop;
        thumbRect.bottom = thumbRect.top+thumRealHeight;
        canvas.drawRoundRect(bgRect,10,10,bloBgPaint);
        // A null source rectangle scales the whole bitmap into thumbRect.
        canvas.drawBitmap(thumb,null,thumbRect,null);
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Const.sleepTime is 120 while a touch is down on a bar with fewer than 50
                // positions, otherwise 80, and ACTION_UP sets it back to 80.
                Const.sleepTime = getSleepTime(totalNum);
                downX = event.getX();
                downY = event.getY();
                isDrag = checkEdge(downX,downY);

                // A touch on the thumb stops here. A miss falls through into ACTION_MOVE with
                // isDrag false, so only curX and curY are recorded.
                if(isDrag){
                    break;
                }
            case MotionEvent.ACTION_MOVE:
                curX = event.getX();
                curY = event.getY();

                if(!lock&&isDrag&&finish){
                    //if changed
                    if(Math.abs(downY-event.getY())>getStepLong(totalNum)){
                        resetThumb(downY-event.getY());

                        ID = getCurID(thumbRect.top);

                        // force at least one step per move so the value never stalls
                        if(ID==lastID){
                            if(downY-event.getY()<0){
                                // Pre-decrement or pre-increment, then clamp, so the value stays
                                // inside 0 to totalNum even when the thumb is already at an end.
                                ID = --ID>=0?ID:0;
                            }else{
                                ID = ++ID<=totalNum?ID:totalNum;
                            }
                        }
                        curAngelID = getCurAngel(thumbRect.top);
                        // Moving the anchor to this point measures the next delta from the last
                        // accepted step, not from the first touch.
                        downX = event.getX();
                        downY = event.getY();
                        lastID = ID;
                        // Both events carry the same five values and go out after every accepted
                        // step, so subscribers see each intermediate value.
                        EventBus.getDefault().post(new VoiceBarEvent(ID,pageIndex,clickIndex,subIndex,curAngelID));
                        EventBus.getDefault().post(new VoiceBarIDWithAngle(pageIndex,ID,clickIndex,subIndex,curAngelID));
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
             isDrag = false;
            Const.sleepTime =80;


                break;
        }
        return true;
    }

    /**
     * if the thumb's top is changed the thumb's bottom will changed as well
     * ID means the index of the thumb in the loader according to the totalNum
     * @param ID
     */
    public void calTop(int ID){
        // Same mapping as drawGraphic; ID totalNum puts the top at thumDefTop - totalNum * avgTop,
        // which is 0.
        thumbRect.top = thumDefTop-(ID)*avgTop;
        thumbRect.bottom = thumbRect.top+thumRealHeight;
    }
    public boolean checkEdge(float x, float y){
        if(x<thumbRect.left||x>thumbRect.right){
            return false;
        }
        // The vertical band scales with the coordinates, not with the thumb size. A thumb at y 524
        // to 600 accepts y from 262 to 900.
        if(y<thumbRect.top-thumbRect.top*0.5||y>thumbRect.bottom+thumbRect.bottom*0.5){
            return false;
        }else{
            return true;
        }
    }
    public void resetThumb(float delY){
        // Positive delY moves the thumb up. Reaching the top pins it at 0 and keeps its full
        // height.
        if(delY>0){
            thumbRect.top-=delY;
            thumbRect.bottom-=delY;
            if(thumbRect.top<=0){
                thumbRect.top = 0f;
                thumbRect.bottom =thumDefBot-thumDefTop;
            }
        }else{
            // Zero or negative delY moves the thumb down. Once its bottom reaches mHeight it snaps
            // back to the resting rectangle.
            thumbRect.top+=Math.abs(delY);
            thumbRect.bottom+=Math.abs(delY);
            if(thumbRect.bottom>=mHeight){
                thumbRect.top =thumDefTop;
                thumbRect.bottom = thumDefBot;
            }
        }
    }
    public void setTotal(int total){
        // Divides by thumDefTop, so it relies on init. A total of 30 gives avgTop of about 17.5 px
        // per ID.
        totalNum = total;
        this.step = totalNum/thumDefTop;
        avgTop = thumDefTop/totalNum;
    }
    public void setPageIndex(int pageIndex){
        this.pageIndex =pageIndex;
    }
    public void modifyEdgeTopBottom(int id){
        // Only the two end IDs pin the rectangle; any other id leaves it unchanged.
        if(id==totalNum){
            thumbRect.top = 0f;
            thumbRect.bottom =thumDefBot-thumDefTop;
        }else if(id==0){
            thumbRect.top =thumDefTop;
            thumbRect.bottom = thumDefBot;
        }
    }
    public int getCurID(float curTop){
        int retID = 0;
        // Tops at or below rest give 0, and tops at or above 0 give totalNum. In between, the
        // scaled top is truncated: top 300 gives 60 - (int)(300 * 60 / 524) = 60 - 34 = 26.
        if(curTop>=thumDefTop){
            retID = 0;
        }else if(curTop<=0){
            retID = totalNum;
        }else{
            retID =totalNum-(int)(curTop*step);
        }
        return retID;
    }
    public int getCurAngel(float curTop){
        int retID = 0;
        // Same scaling over angleMax: top 300 gives 300 - (int)(300 * 300 / 524) = 300 - 171 =
        // 129.
        if(curTop>=thumDefTop){
            retID = 0;
        }else if(curTop<=0){
            retID = angleMax;
        }else{
            retID =angleMax-(int)(curTop*angleStep);
        }
        return retID;
    }
    public int getAngleID(int maxNum,int curID){
       // Integer arithmetic over a fixed 300: maxNum 60 and curID 26 give 7800/60 = 130. A maxNum
       // of 0 throws ArithmeticException.
       return 300*curID/maxNum ;

    }
    public void reSet(int total, int id,int clickIndex,int subIndex){
        this.clickIndex = clickIndex;
        this.subIndex = subIndex;
        // setTotal runs first so the redraw that setCurHeight requests maps the new id with the
        // new avgTop.
        setTotal(total);
        setCurHeight(id);
    }
    public void setCurHeight(int id){
        ID = id;
        invalidate();
    }
    public void setStyle(int style){
        this.style = style;
    }
    public void setLock(boolean lockFlag){
        lock = lockFlag;
    }

    public int getSleepTime(int total){
        if(total<50){
            return 120;
        }
        return 80;
    }
    public int getStepLong(int total){
        // Bars with fewer than 50 positions need more than 5 px per step; larger totals react to
        // anything over 1 px.
        if(total<50){
            return 5;
        }
        return 1;
    }
}
