/*
 * Click listener that opens the app's store page from AppConstants.appStoreUrl with an ACTION_VIEW
 * intent. If no activity can handle the intent, a long toast tells the user. Other exceptions from
 * parsing the URL or starting the activity are printed and swallowed, so the click never throws
 * them.
 */
package com.lorvera.snakeladders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListener implements View.OnClickListener 
{
	final MainActivity mainActivity;
	
	MarketLinkListener(MainActivity mainActivity)
	{
		this.mainActivity=mainActivity;
	}
	
	@Override       
	public void onClick(View v) 
	{			
		Intent rateAppIntent=null;
		
		try
        {
			Uri appStoreUri=Uri.parse(AppConstants.appStoreUrl);
			rateAppIntent = new Intent(Intent.ACTION_VIEW,appStoreUri);
            
			try
            {
				// ActivityNotFoundException is caught here, inside the outer try, so it shows the
				// toast and never reaches the generic Exception catch below.
				mainActivity.startActivity(rateAppIntent);            	            
            }
			catch(ActivityNotFoundException e)
			{										
				Toast.makeText(mainActivity.getApplicationContext()," unable to find market app",Toast.LENGTH_LONG).show();								
            }  			
        }
        catch (NumberFormatException nfe) 
        {
            nfe.printStackTrace();
        }
        catch (NoSuchMethodError nsme) 
        {
            nsme.printStackTrace();  
        } 
        catch (IllegalArgumentException iae) 
        {
            iae.printStackTrace();
        } 
        catch (NullPointerException npe) 
        {
            npe.printStackTrace();
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
	}
}
