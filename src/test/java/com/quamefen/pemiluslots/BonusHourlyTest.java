/*
 * Robolectric tests of the hourly bonus push. When no screen runs, opening it starts the lobby,
 * which pays the bonus; when the lobby or game is running, it pays at once. Amounts grow by half
 * each time, 100, 150 and then 225, while the stored ncoins counter steps 1, 2, 3 and then starts
 * over at 1.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BonusHourlyTest
{
	@Before public void setUp()
	{
		server();
		// static flags: a screen another test left open would still count as running
		MainActivity.isRunning = false;
		GameActivity.isRunning = false;
	}

	@Test public void hourlyPushOpensLobbyThenPaysIntoIt()
	{
		push("", "Your hourly bonus is waiting", null);
		MessageActivity message = Robolectric.buildActivity(MessageActivity.class, opened()).setup().get();
		assertTrue(message.isFinishing());
		Intent lobbyIntent = shadowOf(message).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), lobbyIntent.getComponent().getClassName());
		assertEquals("1", lobbyIntent.getStringExtra("ncoins"));

		ActivityController<MainActivity> lobby = Robolectric.buildActivity(MainActivity.class, lobbyIntent).setup();
		// By the time the sync has stored a username, the toast is up but the 100 coins are not
		// yet saved. They arrive later, taking 3000 to 3100.
		settle(() -> !stored("username").equals(""));
		assertEquals("Congratulations! You've got 100 extra coins.", toast());
		assertEquals("3000", stored("coins"));
		assertEquals("2", stored("ncoins"));
		waitFor(() -> stored("coins").equals("3100"));
		assertEquals("3,100", ((TextView) lobby.get().findViewById(R.id.textCoins)).getText().toString());

		push("", "Your hourly bonus is waiting", null);
		message = Robolectric.buildActivity(MessageActivity.class, opened()).setup().get();
		assertTrue(message.isFinishing());
		// With the lobby running, the second push starts nothing and pays 150 directly: 3100 + 150
		// = 3250.
		assertNull(shadowOf(message).getNextStartedActivity());
		assertEquals("Congratulations! You've got 150 extra coins.", toast());
		assertEquals("3250", stored("coins"));
		assertEquals("3", stored("ncoins"));
		lobby.pause().stop().destroy();
	}

	@Test public void thirdHourlyPushPaysIntoRunningGameAndStartsOver()
	{
		// A counter of 3 makes this the third bonus, 100 × 1.5 × 1.5 = 225, after which ncoins
		// goes back to 1.
		store("ncoins", "3");
		store("game_id", "slot");
		store("game_lines", "20");
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
		// The paused game still counts as running, so the push pays into storage and starts no
		// screen.
		game.pause();
		push("", "Your hourly bonus is waiting", null);
		MessageActivity message = Robolectric.buildActivity(MessageActivity.class, opened()).setup().get();
		assertTrue(message.isFinishing());
		assertNull(shadowOf(message).getNextStartedActivity());
		assertEquals("Congratulations! You've got 225 extra coins.", toast());
		assertEquals("1", stored("ncoins"));
		// Resuming rereads storage, so the label shows the credited total.
		game.resume();
		assertEquals("3,225", ((TextView) game.get().findViewById(R.id.textCoins)).getText().toString());
		game.pause().stop().destroy();
	}

	private static String toast()
	{
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
	}

	// runs what is due on the main looper, the clock standing still, until the condition holds
	private static void settle(BooleanSupplier condition)
	{
		// Fails after 15 seconds of wall time. The short sleep gives other threads, such as the
		// server reply, time to post work to the looper.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
