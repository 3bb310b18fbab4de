/*
 * Plays a two-token snakes and ladders game on a SurfaceView. A GameThread holds the board state
 * and loops every FRAME_MILLIS, letting the phone take its turn and redrawing; status text goes as
 * messages to messageHandler. Accelerometer readings call roll for a person, and the surface
 * callbacks only set flags and sizes that the loop reads. Every change to shared game state
 * happens under the surface holder's lock, so rolls, saving, drawing and surface changes never
 * interleave.
 */
package com.lorvera.snakeladders;

import java.util.Random;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

/**
 * The board. Its GameThread plays and draws; a shake of the phone rolls the dice.
 */
@SuppressWarnings("deprecation")
public class SnakesLaddersView extends SurfaceView implements SurfaceHolder.Callback, SensorListener
{
	static final long START_DELAY_MILLIS=1000;
	/**
	 * Least time since the last roll before the phone moves, so it answers about one second after
	 * the person.
	 */
	static final long PHONE_DELAY_MILLIS=1000;
	static final long SHAKE_GAP_MILLIS=1000;
	static final long FRAME_MILLIS=30;
	/**
	 * Compared with the length of the reading's vector; a phone at rest reads about one gravity,
	 * which is half this.
	 */
	static final float SHAKE_THRESHOLD=2*SensorManager.GRAVITY_EARTH;
	static final int LAST_SQUARE=100;
	/**
	 * Each pair takes a token from its first square to its second: ladders go up, snakes down.
	 */
	static final int[][] LADDERS_AND_SNAKES={
		{1,38},{4,14},{9,31},{21,42},{28,84},{36,44},{51,67},{71,91},{80,100},
		{16,6},{47,26},{49,11},{56,53},{62,19},{64,60},{87,24},{93,73},{95,75},{98,78}};
	
	TextView messageTextView;
	private final GameMessageHandler messageHandler;
	private final GameThread thread;
	
	public SnakesLaddersView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getHolder().addCallback(this);
		messageHandler=new GameMessageHandler(this);
		thread=new GameThread(getHolder(), getResources());
	}
	
	GameThread getThread()
	{
		return thread;
	}
	
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		messageTextView=getRootView().findViewById(R.id.messageText);
	}
	
	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Setting running to false ends the loop after its current turn; interrupt cuts the frame
		// sleep short.
		thread.running=false;
		thread.interrupt();
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		synchronized (holder)
		{
			thread.surfaceExists=true;
		}
		// The same thread goes on when the surface is made again, so the game is kept.
		if (thread.getState()==Thread.State.NEW)
		{
			thread.start();
			// Queued only on the first creation, so a remade surface never starts play twice.
			new DelayedCallbackThread(START_DELAY_MILLIS, new GameStartCallback(thread)).start();
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		synchronized (holder)
		{
			thread.canvasWidth=width;
			thread.canvasHeight=height;
		}
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		synchronized (holder)
		{
			// Waits for any frame in progress to finish, since the loop holds this lock while it
			// draws.
			thread.surfaceExists=false;
		}
	}
	
	@Override
	public void onSensorChanged(int sensor, float[] values)
	{
		// Example: the reading (25, 5, 9.8) has a length of about 27.3, above the threshold of
		// about 19.6, so a roll is tried; roll may still drop it.
		if (Math.sqrt(values[0]*values[0]+values[1]*values[1]+values[2]*values[2])>SHAKE_THRESHOLD)
			thread.roll(false, SHAKE_GAP_MILLIS);
	}
	
	@Override
	public void onAccuracyChanged(int sensor, int accuracy)
	{
	}
	
	class GameThread extends Thread
	{
		final Sprite centerSprite;
		int canvasWidth;
		int canvasHeight;
		volatile boolean gameStarted;
		volatile boolean running=true;
		boolean surfaceExists;
		/**
		 * GameTest swaps in a Random whose nextInt returns a fixed roll.
		 */
		Random random=new Random();
		/** The squares of the two tokens; 0 is off the board. */
		final int[] positions=new int[2];
		/** 0 when it is the first player's turn, 1 for the second. */
		int turn;
		/** 0 while nobody has won, else 1 or 2. */
		int winner;
		int lastRoll;
		/**
		 * Shared by phone and person, so each gap counts from whichever side rolled last.
		 */
		long lastRollTime;
		private boolean singlePlayer;
		private boolean resumeGame;
		private String[] playerNames={"",""};
		private final SurfaceHolder surfaceHolder;
		private final Sprite[] tokens;
		private final Bitmap boardBitmap;
		private final Paint paint=new Paint();
		private float boardLeft, boardTop, boardSize, cellSize;
		
		GameThread(SurfaceHolder surfaceHolder, Resources resources)
		{
			this.surfaceHolder=surfaceHolder;
			centerSprite=new Sprite(BitmapFactory.decodeResource(resources, R.drawable.dice));
			tokens=new Sprite[] {new Sprite(BitmapFactory.decodeResource(resources, R.drawable.token1)),
					new Sprite(BitmapFactory.decodeResource(resources, R.drawable.token2))};
			boardBitmap=BitmapFactory.decodeResource(resources, R.drawable.board);
			paint.setStrokeWidth(4);
			paint.setTextSize(32);
			paint.setTextAlign(Paint.Align.CENTER);
		}
		
		void setPlayerNames(String player1Name, String player2Name)
		{
			playerNames=new String[] {player1Name, player2Name};
		}
		
		void setSinglePlayer(boolean singlePlayer)
		{
			this.singlePlayer=singlePlayer;
		}
		
		void setResumeGame(boolean resumeGame)
		{
			this.resumeGame=resumeGame;
		}
		
		/**
		 * Only a resumed game goes on from the saved state; any other starts from the start.
		 */
		void loadState(SharedPreferences preferences)
		{
			if (!resumeGame)
				return;
			// Missing keys give a fresh game: both tokens off the board, the first player to move
			// and no winner.
			positions[0]=preferences.getInt("gamePosition1", 0);
			positions[1]=preferences.getInt("gamePosition2", 0);
			turn=preferences.getInt("gameTurn", 0);
			winner=preferences.getInt("gameWinner", 0);
			// Replaces the mode set by setSinglePlayer, so a resumed game keeps the mode it was
			// saved with.
			singlePlayer=preferences.getBoolean("gameSinglePlayer", false);
		}
		
		void saveState(SharedPreferences.Editor editor)
		{
			// Held so the five values come from one state and never from the middle of a roll;
			// committing the editor is the caller's job.
			synchronized (surfaceHolder)
			{
				editor.putInt("gamePosition1", positions[0]);
				editor.putInt("gamePosition2", positions[1]);
				editor.putInt("gameTurn", turn);
				editor.putInt("gameWinner", winner);
				editor.putBoolean("gameSinglePlayer", singlePlayer);
			}
		}
		
		private boolean isPhoneTurn()
		{
			return singlePlayer && turn==1;
		}
		
		private String statusText()
		{
			if (winner!=0)
				return playerNames[winner-1]+" wins!";
			return isPhoneTurn() ? playerNames[1]+" is rolling..." : playerNames[turn]+", shake to roll!";
		}
		
		private void showMessage(String text)
		{
			Bundle data=new Bundle();
			data.putString("text", text);
			data.putInt("viz", View.VISIBLE);
			Message message=messageHandler.obtainMessage();
			message.setData(data);
			messageHandler.sendMessage(message);
		}
		
		private int climbOrSlide(int square)
		{
			// No square that ends a jump also starts one, so a single lookup is enough and jumps
			// never chain.
			for (int[] jump : LADDERS_AND_SNAKES)
				if (jump[0]==square)
					return jump[1];
			return square;
		}
		
		/**
		 * Rolls for the player whose turn it is, when play has begun, nobody has won, the turn is
		 * the phone's (byPhone) or a person's (!byPhone), and gapMillis have passed since the last
		 * roll.
		 */
		void roll(boolean byPhone, long gapMillis)
		{
			synchronized (surfaceHolder)
			{
				// Example: with the 1000 ms shake gap, a shake 400 ms after the last roll returns
				// here and changes nothing.
				if (!gameStarted || winner!=0 || isPhoneTurn()!=byPhone
						|| System.currentTimeMillis()-lastRollTime<gapMillis)
					return;
				lastRoll=random.nextInt(6)+1;
				lastRollTime=System.currentTimeMillis();
				// Read before turn flips, so the message names the player who rolled.
				String roller=playerNames[turn];
				// A roll that would pass the last square leaves the token where it is.
				if (positions[turn]+lastRoll<=LAST_SQUARE)
					positions[turn]=climbOrSlide(positions[turn]+lastRoll);
				// From 97 a roll of 3 wins; the turn then stays with the winner, and every later
				// roll is refused.
				if (positions[turn]==LAST_SQUARE)
					winner=turn+1;
				else
					turn=1-turn;
				showMessage(roller+" rolled "+lastRoll+". "+statusText());
			}
		}
		
		@Override
		public void run()
		{
			showMessage(statusText());
			while (running)
			{
				// Tried every frame; it acts only on the phone's turn, once PHONE_DELAY_MILLIS
				// have passed since the last roll.
				roll(true, PHONE_DELAY_MILLIS);
				// The lock covers locking, drawing and posting, so surfaceDestroyed waits for the
				// frame to finish before the surface goes.
				synchronized (surfaceHolder)
				{
					// The canvas is null where the surface can't be drawn on; then nothing is drawn.
					Canvas canvas=surfaceExists ? surfaceHolder.lockCanvas() : null;
					if (canvas!=null)
					{
						doDraw(canvas);
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				}
				// Sleeping outside the lock leaves gaps in which rolls and surface callbacks can
				// take it.
				try
				{
					sleep(FRAME_MILLIS);
				}
				catch (InterruptedException e) {}
			}
		}
		
		/** Squares run row by row from the bottom left, each row the other way from the one below. */
		private float squareX(int square)
		{
			// Example: square 15 is row 1, column 4; odd rows run right to left, so it lands in
			// column 5, 5.5 cells in from the left edge.
			int row=(square-1)/10;
			int column=(square-1)%10;
			return boardLeft+((row%2==0 ? column : 9-column)+0.5F)*cellSize;
		}
		
		private float squareY(int square)
		{
			// Square 15 is in row 1, so its centre is 1.5 cells above the bottom edge.
			return boardTop+boardSize-((square-1)/10+0.5F)*cellSize;
		}
		
		private void doDraw(Canvas canvas)
		{
			// Example: a 600x800 canvas gives a 600-pixel board at left 0 and top 100, with
			// 60-pixel cells.
			boardSize=Math.min(canvasWidth, canvasHeight);
			boardLeft=(canvasWidth-boardSize)/2;
			boardTop=(canvasHeight-boardSize)/2;
			cellSize=boardSize/10;
			canvas.drawColor(Color.BLACK);
			canvas.drawBitmap(boardBitmap, null, new RectF(boardLeft, boardTop, boardLeft+boardSize, boardTop+boardSize), null);
			paint.setColor(Color.GRAY);
			for (int i=0; i<=10; i++)
			{
				canvas.drawLine(boardLeft+i*cellSize, boardTop, boardLeft+i*cellSize, boardTop+boardSize, paint);
				canvas.drawLine(boardLeft, boardTop+i*cellSize, boardLeft+boardSize, boardTop+i*cellSize, paint);
			}
			for (int[] jump : LADDERS_AND_SNAKES)
			{
				// Ladders are green, snakes purple.
				paint.setColor(jump[1]>jump[0] ? 0xFF2E7D32 : 0xFF8E24AA);
				canvas.drawLine(squareX(jump[0]), squareY(jump[0]), squareX(jump[1]), squareY(jump[1]), paint);
			}
			for (int i=0; i<2; i++)
				if (positions[i]>0)
				{
					// The second token sits a little to the right, so both show on a shared square.
					tokens[i].setPosition(squareX(positions[i])+i*cellSize/4, squareY(positions[i]));
					tokens[i].draw(canvas);
				}
			if (gameStarted)
			{
				centerSprite.draw(canvas);
				paint.setColor(Color.WHITE);
				if (lastRoll>0)
					canvas.drawText(String.valueOf(lastRoll), centerSprite.x, centerSprite.y+paint.getTextSize()/3, paint);
			}
		}
	}
}
