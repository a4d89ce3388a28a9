/*
 * Adds a bottom label and M and S marks to ChannelBar's drawing. Setters store the label text and
 * flags, then invalidate. onDraw reads these fields after the base bar is painted. onTouchEvent
 * hands the gesture to ChannelBar only while getMove() is true.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.obdemex.yingshenwen.dm248.R;

/**
 * ChannelBar of the Full Mixer and DCA strips, with a bottom label and M/S marks. When it can't
 * move, touches go through to the strip, whose click selects it.
 */
public class SmallFader extends ChannelBar {
    /**
     * Starts empty, so a strip with no label draws an empty string rather than null.
     */
    private String botText = "";
    /**
     * showTag starts true, so the M and S marks show until showSoloAndM(false).
     */
    private boolean muteFlag, soloFlag, showTag = true;
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmallFader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // The text size follows the view width. A 50 px wide strip draws 8 px text.
        tagPaint.setTextSize(w * 0.16f);
        tagPaint.setColor(getResources().getColor(R.color.white));
        // The label is drawn before the showTag check, so it still shows when the M and S marks
        // are hidden.
        canvas.drawText(botText, w * 0.05f, h * 0.995f, tagPaint);
        if (!showTag) return;
        // M is red when muted and gray otherwise. S below it is yellow when soloed.
        tagPaint.setColor(getResources().getColor(muteFlag ? R.color.red : R.color.gray));
        canvas.drawText("M", w * 0.02f, h * 0.3f, tagPaint);
        tagPaint.setColor(getResources().getColor(soloFlag ? R.color.yellow : R.color.gray));
        canvas.drawText("S", w * 0.02f, h * 0.45f, tagPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the fader can't move, super is never called and false is returned. The touch is
        // then left unconsumed for the parent to handle.
        return getMove() && super.onTouchEvent(event);
    }

    @Override
    public void reSet(int gainId) {
        // Each overridden setter calls invalidate after the parent's update, so the M/S marks and
        // label redraw with the new state.
        super.reSet(gainId);
        invalidate();
    }

    @Override
    public void setClick(boolean isClick) {
        super.setClick(isClick);
        invalidate();
    }

    @Override
    public void setMeterCount(int count) {
        super.setMeterCount(count);
        invalidate();
    }

    public void setBotText(String text) {
        botText = text;
        invalidate();
    }

    public void setMuteFlag(boolean mute) {
        muteFlag = mute;
        invalidate();
    }

    public void setSoloFlag(boolean solo) {
        soloFlag = solo;
        invalidate();
    }

    public void showSoloAndM(boolean show) {
        showTag = show;
        invalidate();
    }
}
