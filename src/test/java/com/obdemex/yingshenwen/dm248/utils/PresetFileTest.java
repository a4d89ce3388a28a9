/*
 * Saves a DSP preset to a file, then saves another under the same slot with a new name, and reads
 * the second one back. It checks that only the new file is left and that the set fields survive
 * the round trip.
 */
package com.obdemex.yingshenwen.dm248.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdemex.yingshenwen.dm248.domain.DspLocData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PresetFileTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedPresetReadsBackEqual() {
        String dir = tmp.getRoot().getAbsolutePath() + "/DM248A/DSP/";
        DspLocData data = new DspLocData();
        data.gain = 70;
        data.cRatio = 5;
        data.eqFreq[2] = 75;
        data.eqGain[2] = 36;

        // Saving slot 3 again under a new name replaces the old file, as PresetFragment does.
        assertTrue(new OutputUtil().writObjectIntoSDcard(dir, "Old@3", new DspLocData()));
        assertTrue(new OutputUtil().writObjectIntoSDcard(dir, "Live@3", data));
        // Reading takes the name first and the folder second, the reverse of the order used for
        // writing.
        DspLocData read = (DspLocData) new InputUtil().readObjectFromSdCard("Live@3", dir);

        assertArrayEquals(new String[]{"Live@3"}, new java.io.File(dir).list());
        assertEquals(70, read.gain);
        assertEquals(5, read.cRatio);
        assertArrayEquals(data.eqFreq, read.eqFreq);
        assertArrayEquals(data.eqGain, read.eqGain);
    }
}
