/*
 * Wraps an RTAView inflated from the rta_cs layout and registers with the default EventBus if not
 * already registered. freshRta hands a pixel array straight to the view.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.view.RTAView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RTAConstraint extends BusConstraint {
    @BindView(R.id.rta_view)
    RTAView rtaView;

    public RTAConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.rta_cs,this,true);
        ButterKnife.bind(this);
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The array is passed on unchanged; its expected length and contents are up to
     * RTAView.freshPoints.
     */
    public void freshRta(int []pixel){
        rtaView.freshPoints(pixel);
    }

    /**
     * Exists so that registration finds a subscriber method; the event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event) {

    }
}
