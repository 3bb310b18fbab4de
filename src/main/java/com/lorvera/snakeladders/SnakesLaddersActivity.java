/*
 * Full-screen activity that hosts the game view, feeds it accelerometer events and keeps game
 * state in a private preferences file across pauses. onCreate wires up the view and its GameThread
 * and loads the player names. It then uses the intent extras to set up a new single-player or
 * two-player game, or to resume a saved one. onPause stops sensor input and saves state, and
 * onResume starts sensor input again.
 */
package com.lorvera.snakeladders;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager.LayoutParams;

public class SnakesLaddersActivity extends Activity 
{
	private String preferencesFileName;
			
	private SharedPreferences sharedPreferences;
	private SensorManager sensorManager; 
	
	private SnakesLaddersView.GameThread gameThread;	
	private SnakesLaddersView gameView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.snakesladders_layout);
        gameView=findViewById(R.id.snakesLaddersCustomView);         
        gameThread=gameView.getThread();  
        
        sensorManager=(SensorManager)getSystemService(Context.SENSOR_SERVICE);          
        // Registers gameView for accelerometer updates at game rate; onPause removes it and
        // onResume adds it back.
        sensorManager.registerListener(gameView,SensorManager.SENSOR_ACCELEROMETER,SensorManager.SENSOR_DELAY_GAME);
		     
        preferencesFileName=getString(R.string.preferences_filename);
        sharedPreferences=getSharedPreferences(preferencesFileName,MODE_PRIVATE);
        // Saved names take precedence, and each missing key falls back to its default string
        // resource.
        gameThread.setPlayerNames(sharedPreferences.getString(getString(R.string.player1NameKey),getString(R.string.player1DeafultName)),
        		sharedPreferences.getString(getString(R.string.player2NameKey),getString(R.string.player2DeafultName)));
        
        Bundle extras=getIntent().getExtras();
        if (extras!=null)  
        {
	        String singlePlayerMode=extras.getString(getString(R.string.singlePlayerKey));
        	// Any value other than the yes string selects two-player mode. With no extras at all,
        	// neither branch runs and the thread keeps its own defaults.
        	if (singlePlayerMode!=null)
	        	gameThread.setSinglePlayer(singlePlayerMode.equals(getString(R.string.yes)));
        	else
        	{
        		// No mode given: the game is resumed from the saved preferences
        		gameThread.setResumeGame(extras.getBoolean(getString(R.string.isResumeKey)));
        		gameThread.loadState(getSharedPreferences(preferencesFileName,MODE_PRIVATE));        		        	        		
        	}
        }  
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		sensorManager.unregisterListener(gameView);		
		
		SharedPreferences.Editor preferencesEditor=sharedPreferences.edit();
		gameThread.saveState(preferencesEditor);
		// commit() writes synchronously, so the saved state is on disk before onPause returns.
		preferencesEditor.commit();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		sensorManager.registerListener(gameView,SensorManager.SENSOR_ACCELEROMETER,SensorManager.SENSOR_DELAY_GAME);
	}

}
