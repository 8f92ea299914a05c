/*
 * Stand-in for Google Mobile Ads' AdSize: ad services are not rebuilt here.
 */
package com.google.android.gms.ads;

/**
 * Size of a banner
 */
public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
