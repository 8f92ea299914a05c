package com.selravo.sokoban.activities;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * AdActivity is the base of the activities
 * It manages the interstitial ad and sends the screen views
 */
public abstract class AdActivity extends Activity {

	private InterstitialAd interstitial;

	/**
	 * Create the interstitial ad and load it
	 */
	protected void configureInterstitialAd() {
		interstitial = new InterstitialAd(getContext());
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Show the interstitial ad when it is loaded
	 */
	protected void manageInterstitialAd() {
		// Only subclasses that called configureInterstitialAd have an ad here; an ad that is still
		// loading is skipped, not waited for.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Send the name of the screen to the analytics tracker
	 */
	protected void sendScreenView(Context ctx) {
		// Both subclasses call this from onResume, so each return to a screen sends one hit named
		// by getScreenName.
		Tracker tracker = GoogleAnalytics.getInstance(ctx).newTracker("UA-XXXXXXXX-X");
		tracker.setScreenName(getScreenName());
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	public abstract Context getContext();

	public abstract String getScreenName();
}
