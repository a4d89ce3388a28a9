/*
 * Works on channel 1's record: on the Comp page it picks Ratio, raises the shared bar, and waits
 * for the byte at COMP + 5 to change and the label to match RA_TAB; then it does the same for
 * Attack on the Gate page. Each value is read before the drag, so the waits pass on any change
 * whatever the starting value. Attack is kept in two bytes, which are combined into one index.
 */
package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertTrue;
import static stubs.MixerDevice.COMP;
import static stubs.MixerDevice.GATE;
import static stubs.MixerDevice.rec;

import android.view.View;

import com.obdemex.yingshenwen.dm248.fragment.CompFragment;
import com.obdemex.yingshenwen.dm248.fragment.GateFragment;
import com.obdemex.yingshenwen.dm248.utils.Const;
import com.obdemex.yingshenwen.dm248.utils.Dconst;

import org.junit.Test;

/** The Comp and Gate pages: a parameter picked and moved on the bar reaches the stand-in and shows. */
public class DynamicsTest extends ConnectedTestBase {
    @Test
    public void compRatioAndGateAttack() {
        byte[] mem = app.mixer.mem;
        // Start of channel 1's record in the device memory; COMP and GATE are offsets within that
        // record.
        int ch1 = rec(0);

        // Comp page, Ratio on the bar
        View comp = pages.open(R.id.btn_gate_comp, Const.COMP_PAGE, CompFragment.class).getView();
        comp.findViewById(R.id.btnRatio).performClick();
        // Lets the parameter selection settle before the bar is moved.
        app.host.run(500);
        // Read before the drag, so the wait below passes on any new value rather than on a fixed
        // one.
        int ratio = mem[ch1 + COMP + 5];
        pages.raise(comp.findViewById(R.id.comp_voice_cs).findViewById(R.id.voice_bar));
        assertTrue("ratio reaches the mixer", app.host.runUntil(3000, () -> mem[ch1 + COMP + 5] != ratio));
        assertTrue("ratio shows", app.host.runUntil(3000,
                () -> Pages.text(comp, R.id.tv_ratio).equals(Dconst.RA_TAB[mem[ch1 + COMP + 5]])));

        // Gate page (the tab again), Attack on the bar
        View gate = pages.open(R.id.btn_gate_comp, Const.GATE_PAGE, GateFragment.class).getView();
        gate.findViewById(R.id.btnAttack).performClick();
        app.host.run(500);
        // Attack spans two bytes combined as high * 100 + low; for example 1 and 25 give 125,
        // which is also the GA_TAB index the label is checked against.
        int attack = mem[ch1 + GATE + 1] * 100 + mem[ch1 + GATE + 2];
        pages.raise(gate.findViewById(R.id.gate_voice_cs).findViewById(R.id.voice_bar));
        assertTrue("attack reaches the mixer", app.host.runUntil(3000, () -> mem[ch1 + GATE + 1] * 100 + mem[ch1 + GATE + 2] != attack));
        assertTrue("attack shows", app.host.runUntil(3000, () -> Pages.text(gate, R.id.tv_attack)
                .equals(Dconst.GA_TAB[mem[ch1 + GATE + 1] * 100 + mem[ch1 + GATE + 2]])));
    }
}
