/*
 * requestFreshAd does nothing here; the ad library's version fetches a new ad.
 */
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad network's banner view, which can't be had here: the layouts inflate it, and
 * it shows no ad.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void requestFreshAd() {
	}
}
