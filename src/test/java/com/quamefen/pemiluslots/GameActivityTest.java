/*
 * Drives the slot screen through its buttons and checks what each spin stores: the stake taken
 * from coins, the win paid to coins, total won and experience, spin counts, level-up awards and
 * leaderboard submissions. open stores the game choice before building the screen. spinWith taps a
 * button and waits until Spin is clickable again, which marks the reels' stop. playUntil lets auto
 * spin go on after a win has left the slot for another screen.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.games.GamesClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	ActivityController<GameActivity> controller;
	GameActivity game;

	// starts the slot as the lobby does; "efblike" keeps the fan pop-up off the Spin button
	private void open(String gameId, String lines)
	{
		store("game_id", gameId);
		store("game_lines", lines);
		store("efblike", "YES");
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
	}

	private String text(int id)
	{
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	private int number(String key)
	{
		// A key never stored reads as an empty string and counts as 0.
		return stored(key).equals("") ? 0 : Integer.valueOf(stored(key));
	}

	// taps a button that starts a spin, then waits for the reels to stop; gives the win shown
	private int spinWith(int button)
	{
		View spin = game.findViewById(R.id.btnSpin);
		tap(game.findViewById(button));
		// Spin locks as soon as a spin starts, so this also proves the tapped button started one.
		assertFalse(spin.isClickable());
		waitFor(() -> spin.isClickable());
		return Integer.valueOf(text(R.id.lblWonValue));
	}

	// a win or a bonus opens another screen, and auto spin goes on once the slot is back
	private void playUntil(BooleanSupplier done)
	{
		waitFor(() -> {
			// getNextStartedActivity also takes the intent off the queue, so each started screen
			// causes one pause-stop-restart-resume cycle, which brings the slot back to the front.
			if (shadowOf(game).getNextStartedActivity() != null) controller.pause().stop().restart().resume();
			return done.getAsBoolean();
		});
	}

	@Test public void spinTakesTheStakeAndPaysAWinToCoinsWonAndExperience()
	{
		store("exp", "1000");
		store("optionBet", "2");
		open("slot", "20");
		View spin = game.findViewById(R.id.btnSpin);
		int win = 0;
		// Spins until one pays, at most 20 times, checking the bookkeeping of each spin.
		for (int i = 0; i < 20 && win == 0; i++)
		{
			int coins = number("coins"), exp = number("exp"), won = number("won");
			tap(spin);
			// The stake leaves the balance as soon as the spin starts: 20 coins at bet 2.
			assertEquals(coins - 10 * 2, number("coins"));
			waitFor(() -> spin.isClickable());
			win = Integer.valueOf(text(R.id.lblWonValue));
			assertEquals(coins - 20 + win, number("coins"));
			assertEquals(won + win, number("won"));
			// Experience grows by 5 plus the win halved (the bet) and divided by 6, in integer
			// steps: a win of 240 adds 240 / 2 / 6 + 5 = 25.
			assertEquals(exp + win / 2 / 6 + 5, number("exp"));
		}
		assertTrue(win > 0);
	}

	@Test public void aStakeAboveTheBalanceIsRefused()
	{
		store("coins", "10"); // the whole balance may be staked
		open("slot", "20");
		spinWith(R.id.btnSpin);
		// "spins" counts spins started, so the refused spin below must leave it at 1.
		assertEquals("1", stored("spins"));

		store("coins", "9");
		tap(game.findViewById(R.id.btnSpin));
		assertTrue(ShadowToast.showedCustomToast("Your coins are not enough.", R.id.toast_text));
		assertEquals("9", stored("coins"));
		assertEquals("1", stored("spins"));
		assertTrue(game.findViewById(R.id.btnSpin).isClickable());
	}

	@Test public void linesBetLineButtonAndPayTableCycleAndAreStored()
	{
		store("optionLines", "30");
		open("slot", "20");
		// The stored 30 lines are more than this slot's 20, and opening brings them down to 20.
		assertEquals("20", stored("optionLines"));
		tap(game.findViewById(R.id.btnLines));
		tap(game.findViewById(R.id.btnLines));
		assertEquals("2", stored("optionLines"));
		assertEquals("2", text(R.id.lblLinesValue));

		String bets = "";
		for (int i = 0; i < 6; i++)
		{
			tap(game.findViewById(R.id.btnBet));
			bets += text(R.id.lblBetValue) + "/" + text(R.id.lblMaxBetValue) + " ";
		}
		// The bet cycles 1, 2, 5, 10, 25, 50 and back to 1, and the max bet shown is the bet times
		// the 2 lines.
		assertEquals("2/4 5/10 10/20 25/50 50/100 1/2 ", bets);
		assertEquals("1", stored("optionBet"));

		tap(game.findViewById(R.id.line7));
		assertEquals("7", stored("optionLines"));
		// The tapped line marker is shown fully opaque while the others are dimmed to 0.4.
		assertEquals(1f, game.findViewById(R.id.line7).getAlpha(), 0);
		assertEquals(0.4f, game.findViewById(R.id.line6).getAlpha(), 0);

		View payTable = game.findViewById(R.id.viewPayTable);
		tap(game.findViewById(R.id.btnPayTable));
		assertEquals(View.VISIBLE, payTable.getVisibility());
		game.findViewById(R.id.btnBack).performClick();
		assertEquals(View.INVISIBLE, payTable.getVisibility());
	}

	@Test public void maxBetSpinsEveryLineOfTheSlot()
	{
		store("exp", "1000");
		store("optionBet", "5");
		open("president", "30");
		int win = spinWith(R.id.btnMaxBet);
		assertEquals("30", stored("optionLines"));
		// Max bet plays all 30 lines at bet 5, a stake of 30 × 5 = 150, and "bet" holds the total
		// staked.
		assertEquals("150", stored("bet"));
		// 3000 is the balance a new player starts with.
		assertEquals(3000 - 150 + win, number("coins"));
	}

	@Test public void autoSpinRunsTheChosenCountAndStopEndsIt()
	{
		store("exp", "1000");
		open("slot", "20");
		tap(game.findViewById(R.id.btnAutoSpin));
		waitFor(() -> game.findViewById(R.id.spin5).isClickable());
		tap(game.findViewById(R.id.spin5));
		// The first of the five spins starts at once, leaving four.
		assertEquals("4 Spins Remaining", text(R.id.lblBonus));
		assertEquals("Stop", text(R.id.lblSpin));
		for (int spins = 2; spins <= 5; spins++)
		{
			int started = spins;
			playUntil(() -> number("spins") == started);
		}
		playUntil(() -> text(R.id.lblSpin).equals("Spin!"));
		assertEquals("Auto Spin", text(R.id.lblAutoSpin));

		tap(game.findViewById(R.id.btnAutoSpin));
		waitFor(() -> game.findViewById(R.id.spin10).isClickable());
		int exp = number("exp");
		tap(game.findViewById(R.id.spin10));
		// Choosing 10 spins starts the sixth spin at once, and the Spin tap that follows ends auto
		// spin.
		assertEquals("6", stored("spins"));
		tap(game.findViewById(R.id.btnSpin));
		assertEquals("Spin!", text(R.id.lblSpin));
		waitFor(() -> number("exp") > exp);
		controller.pause().stop().restart().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("6", stored("spins"));
	}

	@Test public void levelUpPaysItsCoinsAndNamesTheUnlockedSlot()
	{
		store("exp", "95");
		// One line stakes a single coin, and 95 experience plus a spin's minimum of 5 reaches 100,
		// which is level 2.
		store("optionLines", "1");
		store("online_levels", "[{\"fullname\":\"Fruit Party\",\"name\":\"fruit\",\"level\":0,\"lines\":20},"
				+ "{\"fullname\":\"Gold Rush\",\"name\":\"gold\",\"level\":2,\"lines\":30}]");
		open("slot", "20");
		int win = spinWith(R.id.btnSpin);
		assertEquals(View.VISIBLE, game.findViewById(R.id.viewLevelUp).getVisibility());
		assertEquals("Congratulations! Reached Level 2", text(R.id.lblLevelUpLine1));
		assertEquals("Unlocked Gold Rush (30 lines)\nGo to Back Home to Play!", text(R.id.lblLevelUpLine2));
		// The 20-coin level-up award counts toward both the balance and total won.
		assertEquals(3000 - 1 + win + 20, number("coins"));
		assertEquals(win + 20, number("won"));
		tap(game.findViewById(R.id.btnClose));
		assertEquals(View.INVISIBLE, game.findViewById(R.id.viewLevelUp).getVisibility());

		controller.pause().stop().destroy();
		store("exp", "2095");
		store("coins", "3000");
		open("slot", "20");
		win = spinWith(R.id.btnSpin);
		assertEquals("Congratulations! Reached Level 7", text(R.id.lblLevelUpLine1));
		// Neither listed slot needs level 7, so the second line names the coin award instead.
		assertEquals("You have been awarded 50 coins", text(R.id.lblLevelUpLine2));
		assertEquals(3000 - 1 + win + 50, number("coins"));
	}

	@Test public void aSpinsExperienceIsSubmittedWhileSignedIn()
	{
		store("exp", "49999");
		open("slot", "20");
		game.gameHelper.beginUserInitiatedSignIn();
		spinWith(R.id.btnSpin);
		// After the spin, the stored experience is the score recorded for the leaderboard, and the
		// expert achievement is unlocked.
		assertEquals(Long.valueOf(stored("exp")), GamesClient.scores().get(game.getString(R.string.leaderboard_pemilu_slots_experiences)));
		assertTrue(GamesClient.achievements().contains(game.getString(R.string.achievement_expert)));
	}

	@Test public void homeAndBackLeaveForTheLobbyButNotWhileASpinRuns()
	{
		open("slot", "20");
		View spin = game.findViewById(R.id.btnSpin);
		tap(spin);
		// Back and Home are both tried while the spin runs, and the screen must stay open.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(game.findViewById(R.id.btnHome));
		assertFalse(game.isFinishing());
		waitFor(() -> spin.isClickable());
		while (shadowOf(game).getNextStartedActivity() != null);
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		// With no spin running, Home leaves for the lobby at once.
		open("horse", "20");
		tap(game.findViewById(R.id.btnHome));
		assertTrue(game.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}
}
