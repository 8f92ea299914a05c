/*
 * Gives screens two one-call actions: open this app's store page, or run the fixed store search.
 */
package com.selravo.sokoban.utils;

import android.content.Context;

/**
 * Wrapper to launch actions
 *
 */
public class InfosWrapper {
  
	public static void rate(Context ctx) {
		UtilInfos.launchMarketLink(ctx, "com.selravo.sokoban");
	}
	
	public static void otherApps(Context ctx) {
		UtilInfos.searchMarketLink(ctx);
	}
}
