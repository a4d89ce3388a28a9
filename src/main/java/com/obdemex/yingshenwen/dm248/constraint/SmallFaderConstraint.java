/*
 * Inflates the small fader layout into this view, binds a top label and a SmallFader from it, and
 * registers the view on the default EventBus. Every setter forwards one value to the fader or the
 * label. Integer flags become booleans by comparing them with 1.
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
import com.obdemex.yingshenwen.dm248.view.SmallFader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmallFaderConstraint extends BusConstraint {
    Context mCt;
    int index;
    @BindView(R.id.smallfader_tv_top)
    TextView tvTop;
    @BindView(R.id.small_faderbar)
    SmallFader fader;


    public SmallFaderConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCt = context;
        // The layout is attached to this view itself, so the next bind call can find both ids
        // among its children; binding before inflating would find nothing.
        LayoutInflater.from(context).inflate(R.layout.smallfadebar, this, true);

        ButterKnife.bind(this);
        // EventBus rejects a class with no @Subscribe method, so onDefEvent below is what lets
        // this registration succeed.
        EventBus.getDefault().register(this);

    }

    public void setMove(boolean move) {
        fader.setMove(move);
    }
    public void setClick(boolean click){
        fader.setClick(click);
    }
    public void setBotTv(String bot){
        fader.setBotText(bot);
    }
    public void setGainTv(String gain){
        tvTop.setText(gain);
    }
    public void setIndex(int index){
        this.index = index;
    }
    public void freshChbar(int value){
        fader.reSet(value);
    }
    public void setMuteFlag(int muteFlag){
        // Only exactly 1 turns mute on; 0, 2 or -1 all turn it off.
        fader.setMuteFlag(muteFlag ==1);
    }
    public void setSoloFlag(int soloFlag){
        // Same rule as mute: only 1 means solo is on.
        fader.setSoloFlag(soloFlag ==1);
    }
    public void setMeterCount(int count){
        fader.setMeterCount(count);
    }
    public void setShowTag(boolean show){
        fader.showSoloAndM(show);
    }
    public void setTotal(int t){
        fader.setTotal(t);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event){

    }
}
