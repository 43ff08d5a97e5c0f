package com.SyvoLin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * First screen: plays the logo fades and an optional intro sound, then hands over to
 * TicTacTouletteGameSplash.
 */
public class TicTacTouletteSplash extends TicTacTouletteActivity {
	GoogleAnalyticsTracker tracker;
		
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    // This must come before setContentView, or Android throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							 WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
		setContentView(R.layout.bytesplash);

		// The volume keys adjust the music stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		/* Google analytics START */
		tracker = GoogleAnalyticsTracker.getInstance();
		/* Start the Tracker for GA */
		tracker.start("UA-00000000-0", this);
		/* Add an Hit */
		tracker.trackPageView("/testApplicationHomeScreen");
		/* Fire the Hit */
		tracker.stop();
		/* Google analytics END */
		
		final SharedPreferences prefs = getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE);
		// Only the music setting gates the intro sound, and it defaults to on when unset.
		boolean music = prefs.getBoolean("Music", true);
		
		/* Play Music */
		if(music)
			PlaySplashSound();
		
		/* Start animation */
		StartAnimation();

	}
/* Splash sound. */
	public void PlaySplashSound()
	{
		
		// create returns an already prepared player, so start can follow directly.
		MediaPlayer sound = MediaPlayer.create(getBaseContext(), R.raw.intro_sound);
		// Released once the sound ends, which may be after this screen has finished.
		sound.setOnCompletionListener(RELEASE);
		sound.start();
	}
/* Start animation.*/		
	public void StartAnimation(){
		
		ImageView ByteLogo = (ImageView)findViewById(R.id.ImageView01);
		Animation fade1 = AnimationUtils.loadAnimation (this, R.anim.byteduck1_anim);
		ByteLogo.startAnimation(fade1);
		
		ImageView ByteLogo2 = (ImageView)findViewById(R.id.ImageView02);
		Animation fade2 = AnimationUtils.loadAnimation (this, R.anim.byteduck2_anim);
		ByteLogo2.startAnimation(fade2);
		
		// Only the second fade's end moves on, so its length decides how long the splash stays.
		fade2.setAnimationListener(new Animation.AnimationListener()
		{
            /* Once the second fade in is over proceed to the Game splash screen.  */
            public void onAnimationEnd(Animation animation)
            {
            	Intent intent = new Intent(TicTacTouletteSplash.this, TicTacTouletteGameSplash.class);
     	        startActivity(intent);
     	        // Finishing drops the splash from the back stack, so Back does not return to it.
     	        finish();
            }
    		@Override
    		public void onAnimationRepeat(Animation animation) {}
    		@Override
    		public void onAnimationStart(Animation animation) {}
		});	
	}
}
