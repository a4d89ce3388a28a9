/*
 * A DCA group strip. Like the channel strip, it inflates its layout, binds the mute and solo
 * buttons, the gain and bottom labels and a ChannelBar, and registers on the default EventBus. It
 * has no pan views. The owner pushes state in through setters that forward to the bound views.
 * Taps post events carrying the index and style from setIndex; both are 0 until it is called.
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
import com.obdemex.yingshenwen.dm248.event.ChangeDcaNameEvent;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.utils.VDebug;
import com.obdemex.yingshenwen.dm248.view.ChannelBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DCABarConstraint extends BaseConstraint {
    @BindView(R.id.group_btn_top)
    Button btnMute;
    @BindView(R.id.group_tv_top)
    TextView tvGain;
    @BindView(R.id.group_ch_bar)
    ChannelBar channelBar;
    @BindView(R.id.group_btn_bottom)
    Button btnSolo;
    @BindView(R.id.group_tv_bottom)
    TextView tvCh;

    int index, style;
    Context mCt;
    private long DOUBLE_TIME = 500;
    private long lastClickTime = 0;
    public int CHANGE_DCA_TYPE = 10;

    public DCABarConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt = context;
        LayoutInflater.from(context).inflate(R.layout.dcagroupbar, this, true);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Mute and solo post ChbarConstraint's codes 0 and 1, so the type alone does not tell a DCA
     * strip from a channel strip; only the style and index differ.
     */
    @OnClick({R.id.group_btn_top, R.id.group_tv_bottom, R.id.group_btn_bottom})
    public void onClickView(View v) {
        if (v.getId() == R.id.group_btn_top) {
            EventBus.getDefault().post(new BarClickEvent(ChbarConstraint.MUTE_TYPE, style, index));
        } else if (v.getId() == R.id.group_btn_bottom) {
            EventBus.getDefault().post(new BarClickEvent(ChbarConstraint.SOLO_TYPE, style, index));
        } else if (v.getId() == R.id.group_tv_bottom) {
            VDebug.println("click===" + index);
            EventBus.getDefault().post(new ChangeDcaNameEvent(index));
        }
    }


    /**
     * Only 1 shows the red muted background; any other value shows the unlit one.
     */
    public void setMuteBg(int mute) {
        btnMute.setBackground((mute == 1) ? mCt.getResources().getDrawable(R.mipmap.big_btn_red) : mCt.getResources().getDrawable(R.mipmap.darrow_ulight));
    }

    public void setMuteText(String s) {
        btnMute.setText(s);
    }

    public void setSoloBg(int solo) {
        btnSolo.setBackground((solo == 1) ? mCt.getResources().getDrawable(R.mipmap.round_yellow) : mCt.getResources().getDrawable(R.mipmap.darrow_ulight));
    }

    public void setSoloText(String s) {
        btnSolo.setText(s);
    }

    public void setGainTv(String s) {
        tvGain.setText(s);
    }

    public void setDefTv(String s) {
        channelBar.setTitle(s);
    }

    public void setBotTv(String s) {
        tvCh.setText(s);
    }

    public void freshChbar(int value) {
        channelBar.reSet(value);
    }

    public ChannelBar getBar() {
        return channelBar;
    }

    /**
     * Stores the pair that onClickView sends and passes it on to ChannelBar, style first.
     */
    public void setIndex(int index, int style) {
        this.index = index;
        this.style = style;
        channelBar.setStyle(style, index);
    }

    public void setClickBar(boolean isClick) {
        channelBar.setClick(isClick);
    }

    /**
     * Calls ChannelBar's plain invalidate, whereas ChbarConstraint.invalidateBar calls
     * ChannelBar.invalidateBar.
     */
    public void invalidateBar() {
        channelBar.invalidate();
    }

    /**
     * Only 1 turns moving on; getMove reads the state back from ChannelBar rather than from a
     * field here.
     */
    public void setMove(int move) {
        channelBar.setMove((move == 1));
    }

    public boolean getMove() {
        return channelBar.getMove();
    }

    public void setInVisualBlock(boolean hide, int index) {
        channelBar.setHide(hide, index);
    }

    public void setEnableSolo(boolean enable) {
        btnSolo.setEnabled(enable);
    }

    public void setSleep(long sleep){
        channelBar.setSleep(sleep);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

    }
}
