/*
 * Handles a tapped push notification and finishes itself without showing a layout of its own. If
 * the "ncoins" extra is present and the main or game screen is running, it pays that hourly bonus
 * tier; if neither is running, it forwards the tier to MainActivity. The tier cycles 1, 2, 3
 * through the stored "ncoins" preference that GcmBroadcastReceiver reads when building the
 * notification.
 */
package com.quamefen.pemiluslots;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quamefen.pemiluslots.utils.CommonUtilities;

public class MessageActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Boolean isBundle = false;
		Intent caller;
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
		    String ncoins = extras.getString("ncoins");
		    if (ncoins != null)
		    {
		    	// bonus available
		    	
		    	if (MainActivity.isRunning || GameActivity.isRunning)
		    	{
			    	// save bonus into user's account
			    	int add_coins = 0;
			    	// Tier n pays the base coins grown by the percentage n-1 times; e.g. with a
			    	// base of 100 and 10 percent, tiers 1, 2 and 3 pay 100, 110 and 121, and the
			    	// saved tier moves to the next, wrapping from 3 to 1. Values outside 1 to 3
			    	// pay 0 and leave the tier unchanged.
			    	int nbonus = Integer.valueOf(ncoins);
			    	if (nbonus > 0)
			    	{
				    	if (nbonus == 1)
				    	{
				    		add_coins = CommonActivity.BONUS_HOURLY_COINS;
				    		// use 2nd bonus
				    		CommonUtilities.saveString("ncoins", "2", getApplicationContext());
				    	}
				    	else if (nbonus == 2)
				    	{
				    		add_coins =  (int) Math.floor(CommonActivity.BONUS_HOURLY_COINS * (CommonActivity.BONUS_HOURLY_COINS_PERCENTAGE + 100) / 100);
				    		// use 3rd bonus
				    		CommonUtilities.saveString("ncoins", "3", getApplicationContext());
				    	}
				    	else if (nbonus == 3)
				    	{
				    		add_coins = (int) Math.floor(CommonActivity.BONUS_HOURLY_COINS * (CommonActivity.BONUS_HOURLY_COINS_PERCENTAGE + 100) / 100 * (CommonActivity.BONUS_HOURLY_COINS_PERCENTAGE + 100) / 100);
				    		// reset bonus
				    		CommonUtilities.saveString("ncoins", "1", getApplicationContext());
				    	}
			    	}
			
			    	LayoutInflater inflater = getLayoutInflater();
			    	
			    	View layout = inflater.inflate(R.layout.toast_layout,
			    	                               (ViewGroup) findViewById(R.id.toast_layout_root));
			
			    	TextView text = (TextView) layout.findViewById(R.id.toast_text);
			    	text.setText("Congratulations! You've got " + add_coins + " extra coins.");
			
			
			    	// A player with no stored balance starts from 3000 before the bonus is added.
			    	int coins = 3000;
			    	if (!CommonUtilities.getString("coins", getApplicationContext()).equals(""))
			    	coins = Integer.valueOf(CommonUtilities.getString("coins", getApplicationContext()));
			
			    	CommonUtilities.saveString("coins", String.valueOf(coins + add_coins), getApplicationContext());
			
			
			    	Toast toast = new Toast(getApplicationContext());
			    	toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			    	toast.setDuration(Toast.LENGTH_LONG);
			    	toast.setView(layout);
			    	toast.show();
			    	
			    	finish();
		    	}
		    	else
		    	{
			    	// With neither screen running the tier is passed on unpaid, and isBundle stops
			    	// the check below from launching MainActivity a second time.
			    	caller = new Intent(getApplicationContext(), MainActivity.class);
					caller.putExtra("ncoins", extras.getString("ncoins"));
					startActivity(caller);
					
					isBundle = true;
			    	finish();
		    	}
		    }
		}
		
		if (!isBundle && !GameActivity.isRunning && !MainActivity.isRunning)
		{
	    	caller = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(caller);
			
	    	finish();
		}
		else
		{
			finish();
		}
		
	}
}
