/*
 * Stand-in for Google Mobile Ads' InterstitialAd: ad services are not rebuilt here.
 * It never loads an ad, so there is never one to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Full screen ad
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
