/*
 * Checks nearestBearingIndex at the edges between its steps. Every expectation fits rounding
 * degrees / 45 to the nearest whole number: 22 (0.49) gives 0, 23 (0.51) gives 1 and 359 (7.98)
 * gives 8.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BearingUtilsTest {

    @Test
    public void nearestBearingIndexAtTheEdges() {
        assertEquals(0, BearingUtils.nearestBearingIndex(0));
        assertEquals(0, BearingUtils.nearestBearingIndex(22));
        assertEquals(1, BearingUtils.nearestBearingIndex(23));
        assertEquals(1, BearingUtils.nearestBearingIndex(45));
        assertEquals(7, BearingUtils.nearestBearingIndex(337));
        // Just below north takes the last step, which names north again.
        assertEquals(8, BearingUtils.nearestBearingIndex(338));
        assertEquals(8, BearingUtils.nearestBearingIndex(359));
        assertEquals(8, BearingUtils.nearestBearingIndex(360));
        // -1 / 45 rounds to 0, so a bearing just below zero comes out as 0, not as a negative
        // index.
        assertEquals(0, BearingUtils.nearestBearingIndex(-1));
    }
}
