/*
 * Banner ad listener for MainActivity: a failed load goes only to the base AdListener, and a
 * successful load makes bannerAd visible.
 */
package com.lorvera.snakeladders;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener
{
	final MainActivity mainActivity;

	MainAdListener(MainActivity mainActivity)
	{
		super();
		this.mainActivity=mainActivity;
	}
	@Override
	public void onAdFailedToLoad(int errorCode) 
    {
        // Nothing changes the banner here, so after a failure bannerAd keeps whatever visibility
        // it already had.
        super.onAdFailedToLoad(errorCode);        
    }	       

	@Override
    public void onAdLoaded()
    { 
        super.onAdLoaded();
        
        // The banner becomes visible only here, after the base onAdLoaded() has run.
        mainActivity.bannerAd.setVisibility(View.VISIBLE);    	              		
	}  					
}
