/*
 * Shows every level of one set as a grid and opens GameActivity for the tapped level, passing the
 * level, its set index and its id. onResume reads the set index from the launching intent and
 * rebuilds the list from the set's level maps and the progress rows in the database, so progress
 * made in a game shows on return. Scroll state is captured in onPause and onSaveInstanceState and
 * reapplied after each rebuild. The banner ad, when built, follows the activity's pause, resume
 * and destroy.
 */
package com.selravo.sokoban.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selravo.sokoban.R;
import com.selravo.sokoban.adapter.LevelsAdapter;
import com.selravo.sokoban.database.DatabaseHelper;
import com.selravo.sokoban.model.Level;
import com.selravo.sokoban.model.Levels;
import com.selravo.sokoban.utils.ScreenNames;
import com.twotoasters.jazzylistview.JazzyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * GridActivity is used to show a GridView with all the levels of the selected set
 *
 */
public class GridActivity extends AdActivity {

	// Predefined titles for sets
	private static final int[] titlesRes = new int[] {R.drawable.original_title,
			R.drawable.mas_sasquatch_title, R.drawable.sasquatch_iii_title,
			R.drawable.microban_title, R.drawable.sasquatch_iv_title};
	
	private JazzyGridView grid;
	private DatabaseHelper db;
	/**
	 * Holds the same list the current adapter shows, so click positions index the displayed
	 * levels; it is replaced on every resume.
	 */
	private List<Level> data = new ArrayList<Level>();
	/**
	 * Set index, also used to index titlesRes and Levels.levelMaps; stays 0 when the intent
	 * carries no extras.
	 */
	private int levelSet = 0;
	private Parcelable gridState = null;
	private ImageView imgTitle;
	
    // Ads
    private RelativeLayout adLayout;
    private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid);
		
		// On recreation this restores the grid position saved by onSaveInstanceState before the
		// first rebuild in onResume.
		if (savedInstanceState != null){
			gridState = savedInstanceState.getParcelable("grid_state");
		}
		
		imgTitle = (ImageView) findViewById(R.id.title);
		
		grid = (JazzyGridView) findViewById(R.id.grid);
		
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// A position outside the list, or a null entry, opens nothing.
				if (data != null && pos < data.size()) {
					Level level = data.get(pos);
					if (level != null) {
						Intent intent = new Intent();
						intent.putExtra("LEVEL", level);
						intent.putExtra("GAME_LEVEL_SET", levelSet);
						intent.putExtra("GAME_LEVEL", level.id);
						intent.setClass(GridActivity.this, GameActivity.class);
						startActivity(intent);
					}
				}
			}
		});
		
		db = DatabaseHelper.getInstance(this);
		
        // Ads
        adLayout = (RelativeLayout) findViewById(R.id.adView);
        
        // The banner is built only when the layout has a visible ad container; otherwise adView
        // stays null and the lifecycle methods skip it.
        if (adLayout != null && adLayout.getVisibility() != View.GONE) {        
	    	adView = new AdView(this);
	    	adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    	adView.setAdSize(AdSize.SMART_BANNER);
	    	
	    	adLayout.addView(adView);
	        
	        AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
        }
        
		// Interstitial
		configureInterstitialAd();		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		if (grid != null){
			// Captured here because onResume replaces the adapter, which would otherwise reset the
			// scroll position.
			gridState = grid.onSaveInstanceState();
		}
		
		if(adView != null){
			adView.pause();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		Intent intent = getIntent();
		if (intent != null && intent.getExtras() != null){
			levelSet = intent.getExtras().getInt("GAME_LEVEL_SET", 0);
			imgTitle.setImageResource(titlesRes[levelSet]);
		}
		
		// Rows exist only for levels with saved progress; if the set has 3 maps and only level 1
		// has a row, positions 0 and 2 get new unfinished levels named "1" and "3".
		HashMap<Integer, Level> mapLevels = db.listLevelsForSet(levelSet);
		List<Level> tmp = new ArrayList<Level>();
		Level level = null;
		// Grid size comes from the number of maps in the set, not from the number of database
		// rows.
		int length = Levels.levelMaps.get(levelSet).length;
		
		for (int i = 0; i < length; i ++) {
			level = mapLevels.get(i);
			if (level == null) {
				level = new Level();
				level.id = i;
				level.name = String.valueOf(i + 1);
				level.idSet = levelSet;
			}
			tmp.add(level);
		}
		
		grid.setAdapter(new LevelsAdapter(this, R.layout.item_grid, tmp));		
		grid.setTransitionEffect(2);

		// Must follow setAdapter so the saved state applies to the new adapter.
		if (gridState != null){
			grid.onRestoreInstanceState(gridState);
		}
				
		data = tmp;
		
		if (adView != null){
			adView.resume();
		}
		
		manageInterstitialAd();
		sendScreenView(GridActivity.this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (adView != null){
			adView.destroy();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		if (grid != null){
			// Stored under the key that onCreate reads back.
			outState.putParcelable("grid_state", grid.onSaveInstanceState());
		}
	}

	@Override
	public Context getContext() {
		return GridActivity.this;
	}

	@Override
	public String getScreenName() {
		return ScreenNames.GRID;
	}
}
