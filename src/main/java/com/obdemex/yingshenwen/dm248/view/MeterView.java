/*
 * Draws a vertical block meter and lets callers set how many blocks are lit. setMeterCount stores
 * a capped count and invalidates the view. onDraw then repaints every block from that single
 * field, so the count is the only state the two share.
 */
package com.obdemex.yingshenwen.dm248.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

/**
 * Block meter of the Gate and Comp panels: setMeterCount blocks lit from the bottom, green, then
 * yellow, then red, as in ChannelBar; unlit blocks gray.
 */
public class MeterView extends BaseCustomView {
    /**
     * The last entry of GATE_COMP_METERS sets the number of blocks. That makes a full meter count
     * equal this top value.
     */
    private static final int BLOCKS = Dconst.GATE_COMP_METERS[Dconst.GATE_COMP_METERS.length - 1];
    private int meterCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each block gets an equal share of the view height. A taller view stretches the blocks
        // rather than adding more.
        float blockH = getHeight() / (float) BLOCKS;
        for (int i = 0; i < BLOCKS; i++) {
            // Blocks at or above meterCount are gray. Lit blocks change color by position: were
            // BLOCKS 10, blocks 0 to 6 are lime, 7 and 8 yellow, and 9 red.
            int color = i >= meterCount ? R.color.gray
                    : i < BLOCKS * 0.7f ? R.color.lime : i < BLOCKS * 0.9f ? R.color.yellow : R.color.red;
            paint.setColor(getResources().getColor(color));
            // Block 0 sits on the bottom edge. Only the lower 70% of each slot is filled, which
            // leaves a gap between blocks.
            float bottom = getHeight() - i * blockH;
            canvas.drawRect(0, bottom - blockH * 0.7f, getWidth(), bottom, paint);
        }
    }

    public void setMeterCount(int count) {
        // Counts above BLOCKS are clipped to a full meter. A zero or negative count leaves every
        // block gray.
        meterCount = Math.min(count, BLOCKS);
        invalidate();
    }
}
