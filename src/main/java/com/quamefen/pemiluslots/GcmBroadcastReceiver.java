/*
 * Turns an incoming push broadcast into a system notification, unless the stored "notif"
 * preference holds a saved value other than "YES". onReceive reads the action, message and coins
 * extras, turns missing ones into empty strings, and hands them to showNotification.
 * showNotification picks the activity a tap opens and, for a "coins" push, credits the stored coin
 * balance at once. Any exception along this path is logged and no notification is posted.
 */
package com.quamefen.pemiluslots;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.quamefen.pemiluslots.utils.CommonUtilities;

import java.util.Random;

public class GcmBroadcastReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		String notif = "YES";
		if (!CommonUtilities.getString("notif", context).equals(""))
		notif = CommonUtilities.getString("notif", context);
		
		if (notif.equals("YES"))
		{
		    try
		    {
				// A broadcast with no extras makes getExtras return null, so the next line throws
				// and the catch below logs it.
				Bundle extras = intent.getExtras();
				String action = extras.getString("action");
				String message = extras.getString("message");
				String coins = extras.getString("coins");
				
				if (action == null) action = "";
				if (message == null) message = "";
				if (coins == null) coins = "";
				
				showNotification(context, action, message, coins);
		    }
		    catch (Exception e)
		    {
		    	Log.e("slots", "push not shown", e);
		    }
		}
	}

	private void showNotification(Context context, String action, String message, String coins)
	{
		String app_name = context.getResources().getString(R.string.app_name);

		NotificationCompat.Builder mBuilder =
		        new NotificationCompat.Builder(context)
		        .setSmallIcon(R.drawable.ic_small)
		        .setContentTitle(app_name)
		        .setContentText(message);
		        
		if (action.equals("bonus"))
		{
			Log.i("slots", "BONUS");
			// pick a bonus game to show
			Random rand = new Random();
			// nextInt(2) yields 0 or 1, giving the chest and the wheel equal odds.
			int showChest = rand.nextInt(2);

			// Creates an explicit intent for an Activity in your app
			Intent resultIntent = null;
			if (showChest == 0)
			{
				resultIntent = new Intent(context, BonusChestActivity.class);
			}
			else
			{
				resultIntent = new Intent(context, BonusWheelActivity.class);
			}

			
			PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(resultPendingIntent);
		}
		else // normal bonus or coins
		{
			// Creates an explicit intent for an Activity in your app
			Intent resultIntent = new Intent(context, MessageActivity.class);
			// Every action besides "bonus" and "coins", an empty one included, reaches this
			// branch, while "coins" pushes open MessageActivity without the extra.
			if (!action.equals("coins"))
			{
				// the hourly bonus: MessageActivity pays the next one of the cycle
				String ncoins = "1";
				if (!CommonUtilities.getString("ncoins", context).equals(""))
				ncoins = CommonUtilities.getString("ncoins", context);
				resultIntent.putExtra("ncoins", ncoins);
			}
			
			PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			mBuilder.setContentIntent(resultPendingIntent);
			
			if (action.equals("coins"))
			{
				if (!coins.equals(""))
				{
		
					int ncoins = 0;
					if (!CommonUtilities.getString("coins", context).equals(""))
					{
						// A stored balance that is not a decimal integer throws
						// NumberFormatException here; onReceive catches it, so the notification is
						// not posted.
						ncoins = Integer.valueOf(CommonUtilities.getString("coins", context));
					}
					
					// The pushed amount is added when the push arrives, not when the user taps;
					// e.g. a stored 500 and a pushed "250" save "750".
					CommonUtilities.saveString("coins", String.valueOf(ncoins + Integer.valueOf(coins)), context);
				}
			}
		}
		
		// The fixed id below makes each new push replace the previous notification, and
		// auto-cancel clears it on tap.
		mBuilder.setDefaults(Notification.DEFAULT_SOUND);
		mBuilder.setAutoCancel(true);
		// Sets an ID for the notification
		int mNotificationId = 2;
		// Gets an instance of the NotificationManager service
		NotificationManager mNotifyMgr = 
		        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Builds the notification and issues it.
		mNotifyMgr.notify(mNotificationId, mBuilder.build());


	}
}
