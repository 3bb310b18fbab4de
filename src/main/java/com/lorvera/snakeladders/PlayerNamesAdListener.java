/*
 * Banner ad listener for PlayerNamesActivity, built like the main screen's: a failed load goes
 * only to the base AdListener, and a successful load reveals bannerAd.
 */
package com.lorvera.snakeladders;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PlayerNamesAdListener extends AdListener 
{
	final PlayerNamesActivity playerNamesActivity;

	PlayerNamesAdListener(PlayerNamesActivity playerNamesActivity)
	{
		super();
		this.playerNamesActivity=playerNamesActivity;
	}
	@Override
	public void onAdFailedToLoad(int errorCode) 
    {
        // There is no fallback here, so on failure bannerAd keeps its current visibility.
        super.onAdFailedToLoad(errorCode);        
    }	       

	@Override
    public void onAdLoaded()
    { 
        super.onAdLoaded();
        
        // The banner becomes visible only here, after the base onAdLoaded() has run.
        playerNamesActivity.bannerAd.setVisibility(View.VISIBLE);    	                 		
	}  		
}
