/*
 * On/off button tile that inflates the norbtn layout, binds a Button and a top TextView, and
 * registers with the default EventBus unless it is already registered. A tap posts a V48OnOffEvent
 * with the index and type from setIndex but does not change the button, so its look changes only
 * when a caller invokes changeStatus, changeCpStatus or change48VStatus. changeStatus takes an int
 * and shows a red button for on. changeCpStatus takes a boolean and uses green. change48VStatus
 * swaps backgrounds without touching the label.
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
import com.obdemex.yingshenwen.dm248.event.V48OnOffEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NorBtnConstraint extends BaseConstraint {
    public static final int V48_TYPE=5;
    public static final int OTHER_48_TYPE=6;
    Context mCt;
    @BindView(R.id.ch_v48_btn_onoff)
    Button btnOnOff;
    @BindView(R.id.rout_tv_top)
    TextView tvTop;
    private int index;
    private int type;
    public NorBtnConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        LayoutInflater.from(context).inflate(R.layout.norbtn,this,true);
        ButterKnife.bind(this);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Only status 1 counts as on. The label follows global.languageCode: ZH gives Chinese text, any
     * other value gives ON/OFF.
     */
    public void changeStatus(int status){
        // The tile background changes together with the button, so the whole tile reflects the
        // state.
        setBackground(mCt.getResources().getDrawable(status==1?R.drawable.clickgradient:R.drawable.linegradientbg));
        if (status==1){
            btnOnOff.setText(global.languageCode==ZH?"开 启":"ON");
        }else {
            btnOnOff.setText(global.languageCode==ZH?"关 闭":"OFF");
        }
        btnOnOff.setBackground(mCt.getResources().getDrawable(status==1?R.mipmap.big_btn_red:R.mipmap.darrow_ulight));
    }

    /**
     * Uses the same labels as changeStatus, but on selects the green button drawable instead of
     * red.
     */
    public void changeCpStatus(boolean onOff){
        setBackground(mCt.getResources().getDrawable(onOff?R.drawable.clickgradient:R.drawable.linegradientbg));
        if (onOff){
            btnOnOff.setText(global.languageCode==ZH?"开 启":"ON");
        }else {
            btnOnOff.setText(global.languageCode==ZH?"关 闭":"OFF");
        }
        btnOnOff.setBackground(mCt.getResources().getDrawable(onOff?R.mipmap.big_btn_green:R.mipmap.darrow_ulight));
    }

    @OnClick({R.id.ch_v48_btn_onoff})
    public void onClickView(View go){
            EventBus.getDefault().post(new V48OnOffEvent(index,type));
    }
    public void setIndex(int index,int type){
        this.index=index;
        this.type=type;
    }
    public void setText(String text){
        tvTop.setText(text);
    }
    /**
     * Replaces whatever label the status methods last set, until one of them runs again.
     */
    public void setBtnTv(String text){
        btnOnOff.setText(text);
    }

    /**
     * Leaves the button text as it is, and off uses big_btn_off rather than the unlit arrow image.
     */
    public void change48VStatus(boolean on){
        setBackground(mCt.getResources().getDrawable(on?R.drawable.clickgradient:R.drawable.linegradientbg));
        btnOnOff.setBackground(mCt.getResources().getDrawable(on?R.mipmap.big_btn_red:R.mipmap.big_btn_off));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent event) {

    }
}
