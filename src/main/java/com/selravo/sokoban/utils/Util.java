/*
 * Static helpers for the game: dp/px conversion by screen density, level-set labels by index, a
 * timestamp string, and a round trip between millisecond durations and "MM:SS" or "HH:MM:SS"
 * strings used to compare best times.
 */
package com.selravo.sokoban.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Useful methods
 * 
 */
public class Util {
  
	/**
	 * Formatter for date
	 */
	private static final SimpleDateFormat NOW_FORMATTER = new SimpleDateFormat("HH:mm '-' dd/MM/yy", Locale.US);

	/**
	 * Labels of the level sets
	 */
	private static final String[] LEVEL_SET_LBLS = {"Original", "Mas Sasquatch", "Sasquatch III", "Microban", "Sasquatch IV"};

	/**
	 * Method to convert dp in px
	 */
	public static float convertDpToPixel(float dp, Context ctx){
		Resources resources = ctx.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
	    // The baseline density is 160 dpi, so a 480 dpi screen gives factor 3 and 10 dp becomes 30
	    // px; convertPixelsToDp divides by the same factor.
	    float px = dp * (metrics.densityDpi / 160f);
	    return px;
	}

	/**
	 * Method to convert px in dp
	 */
	public static float convertPixelsToDp(float px, Context ctx){
		Resources resources = ctx.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
	    float dp = px / (metrics.densityDpi / 160f);
	    return dp;
	}
	
	/**
	 * Get the label from index
	 * @param idx index 
	 */
	public static String levelSetToStr(int idx) {
		// Any index at or past the end falls back to the first label, so index 7 gives "Original".
		if (idx >= LEVEL_SET_LBLS.length)
			return LEVEL_SET_LBLS[0];
		else
			return LEVEL_SET_LBLS[idx];
	}

	/**
	 * Current date formatted
	 */
	public static String now() {
		return NOW_FORMATTER.format(new Date());
	}
	
	/**
	 * Test if empty
	 */
	public static boolean isEmpty(String str) {
		return str == null || "".equals(str);
	}
	
	/**
	 * Format a time given in ms
	 */
	public static String formatTime(long time) {
		// Each unit is taken modulo its range and hours wrap at 24, dropping whole days; 3725000
		// ms prints "01:02:05", while 65000 ms has no hours and prints "01:05".
		long ss = time / 1000 % 60;
		long mm = time / 60000 % 60;
		long hh = time / 3600000 % 24;
		
		return (hh == 0 ? "" : String.format("%02d:", hh))
				+ String.format("%02d:%02d", mm, ss);
	}
	
	/**
	 * Best time ?
	 */
	public static boolean isBetterTime(String time1, String time2) {
		boolean res = true;
		
		// A null first time counts as better, even against null; otherwise a null second time
		// loses, and equal times are not better because the comparison is strict.
		if (time1 == null) {
			res = true;
		} else if (time2 == null) {
			res = false;
		} else {
			long ms1 = timeInMsFromStr(time1);
			long ms2 = timeInMsFromStr(time2);
			
			if (ms1 < ms2) {
				res = true;
			} else {
				res = false;
			}
		}
		
		return res;
	}
	
	/**
	 * Get time from string
	 */
	public static long timeInMsFromStr(String time) {
		long res = -1;
		
		if (time != null) {
			String[] parts = time.split(":");
			// Three parts mean the "HH:MM:SS" form formatTime prints when hours are non-zero;
			// anything else is read as "MM:SS", so "01:05" gives 65000 ms.
			if (parts.length == 3) {
				res = 3600000 * Long.parseLong(parts[0]) 
						+ 60000 * Long.parseLong(parts[1])	
						+ 1000 * Long.parseLong(parts[2]);
			} else {
				res = 60000 * Long.parseLong(parts[0]) 
						+ 1000 * Long.parseLong(parts[1]);
			}
		}
		
		return res;
	}
}
