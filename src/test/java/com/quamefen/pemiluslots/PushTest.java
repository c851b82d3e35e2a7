/*
 * Robolectric tests for push messages, driven through static helpers from Player (push, store,
 * stored, opened) and checked against a shadow of the system NotificationManager. The first test
 * sends a bonus push and then a coins push, and replays the coins push's intent into
 * MessageActivity, setting the MainActivity and GameActivity isRunning flags first because the
 * message screen acts on them. The second test shows that a stored notif value of NO stops both
 * the notification and the credit.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest
{
	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The shadow records the notifications the app posts through this manager, by id, so the tests
	 * can read them without a device.
	 */
	final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

	@Test public void pushPostsNotificationsOpeningBonusOrMessageAndCreditsCoins()
	{
		store("coins", "3000");
		push("bonus", "A bonus game is waiting", null);
		Intent opens = opened();
		assertTrue(Arrays.asList(BonusChestActivity.class.getName(), BonusWheelActivity.class.getName()).contains(opens.getComponent().getClassName()));
		// A bonus push credits nothing, so the balance stays at the seeded 3000.
		assertEquals("3000", stored("coins"));

		push("coins", "50 coins for you", "50");
		assertEquals("50 coins for you", notifications.getNotification(2).extras.getString(Notification.EXTRA_TEXT));
		// Stored as a string: 3000 + 50 gives 3050.
		assertEquals("3050", stored("coins"));
		opens = opened();
		assertEquals(MessageActivity.class.getName(), opens.getComponent().getClassName());
		assertNull(opens.getStringExtra("ncoins")); // pays no hourly bonus

		// with the lobby running the message closes at once
		MainActivity.isRunning = true;
		assertTrue(Robolectric.buildActivity(MessageActivity.class, opens).setup().get().isFinishing());

		// with no screen running the message opens the lobby
		MainActivity.isRunning = false;
		// Both flags are static, so each is set before the build rather than left to earlier
		// steps.
		GameActivity.isRunning = false;
		MessageActivity message = Robolectric.buildActivity(MessageActivity.class, opens).setup().get();
		assertEquals(MainActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
	}

	@Test public void notifOffPostsAndCreditsNothing()
	{
		store("coins", "3000");
		store("notif", "NO");
		push("coins", "50 coins for you", "50");
		assertEquals(0, notifications.size());
		assertEquals("3000", stored("coins"));
	}
}
