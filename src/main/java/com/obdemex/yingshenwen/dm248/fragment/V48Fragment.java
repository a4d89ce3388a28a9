/*
 * Shows 24 per-channel 48V toggle buttons and keeps them in step with the shared channel array
 * chs. Turning a channel off applies at once, while turning one on posts an OpenDialogEvent and
 * waits for a V48BtnEnterEvent, which sets the channel remembered in pos. When Const.CONN is set,
 * a change is sent through tcpConn and the button is not redrawn here; offline, the button is
 * redrawn immediately. Requests come from direct clicks or from a V48OnOffEvent that carries a
 * channel index.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.NorBtnConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecV48Event;
import com.obdemex.yingshenwen.dm248.event.V48BtnEnterEvent;
import com.obdemex.yingshenwen.dm248.event.V48OnOffEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class V48Fragment extends BaseFragment {
    /**
     * Tags this page in setIndex, OpenDialogEvent and the V48OnOffEvent filter, so toggle events
     * meant for other pages are ignored.
     */
    public static final int V48_TYPE = 5;
    @BindViews({R.id.ch1_48v, R.id.ch2_48v, R.id.ch3_48v, R.id.ch4_48v, R.id.ch5_48v, R.id.ch6_48v,
            R.id.ch7_48v, R.id.ch8_48v, R.id.ch9_48v, R.id.ch10_48v, R.id.ch11_48v, R.id.ch12_48v,
            R.id.ch13_48v, R.id.ch14_48v, R.id.ch15_48v, R.id.ch16_48v, R.id.ch17_48v, R.id.ch18_48v,
            R.id.ch19_48v, R.id.ch20_48v, R.id.ch21_48v, R.id.ch22_48v, R.id.ch23_48v, R.id.ch24_48v})
    List<NorBtnConstraint> btnLists;
    /**
     * Channel awaiting confirmation. A second on-request before the dialog confirms overwrites it,
     * and the confirmation then applies to the newer channel.
     */
    public int pos;
    @BindView(R.id.tv_dc_48v)
    TextView tv48V;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.v48_main, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void init() {
        initDatas();
    }

    /**
     * Button i is tied to chs[i] and to label i, so chs and both label arrays need at least as
     * many entries as btnLists (24).
     */
    public void initDatas() {
        for (int i = 0; i < btnLists.size(); i++) {
            btnLists.get(i).setIndex(i, V48_TYPE);
            btnLists.get(i).setText(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            btnLists.get(i).changeStatus(chs[i].v48);
        }
    }

    @OnClick({R.id.ch1_48v,R.id.ch2_48v, R.id.ch3_48v, R.id.ch4_48v, R.id.ch5_48v, R.id.ch6_48v,
            R.id.ch7_48v, R.id.ch8_48v, R.id.ch9_48v, R.id.ch10_48v, R.id.ch11_48v, R.id.ch12_48v,
            R.id.ch13_48v, R.id.ch14_48v, R.id.ch15_48v, R.id.ch16_48v, R.id.ch17_48v, R.id.ch18_48v,
            R.id.ch19_48v, R.id.ch20_48v, R.id.ch21_48v, R.id.ch22_48v, R.id.ch23_48v, R.id.ch24_48v})
    public void onCLickBtn(View v){
        // Each button's tag must be a decimal string from 0 to 23; any other tag makes parseInt
        // throw or indexes past chs.
        pos = Integer.parseInt((String) v.getTag());
        // Example: if chs[3].v48 is 1, tapping ch4 sets it to 0 and sends or redraws. If it is 0,
        // only the dialog opens and the state stays unchanged until confirmation.
        if (chs[pos].v48 == 0){
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,V48_TYPE));
        }else {
            chs[pos].v48 = 0;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendV48());
            }else {
                btnLists.get(pos).changeStatus(chs[pos].v48);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onV48EnterEvent(V48BtnEnterEvent event){
        // Confirmation always switches the channel on, whatever the event carries, so it relies on
        // pos having been set by the preceding request.
        chs[pos].v48 = 1;
        if (Const.CONN) {
            tcpConn.notifySendThread(sc.sendV48());
        }else {
            btnLists.get(pos).changeStatus(chs[pos].v48);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onV48OnOffEvent(V48OnOffEvent event){
        // Only events of this page's type are handled, and event.index replaces pos exactly as a
        // direct click would.
        if (event.type == V48_TYPE){
            pos = event.index;
            if (chs[pos].v48 == 0){
                EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,V48_TYPE));
            }else {
                chs[pos].v48 = 0;
                if (Const.CONN) {
                    tcpConn.notifySendThread(sc.sendV48());
                }else {
                    btnLists.get(pos).changeStatus(chs[pos].v48);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRec48VEvent(RecV48Event event){
        // Repaints only while the 48V page is current; otherwise the received state stays in chs
        // and is drawn by initDatas or a language update.
        if (Const.CUR_PAGE == Const.V48_PAGE){
            freshAllStatus();
        }
    }

    public void freshAllStatus() {
        for (int i = 0; i < btnLists.size(); i++) {
            btnLists.get(i).changeStatus(chs[i].v48);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        // isAdded keeps the update from touching views of a fragment that is not attached.
        if (isAdded() && event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        // Reloads the title from resources, then relabels every button in the current language and
        // reapplies its state, matching initDatas.
        tv48V.setText(R.string.tv_dc_48v);
        for (int i = 0; i < btnLists.size(); i++) {
            btnLists.get(i).setText(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            btnLists.get(i).changeStatus(chs[i].v48);
        }
    }
}
