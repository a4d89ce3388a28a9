/*
 * Fader strip view built from the other_fade_bar layout, holding a ChannelBar and two TextViews
 * and registering with the default EventBus only if not already registered. Callers set the index
 * and style, which are stored and passed on to the ChannelBar, and push labels, reset values and
 * hide settings into it. A tap on the bottom label only records the current time in lastClickTime
 * and posts no event.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.view.ChannelBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherFaderConstraint extends BusConstraint {
    public static final int MUTE_TYPE=0;
    public static final int SOLO_TYPE=1;
    public int DCA_TYPE=6;
    Context mCt;
    @BindView(R.id.other_ch_bar)
    ChannelBar channelBar;
    @BindView(R.id.other_tv_top)
    TextView tvGain;
    @BindView(R.id.other_tv_bottom)
    TextView tvCh;
    /**
     * chNum is only stored by setChNum and read back by getChNum; index and style are written by
     * setIndex.
     */
    int index,style,chNum;

    private long DOUBLE_TIME = 500;
    private long lastClickTime = 0;
    public OtherFaderConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.other_fade_bar,this,true);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @OnClick({R.id.other_tv_bottom})
    public void onClickView(View v){
        // Only the bottom label is bound to this handler, so the id check matches for every click
        // delivered by the binding.
        if (v.getId() == R.id.other_tv_bottom) {
            lastClickTime = System.currentTimeMillis();
        }
    }
    public void setGainTv(String text){
        tvGain.setText(text);
    }
    public void setDefTv(String text){
        channelBar.setTitle(text);
    }
    public void setBotTv(String text){
        tvCh.setText(text);
    }
    public void setNoZero(boolean nozero){
        channelBar.setNoZero(nozero);
    }
    public void freshChbar(int n){
        channelBar.reSet(n);
    }
    public ChannelBar getBar() {
        return channelBar;
    }
    public void setIndex(int index,int style){
        this.index=index;
        this.style=style;
        // The ChannelBar receives style before index, the reverse of this method's parameter
        // order.
        channelBar.setStyle(style,index);
    }
    public void setClickBar(boolean b){
        channelBar.setClick(b);
    }
    public void setInVisualBlock(boolean hide,int index){
        channelBar.setHide(hide,index);
    }
    public void setChNum(int m){
        chNum=m;
    }
    public int getChNum(){
        return chNum;
    }

    public void invalidateBar(){
        channelBar.invalidateBar();
    }
    /**
     * Empty handler kept so that EventBus.register finds a subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent defaultEvent){

    }
    public void setDeepBg(boolean flag){
        channelBar.setDeepBg(flag);
    }
}
