/*
 * Manages presets for four kinds of settings (selMode 0 DSP channel, 1 GEQ, 2 effects, 3 whole
 * scene) held either on the connected device or as files on the phone. Button clicks change the
 * mode or source and refresh the list, or post an OpenDialogEvent carrying SAVE_PRE, DEL_PRE,
 * LOAD_PRE or LOAD_NAV_PRE; the matching SavePreNameEvent, DelPresetEvent and LoadConfirmEvent
 * then arrive here on the main thread. Device actions build commands with sc and hand them to
 * tcpConn, but only while Const.CONN is set. Local actions write or read one serialized object per
 * slot, in a folder per mode, named "<name>@<slot>". Every action uses the same shared state:
 * selMode, devLocFlag, adapter.selection and the sys name arrays.
 */
package com.obdemex.yingshenwen.dm248.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdemex.yingshenwen.dm248.BaseActivity;
import com.obdemex.yingshenwen.dm248.R;
import com.obdemex.yingshenwen.dm248.adapter.ListPresetAdapter;
import com.obdemex.yingshenwen.dm248.domain.DspLocData;
import com.obdemex.yingshenwen.dm248.domain.FxLocData;
import com.obdemex.yingshenwen.dm248.domain.GeqLocData;
import com.obdemex.yingshenwen.dm248.domain.SceneLocData;
import com.obdemex.yingshenwen.dm248.event.ChangeLanguageEvent;
import com.obdemex.yingshenwen.dm248.event.DelPresetEvent;
import com.obdemex.yingshenwen.dm248.event.LoadConfirmEvent;
import com.obdemex.yingshenwen.dm248.event.MainLeftRightEvent;
import com.obdemex.yingshenwen.dm248.event.OpenDialogEvent;
import com.obdemex.yingshenwen.dm248.event.RecChangePageEvent;
import com.obdemex.yingshenwen.dm248.event.SaveDelPreSuccessEvent;
import com.obdemex.yingshenwen.dm248.event.SaveLoadingEvent;
import com.obdemex.yingshenwen.dm248.event.SavePreNameEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.InputUtil;
import com.obdemex.yingshenwen.dm248.utils.OutputUtil;
import com.obdemex.yingshenwen.dm248.utils.ToastUtil;
import com.obdemex.yingshenwen.dm248.utils.VDebug;

import java.io.File;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PresetFragment extends BaseFragment {
    /**
     * Source flags. They are also indexes into listSel, where the device button is 0 and the local
     * button is 1, so changeChecked(devLocFlag) lights the matching button.
     */
    public static final int DEVTYPE=0;
    public static final int LOCTYPE=1;
    /**
     * Action codes carried by OpenDialogEvent. Device load and local load use different codes.
     */
    public static final int SAVE_PRE=12;
    public static final int DEL_PRE=13;
    public static final int LOAD_PRE=14;
    public static final int LOAD_NAV_PRE=15;
    /**
     * Marks an empty slot in the name arrays. checkPresetItem compares against it, and a local
     * delete writes it back.
     */
    public static final String STREMP="---Empty---";
    /**
     * Absolute folders built with getAbsolutePath. delLocalPresetName needs absolute paths so its
     * string comparison with File.getAbsolutePath can match.
     */
    public static final String DSP_SD_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/DM248A/DSP/";
    public static final String GEQ_SD_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/DM248A/GEQ/";
    public static final String DFX_SD_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/DM248A/DFX/";
    public static final String SCENE_SD_PATH= Environment.getExternalStorageDirectory().getAbsolutePath()+"/DM248A/SCENE/";
    /**
     * Current source, DEVTYPE or LOCTYPE. It picks the name arrays shown and whether actions go to
     * tcpConn or to files.
     */
    public int devLocFlag=DEVTYPE;
    /**
     * Current mode, 0 to 3. It also indexes listBtn and the mode text arrays, so a value outside 0
     * to 3 would fail there.
     */
    public int selMode=0;
    @BindView(R.id.tv_preset_title)
    TextView tvPreTitle;
    @BindView(R.id.tv_preset_status)
    TextView tvPreStatus;
    @BindView(R.id.preset_cur_ch_tv)
    TextView tvChCurrent;
    @BindView(R.id.tv_preset_current)
    TextView tvPreCurrent;
    @BindView(R.id.preset_list)
    ListView listView;
    @BindView(R.id.pre_tv_mode)
    TextView tvMode;


    @BindView(R.id.tv_pad_248)
    TextView tvPrePad;
    @BindView(R.id.pre_btn_dsp)
    Button btnDsp;
    @BindView(R.id.pre_btn_geq)
    Button btnGeq;
    @BindView(R.id.pre_btn_dfx)
    Button btnDfx;
    @BindView(R.id.pre_btn_scene)
    Button btnScene;
    @BindView(R.id.btn_preset_load)
    Button btnLoad;
    @BindView(R.id.btn_preset_del)
    Button btnDel;
    @BindView(R.id.btn_preset_save)
    Button btnSave;
    @BindViews({R.id.pre_btn_device,R.id.pre_btn_local})
    List<Button> listSel;
    @BindViews({R.id.pre_btn_dsp,R.id.pre_btn_geq,R.id.pre_btn_dfx,R.id.pre_btn_scene})
    List<Button> listBtn;
    public DspLocData dspLocData;
    public GeqLocData geqLocData;
    public FxLocData fxLocData;
    public SceneLocData sceneLocData;

    private OutputUtil outputUtil;
    private InputUtil inputUtil;

    /**
     * adapter.selection is the slot index that every save, load and delete acts on.
     */
    ListPresetAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.preset_main,container,false);
        ButterKnife.bind(this,view);
        // Local names are read from the folders before init, so the sys local arrays already hold
        // them when the user switches to the local source.
        loadLocalPresetNames();
        init();
        return view;
    }

    public void init(){
        outputUtil=new OutputUtil();
        inputUtil=new InputUtil();
        dspLocData=new DspLocData();
        geqLocData=new GeqLocData();
        fxLocData=new FxLocData();
        sceneLocData=new SceneLocData();

        tvChCurrent.setText(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[Const.POS]:Const.EN_CH_TOP_TX[Const.POS]);
        // Starts on device DSP names, which matches the defaults devLocFlag=DEVTYPE and selMode=0.
        adapter=new ListPresetAdapter(getActivity(),sys.dspPreNames,sys.dspPrePos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only moves the highlighted slot; nothing is loaded until a button is
                // pressed.
                adapter.selection=position;
                adapter.notifyDataSetChanged();
            }
        });
        changeTvMode(selMode);
        //同样的 通知mainactivity 左右滑动
        EventBus.getDefault().post(new MainLeftRightEvent(false));
    }
    @OnClick({R.id.pre_btn_device,R.id.pre_btn_local,
            R.id.pre_btn_dsp,R.id.pre_btn_geq,R.id.pre_btn_dfx,R.id.pre_btn_scene,
            R.id.btn_preset_load,R.id.btn_preset_del,R.id.btn_preset_save,
            R.id.tv_dev_248,R.id.tv_pad_248})
    public void onClickView(View v){
        // The text label next to each source button acts as the same switch.
        if (v.getId()==R.id.pre_btn_device||v.getId()==R.id.tv_dev_248){
            devLocFlag=DEVTYPE;
            changeChecked(devLocFlag);
            freshChange(selMode,devLocFlag);
        }else  if (v.getId()==R.id.pre_btn_local||v.getId()==R.id.tv_pad_248){
            devLocFlag=LOCTYPE;
            changeChecked(devLocFlag);
            freshChange(selMode,devLocFlag);
        }else if (v.getId()==R.id.btn_preset_load){
            // Load is refused on a slot still holding STREMP; a device load and a local load open
            // the dialog with different codes.
            if (checkPresetItem(selMode,devLocFlag)){
                 if (devLocFlag == DEVTYPE) {
                     EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, LOAD_PRE));
                 }else {
                     EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE, LOAD_NAV_PRE));
                 }
             }else {
                ToastUtil.showToast(getActivity(), gb.languageCode==ZH?"警 告 , 这 个 预 设 为 空 !":"Warning : This preset is empty !");

             }
        }else if (v.getId()==R.id.btn_preset_save){
            // Save has no empty check, so it can fill an empty slot or overwrite a named one.
            EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,SAVE_PRE));
        }else if (v.getId()==R.id.btn_preset_del){
            if (checkPresetItem(selMode,devLocFlag)){
                EventBus.getDefault().post(new OpenDialogEvent(Const.ALERT_DIA_TYPE,DEL_PRE));
            }else {
                ToastUtil.showToast(getActivity(), gb.languageCode==ZH?"警 告 , 这 个 预 设 为 空 !":"Warning : This preset is empty !");
            }
        }
        else {
            // Only the four mode buttons reach this branch. Their tag must be a numeric string, or
            // Integer.parseInt throws NumberFormatException.
            String tag= (String) v.getTag();
            selMode=Integer.parseInt(tag);
              freshChange(selMode,devLocFlag);
        }
    }
    public void changePreBtnStatus(int pos){
        for (int i=0;i<listBtn.size();i++){
            // The selected mode button gets the filled background and black text; the others get
            // the bordered look and white text.
            listBtn.get(i).setBackground(getActivity().getResources().getDrawable(i==pos? R.color.pre_bg:R.drawable.textborder));
            listBtn.get(i).setTextColor(getActivity().getResources().getColor(i==pos?R.color.black:R.color.white));
        }
    }
    public void changeTvMode(int pos){
        tvMode.setText(gb.languageCode==ZH?Const.ZH_PRE_TV_MODE[pos]:Const.EN_PRE_TV_MODE[pos]);
    }
    /**
     * Swaps in the name array for the mode and source. A selMode outside 0 to 3 leaves the list
     * unchanged.
     */
    public void changeListData(int selMode,int devLocFlag){
        if (selMode==0){//dsp
             adapter.resetDatas((devLocFlag==DEVTYPE?sys.dspPreNames:sys.dspLocPreNames),0);
        }else  if (selMode==1){//GEQ
             adapter.resetDatas((devLocFlag==DEVTYPE?sys.geqPreNames:sys.geqLocPreNames),0);
        }else  if (selMode==2){//FX
             adapter.resetDatas((devLocFlag==DEVTYPE?sys.dfxPreNames:sys.dfxLocPreNames),0);
        }else  if (selMode==3){//SCENE
             adapter.resetDatas((devLocFlag==DEVTYPE?sys.scePreNames:sys.sceLocPreNames),0);
        }
    }
    /**
     * Updates the button look, the mode text and the list contents together, so all three always
     * show the same mode.
     */
    public void freshChange(int selMode,int devLocFlag){
        changePreBtnStatus(selMode);
        changeTvMode(selMode);
        changeListData(selMode,devLocFlag);
    }
    /**
     * Checked drawable for the chosen source button, unchecked for the other.
     */
    public void changeChecked(int pos){
        for (int i=0;i<listSel.size();i++){
            listSel.get(i).setBackground(getActivity().getResources().getDrawable(i==pos? R.drawable.checked: R.drawable.unchecked));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecSavePresetEvent(SavePreNameEvent event){
        // Device save sends the typed name and slot. Local save writes the current settings to a
        // file.
        if (devLocFlag==DEVTYPE){
            //save device
            if (Const.CONN){
                // Device saves use the longer wait, as device loads do.
                tcpConn.waitTime=Const.LONGWAIT;
                if (selMode==0){//dsp
                    // The third argument differs by mode. DSP sends Const.POS+1, GEQ sends the
                    // mapped number from getSendGeqPos, effects send 1 or 2 from Const.FXPOS, and
                    // scene sends Const.POS unchanged.
                    tcpConn.notifySendThread(sc.sendSavePreName(event.datas,selMode,Const.POS+1,adapter.selection));
                }else  if (selMode==1){//GEQ
                    tcpConn.notifySendThread(sc.sendSavePreName(event.datas,selMode,getSendGeqPos(geq.selPos),adapter.selection));
                }else if (selMode==2){//DFX
                    tcpConn.notifySendThread(sc.sendSavePreName(event.datas, selMode,Const.FXPOS==0?1:2,adapter.selection));
                }else if (selMode==3){
                    tcpConn.notifySendThread(sc.sendSavePreName(event.datas,selMode,Const.POS,adapter.selection));
                }
                // Loading event type 5. The same type is posted after device loads and local
                // loads.
                EventBus.getDefault().post(new SaveLoadingEvent(5));
            }
        }else {
            //save local
            String locPath=getLocPath(selMode);
            // The in-memory name is set before the write, so a successful save shows in the list
            // through notifyDataSetChanged.
            setLocName(selMode,adapter.selection,event.name);
            // The file name is the typed name, "@", then the slot. For example, "Vocal" in slot 3
            // becomes DSP_SD_PATH+"Vocal@3", which loadLocalPresetNames later splits at the last
            // "@".
            if (outputUtil.writObjectIntoSDcard(locPath,event.name+"@"+adapter.selection,getSavePreDomain(selMode))){
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH?"保 存 成 功 !":"Save Success !");
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH?"保 存 失 败 !":"Save Fail !");
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveDelPreSuccessEvent(SaveDelPreSuccessEvent event){
        // Type 0 reports a save; any other value reports a delete.
        if (event.type==0){
            ToastUtil.showToast(getActivity(),gb.languageCode==ZH?"保 存 成 功 !":"Save Success !");
        }else {
            ToastUtil.showToast(getActivity(),gb.languageCode==ZH?"删 除 成 功 !":"Delete Success !");
        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Returns false when the selected entry of the array for this mode and source equals STREMP.
     */
    public boolean checkPresetItem(int selMode,int type){
         String[] datas=getModeStr(selMode,type);
        return  datas[adapter.selection].equals(STREMP)?false:true;
    }
    /**
     * Any selMode other than 0, 1 or 2 falls through to the scene arrays.
     */
    public String[] getModeStr(int selMode,int type){
        if (selMode==0){
            return (type==DEVTYPE?sys.dspPreNames:sys.dspLocPreNames);
        }else  if (selMode==1){//GEQ
            return (type==DEVTYPE?sys.geqPreNames:sys.geqLocPreNames);
        }else  if (selMode==2){//FX
            return (type==DEVTYPE?sys.dfxPreNames:sys.dfxLocPreNames);
        }else {
            return (type==DEVTYPE?sys.scePreNames:sys.sceLocPreNames);
        }
    }
          @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecDelPreEvent(DelPresetEvent event){
        // Device delete sends only mode and slot. Unlike save and load, it leaves waitTime
        // unchanged and posts no loading event.
        if (devLocFlag==DEVTYPE){
            if (Const.CONN){
                tcpConn.notifySendThread(sc.sendDelPreset(selMode,adapter.selection));
            }
        }else {
            int selPos=adapter.selection;
            // Local delete clears the slot to STREMP only after a matching file was found.
            if (delLocalPresetName(selMode,selPos)){
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH?"删 除 成 功 !":"Delete Success !");
                if (selMode==0){
                    sys.dspLocPreNames[selPos]=STREMP;
                }else if (selMode==1){
                    sys.geqLocPreNames[selPos]=STREMP;
                }else  if (selMode==2){
                    sys.dfxLocPreNames[selPos]=STREMP;
                }else if (selMode==3){
                    sys.sceLocPreNames[selPos]=STREMP;
                }
                adapter.notifyDataSetChanged();
            }else {
                ToastUtil.showToast(getActivity(),gb.languageCode==ZH?"删 除 失 败 !":"Delete Fail !");
            }
        }
    }
    /**
     * Builds the full path of the slot's file (folder + name@slot) and compares it with the
     * absolute path of each file in the folder. It returns true at the first match after calling
     * delete, whose own result is not checked. A missing folder, no match or any exception gives
     * false.
     */
    public boolean delLocalPresetName(int type,int pos){
        try {
            String locPath=getLocPath(type);
            String delName=getLocFileName(type,pos,true);
            File f=new File(locPath);
            if (!f.exists()){
                return false;
            }
            File[] files=f.listFiles();
            if (files!=null&&files.length>0){
                for (int i = 0; i <files.length ; i++) {
                    if (delName.equals(files[i].getAbsolutePath())){
                        files[i].delete();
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadConfirmEvent(LoadConfirmEvent event){
         // event.DEV means load from the device's own slot. Any other type loads the local file
         // and sends its contents.
         if (event.type==event.DEV){
            //发送给设备
             if (Const.CONN){
                 // Each mode sends its own load code, with the same third-argument rules as device
                 // save.
                 tcpConn.waitTime=Const.LONGWAIT;
                 if (selMode==0){//dsp
                     tcpConn.notifySendThread(sc.sendLoadDevicePreset(29,Const.POS+1,adapter.selection));
                 }else  if (selMode==1){//GEQ
                     tcpConn.notifySendThread(sc.sendLoadDevicePreset(31,getSendGeqPos(geq.selPos),adapter.selection));
                 }else  if (selMode==2){//FX
                     tcpConn.notifySendThread(sc.sendLoadDevicePreset(30,Const.FXPOS==0?1:2,adapter.selection));
                 }else  if (selMode==3){//SCE=28
                     tcpConn.notifySendThread(sc.sendLoadDevicePreset(28,Const.POS,adapter.selection));
                 }
                 EventBus.getDefault().post(new SaveLoadingEvent(5));
             }
         }else {
            // Local load reads the stored object and sends its contents; it does not send the slot
            // number.
            executeLocLoad(selMode,adapter.selection);
         }
    }

    /**
     *
     * @param selMode  0 dsp ,1geq ,2 fx ,3 scene
     */
    public void executeLocLoad(int selMode,int selItem){
        // flag false gives only "name@slot"; readObjectFromSdCard receives the folder separately.
        String locPath=getLocFileName(selMode,selItem,false);
        if (selMode==0){
            dspLocData=(DspLocData)inputUtil.readObjectFromSdCard(locPath, getLocPath(selMode));
        }else   if (selMode==1){
            geqLocData=(GeqLocData) inputUtil.readObjectFromSdCard(locPath, getLocPath(selMode));
        }else   if (selMode==2){
            fxLocData=(FxLocData)inputUtil.readObjectFromSdCard(locPath, getLocPath(selMode));
        }else if (selMode==3){
            sceneLocData=(SceneLocData)inputUtil.readObjectFromSdCard(locPath, getLocPath(selMode));
        }
        if (Const.CONN) {
            tcpConn.waitTime = Const.LONGWAIT;
            if (selMode == 0) {
                tcpConn.notifySendThread(sc.sendLocalDspPre(selMode,Const.POS+1,dspLocData));
            } else if (selMode == 1) {
               tcpConn.notifySendThread(sc.sendLocGeqPre(selMode,getSendGeqPos(geq.selPos),geqLocData));
            } else if (selMode == 2) {
                 // Effects use 0 or 1 here, while device load and save use 1 or 2, both derived
                 // from Const.FXPOS.
                 tcpConn.notifySendThread(sc.sendLocFxPre(selMode,Const.FXPOS==0?0:1,fxLocData.fxTitlePos,fxLocData));
            } else {
               tcpConn.notifySendThread(sc.sendLocScenePre(selMode,sceneLocData));
            }
            EventBus.getDefault().post(new SaveLoadingEvent(5));
            // The shared executor is recreated if it was shut down, because scheduling on a
            // shut-down executor throws RejectedExecutionException.
            if (BaseActivity.scheduledExecutorService.isShutdown()) {
                BaseActivity.scheduledExecutorService = new ScheduledThreadPoolExecutor(5);
            }
            // TimerTask is only used as a Runnable here. Type 6 follows type 5 after 5000 ms for
            // modes 0 to 2 and after 8500 ms for a scene.
            BaseActivity.scheduledExecutorService.schedule(new TimerTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SaveLoadingEvent(6));
                }
            }, selMode<3?5000:8500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * flag true returns the full path and false only the file name. For example, DSP slot 3 named
     * "Vocal" gives DSP_SD_PATH+"Vocal@3" or "Vocal@3".
     */
    public String getLocFileName(int selMode,int selItem,boolean flag){
        String loPath=getLocPath(selMode);
        if (selMode==0){
            return flag?loPath+getLoadDelName(sys.dspLocPreNames[selItem],selItem):getLoadDelName(sys.dspLocPreNames[selItem],selItem);
        }else   if (selMode==1){
            return flag?loPath+getLoadDelName(sys.geqLocPreNames[selItem],selItem):getLoadDelName(sys.geqLocPreNames[selItem],selItem);
        }else   if (selMode==2){
            return flag?loPath+getLoadDelName(sys.dfxLocPreNames[selItem],selItem):getLoadDelName(sys.dfxLocPreNames[selItem],selItem);
        }else {
            return flag?loPath+getLoadDelName(sys.sceLocPreNames[selItem],selItem):getLoadDelName(sys.sceLocPreNames[selItem],selItem);
        }
    }

    /**
     * Any mode above 2 maps to the scene folder.
     */
    public String getLocPath(int selMode){
          if (selMode==0){
              return DSP_SD_PATH;
          } else if (selMode==1){
              return GEQ_SD_PATH;
          }else   if (selMode==2){
              return DFX_SD_PATH;
          }else {
              return SCENE_SD_PATH;
          }
    }
    /**
     * Same "name@slot" format that save writes, so load and delete find the file.
     */
    public String getLoadDelName(String predata,int selItem){
        return predata+"@"+selItem;
    }
    /**
     * Any selMode other than 0, 1 or 2 writes the scene name array.
     */
    public void setLocName(int selMode,int selItem,String setData){
        if (selMode==0){
              sys.dspLocPreNames[selItem]=setData;
        }else  if (selMode==1){
              sys.geqLocPreNames[selItem]=setData;
        }else  if (selMode==2){
              sys.dfxLocPreNames[selItem]=setData;
        }else {
              sys.sceLocPreNames[selItem]=setData;
        }
    }
    /**
     * Builds a new snapshot object of the current live settings for the mode; an unknown mode
     * falls back to a DSP snapshot.
     */
    public  Object getSavePreDomain(int selMode){//0 dsp ,1 geq ,2 fx ,3 Scene
     if (selMode==0){
        return copyData2DspLoc(Const.POS);
     }else if (selMode==1){
         // GEQ saves use the raw geq.selPos as the array index, while device commands use
         // getSendGeqPos of the same value.
         return copyData2GeqLoc(geq.selPos);
     }else if (selMode==2){
         return copyData2FxLoc(Const.FXPOS==0?0:1);
     }else if(selMode==3){
         return copyData2SceneLoc();
     }else {
         return copyData2DspLoc(Const.POS);
     }
    }
    /**
     * Copies one channel's settings into a DspLocData. The six EQ bands are read in the order
     * given by getSaveEQPos.
     */
    public DspLocData copyData2DspLoc(int ch){
        DspLocData data=new DspLocData();
        data.invert=chs[ch].invert;
        data.gain=chs[ch].gain;
        data.mute=chs[ch].mute;
        data.delay=chs[ch].delayValue;
        data.delayOnOff=chs[ch].delOnOff;
        data.gThres=chs[ch].gThres;
        data.gAttack=chs[ch].gAttack;
        data.gRelease=chs[ch].gRelease;
        data.gateOnOff=chs[ch].gateOnOff;

        for (int j = 0; j <6 ; j++) {
            data.eqFreq[j]=chs[ch].eqs[getSaveEQPos(j)].freqID;
            data.eqGain[j]=chs[ch].eqs[getSaveEQPos(j)].gainID;
            data.eqFactor[j]=chs[ch].eqs[getSaveEQPos(j)].qID;
            data.eqFilter[j]=chs[ch].eqs[getSaveEQPos(j)].hlpTypeID;
            data.eqBypss[j]=chs[ch].eqs[getSaveEQPos(j)].bypass;
        }
        data.eqOnOff=chs[ch].eqOnOff;

        data.cThres=chs[ch].cThres;
        data.cAttack=chs[ch].cAttack;
        data.cRelease=chs[ch].cRelease;
        data.cRatio=chs[ch].cRatio;
        data.cGain=chs[ch].cGain;
        data.compOnOff=chs[ch].compOnOff;
        return data;
    }
    /**
     * Copies the 31 band gains and the on/off flag of one GEQ, indexed by geqPos.
     */
    public GeqLocData copyData2GeqLoc(int geqPos){
        GeqLocData data=new GeqLocData();
        for (int i = 0; i <31; i++) {
            data.geqGains[i]=geq.geqGains[geqPos][i];
        }
        data.geqOnOff=geq.geqOnOff[geqPos];
        return  data;
    }
    /**
     * Copies the selected effect type and both 12×12 tables, UI values and raw values, from the
     * effect at titlePos.
     */
    public FxLocData copyData2FxLoc(int titlePos){
        FxLocData data=new FxLocData();
        data.fxTitlePos=fxes[titlePos].fxTitlePos;
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j <12 ; j++) {
                    data.fxUiValues[i][j]=fxes[titlePos].fxUiValues[i][j];
                    data.fxValues[i][j]=fxes[titlePos].fxValues[i][j];
            }
        }
        return data;
    }

    /**************************************************
     *                 SCENE LOCAL PRESET              *
     *                                                *
     *                                                *
     **************************************************/
    public SceneLocData copyData2SceneLoc(){
        // Captures the whole mixer state: 35 channels, routing, both effects, nine GEQs, outputs,
        // 12 DCA groups, preset selections and system settings.
        SceneLocData data=new SceneLocData();
        //copy channel
        for (int i = 0; i <35 ; i++) {
            data.invert[i]=chs[i].invert;
            data.gain[i]=chs[i].gain;
            data.mute[i]=chs[i].mute;

            // Values above two digits are split into a high part (/100) and a low part (%100). For
            // example, a delay of 1234 stores 12 and 34; attack, release and EQ frequency are
            // split the same way.
            data.hDelay[i]=chs[i].delayValue/100;
            data.lDelay[i]=chs[i].delayValue%100;

            data.delayOnOff[i]=chs[i].delOnOff;
            data.gThres[i]=chs[i].gThres;

            data.gAttackH[i]=chs[i].gAttack/100;
            data.gAttackL[i]=chs[i].gAttack%100;

            data.gReleaseH[i]=chs[i].gRelease/100;
            data.gReleaseL[i]=chs[i].gRelease%100;

            data.gateOnOff[i]=chs[i].gateOnOff;
            // EQ bands are stored in a fixed order: slot 0 takes eqs[4], slot 1 takes eqs[5], and
            // slots 2 to 5 take eqs[0] to eqs[3]. The next four loops use the same order.
            for (int j = 0; j <6 ; j++) {
                if (j==0){
                     data.eqFilter[i][j]=chs[i].eqs[4].hlpTypeID;
                }else if (j==1){
                    data.eqFilter[i][j]=chs[i].eqs[5].hlpTypeID;
                }else {
                    data.eqFilter[i][j]=chs[i].eqs[j-2].hlpTypeID;
                }
            }
            for (int j = 0; j <6 ; j++) {
                if (j==0){
                    data.eqFreqH[i][j]=chs[i].eqs[4].freqID/100;
                    data.eqFreqL[i][j]=chs[i].eqs[4].freqID%100;
                }else if (j==1){
                    data.eqFreqH[i][j]=chs[i].eqs[5].freqID/100;
                    data.eqFreqL[i][j]=chs[i].eqs[5].freqID%100;
                }else {
                    data.eqFreqH[i][j]=chs[i].eqs[j-2].freqID/100;
                    data.eqFreqL[i][j]=chs[i].eqs[j-2].freqID%100;
                }
            }
            for (int j = 0; j <6 ; j++) {
                if (j==0){
                    data.eqFactor[i][j]=chs[i].eqs[4].qID;
                }else if (j==1){
                    data.eqFactor[i][j]=chs[i].eqs[5].qID;
                }else {
                    data.eqFactor[i][j]=chs[i].eqs[j-2].qID;
                }
            }
            for (int j = 0; j <6 ; j++) {
                if (j==0){
                    data.eqGain[i][j]=chs[i].eqs[4].gainID;
                }else if (j==1){
                    data.eqGain[i][j]=chs[i].eqs[5].gainID;
                }else {
                    data.eqGain[i][j]=chs[i].eqs[j-2].gainID;
                }
            }

            for (int j = 0; j <6 ; j++) {
                if (j==0){
                    data.eqBypss[i][j]=chs[i].eqs[4].bypass;
                }else if (j==1){
                     data.eqBypss[i][j]=chs[i].eqs[5].bypass;
                }else {
                     data.eqBypss[i][j]=chs[i].eqs[j-2].bypass;
                }
            }
            data.cThres[i]=chs[i].cThres;
            data.cAttackH[i]=chs[i].cAttack/100;
            data.cAttackL[i]=chs[i].cAttack%100;
            data.cReleaseH[i]=chs[i].cRelease/100;
            data.cReleaseL[i]=chs[i].cRelease%100;
            data.cRatio[i]=chs[i].cRatio;
            data.cGain[i]=chs[i].cGain;
            data.compOnOff[i]=chs[i].compOnOff;
            data.pan[i]=chs[i].panID;
            data.solo[i]=chs[i].solo;
            data.assignMain[i]=chs[i].chMain;
            // Mix sends exist only for the first 26 channels. Rows 0 to 4 and 9 are copied here
            // and rows 5 to 8 below, so all ten rows are filled.
            if (i<26){
                data.mixGains[0][i]=rout.mixGains[0][i];
                data.mixGains[1][i]=rout.mixGains[1][i];
                data.mixGains[2][i]=rout.mixGains[2][i];
                data.mixGains[3][i]=rout.mixGains[3][i];
                data.mixGains[4][i]=rout.mixGains[4][i];
                data.mixGains[9][i]=rout.mixGains[9][i];

                data.mixPrePosts[0][i]=rout.mixPrePosts[0][i];
                data.mixPrePosts[1][i]=rout.mixPrePosts[1][i];
                data.mixPrePosts[2][i]=rout.mixPrePosts[2][i];
                data.mixPrePosts[3][i]=rout.mixPrePosts[3][i];
                data.mixPrePosts[4][i]=rout.mixPrePosts[4][i];
                data.mixPrePosts[9][i]=rout.mixPrePosts[9][i];
            }
            data.link[i]=chs[i].link;
            // Only the first 24 channels have digital input values.
            if (i<24){
                data.inValues[i]=dig.inValues[i];
                data.inPrePosts[i]=dig.inPrePosts[i];
            }
            data.v48[i]=chs[i].v48;
            // Channel names are stored as eight character codes built by getChName.
            data.chNames[i]=getChName(Const.CH_BOT_TX[i]);
            if (i<26){
                data.mixGains[5][i]=rout.mixGains[5][i];
                data.mixGains[6][i]=rout.mixGains[6][i];
                data.mixGains[7][i]=rout.mixGains[7][i];
                data.mixGains[8][i]=rout.mixGains[8][i];

                data.mixPrePosts[5][i]=rout.mixPrePosts[5][i];
                data.mixPrePosts[6][i]=rout.mixPrePosts[6][i];
                data.mixPrePosts[7][i]=rout.mixPrePosts[7][i];
                data.mixPrePosts[8][i]=rout.mixPrePosts[8][i];
            }
        }
        // Row count comes from rout.linkPan, with 26 columns per row.
        for (int i = 0; i <rout.linkPan.length ; i++) {
            for (int j = 0; j <26 ; j++) {
                data.linkPan[i][j]=rout.linkPan[i][j];
            }
        }
        data.fx1CurPos=fxes[0].fxTitlePos;
        data.fx2CurPos=fxes[1].fxTitlePos;
        for (int i = 0; i <12 ; i++) {
            for (int j = 0; j <12 ; j++) {
                data.fx1Values[i][j]=fxes[0].fxValues[i][j];
                data.fx1UiItemsDatas[i][j]=fxes[0].fxUiValues[i][j];
                data.fx2Values[i][j]=fxes[1].fxValues[i][j];
                data.fx2UiItemsDatas[i][j]=fxes[1].fxUiValues[i][j];
            }
        }
        // Nine GEQs with 31 bands each, plus each one's on/off flag.
        for (int i = 0; i <9 ; i++) {
            for (int j = 0; j <31 ; j++) {
                 data.geqGainData[i][j]=geq.geqGains[i][j];
            }
            data.geqOnOff[i]=geq.geqOnOff[i];
        }
        // Thirty output values and their pre/post flags.
        for (int i = 0; i <30 ; i++) {
            data.outValues[i]=dig.outValues[i];
            data.outPrePosts[i]=dig.outPrePosts[i];
        }

        // Twelve DCA groups, each with gain, mute, an eight-code name and 34 assignment entries.
        for (int i = 0; i <12; i++) {
            data.dcaGains[i]=dca.gains[i];
            data.dcaMutes[i]=dca.mutes[i];
            data.dcaNames[i]=getChName(Const.DCA_GROUP_BOT_TV[i]);
            for (int j = 0; j <34 ; j++) {
                 data.dcaConfirmDatas[i][j]=dca.confirmDatas[i][j];
            }
        }
        // The GEQ and effect preset arrays are copied only up to their own lengths, because they
        // may be shorter than the 35 channel entries.
        for (int i = 0; i <35 ; i++) {
            data.chSelPreDatas[i]=sys.chPreset[i];
           if (i<sys.geqPreset.length){
               data.geqSelPreDatas[i]=sys.geqPreset[i];
           }
            if (i<sys.fxPreset.length){
                data.fxSelPreDatas[i]=sys.fxPreset[i];
            }
        }
        data.sceneSelPreData=sys.scenePreset;
        data.PFL=sys.pfl;
        data.Lcd=sys.lcd;
        data.Knob=sys.knob;
        data.osMode=sys.mode;
        data.sysPage=sys.defPage;
        // Eight left and eight right output matrix values.
        for (int i = 0; i <8 ; i++) {
            data.outMatrixL[i]=outAux.lCicks[i];
            data.outMatrixR[i]=outAux.rCicks[i];
        }
        return data;
    }
    /**
     * Turns a name into exactly eight character codes, cutting longer names and padding with
     * spaces. For example, "Kick" gives 75,105,99,107,32,32,32,32.
     */
    public int[] getChName(String names){
        char[] chars=names.toCharArray();
        int[] datas=new int[8];
        for (int i = 0; i <8 ; i++) {
            if (i<chars.length){
                datas[i]=chars[i];
            }else {
                datas[i]=' ';
            }
        }
        return datas;
    }
    /**
     * Fills the four local name arrays from the file names in their folders, using the part after
     * the last "@" as the slot index. Missing or empty folders are skipped. Any exception, such as
     * a file name without a numeric slot or a slot past the array's end, stops the whole scan and
     * keeps only the names read so far.
     */
    public void loadLocalPresetNames(){
        try {
            File f;
            String path="";
            for (int i = 0; i <4 ; i++) {
                if (i==0){
                    path=DSP_SD_PATH;
                }else if (i==1){
                    path=GEQ_SD_PATH;
                }else if (i==2){
                    path=DFX_SD_PATH;
                }else if (i==3){
                    path=SCENE_SD_PATH;
                }
                f=new File(path);
                if (!f.exists()){
                    continue;
                }
                File[] files=f.listFiles();
                 if (files==null||files.length<1){
                     continue;
                 }
                 for (int j = 0; j <files.length ; j++) {
                     if (i==0){
                         sys.dspLocPreNames[getSaveLocPos(files[j].getName())]=getSaveLocName(files[j].getName());
                     }else if (i==1){
                         sys.geqLocPreNames[getSaveLocPos(files[j].getName())]=getSaveLocName(files[j].getName());
                     }else if (i==2){
                         sys.dfxLocPreNames[getSaveLocPos(files[j].getName())]=getSaveLocName(files[j].getName());
                     }else if (i==3){
                         sys.sceLocPreNames[getSaveLocPos(files[j].getName())]=getSaveLocName(files[j].getName());
                     }
                 }
            }
        }catch (Exception e){
            e.printStackTrace();
          VDebug.println("读取本地预设名字异常");
        }
    }
    /**
     * The slot is the text after the last "@". For example, "Vocal@3" gives 3, and "A@B@7" gives
     * 7.
     */
    public int getSaveLocPos(String path){
         String posData=path.substring(path.lastIndexOf("@")+1,path.length());
          return Integer.parseInt(posData);
    }
    /**
     * The name is everything before the last "@", so names may themselves contain "@". For
     * example, "A@B@7" gives "A@B".
     */
    public String getSaveLocName(String path){
        String nameData=path.substring(0,path.lastIndexOf("@"));
        return nameData;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecChangePageEvent(RecChangePageEvent event){
        // isAdded guards the view update, since the event can arrive while the fragment is not
        // attached.
        if (isAdded()){
            tvChCurrent.setText(gb.languageCode==ZH?Const.ZH_CH_TOP_TX[Const.POS]:Const.EN_CH_TOP_TX[Const.POS]);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the hidden state straight on, so showing the fragment posts false as init does.
        EventBus.getDefault().post(new MainLeftRightEvent(hidden));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(ChangeLanguageEvent event){
        // Only events aimed at all fragments trigger the relabel.
        if (isAdded()&&event.type==ChangeLanguageEvent.TO_ALL_FRAGMENT){
            UpdateUiForLanguage();
        }
     }
    @Override
    protected void UpdateUiForLanguage() {
        changeTvMode(selMode);
        tvChCurrent.setText(gb.languageCode==ZH? Const.ZH_CH_TOP_TX[Const.POS] :Const.EN_CH_TOP_TX[Const.POS]);

        tvPreTitle.setText(R.string.tv_preset_title);
        tvPreStatus.setText(R.string.tv_preset_status);
        tvPreCurrent.setText(R.string.tv_preset_current);
        tvPrePad.setText(R.string.tv_pad_title);
        btnDsp.setText(R.string.tv_preset_dsp_ch);
        btnGeq.setText(R.string.tv_preset_geq);
        btnDfx.setText(R.string.tv_preset_dfx);
        btnScene.setText(R.string.tv_preset_scene);
        btnLoad.setText(R.string.btn_load);
        btnDel.setText(R.string.btn_delete);
        btnSave.setText(R.string.btn_save);
    }
    /**
     * Maps the GEQ selection to the number sent to the device: 0 to 3 become 6 to 9, and 4 to 7
     * become 2 to 5, so 2 gives 8 and 5 gives 3. Any other value gives 1.
     */
    public  int getSendGeqPos(int pos){
        if (pos>=0&&pos<4){
            return 6+pos;
        }else if (pos>=4&&pos<8){
            return (pos-2);
        }else {
            return 1;
        }
    }
}
