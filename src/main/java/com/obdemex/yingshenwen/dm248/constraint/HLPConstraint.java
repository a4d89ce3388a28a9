/*
 * Shows a high-pass or low-pass filter block with a frequency button and a type button, and picks
 * its title from a type read from layout attributes. Build order matters: init reads eqIndex and
 * type and wires the clicks, and then initTitle uses that type. Every tap on the block or on a
 * button posts EQClickBgEvent. A button tap then also posts EQClickBtnBgEvent naming that button.
 * The setters only redraw texts and backgrounds.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.EQClickBgEvent;
import com.obdemex.yingshenwen.dm248.event.EQClickBtnBgEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//Low Pass High Pass 通用constraintLayout
public class HLPConstraint extends BusConstraint {
    @BindView(R.id.tv_freq_title)
    TextView tvFreqTitle;

    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Index 0 is the frequency button and index 1 is the type button, in the order listed.
     */
    @BindViews({R.id.btn_hlp_freq,R.id.btn_hlp_type})
    List<Button> btns;

    //当前，控件所在的EQ索引块
    public int eqIndex;
    Resources rc;
    //当前，type 类型
    public int type;
    public static final int HP=0; //high pass
    public static final int LP=1; //low pass

    Context mCt;
    public HLPConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        rc=mCt.getResources();
        LayoutInflater.from(context).inflate(R.layout.hlp_bot,this,true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // init must run before initTitle, which reads the type that init sets.
        init(context,attrs);
        initTitle();
    }

    public void init(Context context, AttributeSet attrs){
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.EqCsStyle);
        if(typedArray!=null) {
            eqIndex = typedArray.getInt(0, 0);
            // Attribute 1 gives the filter kind. If it is left out, the kind is 0 (HP), which
            // gives the high-pass title.
            type = typedArray.getInt(1, 0);
            typedArray.recycle();
        }


        BtnClickListener clickListener=new BtnClickListener();
        setOnClickListener(clickListener);
        btns.get(0).setOnClickListener(clickListener);
        btns.get(1).setOnClickListener(clickListener);
    }

    //根据high pass low pass 设置频率标题
    public void initTitle(){
        // Any type other than HP gets the low-pass title, not just LP; for example, type 2 shows
        // tv_freq_lpf_title.
        tvFreqTitle.setText(type==HP? R.string.tv_freq_hpf_title:R.string.tv_freq_lpf_title);
        tvType.setText(R.string.tv_type_title);
    }

    public void setBg(boolean bClick){
        setBackground(rc.getDrawable(bClick? R.drawable.clickgradient:R.drawable.linegradientbg));
    }

    //设置按钮单击正常状态
    public void setBtnBgDefault(){
        // Both buttons are reset here, the type button included.
        for(int i=0;i<btns.size();i++){
            btns.get(i).setBackground(rc.getDrawable(R.drawable.textborder));
        }
    }


    public void freshAllBtn(String n,String m){
        btns.get(0).setText(n);
        btns.get(1).setText(m);
    }

    public void setClickBtn(int n){
        for(int i=0;i<btns.size();i++){
            // An n of 0 or 1 highlights that button; any other n leaves both buttons plain.
            Drawable drawable=rc.getDrawable(i==n?R.drawable.clicktextborder:R.drawable.textborder);
            btns.get(i).setBackground(drawable);
        }
    }


    //内部类按钮点击
    public class BtnClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // This is posted for every tap, before the button check and always with 0 as the
            // button value, so a button tap sends two events with this one first.
            EventBus.getDefault().post(new EQClickBgEvent(eqIndex,0));
            if(view.getId()==btns.get(0).getId()){
                EventBus.getDefault().post(new EQClickBtnBgEvent(eqIndex,0));
            }else if(view.getId()==btns.get(1).getId()){
                EventBus.getDefault().post(new EQClickBtnBgEvent(eqIndex,1));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent defaultEvent){

    }
}
