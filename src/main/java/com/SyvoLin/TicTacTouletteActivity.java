package com.SyvoLin;

import android.app.Activity;
import android.media.MediaPlayer;

public class TicTacTouletteActivity extends Activity {


	
	/**
	 * Static, so every screen shares one player and these session values.
	 */
	public static MediaPlayer mp;
	public static String SessId="0";
	public static String ClientSessId="0";

	/** Releases a sound's own player once the sound has ended. */
	static final MediaPlayer.OnCompletionListener RELEASE = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer player) {
			player.release();
		}
	};
	
	}
