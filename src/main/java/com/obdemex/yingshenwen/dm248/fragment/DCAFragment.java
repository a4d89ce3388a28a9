/*
 * Shows twelve DCA group buttons and a strip of 34 small faders, and edits which faders belong to
 * the selected group (dca.pos). Tapping a fader toggles its membership in the group's temporary
 * row, dca.tempDatas, mirrors the change onto a linked partner channel and, while connected, sends
 * command 43. Set copies the temporary row into dca.confirmDatas and sends command 42 plus an
 * active-group flag, while Clear goes through an alert dialog whose ClearDcaEvent zeroes both
 * rows. EventBus handlers on the main thread redraw buttons, membership, names and meters from the
 * shared dca, meter and Const state.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.DcaBtnConstraint;
import com.obdemex.yingshenwen.dm248.constraint.SmallFaderConstraint;
import com.obdemex.yingshenwen.dm248.event.ChangeDcaNameEvent;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.ClearDcaEvent;
import com.obdemex.yingshenwen.dm248.event.ConfirmDcaNameEvent;
import com.obdemex.yingshenwen.dm248.event.DcaBtnEvent;
import com.obdemex.yingshenwen.dm248.event.MetersEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.RecGroupSetEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DCAFragment extends BaseFragment {

    /**
     * The list index is the group position that init gives each button, and it indexes the Const
     * DCA label arrays.
     */
    @BindViews({R.id.dca_btn_dca1, R.id.dca_btn_dca2, R.id.dca_btn_dca3, R.id.dca_btn_dca4,
            R.id.dca_btn_dca5, R.id.dca_btn_dca6, R.id.dca_btn_dca7, R.id.dca_btn_dca8,
            R.id.dca_btn_dca9, R.id.dca_btn_dca10, R.id.dca_btn_dca11, R.id.dca_btn_dca12})
    List<DcaBtnConstraint> dcaBtns ;

    /**
     * Order is ch1 to ch24, fx1, fx2, aux1 to aux8, so list index i is column i of every dca data
     * row and of meter.meters.
     */
    @BindViews({R.id.small_fade_ch1, R.id.small_fade_ch2, R.id.small_fade_ch3, R.id.small_fade_ch4, R.id.small_fade_ch5, R.id.small_fade_ch6, R.id.small_fade_ch7, R.id.small_fade_ch8,
            R.id.small_fade_ch9, R.id.small_fade_ch10, R.id.small_fade_ch11, R.id.small_fade_ch12, R.id.small_fade_ch13, R.id.small_fade_ch14, R.id.small_fade_ch15, R.id.small_fade_ch16,
            R.id.small_fade_ch17, R.id.small_fade_ch18, R.id.small_fade_ch19, R.id.small_fade_ch20, R.id.small_fade_ch21, R.id.small_fade_ch22, R.id.small_fade_ch23, R.id.small_fade_ch24,
            R.id.small_fade_ch_fx1, R.id.small_fade_ch_fx2, R.id.small_fade_aux1, R.id.small_fade_aux2, R.id.small_fade_aux3, R.id.small_fade_aux4, R.id.small_fade_aux5, R.id.small_fade_aux6,
            R.id.small_fade_aux7, R.id.small_fade_aux8})
    List<SmallFaderConstraint> faderLists;

    @BindView(R.id.dca_set)
    Button btnDcaSet;

    @BindView(R.id.dca_clear)
    Button btnDcaClear;

    /**
     * Dialog code carried by OpenDialogEvent to pick which alert to open.
     */
    public static final int CLEAR_DCA = 6;


    public static final int CHANGE_DCA_NAME = 10;
    public int etLostFocusPos ;
    public int etDcaPos ;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.dca_main,container,false);
        // Binding must come before init, which reads the bound lists.
        ButterKnife.bind(this,view);

        init();

        return view;
    }


    /**
     * Each Const label array read here needs at least 12 (buttons) or 34 (faders) entries, or
     * indexing throws.
     */
    public void init() {
        for (int i = 0; i < dcaBtns.size(); i++) {
            dcaBtns.get(i).setPos(i);
            dcaBtns.get(i).setTitle(gb.languageCode==ZH ? Const.ZH_DCA_GROUP_TV[i]: Const.EN_DCA_GROUP_TV[i]);
            dcaBtns.get(i).setBotTv(Const.DCA_GROUP_BOT_TV[i]);
        }

        for (int i = 0; i < faderLists.size(); i++) {
            faderLists.get(i).setMove(false);
            faderLists.get(i).setBotTv(gb.languageCode == ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i]);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDcaSetEvent(RecGroupSetEvent event){
        // Events are ignored unless the DCA page is current.
        if(Const.CUR_PAGE==Const.DCA_PAGE){
            // Byte 11 holds a 1-based group number; for example 3 gives pos 2, lighting the third
            // button, so it must be 1 to 12.
            int pos = event.datas[11] - 1;
            freshBtn(pos);
            // Type 0 shows temporary membership, any other type the confirmed one.
            freshFaders(pos,event.type);
            freshDcaName(pos);
        }
    }

    public void freshDcaName(int pos){
        dcaBtns.get(pos).setBotTv(Const.DCA_GROUP_BOT_TV[pos]);
    }

    /**
     * Iterates over the temp row length, which must not exceed the 34 faders.
     */
    public void freshFaders(int pos,int type) {
        for (int i = 0; i < dca.tempDatas[pos].length; i++) {
            if(type==0) faderLists.get(i).setClick( (dca.tempDatas[pos][i] == 1) );
            else faderLists.get(i).setClick( (dca.confirmDatas[pos][i] == 1) );
        }
    }


    /**
     * Lights only the button whose index equals click; a value outside 0 to 11 leaves every button
     * unlit.
     */
    public void freshBtn(int click) {
        for (int i = 0; i < dcaBtns.size(); i++) {
            dcaBtns.get(i).changeClick(click == i);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event){
        if(Const.CUR_PAGE==Const.DCA_PAGE){
            // Redraws from the stored group and its unconfirmed row.
            freshBtn(dca.pos);
            freshFaders(dca.pos,0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDcaBtnEvent(DcaBtnEvent event) {
        int dcaBtnPos = event.pos;
        // Only type 0 presses are forwarded, as a shortcut-page change for this page and button.
        if(event.type!=0) return;
        if(Const.CONN)tcpConn.notifySendThread(sc.changeShortCutPage(Const.CUR_PAGE,dcaBtnPos,0,0));
    }


    @OnClick({ R.id.small_fade_ch1,R.id.small_fade_ch2, R.id.small_fade_ch3, R.id.small_fade_ch4, R.id.small_fade_ch5, R.id.small_fade_ch6, R.id.small_fade_ch7, R.id.small_fade_ch8,
            R.id.small_fade_ch9, R.id.small_fade_ch10, R.id.small_fade_ch11, R.id.small_fade_ch12, R.id.small_fade_ch13, R.id.small_fade_ch14, R.id.small_fade_ch15, R.id.small_fade_ch16,
            R.id.small_fade_ch17, R.id.small_fade_ch18, R.id.small_fade_ch19, R.id.small_fade_ch20, R.id.small_fade_ch21, R.id.small_fade_ch22, R.id.small_fade_ch23, R.id.small_fade_ch24,
            R.id.small_fade_ch_fx1, R.id.small_fade_ch_fx2, R.id.small_fade_aux1, R.id.small_fade_aux2, R.id.small_fade_aux3, R.id.small_fade_aux4, R.id.small_fade_aux5, R.id.small_fade_aux6,
            R.id.small_fade_aux7, R.id.small_fade_aux8})
    public void onClickMidView(View view) {
        // Each fader's tag must be the numeric string of its list index.
        int pos = Integer.parseInt((String) view.getTag());
        // Toggles membership: 0 becomes 1, and any nonzero value becomes 0.
        dca.tempDatas[dca.pos][pos] = ( dca.tempDatas[dca.pos][pos]==0 ) ? 1:0;

        // If either channel of a linked pair has link set to 1, the partner takes the same value,
        // keeping the pair in one group together.
        if(chs[pos].link==1 || chs[getLinkPos(pos)].link==1) {
            dca.tempDatas[dca.pos][getLinkPos(pos)] = dca.tempDatas[dca.pos][pos];
        }
        // Command 43 carries the unconfirmed row and the current name; offline, the change stays
        // local.
        if(Const.CONN)tcpConn.notifySendThread(sc.sendDca(43,dca.pos,dca.tempDatas[dca.pos],Const.DCA_GROUP_BOT_TV[dca.pos]));
    }

    @OnClick({R.id.dca_set,R.id.dca_clear})
    public void onClickBtn(View view) {
        if (view.getId() == R.id.dca_set) {
            int pos = dca.pos;
            // Copies confirmDatas' row length, so the temp row must be at least as long.
            System.arraycopy(dca.tempDatas[pos], 0, dca.confirmDatas[pos], 0, dca.confirmDatas[pos].length);
            // Sends the confirmed row as command 42, then whether the group has any member.
            if(Const.CONN)sendDoubleCMD(sc.sendDca(42,pos,dca.confirmDatas[pos],Const.DCA_GROUP_BOT_TV[pos]),sc.sendActiveGroup(pos,checkDcaSel(pos)));
        } else if (view.getId() == R.id.dca_clear) {
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,CLEAR_DCA));
        }
    }

    /**
     * Returns 1 if any entry before the last is nonzero or the last equals exactly 1; for example
     * [0,1,0] gives 1, [0,0,2] gives 0, and an empty row gives 0.
     */
    public int checkDcaSel(int pos){
        for (int i = 0; i < dca.confirmDatas[pos].length; i++) {
            if(i==dca.confirmDatas[pos].length-1){
                return dca.confirmDatas[pos][i]==1 ? 1 : 0;
            }else{
                if(dca.confirmDatas[pos][i]!=0) return 1;
            }
        }
        return 0;
    }



    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onClearDcaEvent(ClearDcaEvent event){
        // Clears the selected group, not one named by the event.
        int pos =dca.pos;
        clearDcaDatas(pos);
        // Both rows are now all zero; command 43 is sent with the temporary row, then command 42
        // with the confirmed one.
        if(Const.CONN)sendDoubleCMD(sc.sendDca(43,pos,dca.tempDatas[pos],Const.DCA_GROUP_BOT_TV[pos]),sc.sendDca(42,pos,dca.confirmDatas[pos],Const.DCA_GROUP_BOT_TV[pos]));
    }

    private void clearDcaDatas(int pos){
        // Bounded by the temp row length; the confirmed row must be at least as long.
        for (int i = 0; i < dca.tempDatas[pos].length; i++) {
            dca.tempDatas[pos][i]=0;
            dca.confirmDatas[pos][i]=0;
        }
    }




    /**
     * True when every character is printable ASCII (32 to 126), for example "Mix 1" gives true and
     * "é" (233) false; an empty string gives true.
     */
    public boolean identyAscII(String ct) {
        //32-126
        if (ct.length() > 0) {
            for (int i = 0; i < ct.length(); i++) {
                char ch = ct.charAt(i);
                if (ch < 32 || ch > 126) {
                    return false;
                }
            }
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeDcaNameEvent(ChangeDcaNameEvent event){
        // Stores the group whose name is being edited so the later confirm event knows which one
        // to send.
        if(Const.CUR_PAGE==13){
            dca.tvPos =event.pos;
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,CHANGE_DCA_NAME));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmDcaNameEvent(ConfirmDcaNameEvent event){
        if(Const.CUR_PAGE==13 && Const.CONN){
            // Sends the confirmed row with the new name; Const.DCA_GROUP_BOT_TV is not changed
            // here.
            tcpConn.notifySendThread(sc.sendDca(42,dca.tvPos,dca.confirmDatas[dca.tvPos],event.name));
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecMeterEvent(MetersEvent event) {

        // Skips updates while detached, when the bound views are unusable; meter i drives fader i
        // through getTransMeter.
        if(isAdded()){
            for (int i = 0; i < faderLists.size(); i++) {
                faderLists.get(i).setMeterCount(getTransMeter(meter.meters[i]));
            }
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Redraws group names when the fragment is shown again, as they may have changed while it
        // was hidden.
        if(isAdded() && !hidden){
            for (int i = 0; i < dcaBtns.size(); i++) {
                dcaBtns.get(i).setBotTv(Const.DCA_GROUP_BOT_TV[i]);
            }
        }

    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event){
        if(isAdded() && event.type==ChangeLanguageEvent.TO_ALL_FRAGMENT)UpdateUiForLanguage();
    }


    /**
     * Looks up a string resource named tv_dca_N with N = index + 1, so index 0 finds tv_dca_1;
     * getIdentifier returns 0 when none exists.
     */
    public int getDcaID(int index){
        //将dca命名为string.xml的tv_dca_1,tv_dca_2...
        int nameResId = getResources().getIdentifier("tv_dca_"+(index+1), "string", getActivity().getPackageName());
        return nameResId;
    }

    @Override
    protected void UpdateUiForLanguage() {

        for (int i = 0; i < dcaBtns.size(); i++) {
            dcaBtns.get(i).setTitle(gb.languageCode==ZH ? Const.ZH_DCA_GROUP_TV[i]: Const.EN_DCA_GROUP_TV[i]);
        }

        for (int i = 0; i < faderLists.size(); i++) {
            faderLists.get(i).setBotTv( gb.languageCode==ZH ? Const.ZH_CH_TOP_TX[i] : Const.EN_CH_TOP_TX[i] );
        }

        // Reloads button texts from resources so they follow the newly selected language.
        btnDcaSet.setText(R.string.btn_dca_set);
        btnDcaClear.setText(R.string.btn_dca_clear);

    }

}
