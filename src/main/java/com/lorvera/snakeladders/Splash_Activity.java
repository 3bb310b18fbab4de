/*
 * Shows the splash layout and, after SPLASH_DELAY_MILLIS, runs a SplashFinishRunnable on the main
 * looper; openNextScreen starts MainActivity and endSplash sets a fade transition.
 */
package com.lorvera.snakeladders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Splash_Activity extends Activity 
{
	static final long SPLASH_DELAY_MILLIS=2000;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout);
		new Handler(Looper.getMainLooper()).postDelayed(new SplashFinishRunnable(this),SPLASH_DELAY_MILLIS);
	}
	
	void openNextScreen()
	{
		startActivity(new Intent(this,MainActivity.class));
	}
	
	void endSplash()
	{
		// Takes effect only right after a startActivity or finish call.
		overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
	}
}
