/*
 * Plays levels end to end with Robolectric. A level is tapped in the grid and the intent that
 * would start the game is used to build it. The main looper is then idled so the chronometer
 * advances, and arrow buttons are clicked. The tests check that a solve finishes the game, toasts
 * the time, saves the record and shows it in the grid, and that a slower second solve keeps the
 * first time.
 */
package com.selravo.sokoban.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.selravo.sokoban.AppTestCase;
import com.selravo.sokoban.R;
import com.selravo.sokoban.database.DatabaseHelper;
import com.selravo.sokoban.model.Level;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class GameActivityTest extends AppTestCase {

	/**
	 * Tap the level in the grid
	 */
	private Intent tapLevel(ActivityController<GridActivity> grid, int level) {
		((GridView) grid.get().findViewById(R.id.grid)).performItemClick(null, level, level);
		// The intent carries the level record and both indices, so it can build the game directly.
		return shadowOf(grid.get()).getNextStartedActivity();
	}

	/**
	 * Start the game, wait, then press the buttons
	 */
	private GameActivity play(Intent intent, int seconds, int... buttons) {
		GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
		// Idling the main looper moves the clock the chronometer reads, so levelDone measures
		// exactly this many seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		for (int button : buttons) {
			game.findViewById(button).performClick();
		}
		return game;
	}

	@Test
	public void aLevelPlayedToItsEndIsSavedAndShownInTheGrid() {
		ActivityController<GridActivity> grid = openGrid(0);
		Intent level = tapLevel(grid, 1);
		// The grid is paused as it would be behind the game, so the resume at the end rebuilds its
		// list from the database.
		grid.pause();
		// On set 0 level 1, up moves into the open row, left pushes the left box onto its goal and
		// right steps back, leaving one box off its goal. The next right push solves the level.
		GameActivity game = play(level, 7, R.id.up, R.id.left, R.id.right);
		assertFalse(game.isFinishing());
		game.findViewById(R.id.right).performClick();
		assertTrue(game.isFinishing());
		assertEquals("00:07", ShadowToast.getTextOfLatestToast());

		// levelForLevelSet takes the level first and then the set: this is level 1 of set 0.
		Level saved = DatabaseHelper.getInstance(game).levelForLevelSet(1, 0);
		assertTrue(saved.done);
		assertEquals("00:07", saved.time);
		assertNotNull(saved.date);

		GridView levels = (GridView) grid.resume().get().findViewById(R.id.grid);
		TextView name = (TextView) levels.getAdapter().getView(1, null, levels).findViewById(R.id.name);
		// The second cell shows its level number, 2, followed by the saved time.
		assertEquals("2 - 00:07", name.getText().toString());
	}

	@Test
	public void aSlowerSolveKeepsTheBetterTime() {
		// In set 4 level 0 the box sits just below its goal, so one push up solves it.
		ActivityController<GridActivity> grid = openGrid(4);
		assertTrue(play(tapLevel(grid, 0), 5, R.id.up).isFinishing());
		// The second solve takes 9 seconds; 00:09 is not shorter than 00:05, so 00:05 stays saved.
		assertTrue(play(tapLevel(grid.pause().resume(), 0), 9, R.id.up).isFinishing());
		assertEquals("00:05", DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).levelForLevelSet(0, 4).time);
	}
}
