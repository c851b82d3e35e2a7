/*
 * Runs the lobby screen of a slot-machine app. onCreate wires every button through touchListener
 * and refreshes the remote game list when the cached copy is stale. It builds a horizontally
 * scrolling row of game tiles from that list, downloading and caching their images. The activity
 * also drives falling 3D coins through the ISceneController callbacks, and it shows overlay panels
 * for the profile, friends, fan and news. Choosing an unlocked game may first download and unpack
 * its zip, then saves game_name, game_lines and game_id before playGame runs the curtain animation
 * that hands over to GameActivity.
 */
package com.quamefen.pemiluslots;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.chartboost.sdk.Chartboost;
import com.esminis.facebook.Like;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.Settings;
import com.facebook.model.GraphObject;
import com.facebook.widget.ProfilePictureView;
import com.facebook.widget.WebDialog;
import com.facebook.widget.WebDialog.OnCompleteListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.playhaven.android.view.FullScreen;
import com.quamefen.pemiluslots.utils.AESCrypt;
import com.quamefen.pemiluslots.utils.CommonUtilities;
import com.quamefen.pemiluslots.utils.Decompress;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import min3d.Shared;
import min3d.Utils;
import min3d.core.Object3dContainer;
import min3d.core.Renderer;
import min3d.core.Scene;
import min3d.interfaces.ISceneController;
import min3d.objectPrimitives.HollowCylinder;
import min3d.vos.Light;
import min3d.vos.Number3d;
import min3d.vos.TextureVo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("DefaultLocale") public class MainActivity extends CommonActivity implements ISceneController
{
	/**
	 * Set to true in onStart and back to false in onDestroy, so other code can check whether a
	 * lobby instance is live; being static, it is shared by all instances.
	 */
	static Boolean isRunning = false;
	private HorizontalScrollView mainScrollView;
	private LinearLayout svMainLayout;
	private ImageButton buttonNext;
	private ImageButton buttonPrev;
	private RelativeLayout viewUser;
	private RelativeLayout viewDashboard;
	private RelativeLayout viewFan;
	private RelativeLayout viewFriends;
	private RelativeLayout viewInfo;
	private ImageView borderAvatar;
	private ProfilePictureView viewAvatar;
	private ImageView imgAvatar;
	private ImageButton buttonUserDashboardClose;
	private ImageButton buttonFanClose;
	private ImageButton buttonFriendsClose;
	private ImageButton buttonInfoClose;
	private ImageButton buttonHome;
	private WebView wvNews;
	private RelativeLayout listFriends;
	private TextView lblUserFullname;
	private TextView lblUserCoins;
	private TextView lblUserLvl;
	private TextView lblUserSpins;
	private TextView lblUserBiggestWin;
	private TextView lblUserTotalWinnings;
	private TextView lblUserTotalBets;
	private TextView lblUserExperience;
	private ImageButton buttonFriends;
	private ImageButton buttonFan;
	private ImageButton buttonPlay;
	private ImageButton buttonAddFriend;
	private TextView lblLevelUser;
	/**
	 * Timer that rotates the bonus banner text; onDestroy cancels, purges and clears it so the
	 * task stops touching views after teardown.
	 */
	private Timer alertControl = null;
	private LinearLayout container = null;
	private ImageButton buttonSettings;
	private ImageButton buttonClose;
	private RelativeLayout viewAlert;
	private ToggleButton toggleSound;
	private ToggleButton toggleNotifications;
	private ImageButton buttonProfile;
	private ImageButton buttonBuyCoins;
	private ImageButton buttonStar;
	private LinearLayout viewSocial;
	private ImageButton buttonSocial;
	private ImageButton buttonEmail;
	/**
	 * Replaced each time getGameLevels rebuilds the tile row, so only the latest client's pending
	 * image requests are cancelled in onStop.
	 */
	private AsyncHttpClient asHttpClient;
	private Animation animCurtainLeft;
	private Animation animCurtainRight;
	private Animation animSocialMenuShow;
	private Animation animSocialMenuHide;
	private Animation animZoom;
	/**
	 * Number of coin objects built in initScene and moved in updateScene; both loops and the boxes
	 * array size depend on it.
	 */
	private final int NUM = 10;
	private Scene scene;
	/**
	 * Filled by initScene with NUM coin objects and read every frame by updateScene, so initScene
	 * must have run before the first update; onDestroy nulls it.
	 */
	private Object3dContainer[] boxes;
	protected GLSurfaceView _glSurfaceView;
	protected Handler _initSceneHander;
	protected Handler _updateSceneHander;
	
	/**
	 * Tracks whether the social menu is currently raised; it is flipped only after the 600 ms
	 * slide completes, so onClickSocialMenu picks the direction from the last finished move.
	 */
	private boolean isSocialMenuShow = false;
	/**
	 * Set only after a non-empty news response has been loaded into wvNews, so later showInfo
	 * calls skip the server request.
	 */
	private boolean isNewsAlreadyLoad = false;
	
	private Chartboost cb;
	
	@SuppressWarnings("deprecation")
	@Override protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The ad session is created and started before the layout is inflated, using the app key
		// and secret inherited from CommonActivity; onStart, onStop and onDestroy forward the
		// lifecycle to the same cb instance.
		cb = Chartboost.sharedChartboost();
		cb.onCreate(this, CHARTBOOST_APP_KEY, CHARTBOOST_APP_SECRET, null);
		cb.startSession();
        setContentView(R.layout.activity_main);
        
        // The scroll view holds svMainLayout, into which getGameLevels adds one RelativeLayout per
        // game; the prev and next buttons scroll it by a fixed step.
        mainScrollView = (HorizontalScrollView)findViewById(R.id.svMain);
        svMainLayout = (LinearLayout)findViewById(R.id.svMainLayout);
        
        buttonPrev = (ImageButton)findViewById(R.id.btnPrev);
        touchListener(buttonPrev, new Callable<Void>()
	    {
			@Override public Void call()
			{
				// Tablets scroll by toDip(900) per tap and phones by toDip(408), matching the
				// wider tablet tiles sized in getGameLevels.
				if (MainActivity.this.isTablet) {
					mainScrollView.scrollBy(CommonUtilities.toDip(-900, myContext), 0);
				} else {
					mainScrollView.scrollBy(CommonUtilities.toDip(-408, myContext), 0);
				}
				return null;
			}
	    });
        
        buttonNext = (ImageButton)findViewById(R.id.btnNext);
        touchListener(buttonNext, new Callable<Void>()
	    {
			@Override public Void call()
			{
				if (MainActivity.this.isTablet) {
					mainScrollView.scrollBy(CommonUtilities.toDip(900, myContext), 0);
				} else {
					mainScrollView.scrollBy(CommonUtilities.toDip(408, myContext), 0);
				}
				return null;
			}
	    });
        
        viewUser = (RelativeLayout)findViewById(R.id.viewUser);
        viewFan = (RelativeLayout)findViewById(R.id.viewFan);
        viewFriends = (RelativeLayout)findViewById(R.id.viewFriends);
        viewInfo = (RelativeLayout)findViewById(R.id.viewInfo);
        viewDashboard = (RelativeLayout)findViewById(R.id.viewDashboard);
        // All overlay panels start hidden; each show method calls hideAllViews first, so at most
        // one panel is visible at a time.
        hideAllViews();
        
        borderAvatar = (ImageView)findViewById(R.id.border_avatar);
        
        buttonUserDashboardClose = (ImageButton)findViewById(R.id.btnUserDashboardClose);
        touchListener(buttonUserDashboardClose, new Callable<Void>()
	    {
			@Override public Void call()
			{
				hideUserDashboard();
				return null;
			}
	    });
        
        buttonFanClose = (ImageButton)findViewById(R.id.btnFanClose);
        touchListener(buttonFanClose, new Callable<Void>()
	    {
			@Override public Void call()
			{
				hideBecomeAFan();
				return null;
			}
	    });
        
        buttonFriendsClose = (ImageButton)findViewById(R.id.btnFriendsClose);
        touchListener(buttonFriendsClose, new Callable<Void>()
	    {
			@Override public Void call()
			{
				hideFriends();
				return null;
			}
	    });
        
        buttonInfoClose = (ImageButton)findViewById(R.id.btnInfoClose);
        touchListener(buttonInfoClose, new Callable<Void>()
	    {
			@Override public Void call()
			{
				hideInfo();
				return null;
			}
	    });
        
        buttonHome = (ImageButton)findViewById(R.id.btnHome);
        touchListener(buttonHome, new Callable<Void>()
	    {
			@Override public Void call()
			{
				showInfo();
				return null;
			}
	    });
        
        wvNews = (WebView)findViewById(R.id.wvNews);
        
        listFriends = (RelativeLayout)findViewById(R.id.listFriends);
        
        lblUserFullname = (TextView)findViewById(R.id.lblUserFullname);
        lblUserCoins = (TextView)findViewById(R.id.lblUserCoins);
        lblUserLvl = (TextView)findViewById(R.id.lblUserLvl);
        lblUserSpins = (TextView)findViewById(R.id.lblUserSpins);
        lblUserBiggestWin = (TextView)findViewById(R.id.lblUserBiggestWin);
        lblUserTotalWinnings = (TextView)findViewById(R.id.lblUserTotalWinnings);
        lblUserTotalBets = (TextView)findViewById(R.id.lblUserTotalBets);
        lblUserExperience = (TextView)findViewById(R.id.lblUserExperience);
        
        buttonFriends = (ImageButton)findViewById(R.id.btnFriends);
        touchListener(buttonFriends, new Callable<Void>()
	    {
			@Override public Void call()
			{
				showFriends();
				return null;
			}
	    });
        
        buttonFan = (ImageButton)findViewById(R.id.btnFan);
        touchListener(buttonFan, new Callable<Void>()
	    {
			@Override public Void call()
			{
				showBecomeAFan();
				return null;
			}
	    });
        
        buttonPlay = (ImageButton)findViewById(R.id.btnPlay);
        touchListener(buttonPlay, new Callable<Void>()
	    {
			@Override public Void call()
			{
				// The GL coin view is removed from its container before the transition so it stops
				// rendering while the curtains close.
				container.removeAllViews();
				playGame();
				return null;
			}
	    });
        
        buttonAddFriend = (ImageButton)findViewById(R.id.btnAddFriend);
        touchListener(buttonAddFriend, new Callable<Void>()
	    {
			@Override public Void call()
			{
				addFriend();
				return null;
			}
	    });
        
        lblUsername = (TextView)findViewById(R.id.lblUsername);
        
        lblLevelUser = (TextView)findViewById(R.id.lblLevelUser);
        // The level label is filled from the inherited iExp first; syncData's callback later
        // overwrites it from the stored exp value.
        lblLevelUser.setText("Level " + returnLevel(iExp));
        
        Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        
        // Find the text view.
        optionXP = (TextView)findViewById(R.id.textExp);
        displayCoins = (TextView)findViewById(R.id.textCoins);
        optionLvl = (TextView)findViewById(R.id.textLvl);
        imageLevel = (ImageView)findViewById(R.id.imageLevel);
        
        optionLvl.setText(String.valueOf(returnLevel(iExp)));
        optionXP.setText(String.valueOf(iExp));
        
        buttonSound = (ImageButton)findViewById(R.id.btnSound);
        touchListener(buttonSound, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickSound();
				return null;
			}
	    });
		 
        buttonSettings = (ImageButton)findViewById(R.id.btnSettings);
        touchListener(buttonSettings, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickSettings();
				return null;
			}
	    });

        buttonClose = (ImageButton)findViewById(R.id.btnClose);
        toggleSound = (ToggleButton)findViewById(R.id.toggleSound);
        toggleNotifications = (ToggleButton)findViewById(R.id.toggleNotifications);
        viewAlert = (RelativeLayout)findViewById(R.id.viewAlert);
        touchListener(buttonClose, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickSettingsClose();
				return null;
			}
	    });
        // Stores the sound choice as YES or NO and immediately pauses or restarts bgMusic,
        // null-checked because the music player may not exist yet.
        toggleSound.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
				@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
				{
					if (!isChecked) {
						CommonUtilities.saveString("sound", "NO", myContext);
						buttonSound.setImageResource(R.drawable.sound_off);
						if (bgMusic != null) bgMusic.pause();
					} else 
					{
						CommonUtilities.saveString("sound", "YES", myContext);
						buttonSound.setImageResource(R.drawable.sound_on);
						if (bgMusic != null) bgMusic.start();
					}
				}});
        
        // Only persists the notification preference; nothing in this activity reads notif except
        // showSettings when it restores the toggle.
        toggleNotifications.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (!isChecked) {
					CommonUtilities.saveString("notif", "NO", myContext);
				} else 
				{
					CommonUtilities.saveString("notif", "YES", myContext);
				}
			}});
        
        // The settings panel must start hidden; it becomes visible only through onClickSettings.
        hideSettings();
        
        buttonProfile = (ImageButton)findViewById(R.id.btnProfile);
        touchListener(buttonProfile, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickProfile();
				return null;
			}
	    });
        
        viewCoins = (RelativeLayout)findViewById(R.id.viewCoins);
        
        buttonBuyCoins = (ImageButton)findViewById(R.id.btnBuyCoins);
        touchListener(buttonBuyCoins, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickBuyCoins();
				return null;
			}
	    });
        
        buttonBuyCoinsTop = (ImageButton)findViewById(R.id.btnBuy);
        touchListener(buttonBuyCoinsTop, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickBuyCoins();
				return null;
			}
	    });
        
        buttonMoreGames = (ImageButton)findViewById(R.id.btnMoreGames);
        touchListener(buttonMoreGames, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickMoreGames();
				return null;
			}
	    });
        // The more-games button starts unclickable; onClickMoreGames also turns it off again after
        // launching a placement.
        buttonMoreGames.setClickable(false);
        
        buttonStar = (ImageButton)findViewById(R.id.btnStar);
        touchListener(buttonStar, new Callable<Void>()
	    {
			@Override public Void call()
			{
				showUserDashboard();
				return null;
			}
	    });
        
        viewSocial = (LinearLayout)findViewById(R.id.viewSocial);
        
        buttonSocial = (ImageButton)findViewById(R.id.btnSocial);
        touchListener(buttonSocial, new Callable<Void>()
	    {
			@Override public Void call()
			{
				onClickSocialMenu();
				return null;
			}
	    });
        
        buttonEmail = (ImageButton)findViewById(R.id.btnEmail);
        touchListener(buttonEmail, new Callable<Void>()
	    {
			@Override public Void call()
			{
				showContacts();
				return null;
			}
	    });
        
        buttonTwitter = (ImageButton)findViewById(R.id.btnTwitter);
        touchListener(buttonTwitter, new Callable<Void>()
	    {
			@Override public Void call()
			{
				loginToTwitter();
				return null;
			}
	    });
        
        buttonFacebook = (ImageButton)findViewById(R.id.btnFacebook);
        touchListener(buttonFacebook, new Callable<Void>()
	    {
			@Override public Void call()
			{
				// The flag is raised before the login attempt so the code handling the session
				// result can tell that this button started it.
				isClickFB = true;
				Session session = Session.getActiveSession();
				if (session.isOpened())
				{
					showFriends();
				} else
				{
					loginToFacebook(session);
				}
				return null;
			}
	    });
        
        // Connectivity is checked once here and decides, together with the cache age, whether the
        // level list is fetched from the server.
        Boolean isConnected = false;
		ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
	    if (activeNetwork != null && activeNetwork.isConnected()) {
	    	isConnected = true;
	    }
	    
	    Boolean need_newdata = true;
	    // online_levels holds the cached game list JSON and last_update the time it was saved in
	    // milliseconds; an empty string means never saved.
	    String level_json = CommonUtilities.getString("online_levels", myContext);
	    if (!level_json.equals(""))
	    {
	    	 try
			 {
				 Long currentTime = System.currentTimeMillis();
				 Long diff = 0L;
				 if (!CommonUtilities.getString("last_update", myContext).equals(""))
				 {
					 // When last_update is empty, diff stays 0, so the cache is treated as not
					 // fresh and is refetched whenever a network is present.
					 Long lastUpdate = Long.valueOf(CommonUtilities.getString("last_update", myContext));
					 diff = currentTime - lastUpdate;
				 }
				 JSONArray json = new JSONArray(level_json);
				 // The cache is kept when offline, or when it holds more than two entries and was
				 // saved under 24 hours ago. For example, a 5-entry list saved 3,600,000 ms ago
				 // gives diff within (0, 86,400,000), so need_newdata becomes false.
				 if (!isConnected || (json.length()>2 && (diff>0 && diff<86400000)))
				 {
					 need_newdata = false;
				 }
			 }
			 catch (JSONException e1) {}
	    }
	    
		// Both branches end by calling getGameLevels and syncData, so the tile row and level label
		// are rebuilt whether or not the fetch ran.
		if (isConnected && need_newdata)
		{
			ServerManager manager = new ServerManager();
			manager.setGameVersion(game_version);
			manager.setAction("levels");
			manager.setModel("");
			manager.serverRequest(new AsyncHttpResponseHandler() {
	   		    @Override
				public void onSuccess(String response)
	   		    {
				    try
				    {
				    	if (!TextUtils.isEmpty(response))
				    	{
				            AESCrypt crypt = new AESCrypt();
						    // The decrypted reply is expected as a tag and a payload separated by
						    // a double pipe; only a reply tagged levels with a payload replaces
						    // the cache and its timestamp.
						    String[] ar = crypt.decrypt(response).split("\\|\\|");
						    if (ar.length > 1)
						    {
							    if (ar[0].equals("levels")) {
							    	CommonUtilities.saveString("last_update", Long.valueOf(System.currentTimeMillis()).toString(), myContext);
							    	CommonUtilities.saveString("online_levels", ar[1], myContext);
							    }
						    }
				    	}
				    	// getGameLevels runs immediately with whatever is cached, then again
				    	// inside the sync callback after the level label and level bar are
				    	// refreshed.
				    	getGameLevels();
			    		syncData("", new Callable<Void>()
			    	    {
				    		@Override public Void call()
							{
				    			// The syncData callback may run off the UI thread, so all view
				    			// updates are posted with runOnUiThread.
				    			runOnUiThread(new Runnable() {
									@Override public void run()
									{
										lblLevelUser.setText("Level " + returnLevel(Integer.valueOf(CommonUtilities.getString("exp", myContext))));
										lblUsername.setText(CommonUtilities.getString("username", myContext));
										sortLevelBar();
										getGameLevels();
									}});
								
								return null;
							}
			        	});
			    	}
				    catch (Exception e) {
				    	// Any failure while decrypting or parsing the reply still rebuilds the
				    	// tile row from the existing cache, but syncData is skipped on this path.
				    	getGameLevels();
				    }
	   		    }
	        });
		} else
		{
			// Offline or with a fresh cache, no server request is made and the same
			// rebuild-and-sync sequence runs directly.
			getGameLevels();
    		syncData("", new Callable<Void>()
    	    {
	    		@Override public Void call()
				{
	    			runOnUiThread(new Runnable() {
						@Override public void run()
						{
							lblLevelUser.setText("Level " + returnLevel(Integer.valueOf(CommonUtilities.getString("exp", myContext))));
							lblUsername.setText(CommonUtilities.getString("username", myContext));
							sortLevelBar();
							getGameLevels();
						}});
					
					return null;
				}
        	});
		}
		
		lblBonus = (TextView)findViewById(R.id.lblBonus);
		// Starts at once and fires every 4000 ms on the Timer's own thread; the text change is
		// posted to the UI thread because views may only be touched there.
		alertControl = new Timer();
		alertControl.schedule(new TimerTask() {
			@Override public void run()
			{	     
				Runnable run = new Runnable() {
                    @Override public void run() {
                    	Random rnd = new Random();
                    	// One of the five banner messages is picked uniformly at random on each
                    	// tick, so the same message can repeat.
                    	String[] defaultMsg = {LABEL_WELCOME, "3 'Bonus' for Bonus Game", "Wild plays anything!", "Bet More, Win More!", "Play more lines, win more!"};
			    		int random = rnd.nextInt(defaultMsg.length);
			    		lblBonus.setText(defaultMsg[random]);
                    }};
                    
                runOnUiThread(run);			    
			}}, 0, 4000);
		sortLevelBar();
		
		// A frequency of zero or less turns the lobby interstitial off entirely, which also avoids
		// the modulo by zero below.
		if (ADS_INTERSTITIAL_ON_LOBBY_FREQUENCY > 0)
		{
			int shownlobby_nb = 0;
			if (!CommonUtilities.getString("shownlobby_nb", myContext).equals("")) {
				shownlobby_nb = Integer.valueOf(CommonUtilities.getString("shownlobby_nb", myContext));
			}

			// The persisted counter counts lobby openings and wraps to 0 at 10000 so the stored
			// string stays bounded.
			shownlobby_nb++;
			if (shownlobby_nb >= 10000) shownlobby_nb = 0;
			CommonUtilities.saveString("shownlobby_nb", String.valueOf(shownlobby_nb), myContext);
			
			// With a frequency of 3, the ad is shown on the 3rd, 6th, 9th opening and so on, 2000
			// ms after the lobby is created.
			if (shownlobby_nb % ADS_INTERSTITIAL_ON_LOBBY_FREQUENCY == 0)
			{
				Handler handler = new Handler();
				Runnable run = new Runnable() {
	                @Override public void run() {
	                	cb.showInterstitial();
	                }};     
	            handler.postDelayed(run, 2000);
			}
		}
		
		// A launch URI carrying request_ids delivers a gift; only the last id in the
		// comma-separated list is read, so for request_ids=11,22 only request 22 is fetched.
		Uri target = getIntent().getData();
		if (target != null)
		{
			if (target.getQuery() != null && target.getQuery().indexOf("request_ids") > -1)
			{
				String[] request_ids = target.getQueryParameter("request_ids").split(",");
				// The request id is captured as final because the get and delete callbacks below
				// both use it after this method returns.
				final String request_id = request_ids[request_ids.length-1];

				final MainActivity activity = this;
				Request getFBRequest = new Request(Session.getActiveSession(), request_id, null, HttpMethod.GET, new Request.Callback() {
					@Override public void onCompleted(Response response)
					{
						FacebookRequestError error = response.getError();
						if (error == null) {
							GraphObject responseGraphObject = response.getGraphObject();
							JSONObject jsonObj = responseGraphObject.getInnerJSONObject();
							try
							{
								// The request's data field is a single JSON object string;
								// wrapping it in brackets lets it be parsed as a one-element array
								// whose first row holds coins.
								JSONArray json = new JSONArray("[" + jsonObj.getString("data") +"]");
								JSONObject row = new JSONObject(json.getString(0));
								final int coins = Integer.valueOf(row.getString("coins"));
								String message = jsonObj.getString("message");
								
								// The coins are credited only when the user dismisses the alert,
								// through manageWin in the callback.
								alert.showAlertDialogWithCallback(activity, "Message", message, true, new Callable<Void>()
	                    	    {
					        		@Override public Void call()
									{
										manageWin(coins);
										return null;
									}
					        	});
							}
							catch (JSONException e) {}
							
							// the gift has been read, remove the request
							Request deleteFBRequest = new Request(Session.getActiveSession(), request_id, null, HttpMethod.DELETE, new Request.Callback() {
								@Override public void onCompleted(Response response)
								{
									response.getError();
				                }});
							// The delete is issued after a successful fetch even if parsing the
							// data failed, so the same gift is not shown again; its result is
							// ignored.
							Request.executeBatchAsync(deleteFBRequest);
						}
		            }});
				
				Request.executeBatchAsync(getFBRequest);
			}
		}
		
		// check if there is any bonus message or gift
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
		{
			if (bundle.getString("ncoins") != null)
			{
				// ncoins selects a tier of the hourly bonus, and the next tier is saved for later:
				// 1 goes to 2, 2 to 3, and 3 back to 1. Any other value adds nothing.
				int ncoins = Integer.valueOf(bundle.getString("ncoins"));
				if (ncoins > 0)
				{
					int addcoins = 0;
					if (ncoins == 1)
					{
						addcoins = BONUS_HOURLY_COINS;
						CommonUtilities.saveString("ncoins", "2", myContext);
					} else if (ncoins == 2)
					{
						// Tier 2 raises the base by the bonus percentage once. With a base of 100
						// and a percentage of 10, this gives 100 * 110 / 100 = 110.
						addcoins = (int) (Math.floor(BONUS_HOURLY_COINS * (BONUS_HOURLY_COINS_PERCENTAGE + 100) / 100));
						CommonUtilities.saveString("ncoins", "3", myContext);
					} else if (ncoins == 3)
					{
						// Tier 3 applies the percentage twice, evaluated left to right. With the
						// same base and percentage, 100 * 110 / 100 * 110 / 100 = 121.
						addcoins = (int) Math.floor(BONUS_HOURLY_COINS * (BONUS_HOURLY_COINS_PERCENTAGE + 100) / 100 * (BONUS_HOURLY_COINS_PERCENTAGE + 100) / 100);
						CommonUtilities.saveString("ncoins", "1", myContext);
					}
					
					// dailyCoins shows the toast at once and credits the coins 2500 ms later.
					if (addcoins > 0) {
						dailyCoins(addcoins);
					}
				}
			}
		}
		
		// These handlers belong to the scene controller and are returned as is by
		// getInitSceneHandler and getUpdateSceneHandler.
		_initSceneHander		= new Handler();
	    _updateSceneHander		= new Handler();
	    
        // The shared context and renderer are set before the GLSurfaceView exists; the Scene takes
        // this activity as its ISceneController, so initScene and updateScene below drive the
        // coins.
        Shared.context(this);
        scene = new Scene(this);
        Renderer r	= new Renderer(scene);
		Shared.renderer(r);
		_glSurfaceView = new GLSurfaceView(this);
		// Configuration must come before setRenderer, because GLSurfaceView does not accept an EGL
		// config chooser once a renderer is attached.
		glSurfaceViewConfig();
		_glSurfaceView.setRenderer(r);
		// Continuous mode redraws every frame, so updateScene moves the coins without any explicit
		// render requests.
		_glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		
		// Places the configured GL view into the container layout; playGame and onDestroy later
		// empty that container.
		handleDropCoins();
		
		setCurtainImageView();
		
		animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
		
		//Adjust animation for curtain
		int move_curtain = layoutWidth/2;
		// Because move_curtain is layoutWidth/2 minus a fixed amount, the shift computed below is
		// that fixed amount plus ext_width whatever the screen width: toDip(512)+toDip(20) on
		// tablets and toDip(240)+toDip(30) on phones.
		int ext_width = CommonUtilities.toDip(20, myContext);
		if (isTablet) {
			move_curtain = move_curtain - CommonUtilities.toDip(512, myContext);
			animSocialMenuShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-240, myContext));
		} else {
			ext_width = CommonUtilities.toDip(30, myContext);
			move_curtain = move_curtain - CommonUtilities.toDip(240, myContext);
			animSocialMenuShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-120, myContext));
		}
		
		// The two curtain halves slide in opposite directions by the same distance over 600 ms,
		// and playGame starts them together.
		animCurtainLeft = new TranslateAnimation(0, (layoutWidth/2-move_curtain)+ext_width, 0, 0);
	    animCurtainRight = new TranslateAnimation(0, (-1)*((layoutWidth/2-move_curtain)+ext_width), 0, 0);
	    animSocialMenuShow.setDuration(600);
	    animCurtainLeft.setDuration(600);
		animCurtainRight.setDuration(600);
		// The hide translation is the exact opposite of the show translation, -240/+240 on tablets
		// and -120/+120 on phones, matching the margins set in onClickSocialMenu.
		if (isTablet) {
			animSocialMenuHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(240, myContext));
		} else {
			animSocialMenuHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(120, myContext));
		}
		animSocialMenuHide.setDuration(600);
    }
	
	/**
	 * Rebuilds the game tile row from three built-in entries followed by the cached online list.
	 * Each tile uses a locked image when the player's level is below the entry's level. A tile's
	 * image comes from a bundled resource, from a previously downloaded file, or from a new
	 * download that fills an already placed button.
	 */
	@SuppressLint("NewApi") private void getGameLevels()
	{
		// Clearing first makes repeated calls safe; onCreate can call this up to three times
		// during startup.
		svMainLayout.removeAllViews();
		
		// list of default games
		final String level_json_default = "[{\"fullname\":\"CaPres Slot\",\"name\":\"president\",\"level\":0,\"lines\":30,\"image1\":\"game1@2x.png\",\"image2\":\"game1@2x.png\",\"download\":\"\"}, "
				+ "{\"fullname\":\"Classic Slot\",\"name\":\"slot\",\"level\":0,\"lines\":20,\"image1\":\"game2@2x.png\",\"image2\":\"game2@2x.png\",\"download\":\"\"},"
				+ "{\"fullname\":\"Horse Time\",\"name\":\"horse\",\"level\":0,\"lines\":20,\"image1\":\"game3@2x.png\",\"image2\":\"game3@2x.png\",\"download\":\"\"}]";
		// An empty cache adds nothing; a cache that is not valid JSON aborts the whole rebuild
		// through the JSONException catch, leaving the row empty.
		final String level_json = CommonUtilities.getString("online_levels", myContext);
		try
		{
			final int level = returnLevel(iExp);
			// The built-in entries have URLs without http, so they always take the
			// bundled-resource branch and are never locked, since their level is 0.
			JSONArray json = new JSONArray(level_json_default);
			if (!TextUtils.isEmpty(level_json))
			{
				JSONArray json_ext = new JSONArray(level_json);
				json = CommonUtilities.concatArray(json, json_ext);
			}

			// Downloaded tile images are cached flat in the app's files directory under their base
			// name, so two URLs with the same file name share one cache file.
			final String docpath = new ContextWrapper(myContext).getFilesDir().getAbsolutePath();
			
			final String[] allowedContentTypes = new String[] { "image/png" };
			asHttpClient = new AsyncHttpClient();
			
			final LinearLayout.LayoutParams params;
			final RelativeLayout.LayoutParams params2;
			// Tile sizes and the position of the required-level badge differ for tablets and
			// phones; the badge is aligned to svMain and offset downward to sit near the tile's
			// bottom.
			if (this.isTablet) {
				int slotWidth = CommonUtilities.toDip(220, myContext);
				int slotHeight = CommonUtilities.toDip(520, myContext);
				params = new LinearLayout.LayoutParams(slotWidth, slotHeight);
				
				int textWidth = CommonUtilities.toDip(180, myContext);
				int textHeight = CommonUtilities.toDip(48, myContext);
				params2 = new RelativeLayout.LayoutParams(textWidth, textHeight);
				params2.addRule(RelativeLayout.ALIGN_TOP, R.id.svMain);
				
				params2.topMargin = CommonUtilities.toDip(440, myContext);
				params2.leftMargin = CommonUtilities.toDip(20, myContext);
			} else {
				int slotWidth = CommonUtilities.toDip(100, myContext);
				int slotHeight = CommonUtilities.toDip(190, myContext);
				params = new LinearLayout.LayoutParams(slotWidth, slotHeight);
				
				int textWidth = CommonUtilities.toDip(80, myContext);
				int textHeight = CommonUtilities.toDip(20, myContext);
				params2 = new RelativeLayout.LayoutParams(textWidth, textHeight);
				params2.addRule(RelativeLayout.ALIGN_TOP, R.id.svMain);
				
				params2.topMargin = CommonUtilities.toDip(158, myContext);
				params2.leftMargin = CommonUtilities.toDip(10, myContext);
			}
			
			final GradientDrawable gdDefault = new GradientDrawable();
			gdDefault.setColor(Color.RED);
		    gdDefault.setCornerRadius(10);
			
			// Each entry is re-parsed from its string form, and an entry without image2 is skipped
			// without a tile.
			for (int i=0; i<json.length(); i++)
			{
				JSONObject row = new JSONObject(json.getString(i));
				// Entries missing level, lines, name or download throw here and stop the whole
				// loop, so later entries are not shown.
				if (!row.has("image2")) continue;
				
				// if the required level is higher then grab image1
				String imageUrl = null;
				// For example, a player at level 4 sees image1 for an entry requiring level 5 and
				// image2 for one requiring level 3.
				if (level < Integer.parseInt(row.getString("level"))) {
					imageUrl = row.getString("image1");
				} else {
					imageUrl = row.getString("image2");
				}
				
				// Tablet builds look for a variant with an ipad_ prefix inside the slots path,
				// which also changes the cached file name.
				if (isTablet) {
					//for ipad, look for ipad images too
					imageUrl = imageUrl.replace("/slots/", "/slots/ipad_");
				}
				
				// These values are final because the click and download callbacks use them after
				// the loop moves on.
				final String fileName = CommonUtilities.findBaseName(imageUrl);
				final String download = row.getString("download");
				final String lines = row.getString("lines");
				final String gameId = row.getString("name");
				
				// Existence of this file decides between downloading and decoding from disk.
				File imageFile = new File(docpath + "/" + fileName);
				
				RelativeLayout view = new RelativeLayout(myContext);
				if (isTablet) {
					view.setPadding(CommonUtilities.toDip(5, myContext), 0, 0, 0);
				} else {
					view.setPadding(CommonUtilities.toDip(2, myContext), 0, 0, 0);
				}
				
				// Downloads only for a non-empty http URL whose image is not cached yet; the tile
				// is added now and receives its bitmap when the download succeeds.
				if (!TextUtils.isEmpty(imageUrl) && !imageFile.exists() && imageUrl.indexOf("http") > -1) // if the image doesnt exists, download it
				{
					// add the button now, its image is set once the download is done
					final ImageButton btn = new ImageButton(this);
					btn.setPadding(0, 0, 0, 0);
					btn.setBackgroundColor(Color.TRANSPARENT);
					btn.setDrawingCacheEnabled(true);
					btn.setLayoutParams(params);
					// Locked tiles are recognised by _locked in the URL; they get no click handler
					// and instead show a required-level badge.
					if (imageUrl.indexOf("_locked") == -1) // if this is locked then dont pass the onClick event
					{
						touchListener(btn, new Callable<Void>()
					    {
							@Override public Void call()
							{
								onClickLevel(btn, Integer.valueOf(lines), download, gameId);
								return null;
							}
					    });
					}
					view.addView(btn);
					
					if (imageUrl.indexOf("_locked") > -1)
					{
						// display level requirement
						TextView levelText = new TextView(myContext);
						levelText.setText("Required Level "+row.getString("level"));
						if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
							levelText.setBackground(gdDefault);
						} else {
							levelText.setBackgroundDrawable(gdDefault);
						}
						levelText.setTextColor(Color.WHITE);
						if (isTablet) {
							levelText.setTextSize(18);
						} else {
							levelText.setTextSize(8);
						}
						levelText.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
						levelText.setLayoutParams(params2);
						view.addView(levelText);
					}
					
					svMainLayout.addView(view);
					
					// after the image is downloaded, add the image and display
					asHttpClient.get(imageUrl, new BinaryHttpResponseHandler(allowedContentTypes) {
				        // Only image/png responses are accepted by the handler; the bytes are
				        // written to the cache path before decoding, so later rebuilds take the
				        // cached-file branch.
				        @Override public void onSuccess(byte[] fileData)
				        {
				            // Write and decode failures are swallowed, leaving the button empty
				            // for this run.
				            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(docpath + "/" + fileName)))
				    		{
				    			if (bos != null && fileData != null)
				    			{
				    				bos.write(fileData);
				    				bos.flush();
				    				bos.close();
				    				
				    				BitmapFactory.Options options = new BitmapFactory.Options();
				    				options.inSampleSize = 1;
				    			    options.inPurgeable = true;
				    			    // Decoding from the saved file instead of the byte array keeps
				    			    // the displayed image identical to what later runs will load.
				    			    Bitmap bm = BitmapFactory.decodeFile(docpath + "/" + fileName, options);
				    			    if (bm != null)
				    			    {
				    			    	if (isTablet) {
				    			    		// Scales to a fixed width and keeps the aspect ratio:
				    			    		// a 440x880 image becomes 220x440 on tablets or
				    			    		// 100x200 on phones.
				    			    		bm = Bitmap.createScaledBitmap(bm, 220, (220*bm.getHeight()/bm.getWidth()), true);
				    			    	} else {
				    			    		bm = Bitmap.createScaledBitmap(bm, 100, (100*bm.getHeight()/bm.getWidth()), true);
				    			    	}
				    				    btn.setScaleType(ScaleType.FIT_XY);
					    				btn.setImageBitmap(bm);
				    			    }
				    			}
				    		}
							catch (FileNotFoundException e) {} 
							catch (IOException e) {}
				        }   
					});
				} else if (imageUrl.indexOf("http") == -1) 
				{
					// default slots, which use bundled images
					try {
						BitmapFactory.Options options = new BitmapFactory.Options();
	    				options.inSampleSize = 1;
	    			    options.inPurgeable = true;
	    			    
	    		        // Bundled tiles load the drawable named game_ followed by the entry's
	    		        // name, and always pass an empty download link so no zip is fetched.
	    		        final ImageButton btn = new ImageButton(this);
	    		        Bitmap bm = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("game_"+row.getString("name"), "drawable", getPackageName()), options);
	    		        btn.setImageBitmap(bm);
	    		        btn.setPadding(0, 0, 0, 0);
	    		        btn.setBackgroundColor(Color.TRANSPARENT);
	    		        btn.setLayoutParams(params);
	    		        btn.setScaleType(ScaleType.FIT_XY);
	    		        touchListener(btn, new Callable<Void>()
	    				    {
	    				    	@Override public Void call()
	    				    	{
	    				    		onClickLevel(btn, Integer.valueOf(lines), "", gameId);
	    				    		return null;
	    				    	}
	    				    });
	    				
	    				view.addView(btn);
	    				svMainLayout.addView(view);
					} catch(OutOfMemoryError e) {}
				} else 
				{ // if the image exists then just add it
					// Memory errors while decoding skip the tile rather than crashing the rebuild.
					try
					{
						BitmapFactory.Options options = new BitmapFactory.Options();
	    				options.inSampleSize = 1;
	    			    options.inPurgeable = true;
	    				
	    				// A null bitmap, such as from a corrupt cache file, adds no tile for this
	    				// entry.
	    				Bitmap bm = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
	    				if (bm != null)
	    				{
		    				final ImageButton btn = new ImageButton(this);
		    				btn.setPadding(0, 0, 0, 0);
							btn.setBackgroundColor(Color.TRANSPARENT);
							btn.setDrawingCacheEnabled(true);
							// Scaled the same way as downloaded images, so cached and fresh tiles
							// match in size.
							if (isTablet) {
								bm = Bitmap.createScaledBitmap(bm, 220, (220*bm.getHeight()/bm.getWidth()), true);
				    		} else {
				    			bm = Bitmap.createScaledBitmap(bm, 100, (100*bm.getHeight()/bm.getWidth()), true);
				    		}
							btn.setScaleType(ScaleType.FIT_XY);
							btn.setImageBitmap(bm);
							btn.setLayoutParams(params);
							if (imageUrl.indexOf("_locked") == -1) // ifthis is locked then dont pass the onClick event
							{
								touchListener(btn, new Callable<Void>()
							    {
									@Override public Void call()
									{
										onClickLevel(btn, Integer.valueOf(lines), download, gameId);
										return null;
									}
							    });
							}
							
							view.addView(btn);
		    				
							if (imageUrl.indexOf("_locked") > -1)
							{
								// display level requirement
								TextView levelText = new TextView(myContext);
								levelText.setText("Required Level "+row.getString("level"));
								if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
									levelText.setBackground(gdDefault);
								} else {
									levelText.setBackgroundDrawable(gdDefault);
								}
								levelText.setTextColor(Color.WHITE);
								if (isTablet) {
									levelText.setTextSize(18);
								} else {
									levelText.setTextSize(8);
								}
								levelText.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
								levelText.setLayoutParams(params2);
								view.addView(levelText);
							}
							
							svMainLayout.addView(view);
	    				}
					} catch(OutOfMemoryError e) {}
				}
			}
		}
		catch (JSONException e1) {}
	}
	
	/**
	 * Starts a game from a tile tap, downloading and unpacking its assets first when a download
	 * link is given and the game's marker file is missing. When the game is ready, it saves
	 * game_name, game_lines and game_id and calls playGame.
	 */
	private void onClickLevel(final ImageButton btn, final int lines, String download, final String gameId)
	{
		// The tile is disabled so repeated taps cannot start a second download; every failure path
		// turns it back on.
		btn.setClickable(false);
		Boolean is_ready = true;
		if (!download.equals("")) // not an empty link
		{
			// For a link ending in pack.zip, the archive is saved as pack.zip and is expected to
			// unpack into a folder named pack.
			final String zip = download.substring(download.lastIndexOf("/")+1); 
			final String path = zip.replace(".zip", "");
			
			ContextWrapper c = new ContextWrapper(myContext);
			final String docpath = c.getFilesDir().getAbsolutePath();
			
			// download the game
			File cardFile = new File(docpath + "/" + path + "/item_J@2x.png");
			if (!cardFile.exists()) {
				
				Boolean isConnected = false;
			    ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			    NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
			    if (activeNetwork != null && activeNetwork.isConnected()) {
			    	isConnected = true;
			    }
			    
			    // From here the game starts only from the download callbacks, never from the
			    // is_ready block at the end of this method.
			    is_ready = false;
			    if (isConnected)
				{
			    	AsyncHttpClient client = new AsyncHttpClient();
			    	String[] allowedContentTypes = new String[] { "application/zip" };
			    	
			    	final MainActivity activity = this;
			    	// Only application/zip responses are accepted; the activity reference is
			    	// needed for the progress dialog.
			    	client.get(myContext, download, new BinaryHttpResponseHandler(allowedContentTypes) {
			    		private ProgressDialog adProgress;
			    		
			    		@Override public void onProgress(int bytesWritten, int totalSize)
			    		{
			            }

			    		@Override
			            public void onStart()
			    		{
			    			// Initiate the progress dialog
			    		    adProgress = new ProgressDialog(activity);
			    		    // The dialog cannot be cancelled, so the user waits until onFinish
			    		    // dismisses it.
			    		    adProgress.setIndeterminate(true);
			    		    adProgress.setCancelable(false);
			    		    adProgress.setMessage("Downloading...");
			    		    adProgress.show();
			    		}
			    		
			    		@Override
			            public void onFinish()
			    		{
			    			// Dismiss the progress dialog after loading is complete
			    			adProgress.dismiss();
			    			adProgress = null;
			    			
			    			// The marker file is checked again after the handlers have run; if
			    			// unpacking did not produce it, the tile is simply re-enabled.
			    			File f = new File(docpath + "/" + path + "/item_J@2x.png");
			    			if (f.exists())
		   		            {
		   		            	container.removeAllViews();
			    				CommonUtilities.saveString("game_name", gameId + " ("+lines+")", myContext);
			    			    CommonUtilities.saveString("game_lines", String.valueOf(lines), myContext);
			    			    CommonUtilities.saveString("game_id", gameId, myContext);
			    			    playGame();
		   		            } else
		   		            {
		   		            	btn.setClickable(true);
		   		            }
			    		}

		   		        // Only re-enables the tile and reports the failure; cleanup of the dialog
		   		        // is left to onFinish.
		   		        @Override public void onFailure(Throwable e, String response)
		   		        {
		   		        	btn.setClickable(true);    
		   		        	customToast("Download failed");
		   		        }

		   		        // The zip is written, unpacked into the files directory and then deleted,
		   		        // so only the extracted folder remains.
		   		        @Override public void onSuccess(byte[] fileData)
		   		        {
		   		            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(docpath + "/" + zip)))
		   		    		{
		   		    			if (bos != null && fileData != null)
		   		    			{
		   		    				bos.write(fileData);
		   		    				bos.flush();
		   		    				bos.close();
		   		    			}
		   		    			
		   		    			// unzip files
		   		    			File z = new File(docpath + "/" + zip);
		   		    			// Unpacking happens only if the write produced the file; write
		   		    			// errors show a toast and leave no marker, so onFinish re-enables
		   		    			// the tile.
		   		    			if (z.exists()) {
		   		    				Decompress d = new Decompress(docpath + "/" + zip, docpath + "/");
		   		    				d.unzip();
		   		    				z.delete();
		   		    			}
		   		    		}
		   					catch (FileNotFoundException e) {customToast("Download failed");} 
		   					catch (IOException e) {customToast("Download failed");}
		   		        }   
				    });
				} else
				{
					// Offline with a missing game, nothing is downloaded and the user is told to
					// enable data access.
					btn.setClickable(true);
					customToast("Please enable the data access to download this slot.");
				}
			}
		}
		
		// Reached for bundled games and for installed downloads; the game name is saved with its
		// line count, for example horse (20).
		if (is_ready)
		{
			container.removeAllViews();
			CommonUtilities.saveString("game_name", gameId + " ("+lines+")", myContext);
		    CommonUtilities.saveString("game_lines", String.valueOf(lines), myContext);
		    CommonUtilities.saveString("game_id", gameId, myContext);
		    playGame();
		}
	}
	
	/**
	 * Closes the curtains and, when the right curtain's animation ends, records the scroll
	 * position, resets both curtains to half the layout width with zero margin, opens GameActivity
	 * with a fade and finishes this activity. Only the right curtain has a listener; both
	 * animations last 600 ms.
	 */
	private void playGame()
	{
		animCurtainRight.setAnimationListener(new AnimationListener() {
			@Override public void onAnimationStart(Animation animation)	{}
		    @Override public void onAnimationEnd(Animation animation)
		    {	  
		    	// The saved scroll offset lets onStart return the row to the same place when the
		    	// lobby is opened again.
		    	CommonUtilities.saveString("moveSlides", String.valueOf(mainScrollView.getScrollX()), myContext);
		
		    	// release resources taken
		    	curtainLeft.clearAnimation();
		    	curtainRight.clearAnimation();
		    	
		    	// Resetting the layout after clearing the animation keeps the curtains in a known
		    	// state before the activity finishes.
		    	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)curtainLeft.getLayoutParams();
				params.width = layoutWidth/2;
				params.leftMargin = 0;
				curtainLeft.setLayoutParams(params);
				
				RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams)curtainRight.getLayoutParams();
				params1.width = layoutWidth/2;
				params1.rightMargin = 0;
				curtainRight.setLayoutParams(params1);
		    	
		    	// finish() follows the start so the lobby is not left on the back stack.
		    	Intent gameIntent = new Intent(myContext, GameActivity.class);
				startActivity(gameIntent);
				overridePendingTransition(R.anim.fadein, R.anim.fadeout);
				finish();        
		    }
		    @Override public void onAnimationRepeat(Animation animation) {
		    }
		});
		curtainLeft.startAnimation(animCurtainLeft);
		curtainRight.startAnimation(animCurtainRight);
	}
	
	/**
	 * Puts the GL surface into the container; must run after _glSurfaceView is created and
	 * configured.
	 */
	private void handleDropCoins()
	{		
		container = (LinearLayout)findViewById(R.id.container);
		container.addView(_glSurfaceView);
	}
	
	/**
	 * GLSurfaceView needs the activity's resume and pause forwarded so its rendering thread is
	 * resumed and paused with it.
	 */
	@Override protected void onResume()
	{
		super.onResume();
		_glSurfaceView.onResume();
	}
	
	@Override protected void onPause()
	{
		super.onPause();
		_glSurfaceView.onPause();
	}
	
	/**
	 * Marks the activity running, refreshes the dashboard labels from stored values, and after
	 * 1000 ms restores the saved scroll offset and shows news at most once every 24 hours.
	 */
	public void onStart()
    {
        super.onStart();
        cb.onStart(this);
        isRunning = true;
        
        renderUserDashboard();
        
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
            	// scrollBy is applied from the default start position, so the stored offset is
            	// reproduced as an absolute position.
            	if (!TextUtils.isEmpty(CommonUtilities.getString("moveSlides", myContext))) {
                	mainScrollView.scrollBy(Integer.valueOf(CommonUtilities.getString("moveSlides", myContext)), 0);
                }
            	
            	
            	Long currentTime = System.currentTimeMillis();
            	// A value of 86400000, one full day, makes the check below true on first launch.
            	Long diff = 86400000L; // no news shown yet: due now
				if (!CommonUtilities.getString("last_news", myContext).equals(""))
				{
					 Long lastNews = Long.valueOf(CommonUtilities.getString("last_news", myContext));
					 diff = currentTime - lastNews;
				}
				
				// For example, news last shown 90,000,000 ms ago gives a diff over one day, so the
				// timestamp is updated and the news panel opens.
				if (diff >= 86400000) {
					CommonUtilities.saveString("last_news", currentTime.toString(), myContext);
					showInfo();
				}
            }
        }, 1000);
    }
	
	/**
	 * Releases the ad session, stops the banner timer and frees the tile bitmaps, the GL
	 * background and the view tree before calling the superclass.
	 */
	@Override public void onDestroy()
	{
	    cb.onDestroy(this);
		
		isRunning = false;
		
		// release images
		RelativeLayout view;
		ImageButton svButton;
		
		// Each child of svMainLayout is a RelativeLayout whose first child is the tile's
		// ImageButton, as built in getGameLevels.
		for(int i=0; i < svMainLayout.getChildCount();  i++)
		{
		    view = (RelativeLayout) svMainLayout.getChildAt(i);
		    if (view!=null)
		    {
		    	// A tile's bitmap is recycled and detached only when it has a drawable, and its
		    	// views are then removed.
		    	svButton = (ImageButton)view.getChildAt(0);
		    	if (svButton!=null)
		    	{
		    		if (svButton.getDrawable() !=null && ((BitmapDrawable) svButton.getDrawable()).getBitmap() != null)
		    		{
		    			((BitmapDrawable) svButton.getDrawable()).getBitmap().recycle();
				    	svButton.setImageBitmap(null);
				    	view.removeAllViews();
				    }
		    	}
		    }
		}
		
		// Clearing both containers drops references to the now-recycled bitmaps.
		svMainLayout.removeAllViews();
		mainScrollView.removeAllViews(); 
		
		// The timer is cancelled before views go away so the banner task stops posting updates.
		if (alertControl!=null)
		{
			alertControl.cancel();
			alertControl.purge();
			alertControl = null;
		}

		((BitmapDrawable) _glSurfaceView.getBackground()).getBitmap().recycle();
		
		// The GL view is taken out of its container, and the coin array and session callback are
		// dropped.
		container.removeAllViews();
		boxes = null;
		statusCallback = null;
		
		// Unbinds drawables from the whole root view tree, starting at RootViewMain.
		unbindDrawables(findViewById(R.id.RootViewMain));
    	
    	System.gc();
		
		super.onDestroy();
	}
	
	/**
	 * Cancels pending tile-image requests from the latest client before the ad SDK and superclass
	 * stop.
	 */
	public void onStop() {
		// asHttpClient is null if getGameLevels never reached the point where the client is
		// created.
		if (asHttpClient!=null) {
			asHttpClient.cancelRequests(myContext, false);
		}
		
		cb.onStop(this);
        super.onStop();
	}
	
	/**
	 * Opens the full-screen placement when one exists, then disables the button and preloads the
	 * placement again.
	 */
	private void onClickMoreGames()
	{
		if (ph_placement != null)
		{
			startActivity(FullScreen.createIntent(myContext, ph_placement, 0));
			// The button stays unclickable after launch; re-enabling it is left to code outside
			// this method.
			buttonMoreGames.setClickable(false);
			ph_placement.preload(myContext);
		}
	}
	
	private void onClickSettings()
	{	
		showSettings();
	}
	
	private void onClickSettingsClose()
	{		
		hideSettings();
	}
	
	/**
	 * A signed-in player sees the experience leaderboard, with the result returned under
	 * REQUEST_LEADERBOARD; otherwise a sign-in starts instead.
	 */
	private void onClickProfile()
	{		
		if (gameHelper.isSignedIn()) {
            startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(getResources().getString(R.string.leaderboard_pemilu_slots_experiences)), REQUEST_LEADERBOARD);
        } else {
            gameHelper.beginUserInitiatedSignIn();
        }
	}

	private void hideUserDashboard()
	{
		hideAllViews();
	}
	
	/**
	 * Labels are refreshed before the panel is shown, so it reflects the latest stored stats.
	 */
	private void showUserDashboard()
	{
		renderUserDashboard();
		hideAllViews();
		viewUser.setVisibility(View.VISIBLE);
		viewDashboard.setVisibility(View.VISIBLE);
		viewDashboard.startAnimation(animZoom);
	}
	
	private void hideInfo()
	{
		hideAllViews();
	}
	
	/**
	 * Opens the news panel and, until one non-empty response has been loaded, requests the news
	 * HTML from the server on each call.
	 */
	private void showInfo()
	{
		hideAllViews();
		viewUser.setVisibility(View.VISIBLE);
		viewInfo.setVisibility(View.VISIBLE);
		viewInfo.startAnimation(animZoom);
		
		// If a request fails or returns empty, the flag stays false and the next showInfo call
		// tries again.
		if (!isNewsAlreadyLoad)
		{
			ServerManager manager = new ServerManager();
			manager.setGameVersion(game_version);
			manager.setAction("news");
			manager.setModel("");
			manager.serverRequest(new AsyncHttpResponseHandler() {
	   		    @Override
				public void onSuccess(String response)
	   		    {
	   		    	try
	   		    	{
	   		    		// An empty response closes the panel that was just opened instead of
	   		    		// showing a blank page.
	   		    		if (!TextUtils.isEmpty(response))
	   		    		{
	   		    			isNewsAlreadyLoad = true;
	   		    			wvNews.setHorizontalScrollBarEnabled(false);
			                wvNews.setVerticalScrollBarEnabled(true);
	   		    			try
	   		    			{
                                // The HTML is passed to loadData base64-encoded, so characters
                                // such as # or % in the page are not read as URL syntax.
                                String base64 = Base64.encodeToString(response.getBytes("UTF-8"), Base64.DEFAULT);
                                wvNews.loadData(base64, "text/html; charset=utf-8", "base64");
				            } 
			    			catch (UnsupportedEncodingException e) {
			    				wvNews.loadData(response, "text/html", "utf-8");
			    			}
	   		    		} else {
	   		    			hideInfo();
	   		    		}
	   		    	} catch (Exception e) {}
	   		    }
	        });
		}
	}
	
	private void hideFriends()
	{
		hideAllViews();
	}
	
	/**
	 * Shows the friends panel; its list is filled by the friends request in renderUserDashboard.
	 */
	private void showFriends()
	{
		hideAllViews();
		viewUser.setVisibility(View.VISIBLE);
		viewFriends.setVisibility(View.VISIBLE);
		viewFriends.startAnimation(animZoom);
	}
	
	/**
	 * Slides the social menu up or down. After 600 ms, the length of the animation, it clears the
	 * animation and sets the bottom margin to the end position, so the view stays where the slide
	 * stopped.
	 */
	private void onClickSocialMenu()
	{
		if (!isSocialMenuShow)
		{
			viewSocial.startAnimation(animSocialMenuShow);
			// The show state is changed only in the delayed runnable, so a second tap within 600
			// ms repeats the same direction.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
		        @Override public void run() {
		        	isSocialMenuShow = true;
		        	buttonSocial.setImageResource(R.drawable.menu_down);
		        	viewSocial.clearAnimation();
     			
		        	// A zero bottom margin is the raised position reached by the -120 or -240
		        	// translation.
		        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewSocial.getLayoutParams();
		        	params.bottomMargin = 0;
		        	viewSocial.setLayoutParams(params);
		        }    
		    }, 600);
		} else
		{
			viewSocial.startAnimation(animSocialMenuHide);
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
		        @Override public void run() {
		        	isSocialMenuShow = false;
		        	buttonSocial.setImageResource(R.drawable.menu_up);
		        	viewSocial.clearAnimation();
		        	
		        	// The hidden margin matches the distance of the show animation, -240 on
		        	// tablets and -120 on phones.
		        	RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)viewSocial.getLayoutParams();
		        	if (isTablet) {
		        		params.bottomMargin = CommonUtilities.toDip(-240, myContext);
		        	} else {
		        		params.bottomMargin = CommonUtilities.toDip(-120, myContext);
		        	}
		        	viewSocial.setLayoutParams(params);
		        }    
		    }, 600);
		}
	}
	
	/**
	 * Opens the system contact picker; the chosen contact comes back with request code
	 * PICK_CONTACT.
	 */
	private void showContacts()
	{
		Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
	    startActivityForResult(intent, PICK_CONTACT);
	}
	
	/**
	 * Panels are made INVISIBLE rather than GONE, so the layout keeps their space.
	 */
	private void hideAllViews()
	{	
		viewUser.setVisibility(View.INVISIBLE);
		viewFan.setVisibility(View.INVISIBLE);
		viewFriends.setVisibility(View.INVISIBLE);
		viewInfo.setVisibility(View.INVISIBLE);
		viewDashboard.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Sends a Facebook app request to friends picked in the dialog and records who was invited.
	 */
	private void addFriend()
	{
		Session session = Session.getActiveSession();
		Bundle params = new Bundle();
	    params.putString("message", "Join me to play "+APP_NAME+" game.");
	    WebDialog requestsDialog = (new WebDialog.RequestsDialogBuilder(this, session, params))
	    		.setOnCompleteListener(new OnCompleteListener() {
	    			@Override public void onComplete(Bundle values, FacebookException error)
	    		    {
	    		        if (error != null)
	    		        {
	    		        	customToast("Request cancelled");
	    		        } else
	    		        {
	    		            final String requestId = values.getString("request");
	    		            if (requestId != null)
	    		            {
	    		            	String invited = "";
	    		            	// Every result key containing to holds an invited id; each id is
	    		            	// wrapped in pipes, so ids 11 and 22 give |11||22|, which replaces
	    		            	// any earlier stored value.
	    		            	for (String key : values.keySet()) {
	    		            		if (key.indexOf("to")>-1) {
	    		            			invited = invited + "|"+values.getString(key)+"|";
	    		            		}
	    		            	}
	    		            	CommonUtilities.saveString("invited", invited, myContext);
	    		            	customToast("Request sent");
	    		            } else
	    		            {
	    		            	customToast("Request cancelled");
	    		            }
	    		        }
	    		}})
	    		.build();
	    requestsDialog.show();
	}
	
	private void hideBecomeAFan()
	{
		hideAllViews();
	}
	
	/**
	 * Same pattern as the other panels: hide all, show the shared backdrop, then zoom the fan
	 * panel in.
	 */
	private void showBecomeAFan()
	{
		hideAllViews();
		viewUser.setVisibility(View.VISIBLE);
		viewFan.setVisibility(View.VISIBLE);
		viewFan.startAnimation(animZoom);
	}
	
	private void hideSettings()
	{		
		viewAlert.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Shows the settings panel and sets both toggles from the stored values, treating an empty
	 * value as YES.
	 */
	private void showSettings()
	{		
		viewAlert.setVisibility(View.VISIBLE);
		String sound = "YES";
		String notif = "YES";
		// Setting the toggles fires their change listeners only when the state actually changes,
		// which re-saves the same value and updates the sound icon.
		if (!CommonUtilities.getString("sound", myContext).equals("")) {
			sound = CommonUtilities.getString("sound", myContext);
		}
		if (!CommonUtilities.getString("notif", myContext).equals("")) {
			notif = CommonUtilities.getString("notif", myContext);
		}
		
		// Any stored value other than YES, such as NO, leaves the toggle unchecked.
		if (sound.equals("YES")) {
			toggleSound.setChecked(true);
		} else
		{
			toggleSound.setChecked(false);
		}
		
		if (notif.equals("YES")) {
			toggleNotifications.setChecked(true);
		} else
		{
			toggleNotifications.setChecked(false);
		}
	}
	
	/**
	 * Fills the dashboard labels from stored values with defaults for empty ones. It adds the
	 * profile picture, like widget and friends list once when a Facebook id is stored, or a
	 * placeholder avatar once otherwise.
	 */
	private void renderUserDashboard()
	{
		String username = "Guest";
		if (!TextUtils.isEmpty(CommonUtilities.getString("username", myContext))) {
			username = CommonUtilities.getString("username", myContext);
		}
		// With no stored coins, the inherited defaultCoins is shown unformatted.
		String coins = String.valueOf(defaultCoins);
		if (!TextUtils.isEmpty(CommonUtilities.getString("coins", myContext))) {
			coins = CommonUtilities.formatCurrency(CommonUtilities.getString("coins", myContext));
		}
		lblUserFullname.setText(username);
		lblUserCoins.setText(coins+" coins");
		// iExp is refreshed from storage here, so later returnLevel calls use the stored
		// experience.
		if (!TextUtils.isEmpty(CommonUtilities.getString("exp", myContext))) {
			iExp = Integer.valueOf(CommonUtilities.getString("exp", myContext));
		}
		lblUserLvl.setText(String.valueOf(returnLevel(iExp)));
		String bigWin = "0";
		if (!TextUtils.isEmpty(CommonUtilities.getString("bigwin", myContext))) {
			bigWin = CommonUtilities.formatCurrency(CommonUtilities.getString("bigwin", myContext));
		}
		lblUserBiggestWin.setText(bigWin);
		String totalWinnings = "0";
		if (!TextUtils.isEmpty(CommonUtilities.getString("won", myContext))) {
			totalWinnings = CommonUtilities.formatCurrency(CommonUtilities.getString("won", myContext));
		}
		lblUserTotalWinnings.setText(totalWinnings);
		String bet = "0";
		if (!TextUtils.isEmpty(CommonUtilities.getString("bet", myContext))) {
			bet = CommonUtilities.formatCurrency(CommonUtilities.getString("bet", myContext));
		}
		lblUserTotalBets.setText(bet);
		String spins = "0";
		if (!TextUtils.isEmpty(CommonUtilities.getString("spins", myContext))) {
			spins = CommonUtilities.formatCurrency(CommonUtilities.getString("spins", myContext));
		}
		lblUserSpins.setText(spins);
		String exp = "0";
		if (!TextUtils.isEmpty(CommonUtilities.getString("exp", myContext))) {
			exp = CommonUtilities.formatCurrency(CommonUtilities.getString("exp", myContext));
		}
		lblUserExperience.setText(exp);
		
		// A non-empty efbid marks a Facebook-connected player; viewAvatar being null guards
		// against building the widgets twice across onStart calls.
		if (!TextUtils.isEmpty(CommonUtilities.getString("efbid", myContext)))
		{
			// The like widget, avatar and friends request are all set up inside this guard, so
			// they run at most once per activity instance.
			if (viewAvatar == null)
			{
				/* Facebook like API */
				Session session = Session.getActiveSession();
				((Like) findViewById(R.id.wvLike))
								.setApplicationKey(session.getApplicationId())
								.setUriToLike(kFacebookLikeURL)
								.setCallback(new Callable<Void>() {
									@Override public Void call()
									{
										MainActivity.this.customToast("Congratulations! You've got "+BONUS_LIKES_COINS+" extra coins.");
										MainActivity.this.manageWin(Integer.valueOf(BONUS_LIKES_COINS));
										return null;
									}}).load();

				// The new avatar reuses the border image's layout parameters, so it occupies the
				// same spot.
				ViewGroup.LayoutParams params = borderAvatar.getLayoutParams();
				
				viewAvatar = new ProfilePictureView(myContext);
				viewAvatar.setProfileId(CommonUtilities.getString("efbid", myContext));
				viewAvatar.setLayoutParams(params);
				// Index 1 puts the avatar directly above the first child in drawing order.
				viewDashboard.addView(viewAvatar, 1);
				
				// get list of friends
				Bundle param = new Bundle();
				// Only name and installed are requested; the id is read as well for each friend
				// added below.
				param.putString("fields", "name,installed");
				Request request = new Request(
						Session.getActiveSession(),
						"me/friends",
						param,
						HttpMethod.GET,
						new Request.Callback() {
					        @Override @SuppressLint("NewApi") public void onCompleted(Response response) {
					        	FacebookRequestError error = response.getError();
					        	if (error == null) {
						            GraphObject responseGraphObject = response.getGraphObject();
				                    JSONObject innerJSONObject = responseGraphObject.getInnerJSONObject();
			                        try
			                        {
				                    	JSONArray json = innerJSONObject.getJSONArray("data");
				                    	int j = 0;
				                    	// Only friends whose entry has installed are listed, and
				                    	// the loop stops after 101 of them, when j reaches 101.
				                    	for (int i=0; i<json.length() && j!=101; i++)
				                    	{
				                    		// j counts listed friends and positions each row; i
				                    		// walks the whole array.
				                    		if (json.getJSONObject(i).has("installed"))
				                    		{
				                    			// friend image
				                    			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
				                    			lp.addRule(RelativeLayout.ALIGN_LEFT, listFriends.getId());
				                    			lp.addRule(RelativeLayout.ALIGN_TOP, listFriends.getId());
				                                lp.leftMargin = CommonUtilities.toDip(10, myContext);
				                                if (!isTablet) {
				                                	// Rows are stacked by absolute top margins. On
				                                	// phones, avatar row j starts at j*73+(j+1)*10,
				                                	// which gives 10 for the first row and 93 for the
				                                	// second.
				                                	lp.topMargin = CommonUtilities.toDip(j*73+(j+1)*10, myContext);
				                                	lp.width = CommonUtilities.toDip(60, myContext);
				                					lp.height = CommonUtilities.toDip(60, myContext);
				                                } else {
				                                	lp.topMargin = CommonUtilities.toDip(j*90+(j+1)*10, myContext);
				                                	lp.width = CommonUtilities.toDip(90, myContext);
				                					lp.height = CommonUtilities.toDip(90, myContext);
				                                }
				                				
				                				ProfilePictureView avatar = new ProfilePictureView(MainActivity.this.myContext);
				                				avatar.setProfileId(json.getJSONObject(i).getString("id"));
				                				avatar.setLayoutParams(lp);
				                				listFriends.addView(avatar);
				                				
				                				RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
				                				lp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				                                if (!isTablet) {
				                                	// The send button uses its own offsets to line up
				                                	// with the avatar in the same row.
				                                	lp1.topMargin = CommonUtilities.toDip(j*73+(j+1)*20, myContext);
				                                } else {
				                                	lp1.topMargin = CommonUtilities.toDip(j*90+(j+1)*30, myContext);
				                                }
				                                lp1.rightMargin = CommonUtilities.toDip(10, myContext);
				                				// add button to send coins
				                				Button btnSend = new Button(MainActivity.this.myContext);
				                				btnSend.setTextColor(Color.WHITE);
				                                if (isTablet) {
				                                	btnSend.setTextSize(20);
				                                } else {
				                                	btnSend.setTextSize(12);
				                                }
				                				btnSend.setLayoutParams(lp1);
				                				btnSend.setText("Send "+GIFT_COINS+" coins");
				                                GradientDrawable gdDefault = new GradientDrawable();
				                		        gdDefault.setColor(Color.BLACK);
				                		        gdDefault.setCornerRadius(10);
				                		        if (MainActivity.this.currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
				                		        	btnSend.setBackground(gdDefault);
				                				} else {
				                					btnSend.setBackgroundDrawable(gdDefault);
				                				}
				                				
				                				listFriends.addView(btnSend);
				                				
				                				// The id is captured as final so each button sends
				                				// coins to its own friend.
				                				final String id = json.getJSONObject(i).getString("id");
				                				touchListener2(btnSend, new Callable<Void>()
									    	    {
											        	@Override public Void call()
														{
											        		sendCoins(id, GIFT_COINS);
											        		return null;
														}
								    	    		});
					
				                				lp1 = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
				                				if (!isTablet) {
				                					// The name label sits to the right of the avatar,
				                					// with its own per-row offset.
				                					lp1.topMargin = CommonUtilities.toDip(j*53+(j+1)*27, myContext);
				                					lp1.leftMargin = CommonUtilities.toDip(75, myContext);
				                				} else {
				                					lp1.topMargin = CommonUtilities.toDip(j*65+(j+1)*35, myContext);
				                					lp1.leftMargin = CommonUtilities.toDip(120, myContext);
				                				}
				                				TextView txtName = new TextView(MainActivity.this.myContext);
				                				txtName.setLayoutParams(lp1);
				                				txtName.setText(json.getJSONObject(i).getString("name"));
				                				if (isTablet) {
				                					txtName.setTextSize(22);
				                				}
				                				txtName.setTextColor(Color.parseColor("#000000"));
				                				listFriends.addView(txtName);
				                				
				                				// A one-pixel-high black separator under each row,
				                				// placed at (j+1)*80 on phones and (j+1)*100 on
				                				// tablets.
				                				lp1 = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, 1);
				                				if (!isTablet) {
				                					lp1.topMargin = CommonUtilities.toDip((j+1)*80, myContext);
				                				} else {
				                					lp1.topMargin = CommonUtilities.toDip((j+1)*100, myContext);
				                				}
				                				lp1.leftMargin = 0;
				                				// getWidth is zero if listFriends has not been laid
				                				// out yet when this callback runs.
				                				lp1.width = listFriends.getWidth();
				                				View line = new View(MainActivity.this.myContext);
				                				line.setLayoutParams(lp1);
				                				line.setBackgroundColor(Color.parseColor("#000000"));
				                				listFriends.addView(line);
				                				// j advances only for listed friends, so skipped
				                				// entries leave no gap.
				                				j++;
				                    		}
				                    	}
			                        }
			                        catch(JSONException e) {}
						        }
					        }
				        });
				new RequestAsyncTask(request).execute();
			}
		} else if (imgAvatar == null)
		{
			// Without a Facebook id, a static avatar image takes the same position once.
			ViewGroup.LayoutParams params = borderAvatar.getLayoutParams();
			imgAvatar = new ImageView(myContext);
			imgAvatar.setImageResource(R.drawable.avatar);
			imgAvatar.setLayoutParams(params);
			viewDashboard.addView(imgAvatar, 1);
		}
	}
	
	/**
	 * Sends coins to a friend as a Facebook request, with the amount in the request's data field.
	 * It subtracts them from the stored balance only after the request succeeds.
	 */
	private void sendCoins(String id, final int sendcoins)
	{
		int coins = 0;
		// An empty stored balance counts as 0, so nothing can be sent until coins are saved.
		if (!CommonUtilities.getString("coins", myContext).equals("")) {
			coins = Integer.valueOf(CommonUtilities.getString("coins", myContext));
		}
		
		// The balance is checked before the dialog opens; sending exactly the whole balance is
		// allowed.
		if (coins < sendcoins)
		{
			alert.showAlertDialog(this, "", "Sorry, you don't have enough coins.", false);
		} else
		{
			Session session = Session.getActiveSession();
			Bundle params = new Bundle();
			// The message uses the stored Facebook name, efbname.
			params.putString("message", CommonUtilities.getString("efbname", myContext) + " gives you "+sendcoins+" coins.");
		    params.putString("to", id);
		    // The data field holds the coin count as a JSON string, which the receiving side reads
		    // back as the coins field in onCreate.
		    String jsonData = "{\"coins\":\"" + sendcoins + "\"}";
		    params.putString("data", jsonData);
		    
		    WebDialog requestsDialog = (new WebDialog.RequestsDialogBuilder(this, session, params))
		    		.setOnCompleteListener(new OnCompleteListener() {
		    			@Override public void onComplete(Bundle values, FacebookException error)
		    		    {
		    		        if (error != null)
		    		        {
		    		        	customToast("Request cancelled");
		    		        } else
		    		        {
		    		            final String requestId = values.getString("request");
		    		            if (requestId != null)
		    		            {
		    		            	// The balance is read again after the dialog, so changes made
		    		            	// while it was open are kept. For example, 500 stored minus a
		    		            	// 100 gift saves 400 and updates both labels.
		    		            	int coins = 0;
		    		        		if (!CommonUtilities.getString("coins", myContext).equals("")) {
		    		        			coins = Integer.valueOf(CommonUtilities.getString("coins", myContext));
		    		        		}
		    		        		// Nothing here stops the result from going below zero if the
		    		        		// stored balance fell while the dialog was open.
		    		        		coins = coins - sendcoins;
		    		        		lblUserCoins.setText(CommonUtilities.formatCurrency(String.valueOf(coins)));
		    		        		displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(coins)));
		    		        		CommonUtilities.saveString("coins", String.valueOf(coins), myContext);
		    		        		customToast("Your coins has been sent successfully");
		    		            } else
		    		            {
		    		            	customToast("Request cancelled");
		    		            }
		    		        }
		    		}})
		    		.build();
		    requestsDialog.show();
		}
	}
	
	/**
	 * Shows the bonus toast at once and credits the coins through manageWin after 2500 ms.
	 */
	private void dailyCoins(final int addcoins)
    {
		customToast("Congratulations! You've got "+addcoins+" extra coins.");
		Handler handler = new Handler();
		Runnable run = new Runnable() {
            @Override public void run() {
            	manageWin(addcoins);
            }};     
        // The delay lets the toast appear before the coin win is applied.
        handler.postDelayed(run, 2500);
    }
	
	/**
	 * @return a handler which will be used for initializing our scene
	 */
	public Handler getInitSceneHandler()
	{
		// Returns the handler created in onCreate; it is null if called before onCreate.
		return _initSceneHander;
	}
	
	/**
	 * @return a handler which will be used for updating our scene
	 */
	public Handler getUpdateSceneHandler()
	{
		// Returns the update handler created alongside the init handler in onCreate.
		return _updateSceneHander;
	}

	/**
	 * @return a runnable which will be used for initializing our scene
	 */
	public Runnable getInitSceneRunnable()
	{
		// No init runnable is supplied; scene setup happens in initScene.
		return null;
	}

	/**
	 * @return a runnable which will be used for updating our scene
	 */
	public Runnable getUpdateSceneRunnable()
	{
		// No update runnable is supplied; per-frame movement happens in updateScene.
		return null;
	}

	/**
	 * Gives the GL view a decoded overlay bitmap as its background and requests an RGBA 8888
	 * surface with a 16-bit depth buffer and a translucent format.
	 */
	@SuppressLint("NewApi") private void glSurfaceViewConfig()
	{
		// Phones decode the overlay at half width and half height (inSampleSize 2) to save memory;
		// tablets use full size.
		BitmapFactory.Options options = new BitmapFactory.Options();
        if (isTablet) {
        	options.inSampleSize = 1;
        } else {
        	options.inSampleSize = 2;
        }
	    options.inPurgeable = true;
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.feature_overlay, options);
		Drawable d = new BitmapDrawable(getResources(), bm);
		// setBackground exists only from Jelly Bean on, so older versions use the deprecated
		// setter.
		if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
			_glSurfaceView.setBackground(d);
        } else {
        	_glSurfaceView.setBackgroundDrawable(d);
        }
		// The 8-bit alpha channel lets the transparent scene background set in initScene show
		// through.
		_glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		// A translucent holder format lets content behind the surface show where the scene draws
		// nothing.
		_glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}
	
	/**
	 * Use this method to create your scene. It is called in the GUI thread. If you
	 * have an asset which takes long to initialize and/or blocks, you shouldn't use
	 * this method! This is because while this method is called our SurfaceView is
	 * blocked and we will see a black screen until this method is finished.
	 */
	public void initScene()
	{
		// some scene settings
		scene.backgroundColor().setAll(0x00000000);
		// A single light is added to the scene.
		Light light = new Light();
		scene.lights().add(light);
		
		// Both branches give 0.5, so tablets and phones use the same coin scale.
		float boxScale = 0.5f;
		if (isTablet) {
			boxScale = 0.5f;
		}
		final Random rnd = new Random();
		
		// texture the coins
		Bitmap b = Utils.makeBitmapFromResourceId(R.drawable.coin_texture);
		// The coin bitmap is registered under the id texture and then recycled, and each coin
		// refers to it through one shared TextureVo.
		Shared.textureManager().addTextureId(b, "texture", true);
		b.recycle();
		TextureVo _texture = new TextureVo("texture");
		
		// falling coins
		boxes = new HollowCylinder[NUM];
		// Starting tilts are chosen from these five angles for both the x and y axes.
		int[] ar = new int[]{0, 15, 30, -30, -15};
		// Builds NUM coins with the same texture and scale, places them at random and adds each
		// one to the scene.
		for (int i = 0; i < NUM; i++)
		{
			Object3dContainer box = new HollowCylinder(0.512f,0,0.2f,20);
			
			box.textures().add(_texture);
			box.normalsEnabled(false);
			box.vertexColorsEnabled(false);
			// All three axes get the same scale, so the coin keeps its shape.
			box.scale().y = box.scale().z = box.scale().x = boxScale;
			
			float posx;
			// Even-indexed coins start left of centre and odd ones right: even x falls in [-3, 0)
			// and odd x in (0, 3].
			if (i % 2 == 0) {
		    	posx = rnd.nextInt(3)*-1-1+rnd.nextFloat();
		    } else
		    {
		    	posx = rnd.nextInt(3)+1-rnd.nextFloat();
		    }
		    // Starting heights fall in [-2, 4), so coins begin spread over the fall range instead
		    // of all at the top.
		    float posy = (rnd.nextInt(6)-2+rnd.nextFloat());
			box.position().x = posx;
			box.position().y = posy;
			// Depth is 0 or 1 at random.
			box.position().z = rnd.nextInt(2);
			
			// Tilts are picked independently, so any of the 25 x and y combinations can occur.
			box.rotation().x = ar[rnd.nextInt(5)];
			box.rotation().y = ar[rnd.nextInt(5)];
		
			boxes[i] = box;
			scene.addChild(box);
		}
	}
	
	/**
	 * Use this method to update your scene. It is called real-time. Don't create 
	 * new objects in this method (such as Number3d,  etc) because it will 
	 * trigger the garbage collector which will make your animation laggy.
	 */
	public void updateScene()
	{
		// Each frame spins every coin 7 degrees about x and lowers it by 0.02. A coin reset to
		// height 1 takes 250 frames to drop below -4.
		Random rnd = new Random();
		for (int i = 0; i < NUM; i++)
		{
			// Requires initScene to have filled boxes; it is nulled in onDestroy.
			boxes[i].rotation().x += 7;
			boxes[i].position().y -= 0.02;
			// Below -4 a coin goes back to height 1 with a new x on its side and a new depth, so
			// the fall loops forever.
			if (boxes[i].position().y < -4)
			{
				// Respawning at 1 rather than the initial random height keeps the fall length the
				// same for every coin after its first pass.
				boxes[i].position().y = 1;
				if (i % 2 == 0) {
					boxes[i].position().x = rnd.nextInt(3)*-1-1+rnd.nextFloat();
			    } else
			    {
			    	boxes[i].position().x = rnd.nextInt(3)+1-rnd.nextFloat();
			    }
				boxes[i].position().z = rnd.nextInt(2);
			}
		}
	}

}
