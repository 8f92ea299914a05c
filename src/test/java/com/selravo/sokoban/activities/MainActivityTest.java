/*
 * Checks the start screen with Robolectric. The list must show, for each set, its label with its
 * done and total counts, and a tapped row must start the grid of that set. A second test builds
 * the options menu and checks the intent each of its three items starts.
 */
package com.selravo.sokoban.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.selravo.sokoban.AppTestCase;
import com.selravo.sokoban.R;
import com.selravo.sokoban.database.DatabaseHelper;
import com.selravo.sokoban.model.Level;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

public class MainActivityTest extends AppTestCase {

	@Test
	public void listsTheSetsWithTheirDoneLevelsAndOpensTheGridOfTheTappedSet() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = main.get();
		// This is level 1 of set 3, which is labelled Microban.
		Level level = DatabaseHelper.getInstance(activity).levelForLevelSet(1, 3);
		level.done = true;
		DatabaseHelper.getInstance(activity).addLevel(level);
		// The list is rebuilt only in onResume, so the record saved after setup appears only after
		// a pause and resume.
		main.pause().resume();

		ListView list = (ListView) activity.findViewById(R.id.list);
		ListAdapter sets = list.getAdapter();
		// Every set has three maps; only set 3 has a done record.
		String[] expected = {"Original - 0/3", "Mas Sasquatch - 0/3", "Sasquatch III - 0/3", "Microban - 1/3", "Sasquatch IV - 0/3"};
		assertEquals(expected.length, sets.getCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], sets.getItem(i));
		}

		// Position 3 must come back as the set index of the started intent.
		list.performItemClick(null, 3, 3);
		Intent grid = shadowOf(activity).getNextStartedActivity();
		assertEquals(GridActivity.class.getName(), grid.getComponent().getClassName());
		assertEquals(3, grid.getIntExtra("GAME_LEVEL_SET", -1));
	}

	@Test
	public void menuRatesShowsTheOtherAppsAndContactsTheAuthor() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(3, menu.size());

		// Items are read back in the order they were added: rate, other apps, contact.
		activity.onOptionsItemSelected(menu.getItem(0));
		assertEquals("market://details?id=com.selravo.sokoban", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.onOptionsItemSelected(menu.getItem(1));
		assertEquals("market://search?q=Jane+Doe&c=apps", shadowOf(activity).getNextStartedActivity().getDataString());
		activity.onOptionsItemSelected(menu.getItem(2));
		// The contact item wraps a send intent in a chooser, so the mail intent is read from the
		// chooser's extra.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] {"jane.doe@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Sokoban", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
