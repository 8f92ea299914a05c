/*
 * Checks the grid of one set. A record saved beforehand must appear with its time, date and done
 * tile, and an unsolved level must show only its number and a goal tile. A tap must start the game
 * with the record and both indices. The second test checks that the banner is added while the grid
 * keeps room, and that a screen view is logged.
 */
package com.selravo.sokoban.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.selravo.sokoban.AppTestCase;
import com.selravo.sokoban.R;
import com.selravo.sokoban.database.DatabaseHelper;
import com.selravo.sokoban.model.Level;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class GridActivityTest extends AppTestCase {

	@Test
	public void showsTheSavedRecordsAndOpensTheGameOfTheTappedLevel() {
		DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
		// This is level 1 of set 2; it is saved before the grid opens so the grid reads it.
		Level saved = db.levelForLevelSet(1, 2);
		saved.done = true;
		saved.time = "00:42";
		saved.date = "10:15 - 01/12/26";
		db.addLevel(saved);

		GridActivity activity = openGrid(2).get();
		ImageView title = (ImageView) activity.findViewById(R.id.title);
		assertEquals(R.drawable.sasquatch_iii_title, shadowOf(title.getDrawable()).getCreatedFromResId());
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		// Set 2 has three maps.
		assertEquals(3, grid.getAdapter().getCount());
		View done = grid.getAdapter().getView(1, null, grid);
		assertEquals("2 - 00:42", ((TextView) done.findViewById(R.id.name)).getText().toString());
		assertEquals("10:15 - 01/12/26", ((TextView) done.findViewById(R.id.date)).getText().toString());
		// A done level shows the man-on-goal tile; the undone one below shows the goal tile.
		assertEquals(R.drawable.man_on_target_96, shadowOf(((ImageView) done.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
		View undone = grid.getAdapter().getView(0, null, grid);
		assertEquals("1", ((TextView) undone.findViewById(R.id.name)).getText().toString());
		assertEquals(R.drawable.target_96, shadowOf(((ImageView) undone.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());

		grid.performItemClick(done, 1, 1);
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		// The record travels in the intent, so the game compares any new time with 00:42.
		assertEquals("00:42", ((Level) game.getSerializableExtra("LEVEL")).time);
		assertEquals(2, game.getIntExtra("GAME_LEVEL_SET", -1));
		assertEquals(1, game.getIntExtra("GAME_LEVEL", -1));
	}

	@Test
	public void addsTheBannerAndSendsTheScreenView() {
		GridActivity activity = openGrid(0).get();
		RelativeLayout adLayout = (RelativeLayout) activity.findViewById(R.id.adView);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
		// A positive height shows the banner view has not taken all of the grid's space.
		assertTrue(activity.findViewById(R.id.grid).getHeight() > 0);
		// Each hit is written under the Tracker tag as the screen name, a space and the hit, so
		// the latest one must start with the grid's name.
		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Tracker");
		assertTrue(hits.get(hits.size() - 1).msg.startsWith("Grid "));
	}
}
