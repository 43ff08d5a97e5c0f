/*
 * Shows the credits layout, which the initializer sets before Help's onCreate inflates it, and
 * then asks that layout's ad view for a fresh ad.
 */
package com.SyvoLin;

import android.os.Bundle;

import com.admob.android.ads.AdView;

/**
 * Credits screen: the help screen's pattern with its own layout and ad.
 */
public class TicTacTouletteCredits extends TicTacTouletteHelp {

	{
		layout = R.layout.gamecredits;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		AdView adView = (AdView) findViewById(R.id.ad);
		adView.requestFreshAd();
	}

}
