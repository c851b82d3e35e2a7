/*
 * Checks the lobby's side panels: the settings toggles and the sound button, the dashboard of
 * player statistics, and the news view filled from the game server. Each test gets its lobby from
 * LobbyTest.lobby, which waits for the start sync. news waits for the web view's loaded page and
 * decodes it.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LobbyPanelsTest
{
	@Before public void setUp()
	{
		// The lobby's start sync needs the game server running.
		server();
	}

	@Test public void settingsTogglesAndSoundButtonStoreTheChoice()
	{
		store("notif", "NO");
		MainActivity lobby = LobbyTest.lobby();
		View settings = lobby.findViewById(R.id.viewAlert);
		ToggleButton sound = lobby.findViewById(R.id.toggleSound), notif = lobby.findViewById(R.id.toggleNotifications);
		ImageButton soundButton = lobby.findViewById(R.id.btnSound);
		tap(lobby.findViewById(R.id.btnSettings));
		assertEquals(View.VISIBLE, settings.getVisibility());
		// Sound is on by default, while the stored "NO" turns notifications off.
		assertTrue(sound.isChecked());
		assertFalse(notif.isChecked());

		sound.performClick();
		notif.performClick();
		assertEquals("NO", stored("sound"));
		assertEquals("YES", stored("notif"));
		// Turning sound off in settings also switches the icon of the lobby's sound button.
		assertEquals(R.drawable.sound_off, shadowOf(soundButton.getDrawable()).getCreatedFromResId());
		tap(lobby.findViewById(R.id.btnClose));
		assertEquals(View.INVISIBLE, settings.getVisibility());

		// Each tap of the sound button flips the stored choice and its icon.
		tap(soundButton);
		assertEquals("YES", stored("sound"));
		assertEquals(R.drawable.sound_on, shadowOf(soundButton.getDrawable()).getCreatedFromResId());
		tap(soundButton);
		assertEquals("NO", stored("sound"));
		assertEquals(R.drawable.sound_off, shadowOf(soundButton.getDrawable()).getCreatedFromResId());
	}

	@Test public void dashboardShowsThePlayersStatsAndInfoTheServersNews() throws Exception
	{
		store("coins", "12345");
		store("exp", "350");
		store("bigwin", "900");
		store("won", "2000");
		store("bet", "1500");
		store("spins", "42");
		MainActivity lobby = LobbyTest.lobby();
		tap(lobby.findViewById(R.id.btnStar));
		assertEquals(View.VISIBLE, lobby.findViewById(R.id.viewDashboard).getVisibility());
		assertEquals(stored("username"), text(lobby, R.id.lblUserFullname));
		assertEquals("12,345 coins", text(lobby, R.id.lblUserCoins));
		// Level 3 comes from 350 experience, past the 300 threshold, and amounts of 1,000 or more
		// get thousands separators.
		assertEquals("3 42 900 2,000 1,500 350", text(lobby, R.id.lblUserLvl) + " " + text(lobby, R.id.lblUserSpins) + " " + text(lobby, R.id.lblUserBiggestWin)
				+ " " + text(lobby, R.id.lblUserTotalWinnings) + " " + text(lobby, R.id.lblUserTotalBets) + " " + text(lobby, R.id.lblUserExperience));

		// Home on the dashboard swaps it for the info view with the server's news.
		tap(lobby.findViewById(R.id.btnHome));
		assertEquals(View.VISIBLE, lobby.findViewById(R.id.viewInfo).getVisibility());
		assertEquals(View.INVISIBLE, lobby.findViewById(R.id.viewDashboard).getVisibility());
		assertTrue(news(lobby).contains("Gold Rush opens at level 2."));
	}

	@Test public void dailyNewsShowsOnTheFirstStartOnly() throws Exception
	{
		MainActivity lobby = LobbyTest.lobby();
		assertTrue(news(lobby).contains("Gold Rush opens at level 2."));
		assertEquals(View.VISIBLE, lobby.findViewById(R.id.viewInfo).getVisibility());
		lobby.finish();

		MainActivity again = LobbyTest.lobby();
		// Two seconds into the second start, the news view is still hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.INVISIBLE, again.findViewById(R.id.viewInfo).getVisibility());
	}

	// the news page the lobby loaded, once the server has answered
	private static String news(MainActivity lobby) throws Exception
	{
		WebView news = lobby.findViewById(R.id.wvNews);
		// The page arrives only after the server answers, so this waits for loaded data first.
		waitFor(() -> shadowOf(news).getLastLoadData() != null);
		// The loaded data is Base64 text, decoded here as UTF-8.
		return new String(Base64.decode(shadowOf(news).getLastLoadData().data, Base64.DEFAULT), "UTF-8");
	}

	private static String text(MainActivity lobby, int id)
	{
		return ((TextView) lobby.findViewById(id)).getText().toString();
	}
}
