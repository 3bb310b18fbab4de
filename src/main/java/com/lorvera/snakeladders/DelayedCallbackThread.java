/*
 * Thread that sleeps for a set delay and then calls its TimerCallback once, if one was given. An
 * interrupt ends the sleep early, but the callback still runs.
 */
package com.lorvera.snakeladders;

public class DelayedCallbackThread extends Thread 
{
	final TimerCallback callback;
	private long delayMillis;	
	
	public interface TimerCallback
	{
		public void onTimeout();
	}
	
	public DelayedCallbackThread(long delayMillis, TimerCallback callback)
	{
		this.callback=callback;
		this.delayMillis=delayMillis;
	}
	
	@Override
	public void run() 
	{ 
		try
		{
			Thread.sleep(delayMillis);
		}
		catch(InterruptedException e){}		
		
		if (callback!=null)
			callback.onTimeout();
	}	
}
