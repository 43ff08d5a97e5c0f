/*
 * Shows the options screen, reads the stored Music and Sounds flags, marks the matching on or off
 * button of each pair as selected, and writes the flag back when a button is pressed. The music
 * flag also drives mp: the music buttons start or pause it at once, onResume starts it again while
 * the flag is set, and onPause pauses it, so playback follows the screen's lifetime.
 */
package com.SyvoLin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

/**
 * Options screen that stores the music and sounds toggles under "Music" and "Sounds" in the
 * "com.SyvoLin" preferences. Both are treated as on when nothing is stored yet.
 */
public class TicTacTouletteOptions extends TicTacTouletteActivity {

	/**
	 * music mirrors the stored flag so onResume can decide without rereading preferences; sounds
	 * is only read to pick the initial selection.
	 */
	boolean music, sounds;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must run before setContentView, which would otherwise make the window feature request
		// throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.gameoptions);
		AdManager.setTestDevices( new String[] { "CF950D73EE7D05BD640A5CF2A971D4F6", } );
		
		final SharedPreferences prefs = getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE);
		
		music = prefs.getBoolean("Music", true);
		sounds = prefs.getBoolean("Sounds", true);
		
		if (!mp.isPlaying() && music)
			mp.start();
		
		AdView adView = (AdView) findViewById(R.id.ad);
		adView.requestFreshAd();

		final ImageButton btnMOn = (ImageButton) findViewById(R.id.MOn);
		final ImageButton btnMOff = (ImageButton) findViewById(R.id.MOff);
		final ImageButton btnSOn = (ImageButton) findViewById(R.id.SOn);
		final ImageButton btnSOff = (ImageButton) findViewById(R.id.SOff);
		
		// Exactly one button of each pair starts selected; with nothing stored both flags default
		// to true, so the On buttons are selected.
		if(music)
			btnMOn.setSelected(true);
		else
			btnMOff.setSelected(true);
		
		if(sounds)
			btnSOn.setSelected(true);
		else
			btnSOff.setSelected(true);
		
		btnMOn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Clearing the other button keeps the pair exclusive, and commit writes
				// synchronously so later screens read the new value.
				btnMOff.setSelected(false);
				btnMOn.setSelected(true);
				prefs.edit().putBoolean("Music", true).commit();
				music = true;
				if(!mp.isPlaying())
					mp.start();

			}
		});
		
		btnMOff.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
									
				btnMOff.setSelected(true);
				btnMOn.setSelected(false);
				prefs.edit().putBoolean("Music", false).commit();
				music = false;
				if(mp.isPlaying())
					mp.pause();

			}
		});
		
		btnSOn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				btnSOff.setSelected(false);
				btnSOn.setSelected(true);
				prefs.edit().putBoolean("Sounds", true).commit();

			}
		});
		
		btnSOff.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
									
				btnSOff.setSelected(true);
				btnSOn.setSelected(false);
				prefs.edit().putBoolean("Sounds", false).commit();

			}
		});

	}

	/**
	 * onResume runs again whenever this screen returns to the foreground, so music paused in
	 * onPause resumes if the setting is on.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Only the field is checked, so a choice made on this screen still applies when it
		// returns.
		if (music)
			mp.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paused rather than stopped, so the start call in onResume can continue playback.
		if (mp.isPlaying())
			mp.pause();
	}

}
