/*
 * Compound view for a main fader strip that inflates the fademainbar layout into itself, binds its
 * child views and registers with the default EventBus. A tap on the top button posts a
 * BarClickEvent carrying LONG_BAR_TYPE with the stored style and index. A tap on the bottom button
 * posts an OpenChDialogEvent with the index, so setIndex must be called first or both events carry
 * zero. The other setters forward text, meter levels and display flags to the bound TextView,
 * Button, Panview and ChannelBar.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.BarClickEvent;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.OpenChDialogEvent;
import com.obdemex.yingshenwen.dm248.view.ChannelBar;
import com.obdemex.yingshenwen.dm248.view.Panview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainBarConstraint extends BaseConstraint {
    private long DOUBLE_TIME = 500;
    Context mCt;
    int index,style,chNum;
    public static final int LONG_BAR_TYPE=0;
    public static final int CHANGE_CH = 9;
    @BindView(R.id.main_tv_top)
    TextView tvGain;
    @BindView(R.id.main_panview)
    Panview panview;
    @BindView(R.id.main_btn_top)
    Button btnMute;
    @BindView(R.id.main_ch_bar)
    ChannelBar channelBar;
    @BindView(R.id.main_tv_bottom)
    Button tvCh;
    private long lastClickTime = 0;


    public MainBarConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        // Inflation must come before ButterKnife.bind, because binding looks up each child id
        // inside this view and throws if one is absent.
        LayoutInflater.from(context).inflate(R.layout.fademainbar,this,true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }


    @OnClick({R.id.main_btn_top,R.id.main_tv_bottom})
    public void onClickView(View v) {
         if (v.getId() == R.id.main_btn_top) {

            EventBus.getDefault().post(new BarClickEvent(LONG_BAR_TYPE, style, index));
        } else if (v.getId() == R.id.main_tv_bottom) {
            EventBus.getDefault().post(new OpenChDialogEvent(index));
        }
    }
    public void setMuteBg(int id){
        // Only id 1 selects the red drawable; 0, 2 or any other value selects the unlit arrow
        // image.
        btnMute.setBackground(mCt.getResources().getDrawable((id==1)?R.mipmap.big_btn_red:R.mipmap.darrow_ulight));
    }
    public void setMuteText(String text){
        btnMute.setText(text);
    }
    public void setGainTv(String text){
        tvGain.setText(text);
    }
    public void setDefTv(String text){
        channelBar.setTitle(text);
    }
    public void freshPanView(int index){
        panview.setCurIndex(index);
    }
    public void freshChbar(int n){
        channelBar.reSet(n);
    }
    public void invalidateBar(){
        channelBar.invalidateBar();
    }

    public ChannelBar getBar() {
        return channelBar;
    }
    public void setClickBar(boolean b){
        channelBar.setClick(b);
    }
    /**
     * Stores index and style for the click events and passes them to the ChannelBar in reverse
     * order, style first.
     */
    public void setIndex(int index,int style){
        this.index=index;
        this.style=style;
        channelBar.setStyle(style,index);
    }
    public void setInVisualBlock(boolean hide,int index){
        channelBar.setHide(hide,index);
    }
    public void setMeterType(int type){
        channelBar.setMeterType(type);
    }
    public void setLeftRightMeter(int left,int right){
        // The ChannelBar is invalidated after both levels are set so that it redraws with the new
        // values.
        channelBar.setMainLeftRightMet(left,right);
        channelBar.invalidate();
    }
    public void setChNum(int m){
        chNum=m;
    }
    public void setBotTv(String text){
        tvCh.setText(text);
    }
    public void setTotal(int m){
        channelBar.setTotal(m);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event) {

    }

    public void setDeepBg(boolean flag){
        channelBar.setDeepBg(flag);
    }
}
