/*
 * Compact auto-mix control that inflates auto_btn and shows a top label, a bottom text and an
 * ON/OFF button. The constructor inflates, binds the views through ButterKnife and registers on
 * EventBus, in that order. Callers set the button's look with setBtnBg, and the panel and top
 * label with changeBg. Button clicks are routed to onClickBtn.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BusConstraint rather than BaseConstraint, so there is no global or language
 * check here and labels are always English.
 */
public class AutoMixBtnConstraint extends BusConstraint {

    Context mCt;

    @BindView(R.id.tv_top) TextView tvTop;
    @BindView(R.id.tv_bot) TextView tvBot;
    @BindView(R.id.btn_auto_on_off) Button btnOnOff;
    /**
     * Set by setIndex; it stays 0 until then.
     */
    private int index;

    public AutoMixBtnConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt = context;
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.auto_btn, this, true);
        ButterKnife.bind(this);
        // Relies on the onEvent subscriber below, because EventBus rejects registering an object
        // that has no @Subscribe method.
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
     * state 1 gives the green button labelled ON; 0 or any other value gives OFF.
     */
    public void setBtnBg(int state){
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(state == 1 ? R.mipmap.big_btn_green : R.mipmap.darrow_ulight));
        this.btnOnOff.setText(state == 1 ? "ON" : "OFF");
    }

    /**
     * Uses the same rule of 1 versus any other value as setBtnBg, here for the panel background
     * and the top label: red text on the click border for 1, lime text on the normal border
     * otherwise.
     */
    public void changeBg(int state){
        setBackground(mCt.getResources().getDrawable(state == 1 ? R.drawable.clickgradient : R.drawable.linegradientbg));
        this.tvTop.setBackground(mCt.getResources().getDrawable(state == 1 ? R.drawable.clicktextborder : R.drawable.textborder));
        this.tvTop.setTextColor(mCt.getResources().getColor(state == 1 ? R.color.red : R.color.lime));
    }

    @OnClick(R.id.btn_auto_on_off)
    public void onClickBtn(View v){
        switch (v.getId()){
            case R.id.btn_auto_on_off:

                break;
            default:
                break;
        }
    }

    public void setIndex(int index){
        this.index = index;
    }

}
