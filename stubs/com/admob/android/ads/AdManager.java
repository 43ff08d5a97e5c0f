/*
 * setTestDevices ignores its list here; the ad library registers those devices for test ads.
 */
package com.admob.android.ads;

/**
 * Stand-in for the ad network's settings, which can't be had here: there are no ads to test.
 */
public class AdManager {

	public static void setTestDevices(String[] devices) {
	}
}
