package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest
{
	@Before public void setUp()
	{
		server();
	}

	@Test public void lobbyListsBuiltInAndServerSlotsAndOpensOne()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity lobby = controller.get();
		LinearLayout slots = lobby.findViewById(R.id.svMainLayout);
		waitFor(() -> slots.getChildCount() == 6);
		waitFor(() -> !stored("username").equals(""));
		assertEquals("Guest", stored("username"));
		assertEquals("3,000", ((TextView) lobby.findViewById(R.id.textCoins)).getText().toString());
		assertEquals("Level 1", ((TextView) lobby.findViewById(R.id.lblLevelUser)).getText().toString());
		TextView locked = (TextView) ((RelativeLayout) slots.getChildAt(4)).getChildAt(1);
		assertEquals("Required Level 2", locked.getText().toString());

		tap(((RelativeLayout) slots.getChildAt(1)).getChildAt(0));
		waitFor(() -> shadowOf(lobby).getNextStartedActivity() != null || lobby.isFinishing());
		assertEquals("slot", stored("game_id"));
		assertEquals("20", stored("game_lines"));
	}
}
