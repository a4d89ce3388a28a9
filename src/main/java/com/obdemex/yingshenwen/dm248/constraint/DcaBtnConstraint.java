/*
 * Inflates a button with a caption under it and turns taps on them into EventBus events that carry
 * this view's position. A click on the button posts a DcaBtnEvent, and a long press on the caption
 * posts a ChangeDcaNameEvent. pos starts at 0, so setPos must run first for the events to carry
 * the right index. The setters only change text and backgrounds; they post nothing.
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
import butterknife.OnLongClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChangeDcaNameEvent;
import com.obdemex.yingshenwen.dm248.event.DcaBtnEvent;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//该类为dca之间的按钮

public class DcaBtnConstraint extends BusConstraint {
    @BindView(R.id.dca_btn_top)
    Button btnDca;
    @BindView(R.id.dca_tv)
    TextView tvDca;


    /**
     * Only TOP is used in this class: onClickView always posts TOP as the second value.
     */
    public static final int TOP=0;
    public static final int BOT=1;
    public int pos;

    Context mCt;
    public DcaBtnConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        // Inflation must come before ButterKnife.bind, which looks up btnDca and tvDca among the
        // children just attached to this layout.
        LayoutInflater.from(mCt).inflate(R.layout.dcabtn,this,true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.dca_btn_top)
    public void onClickView(View v){
        //pos为发来事件的按钮位置
        EventBus.getDefault().post(new DcaBtnEvent(pos,TOP));
    }

    @OnLongClick(R.id.dca_tv)
    public boolean onLongClick(View view){
        VDebug.println("long click");
        EventBus.getDefault().post(new ChangeDcaNameEvent(pos));
        // Returning true consumes the long press, so the caption does not also report a click when
        // it is released.
        return true;
    }

    public void setPos(int pos){
        this.pos=pos;
        // The caption also keeps the position as its tag, boxed as an Integer, so the index can be
        // read back from the caption view with getTag().
        tvDca.setTag(pos);
    }
    //设置按钮标题
    public void setTitle(String title){
       btnDca.setText(title);
    }

    //设置底部文字
    public void setBotTv(String content){
        tvDca.setText(content);
    }
    //设置单击颜色
    public void changeClick(boolean clickStatus){
        // true shows the btn_light_green image and false shows the darrow_ulight image.
        btnDca.setBackground(getResources().getDrawable(clickStatus?R.mipmap.btn_light_green:R.mipmap.darrow_ulight));
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent state){

    }
}
