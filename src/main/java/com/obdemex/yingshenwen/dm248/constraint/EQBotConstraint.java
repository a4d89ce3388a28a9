/*
 * Shows one EQ band as a titled panel with frequency, Q, gain and filter-type buttons, and reports
 * taps as EventBus events tagged with a band index read from layout attributes. A tap on one of
 * the first three buttons records which one was picked and posts EQClickBtnBgEvent. A tap on the
 * type button steps the type through 1, 2 and 3 and posts CsEQTypeEvent. A tap on the panel itself
 * posts EQClickBgEvent with the last picked button. The remaining public methods redraw texts,
 * highlights and the type icon, and none of them posts an event.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.CsEQTypeEvent;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.EQClickBgEvent;
import com.obdemex.yingshenwen.dm248.event.EQClickBtnBgEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EQBotConstraint extends ConstraintLayout {
    @BindView(R.id.eq_cs_main)
    ConstraintLayout eqMain;

    @BindView(R.id.tv_eq_title)
    TextView tvTitle;

    //按钮列表
    @BindViews({R.id.btn_freq,R.id.btn_qfactor,R.id.btn_gain,R.id.btn_type})
    List<Button> listBtns;

    Resources rc;
    Context mct;

    //当前eq的组索引
    int eqIndex;
    //当前eq选中按钮
    int curClickBtn;
    //当前eq的type，1:peaking 2:low shelf,3:hi shelf
    int type=1;

    public EQBotConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.eq_bot,this,true);
        ButterKnife.bind(this);
        // init runs after binding because it attaches the click listener to the buttons in
        // listBtns.
        init(context,attrs);
    }


    public void init(Context context,AttributeSet attrs){
        mct=context;
        rc=mct.getResources();
        // One listener serves the panel and all four buttons and tells them apart by view id.
        BtnClickListener clickListener=new BtnClickListener();
        setOnClickListener(clickListener);
        for(int i=0;i<listBtns.size();i++){
            Button btn=listBtns.get(i);
            btn.setOnClickListener(clickListener);
        }


        // The band index comes from attribute 0 of EqCsStyle in the layout XML; without that
        // attribute it stays 0.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.EqCsStyle);
        if(typedArray!=null){
            eqIndex=typedArray.getInt(0,0);
            typedArray.recycle();
        }
    }


    //重置type
    public void resetType(int type){
        // Apart from the type button's own cycling, this is the only way to set the type field,
        // and the next type tap steps on from it. freshType and freshAllBtnStatus redraw the icon
        // without touching the field.
        this.type=type;
    }

    //fresh typebtn的值
    public void freshType(int type,String freqText){
        listBtns.get(0).setText(freqText);
        // 1 selects the peak icon, 2 the low-shelf icon, and any other value the high-shelf icon;
        // for example, type 0 also shows high shelf.
        Drawable drawable=rc.getDrawable(type==1? R.mipmap.peak:type==2? R.mipmap.lowsh:R.mipmap.highsh);
        listBtns.get(3).setBackground(drawable);
    }

    public void setBg(boolean bClick){
        // true sets the clickgradient background on the panel itself and false sets
        // linegradientbg.
        setBackground(rc.getDrawable(bClick? R.drawable.clickgradient:R.drawable.linegradientbg));
    }

    //设置按钮单击正常状态
    public void setBtnBgDefault(){
        // The bound stops at size()-1, so only buttons 0 to 2 are reset and the type button keeps
        // its type icon.
        for(int i=0;i<listBtns.size()-1;i++){
            listBtns.get(i).setBackground(rc.getDrawable(R.drawable.textborder));
        }
    }

    //按钮选中 点击颜色变化，但不发送选择颜色事件
    public void changeBtnClickStatus(int n){
        // Highlights button n among 0 to 2 and resets the others; an n of 3 or more, or a negative
        // n, highlights none of them.
        for(int i=0;i<listBtns.size()-1;i++){
            Drawable drawable=rc.getDrawable(i==n?R.drawable.clicktextborder:R.drawable.textborder);
            listBtns.get(i).setBackground(drawable);
        }
    }

    //按钮选中
    public void setClickBtn(int n){
        for(int i=0;i<listBtns.size()-1;i++){
            // Draws exactly as changeBtnClickStatus does, and likewise posts no event.
            Drawable drawable=rc.getDrawable(i==n?R.drawable.clicktextborder:R.drawable.textborder);
            listBtns.get(i).setBackground(drawable);
        }
    }


    public void freshBtnTV(int index,String content){
        // index runs from 0 to 3 in listBtns; any other value throws IndexOutOfBoundsException.
        listBtns.get(index).setText(content);
    }

    public void freshAllBtnTV(String freqTv,String qTv,String gainTv){
        listBtns.get(0).setText(freqTv);
        listBtns.get(1).setText(qTv);
        listBtns.get(2).setText(gainTv);
    }

    //刷新所有按钮状态
    public void freshAllBtnStatus(String freqTv,String qTv,String gainTv,int type){
        listBtns.get(0).setText(freqTv);
        listBtns.get(1).setText(qTv);
        listBtns.get(2).setText(gainTv);
        Drawable drawable=rc.getDrawable(type==1? R.mipmap.peak:type==2? R.mipmap.lowsh:R.mipmap.highsh);
        listBtns.get(3).setBackground(drawable);
    }

    public void setTitleText(String title){
        tvTitle.setText(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefEvent(DefaultEvent defaultEvent){

    }


    //内部类按钮点击
    public class BtnClickListener implements OnClickListener{
        @Override
        public void onClick(View view) {
            // Stays true for any of the four buttons; only a tap on the panel, or on another view
            // given this listener, clears it.
            boolean isBtn=true;
            if(view.getId()==listBtns.get(0).getId()){
                curClickBtn=0;
                EventBus.getDefault().post(new EQClickBtnBgEvent(eqIndex,curClickBtn));

            }else if(view.getId()==listBtns.get(1).getId()){
                curClickBtn=1;
                EventBus.getDefault().post(new EQClickBtnBgEvent(eqIndex,curClickBtn));
            }else if(view.getId()==listBtns.get(2).getId()){
                curClickBtn=2;
                EventBus.getDefault().post(new EQClickBtnBgEvent(eqIndex,curClickBtn));
            }else if(view.getId()==listBtns.get(3).getId()){
                type++;
                // Cycles 1, 2, 3, then back to 1: from 3 the increment gives 4, which is set back
                // to 1 before posting.
                type=type>=4?1:type;//当type为4时，重置为1
                // The new type is only posted here; the icon changes only when freshType or
                // freshAllBtnStatus is called.
                EventBus.getDefault().post(new CsEQTypeEvent(type,eqIndex));
            }else{
                // A background tap reports curClickBtn, the last value button tapped in this
                // panel, or 0 if none has been tapped yet.
                isBtn=false;
            }
            //只有点击背景时，才发送eq块选择事件
            if(!isBtn)
                EventBus.getDefault().post(new EQClickBgEvent(eqIndex,curClickBtn));

        }
    }
}
