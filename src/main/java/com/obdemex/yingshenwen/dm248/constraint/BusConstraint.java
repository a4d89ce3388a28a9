package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * A cell that leaves the event bus while it is detached from its window.
 */
public class BusConstraint extends ConstraintLayout {

    public BusConstraint(@NonNull Context context) {
        super(context);
    }

    public BusConstraint(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BusConstraint(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set when detaching took a registered cell off the event bus, so attaching puts it back.
     * Cells that never registered stay off the bus.
     */
    private boolean offBus;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (offBus) {
            EventBus.getDefault().register(this);
            offBus = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        offBus = EventBus.getDefault().isRegistered(this);
        if (offBus) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

}
