package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.obdemex.yingshenwen.dm248.utils.Const;

import stubs.MixerDevice;

/**
 * Tests' start: the stand-in mixer on loopback, and the app launched by its host and connected to
 * it as a user connects (the device list shows it, the user picks it and presses Connect).
 */
public class Connected {
    public static final String HOST = "127.0.0.2";
    public final Host host = new Host();
    public final MixerDevice mixer;

    public Connected() throws Exception {
        this(mixer -> { });
    }

    /** before: sets the stand-in's state before the app connects. */
    public Connected(java.util.function.Consumer<MixerDevice> before) throws Exception {
        Const.DISCOVERY_ADDR = HOST;
        mixer = MixerDevice.start(HOST);
        before.accept(mixer);
        host.launch();
        ListView list = host.top().findViewById(R.id.ip_list);
        assertTrue("device list shows the stand-in by name", host.runUntil(20000, () -> list.getCount() == 1
                && ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_ip_value)).getText().toString().contains(mixer.name)));
        pickAndConnect(host);
        assertTrue("MainActivity opens", host.runUntil(30000, () -> host.top() instanceof MainActivity && Const.CONN));
        host.run(1000);
    }

    /** As a user on the connect screen: picks the first mixer found and presses Connect. */
    static void pickAndConnect(Host host) {
        ListView list = host.top().findViewById(R.id.ip_list);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        host.top().findViewById(R.id.ip_btn_conn).performClick();
    }

    /** The activity on top, as the given class. */
    public <T> T top(Class<T> cls) {
        return cls.cast(host.top());
    }

    public void close() {
        mixer.close();
    }
}
