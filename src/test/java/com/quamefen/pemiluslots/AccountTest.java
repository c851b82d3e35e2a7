/*
 * Robolectric tests of the lobby's account actions: buying the coin pack first unpaid and then
 * paid, and the profile button signing in to games before it opens the leaderboard. Each test
 * starts from a lobby whose sync has finished, marked by a non-empty username label.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import billing.Billing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest
{
	@Before public void setUp()
	{
		server();
	}

	@Test public void unpaidCoinsAreNotCreditedPaidOnesAre()
	{
		MainActivity lobby = lobby();
		int purchases = server.purchases().size();
		// Opens the buy screen and taps the pack with no payment set. The test waits for the
		// second toast, expects the refusal, and expects the balance to stay 3000.
		tap(lobby.findViewById(R.id.btnBuy));
		tap(lobby.findViewById(R.id.btnBuyCoins));
		waitFor(() -> ShadowToast.shownToastCount() == 2);
		assertEquals("No coins were bought.", toast());
		assertEquals("3000", stored("coins"));

		// Once payment is set, the pack is credited, 3000 + 5000 showing as "8,000". The server
		// records the receipt at the first index after the purchases counted earlier.
		Billing.setPaid("receipt-1", "0.99");
		tap(lobby.findViewById(R.id.btnBuyCoins));
		waitFor(() -> server.purchases().size() > purchases);
		assertEquals("8,000", lobby.displayCoins.getText().toString());
		assertEquals("receipt-1", server.purchases().get(purchases).get("receipt"));
	}

	@Test public void profileSignsInThenOpensTheLeaderboard()
	{
		MainActivity lobby = lobby();
		// signed in by an earlier test already, the first tap opens the leaderboard
		if (!lobby.gameHelper.isSignedIn())
		{
			tap(lobby.findViewById(R.id.btnProfile));
			assertTrue(lobby.gameHelper.isSignedIn());
			// Signing in alone starts no activity; only the next tap opens the leaderboard.
			assertNull(shadowOf(lobby).getNextStartedActivityForResult());
		}
		tap(lobby.findViewById(R.id.btnProfile));
		IntentForResult leaderboard = shadowOf(lobby).getNextStartedActivityForResult();
		assertEquals(CommonActivity.REQUEST_LEADERBOARD, leaderboard.requestCode);
		assertEquals(lobby.getString(R.string.leaderboard_pemilu_slots_experiences),
				leaderboard.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
	}

	// a lobby that has synced with the server
	private static MainActivity lobby()
	{
		MainActivity lobby = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> lobby.lblUsername.getText().length() > 0);
		return lobby;
	}

	private static String toast()
	{
		// customToast sets its text on toast_text inside a custom view, so the text is read from
		// that view.
		Toast toast = ShadowToast.getLatestToast();
		return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
	}
}
