/*
 * Yes-button handler for the quit dialog. It calls RatingDialog.rateApp() instead of exiting and
 * ignores the button index.
 */
package com.lorvera.snakeladders;

import android.content.DialogInterface;

class QuitDialogYesListener implements DialogInterface.OnClickListener
{
	final MainActivity.RatingDialog quitDialog;
	
	QuitDialogYesListener(MainActivity.RatingDialog quitDialog)
	{
		this.quitDialog=quitDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		quitDialog.rateApp();		
	}   				
}
