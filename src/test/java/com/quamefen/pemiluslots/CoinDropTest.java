/*
 * Checks that the coin drop screen plays for a while and then finishes on its own, both after a
 * president-slot win and when started directly for the plain slot. Each case builds the screen
 * from an intent, moves the main looper on a fixed time and expects it still open, then waits for
 * it to finish.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoinDropTest
{
	@Before public void setUp()
	{
		// Starts the shared game server on first use and sets its address in the "slots.server"
		// property.
		server();
	}

	private void finishesAfter(Intent drop, int seconds)
	{
		CoinDropActivity coins = Robolectric.buildActivity(CoinDropActivity.class, drop).setup().get();
		// Moving the clock on first proves the screen does not close at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		assertFalse(coins.isFinishing());
		waitFor(coins::isFinishing);
	}

	@Test public void presidentWinDropsTheBoxOfTheMostShownCandidate() throws Exception
	{
		store("game_id", "president");
		store("efblike", "YES");
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		BonusTest.spinTo(game, 10, 16, 15, 20, 14); // Q (Megawati) on reels 1 to 4 pays; five Q in sight, more than any other
		assertEquals("mega", stored("winner"));
		Intent drop = BonusTest.nextStarted(game);
		assertEquals(CoinDropActivity.class.getName(), drop.getComponent().getClassName());
		finishesAfter(drop, 2); // the box rises from -1 past 2, 0.02 a frame: 150 frames
	}

	@Test public void slotCoinsFallThenTheDropFinishes()
	{
		store("game_id", "slot");
		finishesAfter(new Intent(RuntimeEnvironment.getApplication(), CoinDropActivity.class), 2); // from 2..3 below -4, 0.035 a frame: 172 frames or more
	}
}
