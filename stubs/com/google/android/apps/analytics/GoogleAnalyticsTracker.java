/*
 * Every method here ignores its arguments; the real tracker records page views and dispatches
 * them.
 */
package com.google.android.apps.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics tracker, which can't be had here: it records and sends nothing.
 */
public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	public void start(String account, int dispatchPeriod, Context context) {
	}

	public void start(String account, Context context) {
	}

	public void trackPageView(String page) {
	}

	public void stop() {
	}
}
