/*
 * Checks the lobby against the test game server: the slot list built from built-in and server
 * entries, level locks, downloading a slot's zipped bundle, the rules for keeping the cached
 * server list, and the start sync of stored player state. cache writes the list, and entry builds
 * each item pointing at the server's images and bundles. Built-in slots take rows 0 to 2 and
 * server entries follow from row 3. lobby returns only after the sync has stored a username.
 */
package com.quamefen.pemiluslots;

import static com.quamefen.pemiluslots.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings.Secure;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.RelativeLayout;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest
{
	@Before public void setUp()
	{
		server();
		// a player of its own on the server: another test's Facebook login renames its player
		Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Secure.ANDROID_ID, "lobby-test");
	}

	@Test public void lobbyListsBuiltInAndServerSlotsAndOpensOne()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity lobby = controller.get();
		LinearLayout slots = lobby.findViewById(R.id.svMainLayout);
		// Six rows: the three built-in slots and three from the server.
		waitFor(() -> slots.getChildCount() == 6);
		waitFor(() -> !stored("username").equals(""));
		assertEquals("Guest", stored("username"));
		assertEquals("3,000", ((TextView) lobby.findViewById(R.id.textCoins)).getText().toString());
		assertEquals("Level 1", ((TextView) lobby.findViewById(R.id.lblLevelUser)).getText().toString());
		// Row 4 needs level 2 while a new player is level 1, so its label shows the requirement.
		TextView locked = (TextView) ((RelativeLayout) slots.getChildAt(4)).getChildAt(1);
		assertEquals("Required Level 2", locked.getText().toString());

		// Tapping the image in row 1 stores that slot's game id and line count for the slot
		// screen.
		tap(((RelativeLayout) slots.getChildAt(1)).getChildAt(0));
		waitFor(() -> shadowOf(lobby).getNextStartedActivity() != null || lobby.isFinishing());
		assertEquals("slot", stored("game_id"));
		assertEquals("20", stored("game_lines"));
	}

	@Test public void downloadableSlotIsDownloadedUnzippedAndPlayed()
	{
		MainActivity lobby = lobby();
		// Row 3 is the server's downloadable fruit slot, and the lobby finishes once its bundle is
		// ready.
		tap(slot(lobby, 3).getChildAt(0));
		waitFor(lobby::isFinishing);
		Intent next = shadowOf(lobby).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("fruit", stored("game_id"));

		GameActivity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
		ImageView reel = game.findViewById(R.id.slot1);
		// The reel images load from the unzipped bundle after the screen starts, so this waits for
		// them.
		waitFor(() -> reel.getDrawable() != null);
		// reel 1 starts J, 7; the pay table's first cell is J: all in the bundle's colours
		assertEquals(colour(lobby, "J"), pixel(reel, 5, 5));
		assertEquals(colour(lobby, "7"), pixel(reel, 5, 75));
		assertEquals(colour(lobby, "J"), pixel(game.findViewById(R.id.tableJ), 5, 5));
	}

	@Test public void missingBundleFailsAndKeepsTheLobby()
	{
		// The download link points to a bundle the server does not have.
		String gone = entry("gone", 0, "fruit@2x.png", base() + "/bundles/gone.bundle.zip");
		// Three entries and a one-minute age keep the cache in use, so row 3 is this entry.
		cache(60000, gone, gone, gone);
		MainActivity lobby = lobby();
		ImageView slot = (ImageView) slot(lobby, 3).getChildAt(0);
		tap(slot);
		waitFor(() -> ShadowToast.showedCustomToast("Download failed", R.id.toast_text));
		// After the failure, the slot image can be tapped again.
		waitFor(slot::isClickable);
		assertFalse(lobby.isFinishing());
		assertEquals("", stored("game_id"));
	}

	@Test public void levelsCacheIsUsedOnlyWhenFreshAndLong()
	{
		String old = entry("old", 0, "fruit@2x.png", "");
		// Three entries one minute old are kept; two entries, or an age of two days, make the
		// lobby replace the list.
		assertTrue(cacheKept(60000, old, old, old));
		assertFalse(cacheKept(60000, old, old));
		assertFalse(cacheKept(2 * 86400000L, old, old, old));
	}

	@Test public void slotAboveThePlayersLevelIsLockedAndDoesNothing() throws IOException
	{
		store("exp", "100"); // level 2
		// one locked slot's image is in the files from an earlier start, the other's is not to be had
		Files.copy(getClass().getResourceAsStream("/gameserver/images/lucky_locked@2x.png"), new File(RuntimeEnvironment.getApplication().getFilesDir(), "lucky_locked@2x").toPath());
		String zip = base() + "/bundles/lucky.bundle.zip";
		// At level 2, "open" (level 2) is playable, while "stored" (level 5) and "missing" (level
		// 3) stay locked.
		cache(60000, entry("open", 2, "gold@2x.png", zip), entry("stored", 5, "lucky@2x.png", zip), entry("missing", 3, "none@2x.png", zip));
		MainActivity lobby = lobby();
		// An unlocked row holds just its image, with no requirement label.
		assertEquals(1, slot(lobby, 3).getChildCount());
		assertEquals("Required Level 5", ((TextView) slot(lobby, 4).getChildAt(1)).getText().toString());
		assertEquals("Required Level 3", ((TextView) slot(lobby, 5).getChildAt(1)).getText().toString());

		tap(slot(lobby, 4).getChildAt(0));
		tap(slot(lobby, 5).getChildAt(0));
		long end = System.currentTimeMillis() + 2000;
		waitFor(() -> System.currentTimeMillis() > end);
		assertFalse(lobby.isFinishing());
		// The locked taps started neither the game nor a bundle download.
		assertFalse(new File(lobby.getFilesDir(), "lucky.bundle").exists());
	}

	@Test public void lobbyStartSyncsTheStoredStateAndStoresTheAnswer()
	{
		String device = String.valueOf(Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Secure.ANDROID_ID));
		// the server knows this device by another name
		Map<String, String> record = server().players().computeIfAbsent(device, k -> new ConcurrentHashMap<String, String>(Map.of("coins", "0", "xp", "0", "username", "Guest")));
		// put returns the earlier name, which the finally block restores so other tests see the
		// record as it was.
		String name = record.put("username", "Ana");
		try {
			store("coins", "4321");
			store("exp", "150");
			store("spins", "7");
			store("notif", "NO");
			MainActivity lobby = lobby();
			// The start sync sent the stored coins, the experience as "xp", the spin count and the
			// notification choice.
			assertEquals("4321", record.get("coins"));
			assertEquals("150", record.get("xp"));
			assertEquals("7", record.get("spins"));
			assertEquals("NO", record.get("notif"));
			// The answer carries the server's name for this device, which the lobby stores and
			// shows.
			assertEquals("Ana", stored("username"));
			assertEquals("Ana", ((TextView) lobby.findViewById(R.id.lblUsername)).getText().toString());
			assertEquals("Level 2", ((TextView) lobby.findViewById(R.id.lblLevelUser)).getText().toString());
		} finally {
			record.put("username", name);
		}
	}

	@Test public void serverManagerEncryptsAllButTheOpenFields()
	{
		// A unique receiver name picks this request's invite out of those sent by other tests.
		String to = "to-" + System.nanoTime();
		ServerManager manager = new ServerManager();
		manager.setAction("invite");
		manager.setToName(to);
		manager.setModel("Pixel 9");
		manager.setField("coins");
		manager.setReceipt("receipt-1");
		manager.setOS("15");
		manager.setGameVersion(7);
		manager.setDeviceId("device-1");
		manager.setPrice("0.99");
		manager.setCoins("5000");
		boolean[] done = {false};
		manager.serverRequest(new AsyncHttpResponseHandler() {
			@Override public void onFinish() { done[0] = true; }
		});
		// onFinish marks the end of the request whatever its outcome.
		waitFor(() -> done[0]);
		// the server decrypts all but the open fields: an open field sent encrypted arrives as cipher text, another sent open fails the request
		Map<String, String> got = server().invites().stream().filter(p -> to.equals(p.get("toname"))).findFirst().orElse(null);
		assertNotNull(got);
		assertEquals("invite Pixel 9 coins receipt-1 15 7", got.get("action") + " " + got.get("model") + " " + got.get("field") + " " + got.get("receipt") + " " + got.get("os") + " " + got.get("game_version"));
		assertEquals("device-1 0.99 5000", got.get("device_id") + " " + got.get("price") + " " + got.get("coins"));
	}

	// the lobby once its start's sync has been answered
	static MainActivity lobby()
	{
		MainActivity lobby = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The sync stores a username, so an empty one means no answer has come yet.
		waitFor(() -> !stored("username").equals(""));
		return lobby;
	}

	private static RelativeLayout slot(MainActivity lobby, int i)
	{
		return (RelativeLayout) ((LinearLayout) lobby.findViewById(R.id.svMainLayout)).getChildAt(i);
	}

	private static String base()
	{
		// The server's root address is its sync URL with the sync path cut off.
		return server().url().replace("/model/sync_slots.php", "");
	}

	private static String entry(String name, int level, String image, String download)
	{
		String url = base() + "/images/" + image; // image1, shown while locked, is image2 "_locked"
		// Builds one server slot as JSON, always with 20 lines.
		return "{\"name\":\"" + name + "\",\"level\":" + level + ",\"lines\":20,\"image1\":\"" + url.replace("@2x", "_locked@2x") + "\",\"image2\":\"" + url + "\",\"download\":\"" + download + "\"}";
	}

	private static void cache(long age, String... entries)
	{
		store("online_levels", "[" + String.join(",", entries) + "]");
		// last_update is set age milliseconds in the past.
		store("last_update", String.valueOf(System.currentTimeMillis() - age));
	}

	private static boolean cacheKept(long age, String... entries)
	{
		cache(age, entries);
		String cache = stored("online_levels");
		// Clearing the username makes lobby wait for this start's sync rather than for an earlier
		// one.
		store("username", "");
		lobby().finish();
		// The cache counts as kept if the sync did not replace the stored list.
		return stored("online_levels").equals(cache);
	}

	private static int colour(MainActivity lobby, String item)
	{
		// Reads the corner pixel of the bundle's image for a symbol.
		return BitmapFactory.decodeFile(lobby.getFilesDir() + "/fruit.bundle/item_" + item + "@2x.png").getPixel(0, 0);
	}

	private static int pixel(ImageView view, int x, int y)
	{
		// Reads the pixel from the bitmap the view shows.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
	}
}
