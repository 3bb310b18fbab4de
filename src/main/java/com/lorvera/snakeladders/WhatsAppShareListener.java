/*
 * Shares the share text, with the store URL appended, as plain text addressed only to the
 * com.whatsapp package. When mainActivity.isPackageInstalled reports that package absent, a toast
 * asks the user to install it instead.
 */
package com.lorvera.snakeladders;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class WhatsAppShareListener implements View.OnClickListener 
{
	final MainActivity mainActivity;
	
	WhatsAppShareListener(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent shareIntent =new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		// The two strings are joined with no separator between them.
		shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText+ AppConstants.appStoreUrl);
		shareIntent.setType("text/plain");
		              
		if (mainActivity.isPackageInstalled("com.whatsapp", mainActivity))
		{
		shareIntent.setPackage("com.whatsapp");
        mainActivity.startActivity(shareIntent);
		}		
		else 		
		{
				Toast.makeText(mainActivity.getApplicationContext(),"Please Install WhatsApp", Toast.LENGTH_LONG).show();
		}		
	}
}
