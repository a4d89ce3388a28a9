/*
 * Shows the device name, ID and MCU version held in Sgb, and turns each of the three setup buttons
 * into a dialog request posted on EventBus. When a new name or ID is confirmed, or the factory
 * reset is confirmed, the handlers build a command with sc and hand it to UdpLongUtil's send
 * thread, but only while Const.SCONN is true. Incoming change, recall and navigation events only
 * redraw the labels from Sgb, and each of them checks isAdded() first. A factory reset also shows
 * a progress bar, and a scheduled task hides it after LONG_WAIT milliseconds.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.event.ChangeDanteNameEvent;
import com.obdemex.yingshenwen.dm248.event.OpenSnakeDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecIDChangeEvent;
import com.obdemex.yingshenwen.dm248.event.RecSnakeVerEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeConfirmDevNameEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeConfirmIDNameEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeDefOkEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecDevNavEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeRecallEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.TcpConn;
import com.obdemex.yingshenwen.dm248.utils.UdpLongUtil;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetupFragment extends BaseFragment {

    @BindView(R.id.btn_dante_name)
    Button btnName;

    @BindView(R.id.btn_dante_id)
    Button btnID;

    @BindView(R.id.btn_def_set)
    Button btnDefSet;

    @BindView(R.id.sys_tv_title)
    TextView tvManagerTitle;

    @BindView(R.id.sys_dev_name)
    TextView tvDevName;

    @BindView(R.id.sys_dev_id)
    TextView tvDevId;

    @BindView(R.id.sys_soft_title)
    TextView tvSoftTitle;

    @BindView(R.id.sys_product_name)
    TextView tvProName;

    @BindView(R.id.sys_app_ver)
    TextView tvAppVer;

    @BindView(R.id.sys_mcu_ver)
    TextView tvMcuVer;

    @BindView(R.id.sys_mcu_ver_value)
    TextView tvMcuVerValue;

    @BindView(R.id.sys_about_other_title)
    TextView tvAboutTitle;

    @BindView(R.id.sys_cur_can_use)
    TextView tvCurUse;

    @BindView(R.id.def_loading_progress)
    ProgressBar progressBar;




    /** 恢复出厂设置时的等待时长（毫秒） */
    public static final int LONG_WAIT = 8000;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setup_main,container,false);
        // ButterKnife.bind must run before init(), because freshBtnName and freshVersionTv write
        // straight into the bound views and would hit null fields otherwise.
        ButterKnife.bind(this,v);



        init();
        return v;
    }

    /**
     * Fills the name and ID buttons and the MCU version label from the current Sgb values. It runs
     * on view creation, and onHiddenChanged repeats the same two steps when the fragment is shown
     * again.
     */
    public void init(){
        freshBtnName();
        freshVersionTv();
    }

    /**
     * Every receive handler below calls this, so the buttons mirror Sgb.devName and Sgb.devID
     * rather than any event payload.
     */
    public void freshBtnName(){
        btnName.setText(Sgb.devName);
        btnID.setText(Sgb.devID);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The fragment opens no dialog itself. Each button only posts an OpenSnakeDialogEvent with its
     * own type: DEV_TYPE for the name, ID_TYPE for the ID and DEF_TYPE for the reset.
     */
    @OnClick({R.id.btn_dante_name,R.id.btn_dante_id,R.id.btn_def_set})
    public void onClickView(View v){
        if(v.getId()==R.id.btn_dante_name){
            EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.DEV_TYPE));
        }else if(v.getId()==R.id.btn_dante_id){
            EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.ID_TYPE));
        }else if(v.getId()==R.id.btn_def_set){
            EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.DEF_TYPE));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmDevNameEvent(SnakeConfirmDevNameEvent event){
        // When Const.SCONN is false, nothing is sent and nothing changes locally. The button label
        // changes only when a ChangeDanteNameEvent is handled.
        if(Const.SCONN) {
            byte[] d = null;
            d = sc.sendSnakeChangeDevName(event.datas);
            UdpLongUtil.getInstance().notifySendThread(d);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmIDNameEvent(SnakeConfirmIDNameEvent event){
        if(Const.SCONN) {
            byte[] d = null;
           // The ID is left-padded to four digits before it is packed into the command together
           // with Sgb.mac.
           String  s=amendID(event.name);
            TcpConn.gostring("idchange==========",sc.sendSnakeChangeID(s,Sgb.mac));
            d = sc.sendSnakeChangeID(s,Sgb.mac);

            UdpLongUtil.getInstance().notifySendThread(d);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeNameEvent(ChangeDanteNameEvent event){
        // The isAdded() check keeps the handler from touching views while the fragment is not
        // attached.
        if(isAdded()) {

            freshBtnName();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecIDChangeEvent(RecIDChangeEvent event){
        if(isAdded()) {

            freshBtnName();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallEvent(SnakeRecallEvent event){
        if(isAdded()) {

            freshBtnName();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDevNavEvent(SnakeRecDevNavEvent event){
        if(isAdded()) {

            freshBtnName();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, both the name/ID buttons and the version label are reread from Sgb,
        // because otherwise only the event handlers update them.
        if(!hidden){
            if(isAdded()) {

                freshBtnName();
                freshVersionTv();

            }
        }
    }

    /**
     * 补齐ID
     * @param id
     * @return
     */
    public String amendID(String id){
        // Pads with zeros on the left up to four characters. For example, "7" becomes "0007", "42"
        // becomes "0042" and "123" becomes "0123". Strings of four or more characters, and the
        // empty string, are returned unchanged. A null id throws NullPointerException at
        // id.length().
        String result="";
        if(id.length()==1){
            result="000"+id;
        }else if(id.length()==2){
            result="00"+id;
        }else if(id.length()==3){
            result="0"+id;
        }else{
            result=id;
        }
        return result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSnakeVerEvent(RecSnakeVerEvent event){
        if(isAdded()){
            freshVersionTv();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDefOkEvent(SnakeDefOkEvent event){
        // The order is fixed: the wait indicator starts, then UdpLongUtil's def flag is set to
        // true, and only then is the reset command handed to the send thread.
        if(Const.SCONN) {
            showWait(LONG_WAIT);
            UdpLongUtil.getInstance().freshDefFlag(true);
            byte[] d = sc.sendSnakeDefSet();
            UdpLongUtil.getInstance().notifySendThread(d);
        }
    }

    /**
     * Keeps the shared Const.sloadFlag in step with the progress bar's visibility. INVISIBLE
     * rather than GONE keeps the bar's layout space.
     */
    public void showLoading(boolean sloadFlag){
        Const.sloadFlag=sloadFlag;
        progressBar.setVisibility(sloadFlag?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 显示等待提示
     */
    public void showWait(int delay) {
        showLoading(true);
        // The shared BaseActivity executor is rebuilt with five core threads if it has been shut
        // down, because schedule() on a shut-down executor throws RejectedExecutionException.
        if (BaseActivity.sScheduledExecutorService.isShutdown()) {
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.sScheduledExecutorService.schedule(
                new Runnable() {
                    @Override
                    public void run() {
                        // This runs on a pool thread after the delay, which is 8000 ms for the
                        // reset. If the fragment has lost its activity, only the flag is cleared.
                        // Otherwise the bar is hidden through runOnUiThread, because views must be
                        // changed on the main thread.
                        Activity activity = getActivity();
                        if (activity == null) {
                            Const.sloadFlag = false;
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(false);
                            }
                        });

                    }
                }, delay, TimeUnit.MILLISECONDS
        );
    }

    public void freshVersionTv(){
        // Only the version value label is written here; the title views keep their layout text.
        tvMcuVerValue.setText(Sgb.devVer);
    }

}
