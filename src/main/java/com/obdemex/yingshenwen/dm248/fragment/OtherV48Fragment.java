/*
 * Shows 24 channel buttons for 48V and flips each button's status when a V48OnOffEvent for it
 * arrives. Button i is bound from other_ch(i+1)_48v, labelled from Const.CH_TX[i] and tagged with
 * OTHER_48_TYPE. This fragment does not read the real on/off state. It tracks each state itself in
 * v48s, starting from 0 each time the fragment is created.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.NorBtnConstraint;
import com.obdemex.yingshenwen.dm248.event.V48OnOffEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherV48Fragment extends BaseFragment {
    @BindViews({R.id.other_ch1_48v, R.id.other_ch2_48v, R.id.other_ch3_48v, R.id.other_ch4_48v, R.id.other_ch5_48v, R.id.other_ch6_48v, R.id.other_ch7_48v, R.id.other_ch8_48v
            , R.id.other_ch9_48v, R.id.other_ch10_48v, R.id.other_ch11_48v, R.id.other_ch12_48v, R.id.other_ch13_48v, R.id.other_ch14_48v, R.id.other_ch15_48v, R.id.other_ch16_48v
            , R.id.other_ch17_48v, R.id.other_ch18_48v, R.id.other_ch19_48v, R.id.other_ch20_48v, R.id.other_ch21_48v, R.id.other_ch22_48v, R.id.other_ch23_48v, R.id.other_ch24_48v})
    List<NorBtnConstraint> btnLists;
    /**
     * Local on/off state per button, 0 or 1, indexed like btnLists.
     */
    int[] v48s = new int[24];
    int pos;
    /**
     * Type tag given to each button and matched against V48OnOffEvent.type, so that only events
     * for these buttons are handled.
     */
    public static final int OTHER_48_TYPE = 6;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.v48_other_main, container, false);
        ButterKnife.bind(this, mainView);
        init();
        return mainView;
    }

    public void init() {
        for (int i = 0; i < btnLists.size(); i++) {
            btnLists.get(i).setIndex(i, OTHER_48_TYPE);
            btnLists.get(i).setText(Const.CH_TX[i]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onV48OnOffEvent(V48OnOffEvent event) {
        if (event.type == OTHER_48_TYPE) {
            pos = event.index;
            // The event carries no target state, only an index, so every event flips the stored
            // value: two events for index 3 set button 3 to 1 and then back to 0.
            v48s[pos] = v48s[pos] == 0 ? 1 : 0;
            btnLists.get(pos).changeStatus(v48s[pos]);
        }
    }
}
