/*
 * Start screen listing each level set with how many of its levels are done. Tapping a row opens
 * the grid of that set, passing the row position as the set index. The list is rebuilt from the
 * database in every onResume, so the counts update when the user comes back from a game. The same
 * resume shows the interstitial if it has loaded and sends the screen view. The options menu rates
 * the app, shows other apps or opens a contact message.
 */
package com.selravo.sokoban.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selravo.sokoban.R;
import com.selravo.sokoban.database.DatabaseHelper;
import com.selravo.sokoban.model.Levels;
import com.selravo.sokoban.utils.InfosWrapper;
import com.selravo.sokoban.utils.ScreenNames;
import com.selravo.sokoban.utils.Util;
import com.selravo.sokoban.utils.UtilInfos;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity is the start : it lists the sets of levels with how many are done
 *
 */
public class MainActivity extends AdActivity {

	// Items of the options menu
	private static final int MENU_RATE = 1;
	private static final int MENU_OTHER_APPS = 2;
	private static final int MENU_CONTACT = 3;

	private ListView list;
	private DatabaseHelper db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		list = (ListView) findViewById(R.id.list);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent intent = new Intent();
				// The row position works as the set index because onResume adds the rows in the
				// order of Levels.levelMaps.
				intent.putExtra("GAME_LEVEL_SET", pos);
				intent.setClass(MainActivity.this, GridActivity.class);
				startActivity(intent);
			}
		});

		db = DatabaseHelper.getInstance(this);

		// Interstitial
		configureInterstitialAd();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// One row per set, showing its label, its done count and its number of maps. For example,
		// one done level in set 3 gives "Microban - 1/3".
		List<String> sets = new ArrayList<String>();
		for (int i = 0; i < Levels.levelMaps.size(); i++) {
			sets.add(Util.levelSetToStr(i) + " - " + db.doneForLevelSet(i) + "/" + Levels.levelMaps.get(i).length);
		}
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sets));

		// The first resume comes right after the load request in onCreate, so an ad that has not
		// loaded yet is skipped and can only appear on a later resume.
		manageInterstitialAd();
		sendScreenView(MainActivity.this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_RATE, Menu.NONE, R.string.rate);
		menu.add(Menu.NONE, MENU_OTHER_APPS, Menu.NONE, R.string.other_apps);
		menu.add(Menu.NONE, MENU_CONTACT, Menu.NONE, R.string.contact);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The ids are the ones given in onCreateOptionsMenu; any other item falls back to the
		// default handling.
		switch (item.getItemId()) {
		case MENU_RATE:
			InfosWrapper.rate(this);
			return true;
		case MENU_OTHER_APPS:
			InfosWrapper.otherApps(this);
			return true;
		case MENU_CONTACT:
			UtilInfos.contact(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public Context getContext() {
		return MainActivity.this;
	}

	@Override
	public String getScreenName() {
		return ScreenNames.MAIN;
	}
}
