/*
 * Inflates the gateconstraint layout, which holds a LimiterView and a MeterView, and forwards
 * calls to them. fresh, setLock and freshInvalidate go to the LimiterView, and setMeterCount goes
 * to the MeterView. It registers on the default EventBus when built, with an empty DefaultEvent
 * handler.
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

public class GateConstraint extends BusConstraint {
    @BindView(R.id.gate_limitview)
    LimiterView limiterView;

    @BindView(R.id.gate_meterView)
    MeterView meterView;

    Context mCt;
    public GateConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        // Binding follows inflation so that both child views exist when ButterKnife looks them up.
        LayoutInflater.from(mCt).inflate(R.layout.gateconstraint,this,true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }


    public void fresh(int n){
        // The value passes unchanged to LimiterView.fresh.
        limiterView.fresh(n);
    }

    public void setLock(boolean bLock){
        limiterView.setLock(bLock);
    }

    public void freshInvalidate(){
        limiterView.freshInvalidate();
    }
    //直接调用meterView的该方法
    public void setMeterCount(int count){
        meterView.setMeterCount(count);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent state){

    }
}
