/*
 * A channel strip view. It inflates its layout into itself, binds the mute and solo buttons, the
 * gain and channel labels, two pan views and a ChannelBar, then joins the default EventBus. The
 * owner pushes display state in through the setters, and most of them forward straight to
 * ChannelBar or a pan view. Taps go the other way: onClickView turns a tap on mute, solo or the
 * bottom label into a posted event. That event carries the index and style stored by setIndex, so
 * both are 0 until setIndex runs.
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

public  class ChbarConstraint extends BaseConstraint {
    @BindView(R.id.main_btn_top)
    Button btnMute;
    @BindView(R.id.main_tv_top)
    TextView tvGain;
    @BindView(R.id.main_panview)
    Panview panview;
    @BindView(R.id.other_panview)
    Panview otherPan;
    @BindView(R.id.main_ch_bar)
    ChannelBar channelBar;
    @BindView(R.id.main_btn_bottom)
    Button btnSolo;
    @BindView(R.id.main_tv_bottom)
    Button tvCh;
    /**
     * Type codes put into BarClickEvent. DCABarConstraint reuses these two, so both strips post
     * the same codes.
     */
    public static final int MUTE_TYPE=0;
    public static final int SOLO_TYPE=1;
    public static final int CHANGE_CH = 9;
    public int DCA_TYPE=6;
    /**
     * index and style come from setIndex and go out in every click event. chNum is only stored and
     * read back through setChNum and getChNum.
     */
    int index,style,chNum;
    Context mCt;
    private long DOUBLE_TIME = 500;
    private long lastClickTime = 0;

    public ChbarConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // ButterKnife.bind needs in order to find them by id. Binding before inflating would throw
        // on the first required view.
        LayoutInflater.from(context).inflate(R.layout.fadechbar, this, true);
        ButterKnife.bind(this);
        // The isRegistered check avoids the exception EventBus throws when the same object is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A tap on mute posts MUTE_TYPE (0) and a tap on solo posts SOLO_TYPE (1), both with the
     * current style and index. A tap on the bottom label posts only the index, to open the channel
     * dialog.
     */
    @OnClick({R.id.main_btn_top, R.id.main_tv_bottom, R.id.main_btn_bottom})
    public void onClickView(View v) {
        if (v.getId() == R.id.main_btn_top) {
            EventBus.getDefault().post(new BarClickEvent(MUTE_TYPE,style,index));
        } else if (v.getId() == R.id.main_btn_bottom) {
            EventBus.getDefault().post(new BarClickEvent(SOLO_TYPE,style,index));
        } else if (v.getId()==R.id.main_tv_bottom){
            EventBus.getDefault().post(new OpenChDialogEvent(index));
        }
    }

    public void setMuteBg(int mute){
        // Only 1 counts as muted and gets the red background; 0 or any other value shows the unlit
        // one.
        btnMute.setBackground((mute==1)?mCt.getResources().getDrawable(R.mipmap.big_btn_red):mCt.getResources().getDrawable(R.mipmap.darrow_ulight));
    }
    public void setMuteText(String s){
        btnMute.setText(s);
    }
    public void setSoloBg(int solo){
        // Only 1 gets the yellow solo background; every other value falls back to the unlit one.
        btnSolo.setBackground((solo==1)?mCt.getResources().getDrawable(R.mipmap.round_yellow):mCt.getResources().getDrawable(R.mipmap.darrow_ulight));
    }
     public void setSoloText(String s){
        btnSolo.setText(s);
    }
    public void setGainTv(String s){
        tvGain.setText(s);
    }
    public void setDefTv(String s){
        channelBar.setTitle(s);
    }
    public void setBotTv(String s){
        tvCh.setText(s);
    }
    public void freshPanView(int cur){
        panview.setCurIndex(cur);
    }
    // 1 selects the main pan view, anything else selects the other one
    public void freshPanBg(int isSel){
       if (isSel==1){
           panview.setSelect(true);
           otherPan.setSelect(false);
       }else {
           otherPan.setSelect(true);
           panview.setSelect(false);
       }
    }
    /**
     * Clears the selection on both pan views, whereas freshPanBg always leaves exactly one
     * selected.
     */
    public void freshDefPanBg(){
        panview.setSelect(false);
        otherPan.setSelect(false);
    }
    public void freshOtherPan(int cur){
        otherPan.setCurIndex(cur);
    }
    public void showOtherPan(int isShow){
        // Only 1 shows the second pan view. Other values use GONE, so it takes no layout space.
        otherPan.setVisibility(isShow==1?View.VISIBLE:View.GONE);
    }
    public void freshChbar(int value){
        channelBar.reSet(value);
    }
    public ChannelBar getBar(){
        return channelBar;
    }
    /**
     * Stores the pair that onClickView sends and passes it on to ChannelBar, which takes style
     * first.
     */
    public void setIndex(int index, int style){
        this.index=index;
        this.style=style;
        channelBar.setStyle(style,index);
    }
    public void setClickBar(boolean isClick){
        channelBar.setClick(isClick);
    }
    public void setInVisualBlock(boolean hide,int index){
        channelBar.setHide(hide,index);
    }

    public void setEnableSolo(boolean enable){
        btnSolo.setEnabled(enable);
    }

    /**
     * The bar is invalidated right after the count changes so it redraws with the new number of
     * meters.
     */
    public void setMeterCount(int count){
        channelBar.setMeterCount(count);
        channelBar.invalidate();
    }


    public void setMeterType(int type){
        channelBar.setMeterType(type);
    }

    public void setLeftRightMeter(int left,int right){
        channelBar.setMainLeftRightMet(left,right);
        channelBar.invalidate();
    }
    public void setChNum(int chNum) {
        this.chNum = chNum;
    }
    public int getChNum() {
        return chNum;
    }
    public void invalidateBar(){channelBar.invalidateBar();}
    public void setDeepBg(boolean isDeep){
        channelBar.setDeepBg(isDeep);
    }
    public void setTotal(int total){
        channelBar.setTotal(total);
    }

    public void setSleep(long sleep){
        channelBar.setSleep(sleep);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

        }
    }
