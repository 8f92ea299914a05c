/*
 * Stand-in for Google Analytics' HitBuilders: analytics services are not rebuilt here.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builders of hits
 */
public class HitBuilders {

	/**
	 * Builds the hit of a screen view
	 */
	public static class ScreenViewBuilder {
		public Map<String, String> build() {
			Map<String, String> hit = new HashMap<String, String>();
			hit.put("&t", "screenview");
			return hit;
		}
	}
}
