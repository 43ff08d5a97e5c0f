/*
 * Runs the main menu: a looping background track, an ad, analytics page views, and two button
 * panels that animate in and out. onCreate builds everything once and wires the buttons. onResume
 * and onPause start and pause the shared static player, based on the saved Music preference and
 * the Menus flag. The click handlers set that flag before opening another screen, so the music
 * keeps playing there. Back closes the second panel if it is shown, and otherwise ends the
 * process.
 */
package com.SyvoLin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.admob.android.ads.AdView;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class TicTacTouletteMenu extends TicTacTouletteActivity {
	

	/**
	 * Holds 0 while the menu itself leaves the foreground and 1 after a button has opened another
	 * screen; onPause reads it to decide whether to pause the music.
	 */
	Integer Menus=0;
	
	
	GoogleAnalyticsTracker tracker;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
		 setContentView(R.layout.gamemenu);
		  
		
		  
		  tracker = GoogleAnalyticsTracker.getInstance();

	      // Started once here and stopped in onDestroy; the button handlers below record page
	      // views through this same instance between those two calls.
	      tracker.start("UA-XXXXXXXX-X", 20, this);

		
		 Menus=0;
		  
	
		 AdView adView = (AdView)findViewById(R.id.ad);
		 adView.requestFreshAd();
		 
		
		// play music
		if (mp != null)
			mp.release();
		// mp is a static field of the base activity, so this player outlives the menu instance
		// that created it.
		mp =  MediaPlayer.create(getBaseContext(), R.raw.loop);
		// Created only in onCreate, releasing the one a recreated menu replaces; onResume resumes
		// this same player each time the menu comes back.
		mp.setLooping(true);
		
		StartAnimation();
		
		ImageButton btnNewGame = (ImageButton) findViewById(R.id.btnNewGame);
		ImageButton btnHelp = (ImageButton) findViewById(R.id.btnHelp);
		ImageButton btnCredits = (ImageButton) findViewById(R.id.btnCredits);
		ImageButton btnOnline = (ImageButton) findViewById(R.id.btnOnline);
		ImageButton btnOffline = (ImageButton) findViewById(R.id.btnOffline);
		ImageButton btnOptions = (ImageButton) findViewById(R.id.btnOptions);
		

		
		
		
		btnNewGame.setOnClickListener(new OnClickListener() {			
			
			public void onClick(View v) {		
			
				// New Game opens no screen by itself; it only swaps the main panel for the second
				// one, so Menus stays 0.
				NewAnimation();

				
			}
		});
		
		btnHelp.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
			
				startActivity(new Intent(TicTacTouletteMenu.this, TicTacTouletteHelp.class));
				
				tracker.trackPageView("/testApplicationHelpScreen");	

				// The flag is set after startActivity but still before this menu's onPause, which
				// runs only once the click handler has returned.
				Menus=1;
				
			}
		});
		btnCredits.setOnClickListener(new OnClickListener() {			
			
			public void onClick(View v) {
				
				startActivity(new Intent(TicTacTouletteMenu.this, TicTacTouletteCredits.class));
				
				tracker.trackPageView("/testApplicationCreditsScreen");	

				Menus=1;
				
			}
		});
		btnOnline.setOnClickListener(new OnClickListener() {			
			
			public void onClick(View v) {
			
				startActivity(new Intent(TicTacTouletteMenu.this, TicTacTouletteOnline.class));
				
				tracker.trackPageView("/testApplicationOnlineScreen");	
				
				Menus=1;
				
			}
		});
		btnOffline.setOnClickListener(new OnClickListener() {			
			
			public void onClick(View v) {
				
				startActivity(new Intent(TicTacTouletteMenu.this, TicTacTouletteOfflineJogo.class));
				
				
				tracker.trackPageView("/testApplicationOfflineScreen");	
				
				Menus=1;
				
				
			}
		});
		btnOptions.setOnClickListener(new OnClickListener() {
					
			
					
			
			
			public void onClick(View v) {
				
				startActivity(new Intent(TicTacTouletteMenu.this, TicTacTouletteOptions.class));
				
				tracker.trackPageView("/testApplicationOptionsScreen");	
				
				Menus=1;
				
				
			}
		});
		
		
		
		
		
	}
	
	
     // music preference
     boolean music;


	
	public void onResume() {
		super.onResume();
		
		// The menu is back on screen, so a later pause should stop the music again unless another
		// button sets the flag.
		Menus=0;
		
		// Restore preferences
        SharedPreferences settings = getSharedPreferences("com.SyvoLin", Context.MODE_PRIVATE);
        // The preference defaults to true, so music plays until a saved false is found; with false
        // the player is left as it is rather than paused here.
        music = settings.getBoolean("Music", true);
		if( music == true )
		{
			mp.start();			
			
		}
       }
	
	
	public void onPause() {
		super.onPause();
		
		
		  // For example, tapping Help sets Menus to 1, so the track keeps playing while help is
		  // shown; pressing Home from the menu leaves Menus at 0 and pauses it.
		  if(mp.isPlaying() && Menus.equals(0))
		  {
			  mp.pause();
		  }
		   
	}
	
	
	
	
	// Animation menus...
    public void StartAnimation (){
         RelativeLayout RelLayout1 = (RelativeLayout) findViewById(R.id.RelativeLayout01);
         Animation fade1 = AnimationUtils.loadAnimation (this, R.anim.menuitems_anim);
         RelLayout1.startAnimation(fade1);
         }
    
 
    /**
     * Replays the entry animation on the main panel when Back returns from the second panel.
     */
    public void StartAnimation2 (){
        RelativeLayout RelLayout2 = (RelativeLayout) findViewById(R.id.RelativeLayout02);
        Animation fade1 = AnimationUtils.loadAnimation (this, R.anim.menuitems_anim);
        RelLayout2.startAnimation(fade1);
        }
    
    
    // Animation main menus...
    public void NewAnimation (){
        RelativeLayout RelLayout2 = (RelativeLayout) findViewById(R.id.RelativeLayout02);
        Animation fade1 = AnimationUtils.loadAnimation (this, R.anim.menuitems_anim2);
        RelLayout2.startAnimation(fade1);
        
        RelativeLayout RelLayout3 = (RelativeLayout) findViewById(R.id.RelativeLayout03);
        Animation fade2 = AnimationUtils.loadAnimation (this, R.anim.menuitems_anim);
        RelLayout3.startAnimation(fade2);
        
        // Visibility changes at once rather than when the animations end, so the panels have
        // already swapped while they animate.
        RelLayout2.setVisibility(View.INVISIBLE);
        RelLayout3.setVisibility(View.VISIBLE);
        
        }
    
    
 public void HideNewAnimation (){
        
        
        RelativeLayout RelLayout3 = (RelativeLayout) findViewById(R.id.RelativeLayout03);
        Animation fade2 = AnimationUtils.loadAnimation (this, R.anim.menuitems_anim2);
        RelLayout3.startAnimation(fade2);
        
        RelLayout3.setVisibility(View.INVISIBLE);
        
        }
  
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

    		if (keyCode == KeyEvent.KEYCODE_BACK) {
    			RelativeLayout RelLayout2 = (RelativeLayout) findViewById(R.id.RelativeLayout02);
    			
    			
    			// An INVISIBLE main panel means NewAnimation has shown the second panel, which is
    			// the only state Back reverses.
    			if( RelLayout2.getVisibility() == View.INVISIBLE )
    			{
    				HideNewAnimation ();
    				
    		        StartAnimation2 ();
    		        
    				RelLayout2.setVisibility(View.VISIBLE);
    			
    			}else{
    	        // With the main panel showing, Back ends the whole process rather than finishing
    	        // just this activity.
    	        android.os.Process.killProcess(android.os.Process.myPid());   			    			
    			}

    			}

    		// Only Back is consumed; volume and other keys keep their default handling.
    		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    	
    	}
    
    
    
    @Override
	 protected void onDestroy() {
	    super.onDestroy();
	    
	    // Pairs with the start call in onCreate.
	    tracker.stop();
	 
	}
}
