/*
 * When the ad is closed, starts the mode the user selected on MainActivity and then asks
 * MainActivity to load the next interstitial.
 */
package com.lorvera.snakeladders;

import com.google.android.gms.ads.AdListener;

class MainAdCloseListener extends AdListener
{
	final MainActivity mainActivity;

	MainAdCloseListener(MainActivity mainActivity)
	{
		super();
		this.mainActivity=mainActivity;
	}		
	
	@Override
    public void onAdClosed()
    {     	
    	mainActivity.launchSelectedMode();

    	mainActivity.loadInterstitial();    	
	}  					
}
