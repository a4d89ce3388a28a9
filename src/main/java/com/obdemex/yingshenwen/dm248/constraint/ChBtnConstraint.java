/*
 * Channel on/off control that inflates chbtn and shows a top label, a toggle button and a pan
 * indicator. It is built by inflating, binding and registering on EventBus, and registration is
 * skipped if this object is already registered. Several styling methods act on the same button and
 * backgrounds: changeStatus and changeCpStatus style the outer panel, changeBtn and setBg the
 * inner panel, change48VStatus swaps only the button art, and setOutBg sets the outer outline. A
 * tap posts RoutBtnEvent with the index from setIndex, and the button's look changes only when one
 * of these methods is called.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.RoutBtnEvent;
import com.obdemex.yingshenwen.dm248.view.Panview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChBtnConstraint extends BaseConstraint {
    Context mCt;

    @BindView(R.id.rout_tv_top)
    TextView tvTop;
    @BindView(R.id.rout_btn_onoff)
    Button btnOnOff;
    @BindView(R.id.rout_btn_panview)
    Panview panview;
    @BindView(R.id.rout_cs_btn_inner)
    ConstraintLayout csInnerBtn;

    /**
     * Stays 0 until setIndex is called; identifies this channel in RoutBtnEvent.
     */
    int index;

    public ChBtnConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt = context;
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.chbtn, this, true);
        ButterKnife.bind(this);
        // The isRegistered check keeps EventBus from throwing when the same object registers
        // twice.
        if(!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    }

    public void changeStatus(boolean isON){
        setBackground(mCt.getResources().getDrawable(isON ? R.drawable.clickgradient : R.drawable.linegradientbg));
        this.btnOnOff.setText(isON ? "ON" : "OFF");
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(isON ? R.mipmap.big_btn_green : R.mipmap.darrow_ulight));
    }

    /**
     * state 1 lights the inner panel and the green button. The final label then comes from
     * global.languageCode, Chinese text when it equals ZH and otherwise ON or OFF, and this
     * replaces the text set just before the branch.
     */
    public void changeBtn(int state){
        this.csInnerBtn.setBackground(mCt.getResources().getDrawable(state == 1 ? R.drawable.clickgradient : R.drawable.linegradientbg));
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(state == 1 ? R.mipmap.big_btn_green : R.mipmap.darrow_ulight));
        this.btnOnOff.setText(state == 1 ? "ON" : "OFF");
        if(state == 1){
            this.btnOnOff.setText(global.languageCode == ZH ? "开 启" : "ON");
        }else {
            this.btnOnOff.setText(global.languageCode == ZH ? "关 闭" : "OFF");
        }
    }

    /**
     * Unlike changeStatus, the off state here uses the big_btn_off art instead of darrow_ulight.
     */
    public void changeCpStatus(boolean isON){
        setBackground(mCt.getResources().getDrawable(isON ? R.drawable.clickgradient : R.drawable.linegradientbg));
        this.btnOnOff.setText(isON ? "ON" : "OFF");
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(isON ? R.mipmap.big_btn_green : R.mipmap.big_btn_off));
    }

    @OnClick(R.id.rout_btn_onoff)
    public void onClickView(View view){
        EventBus.getDefault().post(new RoutBtnEvent(index));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event){

    }

    public void setIndex(int index){
        this.index = index;
    }

    public void setText(String text){
        this.tvTop.setText(text);
    }

    /**
     * Sets the text directly with no language check; a later call to changeBtn, changeStatus or
     * changeCpStatus replaces it.
     */
    public void setBtnTv(String text){
        this.btnOnOff.setText(text);
    }

    /**
     * Changes the outer background and swaps the button between red and off art, leaving the
     * button text as it was.
     */
    public void change48VStatus(boolean isON){
        setBackground(mCt.getResources().getDrawable(isON ? R.drawable.clickgradient : R.drawable.linegradientbg));
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(isON ? R.mipmap.big_btn_red : R.mipmap.big_btn_off));
    }

    public void freshPan(int index){
        this.panview.setCurIndex(index);
    }

    public void setOutBg(boolean isHigh){
        setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.linegradientout : R.drawable.linegradientbg));
    }

    public void setBg(boolean isHigh){
        csInnerBtn.setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.clickgradient : R.drawable.linegradientbg));
    }

}
