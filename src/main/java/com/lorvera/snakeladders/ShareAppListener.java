/*
 * Shares the app's share text and store link as plain text through the system chooser titled
 * "Share via", so the user picks any app that accepts ACTION_SEND.
 */
package com.lorvera.snakeladders;

import android.content.Intent;
import android.view.View;

class ShareAppListener implements View.OnClickListener 
{
	final MainActivity mainActivity;
	
	ShareAppListener(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent shareIntent=new Intent(Intent.ACTION_SEND);
		shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText+AppConstants.appStoreUrl);
		shareIntent.setType("text/plain");
		mainActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}
}
