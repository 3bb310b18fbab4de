/*
 * When the ad is dismissed, calls PlayerNamesActivity.noOp() and does no other work.
 */
package com.lorvera.snakeladders;

import com.google.android.gms.ads.AdListener;

class PlayerNamesAdCloseListener extends AdListener
{
	final PlayerNamesActivity playerNamesActivity;
	
	PlayerNamesAdCloseListener(PlayerNamesActivity playerNamesActivity)
	{
		super();
		this.playerNamesActivity=playerNamesActivity;
	}		
	
	@Override
    public void onAdClosed()
    { 
    	playerNamesActivity.noOp();
	}  						
}
