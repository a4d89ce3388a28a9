/*
 * Shows one input channel strip: an arc gain control, a 48V button with an LED, and several
 * labels. The layout is inflated into this view, its children are bound, and the view registers on
 * the default EventBus. Setters refresh labels and the arc from outside. Button clicks become bus
 * events carrying the stored index: the 48V button posts an on/off request, and the bottom title
 * button posts a channel click marked as single or double.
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
import com.obdemex.yingshenwen.dm248.event.ClickChEvent;
import com.obdemex.yingshenwen.dm248.event.DefaultEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeV48OnOffEvent;
import com.obdemex.yingshenwen.dm248.view.SnakeArcView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnakeArcConstraint extends BusConstraint {
    Context mCt;
    @BindView(R.id.cs_rout_arc_inner)
    ConstraintLayout csInnerRout;
    @BindView(R.id.arc_tv_top)
    TextView tvTop;
    @BindView(R.id.arc_tv_gain)
    TextView tvGain;
    @BindView(R.id.arc_tv_mic)
    TextView tvMic;
    @BindView(R.id.arc_btn_bot_title)
    Button tvBotTitle;
    @BindView(R.id.arc_btn_48v)
    Button btn48v;
    @BindView(R.id.arc_tv_48)
    TextView tv48;
    @BindView(R.id.snake_arcview)
    SnakeArcView arcView;
    @BindView(R.id.arc_v48_led)
    View led;
    private int index;
    private int page;
    /**
     * Double-click window in milliseconds.
     */
    private long DOUBLE_TIME = 250;
    /**
     * Starting at 0 means the first click is far outside the window, so it always counts as
     * single.
     */
    private long lastClickTime = 0;

    public SnakeArcConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCt = context;
        LayoutInflater.from(context).inflate(R.layout.snake_roundbar, this, true);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

    }


    public void setOutBg(boolean isOut) {
        // True picks the "out" gradient; false picks the normal background gradient.
        if (isOut)
            setBackground(mCt.getResources().getDrawable(R.drawable.linegradientout));
        else
            setBackground(mCt.getResources().getDrawable(R.drawable.linegradientbg));


    }

    public void freshOnOff(int onoff) {
        // 0 shows the off state: the off image, the off text and a gray LED; any other value shows
        // green, the open text and a red LED.
        btn48v.setBackground(mCt.getResources().getDrawable(onoff == 0 ? R.mipmap.darrow_ulight : R.mipmap.big_btn_green));
        btn48v.setText(onoff == 0 ? mCt.getResources().getString(R.string.btn_off) : mCt.getResources().getString(R.string.btn_open));
        led.setBackgroundColor(onoff == 0 ? mCt.getResources().getColor(R.color.gray) : mCt.getResources().getColor(R.color.red));

    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitleBot(String title) {
        tvBotTitle.setText(title);
    }

    public void setTvGain(String gain) {
        tvGain.setText(gain);
    }

    public void setTvMic(int mic) {
        // setText(int) reads the argument as a string resource id, so mic must be such an id, not
        // a number to display; the same holds for setTv48 and setTvTop.
        tvMic.setText(mic);
    }

    public void setTv48(int mode) {
        tv48.setText(mode);
    }

    public void setTvTop(int top) {
        tvTop.setText(top);
    }

    public void setAngle(int progress) {
        // Moves only the arc; freshAngleText also updates the gain text.
        arcView.fresh(progress);

    }

    public void freshAngleText(int angle, String txt) {
        arcView.fresh(angle);
        tvGain.setText(txt);
    }

    @OnClick({R.id.arc_btn_48v, R.id.arc_btn_bot_title})
    public void onClickView(View view) {
        if (view.getId() == R.id.arc_btn_48v) {
            // The index is the only thing sent; subscribers decide what toggling means.
            EventBus.getDefault().post(new SnakeV48OnOffEvent(index));
        } else if (view.getId() == R.id.arc_btn_bot_title) {
            // a second click within DOUBLE_TIME counts as a double click
            long currentTime = System.currentTimeMillis();
            // Example: clicks at 1000 ms and 1200 ms differ by 200 < 250, so the second posts
            // ClickChEvent(index, 1); a click at 1300 after 1000 differs by 300 and posts 0. The
            // first click of a pair still posts its own 0 event.
            if (currentTime - lastClickTime < DOUBLE_TIME) {
                EventBus.getDefault().post(new ClickChEvent(index, 1));
            } else {
                EventBus.getDefault().post(new ClickChEvent(index, 0));
            }
            // Updated after every click, so in three quick clicks the second and third both count
            // as double.
            lastClickTime = currentTime;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

    }
}
