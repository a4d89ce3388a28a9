/*
 * Gain-section control that inflates chgainbtn with a top label, a bottom text and one button used
 * both for on/off and for pre/post. The constructor binds the views and registers the object on
 * EventBus. setBtnBg and changePrePost both restyle that same button, so whichever was called last
 * decides its label, while changeBg styles the panel and the top label. A tap posts DigOnOffEvent
 * with the index from setIndex.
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
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.DigOnOffEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChBtnGainConstraint extends BaseConstraint {

    Context mCt;

    @BindView(R.id.tv_top) TextView tvTop;
    @BindView(R.id.tv_bot) TextView tvBot;
    @BindView(R.id.btn_dig_on_off) Button btnOnOff;
    /**
     * Stays 0 until setIndex is called; sent as the payload of DigOnOffEvent.
     */
    private int index;

    public ChBtnGainConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt = context;
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.chgainbtn, this, true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event){

    }

    public void setTVBot(String s){
        this.tvBot.setText(s);
    }

    public void setTVTop(String s){
        this.tvTop.setText(s);
    }

    /**
     * When open, the button shows green art and, if languageCode equals ZH, a Chinese label,
     * otherwise ON or OFF. global comes from the two-argument constructor used here.
     */
    public void setBtnBg(boolean isOpen){
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(isOpen ? R.mipmap.big_btn_green : R.mipmap.darrow_ulight));

        if(isOpen == true){
            this.btnOnOff.setText(global.languageCode == ZH ? "开 启" : "ON");
        }else {
            this.btnOnOff.setText(global.languageCode == ZH ? "关 闭" : "OFF");
        }

    }

    /**
     * state 1 shows green POST and any other value shows PRE; unlike ArcConstraint.changeType,
     * these labels stay in English for every language.
     */
    public void changePrePost(int state){
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(state == 1 ? R.mipmap.big_btn_green : R.mipmap.darrow_ulight));
        this.btnOnOff.setText(state == 1 ? "POST" : "PRE");
    }

    public void changeBg(boolean isHigh){
        setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.clickgradient : R.drawable.linegradientbg));
        this.tvTop.setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.clicktextborder : R.drawable.textborder));
        this.tvTop.setTextColor(mCt.getResources().getColor(isHigh ? R.color.red : R.color.lime));
    }

    @OnClick(R.id.btn_dig_on_off)
    public void onClickBtn(View v){
        // Only the bound button's id is routed here, so the default branch does nothing.
        switch (v.getId()){
            case R.id.btn_dig_on_off:
                EventBus.getDefault().post(new DigOnOffEvent(index));
                break;
            default:
                break;
        }
    }

    public void setIndex(int index){
        this.index = index;
    }

}
