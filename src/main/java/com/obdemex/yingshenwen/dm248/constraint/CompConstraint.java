/*
 * A compressor panel. It inflates a layout holding a limiter view and two meter views, binds them,
 * and registers on the default EventBus. Each setter forwards its value to one bound view: limiter
 * state goes to the LimiterView, and meter counts go to the left or right MeterView.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.view.LimiterView;
import com.obdemex.yingshenwen.dm248.view.MeterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompConstraint extends BusConstraint {
    @BindView(R.id.compMeterLeft)
    MeterView leftMeter;
    @BindView(R.id.compMeterRight)
    MeterView rightMeter;
    @BindView(R.id.comp_limitview)
    LimiterView limiterView;
    Context mCt;
    public CompConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        LayoutInflater.from(context).inflate(R.layout.compconstraint, this, true);
        ButterKnife.bind(this);
        // Registration comes after binding, so an event delivered right away finds the fields set;
        // it relies on the @Subscribe method below.
        EventBus.getDefault().register(this);

    }

    public void fresh(int curBar){
        limiterView.fresh(curBar);
    }
    public void setLock(boolean isLock){
        limiterView.setLock(isLock);
    }
    public void setDp_gdRatioPos(int ratio){
        limiterView.setDp_gdRatioPos(ratio);
    }
    public void setThresRatioPos(int value,int pos){
        limiterView.setThresRatioPos(value,pos);
    }
    public void freshInvalidate(){
        limiterView.freshInvalidate();
    }
    /**
     * setMeterCount drives the left meter, and setCompMeterCount drives the right one.
     */
    public void setMeterCount(int count){
        leftMeter.setMeterCount(count);
    }
    public void setCompMeterCount(int count){
        rightMeter.setMeterCount(count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {


    }
}
