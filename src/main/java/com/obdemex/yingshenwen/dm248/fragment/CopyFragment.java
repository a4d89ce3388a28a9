/*
 * Drives a copy screen. The user picks one source channel from a drop-down list, marks destination
 * channels among 35 top buttons, toggles 8 bottom options, and sends a copy command over the TCP
 * connection. The selection state lives in the inherited copy.copyClicks (1 = destination chosen)
 * and copy.copySels (bottom toggles). This fragment and the views' event flow both change that
 * state: top buttons report taps through a V48OnOffEvent tagged with COPY_TYPE, and language
 * switches arrive as a ChangeLanguageEvent. The views must be bound before init runs, because init
 * walks the bound lists.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.adapter.ListCopyAdapter;
import com.obdemex.yingshenwen.dm248.constraint.CopyBtnConstraint;
import com.obdemex.yingshenwen.dm248.constraint.NorBtnConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.V48OnOffEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CopyFragment extends BaseFragment {
    /**
     * Tag given to each top button through setIndex; onCopyBtnEvent ignores events carrying any
     * other type.
     */
    public static final int COPY_TYPE = 6;
    @BindView(R.id.copy_cs_list_chs)
    ConstraintLayout csList;
    @BindView(R.id.copy_listview)
    ListView listView;
    /**
     * Eight bottom toggles; each one's position matches its entry in the bottom-name arrays and in
     * copy.copySels.
     */
    @BindViews({R.id.cp_bot_cs1, R.id.cp_bot_cs2, R.id.cp_bot_cs3, R.id.cp_bot_cs4, R.id.cp_bot_cs5, R.id.cp_bot_cs6, R.id.cp_bot_cs7, R.id.cp_bot_cs8})
    List<CopyBtnConstraint> cpBotLists;
    /**
     * 35 destination buttons; position i must line up with index i in the top-name arrays, in
     * copy.copyClicks and in the source list's rows.
     */
    @BindViews({R.id.copy_ch1, R.id.copy_ch2, R.id.copy_ch3, R.id.copy_ch4, R.id.copy_ch5, R.id.copy_ch6, R.id.copy_ch7, R.id.copy_ch8, R.id.copy_ch9, R.id.copy_ch10, R.id.copy_ch11, R.id.copy_ch12, R.id.copy_ch13, R.id.copy_ch14, R.id.copy_ch15, R.id.copy_ch16, R.id.copy_ch17, R.id.copy_ch18, R.id.copy_ch19, R.id.copy_ch20, R.id.copy_ch21, R.id.copy_ch22, R.id.copy_ch23, R.id.copy_ch24, R.id.copy_fx1, R.id.copy_fx2, R.id.copy_aux1, R.id.copy_aux2, R.id.copy_aux3, R.id.copy_aux4, R.id.copy_aux5, R.id.copy_aux6, R.id.copy_aux7, R.id.copy_aux8, R.id.copy_main})
    List<NorBtnConstraint> cpTopLists;
    @BindView(R.id.copy_list_btn)
    Button btnList;
    @BindView(R.id.copy_btn_selall)
    Button btnSelAll;
    @BindView(R.id.copy_btn_copy)
    Button btnCopy;
    @BindView(R.id.copy_list_tv)
    TextView tvImg;
    @BindView(R.id.tv_copy_from)
    TextView tvCopyFrom;
    @BindView(R.id.tv_copy_to)
    TextView tvCopyTo;
    /**
     * Index of the chosen source channel, 0 until a list row is tapped. It is kept out of
     * select-all and out of event toggles.
     */
    public int sourcePos;
    /**
     * Current state of the select-all toggle, flipped on each press.
     */
    public boolean selFlag;
    public ListCopyAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.copy_main, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void init() {
        for (int i = 0; i < cpBotLists.size(); i++) {
            cpBotLists.get(i).setText(gb.languageCode == ZH ? Const.ZH_CP_BOT_NAMES[i] : Const.EN_CP_BOT_NAMES[i]);
        }
        for (int i = 0; i < cpTopLists.size(); i++) {
            cpTopLists.get(i).setIndex(i, COPY_TYPE);
            cpTopLists.get(i).setText(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
        }
        adapter = new ListCopyAdapter(getActivity());
        listView.setAdapter(adapter);
        // The tapped row's position becomes the source index directly. For example, tapping row 3
        // sets sourcePos to 3, clears copyClicks[3] so the source is not also a destination, shows
        // that channel's name on the list button and hides the list.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sourcePos = i;
                copy.copyClicks[sourcePos] = 0;
                cpTopLists.get(sourcePos).changeCpStatus(false);
                btnList.setText(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
                freshListStatus(false);
            }
        });
    }

    /**
     * Shows or hides the drop-down list and switches the arrow icon to match.
     */
    public void freshListStatus(boolean isShow) {
        csList.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        tvImg.setBackground(getActivity().getResources().getDrawable(isShow ? R.mipmap.navigate_down : R.mipmap.navigate_up));
    }

    @OnClick({R.id.copy_list_btn, R.id.copy_btn_selall, R.id.copy_btn_copy, R.id.cp_bot_cs1, R.id.cp_bot_cs2, R.id.cp_bot_cs3, R.id.cp_bot_cs4, R.id.cp_bot_cs5, R.id.cp_bot_cs6, R.id.cp_bot_cs7, R.id.cp_bot_cs8})
    public void onClickBotView(View view) {
        if (view.getId() == R.id.copy_list_btn) {
            // Flips the list's visibility, then passes the new state on; freshListStatus sets the
            // same visibility again and brings the arrow icon in line with it.
            csList.setVisibility(csList.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
            freshListStatus(csList.getVisibility() == View.VISIBLE);
        } else if (view.getId() == R.id.copy_btn_selall) {
            selFlag = !selFlag;
            btnSelAll.setBackground(getActivity().getResources().getDrawable(selFlag ? R.mipmap.big_btn_red : R.mipmap.darrow_ulight));
            changeSelAllStatus(selFlag);
        } else if (view.getId() == R.id.copy_btn_copy) {
            // Sends only while connected; otherwise the press does nothing. Only sourcePos is
            // passed, so the destinations come from whatever sc reads itself.
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.sendCopy(sourcePos));
            }
        } else {
            // bottom buttons carry their index as a string tag
            int index = Integer.parseInt((String) view.getTag());
            // parseInt throws if a bottom view has no numeric string tag.
            changeBotStatus(index);
        }
    }

    /**
     * Selecting marks every channel except the source. Clearing resets all 35 entries, including
     * the source, to 0.
     */
    public void changeSelAllStatus(boolean flag) {
        if (flag) {
            for (int i = 0; i < cpTopLists.size(); i++) {
                if (i != sourcePos) {
                    copy.copyClicks[i] = 1;
                    cpTopLists.get(i).changeCpStatus(copy.copyClicks[i] == 1);
                }
            }
        } else {
            for (int i = 0; i < cpTopLists.size(); i++) {
                copy.copyClicks[i] = 0;
                cpTopLists.get(i).changeCpStatus(copy.copyClicks[i] == 1);
            }
        }
    }

    public void changeBotStatus(int index) {
        // Flips between 0 and 1; any other stored value becomes 1, since only 0 maps to 1.
        copy.copySels[index] = (copy.copySels[index] == 0 ? 1 : 0);
        cpBotLists.get(index).setBgStatus(copy.copySels[index]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCopyBtnEvent(V48OnOffEvent event) {
        // The source channel can never become its own destination. For example, with sourcePos 0,
        // an event for index 5 flips copyClicks[5] from 0 to 1 and lights that button.
        if (event.type == COPY_TYPE && sourcePos != event.index) {
            copy.copyClicks[event.index] = (copy.copyClicks[event.index] == 0 ? 1 : 0);
            cpTopLists.get(event.index).changeCpStatus(copy.copyClicks[event.index] == 1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only delegates to the base class; visibility changes add no work here.
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        // Skips the update while the fragment is not attached, when its views may not be usable.
        if (isAdded()) {
            if (event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
                UpdateUiForLanguage();
            }
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        for (int i = 0; i < cpTopLists.size(); i++) {
            cpTopLists.get(i).setText(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            cpTopLists.get(i).changeCpStatus(copy.copyClicks[i] == 1);
        }
        for (int i = 0; i < cpBotLists.size(); i++) {
            cpBotLists.get(i).setText(gb.languageCode == ZH ? Const.ZH_CP_BOT_NAMES[i] : Const.EN_CP_BOT_NAMES[i]);
        }
        tvCopyFrom.setText(R.string.tv_copy_from);
        tvCopyTo.setText(R.string.tv_copy_to);
        btnCopy.setText(R.string.btn_copy);
        btnSelAll.setText(R.string.btn_select_all);
        btnList.setText(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[sourcePos] : Const.EN_CH_TOP_TX[sourcePos]);

        // Redraws the list rows so they show the language change too.
        adapter.notifyDataSetChanged();
    }
}
