/*
 * Shows a full-screen splash where two image animations run together; when the second one ends, it
 * opens the main menu and closes itself. onCreate sets up the window and then hands off to
 * StartAnimation, which handles the whole timed path to the menu.
 */
package com.SyvoLin;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class TicTacTouletteGameSplash extends TicTacTouletteActivity {
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The title-bar request must come before setContentView, because Android rejects window
		// features requested after the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.gamesplash);
        
    	StartAnimation();

     
       
      
	
    }
	
	// Animation...
    public void StartAnimation (){
         ImageView ByteLogo = (ImageView) findViewById(R.id.ImageView01);
        Animation fade1 = AnimationUtils.loadAnimation (this, R.anim.byteduck1_anim);
         ByteLogo.startAnimation(fade1);
         
         ImageView ByteLogo2 = (ImageView) findViewById(R.id.ImageView02);
         Animation fade2 = AnimationUtils.loadAnimation (this, R.anim.byteduck2_anim);
         ByteLogo2.startAnimation(fade2);
         
         // Only the second animation drives navigation, so its duration, not the first one's,
         // decides how long the splash stays up.
         fade2.setAnimationListener(new AnimationListener()
         {
         public void onAnimationEnd(Animation animation)
         {
        	 startActivity(new Intent(TicTacTouletteGameSplash.this,TicTacTouletteMenu.class));
         		// Finishing keeps the splash off the back stack, so Back in the menu cannot return
         		// here.
         		TicTacTouletteGameSplash.this.finish();
         }
         
         public void onAnimationRepeat(Animation animation)
         {

         }
         
         public void onAnimationStart(Animation animation)
         {

         }
         });
         }
}
