package com.obdemex.yingshenwen.dm248;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import stubs.MixerDevice;

/** The System sub-pages 48V and Output Matrix. */
public class V48MatrixTest extends ConnectedTestBase {
    @Test
    public void v48AndOutputMatrix() {
        byte[] mem = app.mixer.mem;
        MainActivity main = app.top(MainActivity.class);

        // Q: 48V on through its dialog, off directly
        View v48 = pages.system(R.id.sys_v48_btn, m -> m.v48F);
        View btn = v48.findViewById(R.id.ch5_48v).findViewById(R.id.ch_v48_btn_onoff);
        // Record 4 is CH5 in the record order CH1-24, FX, AUX, Main, so the byte is at 12 + 4 * 97
        // + 78 = 478.
        int at = MixerDevice.rec(4) + MixerDevice.V48;
        btn.performClick();
        // Switching on opens main.v48Dialog, and the byte changes only after its OK button is
        // pressed; the second click below switches off with no dialog.
        pages.answer(main.v48Dialog, 0, null, R.id.v48_btn_ok);
        assertTrue("mixer switched 48V on", app.host.runUntil(3000, () -> mem[at] == 1));
        assertTrue("button shows ON", app.host.runUntil(2000, () -> "ON".equals(((android.widget.TextView) btn).getText().toString())));
        btn.performClick();
        assertTrue("mixer switched 48V off", app.host.runUntil(3000, () -> mem[at] == 0));
        assertTrue("button shows OFF", app.host.runUntil(2000, () -> "OFF".equals(((android.widget.TextView) btn).getText().toString())));

        // S: AUX 3 to Main L, then to Main R
        View matrix = pages.system(R.id.sys_output_matrix, m -> m.outMatrixF);
        View l = matrix.findViewById(R.id.l_out_aux3), r = matrix.findViewById(R.id.r_out_aux3);
        l.performClick();
        assertTrue("mixer routed AUX 3 to L", app.host.runUntil(3000, () -> mem[MixerDevice.MATRIX + 2] == 1));
        // The mixer byte can change before the button is redrawn, so the host runs on for 300
        // before the background is read.
        app.host.run(300);
        assertEquals(R.mipmap.big_btn_ligth_blue, Pages.bg(l));
        r.performClick();
        // Both conditions are checked together, so a state where AUX 3 still feeds L as well as R
        // does not pass.
        assertTrue("mixer routed AUX 3 to R only", app.host.runUntil(3000,
                () -> mem[MixerDevice.MATRIX + 10] == 1 && mem[MixerDevice.MATRIX + 2] == 0));
        app.host.run(300);
        assertEquals(R.mipmap.darrow_ulight, Pages.bg(l));
        assertEquals(R.mipmap.big_btn_ligth_blue, Pages.bg(r));
    }
}
