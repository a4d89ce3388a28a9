/*
 * Custom ConstraintLayout that inflates the roundbar layout and shows one routing channel as an
 * arc, a top label, a value text, a pre/post button and a pan indicator. The constructor inflates
 * the layout, then binds the views through ButterKnife, then registers on the default EventBus, so
 * the setters can only be used once construction has finished. Callers push state in through
 * setIndex, setAngle or freshAngleText, changeType, showPan and freshPan. The control's only
 * output is a RoutPrepostEvent carrying the stored index, posted when the button is tapped.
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
import com.obdemex.yingshenwen.dm248.event.RoutPrepostEvent;
import com.obdemex.yingshenwen.dm248.view.ArcView;
import com.obdemex.yingshenwen.dm248.view.Panview;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArcConstraint extends BaseConstraint {

    /**
     * Kept so the styling methods can load drawables and colors from resources.
     */
    Context mCt;


    @BindView(R.id.arc_tv_top) TextView tvTop;
    @BindView(R.id.arc_tv_value) TextView tvBot;
    @BindView(R.id.rout_arcview) ArcView arcView;
    @BindView(R.id.arc_btn_prepost) Button btnOnOff;
    @BindView(R.id.rout_arc_pan) Panview panview;
    @BindView(R.id.cs_rout_arc_inner) ConstraintLayout csInnerRout;

    /**
     * Both stay 0 until setIndex is called; index identifies this channel in the event posted on
     * click, and page is only stored.
     */
    private int index;
    private int page;

    public ArcConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt = context;
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.roundbar, this, true);
        // Binding has to follow the inflate so that the ids being looked up already exist among
        // this view's children; ArcConstraint_ViewBinding throws if any bound id is missing.
        ButterKnife.bind(this);
        // EventBus refuses to register an object that has no @Subscribe method, and the empty
        // onEvent below satisfies that requirement.
        EventBus.getDefault().register(this);
    }

    /**
     * isHigh puts the outline gradient on the whole control; false restores the plain gradient.
     */
    public void setOutBg(boolean isHigh){
        setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.linegradientout : R.drawable.linegradientbg));
    }

    /**
     * Highlights the inner panel and the value text together: red text on the click border when
     * isHigh, lime text on the normal border otherwise.
     */
    public void setBg(boolean isHigh){
        csInnerRout.setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.clickgradient : R.drawable.linegradientbg));

        tvBot.setBackground(mCt.getResources().getDrawable(isHigh ? R.drawable.clicktextborder : R.drawable.textborder));
        tvBot.setTextColor(mCt.getResources().getColor(isHigh ? R.color.red : R.color.lime));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event){

    }

    public void setIndex(int index, int page){
        this.index = index;
        this.page = page;
    }

    public void setTvTop(String s){
        this.tvTop.setText(s);
    }

    public void setAngle(int i){
        arcView.fresh(i);
    }

    /**
     * Updates the arc and its label in one call, so the drawn angle and the displayed value change
     * together.
     */
    public void freshAngleText(int angle, String valueText){
        this.arcView.fresh(angle);
        this.tvBot.setText(valueText);
    }

    @OnClick(R.id.arc_btn_prepost)
    public void onClickView(View v){
        EventBus.getDefault().post(new RoutPrepostEvent(index));
    }

    /**
     * state 1 shows the green button labelled post, and any other value shows pre. global is set
     * by BaseConstraint only in the two-argument constructor used here, and a languageCode equal
     * to ZH selects the Chinese labels.
     */
    public void changeType(int state){
        this.btnOnOff.setBackground(mCt.getResources().getDrawable(state == 1 ? R.mipmap.btn_light_green : R.mipmap.darrow_ulight));
        if(global.languageCode == ZH) {
            this.btnOnOff.setText(state == 1 ? "推 子 后" : "推 子 前");
        }else {
            this.btnOnOff.setText(state == 1 ? "POST" : "PRE");
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden pan view takes up no layout space.
     */
    public void showPan(boolean show){
        this.panview.setVisibility(show ? VISIBLE : GONE);
    }

    public void freshPan(int index){
        this.panview.setCurIndex(index);
    }
}
