/*
 * Checks shared screen behaviour on the bonus wheel. The level number, experience and level bar
 * must follow stored experience, and a win must be added to the stored and shown coin balance. The
 * spin button must ignore taps while it is not clickable.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The rules the screens share, on the bonus wheel screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest
{
	@Test public void levelAndLevelBarFollowStoredExperience()
	{
		store("exp", "160");
		BonusWheelActivity wheel = Robolectric.buildActivity(BonusWheelActivity.class).setup().get();
		assertEquals("2", text(wheel, R.id.textLvl));
		assertEquals("160", text(wheel, R.id.textExp));
		// 160 lies 60 points into the 200 between levels 2 and 3, so the bar shows its third step.
		assertEquals(R.drawable.level_3, bar(wheel));

		// Level thresholds: 100 starts level 2, 300 level 3, 600 level 4.
		int[] exp = {0, 99, 100, 299, 300, 599, 600};
		int[] level = {1, 1, 2, 2, 3, 3, 4};
		for (int i = 0; i < exp.length; i++) assertEquals("exp " + exp[i], level[i], wheel.returnLevel(exp[i]));
		// a spin's experience (5 + a sixth of the best line's 400 times the bet) crosses one threshold at most
		for (int e = 0; e < 20000; e++) assertTrue("exp " + e, wheel.returnLevel(e + 71) <= wheel.returnLevel(e) + 1);

		// Within level 2, 280 is 180 of 200 points and shows step 9, 299 shows the full bar, and
		// 300 starts level 3 with an empty bar.
		int[][] bars = {{0, R.drawable.level_0}, {280, R.drawable.level_9}, {299, R.drawable.level_full}, {300, R.drawable.level_0}};
		for (int[] b : bars)
		{
			store("exp", String.valueOf(b[0]));
			wheel.sortLevelBar();
			assertEquals("exp " + b[0], b[1], bar(wheel));
		}
		// The last pass stored 300, so sortLevelBar also refreshes the level number.
		assertEquals("3", text(wheel, R.id.textLvl));
	}

	@Test public void winAddsToStoredBalanceAndLockedButtonDoesNothing()
	{
		ActivityController<BonusWheelActivity> controller = Robolectric.buildActivity(BonusWheelActivity.class).setup();
		BonusWheelActivity wheel = controller.get();
		store("coins", "5000");
		wheel.manageWin(150);
		assertEquals("5150", stored("coins"));
		assertEquals("5,150", text(wheel, R.id.textCoins));

		// the wheel's spin button: locked, a tap does nothing; clickable, it spins (and locks itself)
		View spin = wheel.findViewById(R.id.btnSpin);
		spin.setClickable(false);
		tap(spin);
		// The locked tap gets 200 ms of real time to show any result before the win label is
		// checked.
		long end = System.currentTimeMillis() + 200;
		waitFor(() -> System.currentTimeMillis() > end);
		assertEquals("", text(wheel, R.id.textBonusWin));
		spin.setClickable(true);
		tap(spin);
		waitFor(() -> text(wheel, R.id.textBonusWin).startsWith("You won"));
		assertFalse(spin.isClickable());
		controller.destroy();
	}

	private static String text(BonusWheelActivity wheel, int id)
	{
		return ((TextView) wheel.findViewById(id)).getText().toString();
	}

	private static int bar(BonusWheelActivity wheel)
	{
		// The level image is identified by the drawable resource it was created from.
		return shadowOf(wheel.imageLevel.getDrawable()).getCreatedFromResId();
	}
}
