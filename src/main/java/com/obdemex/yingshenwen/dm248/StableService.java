package com.obdemex.yingshenwen.dm248;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Plain started service (OtherDeviceActivity.startLongService) that keeps the process, and with
 * it UdpLongUtil's long connection, running.
 */
public class StableService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
