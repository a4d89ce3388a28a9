/*
 * Runs a long-fader mixer screen as a fragment: a ViewPager of seven fixed pages holds 34 channel
 * bars on pages 0–4 and 12 DCA group bars on pages 5–6, with a separate main bar for channel 34.
 * Bars mirror the shared chs, dca and meter state. Touch events either update that state and send
 * a command through tcpConn when Const.CONN is set, or redraw locally when offline. Received
 * events redraw bars from the updated state. Const.POS, Const.CUR_PAGE and Const.PAGER_INDEX are
 * static selection state shared by the page listener and the handlers; onCreateView must bind
 * views before init runs.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.ChbarConstraint;
import com.obdemex.yingshenwen.dm248.constraint.DCABarConstraint;
import com.obdemex.yingshenwen.dm248.constraint.MainBarConstraint;
import com.obdemex.yingshenwen.dm248.event.BarClickEvent;
import com.obdemex.yingshenwen.dm248.event.ChDragBgEvent;
import com.obdemex.yingshenwen.dm248.event.ChGainEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeDcaNameEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.ConfirmDcaNameEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecChNameEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecFatMainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGainEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSoloEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSetEvent;
import com.obdemex.yingshenwen.dm248.event.RecSoloEvent;
import com.obdemex.yingshenwen.dm248.event.SlideChangeEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongMixerFragment  extends  BaseFragment{
    /**
     * Owns the seven page views in pager order; the adapter indexes it directly by position.
     */
    private ArrayList<View> pageList;
    public View view1,view2,view3,view4,view5,view6, view7;


    /**
     * Index of the main channel in chs and in Const.CH_BOT_TX; the code below writes the literal
     * 34 for the same slot.
     */
    public static final int MAIN_POS = 34;
    public static final int ORI_LEFT = 0;

    public ArrayList<ChbarConstraint> chsList;
    public ArrayList<DCABarConstraint> dcaList;


    /**
     * Identifier passed with OpenDialogEvent so the rename dialog is tied to DCA names.
     */
    public int CHANGE_DCA_NAME = 10;
    @BindView(R.id.main_long_chbar)
    MainBarConstraint mainBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Set while a page-change command is in flight so that further page selections are ignored;
     * volatile because a pool thread clears it.
     */
    public volatile boolean pagerFlag;


    /**
     * Button and title labels, picked by gb.languageCode each time bars are filled or the language
     * changes.
     */
    public String EN_MUTE = "Mute";
    public String ZH_MUTE = "静 音";
    public String EN_SOLO = "Solo";
    public String ZH_SOLO = "监 听";
    public String ZH_MAIN = "主 通 道";
    public String EN_MAIN = "Main";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to run before init, because initPager uses viewPager and freshBars
        // uses mainBar.
        View view = inflater.inflate(R.layout.longfader, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }


    /**
     * The order matters: initPager inflates the pages, initFindID reads bars out of them, and only
     * then can freshBars and freshDcaMoveStatus fill those bars.
     */
    public void init(){
        initPager();
        initFindID();
        freshBars();
        freshDcaMoveStatus();
    }

    /**
     * Pushes all state into every bar. There are 34 channel bars, and the first 12 loop indexes
     * also fill the DCA bar with the same index. The main bar gets channel 34 with two blocks
     * hidden. The currently selected bar and its linked bar are then highlighted.
     */
    public void freshBars(){
        if(chsList != null) {
            for (int i = 0; i < chsList.size(); i++) {
                chsList.get(i).setChNum(i);
                // Channel number i doubles as the index into the label tables, so those tables
                // need at least chsList.size() entries.
                chsList.get(i).setDefTv(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
                setBarBlockVisual(i, chsList.get(i));
                chsList.get(i).setIndex(i,0);
                chsList.get(i).freshChbar(chs[i].gain);
                chsList.get(i).setGainTv(getGainText(chs[i].gain));
                chsList.get(i).setBotTv(Const.CH_BOT_TX[i]);
                chsList.get(i).setMuteBg(chs[i].mute);
                chsList.get(i).setMuteText(gb.languageCode == ZH ? ZH_MUTE : EN_MUTE);
                chsList.get(i).setSoloBg(chs[i].solo);
                chsList.get(i).setSoloText(gb.languageCode == ZH ? ZH_SOLO : EN_SOLO);
                chsList.get(i).freshPanView(chs[i].panID);
                chsList.get(i).getBar().setV48OnOff(chs[i].v48);
                chsList.get(i).getBar().setGateOnOff(chs[i].gateOnOff);
                chsList.get(i).getBar().setCompOnOff(chs[i].compOnOff);
                chsList.get(i).getBar().setEQOnOff(chs[i].eqOnOff);


                // The DCA list is shorter than the channel list, so only loop indexes 0–11 reach
                // this block.
                if(dcaList != null && i < dcaList.size()) {
                    dcaList.get(i).setDefTv(gb.languageCode == ZH? Const.ZH_DCA_GROUP_TV[i] : Const.EN_DCA_GROUP_TV[i]);
                    dcaList.get(i).setBotTv(Const.DCA_GROUP_BOT_TV[i]);
                    dcaList.get(i).setIndex(i,1);
                    dcaList.get(i).setMuteBg(dca.mutes[i]);
                    dcaList.get(i).freshChbar(dca.gains[i]);
                    dcaList.get(i).setSoloBg(dca.solos[i]);
                    dcaList.get(i).setMuteText(gb.languageCode == ZH ? ZH_MUTE : EN_MUTE);
                    dcaList.get(i).setSoloText(gb.languageCode == ZH ? ZH_SOLO : EN_SOLO);
                    dcaList.get(i).setGainTv(getGainText(dca.gains[i]));
                    dcaList.get(i).setSleep(120);
                    dcaList.get(i).invalidateBar();
                    setDCABarBlockVisual(dcaList.get(i));
                }
            }
        }


        if(mainBar != null) {
            mainBar.setDefTv(gb.languageCode == ZH? ZH_MAIN : EN_MAIN);
            mainBar.setIndex(34,0);
            mainBar.setInVisualBlock(true, 0);
            mainBar.setInVisualBlock(true, 3);
            mainBar.setMeterType(1);
            mainBar.setChNum(34);
            mainBar.setBotTv(Const.CH_BOT_TX[34]);
            mainBar.freshChbar(chs[34].gain);
            mainBar.setGainTv(getGainText(chs[34].gain));
            mainBar.setMuteText(gb.languageCode == ZH ? ZH_MUTE : EN_MUTE);
            mainBar.setMuteBg(chs[34].mute);
            mainBar.freshPanView(chs[34].panID);
            mainBar.getBar().setCompOnOff(chs[34].compOnOff);
            mainBar.getBar().setEQOnOff(chs[34].eqOnOff);
            mainBar.setClickBar(Const.POS == 34);
        }

        // Only a channel position is highlighted here; POS 34 was already handled by the main
        // bar's setClickBar above.
        if (Const.POS < 34 && chsList != null) {
            chsList.get(Const.POS).setClickBar(true);
            if (chs[Const.POS].link == 1)
                chsList.get(getLinkPos(Const.POS)).setClickBar(true);
        }

    }

    /**
     * Redraws one DCA bar after a group change is received. Unlike freshBars, it takes its label
     * from the single Const.DCA_GROUP_TV table.
     */
    public void freshDcaBar(int pos){
        if(dcaList != null) {
            dcaList.get(pos).setDefTv(Const.DCA_GROUP_TV[pos]);
            dcaList.get(pos).setBotTv(Const.DCA_GROUP_BOT_TV[pos]);
            dcaList.get(pos).setIndex(pos,1);
            dcaList.get(pos).setMuteBg(dca.mutes[pos]);
            dcaList.get(pos).freshChbar(dca.gains[pos]);
            dcaList.get(pos).setSoloBg(dca.solos[pos]);
            dcaList.get(pos).setGainTv(getGainText(dca.gains[pos]));
            dcaList.get(pos).invalidateBar();
        }
    }

    /**
     * Builds a pager over views inflated once and kept in pageList. Pages 0–3 use fader1, page 4
     * uses fader2, and pages 5 and 6 use fader3 and fader4.
     */
    public void initPager(){
        pageList = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        view1 = inflater.inflate(R.layout.fader1, null);
        view2 = inflater.inflate(R.layout.fader1, null);
        view3 = inflater.inflate(R.layout.fader1, null);
        view4 = inflater.inflate(R.layout.fader1, null);
        view5 = inflater.inflate(R.layout.fader2, null);
        view6 = inflater.inflate(R.layout.fader3, null);
        view7 = inflater.inflate(R.layout.fader4, null);


        pageList.add(view1);
        pageList.add(view2);
        pageList.add(view3);
        pageList.add(view4);
        pageList.add(view5);
        pageList.add(view6);
        pageList.add(view7);

        // The adapter keeps no state of its own: it attaches and detaches the pre-inflated view
        // for a position, and that view serves as its own key.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageList.size();
            }

            @Override
            public void destroyItem(@NonNull View container, int position,
                                    @NonNull Object object) {
                ViewPager viewPager = (ViewPager) container;
                viewPager.removeView(pageList.get(position));
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull View container, int position) {
                ViewPager viewPager = (ViewPager) container;
                viewPager.addView(pageList.get(position));

                return pageList.get(position);
            }

            @Override
            public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
                // Identity comparison works because instantiateItem returns the page view itself.
                return arg0 == (arg1);
            }

        };

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With seven pages, a limit of 7 keeps every page instantiated, so destroyItem is not
        // reached during normal swiping and the bar references gathered in initFindID stay
        // attached.
        viewPager.setOffscreenPageLimit(7);




        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int state;
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            @Override
            public void onPageSelected(int position) {
                // Acts only when connected and no earlier page command is pending. A selection
                // during the 100 ms window is not sent.
                if(Const.CONN && !pagerFlag){
                    pagerFlag = true;
                    // DCA pages (5 and 6) update PAGER_INDEX only. Channel pages move POS to the
                    // first channel shown on that page; pages 3 and 4 hold channels 26–33 and
                    // 24–25 respectively.
                    if (position > 4) {
                        Const.PAGER_INDEX = position;
                    } else {
                        if (position == 0)
                            Const.POS = 0;
                        else if (position == 1)
                            Const.POS = 8;
                        else if (position == 2)
                            Const.POS = 16;
                        else if (position == 3)
                            Const.POS = 26;
                        else if (position == 4)
                            Const.POS = 24;
                    }
                    // POS is copied here so the background send uses the value chosen at selection
                    // time.
                    final int sendPos = Const.POS;
                    BaseActivity.cachedThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (position > 4) {
                                    // Page 5 sends group 1 and page 6 sends group 9, which are the
                                    // first DCA groups on those pages in 1-based numbering.
                                    tcpConn.notifySendThread(sc.changeShortCutPage(24, position == 5 ? 1 : 9, 0, 0));
                                } else {
                                    tcpConn.notifySendThread(sc.changeShortCutPage(Const.MIXER_PAGE, sendPos+1, 0, 0));
                                }
                                // The flag is cleared only after the sleep, so the pause is what
                                // spaces out successive page commands.
                                Thread.sleep(100);
                                pagerFlag = false;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            }



            @Override
            public void onPageScrollStateChanged(int arg0) {
                state = arg0;

            }
        });
    }

    /**
     * Collects bars in channel order rather than page order: view1–view3 give channels 0–23, view5
     * gives 24–25, and view4 gives 26–33. DCA bars come from view6 (0–7) and view7 (8–11). The
     * list index is the channel or group number used everywhere else.
     */
    public void initFindID(){
        chsList = new ArrayList<>();
        dcaList = new ArrayList<>();
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar1));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar2));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar3));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar4));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar5));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar6));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar7));
        chsList.add((ChbarConstraint) view1.findViewById(R.id.chbar8));

        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar1));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar2));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar3));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar4));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar5));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar6));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar7));
        chsList.add((ChbarConstraint) view2.findViewById(R.id.chbar8));


        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar1));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar2));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar3));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar4));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar5));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar6));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar7));
        chsList.add((ChbarConstraint) view3.findViewById(R.id.chbar8));

        chsList.add((ChbarConstraint) view5.findViewById(R.id.chbar1));
        chsList.add((ChbarConstraint) view5.findViewById(R.id.chbar2));

        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar1));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar2));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar3));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar4));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar5));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar6));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar7));
        chsList.add((ChbarConstraint) view4.findViewById(R.id.chbar8));

        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar1));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar2));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar3));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar4));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar5));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar6));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar7));
        dcaList.add((DCABarConstraint) view6.findViewById(R.id.dcaBar8));

        dcaList.add((DCABarConstraint) view7.findViewById(R.id.dcaBar1));
        dcaList.add((DCABarConstraint) view7.findViewById(R.id.dcaBar2));
        dcaList.add((DCABarConstraint) view7.findViewById(R.id.dcaBar3));
        dcaList.add((DCABarConstraint) view7.findViewById(R.id.dcaBar4));

    }


    /**
     * DCA bars always have block slots 0–3 set invisible.
     */
    public void setDCABarBlockVisual(DCABarConstraint bar){
            for(int i = 0; i < 4; i++)
                bar.setInVisualBlock(true, i);


    }

    /**
     * Handles mute and solo taps. A handler acts only when the current page matches the event
     * style: style 0 on the mixer page, style 1 on DCA page 24. Other combinations are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChBarEvent(BarClickEvent event){
        if(Const.CUR_PAGE == Const.MIXER_PAGE){
            int style = event.style, type = event.type;
            if(style == 0) {
                int index = event.index;
                if (type == 0) {//Mute
                    chs[index].mute = chs[index].mute == 0 ? 1 : 0;//Change Status
                    // Mute is mirrored to the linked channel when either side has link set. The
                    // index < 34 guard keeps the main channel out of linking.
                    if(index < 34 && (chs[index].link == 1 || chs[getLinkPos(index)].link == 1))
                        chs[getLinkPos(index)].mute = chs[index].mute;

                    // When connected, the whole gain/mute state is sent and the bar is not redrawn
                    // here. Offline, the bar is redrawn immediately.
                    if(Const.CONN)
                        tcpConn.notifySendThread(sc.sendGain());
                    else if(index == 34)
                        mainBar.setMuteBg(chs[index].mute);
                    else
                        chsList.get(index).setMuteBg(chs[index].mute);
                } else { //Solo
                    chs[index].solo = chs[index].solo == 0 ? 1 : 0;
                    if(chs[index].link == 1 || chs[getLinkPos(index)].link == 1)
                        chs[getLinkPos(index)].solo = chs[index].solo;

                    if(Const.CONN)
                        tcpConn.notifySendThread(sc.sendSolo());
                    else
                        chsList.get(index).setSoloBg(chs[index].solo);
                }
            }
        }else if(Const.CUR_PAGE == 24){
            int style = event.style, type = event.type;
            if(style == 1){
                int index = event.index;
                if (type == 0) {//Mute
                    dca.mutes[index] = dca.mutes[index] == 0 ? 1 : 0;//Change Status
                    if(Const.CONN)
                        tcpConn.notifySendThread(sc.sendDca(43, index, dca.confirmDatas[index], Const.DCA_GROUP_BOT_TV[index]));
                }else {
                    // DCA solo acts only when connected and only for groups whose bar has the move
                    // flag set by freshDcaMoveStatus; otherwise a toast is shown. soloPos records
                    // the last group toggled.
                    if (Const.CONN) {
                        if (dcaList.get(index).getMove()) {
                            dca.soloPos = index;
                            dca.solos[index] = dca.solos[index] == 0 ? 1 : 0;
                            tcpConn.notifySendThread(sc.sendActiveGroupGain(2, index));
                        } else {
                            ToastUtil.showToast(getActivity(),gb.languageCode == ZH ? "这 个 分 组 没 有 被 定 义 !" : "This Dca Group is not defined !");
                        }

                    }
                }

            }
        }

    }


    /**
     * The gain arrives in event.ID. On the mixer page, linked channels get the same value, and
     * both bars are redrawn at once even when connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChbarGainEvent(ChGainEvent event){
        if(Const.CUR_PAGE == Const.MIXER_PAGE) {
            int style = event.style, gain = event.ID, index = event.index;

            if (style == 0) {
                chs[index].gain = gain;
                if (index < 34 && (chs[index].link == 1 || chs[getLinkPos(index)].link == 1)) {
                    chs[getLinkPos(index)].gain = chs[index].gain;
                    chsList.get(index).freshChbar(chs[index].gain);
                    chsList.get(getLinkPos(index)).freshChbar(chs[index].gain);
                }
                if (Const.CONN) {
                    tcpConn.notifySendThread(sc.sendGain());
                } else
                    freshGain(index, gain);


            }
        }else if(Const.CUR_PAGE == 24) {
            int style = event.style, gain = event.ID, index = event.index;

            // On the DCA page, style 6 is a channel gain, which freshGain sends to the main bar
            // when index is 34 or more. Style 1 is a group gain, sent with tempDatas instead of
            // confirmDatas.
            if (style == 6) {
                chs[index].gain = gain;
                if (Const.CONN)
                    tcpConn.notifySendThread(sc.sendGain());
                else
                    freshGain(index, gain);
            } else if (style == 1) {
                dca.gains[index] = gain;

                if (Const.CONN)
                    tcpConn.notifySendThread(sc.sendDca(43, index, dca.tempDatas[index], Const.DCA_GROUP_BOT_TV[index]));

            }
        }
    }

    /**
     * Indexes below 34 go to the channel bars; any other index is drawn on the main bar.
     */
    public void freshGain(int index, int gain){

        if (index < 34) {
            chsList.get(index).setGainTv(getGainText(gain));
            chsList.get(index).freshChbar(gain);
            chsList.get(index).invalidateBar();
        }
        else {
            mainBar.setGainTv(getGainText(gain));
            mainBar.freshChbar(gain);
            mainBar.invalidateBar();
        }

    }

    /**
     * Moves the pager to a selection received from the remote side. On the mixer page, a channel
     * POS selects its page. POS 34 keeps the current page, except that page 5 is moved back to 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event) {
        if(Const.CUR_PAGE == Const.MIXER_PAGE){
            if (Const.POS < 34)
                viewPager.setCurrentItem(getPagerIndex(Const.POS));
            else
                viewPager.setCurrentItem((viewPager.getCurrentItem() == 5) ? 4 : viewPager.getCurrentItem());

            //Set Bar Bg Status
            changeBarBg(Const.CUR_PAGE, Const.POS);
            if (chs[Const.POS].link == 1)
                chsList.get(getLinkPos(Const.POS)).setClickBar(true);


            mainBar.setIndex(34, 0);
        }else if(Const.CUR_PAGE == 24){
            // DCA changes carry a 1-based group number in datas[13].
            int pos = event.datas[13] - 1;
            Const.PAGER_INDEX = getDcaChangePos(pos);
            viewPager.setCurrentItem(Const.PAGER_INDEX, true);

            changeBarBg(Const.CUR_PAGE, pos);

            mainBar.setIndex(34,6);
        }


    }

    /**
     * Maps a DCA group to its pager page. For example, group 3 maps to 5 and group 10 maps to 6.
     * Any other value keeps the current PAGER_INDEX.
     */
    public int getDcaChangePos(int pos){
        int start = Const.PAGER_INDEX;
        if(pos < 8)
            start = 5;
        else if(pos >= 8 && pos < 12)
            start = 6;
        return start;
    }

    /**
     * Highlights only the bar at pos within the list for the current page. On a page other than
     * the mixer page, DCA solo and mute backgrounds are also refreshed. The main bar is
     * highlighted only when pos is 34.
     */
    public void changeBarBg(int curPage, int pos){
        if(curPage == Const.MIXER_PAGE) {
            for (int j = 0; j < chsList.size(); j++) {
                chsList.get(j).setClickBar(pos == j);
                chsList.get(j).invalidateBar();
            }
        }else{
            for(int j = 0; j < dcaList.size(); j++){
                dcaList.get(j).setClickBar(pos == j);
                dcaList.get(j).setSoloBg(dca.solos[j]);
                dcaList.get(j).setMuteBg(dca.mutes[j]);
                dcaList.get(j).invalidateBar();
            }

        }
        mainBar.setClickBar((pos == 34));
        mainBar.invalidateBar();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGainEvent(RecGainEvent event) {
        if(Const.CUR_PAGE == Const.MIXER_PAGE) {
            // On the mixer page, only channels flagged in changeGainStatus are redrawn. On DCA
            // page 24, only the main bar is redrawn.
            freshChangeGainBars(event.changeGainStatus);
        }else if(Const.CUR_PAGE == 24){
            freshMainBar(34);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent event) {
        // The isAdded guard skips meter updates that arrive while the fragment is detached. Only
        // the 34 channel meters and the two main meters are drawn.
        if(isAdded()) {
            for (int i = 0; i < 34; i++)
                chsList.get(i).setMeterCount(meter.meters[i]);
            mainBar.setLeftRightMeter(meter.mainL, meter.mainR);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSoloEvent(RecSoloEvent event) {
        changeSolo();
        freshAllDcaSolo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGroupSoloEvent(RecGroupSoloEvent event) {
        freshAllDcaSolo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecFatMainEvent(RecFatMainEvent event){
        if(Const.CUR_PAGE == Const.MIXER_PAGE) {
            // datas[11] holds a 1-based channel number. Position 34 and above updates the main
            // bar's pan view.
            int pos = event.datas[11] - 1;
            if (pos < 34)
                chsList.get(pos).freshPanView(chs[pos].panID);
            else
                mainBar.freshPanView(chs[pos].panID);


        }

    }

    public void changeSolo(){
        for(int i = 0; i < chsList.size(); i++)
            chsList.get(i).setSoloBg(chs[i].solo);
    }

    /**
     * A status of 1 at index i marks channel i for redraw, so the array must be at least as long
     * as chsList. The main bar is refreshed regardless of its flag.
     */
    public void freshChangeGainBars(int[] changeGainStatus){
        if(chsList != null) {
            for (int i = 0; i < chsList.size(); i++) {
                if (changeGainStatus[i] == 1) {
                    chsList.get(i).setGainTv(getGainText(chs[i].gain));
                    chsList.get(i).setMuteBg(chs[i].mute);
                    chsList.get(i).setSoloBg(chs[i].solo);
                    chsList.get(i).freshChbar(chs[i].gain);
                    chsList.get(i).invalidateBar();
                }
            }
        }
        if (mainBar != null)
            freshMainBar(34);
    }

    /**
     * Unlike the constructor-time fill in freshBars, this sets only values that change, then
     * invalidates so the bar redraws.
     */
    public void freshMainBar(int index){
        mainBar.freshChbar(chs[index].gain);
        mainBar.setGainTv(getGainText(chs[index].gain));
        mainBar.setMuteBg(chs[index].mute);
        mainBar.freshPanView(chs[index].panID);
        mainBar.getBar().setCompOnOff(chs[index].compOnOff);
        mainBar.getBar().setEQOnOff(chs[index].eqOnOff);
        mainBar.setClickBar(Const.POS == index);
        mainBar.invalidateBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChDragBgEvent(ChDragBgEvent event){
        // Style 0 comes from a channel bar: the 1-based channel is sent as a shortcut on the
        // current page. Style 1 comes from a DCA bar: it is sent to page 24 only for defined
        // groups.
        if(event.style == 0) {
            int pos = event.dragPos;
            if (Const.CONN) {
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, pos+1, 0, 0));
            }
        }else if(event.style == 1){
            int pos = event.dragPos;
            if (Const.CONN) {
                if (dcaList.get(pos).getMove()) {
                    tcpConn.notifySendThread(sc.changeShortCutPage(24, pos + 1, 0, 0));
                } else {
                    ToastUtil.showToast(getActivity(),gb.languageCode == ZH ? "这 个 分 组 没 有 被 定 义 !" : "This Dca Group is not defined !");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDcaSetEvent(RecGroupSetEvent event){
        if(Const.CUR_PAGE == 24){
            // datas[11] holds a 1-based group number.
            int pos = event.datas[11] - 1;
            freshDcaBar(pos);
        }
    }

    /**
     * Sets moveFlags[i] to 1 if any entry of confirmDatas[i] is nonzero, else 0. For example,
     * {0,0,5} reaches the last entry and gets 1, {0,3,0} gets 1 and stops early, and {0,0,0} gets
     * 0. An empty array leaves the previous flag unchanged.
     */
    public void  freshDcaMoveStatus(){
        if(dcaList != null){
            for(int i = 0; i < dcaList.size(); i++){
                for(int j = 0; j < dca.confirmDatas[i].length; j++){
                    if(j == dca.confirmDatas[i].length - 1){
                        if(dca.confirmDatas[i][j] == 0)
                            dca.moveFlags[i] = 0;
                        else
                            dca.moveFlags[i] = 1;
                    }else{
                        if(dca.confirmDatas[i][j] != 0){
                            dca.moveFlags[i] = 1;
                            break;
                        }

                    }
                }
                dcaList.get(i).setMove(dca.moveFlags[i]);
            }
        }
    }

    public void freshAllDcaSolo(){
        // Iterates over dca.solos, so dcaList must have at least that many bars.
        for(int i = 0; i < dca.solos.length; i++){
            dcaList.get(i).setSoloBg(dca.solos[i]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChNameEvent(RecChNameEvent event){
        // 1-based channel number; position 34 and above renames the main bar.
        int pos = event.datas[11] - 1;
        if(pos < 34){
            chsList.get(pos).setBotTv(Const.CH_BOT_TX[pos]);
        }else
            mainBar.setBotTv(Const.CH_BOT_TX[pos]);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeDcaNameEvent(ChangeDcaNameEvent event) {
        if (Const.CUR_PAGE == 24) {
            dca.tvPos = event.pos;
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, CHANGE_DCA_NAME));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmDcaNameEvent(ConfirmDcaNameEvent event){
        if(Const.CUR_PAGE == 24 && Const.CONN){
            // Code 42 sends the new name with the group's confirmed data, which differs from code
            // 43 used for mute and gain.
            tcpConn.notifySendThread(sc.sendDca(42, dca.tvPos, dca.confirmDatas[dca.tvPos], event.name));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-reads all state when the fragment is shown again, because handlers such as
        // onRecFatMainEvent act only while their page is current.
        if(!hidden) {
            freshBars();
            freshDcaMoveStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSlideChangeEvent(SlideChangeEvent event){
        int page = viewPager.getCurrentItem();
        if(event.orient == 0){
            page -= 1;
            if(page < 0)
                page = 0;

        }else{
            page += 1;
            if(page > 6)
                page = 6;
        }
        VDebug.println("page====="+page);

        Const.POS = getChNumFromPage(page);
        if(Const.CONN){
            if(page < 5) {
                Const.CUR_PAGE = Const.MIXER_PAGE;
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, Const.POS+1, 0, 0));
            }
            else {
                Const.CUR_PAGE = 24;
                tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE, page == 5 ? 1 : 9, 0, 0));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event) {
        if(isAdded() && event.type == ChangeLanguageEvent.TO_ALL_FRAGMENT) {
            UpdateUiForLanguage();
        }
    }

    @Override
    protected void UpdateUiForLanguage() {
        for(int i = 0; i < chsList.size(); i++){
            chsList.get(i).setDefTv(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
            chsList.get(i).setMuteText(gb.languageCode == ZH ? ZH_MUTE : EN_MUTE);
            chsList.get(i).setSoloText(gb.languageCode == ZH ? ZH_SOLO : EN_SOLO);

            if(dcaList != null && i < dcaList.size()) {
                dcaList.get(i).setDefTv(gb.languageCode == ZH? Const.ZH_DCA_GROUP_TV[i] : Const.EN_DCA_GROUP_TV[i]);
                dcaList.get(i).setMuteText(gb.languageCode == ZH ? ZH_MUTE : EN_MUTE);
                dcaList.get(i).setSoloText(gb.languageCode == ZH ? ZH_SOLO : EN_SOLO);
            }
        }

        mainBar.setDefTv(gb.languageCode == ZH? ZH_MAIN : EN_MAIN);
        mainBar.setMuteText(gb.languageCode == ZH ? ZH_MUTE : EN_MUTE);
    }

    /**
     * Returns the first channel shown on pages 0–4 (see initFindID). Any other page yields 34, the
     * main channel.
     */
    public byte getChNumFromPage(int page){
        byte ch = 34;
        if(page == 0)
            ch = 0;
        else if(page == 1)
            ch = 8;
        else if(page == 2)
            ch = 16;
        else if(page == 3)
            ch = 26;
        else if(page == 4)
            ch = 24;
        return ch;
    }


    /**
     * Inverse of initFindID's layout. For example, channel 25 maps to page 4 and channel 30 to
     * page 3. Values outside 0–33, including the main channel, fall back to page 0.
     */
    public int getPagerIndex(int chNum){
        int index = 0;
        if(chNum >= 0 && chNum <= 7)
            index = 0;
        else if(chNum >= 8 && chNum <= 15)
            index = 1;
        else if(chNum >= 16 && chNum <= 23)
            index = 2;
        else if(chNum >= 24 && chNum <= 25)
            index = 4;
        else if(chNum >= 26 && chNum <= 33)
            index = 3;


        return index;
    }

}
