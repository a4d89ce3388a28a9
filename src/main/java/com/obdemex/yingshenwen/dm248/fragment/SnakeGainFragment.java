/*
 * Drives a 24-channel gain page. Each channel is a SnakeArcConstraint showing an arc angle, gain
 * text and a 48V on/off state, and a single VoicebarConstraint bar shows the gain of the selected
 * channel. State lives in Sgb: arcPos is the selected channel, gains and v48s hold per-channel
 * values, and v48Pos marks a pending 48V change. Gain and 48V changes go out as SendCommand bytes
 * through UdpLongUtil when Const.SCONN is true; otherwise Sgb is changed and the views are redrawn
 * directly.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.constraint.SnakeArcConstraint;
import com.obdemex.yingshenwen.dm248.constraint.VoicebarConstraint;
import com.obdemex.yingshenwen.dm248.event.ClickChEvent;
import com.obdemex.yingshenwen.dm248.event.OpenSnakeDialogEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeConfirmChNameEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecChNameEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecDevNavEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecGainEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecV48Event;
import com.obdemex.yingshenwen.dm248.event.SnakeRecallEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeV48BtnEnterEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeV48OnOffEvent;
import com.obdemex.yingshenwen.dm248.event.VoiceBarIDWithAngle;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.SendCommand;
import com.obdemex.yingshenwen.dm248.utils.TcpConn;
import com.obdemex.yingshenwen.dm248.utils.UdpLongUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnakeGainFragment extends BaseFragment {

    @BindView(R.id.gain_voice_bar)
    VoicebarConstraint voiceCs;

    /**
     * The 24 channel views are bound in this order, so list index i lines up with Sgb.gains[i],
     * Sgb.v48s[i] and Const.SNAKE_CH_TOP_TX[i].
     */
    @BindViews({R.id.ch1,R.id.ch2,R.id.ch3,R.id.ch4,R.id.ch5,R.id.ch6,R.id.ch7,R.id.ch8,R.id.ch9,R.id.ch10,R.id.ch11,R.id.ch12,R.id.ch13,R.id.ch14,R.id.ch15,R.id.ch16,R.id.ch17,R.id.ch18,R.id.ch19,
            R.id.ch20,R.id.ch21,R.id.ch22,R.id.ch23,R.id.ch24})
    List<SnakeArcConstraint> listBtns;

    /** 增益总档数 */
    public static final int GAIN_TOTAL = 128-4;

    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.snake_gain_main,container,false);
        unbinder = ButterKnife.bind(this,v);
        init();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views when the view hierarchy is destroyed. Setting unbinder
        // to null keeps a repeat call from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void init(){
        initDatas();
    }

    public void initDatas(){
        // Gives each channel view its index and bottom title, then applies the selection
        // highlight, the 48V states and the gains from Sgb.
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setTitleBot(Const.SNAKE_CH_TOP_TX[i]);
            listBtns.get(i).setIndex(i);
        }
        freshBg(listBtns,Sgb.arcPos);
        freshAllV48();
        freshAllGain();
    }

    @OnClick({R.id.ch1,R.id.ch2,R.id.ch3,R.id.ch4,R.id.ch5,R.id.ch6,R.id.ch7,R.id.ch8,R.id.ch9,R.id.ch10,R.id.ch11,R.id.ch12,R.id.ch13,R.id.ch14,R.id.ch15,R.id.ch16,R.id.ch17,R.id.ch18,R.id.ch19,
            R.id.ch20,R.id.ch21,R.id.ch22,R.id.ch23,R.id.ch24})
    public void onClickView(View v){
        // Each channel view's tag must be a String holding its decimal index; for example, "5"
        // selects index 5. Any other tag throws when it is cast or parsed.
        Sgb.arcPos=Integer.parseInt(((String)v.getTag()));
        freshBar(Sgb.arcPos);
        freshBg(listBtns,Sgb.arcPos);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceBarEvent(VoiceBarIDWithAngle event){
        int pos= event.index;
        int gain = event.ID;
        int ang = event.angleID;

        // Only bar events from OTHER_PAGE are handled here. When connected, only the gain command
        // for channel pos is queued and Sgb.gains is left unchanged. When offline, the new gain is
        // stored and both the bar and that channel's arc are redrawn.
        if(event.page==Const.OTHER_PAGE) {
            if (Const.SCONN) {
                UdpLongUtil.getInstance().notifySendThread(SendCommand.getInstance().sendSnakeGain(pos, gain));
            } else {
                Sgb.gains[pos] = gain;
                freshBar(pos);
                freshArc(pos, ang, getGainTv(Sgb.gains[pos]));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecGainEvent(SnakeRecGainEvent event){

        // Byte 11 of the payload is the channel index. The gain shown is read back from Sgb.gains,
        // not from this event.
        byte pos=event.datas[11];
        freshBar(pos);
        freshArc(pos,getAngleID(Sgb.gains[pos]),getGainTv(Sgb.gains[pos]));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickChEvent(ClickChEvent event){
        int pos= event.pos;
        // Type 0 selects the channel; any other type requests the channel-name dialog.
        if(event.type==0){
            Sgb.arcPos= pos;
            freshBar(Sgb.arcPos);
            freshBg(listBtns,Sgb.arcPos);
        }else{
            EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.CH_TYPE));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onV48BtnEvent(SnakeV48OnOffEvent event){
        int pos= event.index;
        Sgb.v48Pos=pos;
        VDebug.println("pos=====" + pos+"======Sgb.arcPos==="+Sgb.arcPos+"====v48==="+Sgb.v48s[pos]);
        // Tapping the channel that is already selected toggles 48V. Turning it on only posts a
        // V48_TYPE dialog request, and onV48EnterEvent later uses the v48Pos saved above. Turning
        // it off happens at once: the command is sent when connected, or the switch is redrawn
        // when offline. Tapping any other channel only selects it.
        if(pos==Sgb.arcPos){
            //点击弹出48V弹出框
            if(Sgb.v48s[pos]==0) {
                EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.V48_TYPE));
            }else{
                Sgb.v48s[pos]=0;
                if(Const.SCONN){
                    UdpLongUtil.getInstance().notifySendThread(SendCommand.getInstance().sendSnakeV48(pos,Sgb.v48s[pos]));
                }else {
                    freshOnOff(pos);
                }
            }
        }else{
            Sgb.arcPos=pos;
            freshBg(listBtns,Sgb.arcPos);
            freshBar(Sgb.arcPos);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecV48Event(SnakeRecV48Event event){
        // Byte 11 is used directly as the channel index, and the state drawn is whatever Sgb.v48s
        // holds for that channel.
        freshOnOff(event.datas[11]);
    }


    public void freshBg(List<SnakeArcConstraint> list,int index){
        // isAdded() is checked because getActivity() supplies the resources. The channel at index
        // gets clickgradient and every other channel gets linegradientbg, so exactly one is
        // highlighted when index is in 0..23.
        if(isAdded()) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setBackground(getActivity().getResources().getDrawable(i == index ? R.drawable.clickgradient : R.drawable.linegradientbg));

            }
        }
    }

    public void freshBar(int index){
        // The single bar is reused for whichever channel is shown. Its page is set to OTHER_PAGE,
        // then it is reset with the GAIN_TOTAL range and that channel's gain and index, and its
        // title and gain text are filled in.
        voiceCs.setPage(Const.OTHER_PAGE);
        voiceCs.resetBar(GAIN_TOTAL,Sgb.gains[index],index,0);
        voiceCs.freshBarTitleValue(Const.SNAKE_CH_TOP_TX[index], getGainTv(Sgb.gains[index]));
    }

    public void freshArc(int pos,int angle,String gainTx){
        listBtns.get(pos).freshAngleText(angle,gainTx);
    }
    public void freshOnOff(int pos){

        listBtns.get(pos).freshOnOff(Sgb.v48s[pos]);

    }

    /**
     * 刷新所有开关
     */
    public void freshAllV48(){
        // The fixed count of 24 matches the 24 bound channel views.
        for (int i = 0; i < 24; i++) {
            listBtns.get(i).freshOnOff(Sgb.v48s[i]);
        }
    }

    /**
     * 返回增益角
     * @param gain
     * @return
     */
    public int getAngleID(int gain){
        // Scales a gain in 0..GAIN_TOTAL (124) to 0..300 with integer division, multiplying first.
        // For example, gain 62 gives 18600/124 = 150, gain 124 gives 300, and gain 1 gives 2.
        return ((gain*300)/GAIN_TOTAL);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onV48EnterEvent(SnakeV48BtnEnterEvent event){
        // Both branches turn 48V on for the channel that onV48BtnEvent saved in Sgb.v48Pos. When
        // connected, the command is sent; when offline, the switch is redrawn.
        if(Const.SCONN) {
            Sgb.v48s[Sgb.v48Pos]=1;
            UdpLongUtil.getInstance().notifySendThread(SendCommand.getInstance().sendSnakeV48(Sgb.v48Pos,Sgb.v48s[Sgb.v48Pos]));
        }else{
            Sgb.v48s[Sgb.v48Pos]=1;
            freshOnOff(Sgb.v48Pos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmChNameEvent(SnakeConfirmChNameEvent event){
        // The new name is sent for the currently selected channel, Sgb.arcPos. Offline, nothing
        // happens.
        if(Const.SCONN) {

            TcpConn.gostring("---------ch1---------",sc.sendSnakeChangeChName(Sgb.arcPos,event.datas));
            UdpLongUtil.getInstance().notifySendThread(sc.sendSnakeChangeChName(Sgb.arcPos,event.datas));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChNameEvent(SnakeRecChNameEvent event){
        if(isAdded()) {
            // Byte 11 holds a 1-based channel number, so 1 maps to index 0 and 24 to index 23. The
            // title shown is read from Const.SNAKE_CH_TOP_TX, not from the payload.
            int ch=event.datas[11]-1;
            listBtns.get(ch).setTitleBot(Const.SNAKE_CH_TOP_TX[ch]);
            voiceCs.freshBarTitleValue(Const.SNAKE_CH_TOP_TX[ch], getGainTv(Sgb.gains[ch]));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallEvent(SnakeRecallEvent event){
        // A recall can change every channel, so the titles, the 48V switches and all gains are
        // redrawn.
        if(isAdded()) {
            freshAllBotTv();
            freshAllV48();
            freshAllGain();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDevNavEvent(SnakeRecDevNavEvent event){
        if(isAdded()) {
            freshAllBotTv();
            freshAllV48();
            freshAllGain();
        }
    }

    public void freshAllBotTv(){
        for (int i = 0; i < listBtns.size(); i++) {
            listBtns.get(i).setTitleBot(Const.SNAKE_CH_TOP_TX[i]);
        }
    }

    public void freshAllGain(){
        // The bar shows the selected channel. Every arc takes its angle from getAngleID and its
        // text from getGainTv, both based on that channel's stored gain.
        freshBar(Sgb.arcPos);
        for (int i = 0; i < 24; i++) {
            freshArc(i,getAngleID(Sgb.gains[i]),getGainTv(Sgb.gains[i]));
        }
    }

}
