/*
 * Robolectric tests of the bonus games. Three bonus symbols on the slot screen start a chest or a
 * wheel, the chest pays only for the gold box, the double-up card multiplies the last win, and the
 * wheel pays where it stops. Each test starts from 3000 stored coins and checks the stored balance
 * after the payout; the helpers here force reel stops, wait for started activities and read
 * labels.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BonusTest
{
	@Before public void setUp()
	{
		server();
		store("coins", "3000");
	}

	/** Taps Spin, then sets where the reels stop (row1Postion..row5Postion, 1..20: checkIfWon reads entry p-1 of each
	 * strip as the middle row) and waits for the result. By reflection: the stops are drawn at random into private
	 * fields, and the outcomes wanted come about once in twenty spins of some three seconds each. */
	static void spinTo(GameActivity game, int... stops) throws Exception
	{
		tap(game.findViewById(R.id.btnSpin));
		for (int i = 0; i < 5; i++)
		{
			Field stop = GameActivity.class.getDeclaredField("row" + (i + 1) + "Postion");
			stop.setAccessible(true);
			// The stops are written right after the tap, while the reels still turn, so the result
			// check reads the forced values.
			stop.setInt(game, stops[i]);
		}
		// Spin turning clickable again marks the end of the spin.
		waitFor(() -> game.findViewById(R.id.btnSpin).isClickable());
	}

	static Intent nextStarted(Activity activity)
	{
		// The lambda cannot assign a captured local, so a one-element array carries the intent out
		// of it.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	private static <T extends Activity> T start(Class<T> screen)
	{
		// Each screen is built from an explicit intent for its own class and taken through setup.
		return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
	}

	static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test public void threeBonusSymbolsOpenAChestOrWheel() throws Exception
	{
		store("efblike", "YES");
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		spinTo(game, 1, 11, 13, 5, 8); // Bonus on reels 2, 3 and 4; no line pays
		assertEquals(0, game.totalWinAmount);
		assertEquals(View.VISIBLE, game.findViewById(R.id.viewBonusWin).getVisibility());
		String bonus = nextStarted(game).getComponent().getClassName();
		// Either bonus screen is accepted, since the game chooses which one opens.
		assertTrue(bonus, bonus.equals(BonusChestActivity.class.getName()) || bonus.equals(BonusWheelActivity.class.getName()));
	}

	// watches the shuffle: the open chest with coins differs from the other nine; the last one shown keeps the gold
	private BonusChestActivity tapChest(boolean gold)
	{
		BonusChestActivity chest = start(BonusChestActivity.class);
		ImageButton[] boxes = new ImageButton[10];
		for (int i = 0; i < 10; i++) boxes[i] = chest.findViewById(chest.getResources().getIdentifier("prizeChest" + (i + 1), "id", chest.getPackageName()));
		int[] shown = {0};
		waitFor(() -> {
			for (int i = 0; i < 10; i++)
				if (boxes[i].getDrawable() != boxes[(i + 1) % 10].getDrawable() && boxes[i].getDrawable() != boxes[(i + 2) % 10].getDrawable()) shown[0] = i;
			return text(chest, R.id.textChest).equals("Tap the box with the gold in!");
		});
		// For the wrong box the test taps the next index, which differs from the gold one.
		tap(boxes[gold ? shown[0] : (shown[0] + 1) % 10]);
		return chest;
	}

	@Test public void chestPaysThePrizeOfTheGoldBoxOnly()
	{
		String won = text(tapChest(true), R.id.textChest);
		assertTrue(won, won.endsWith(" coins won!"));
		// The prize is the first word of the message. Example: "250 coins won!" gives 3250 stored.
		String coins = String.valueOf(3000 + Integer.parseInt(won.split(" ")[0]));
		assertEquals(coins, stored("coins"));

		assertEquals("That's the wrong box!", text(tapChest(false), R.id.textChest));
		// The wrong box pays nothing, so the balance stays as the gold box left it.
		assertEquals(coins, stored("coins"));
	}

	@Test public void doubleMultipliesTheLastWinUnlessWinningsExceedBets()
	{
		store("lastWin", "40");
		store("won", "100");
		store("bet", "100");
		BonusDoubleActivity cards = start(BonusDoubleActivity.class);
		// With won equal to bet, card 2 multiplies the last win of 40 by 2, 5 or 10.
		tap(cards.findViewById(R.id.btnCard2));
		String shown = text(cards, R.id.textCard);
		// The multiplier is the third word. Example: "40 x 5 = 200" gives 5.
		int times = Integer.parseInt(shown.split(" ")[2]);
		assertTrue(shown, times == 2 || times == 5 || times == 10);
		assertEquals("40 x " + times + " = " + 40 * times, shown);
		assertEquals(String.valueOf(3000 + 40 * times), stored("coins"));

		// Now won 101 is above bet 100, so the card shows the skull and the balance keeps the
		// earlier payout.
		store("won", "101");
		cards = start(BonusDoubleActivity.class);
		tap(cards.findViewById(R.id.btnCard1));
		assertEquals("Hit a Skull! No Win", text(cards, R.id.textCard));
		assertEquals(String.valueOf(3000 + 40 * times), stored("coins"));
	}

	@Test public void wheelPaysWhereItStops()
	{
		BonusWheelActivity wheel = start(BonusWheelActivity.class);
		tap(wheel.findViewById(R.id.btnSpin));
		waitFor(() -> text(wheel, R.id.lblBonus).startsWith("You won "));
		// substring(8) drops the "You won " prefix and leaves the number.
		int prize = Integer.parseInt(text(wheel, R.id.lblBonus).substring(8));
		// The stored balance is checked only after the wheel screen finishes.
		waitFor(wheel::isFinishing);
		assertEquals(String.valueOf(3000 + prize), stored("coins"));
	}
}
