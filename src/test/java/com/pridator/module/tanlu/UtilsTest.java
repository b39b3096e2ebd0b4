/*
 * Pins the Utils helpers to fixed inputs: the distance text, the interval for a list size, and the
 * here flag and type code of a parsed voice command.
 */
package com.pridator.module.tanlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridator.module.tanlu.model.VoiceCmdData;
import com.pridator.module.tanlu.util.Utils;

import org.junit.Test;

/** The helpers give the values their comments promise. */
public class UtilsTest {

    @Test
    public void distanceIsMetresBelowOneKilometreThenKilometresWithOneDecimal() {
        // 999.9 stays in metres while 1000 already switches to kilometres, so the boundary is at
        // exactly 1000; 1234 shows the one-decimal form, 1.2.
        assertEquals("850.0M", Utils.handleDistance(850));
        assertEquals("999.9M", Utils.handleDistance(999.9));
        assertEquals("1.0KM", Utils.handleDistance(1000));
        assertEquals("1.2KM", Utils.handleDistance(1234));
    }

    @Test
    public void intervalIsTheListSizeOverFifteenRoundedDown() {
        // 14 and 15 set the step at 15, and 40 gives 2 because 40/15 is about 2.67, rounded down.
        assertEquals(0, Utils.getIntervalValue(14));
        assertEquals(1, Utils.getIntervalValue(15));
        assertEquals(2, Utils.getIntervalValue(40));
    }

    @Test
    public void voiceCommandParsesAndMapsItsCategory() {
        VoiceCmdData here = Utils.parseTOVoiceCmdData("{\"op\":\"查询\",\"location\":\"附近\",\"obj\":\"拥堵\"}");
        assertTrue(here.isHere());
        assertEquals("10007", here.getType());
        // Only the exact location 附近 counts as here; a longer text that contains it does not.
        assertFalse(new VoiceCmdData("查询", "附近的路", "雾").isHere());
        assertEquals("10010", new VoiceCmdData("查询", "", "雾").getType());
        assertEquals("10015", new VoiceCmdData("查询", "", "实时路况").getType());
        // A trailing space on the object gives an empty type, so the category must match exactly.
        assertEquals("", new VoiceCmdData("查询", "", "拥堵 ").getType());
    }
}
