package com.obdemex.yingshenwen.dm248.dialog;

import android.view.View;

import com.obdemex.yingshenwen.dm248.domain.SnakeGlobal;
import com.obdemex.yingshenwen.dm248.event.WarningVersionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * LockDialog for the stage box, shown when its version is above v1.1: same layout, binding and
 * blocked back key. Exit posts WarningVersionEvent(1), which opens MainActivity, and dismisses.
 */
public class SnakeLockDialog extends LockDialog {
    public String EN_DIO_VER = "DIO-24 version : ";
    public String ZH_DIO_VER = "DIO-24 固 件 版 本 为 : ";
    public String EN_DIO_SUPPORT = "Supported DIO-24 version : v1.1 or lower";
    public String ZH_DIO_SUPPORT = "支 持 的 DIO-24 固 件 版 本 : v1.1 及 以 下";

    @Override
    public void clickView(View view) {
        EventBus.getDefault().post(new WarningVersionEvent(1));
        getDialog().dismiss();
    }

    @Override
    public void init() {
        initOther();
        tvDspVer.setText((gb.languageCode == ZH ? ZH_DIO_VER : EN_DIO_VER) + SnakeGlobal.getInstance().devVer);
        tvMcuVer.setText(gb.languageCode == ZH ? ZH_DIO_SUPPORT : EN_DIO_SUPPORT);
    }
}
