package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.MixerDevice.FX;

import android.view.View;

import com.obdemex.yingshenwen.dm248.constraint.FXArcConstraint;
import com.obdemex.yingshenwen.dm248.fragment.FXFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;

import org.junit.Test;

/** The FX page: an effect type chosen and one of its parameters moved reach the stand-in and show. */
public class FxTest extends ConnectedTestBase {
    @Test
    public void delayTypeAndItsTime() {
        View v = pages.open(R.id.btn_fx, Const.FX_PAGE, FXFragment.class).getView();
        int fx1 = FX, delay = 3, time = fx1 + 1 + 12 * delay;

        // Delay: the page switches to its five dials, Time first
        v.findViewById(R.id.btn_delay).performClick();
        assertTrue("the page shows Delay", app.host.runUntil(3000, () -> v.findViewById(R.id.cs_fx_mid5).getVisibility() == View.VISIBLE
                && shadowOf(v.findViewById(R.id.btn_delay).getBackground()).getCreatedFromResId() == R.mipmap.big_btn_ligth_blue));
        FXArcConstraint timeDial = v.findViewById(R.id.fx5_1);
        assertEquals("Time", ((android.widget.TextView) timeDial.findViewById(R.id.fx_tv_top)).getText().toString());

        // Time on the bar: the stand-in holds FX1 as Delay with the new time
        int before = app.mixer.mem[time];
        pages.raise(v.findViewById(R.id.fx_voice_bar).findViewById(R.id.voice_bar));
        assertTrue("the effect reaches the mixer", app.host.runUntil(3000,
                () -> app.mixer.mem[fx1] == delay + 1 && app.mixer.mem[time] != before));
        assertTrue("the time shows", app.host.runUntil(3000, () -> timeDial.getBotText().equals(app.mixer.mem[time] * 20 + "ms")));
    }
}
