/*
 * Robolectric tests of the rewards the slot screen pays for sharing a win and for the fan-page
 * like, built on static helpers from BonusTest and Player. setUp starts the test server, seeds
 * 3000 coins and builds a GameActivity. share waits for a share button to turn clickable, taps it,
 * waits for the stored balance to move and returns the change. Each share test forces a spin with
 * spinTo and compares the payment with a tenth of the shown win.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.BonusTest.*;
import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import twitter.Twitter;

@RunWith(RobolectricTestRunner.class)
public class ShareTest
{
	private GameActivity game;

	@Before public void setUp()
	{
		server();
		store("coins", "3000");
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	// shares the spin's win from the opened share menu; answers the coins it paid
	private int share(int button)
	{
		int coins = Integer.parseInt(stored("coins"));
		waitFor(() -> game.findViewById(button).isClickable());
		tap(game.findViewById(button));
		waitFor(() -> Integer.parseInt(stored("coins")) != coins);
		return Integer.parseInt(stored("coins")) - coins;
	}

	@Test public void twitterPaysATenthOfABigWinOnly() throws Exception
	{
		store("efblike", "YES");
		spinTo(game, 10, 16, 15, 20, 14); // Q on reels 1 to 4: a win, not above 49 bets
		assertTrue(Integer.parseInt(text(game, R.id.lblWonValue)) <= 49);
		// Lets a second of posted main-looper work run, so an unclickable Twitter button means the
		// small win offered no share rather than that the menu was not ready yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertFalse(game.findViewById(R.id.btnShareTwitter).isClickable());

		spinTo(game, 4, 5, 2, 6, 3); // Diamond across the middle row: 400 at bet 1, more than 49 bets
		int win = Integer.parseInt(text(game, R.id.lblWonValue));
		// Integer division: a win of 400 expects 40 coins.
		assertEquals(win / 10, share(R.id.btnShareTwitter));
		List<String> posted = Twitter.statuses();
		assertTrue(posted.get(posted.size() - 1).startsWith("I just won " + win + " coins"));
	}

	@Test public void facebookPaysATenthOfABigWin() throws Exception
	{
		store("efblike", "YES");
		spinTo(game, 4, 5, 2, 6, 3);
		assertEquals(Integer.parseInt(text(game, R.id.lblWonValue)) / 10, share(R.id.btnShareFacebook));
	}

	@Test public void likeInTheFanPromptPaysItsBonus()
	{
		// A zero balance lets the final check equal BONUS_LIKES_COINS exactly, because the like is
		// the only credit.
		store("coins", "0");
		View fan = game.findViewById(R.id.viewFan);
		for (int i = 0; i < 200 && fan.getVisibility() != View.VISIBLE; i++) tap(game.findViewById(R.id.btnSpin)); // no coins: spins refused; one tap in eight shows the prompt
		assertEquals(View.VISIBLE, fan.getVisibility());
		// The Like stub answers clicks only after load() and pays only once; performClick goes
		// straight to that listener.
		game.findViewById(R.id.wvLike).performClick();
		assertEquals(CommonActivity.BONUS_LIKES_COINS, stored("coins"));
		tap(game.findViewById(R.id.btnFanClose));
		assertEquals("YES", stored("efblike"));
	}
}
