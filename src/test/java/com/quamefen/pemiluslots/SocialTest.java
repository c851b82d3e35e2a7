/*
 * Robolectric tests of the lobby's Facebook and contact features, run against the test server and
 * the Facebook stub's static graph. The lobby helper builds a MainActivity and waits for the
 * username label to fill. logIn opens the Facebook session and waits until the name is both stored
 * and shown. friend finds a name's row in the friends list. The stub's session, friends and
 * requests are static, so state left by one test is visible to the next.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.Session;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SocialTest
{
	@Before public void setUp()
	{
		server();
		// a phone of its own, so the Facebook name the server keeps is not the other tests' player's
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "social-test");
	}

	@Test public void facebookLoginStoresThePlayerListsFriendsAndSendsCoins()
	{
		// Exactly GIFT_COINS, so the first send leaves 0 and the second is refused for lack of
		// coins.
		store("coins", String.valueOf(CommonActivity.GIFT_COINS));
		Session.addFriend("200000000000001", "Ann Plays", true);
		Session.addFriend("200000000000002", "Bob Not Yet", false);
		MainActivity lobby = lobby(null);
		logIn(lobby);
		assertEquals("Player One", lobby.lblUsername.getText().toString());
		assertEquals("player.one@example.com", stored("efbemail"));
		// The server files players by the ANDROID_ID set in setUp; the id stored is the stub's
		// PLAYER_ID.
		assertEquals("100000000000001", server.players().get("social-test").get("fbid"));
		tap(lobby.findViewById(R.id.btnFacebook));
		assertEquals(View.VISIBLE, lobby.findViewById(R.id.viewFriends).getVisibility());

		// only friends who play are listed, each with its send button
		tap(lobby.findViewById(R.id.btnStar));
		// The friends request is answered on a later main-looper turn, hence the wait.
		waitFor(() -> friend(lobby, "Ann Plays") >= 0);
		assertEquals(-1, friend(lobby, "Bob Not Yet"));
		ViewGroup friends = lobby.findViewById(R.id.listFriends);
		// The send button is the row just before the friend's name in the list.
		TextView send = (TextView) friends.getChildAt(friend(lobby, "Ann Plays") - 1);
		assertEquals("Send 100 coins", send.getText().toString());
		tap(send);
		waitFor(() -> stored("coins").equals("0"));
		assertEquals("0", lobby.displayCoins.getText().toString());

		// A second tap at 0 coins shows a dialog instead of sending, and the balance stays 0.
		tap(send);
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry, you don't have enough coins.", shadowOf(refused).getMessage().toString());
		assertEquals("0", stored("coins"));
	}

	@Test public void giftRequestPaysItsCoinsAfterOk()
	{
		logIn(lobby(null));
		// Session.newId starts above 500000000000000, so the id 1 ahead of it in the link names no
		// stored request; only the added request can resolve.
		String id = Session.addRequest("Ann gives you 100 coins.", "{\"coins\":\"100\"}");
		Intent opened = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.setData(Uri.parse("https://apps.facebook.com/pemiluslots/?request_ids=1," + id));
		lobby(opened);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog gift = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Ann gives you 100 coins.", shadowOf(gift).getMessage().toString());
		// Nothing is paid while the dialog waits; OK then adds 100 to 3000, giving 3100.
		assertEquals("3000", stored("coins"));
		gift.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> stored("coins").equals("3100"));

		// a link with no query opens the lobby as a plain start
		lobby(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse("https://apps.facebook.com/pemiluslots/")));
	}

	@Test public void appInviteStoresTheInvited()
	{
		MainActivity lobby = lobby(null);
		logIn(lobby);
		// Not marked installed, so this friend counts as someone who does not play yet.
		Session.addFriend("200000000000003", "Cy Invited", false);
		tap(lobby.findViewById(R.id.btnAddFriend));
		// The invited list keeps ids wrapped in '|', so the check cannot match a longer id that
		// merely contains this one.
		waitFor(() -> stored("invited").contains("|200000000000003|"));
	}

	@Test public void pickedContactIsInvitedOnTheServer()
	{
		// Registers the Contacts class below under the contacts authority, so the picked URI
		// resolves to Dee.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		MainActivity lobby = lobby(null);
		int invites = server.invites().size();
		tap(lobby.findViewById(R.id.btnEmail));
		IntentForResult pick = shadowOf(lobby).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// A cancelled pick must add no invite; the count check at the end shows that only the OK
		// result did.
		shadowOf(lobby).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		shadowOf(lobby).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		waitFor(() -> server.invites().size() > invites);
		Map<String, String> invite = server.invites().get(invites);
		// Name, email and phone all come from the Contacts provider's rows for id 7.
		assertEquals(Arrays.asList("Dee Contact", "dee@example.com", "555-0107"), Arrays.asList(invite.get("toname"), invite.get("tomail"), invite.get("tophone")));
		assertEquals(invites + 1, server.invites().size());
	}

	// a lobby that has synced with the server
	private static MainActivity lobby(Intent intent)
	{
		MainActivity lobby = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		waitFor(() -> lobby.lblUsername.getText().length() > 0);
		return lobby;
	}

	// through the Facebook button; once an earlier test has opened the session, the button shows friends, so the login it would start runs directly
	private static void logIn(MainActivity lobby)
	{
		if (Session.getActiveSession().isOpened()) {
			lobby.loginToFacebook(Session.getActiveSession());
		} else {
			tap(lobby.findViewById(R.id.btnFacebook));
		}
		waitFor(() -> stored("efbname").equals("Player One") && lobby.lblUsername.getText().toString().equals("Player One"));
	}

	// the index in the friends list of the friend's name, -1 if not listed
	private static int friend(MainActivity lobby, String name)
	{
		ViewGroup friends = lobby.findViewById(R.id.listFriends);
		// Scans every child; only text views whose text equals the name exactly count, and the
		// first match wins.
		for (int i = 0; i < friends.getChildCount(); i++) {
			if (friends.getChildAt(i) instanceof TextView && name.equals(((TextView) friends.getChildAt(i)).getText().toString())) return i;
		}
		return -1;
	}

	// one contact, Dee (id 7), with an email and a phone
	public static class Contacts extends ContentProvider
	{
		@Override public boolean onCreate()
		{
			return true;
		}

		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
		{
			// A contact URI has contacts as its first segment; any other URI is treated as the
			// email or phone lookup, filtered by the contact id in the selection arguments.
			if (uri.getPathSegments().get(0).equals("contacts"))
			{
				MatrixCursor contact = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
				// Only id 7 gives a row; any other id gives an empty cursor.
				if (uri.getLastPathSegment().equals("7")) contact.addRow(new Object[] {"7", "Dee Contact"});
				return contact;
			}
			MatrixCursor data = new MatrixCursor(new String[] {"data1"});
			// A last segment of emails gives the email, and any other data URI gives the phone
			// number; arguments other than exactly {'7'} give no row.
			if (Arrays.equals(args, new String[] {"7"})) data.addRow(new Object[] {uri.getLastPathSegment().equals("emails") ? "dee@example.com" : "555-0107"});
			return data;
		}

		@Override public String getType(Uri uri)
		{
			return null;
		}

		@Override public Uri insert(Uri uri, ContentValues values)
		{
			return null;
		}

		@Override public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		@Override public int update(Uri uri, ContentValues values, String selection, String[] args)
		{
			return 0;
		}
	}
}
