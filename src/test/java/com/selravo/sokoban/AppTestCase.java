package com.selravo.sokoban;

import android.content.Intent;

import com.selravo.sokoban.activities.GridActivity;
import com.selravo.sokoban.database.DatabaseHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Base of the tests : each test gets the database of its own application
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	/**
	 * Open the grid of a set as the list of the sets does
	 */
	protected ActivityController<GridActivity> openGrid(int levelSet) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridActivity.class);
		intent.putExtra("GAME_LEVEL_SET", levelSet);
		// Setup takes the activity through create, start and resume.
		return Robolectric.buildActivity(GridActivity.class, intent).setup();
	}

	/**
	 * The singleton DatabaseHelper would outlive the application of the test
	 */
	@After
	public void forgetDatabase() throws Exception {
		// Must match the static field's name in DatabaseHelper; clearing it makes the next test's
		// getInstance build a helper on its own application.
		Field instance = DatabaseHelper.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		instance.set(null, null);
	}
}
