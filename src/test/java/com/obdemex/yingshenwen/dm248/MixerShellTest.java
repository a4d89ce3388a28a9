package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obdemex.yingshenwen.dm248.event.RecGainEvent;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

import stubs.MixerDevice;

/** On the Mixer screen: rename a channel from its strip; go back to the connect screen and return. */
public class MixerShellTest extends ConnectedTestBase {
    /** Counts the gain replies the app hands to its pages. */
    public static class Replies {
        final AtomicInteger gains = new AtomicInteger();

        @Subscribe
        public void onGain(RecGainEvent e) {
            gains.incrementAndGet();
        }
    }

    @Test
    public void renameAChannelThenBackToTheConnectScreen() {
        Host host = app.host;
        MainActivity main = app.top(MainActivity.class);

        // tap strip 3's name; a trailing space typed in the dialog is not part of the name
        View strip = main.longF.chsList.get(2);
        strip.findViewById(R.id.main_tv_bottom).performClick();
        pages.answer(main.chNameDialog, R.id.ch_et_name, "Lead Vox ", R.id.ch_btn_ok);
        int name = MixerDevice.rec(2) + MixerDevice.NAME;
        assertTrue("mixer took the name", host.runUntil(3000, () -> new String(app.mixer.mem, name, 8).equals("Lead Vox")));
        assertTrue("strip shows it", host.runUntil(2000, () -> Pages.text(strip, R.id.main_tv_bottom).equals("Lead Vox")));

        // the connect screen is the one holding the connection; entering the mixer again, a reply is handled once
        main.findViewById(R.id.main_btnConn).performClick();
        assertTrue("connect screen", host.runUntil(3000, () -> host.top() instanceof IpActivity));
        assertTrue(Const.CONN);
        host.top().findViewById(R.id.ip_btn_demo).performClick();
        assertTrue("mixer screen", host.runUntil(5000, () -> host.top() instanceof MainActivity));
        host.run(1000);
        MainActivity again = app.top(MainActivity.class);
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        try {
            View mute = again.longF.chsList.get(0).findViewById(R.id.main_btn_top);
            mute.performClick();
            int at = MixerDevice.rec(0) + MixerDevice.MUTE;
            assertTrue("mixer muted Input 1", host.runUntil(3000, () -> app.mixer.mem[at] == 1));
            assertTrue("mute lit", host.runUntil(2000, () -> Pages.bg(mute) == R.mipmap.big_btn_red));
            host.run(500);
            assertEquals("replies handled", 1, replies.gains.get());
        } finally {
            EventBus.getDefault().unregister(replies);
        }
    }
}
