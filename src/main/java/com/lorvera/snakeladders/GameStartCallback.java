package com.lorvera.snakeladders;

class GameStartCallback implements DelayedCallbackThread.TimerCallback
{
	final SnakesLaddersView.GameThread gameThread;
	
	GameStartCallback(SnakesLaddersView.GameThread gameThread)
	{
		this.gameThread=gameThread;
	}
	
	@Override
	public void onTimeout() 
	{
		// Places the sprite in the middle of the canvas
		gameThread.centerSprite.setPosition(gameThread.canvasWidth/2.0F,gameThread.canvasHeight/2.0F);
		// The flag is set after centring, so gameStarted is never true before the sprite is
		// placed.
		gameThread.gameStarted=true;
	}
}
