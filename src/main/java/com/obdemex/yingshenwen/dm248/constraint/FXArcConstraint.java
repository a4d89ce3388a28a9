/*
 * Inflates the fxroundbar layout and wraps its two text views and its ArcView behind small
 * setters, so callers update the label, the value text and the arc without reaching into the
 * children. It registers on the default EventBus when constructed, and its only handler takes
 * DefaultEvent and does nothing.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.view.ArcView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FXArcConstraint extends BusConstraint {
    @BindView(R.id.fx_tv_top)
    TextView tvTop;

    @BindView(R.id.fx_tv_value)
    TextView tvBot;

    @BindView(R.id.fx_arcview)
    ArcView arcView;


    public FXArcConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fxroundbar,this,true);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    public void setTopText(String content){
        tvTop.setText(content);
    }

    public void setBotText(String content){
        tvBot.setText(content);
    }
    public void setAngle(int angle){
        // The angle is passed straight to ArcView.fresh; no range is checked here.
        arcView.fresh(angle);
    }
    public String getBotText(){
        // Reads back, as a String, whatever text setBotText or the layout last put in the value
        // view.
        return tvBot.getText().toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefault(DefaultEvent state){

    }
}
