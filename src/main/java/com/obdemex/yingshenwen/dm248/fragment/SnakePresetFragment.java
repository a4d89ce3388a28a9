/*
 * Shows a list of preset names, switchable between device presets and local presets, and lets the
 * user save, load or delete the selected slot. Button clicks post dialog-opening events on
 * EventBus, and the confirmation events come back to the @Subscribe handlers on the main thread.
 * For the device list, a handler builds a command byte array and hands it to the UDP send thread,
 * but only while Const.SCONN is set. For the local list, it reads, writes or deletes a file under
 * Const.SCENE_SD_PATH. Every handler reads presetType and adapter.selection to decide which list
 * and slot it acts on, and showWait blocks input for a set time through Const.sloadFlag and the
 * progress bar.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.adapter.ListOtherPresetAdapter;
import com.obdemex.yingshenwen.dm248.dialog.SnakeLoadSucDevEvent;
import com.obdemex.yingshenwen.dm248.domain.SnakeScenData;
import com.obdemex.yingshenwen.dm248.event.OpenSnakeDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecSnakeSavePreEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeDelPreSucEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeDelPresetEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeLoadConfirmEvent;
import com.obdemex.yingshenwen.dm248.event.SnakeSavePreNameEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.InputUtil;
import com.obdemex.yingshenwen.dm248.utils.OutputUtil;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.UdpLongUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.io.File;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnakePresetFragment extends BaseFragment {

    public final static int CN = 0;
    public final static int EN = 1;
    /**
     * Wait in milliseconds used for load commands; device deletes wait 3000 instead.
     */
    public final static int LONG_WAIT = 9000;
    @BindView(R.id.btn_preset_save)
    Button btnSave;
    @BindView(R.id.btn_preset_load)
    Button btnLoad;
    @BindView(R.id.btn_preset_del)
    Button btnDel;
    @BindView(R.id.preset_list)
    ListView listView;
    @BindView(R.id.preset_loading_progress)
    ProgressBar progressBar;
    private InputUtil inputUtil;
    ListOtherPresetAdapter adapter;
    String[] preNames = new String[24];
    /**
     * Initial selection handed to the adapter in init; nothing in this class assigns it, so it
     * stays 0 unless set from outside.
     */
    public int presetPos;
    @BindView(R.id.pre_tv_title)
    TextView preTvTitle;
    @BindView(R.id.snake_pre_btn_device)
    TextView tvPreDev;
    @BindView(R.id.snake_pre_btn_pad)
    TextView tvPreNav;
    /**
     * 0 (DEVTYPE) means the device list is shown and 1 (NAVTYPE) the local list; save, load and
     * delete all branch on it.
     */
    public int presetType = 0;
    private OutputUtil outputUtil;
    public final static int DEVTYPE = 0;
    public final static int NAVTYPE = 1;

    /**
     * Marker name for an unused slot: load and delete refuse a slot holding it, and a local delete
     * writes it back.
     */
    public final static String STREMP = "---EMPTY---";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.snake_preset_main, container, false);
        ButterKnife.bind(this, view);
        // init must run after bind because it sets the adapter on the bound listView.
        init();
        return view;
    }

    public void init(){
        // Local names are filled from disk before the adapter is built, even though the adapter
        // starts on the device list.
        loadLocalPresetNames();
        inputUtil = new InputUtil();
        outputUtil = new OutputUtil();
        adapter = new ListOtherPresetAdapter(getActivity(),Sgb.devPreNames,presetPos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only records the row; save, load and delete later use adapter.selection as
                // the slot index.
                adapter.selection = position;
                adapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Returns the language code of the current configuration, such as "en"; needs an attached
     * activity.
     */
    public String getLocale(){
        String language = getActivity().getResources().getConfiguration().locale.getLanguage();
        return language;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_preset_save,R.id.btn_preset_load,R.id.btn_preset_del,
        R.id.cs_snake_pre_dev,R.id.cs_snake_pre_nav})
    public void onClickView(View view){
        // Save always opens its dialog, while load and delete open theirs only if the selected
        // slot is not STREMP and toast otherwise. The two tabs set presetType, repaint the tab
        // backgrounds and swap the list data.
        if(view.getId() == R.id.btn_preset_save){
            EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.SAVE_PRE_TYPE));
        }else if(view.getId() == R.id.btn_preset_load){
                if(checkPresetItem(presetType,adapter.selection)){
                    EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.LOAD_PRE_TYPE));
                }else{
                    ToastUtil.showToast(getActivity(),getResources().getString(R.string.toast_pre_empty));
                }
        }else if(view.getId() == R.id.btn_preset_del){
            if(checkPresetItem(presetType,adapter.selection)){
                EventBus.getDefault().post(new OpenSnakeDialogEvent(Const.DEL_PRE_TYPE));
            }else{
                ToastUtil.showToast(getActivity(),getResources().getString(R.string.toast_pre_empty));
            }
        }else if(view.getId() == R.id.cs_snake_pre_dev){
            presetType = 0;
            freshPreBtn(0);
            changePreList(0);
        }else if(view.getId() == R.id.cs_snake_pre_nav){
            presetType = 1;
            freshPreBtn(1);
            changePreList(1);
        }
    }

    public void freshPreBtn(int btnPos){
        // Any value other than DEVTYPE highlights the local tab.
        if(btnPos == DEVTYPE){
            tvPreDev.setBackground(getActivity().getResources().getDrawable(R.drawable.checked));
            tvPreNav.setBackground(getActivity().getResources().getDrawable(R.drawable.unchecked));
        }else {
            tvPreDev.setBackground(getActivity().getResources().getDrawable(R.drawable.unchecked));
            tvPreNav.setBackground(getActivity().getResources().getDrawable(R.drawable.checked));
        }
    }

    public void changePreList(int btnPos){
        if(btnPos == DEVTYPE){
            // Passes 0 with the new array, so the previous row index is not carried over to the
            // other list.
            adapter.resetDatas(Sgb.devPreNames,0);
        }else {
            adapter.resetDatas(Sgb.navPreNames,0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavePreEvent(SnakeSavePreNameEvent event){
       // The device branch only sends the slot and event.datas, and the displayed name changes
       // elsewhere; the local branch writes a snapshot built by copyData2ScenData.
       if(presetType == 0){//设备
           if(Const.SCONN){
               byte[] scmd = sc.sendSnakeSavePreset(adapter.selection,event.datas);
               UdpLongUtil.getInstance().notifySendThread(scmd);
           }
       }else{  //本地
           String dirPath = Const.SCENE_SD_PATH;
           // The list entry changes only after the write succeeds.
           // The file name is "<name>@<slot>", so "Live" saved in slot 3 becomes "Live@3".
           boolean isWriteSuc = outputUtil.writObjectIntoSDcard(dirPath, event.name+"@"+adapter.selection, copyData2ScenData());
           if(isWriteSuc){
               Sgb.navPreNames[adapter.selection] = event.name;
               ToastUtil.showToast(getActivity(),getResources().getString(R.string.toast_save_suc));
               adapter.notifyDataSetChanged();
           }else{
               ToastUtil.showToast(getActivity(),getResources().getString(R.string.toast_save_fail));
           }
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelPreEvent(SnakeDelPresetEvent event){
       // A device delete sends the command and waits for onSnakeDelPreSucEvent to refresh the
       // list. A local delete marks the slot STREMP only if the matching file was found.
       if(presetType == 0){//设备
           if(Const.SCONN){
               showWait(3000);
               byte[] scmd = sc.sendDelSnakeDevPre(adapter.selection);
               UdpLongUtil.getInstance().notifySendThread(scmd);
           }
       }else{
           boolean isDelSuc = delLocalPresetName(adapter.selection);
           if(isDelSuc){
               ToastUtil.showToast(getActivity(),getResources().getString(R.string.toast_del_suc));
               Sgb.navPreNames[adapter.selection] = STREMP;
               adapter.notifyDataSetChanged();
           }else{
            ToastUtil.showToast(getActivity(),getResources().getString(R.string.toast_del_fail));
           }
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnakeDelPreSucEvent(SnakeDelPreSucEvent event){
        // isAdded skips the refresh when the fragment is no longer attached.
        if(this.isAdded() && presetType == DEVTYPE){
            // Refreshes from the device list only while the device list is shown.
            adapter.resetDatas(Sgb.devPreNames,adapter.selection);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadConfirmEvent(SnakeLoadConfirmEvent event){
        // Device loads send the slot index, while local loads read the saved file and send its
        // contents.
        if(presetType == 0){//设备
            if(Const.SCONN){
                showWait(LONG_WAIT);
                byte[] scmd = sc.sendSnakeLoadDev(adapter.selection);
                UdpLongUtil.getInstance().notifySendThread(scmd);
            }
        }else {
            executeLocLoad(adapter.selection);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSavePresetEvent(RecSnakeSavePreEvent event){
        // Only redraws; the names themselves are updated outside this class.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSnakeLoadSucEevEvent(SnakeLoadSucDevEvent event){
        VDebug.println("进入onSnakeLoadSucEevEvent");
        if(this.isAdded()){
            // Only byte 16 equal to 1 triggers the follow-up command, sent 8000 ms later on the
            // shared executor.
            if(event.datas[16] == 1){
                VDebug.println("进入onSnakeLoadSucEevEvent=1");
                BaseActivity.sScheduledExecutorService.schedule(new Runnable() {
                    @Override
                    public void run() {
                        byte[] scmd = sc.sendSRecall();
                        UdpLongUtil.getInstance().notifySendThread(scmd);
                    }
                },8000,TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Pads or cuts the device name to 16 code units and each channel name to 8. It loops over
     * Sgb.gains.length, so v48s, chNames and SNAKE_CH_TOP_TX must be at least that long.
     */
    public Object copyData2ScenData(){
        SnakeScenData scenData = new SnakeScenData();
        scenData.devName = getByteName(Sgb.devName,16);
        for(int i=0;i<Sgb.gains.length;i++){
            scenData.gains[i] = Sgb.gains[i];
            scenData.v48s[i] = Sgb.v48s[i];
            scenData.chNames[i] = getByteName(Const.SNAKE_CH_TOP_TX[i], 8);
        }
        return scenData;
    }


    /**
     * Rebuilds navPreNames from file names of the form "<name>@<slot>", so "Live@3" puts "Live" at
     * index 3. A missing directory leaves the array unchanged. Any exception, such as a name
     * without a numeric suffix or a slot out of range, ends the scan and keeps the entries set so
     * far.
     */
    public void loadLocalPresetNames(){
        try{
            String dirPath = Const.SCENE_SD_PATH;
            File f = new File(dirPath);
            if (!f.exists()) {
                return;
            }
            File fa[] = f.listFiles();
            if (fa != null) {
                for (int i = 0; i < fa.length; i++) {
                    Sgb.navPreNames[getSaveLocPos(fa[i].getName())]=(getSaveLocName(fa[i].getName()));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            VDebug.println("读取本地预设名字异常");
        }
    }

    public int getSaveLocPos(String saveNameAndPos){
        // Splitting at the last '@' lets names contain '@': "a@b@5" gives slot 5 and name "a@b".
        String splist = saveNameAndPos.substring(saveNameAndPos.lastIndexOf("@")+1,saveNameAndPos.length());
        return Integer.parseInt(splist);
    }

    public String getSaveLocName(String saveNameAndPos){
        String splist = saveNameAndPos.substring(0,saveNameAndPos.lastIndexOf("@"));
        return splist;
    }

    /**
     * Returns false only when the entry equals STREMP; selection must be a valid index into the
     * chosen array.
     */
    public boolean checkPresetItem(int type,int selection){
       boolean isLoad = true;
       if(type==DEVTYPE){
           if(Sgb.devPreNames[selection].equals(STREMP)){
               isLoad = false;
           }
       }else {
           if(Sgb.navPreNames[selection].equals(STREMP)){
               isLoad = false;
           }
       }
       return isLoad;
    }

    public boolean delLocalPresetName(int pos){
        try{
            String dirPath = Const.SCENE_SD_PATH;
            // The match is against getAbsolutePath, so dirPath joined directly to "<name>@<pos>"
            // must equal the absolute path that listFiles reports.
            String loadDelFileName = dirPath+getLoadDelName(Sgb.navPreNames[pos],pos);
            File f = new File(dirPath);
            if (!f.exists()) {
                return false;
            }
            File fa[] = f.listFiles();
            if (fa != null) {
                for (int i = 0; i < fa.length; i++) {
                    if(loadDelFileName.equals(fa[i].getAbsolutePath())){
                        fa[i].delete();
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            VDebug.println("删除本地预设名字异常");
        }
        return false;
    }

    /**
     * Builds the same "<name>@<slot>" form used when saving, for example "Live" and 3 give
     * "Live@3".
     */
    public String getLoadDelName(String realName, int pos){
        String splist = realName+"@"+pos;
        return splist;
    }

    public void executeLocLoad(int selection){
        // The object read back is cast to SnakeScenData and is sent only while Const.SCONN is set.
        String loadDelFileName = getLoadDelName(Sgb.navPreNames[selection],selection);
        SnakeScenData data = (SnakeScenData) inputUtil.readObjectFromSdCard(loadDelFileName,Const.SCENE_SD_PATH);
        VDebug.println("data======="+data);
        if(Const.SCONN){
            showWait(LONG_WAIT);
            byte[] scmd = sc.sendSnakeLoadScene(data);
            UdpLongUtil.getInstance().notifySendThread(scmd);
        }
    }


    // 当字节数组不够长度时，补足空格
    public int[] getByteName(String nameString, int size) {
        char[] chars=nameString.toCharArray();
        int[] fillNameInts = new int[size];
        for(int i=0;i<size;i++){
            if(i<chars.length){
                fillNameInts[i]=(int)chars[i];
            }else{
                fillNameInts[i]=0x20;
            }
        }
        return fillNameInts;
    }
    public void showLoading(boolean isLoading){
        // Const.sloadFlag follows the progress bar's visibility.
        Const.sloadFlag = isLoading;
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    }

    public void showWait(int time){//禁止操作的时间
        showLoading(true);
        // Recreates the shared executor with five threads if it was shut down, since a shut-down
        // executor rejects new tasks.
        if (BaseActivity.sScheduledExecutorService.isShutdown()) {
            BaseActivity.sScheduledExecutorService = new ScheduledThreadPoolExecutor(5);
        }
        BaseActivity.sScheduledExecutorService.schedule(new Runnable() {
            @Override
            public void run() {
                final Activity activity = getActivity();
                // If the fragment is detached when the timer fires, only the flag is cleared
                // because there is no view to hide.
                if (activity == null) {
                    Const.sloadFlag = false;
                    return;
                }
                // The visibility change has to run on the UI thread, not the executor thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLoading(false);
                    }
                });
            }
        }, time, TimeUnit.MILLISECONDS);
    }


    /**
     * Sends the two commands in order on the cached pool, pausing threadSleep milliseconds between
     * them; an exception is logged and drops the second send.
     */
    public void sendDoubleSCMD(byte[] scmd1, byte[] scmd2){
        BaseActivity.sCachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try{
                    UdpLongUtil.getInstance().notifySendThread(scmd1);
                    Thread.sleep(threadSleep);
                    UdpLongUtil.getInstance().notifySendThread(scmd2);
                }catch (Exception e){
                    VDebug.println("进入发送双命令异常");
                    e.printStackTrace();
                }
            }
        });
    }
}
