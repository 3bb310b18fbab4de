/*
 * Treats cancelling the quit dialog, by back press or an outside touch, the same as No: both call
 * RatingDialog.exitApp().
 */
package com.lorvera.snakeladders;

import android.content.DialogInterface;

class QuitDialogCancelListener implements DialogInterface.OnCancelListener
{
	final MainActivity.RatingDialog quitDialog;
	
	QuitDialogCancelListener(MainActivity.RatingDialog quitDialog)
	{
		this.quitDialog=quitDialog;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) 
	{
		quitDialog.exitApp();
	}	
}
