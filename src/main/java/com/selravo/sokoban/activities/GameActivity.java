/*
 * Plays one level. onCreate reads the level record and the set and level indices from the intent,
 * loads that map into the board, wires the four arrow buttons to board moves and starts the
 * chronometer. After each move that changes the board, it checks whether the board is solved. Once
 * it is, levelDone stops the clock, keeps the better time, marks the record done and dated, saves
 * it and finishes. A screen view is sent on every resume.
 */
package com.selravo.sokoban.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.Toast;

import com.selravo.sokoban.R;
import com.selravo.sokoban.database.DatabaseHelper;
import com.selravo.sokoban.model.Level;
import com.selravo.sokoban.model.Levels;
import com.selravo.sokoban.utils.ScreenNames;
import com.selravo.sokoban.utils.Util;
import com.selravo.sokoban.views.BoardView;

/**
 * GameActivity is used to play a level : the man pushes the boxes onto the goals
 *
 */
public class GameActivity extends AdActivity {

	private BoardView board;
	private Chronometer chrono;
	private Level level;
	private DatabaseHelper db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);

		Intent intent = getIntent();
		// The record arrives serialized and may already hold a time from an earlier solve;
		// levelDone compares the new time with that one.
		level = (Level) intent.getSerializableExtra("LEVEL");
		int levelSet = intent.getIntExtra("GAME_LEVEL_SET", 0);
		int gameLevel = intent.getIntExtra("GAME_LEVEL", 0);

		board = (BoardView) findViewById(R.id.board);
		// Both extras default to 0, so an intent without them loads the first map of the first
		// set.
		board.setMap(Levels.levelMaps.get(levelSet)[gameLevel]);

		View.OnClickListener arrows = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				// Each button gives a one-cell step; up gives dx 0 and dy -1, because row indices
				// grow downwards.
				int dx = id == R.id.left ? -1 : id == R.id.right ? 1 : 0;
				int dy = id == R.id.up ? -1 : id == R.id.down ? 1 : 0;
				// Only a move that changed the board can solve it, so a refused move skips the
				// check.
				if (board.move(dx, dy) && board.isSolved()) {
					levelDone();
				}
			}
		};
		findViewById(R.id.left).setOnClickListener(arrows);
		findViewById(R.id.up).setOnClickListener(arrows);
		findViewById(R.id.down).setOnClickListener(arrows);
		findViewById(R.id.right).setOnClickListener(arrows);

		db = DatabaseHelper.getInstance(this);

		chrono = (Chronometer) findViewById(R.id.chrono);
		// The base is set to now, so the elapsed time read in levelDone counts from the creation
		// of this activity.
		chrono.setBase(SystemClock.elapsedRealtime());
		chrono.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sendScreenView(GameActivity.this);
	}

	/**
	 * Every box is on a goal : save the record and go back to the grid
	 */
	private void levelDone() {
		chrono.stop();
		String time = Util.formatTime(SystemClock.elapsedRealtime() - chrono.getBase());
		// Only a strictly shorter time replaces the stored one: a solve in 00:09 after a stored
		// 00:05 keeps 00:05.
		if (Util.isBetterTime(time, level.time)) {
			level.time = time;
		}
		level.done = true;
		level.date = Util.now();
		db.addLevel(level);

		Toast.makeText(this, time, Toast.LENGTH_LONG).show();
		// The record is saved before finishing, so the screen shown next can read the new time
		// from the database.
		finish();
	}

	@Override
	public Context getContext() {
		return GameActivity.this;
	}

	@Override
	public String getScreenName() {
		return ScreenNames.GAME;
	}
}
