/*
 * Stand-in for Google Mobile Ads' AdView: ad services are not rebuilt here.
 * An empty view of no size that takes its place in the layout and serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Banner view
 */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * No ad, no room : a plain View would fill all the space that its parent leaves it
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Requests no ad, unlike the real AdView.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
