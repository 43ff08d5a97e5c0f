/*
 * Shows a full-screen layout with no title bar, chosen by the layout field; subclasses set that
 * field in their initializers, so onCreate inflates their layout. The Music preference is read
 * once in onCreate. It decides whether each resume starts the shared player mp, and each pause
 * stops mp if it is playing.
 */
package com.SyvoLin;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Help screen, in TicTacTouletteOptions' pattern. The other screens that the menu opens extend it
 * with their own layout. The menu leaves the music playing into them: it goes on while the Music
 * preference is on and pauses whenever the screen leaves the foreground.
 */
public class TicTacTouletteHelp extends TicTacTouletteActivity {

	int layout = R.layout.gamehelp;
	boolean music;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(layout);

		// Gives true when the preference was never stored.
		music = getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE).getBoolean("Music", true);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (music)
			mp.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mp.isPlaying())
			mp.pause();
	}

}
