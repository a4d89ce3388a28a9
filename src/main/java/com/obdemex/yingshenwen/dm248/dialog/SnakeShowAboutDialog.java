package com.obdemex.yingshenwen.dm248.dialog;

import com.obdemex.yingshenwen.dm248.domain.SnakeGlobal;

/**
 * ShowAboutAlertDialog for the stage box: same layout and binding; it shows the DIO-24 version
 * and the versions this app supports (OtherDeviceActivity locks above v1.1).
 */
public class SnakeShowAboutDialog extends ShowAboutAlertDialog {
    public String EN_DIO_VER = "1.DIO-24 Firmware : ";
    public String ZH_DIO_VER = "1.DIO-24 固 件 的 版 本 : ";
    public String EN_DIO_SUPPORT = "2.Supported DIO-24 Firmware : v1.1 or lower";
    public String ZH_DIO_SUPPORT = "2.支 持 的 DIO-24 固 件 版 本 : v1.1 及 以 下";

    @Override
    public void init(){
        tvDsp1.setText((gb.languageCode == ZH ? ZH_DIO_VER : EN_DIO_VER) + SnakeGlobal.getInstance().devVer);
        tvDsp2.setText(gb.languageCode == ZH ? ZH_DIO_SUPPORT : EN_DIO_SUPPORT);
        tvMcu1.setText("");
        tvMcu2.setText("");
    }
}
