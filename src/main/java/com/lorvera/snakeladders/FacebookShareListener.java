/*
 * Shares the app's share text and store link through the Facebook app when the activity reports
 * that package installed, using a plain-text ACTION_SEND intent pinned to that package; otherwise
 * it shows a long toast asking the user to install Facebook.
 */
package com.lorvera.snakeladders;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class FacebookShareListener implements View.OnClickListener 
{
	final MainActivity mainActivity;
	
	FacebookShareListener(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		if (mainActivity.isPackageInstalled("com.facebook.katana", mainActivity))
		{
			Intent shareIntent=new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText+AppConstants.appStoreUrl);
			shareIntent.setType("text/plain");
			shareIntent.setPackage("com.facebook.katana");
			mainActivity.startActivity(shareIntent);
		}
		else
			Toast.makeText(mainActivity.getApplicationContext(),"Please Install Facebook", Toast.LENGTH_LONG).show();
	}
}
