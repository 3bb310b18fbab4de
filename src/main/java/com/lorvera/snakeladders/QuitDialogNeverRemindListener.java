/*
 * A dialog button listener that passes the click to the given RatingDialog's neverRemind; it
 * ignores the dialog and which-button arguments.
 */
package com.lorvera.snakeladders;

import android.content.DialogInterface;

class QuitDialogNeverRemindListener implements DialogInterface.OnClickListener
{
	final MainActivity.RatingDialog quitDialog;
	
	QuitDialogNeverRemindListener(MainActivity.RatingDialog quitDialog)
	{
		this.quitDialog=quitDialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// This button calls neverRemind and neither rates nor exits here.
		quitDialog.neverRemind();		
	}   					
}
