package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

/**
 * Gain bar of the Meters page: a ChannelBar in double-meter mode (left and right meters) with a
 * gate LED on top, 0 gray, 1 green, 2 red.
 */
public class MeterFader extends ChannelBar {
    private static final int[] LED_COLORS = {R.color.gray, R.color.lime, R.color.red};
    private boolean showLed;
    private int ledType;
    private final Paint ledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MeterFader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMeterType(DOUBLEMET);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showLed) return;
        ledPaint.setColor(getResources().getColor(LED_COLORS[ledType]));
        canvas.drawCircle(getWidth() * 0.9f, getHeight() * 0.06f, getWidth() * 0.07f, ledPaint);
    }

    public void setTopTv(String text) {
        setTitle(text);
        invalidate();
    }

    public void setCanMove(boolean move) {
        setMove(move);
    }

    @Override
    public void reSet(int gainId) {
        super.reSet(gainId);
        invalidate();
    }

    /**
     * Left is the raw meter, right a count of GATE_COMP_METERS blocks, both shown on the bar's
     * blocks.
     */
    public void setLeftRightCount(int left, int right) {
        int max = Dconst.GATE_COMP_METERS[Dconst.GATE_COMP_METERS.length - 1];
        setMainLeftRightMet(Math.min(left, metBloNum), right * metBloNum / max);
        invalidate();
    }

    public void setShowLed(boolean show) {
        showLed = show;
        invalidate();
    }

    public void setGateLedType(int type) {
        ledType = type;
        invalidate();
    }
}
