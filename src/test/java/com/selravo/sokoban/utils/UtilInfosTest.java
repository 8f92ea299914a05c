/*
 * Checks that each store or web link helper starts a view intent from the application context,
 * with the expected URI and the new-task flag, and that a blank URL starts nothing.
 */
package com.selravo.sokoban.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selravo.sokoban.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UtilInfosTest extends AppTestCase {

	private final Application app = RuntimeEnvironment.getApplication();

	private void assertViewStarted(String uri) {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(uri, intent.getDataString());
		// Android requires the new-task flag when an activity is started from an application
		// context instead of an activity.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void storeLinksStartAViewOfTheStore() {
		UtilInfos.launchSamsungLink(app, "com.selravo.sokoban");
		assertViewStarted("samsungapps://ProductDetail/com.selravo.sokoban");
		UtilInfos.launchSlideme(app, "com.selravo.sokoban");
		assertViewStarted("sam://details?bundleId=YOUR_BUNDLE_ID");
		UtilInfos.launchAmazon(app, "com.selravo.sokoban");
		assertViewStarted("amzn://apps/android?p=com.selravo.sokoban");
		UtilInfos.searchNokiaLink(app);
		assertViewStarted("market://search?q=Jane+Doe");
		UtilInfos.launchUrl(app, "http://example.com");
		assertViewStarted("http://example.com");
		// A blank URL is refused, so no activity is queued.
		UtilInfos.launchUrl(app, " ");
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
