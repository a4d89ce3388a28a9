/*
 * Compound view that inflates the metergain layout, binds a MeterFader and two TextViews, and
 * registers with the default EventBus. Each method passes a value straight through. The gain label
 * goes to the top TextView and the bottom label to the bottom TextView. The fader receives its own
 * top text, movability, bar height, left/right counts and gate LED settings.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.view.MeterFader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeterGainConstraint extends BusConstraint {
    @BindView(R.id.metFader)
    MeterFader fader;
    @BindView(R.id.meter_tv_top)
    TextView metTvTop;
    @BindView(R.id.tv_title_bot)
    TextView metTvBot;

    public MeterGainConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.metergain,this,true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    public void setTopTv(String text){
        // Unlike setGainTv, this text goes to the fader's own label, not to metTvTop.
        fader.setTopTv(text);
    }
    public void setBotTv(String text){
        metTvBot.setText(text);
    }
    public void setGainTv(String text){
        metTvTop.setText(text);
    }

    public void setMove(boolean move){
        fader.setCanMove(move);
    }
    public void setGainBarHeight(int height){
        // The height is handed to the fader's reSet, so changing it is done by resetting the fader
        // rather than by changing this layout.
        fader.reSet(height);
    }
    public void setLeftRightCount(int left,int right){
        fader.setLeftRightCount(left,right);
    }
    public void setShowGateLed(boolean showLed){
        fader.setShowLed(showLed);
    }

    public void setGateLedType(int type){
        fader.setGateLedType(type);
    }

    /**
     * This handler exists so that EventBus.register in the constructor finds a subscriber method;
     * the event itself is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event) {

    }
}
