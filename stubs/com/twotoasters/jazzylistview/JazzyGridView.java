/*
 * Stand-in for JazzyListView's JazzyGridView, which no registry here serves:
 * a plain GridView that keeps the transition effect it is given and animates nothing.
 */
package com.twotoasters.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView with a transition effect for its items
 */
public class JazzyGridView extends GridView {

	private int transitionEffect;

	public JazzyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Sets the effect used when items scroll in
	 */
	public void setTransitionEffect(int transitionEffect) {
		this.transitionEffect = transitionEffect;
	}
}
