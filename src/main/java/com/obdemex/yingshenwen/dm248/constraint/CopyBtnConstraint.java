/*
 * A copy selection button. It inflates its layout, binds a check indicator, a label and the root
 * layout, and registers on the default EventBus. setBgStatus sets a checked flag and restyles both
 * the indicator and the root background from it. setText changes only the label.
 */
package com.obdemex.yingshenwen.dm248.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CopyBtnConstraint extends BaseConstraint {
    @BindView(R.id.cp_bot_btn)
    TextView cpImg;
    @BindView(R.id.cp_bot_tv)
    TextView cpTv;
    @BindView(R.id.rootView)
    ConstraintLayout root;
    /**
     * True only after setBgStatus(1); any other value clears it.
     */
    boolean clickFlag;
    Context mCt;
    public int index;

    public CopyBtnConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCt=context;
        LayoutInflater.from(context).inflate(R.layout.copy_btn, this, true);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setBgStatus(int bg){
        clickFlag=(bg==1);
            // The indicator and the root background are switched from the same flag, so the two
            // always show the same state.
            cpImg.setBackground((clickFlag)?mCt.getResources().getDrawable(R.drawable.cb_check):mCt.getResources().getDrawable(R.drawable.cb_uncheck));
            root.setBackground((clickFlag)?mCt.getResources().getDrawable(R.drawable.clickgradient):
                    mCt.getResources().getDrawable(R.drawable.copy_linegradient));
    }


    public void setText(String s){
        cpTv.setText(s);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

    }
}
