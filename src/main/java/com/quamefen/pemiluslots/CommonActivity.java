/*
 * Base activity for the game's screens. On creation it seeds and loads the player's coins,
 * experience and counters from the shared preferences, and prepares looping background music, a
 * dialog helper, a games sign-in helper, a Facebook status callback, and a more-games placement
 * whose load makes its buttons clickable. Subclasses look up the protected views, then use the
 * helpers here: tap handlers that run a Callable, the level and coin display, win crediting, the
 * sound toggle, curtains, the coin purchase, server sync, Facebook and Twitter posting, and
 * contact invitations. The stored preferences hold the real values; the int fields are caches, and
 * most display and sync methods reread storage first.
 */
package com.quamefen.pemiluslots;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings.Secure;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import billing.Billing;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.google.example.games.basegameutils.GameHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.quamefen.pemiluslots.utils.AESCrypt;
import com.quamefen.pemiluslots.utils.AlertDialogManager;
import com.quamefen.pemiluslots.utils.CommonUtilities;

import java.util.Timer;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import twitter.Twitter;

public class CommonActivity extends Activity
{
	public static final String APP_NAME = "Pemilu Slots";
	public static final String GAME_ID = "slots";
	public static final String CHARTBOOST_APP_KEY = "YOUR_CHARTBOOST_APP_KEY";
	public static final String CHARTBOOST_APP_SECRET = "YOUR_CHARTBOOST_APP_SECRET";
	public static final int BONUS_HOURLY_COINS = 100;
	public static final int BONUS_HOURLY_COINS_PERCENTAGE = 50;
	public static final String BONUS_LIKES_COINS = "500";
	public static final int GIFT_COINS = 100;
	public static final int ADS_INTERSTITIAL_ON_LOBBY_FREQUENCY = 3;
	public static final int ADS_SPIN_FREQUENCY = 20;
	public static final int DELAY_FOR_AUTO_SPIN = 2000;
	public static final String LABEL_WELCOME = "Welcome! Good luck!";
	public static final String LABEL_TAPPLAY = "Tap Spin to play!";
	public static final String kAppStoreUrl = "https://play.google.com/store/apps/details?id=com.quamefen.pemiluslots";
	public static final String kFacebookLikeURL = kAppStoreUrl;
	/**
	 * These are request codes for startActivityForResult. onActivityResult acts only on
	 * PICK_CONTACT, and the tests expect the leaderboard to start with REQUEST_LEADERBOARD.
	 */
	public static final int PICK_CONTACT = 1;
	public static final int REQUEST_LEADERBOARD = 2;
	// the coin pack sold by onClickBuyCoins
	public static final String COINS_PACK_SKU = "coins_5000";
	/**
	 * The pack is credited through manageWin and reported to the server as a string. The tests
	 * take a 3000 balance to 8,000 with one pack.
	 */
	public static final int COINS_PACK_COINS = 5000;
	
	/**
	 * Set to the activity itself in onCreate, so anonymous listeners can reach the preferences and
	 * views through it.
	 */
	protected Context myContext;
	/**
	 * Read from a resource boolean; it chooses the curtain offsets in setCurtainImageView.
	 */
	protected boolean isTablet;
	protected int currentapiVersion;
	/**
	 * Screen width in pixels, taken once at creation; each curtain is made half of it.
	 */
	protected int layoutWidth;
	/**
	 * Sent with every server request by newServerManager.
	 */
	protected int game_version = 1;
	
	// the player's state as stored when the screen was created
	protected int defaultCoins = 3000;
	/**
	 * Cached copies of stored values. storedInt falls back to them only when the key is missing,
	 * so storage wins whenever it has a value.
	 */
	protected int iCoins, iExp, iBet, iWon, iSpins;
	/**
	 * Holds "YES" or "NO"; a missing stored setting counts as "YES".
	 */
	protected String soundOn;
	/**
	 * Null when creation failed or after onDestroy, so every use checks for null first.
	 */
	protected MediaPlayer bgMusic;
	
	// views each screen looks up
	protected RelativeLayout viewCoins;
	protected RelativeLayout viewButtons;
	protected ImageButton buttonBuyCoinsTop;
	protected ImageButton buttonSound;
	protected ImageButton buttonMoreGames;
	protected ImageButton buttonFreeCasino;
	protected ImageButton buttonTwitter;
	protected ImageButton buttonFacebook;
	protected TextView lblBonus;
	protected TextView lblUsername;
	protected TextView optionXP;
	protected TextView displayCoins;
	protected TextView optionLvl;
	protected ImageView imageLevel;
	protected ImageView curtainLeft;
	protected ImageView curtainRight;
	
	protected AlertDialogManager alert;
	protected GameHelper gameHelper;
	protected Placement ph_placement;
	/**
	 * Calls onFacebookOpened only for an opened session; closed or failed states do nothing, so a
	 * post waiting in facebookMessage stays queued.
	 */
	protected Session.StatusCallback statusCallback;
	// true while a login started by the Facebook button runs
	protected boolean isClickFB = false;
	// no count-up runs: manageWin shows the new balance at once, so this stays null
	protected Timer addWin;
	
	// a post that waits for the Facebook login
	private String facebookMessage;
	/**
	 * Set and cleared together with facebookMessage; onFacebookOpened hands both to
	 * postToFacebook.
	 */
	private Callable<Void> facebookDone;
	
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		myContext = this;
		isTablet = getResources().getBoolean(R.bool.is_tablet);
		currentapiVersion = Build.VERSION.SDK_INT;
		layoutWidth = getResources().getDisplayMetrics().widthPixels;
		
		// a new player starts with the default coins and no experience
		if (CommonUtilities.getString("coins", myContext).equals("")) {
			CommonUtilities.saveString("coins", String.valueOf(defaultCoins), myContext);
		}
		if (CommonUtilities.getString("exp", myContext).equals("")) {
			CommonUtilities.saveString("exp", "0", myContext);
		}
		// Because of the seeding above, coins and exp always load from storage. The fallbacks only
		// matter for bet, won and spins, which read 0 until first stored.
		iCoins = storedInt("coins", defaultCoins);
		iExp = storedInt("exp", 0);
		iBet = storedInt("bet", 0);
		iWon = storedInt("won", 0);
		iSpins = storedInt("spins", 0);
		soundOn = storedSound();
		
		// null when the file cannot be played
		bgMusic = MediaPlayer.create(this, R.raw.bg);
		if (bgMusic != null) bgMusic.setLooping(true);
		
		alert = new AlertDialogManager();
		gameHelper = new GameHelper(this);
		
		// The callback may run more than once per login as the state changes; each opened state
		// fetches the profile and syncs again.
		statusCallback = new Session.StatusCallback() {
			@Override public void call(Session session, SessionState state, Exception exception)
			{
				if (session.isOpened()) {
					onFacebookOpened(session);
				}
			}};
		
		ph_placement = new Placement(getResources().getString(R.string.ph_moregames_tag));
		// Until content loads, the buttons may stay unclickable, and setTouch ignores taps on
		// unclickable views. The null checks cover screens without these buttons.
		ph_placement.setListener(new PlacementListener() {
			@Override public void contentLoaded(Placement placement)
			{
				if (buttonMoreGames != null) buttonMoreGames.setClickable(true);
				if (buttonFreeCasino != null) buttonFreeCasino.setClickable(true);
			}});
	}
	
	// the screen has looked up its buttons by now
	@Override protected void onPostCreate(Bundle savedInstanceState)
	{
		super.onPostCreate(savedInstanceState);
		// Preloading here means that, when loading finishes, the listener set in onCreate finds
		// the buttons the subclass assigned.
		ph_placement.preload(myContext);
	}
	
	@Override protected void onResume()
	{
		super.onResume();
		// Rereads the stored setting, since another screen sharing the preferences may have
		// toggled sound while this one was away.
		soundOn = storedSound();
		if (buttonSound != null) {
			buttonSound.setImageResource(soundOn.equals("YES") ? R.drawable.sound_on : R.drawable.sound_off);
		}
		if (soundOn.equals("YES") && bgMusic != null) {
			bgMusic.start();
		}
	}
	
	@Override protected void onPause()
	{
		super.onPause();
		// Music pauses whatever the setting; onResume restarts it only when the setting is "YES".
		if (bgMusic != null) {
			bgMusic.pause();
		}
	}
	
	@Override protected void onDestroy()
	{
		// The player is released before super and set to null, so the null checks elsewhere skip
		// it afterwards.
		if (bgMusic != null)
		{
			bgMusic.release();
			bgMusic = null;
		}
		super.onDestroy();
	}
	
	/**
	 * Returns the stored string parsed as an int, or value when the key reads back empty. Example:
	 * with no "won" saved, storedInt("won", 0) gives 0.
	 */
	private int storedInt(String key, int value)
	{
		if (!CommonUtilities.getString(key, myContext).equals("")) {
			value = Integer.valueOf(CommonUtilities.getString(key, myContext));
		}
		return value;
	}
	
	private String storedSound()
	{
		String sound = CommonUtilities.getString("sound", myContext);
		return sound.equals("") ? "YES" : sound;
	}
	
	/**
	 * Lets listeners that cannot throw checked exceptions run a Callable. Any exception is
	 * rethrown wrapped in a RuntimeException, and the result is dropped.
	 */
	private void call(Callable<?> callable)
	{
		try {
			callable.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	// a tap (down, then up) runs the callable while the view is clickable; the view looks pressed meanwhile
	private void setTouch(View view, final Callable<?> callable)
	{
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getActionMasked())
				{
					case MotionEvent.ACTION_DOWN:
						if (v.isClickable()) showPressed(v, true);
						break;
					case MotionEvent.ACTION_UP:
						showPressed(v, false);
						// The action fires on release only if the view is still clickable. The
						// finger's position at release is not checked.
						if (v.isClickable()) call(callable);
						break;
					case MotionEvent.ACTION_CANCEL:
						showPressed(v, false);
						break;
				}
				// Returning true consumes every event, so the view's own press and click handling
				// never runs; the callable is its only action.
				return true;
			}});
	}
	
	private void showPressed(View view, boolean pressed)
	{
		// Image views get a black tint at alpha 100 of 255 over their image. Other views tint
		// their background instead, and views with no background show no feedback.
		if (view instanceof ImageView)
		{
			if (pressed) {
				((ImageView) view).setColorFilter(Color.argb(100, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
			} else {
				((ImageView) view).clearColorFilter();
			}
		} else if (view.getBackground() != null)
		{
			Drawable background = view.getBackground();
			if (pressed) {
				background.setColorFilter(Color.argb(100, 0, 0, 0), PorterDuff.Mode.SRC_ATOP);
			} else {
				background.clearColorFilter();
			}
			view.invalidate();
		}
	}
	
	/**
	 * The three overloads differ only in the view and Callable types they accept; all go to
	 * setTouch.
	 */
	protected void touchListener(ImageButton button, Callable<Void> callable)
	{
		setTouch(button, callable);
	}
	
	protected void touchListener2(TextView text, Callable<Void> callable)
	{
		setTouch(text, callable);
	}
	
	protected void touchListener3(ImageButton button, Callable<?> callable)
	{
		setTouch(button, callable);
	}
	
	// level n starts at 50*n*(n-1) exp: 0, 100, 300, 600, 1000... each level 100 exp longer than the one before
	private int levelStart(int level)
	{
		return 50 * level * (level - 1);
	}
	
	/**
	 * Counts up from level 1 while exp reaches the next level's start. Example: exp 350 passes 100
	 * and 300 but not 600, giving level 3; any exp below 100 stays at level 1.
	 */
	protected int returnLevel(int exp)
	{
		int level = 1;
		while (exp >= levelStart(level + 1)) {
			level++;
		}
		return level;
	}
	
	// shows the stored coins, exp and level, and in imageLevel the part of the level done, to the nearest tenth
	protected void sortLevelBar()
	{
		// Storage is read first and the cached field is used only when the key is missing, so
		// values saved by a sync or by another screen show here.
		int exp = storedInt("exp", iExp);
		int level = returnLevel(exp);
		int start = levelStart(level);
		int[] bars = {R.drawable.level_0, R.drawable.level_1, R.drawable.level_2, R.drawable.level_3, R.drawable.level_4, R.drawable.level_5,
				R.drawable.level_6, R.drawable.level_7, R.drawable.level_8, R.drawable.level_9, R.drawable.level_full};
		// Progress through the level is scaled to 0..10 and rounded, picking one of the eleven
		// bars. Example: exp 350 on level 3 (start 300, next 600) gives 50*10/300 = 1.67, rounded
		// to 2, so level_2. Progress of 95% or more shows level_full.
		imageLevel.setImageResource(bars[Math.round((exp - start) * 10f / (levelStart(level + 1) - start))]);
		optionXP.setText(String.valueOf(exp));
		optionLvl.setText(String.valueOf(level));
		displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(storedInt("coins", iCoins))));
	}
	
	/**
	 * Adds to the stored balance, not the cached one, then saves it, shows it grouped and zooms
	 * the coin view. Example: stored 3000 plus 5000 gives 8000, shown as "8,000".
	 */
	protected void manageWin(int coins)
	{
		iCoins = storedInt("coins", iCoins) + coins;
		CommonUtilities.saveString("coins", String.valueOf(iCoins), myContext);
		displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(iCoins)));
		viewCoins.startAnimation(AnimationUtils.loadAnimation(myContext, R.anim.zoom));
	}
	
	/**
	 * The text goes into the custom layout's toast_text view; the tests read it back from there.
	 * The toast shows long and centred vertically.
	 */
	protected void customToast(String message)
	{
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
		
		TextView text = (TextView) layout.findViewById(R.id.toast_text);
		text.setText(message);
		
		Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	
	/**
	 * Toggles from the stored setting, not from soundOn, and saves the result. Unlike onResume,
	 * this assumes buttonSound has been looked up.
	 */
	protected void onClickSound()
	{
		if (storedSound().equals("YES"))
		{
			soundOn = "NO";
			buttonSound.setImageResource(R.drawable.sound_off);
			if (bgMusic != null) bgMusic.pause();
		} else
		{
			soundOn = "YES";
			buttonSound.setImageResource(R.drawable.sound_on);
			if (bgMusic != null) bgMusic.start();
		}
		CommonUtilities.saveString("sound", soundOn, myContext);
	}
	
	// the curtains stand open: each half the screen wide, pulled off its side by the distance MainActivity.playGame slides it shut
	protected void setCurtainImageView()
	{
		int open;
		if (isTablet) {
			// Offsets are in dip, and each part is converted separately before adding. Example: on
			// a phone at density 2, 240 and 30 dip become 480 + 60 = 540 px.
			open = CommonUtilities.toDip(512, myContext) + CommonUtilities.toDip(20, myContext);
		} else {
			open = CommonUtilities.toDip(240, myContext) + CommonUtilities.toDip(30, myContext);
		}
		
		curtainLeft = (ImageView)findViewById(R.id.curtainLeft);
		curtainLeft.setImageResource(R.drawable.curtain_left);
		curtainLeft.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)curtainLeft.getLayoutParams();
		// The negative margin pushes each half outward past its own edge. The width is forced to
		// half the screen, and FIT_XY stretches the image to fill it.
		params.width = layoutWidth/2;
		params.leftMargin = -open;
		curtainLeft.setLayoutParams(params);
		
		curtainRight = (ImageView)findViewById(R.id.curtainRight);
		curtainRight.setImageResource(R.drawable.curtain_right);
		curtainRight.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)curtainRight.getLayoutParams();
		params1.width = layoutWidth/2;
		params1.rightMargin = -open;
		curtainRight.setLayoutParams(params1);
	}
	
	/**
	 * Walks the view tree depth-first. It detaches every background's callback so the drawables
	 * drop their views, then empties each ViewGroup and clears its background. AdapterViews are
	 * not treated as groups because they do not support removeAllViews, but their own backgrounds
	 * are still detached.
	 */
	protected void unbindDrawables(View view)
	{
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		
		if ((view instanceof ViewGroup) && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
			view.setBackgroundResource(0);
		}
	}
	
	/**
	 * Every request carries the action, the device's ANDROID_ID, the model, the OS release and
	 * game_version. Callers add their action's own fields before calling serverRequest.
	 */
	private ServerManager newServerManager(String action)
	{
		ServerManager manager = new ServerManager();
		manager.setAction(action);
		manager.setDeviceId(Secure.getString(getContentResolver(), Secure.ANDROID_ID));
		manager.setModel(Build.MODEL);
		manager.setOS(Build.VERSION.RELEASE);
		manager.setGameVersion(game_version);
		return manager;
	}
	
	/**
	 * Coins are credited only when the listener reports paid. They are added locally before the
	 * server is told, and the plain handler ignores the server's answer.
	 */
	protected void onClickBuyCoins()
	{
		Billing.purchase(this, COINS_PACK_SKU, new Billing.PurchaseListener() {
			@Override public void onPurchaseFinished(boolean paid, String receipt, String price)
			{
				if (!paid)
				{
					customToast("No coins were bought.");
					return;
				}
				manageWin(COINS_PACK_COINS);
				customToast("Thank you! You've got " + COINS_PACK_COINS + " coins.");
				
				ServerManager manager = newServerManager("purchase");
				manager.setReceipt(receipt);
				manager.setPrice(price);
				manager.setCoins(String.valueOf(COINS_PACK_COINS));
				manager.serverRequest(new AsyncHttpResponseHandler());
			}});
	}
	
	// sends the stored state of the player; stores the coins, exp and username the server answers; runs the callback in any case
	protected void syncData(String field, final Callable<Void> callback)
	{
		// field is passed through unchanged; onFacebookOpened sends "fbid".
		ServerManager manager = newServerManager("sync");
		manager.setField(field);
		manager.setCoins(String.valueOf(storedInt("coins", iCoins)));
		manager.setWon(String.valueOf(storedInt("won", iWon)));
		manager.setBet(String.valueOf(storedInt("bet", iBet)));
		manager.setXP(String.valueOf(storedInt("exp", iExp)));
		manager.setSpins(String.valueOf(storedInt("spins", iSpins)));
		manager.setBigWin(String.valueOf(storedInt("bigwin", 0)));
		String notif = CommonUtilities.getString("notif", myContext);
		// A notification setting that was never stored is sent as "YES".
		manager.setNotif(notif.equals("") ? "YES" : notif);
		// Facebook fields are sent only after onFacebookOpened has stored an id.
		if (!CommonUtilities.getString("efbid", myContext).equals(""))
		{
			manager.setFbId(CommonUtilities.getString("efbid", myContext));
			manager.setFbName(CommonUtilities.getString("efbname", myContext));
			manager.setFbEmail(CommonUtilities.getString("efbemail", myContext));
		}
		manager.serverRequest(new AsyncHttpResponseHandler() {
			@Override public void onSuccess(String response)
			{
				try
				{
					// The answer is decrypted and split on "||". Only a first part equal to
					// "sync", followed by a second part, is treated as the JSON to store. Example:
					// "sync||{...}" gives ar[0] "sync" and ar[1] the JSON.
					String[] ar = new AESCrypt().decrypt(response).split("\\|\\|");
					if (ar.length > 1 && ar[0].equals("sync"))
					{
						JSONObject json = new JSONObject(ar[1]);
						int coins = Integer.valueOf(json.getString("coins"));
						int exp = Integer.valueOf(json.getString("exp"));
						String username = json.getString("username");
						CommonUtilities.saveString("coins", String.valueOf(coins), myContext);
						CommonUtilities.saveString("exp", String.valueOf(exp), myContext);
						CommonUtilities.saveString("username", username, myContext);
						// The caches for coins and exp follow storage; bet, won and spins are left
						// as they were.
						iCoins = coins;
						iExp = exp;
					}
				}
				catch (Exception e) {}
				// Decryption, JSON and number errors are swallowed above, so the callback runs
				// after a stored answer, a rejected one or a failure alike.
				call(callback);
			}
			
			@Override public void onFailure(Throwable e, String response)
			{
				call(callback);
			}
		});
	}
	
	protected void loginToFacebook(Session session)
	{
		// Allows the login screen to show; statusCallback receives the resulting session.
		Session.openActiveSession(this, true, statusCallback);
	}
	
	// once open: a waiting post goes out, and the player's id, name and email are stored and synced
	private void onFacebookOpened(Session session)
	{
		// The waiting post is sent and cleared before the profile request, so each queued post
		// goes out once.
		if (facebookMessage != null)
		{
			postToFacebook(facebookMessage, facebookDone);
			facebookMessage = null;
			facebookDone = null;
		}
		
		// Asks for the user's own graph object. On error nothing is stored and no sync runs.
		Request request = new Request(session, "me", null, HttpMethod.GET, new Request.Callback() {
			@Override public void onCompleted(Response response)
			{
				if (response.getError() != null) return;
				JSONObject user = response.getGraphObject().getInnerJSONObject();
				CommonUtilities.saveString("efbid", user.optString("id"), myContext);
				CommonUtilities.saveString("efbname", user.optString("name"), myContext);
				CommonUtilities.saveString("efbemail", user.optString("email"), myContext);
				// The sync sends the Facebook fields just stored. Its callback runs whatever the
				// outcome, shows the stored username, and toasts only for logins started from the
				// Facebook button.
				syncData("fbid", new Callable<Void>() {
					@Override public Void call()
					{
						if (lblUsername != null) {
							lblUsername.setText(CommonUtilities.getString("username", myContext));
						}
						if (isClickFB)
						{
							isClickFB = false;
							customToast("Logged in to Facebook as " + CommonUtilities.getString("efbname", myContext));
						}
						return null;
					}});
			}});
		Request.executeBatchAsync(request);
	}
	
	protected void publishFacebook(String message, Context context, Callable<Void> done)
	{
		Session session = Session.getActiveSession();
		// With an open session the post goes out now. Otherwise it is queued, replacing any
		// earlier queued post, and sent by onFacebookOpened after login.
		if (session.isOpened())
		{
			postToFacebook(message, done);
		} else
		{
			facebookMessage = message;
			facebookDone = done;
			loginToFacebook(session);
		}
	}
	
	private void postToFacebook(String message, final Callable<Void> done)
	{
		Bundle params = new Bundle();
		params.putString("message", message);
		// Posts the message to the user's feed on the active session. done runs only on success; a
		// failure shows a toast instead.
		Request request = new Request(Session.getActiveSession(), "me/feed", params, HttpMethod.POST, new Request.Callback() {
			@Override public void onCompleted(Response response)
			{
				if (response.getError() == null) {
					call(done);
				} else {
					customToast("Posting to Facebook failed");
				}
			}});
		Request.executeBatchAsync(request);
	}
	
	protected void loginToTwitter()
	{
		// When already signed in, the toast shows at once; otherwise the same toast is passed to
		// signIn as its callback.
		if (Twitter.isSignedIn())
		{
			customToast("You are signed in to Twitter");
			return;
		}
		Twitter.signIn(this, new Runnable() {
			@Override public void run()
			{
				customToast("You are signed in to Twitter");
			}});
	}
	
	protected void publishTwitter(final String message, final Callable<Void> done)
	{
		Runnable post = new Runnable() {
			@Override public void run()
			{
				Twitter.updateStatus(message, new Runnable() {
					@Override public void run()
					{
						call(done);
					}});
			}};
		// When not signed in, the post itself becomes signIn's callback. done runs from the status
		// update's callback.
		if (Twitter.isSignedIn()) {
			post.run();
		} else {
			Twitter.signIn(this, post);
		}
	}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks or empty results are ignored; only a picked contact starts an
		// invitation.
		if (requestCode == PICK_CONTACT && resultCode == RESULT_OK && data != null) {
			inviteContact(data);
		}
	}
	
	// the first value of a column in the contact's rows of a data table, "" when there is none
	private String contactData(Uri table, String id, String column)
	{
		String value = "";
		// Filters by CONTACT_ID with a bound argument. With several rows, for example two emails,
		// the first row the provider returns is used.
		Cursor rows = getContentResolver().query(table, null, ContactsContract.Data.CONTACT_ID + " = ?", new String[] {id}, null);
		if (rows != null)
		{
			if (rows.moveToFirst()) {
				value = rows.getString(rows.getColumnIndex(column));
			}
			rows.close();
		}
		return value;
	}
	
	// sends the picked contact's name, email and phone to the server as an invitation
	private void inviteContact(Intent data)
	{
		Cursor contact = getContentResolver().query(data.getData(), null, null, null, null);
		// A null cursor or an empty result ends without a request; the cursor is closed on every
		// path that opened it.
		if (contact == null) return;
		if (!contact.moveToFirst())
		{
			contact.close();
			return;
		}
		// The contact's _ID links to its Email and Phone data rows; a missing one is sent as an
		// empty string.
		String id = contact.getString(contact.getColumnIndex(ContactsContract.Contacts._ID));
		final String name = contact.getString(contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
		contact.close();
		
		String email = contactData(ContactsContract.CommonDataKinds.Email.CONTENT_URI, id, ContactsContract.CommonDataKinds.Email.ADDRESS);
		String phone = contactData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id, ContactsContract.CommonDataKinds.Phone.NUMBER);
		
		ServerManager manager = newServerManager("invite");
		manager.setToName(name);
		manager.setToMail(email);
		manager.setToPhone(phone);
		// The result is reported only by toast, naming the contact on success.
		manager.serverRequest(new AsyncHttpResponseHandler() {
			@Override public void onSuccess(String response)
			{
				customToast("Your invitation to " + name + " has been sent");
			}
			
			@Override public void onFailure(Throwable e, String response)
			{
				customToast("Your invitation could not be sent");
			}
		});
	}
}
