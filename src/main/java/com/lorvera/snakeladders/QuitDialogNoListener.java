/*
 * No-button handler for the quit dialog. It ignores which button was pressed and calls
 * RatingDialog.exitApp().
 */
package com.lorvera.snakeladders;

import android.content.DialogInterface;

class QuitDialogNoListener implements DialogInterface.OnClickListener
{
	final MainActivity.RatingDialog quitDialog;
	
	QuitDialogNoListener(MainActivity.RatingDialog quitDialog)
	{
		this.quitDialog=quitDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		quitDialog.exitApp();
	}   					
}
