/*
 * Checks the helpers in Util: formatting and parsing times with and without hours, the strict
 * comparison of times, the format of now, the labels of the sets and dp to pixel conversion.
 */
package com.selravo.sokoban.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selravo.sokoban.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class UtilTest extends AppTestCase {

	@Test
	public void timesAreFormattedAndReadWithAndWithoutHours() {
		// 65000 ms is 1 minute 5 seconds; 3723000 ms is 1 hour 2 minutes 3 seconds, which adds an
		// hours field.
		assertEquals("01:05", Util.formatTime(65000));
		assertEquals("01:02:03", Util.formatTime(3723000));
		assertEquals(65000, Util.timeInMsFromStr("01:05"));
		assertEquals(3723000, Util.timeInMsFromStr("01:02:03"));
		// A null string reads as -1.
		assertEquals(-1, Util.timeInMsFromStr(null));
	}

	@Test
	public void aBetterTimeIsStrictlyShorter() {
		assertTrue(Util.isBetterTime("00:59", "01:00"));
		assertFalse(Util.isBetterTime("01:00", "01:00"));
		// Times are compared by duration, not as text: 59:00 is shorter than 01:00:00.
		assertTrue(Util.isBetterTime("59:00", "01:00:00"));
		// A null first time counts as better; a null second time makes nothing better.
		assertTrue(Util.isBetterTime(null, "01:00"));
		assertFalse(Util.isBetterTime("01:00", null));
	}

	@Test
	public void nowAndLabelsOfTheSets() {
		assertTrue(Util.now().matches("\\d\\d:\\d\\d - \\d\\d/\\d\\d/\\d\\d"));
		assertEquals("Microban", Util.levelSetToStr(3));
		// Index 5 is past the last set and gives the first set's label.
		assertEquals("Original", Util.levelSetToStr(5));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void dpAndPxFollowTheDensity() {
		assertEquals(20f, Util.convertDpToPixel(10, RuntimeEnvironment.getApplication()), 0f);
		assertEquals(10f, Util.convertPixelsToDp(20, RuntimeEnvironment.getApplication()), 0f);
	}
}
