/*
 * Handler that applies a Message's bundle to the game view's message text: the int under "viz"
 * sets its visibility and the string under "text" sets its content.
 */
package com.lorvera.snakeladders;

import android.os.Handler;
import android.os.Message;

class GameMessageHandler extends Handler
{
	final SnakesLaddersView gameView;
	
	GameMessageHandler(SnakesLaddersView gameView)
	{
		this.gameView=gameView;
	}
	
	@Override
	public void handleMessage(Message msg) 
	{      
		gameView.messageTextView.setVisibility(msg.getData().getInt("viz"));
		gameView.messageTextView.setText(msg.getData().getString("text"));
	}
}
