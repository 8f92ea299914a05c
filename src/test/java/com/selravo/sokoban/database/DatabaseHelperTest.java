/*
 * Checks the database helper on a fresh database for each test. addLevel must insert a record the
 * first time and update it afterwards, and doneForLevelSet must count only the done records of one
 * set.
 */
package com.selravo.sokoban.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selravo.sokoban.AppTestCase;
import com.selravo.sokoban.model.Level;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseHelperTest extends AppTestCase {

	private final DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());

	@Test
	public void addLevelInsertsThenUpdatesTheLevelOfTheSet() {
		Level level = db.levelForLevelSet(2, 1);
		assertEquals("3", level.name);
		assertFalse(level.done);
		// A record built by levelForLevelSet is not stored until addLevel is called.
		assertFalse(db.existsLevel(level));

		level.time = "01:10";
		db.addLevel(level);
		assertTrue(db.existsLevel(level));
		level.done = true;
		level.time = "00:50";
		level.date = "10:15 - 01/12/26";
		// This second call updates the existing row; set 1 still holds a single row and set 2
		// none.
		db.addLevel(level);

		Level saved = db.levelForLevelSet(2, 1);
		assertTrue(saved.done);
		assertEquals("00:50", saved.time);
		assertEquals("10:15 - 01/12/26", saved.date);
		assertEquals(1, db.listLevelsForSet(1).size());
		assertEquals(0, db.listLevelsForSet(2).size());
	}

	@Test
	public void doneForLevelSetCountsOnlyTheDoneLevelsOfTheSet() {
		save(0, 1, true);
		save(1, 1, false);
		save(2, 1, true);
		save(0, 2, true);
		// Set 1 has three saved levels, two of them done. Set 2 has one done, and set 3 has
		// nothing saved.
		assertEquals(2, db.doneForLevelSet(1));
		assertEquals(1, db.doneForLevelSet(2));
		assertEquals(0, db.doneForLevelSet(3));
	}

	private void save(int level, int levelSet, boolean done) {
		Level l = db.levelForLevelSet(level, levelSet);
		l.done = done;
		db.addLevel(l);
	}
}
