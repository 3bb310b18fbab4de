/*
 * Runs when the splash delay ends: opens the next screen, calls endSplash, and then finishes the
 * splash activity.
 */
package com.lorvera.snakeladders;

class SplashFinishRunnable implements Runnable
{
	final Splash_Activity splashActivity;
	
	SplashFinishRunnable(Splash_Activity splashActivity)
	{
		this.splashActivity=splashActivity;
	}
	
	@Override
	public void run() 
	{
		splashActivity.openNextScreen();				
		splashActivity.endSplash();						
		splashActivity.finish();		
	}	
}
