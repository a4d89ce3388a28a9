/*
 * Wraps a VoiceBar with a title label, a parameter value label and a parameter-title label. The
 * constructor inflates the layout into this view, binds the children, then sets the parameter
 * title for the current language. Callers push bar positions, labels, page and lock state through
 * the setters, which forward to the bar or the labels. Unlike the other strips, the constructor
 * makes no EventBus registration call.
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
import com.obdemex.yingshenwen.dm248.view.VoiceBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoicebarConstraint extends BaseConstraint {

    public static final int DELAY = 0;
    public static final int GATE = 1;
    public static final int COMP = 2;
    Context mCt;

    @BindView(R.id.voice_bar)
    VoiceBar voiceBar;
    @BindView(R.id.voice_title)
    TextView tvTitle;
    @BindView(R.id.voice_param)
    TextView tvParam;
    @BindView(R.id.tv_param_title)
    TextView tvParamTitle;
    int style;
    int index;
    int chNum;


    public VoicebarConstraint(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mCt = context;
        LayoutInflater.from(context).inflate(R.layout.voiceconstrain, this, true);

        ButterKnife.bind(this);
        // Must run after binding, since it writes to tvParamTitle.
        initLanTitle();
    }

    public void initLanTitle() {
        // When global.languageCode equals ZH the Chinese label is used; any other code gets the
        // English one.
        tvParamTitle.setText(global.languageCode == ZH ? "参 数": "Parameter");
    }


    public void setPage(int page) {
        voiceBar.setPageIndex(page);
    }

    public void resetBar(int first, int sec, int thr, int four) {
        // The four values pass to the bar's reSet unchanged and in the same order.
        voiceBar.reSet(first, sec, thr,four);
    }

    public void freshBarTitleValue(String title, String value) {
        tvTitle.setText(title);
        tvParam.setText(value);
    }
    public void freshBarTitle(String title) {
        tvTitle.setText(title);
    }
    public void freshParamTitle(String title) {
        // Overwrites the language label set in the constructor.
        tvParamTitle.setText(title);
    }

    public void freshBarTopValue(String value) {
        tvParam.setText(value);
    }

    public void setLock(int lock){
        // Only 1 locks the bar; any other value unlocks it.
        voiceBar.setLock(lock==1);
    }
    public void freshInvalidate(){
        // Asks the bar to redraw on the next frame without changing its values.
        voiceBar.invalidate();
    }







    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DefaultEvent event) {

    }



}
