package com.quamefen.pemiluslots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quamefen.pemiluslots.utils.CommonUtilities;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the tests do as a player: the game's server stand-in, taps, pushes, and waiting for the app. */
class Player
{
	/**
	 * Set once and shared by every test in the run.
	 */
	static GameServer server;

	// one server for the whole run: ServerManager reads its address once
	static synchronized GameServer server()
	{
		if (server == null)
		{
			try {
				// Port 0 lets the system pick a free port.
				server = GameServer.start(0);
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
			// Set before any screen starts, since ServerManager reads the address only once.
			System.setProperty("slots.server", server.url());
		}
		return server;
	}

	static void tap(View view)
	{
		long now = SystemClock.uptimeMillis();
		// A down then an up 50 ms later at (1,1), inside the view, make one click.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	/** A push as the system delivers it: a broadcast to the package, received through the manifest. */
	static void push(String action, String message, String coins)
	{
		Application app = RuntimeEnvironment.getApplication();
		// The category and package limit delivery to this app's manifest receiver.
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
		app.sendBroadcast(push.putExtra("action", action).putExtra("message", message).putExtra("coins", coins));
		// Runs the receiver, and whatever it posts, before returning.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the push's notification opens when tapped. */
	static Intent opened()
	{
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The push notification is looked up under id 2.
		return shadowOf(shadowOf(manager).getNotification(2).contentIntent).getSavedIntent();
	}

	/** Runs the main looper, the clock going on, until the condition holds. */
	static void waitFor(BooleanSupplier condition)
	{
		// Gives up after 15 seconds of wall clock.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			// Each pass moves the looper's clock 20 ms so delays and animations run. The 2 ms
			// sleep lets HTTP threads answer.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	static String stored(String key)
	{
		return CommonUtilities.getString(key, RuntimeEnvironment.getApplication());
	}

	static void store(String key, String value)
	{
		CommonUtilities.saveString(key, value, RuntimeEnvironment.getApplication());
	}
}
