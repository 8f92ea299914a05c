/*
 * Stand-in for Google Analytics' Tracker: analytics services are not rebuilt here.
 * It sends nothing anywhere: each hit is only written to the device log.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Sends the hits of the app
 */
public class Tracker {

	private String screenName;

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> hit) {
		Log.d("Tracker", screenName + " " + hit);
	}
}
