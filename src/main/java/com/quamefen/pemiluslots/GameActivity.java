/*
 * Runs one slot-machine screen: five scrolling reels, 20 or 30 paylines, bets, auto spin, pop-ups
 * and ad hooks, with coins, bets, wins, spins and experience kept as strings through
 * CommonUtilities. A spin goes onClickSpin → setSpinTo, which picks each reel's middle symbol and
 * its travel → moveRow, a fast Timer that scrolls the reels on the UI thread until each has moved
 * its share → checkIfWon, which reads the 5 × 3 grid and pays lines, levels and bonuses →
 * addShowWinLines, which cycles the winning lines once a second. The reel positions row1Postion to
 * row5Postion tie these steps together: setSpinTo plans from them, onClickSpin advances them and
 * checkIfWon reads symbols from them, so they must change only in that order. Auto spin loops
 * autoSpin → onClickSpin → checkIfWon, which schedules autoSpin again; isAutoSpinStop pauses the
 * loop and resumeAutoSpin restarts it when pop-ups, ads or other screens close.
 */
package com.quamefen.pemiluslots;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Time;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.esminis.facebook.Like;
import com.nineoldandroids.view.ViewHelper;
import com.playhaven.android.view.FullScreen;
import com.quamefen.pemiluslots.utils.CommonUtilities;
import com.revmob.RevMob;
import com.revmob.RevMobParallaxMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields used here but not declared here, such as myContext, isTablet, soundOn, iCoins, iExp,
 * gameHelper and the touchListener helpers, come from CommonActivity. Most state lives in fields
 * because the timers, handlers and touch callbacks that drive a spin run at different moments and
 * must see the same values. Every TimerTask in this class only posts a Runnable through
 * runOnUiThread, so the fields are read and written on the UI thread. onClick is implemented but
 * empty; taps on the overlay act through the gesture detector instead.
 */
public class GameActivity extends CommonActivity implements View.OnClickListener {	

	/**
	 * lineButtons1 and lineButtons2 hold the 20-line layout's buttons and the four 30-line
	 * containers hold the 30-line layout's. onCreate makes only one set visible, chosen by
	 * gameLines.
	 */
	private LinearLayout lineButtons1, lineButtons2, lineButtons30_11,
			lineButtons30_21, lineButtons30_12, lineButtons30_22;
	/**
	 * One ScrollView per reel. onCreate makes each one consume every touch so the player cannot
	 * drag it; only moveRow scrolls them, through scrollBy and scrollTo.
	 */
	private ScrollView scrollSlot1, scrollSlot2, scrollSlot3, scrollSlot4,
			scrollSlot5;
	/**
	 * Each reel has two image views, slotN and slotN2, which get the same strip bitmap. moveRow
	 * jumps a reel's scroll by exactly one strip length when it reaches the top, so the view lands
	 * on identical content and the reel keeps turning.
	 */
	private ImageView slot1, slot2, slot3, slot4, slot5, slot12, slot22, slot32, slot42, slot52;
	private ImageButton buttonHome, buttonMoreGamesInside, buttonClose;
	/**
	 * disableButtons locks these for a spin and enableButtons unlocks them. buttonSpin and
	 * buttonAutoSpin stay clickable during auto spin so the player can press either to stop it.
	 */
	private ImageButton buttonLines, buttonBet, buttonMaxBet, buttonSpin;	
	private ImageButton buttonAutoSpin;
	private ImageButton buttonPayTable;
	private ImageButton buttonFreeGames;
	private ImageButton buttonFanClose;
	private Button buttonBack;

	/**
	 * optionLines, optionBet, optionMaxBet and optionWon show the current settings and the last
	 * win. spin5, spin10 and spin20 start 5, 10 or 20 auto spins. lblSpin and lblAutoSpin switch
	 * to "Stop" while auto spin runs. The two level-up labels fill the level-up pop-up.
	 */
	private TextView optionLines, optionBet, optionMaxBet, optionWon, spin5, spin10, spin20, lblSpin, lblAutoSpin, lblLevelUpLine1, lblLevelUpLine2;
	/**
	 * Share targets inside viewShare. They are clickable only while the share menu is out, as set
	 * by showShareMenu and hideShareMenu after their slide ends.
	 */
	private TextView btnShareTwitter, btnShareFacebook;	
	/**
	 * Zoomed in when three or more Bonus symbols land. removeBigWin hides it at the start of the
	 * next spin.
	 */
	private ImageView viewBonusWin;
	/**
	 * Zoomed in when a spin pays more than 49 times the bet and no bonus game starts. removeBigWin
	 * also hides it.
	 */
	private ImageView viewBigWin;

	/**
	 * The children of showWin are the line images. Each child's id is 3000 plus its line
	 * number, and each child must be an ImageView.
	 */
	private RelativeLayout viewSpins, viewPopUp, showWin, viewLevelUp, viewFan,viewShare;

	/**
	 * Pay-table overlay. btnPayTable shows it, btnBack hides it, and onCreate fills its symbol
	 * images.
	 */
	private RelativeLayout viewPayTable;

	/**
	 * Drives the reel animation and is null whenever no spin is running. moveRow starts a new
	 * timer only in that state; moveRow itself or resetTimer cancels it and sets it back to null.
	 */
	private Timer timer;

	/**
	 * Sample ids returned by SoundPool.load in onCreate and passed to play later; 0 until loaded.
	 */
	private int kSoundWon=0, kSoundJackpot=0, kSoundCoinDrop=0;

	private int kSoundFinishedSpin = 0, kSoundSpin = 0;
	/**
	 * Stream id returned when onClickSpin starts the spin sound. moveRow stops that stream when
	 * reel 5 comes to rest.
	 */
	private int kSoundSpinStream = 0;

	/**
	 * Auto spins still to run. A preset sets it to 5, 10 or 20, autoSpin lowers it by one after
	 * each spin it starts, and checkIfWon schedules the next auto spin only while it is above 0.
	 */
	private int autoSpinAmountCounter;

	/**
	 * Repeating timer that changes the default message every 4 seconds; onDestroy cancels it.
	 */
	private Timer alertControl = null;
	private Chartboost cb;
	
	/**
	 * The next auto spin, queued on handlerSpin as runSpin. Every place that schedules one first
	 * removes any pending runSpin, so at most one auto spin waits at a time.
	 */
	private Handler handlerSpin = null;
	private Runnable runSpin = null;

	/**
	 * Built in onCreate. gestureListener passes the overlay's touch events to it, so a downward
	 * fling starts a spin.
	 */
	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	// item size in pixel
	private int slotitem_wh = 70;	
	/**
	 * Timer ticks per reel position. Each tick scrolls 10 px, so multiplier × 10 must equal
	 * slotitem_wh for a reel to stop on a symbol boundary: 7 × 10 = 70 on phones and 17 × 10 = 170
	 * on tablets, and onCreate sets the two together. moveRow then scales both by display density.
	 */
	private int multiplier = 7;

	/**
	 * Symbol names used to build the pay-table view ids ("table" + name) and to find each symbol's
	 * image: lower-cased for bundled drawables, unchanged for downloaded files. onDestroy walks
	 * the same list to recycle those images.
	 */
	private String[] slotItemsTable = {"J", "7", "Diamond", "Star", "A", "Lemon", "Q", "K", "Wild", "Bonus"};

	/**
	 * While "YES" the message timer may rotate lblBonus. It is "NO" while auto spin shows its
	 * remaining count, so the timer does not overwrite that count.
	 */
	private String defaultMessages;
	/**
	 * won records whether the last spin paid any line. play is "YES" while the reels are idle and
	 * "NO" while moveRow moves them; onClickSpin charges nothing unless it is "YES", and
	 * resumeAutoSpin waits for it. gameId picks between bundled drawables and a downloaded image
	 * folder.
	 */
	private String won, play, gameId;

	/**
	 * Strings
	 */
	private String autoSpinStatus, autoSpinStatusMenu, bonusDoubleStatus, showWinStatus;

	/**
	 * Line numbers for the 20-line layout's first button row, 1 to 10 in on-screen order; the next
	 * array holds 11 to 20. Each number names a view id "line" + number.
	 */
	private String[] lineButton1 = {"4","2","8","6","1","10","7","9","3","5"};
	private String[] lineButton2 = {"14","12","18","16","11","20","17","19","13","15"};
	/**
	 * The four 30-line groups hold 8, 8, 7 and 7 numbers and together cover 1 to 30 once each,
	 * naming view ids "line30_" + number. sortLines, disableLineButtons and enableLineButtons all
	 * walk these arrays, so a button left out of them would never be dimmed, lit or locked.
	 */
	private String[] lineButton30_11 = {"4","8","6","1","10","9","3","5"};
	private String[] lineButton30_21 = {"14","12","16","11","20","27","13","15"};
	private String[] lineButton30_12 = {"2","22","24","21","7","25","23"};
	private String[] lineButton30_22 = {"18","28","30","26","17","19","29"};

	/**
	 * Created in onCreate, then released and nulled in onDestroy; every play call between the two
	 * assumes it exists.
	 */
	private SoundPool soundPool = null;

	/**
	 * Ticks each reel has moved in the current spin. setSpinTo resets them to 0 and moveRow counts
	 * them up to a per-reel target.
	 */
	private int moveRow1Counter, moveRow3Counter,moveRow5Counter;
	/**
	 * Distance each reel must travel, in reel positions times 10: setSpinTo sets them and
	 * onClickSpin divides by 10 to advance the positions. For example 26 positions are stored as
	 * 260.
	 */
	private int moveRow1Amount, moveRow3Amount, moveRow5Amount;
	private int moveRow2Counter, moveRow4Counter;
	private int moveRow2Amount, moveRow4Amount;

	/**
	 * Calls addShowWinLines once a second to cycle the winning lines. It is cancelled before each
	 * spin, before any line preview and before a new win display starts.
	 */
	private Timer showWinLines;
	/**
	 * ints
	 */
	int totalWinAmount, linesToSpin, betAmount;

	// UI Widgets
	private ImageView winBox15;
	/**
	 * The fifteen win boxes form three rows of five, reel 1 to reel 5 in each row. From the box
	 * lists in addShowWinLines, boxes 1 to 5 mark the entry one after each reel's middle symbol,
	 * boxes 6 to 10 the middle symbols, and boxes 11 to 15 the entry one before.
	 */
	private ImageView winBox10;
	private ImageView winBox9;
	private ImageView winBox5;
	private ImageView winBox4;
	private ImageView winBox14;
	private ImageView winBox3;
	private ImageView winBox13;
	private ImageView winBox2;
	private ImageView winBox12;
	private ImageView winBox1;
	private ImageView winBox11;
	private ImageView winBox7;
	private ImageView winBox6;
	private ImageView winBox8;

	/**
	 * Slide animations for the auto-spin and share panels. An animation only moves the drawing;
	 * the handlers that run after 600 ms clear it and change the layout margins so the panel
	 * really stays at its new place.
	 */
	private TranslateAnimation animAutoSpinShow, animAutoSpinHide,animShareMenuShow, animShareMenuHide;
	/**
	 * animZoom pops in the level-up and fan panels; animZoomText zooms in the big-win and bonus
	 * images.
	 */
	private Animation animZoom, animZoomText;
	
	/**
	 * Static and package-visible; it reads true from onStart until onDestroy.
	 */
	static Boolean isRunning	=	false;

	/**
	 * Gates the back key. disableButtons clears it while a spin runs and enableButtons sets it
	 * again.
	 */
	private Boolean isBackActive = true;
	/**
	 * Changes only when a show or hide slide finishes. A second show or hide call during the 600
	 * ms slide therefore passes the check again and restarts the animation.
	 */
	private Boolean isShowShareMenu = false;
	/**
	 * Boolean to stop autospin
	 */
	private Boolean isAutoSpinStop = true;
	/**
	 * True while a share is in progress. resumeAutoSpin does nothing while it is set; the share
	 * callback clears it before resuming.
	 */
	private Boolean isShareActive = false;
	/**
	 * True while an interstitial is on screen. checkIfWon skips the coin-drop screen while it is
	 * set.
	 */
	private Boolean isAdsDisplay = false;

	/**
	 * 1-based index of reel 5's middle symbol in that reel's list; the other row fields do the
	 * same for their reels. It is 0 before the first spin and 1 to 20 after, because onClickSpin
	 * adds the distance setSpinTo planned and takes 20 off once.
	 */
	private int row5Postion;

	private int row4Postion;

	private int row3Postion;

	/**
	 * finished1 to finished5 are null before the first spin. moveRow sets each to "NO" while its
	 * reel moves and to "YES" once it stops; the snap and stop sound run only on the change from
	 * "NO" to "YES".
	 */
	private String finished5;

	private int row2Postion;

	private String finished4;

	private int row1Postion;

	private String finished3;

	private String finished2;

	private String finished1;

		
	  /**
	   * Receives Chartboost callbacks. Apart from its true answers it acts in three places:
	   * showing an interstitial pauses auto spin and sets the ad flag, dismissing one clears the
	   * flag, and closing one clears the flag and resumes auto spin.
	   */
	  private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {

	        /**
	         * Called when an interstitial has been received, before it is presented on screen
	         */
	        @Override
	        public boolean shouldDisplayInterstitial(final String location) {
	        	
	        	    // Every interstitial received is shown at once.
	        	    return true;
	        }
	        
	        /**
	         * Called when an interstitial has failed to come back from the server
	         */
	        @Override
	        public void didFailToLoadInterstitial(String location) {}

	        @Override
	        public void didDismissInterstitial(String location) {
	        	// Dismissing clears the ad flag but, unlike closing, does not resume auto spin.
	        	isAdsDisplay = false;
	        }

	        /**
	         * Called after an interstitial has been closed.
	         */
	        @Override
	        public void didCloseInterstitial(String location) {
	        	isAdsDisplay = false;
	        	// didShowInterstitial paused auto spin; this restarts it when the other conditions
	        	// in resumeAutoSpin hold.
	        	resumeAutoSpin();
	        }
	            
	        /**
	         * Called after an interstitial has been clicked.
	         */
	        @Override
	        public void didClickInterstitial(String location) {
	        	
	        }

	        /**
	         * Called when an interstitial has been received and cached.
	         */
	        @Override
	        public void didCacheInterstitial(String location) {}

	        /**
	         * Called after a more apps page has been dismissed.
	         */
	        @Override
	        public void didDismissMoreApps() {
	        	
	        }

	        /**
	         * Called after a more apps page has been closed.
	         */
	        @Override
	        public void didCloseMoreApps() {
				
			}	 
	        
	       // This and the other should* callbacks all answer true, so interstitial requests,
	       // first-session interstitials, the more-apps page and its loading view are all allowed.
	       @Override
	        public boolean shouldRequestInterstitial(String location) {
	            return true;
	        }
	        @Override
	        public boolean shouldDisplayMoreApps() {
	            return true;
	        }

	        @Override
	        public boolean shouldRequestMoreApps() {
	            return true;
	        }
	        @Override
	        public boolean shouldDisplayLoadingViewForMoreApps() {
	            return true;
	        }

	        /**
	         * Called after an interstitial has been displayed on the screen.
	         */
	        @Override
	        public void didShowInterstitial(String location) {
	        	// Setting isAutoSpinStop stops checkIfWon from scheduling the next auto spin while
	        	// the ad is up, and isAdsDisplay keeps the coin-drop screen from opening on top of
	        	// it.
	        	isAutoSpinStop = true;
	        	isAdsDisplay = true;
	        	
	        }

	        @Override
	        public boolean shouldRequestInterstitialsInFirstSession () {
	      return true;
	    }
			@Override
			public void didFailToLoadUrl(String arg0) {
				
			}

			@Override
			public void didCacheMoreApps() {
				
			}

			@Override
			public void didFailToLoadMoreApps() {
				
			}

			@Override
			public void didShowMoreApps() {
				
			}

			@Override
			public void didClickMoreApps() {
				
			}

	    };	   
		

	/**
	 * Builds the screen in a fixed order: ads, layout and sizes, sounds and flags, stored
	 * settings, then views and their handlers, pay-table images, timers, animations and gestures.
	 * Stored settings must be read before the line buttons are wired, because gameLines decides
	 * which button set is used and linesToSpin may be capped.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 // Chartboost is set up with the app key and secret from CommonActivity and this screen's
		 // delegate. onStart, onStop and onDestroy pass the lifecycle on to it.
		 cb = Chartboost.sharedChartboost();
	        cb.onCreate(this, CommonActivity.CHARTBOOST_APP_KEY, CommonActivity.CHARTBOOST_APP_SECRET, chartBoostDelegate);
	        cb.startSession();
		
		// Clears the stored winner label each time the screen opens; a later win in the president
		// game stores it again.
		CommonUtilities.saveString("winner", "",  myContext);
		setContentView(R.layout.activity_game);
		// Tablets use taller reel cells. multiplier rises with slotitem_wh so that multiplier × 10
		// still equals the cell height.
		if(isTablet){slotitem_wh=170;multiplier = 17;}
		setCurtainImageView();
		animZoomText = AnimationUtils.loadAnimation(this, R.anim.zoom_text);animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
		// SoundPool(3, 3, 0) allows three streams at once on stream type 3, which is
		// AudioManager.STREAM_MUSIC. Each load returns the sample id that play takes later.
		soundPool = new SoundPool(3, 3, 0); kSoundWon = soundPool.load(myContext, R.raw.won, 1);kSoundJackpot = soundPool.load(myContext, R.raw.jackpot, 1);kSoundCoinDrop = soundPool.load(myContext, R.raw.coindrop, 1);
		// Starting state: no double bonus pending, auto-spin menu closed, auto spin off, no win
		// display, default messages on, reels idle and no win. showWinItemsCounter starts at 1
		// because addShowWinLines reads the entry at counter − 1.
		kSoundFinishedSpin = soundPool.load(myContext, R.raw.finishedspin, 1);kSoundSpin = soundPool.load(myContext, R.raw.spin, 1);  bonusDoubleStatus = "NO"; autoSpinStatusMenu = "NO";
		autoSpinStatus = "NO";  showWinStatus = "NO"; defaultMessages = "YES"; autoSpinAmountCounter = 0; play = "YES"; won  = "NO"; showWinItemsCounter = 1;
		
		// gameId and gameLines default to "slot" and "20" and are replaced by the stored values
		// when present. An empty string means nothing is stored, the test this class uses for
		// every stored setting.
		gameId = "slot"; gameLines = "20"; //default
		if(!CommonUtilities.getString("game_id", myContext).equals("")){gameId = CommonUtilities.getString("game_id", myContext);}
		if(!CommonUtilities.getString("game_lines", myContext).equals("")){gameLines = CommonUtilities.getString("game_lines", myContext);}
		// With nothing stored the screen starts with 10 lines at a bet of 1.
		if(!CommonUtilities.getString("optionLines", myContext).equals("")){linesToSpin = Integer.valueOf(CommonUtilities.getString("optionLines", myContext));}else{linesToSpin = 10;}
		if(!CommonUtilities.getString("optionBet", myContext).equals("")){betAmount = Integer.valueOf(CommonUtilities.getString("optionBet", myContext));}else{betAmount = 1;}

		buttonSound = (ImageButton) findViewById(R.id.btnSound); touchListener(buttonSound, new Callable<Void>(){public Void call(){onClickSound(); return null;}});	
	    viewCoins = (RelativeLayout) findViewById(R.id.viewCoins); buttonBuyCoinsTop = (ImageButton) findViewById(R.id.btnBuy); touchListener(buttonBuyCoinsTop, new Callable<Void>(){public Void call(){onClickBuyCoins(); return null;}});
	    buttonHome = (ImageButton) findViewById(R.id.btnHome); touchListener(buttonHome, new Callable<Void>(){public Void call(){onClickHome(); return null;}});
      
	    //SLOT WHEELS INITIALIZING + DYNAMIC IMAGE
	    scrollSlot1 = (ScrollView) findViewById(R.id.scrollslot1); Runnable slot1Setup = new Runnable() { public void run() { 
        	// Posted to the ScrollView, so it runs later on the UI thread once the view is
        	// attached. fullScroll(FOCUS_DOWN) puts the reel at its largest scroll offset, and
        	// moveRow then scrolls it by lowering scrollY.
        	scrollSlot1.fullScroll(ScrollView.FOCUS_DOWN);slot1 = (ImageView) findViewById(R.id.slot1);slot12 = (ImageView) findViewById(R.id.slot12);
        	// When the strip cannot be built for lack of memory the helper returns null, and both
        	// views get the spacer image so the reel shows empty.
        	Bitmap bm = createDynamicSlotImageWheel(0, gameId); if(bm != null){ slot1.setImageBitmap(bm); slot12.setImageBitmap(bm); }else{slot1.setImageResource(R.drawable.spacer); slot12.setImageResource(R.drawable.spacer);}}};
    	// The listener returns true for every event and so consumes it; touches never scroll a
    	// reel by hand.
    	scrollSlot1.post(slot1Setup); scrollSlot1.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll    
    	// Reels 2 to 5 repeat the same setup with wheel indexes 1 to 4, each with its own symbol
    	// order from createDynamicSlotImageWheel.
    	scrollSlot2 = (ScrollView) findViewById(R.id.scrollslot2); Runnable slot2Setup = new Runnable() { public void run() { 
        	scrollSlot2.fullScroll(ScrollView.FOCUS_DOWN);slot2 = (ImageView) findViewById(R.id.slot2);slot22 = (ImageView) findViewById(R.id.slot22);
        	Bitmap bm = createDynamicSlotImageWheel(1, gameId); if(bm != null){ slot2.setImageBitmap(bm);slot22.setImageBitmap(bm); }else{slot2.setImageResource(R.drawable.spacer); slot22.setImageResource(R.drawable.spacer);}}};
        scrollSlot2.post(slot2Setup); scrollSlot2.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll
        scrollSlot3 = (ScrollView) findViewById(R.id.scrollslot3); Runnable slot3Setup = new Runnable() { public void run() { 
        	scrollSlot3.fullScroll(ScrollView.FOCUS_DOWN);slot3 = (ImageView) findViewById(R.id.slot3);slot32 = (ImageView) findViewById(R.id.slot32);
        	Bitmap bm = createDynamicSlotImageWheel(2, gameId); if(bm != null){ slot3.setImageBitmap(bm); slot32.setImageBitmap(bm);  }else{ slot3.setImageResource(R.drawable.spacer);slot32.setImageResource(R.drawable.spacer);}}};
        scrollSlot3.post(slot3Setup); scrollSlot3.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll
        scrollSlot4 = (ScrollView) findViewById(R.id.scrollslot4); Runnable slot4Setup = new Runnable() { public void run() { 
        	scrollSlot4.fullScroll(ScrollView.FOCUS_DOWN);slot4 = (ImageView) findViewById(R.id.slot4);slot42 = (ImageView) findViewById(R.id.slot42);
        	Bitmap bm = createDynamicSlotImageWheel(3, gameId); if(bm != null){ slot4.setImageBitmap(bm); slot42.setImageBitmap(bm); }else{ slot4.setImageResource(R.drawable.spacer); slot42.setImageResource(R.drawable.spacer);}
        }};scrollSlot4.post(slot4Setup); scrollSlot4.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll
        scrollSlot5 = (ScrollView) findViewById(R.id.scrollslot5); Runnable slot5Setup = new Runnable() { public void run() { 
        	scrollSlot5.fullScroll(ScrollView.FOCUS_DOWN); slot5 = (ImageView) findViewById(R.id.slot5);
        	Bitmap bm = createDynamicSlotImageWheel(4, gameId);
        	slot52 = (ImageView) findViewById(R.id.slot52);
        	if(bm != null){ slot5.setImageBitmap(bm); slot52.setImageBitmap(bm); }else{ slot5.setImageResource(R.drawable.spacer); slot52.setImageResource(R.drawable.spacer);}}}; scrollSlot5.post(slot5Setup); 
        	scrollSlot5.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll
        
  	   //SPIN BUTTON INITIALIZING
      buttonSpin = (ImageButton) findViewById(R.id.btnSpin); touchListener(buttonSpin, new Callable<Void>(){public Void call(){
      	  // While auto spin runs, the Spin button stops it: buttons come back, the remaining count
      	  // is cleared and both labels reset. Otherwise, until the player has closed the fan
      	  // pop-up (efblike "YES"), a draw of 6 from nextInt(8), one chance in eight, shows that
      	  // pop-up instead of spinning; any other draw spins.
      	  if(autoSpinStatus.equals("YES")){enableButtons(); autoSpinStatus = "NO"; isAutoSpinStop = true; autoSpinAmountCounter = 0; lblAutoSpin.setText("Auto Spin");  lblSpin.setText("Spin!");
      	  }else{ Random rnd = new Random(); if(!CommonUtilities.getString("efblike", myContext).equals("YES")  && rnd.nextInt(8) == 6){ showBecomeAFan();}else{ onClickSpin();   }} return null;}});
      
      //VIEW BUTTONS INITIALIZING
      viewButtons = (RelativeLayout) findViewById(R.id.viewButtons); 
      // Max Bet stores all lines and spins at once; see onClickMaxBet.
      buttonMaxBet = (ImageButton) findViewById(R.id.btnMaxBet); touchListener(buttonMaxBet, new Callable<Void>(){public Void call(){onClickMaxBet(); return null;}});
      buttonBet = (ImageButton) findViewById(R.id.btnBet); touchListener(buttonBet, new Callable<Void>(){public Void call(){onClickBet(); return null;}});
      buttonMoreGamesInside = (ImageButton) findViewById(R.id.btnMoreGames); touchListener(buttonMoreGamesInside, new Callable<Void>(){public Void call(){onClickMoreGames(); return null;}});
      buttonFreeGames = (ImageButton) findViewById(R.id.btnFreeGames); touchListener(buttonFreeGames, new Callable<Void>(){public Void call(){onClickFreeGames(); return null;}});  
      // Starts unclickable; onClickFreeCasino also locks it again after each launch.
      buttonFreeCasino = (ImageButton) findViewById(R.id.btnFreeCasino); touchListener(buttonFreeCasino, new Callable<Void>(){public Void call(){onClickFreeCasino(); return null;}}); buttonFreeCasino.setClickable(false);
      
      //LINE BUTTONS INITIALIZING
      lineButtons1 = (LinearLayout) findViewById(R.id.lineButtons1); lineButtons2 = (LinearLayout) findViewById(R.id.lineButtons2);
      // All six line containers are looked up, but only the set matching gameLines is made visible
      // and wired.
      lineButtons30_11 = (LinearLayout) findViewById(R.id.lineButtons30_11); lineButtons30_12 = (LinearLayout) findViewById(R.id.lineButtons30_12); lineButtons30_21 = (LinearLayout) findViewById(R.id.lineButtons30_21); lineButtons30_22 = (LinearLayout) findViewById(R.id.lineButtons30_22);
      
      // 30-line layout: the four groups are wired the same way, each button passing its own number
      // to onClickLine.
      if(Integer.valueOf(gameLines)==30){     
    	  lineButtons30_11.setVisibility(lineButtons30_11.VISIBLE); lineButtons30_12.setVisibility(lineButtons30_12.VISIBLE); lineButtons30_21.setVisibility(lineButtons30_21.VISIBLE); lineButtons30_22.setVisibility(lineButtons30_22.VISIBLE);      	  
    	  for(final String line : lineButton30_11){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}
    	  for(final String line : lineButton30_12){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}
    	  for(final String line : lineButton30_21){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}
    	  for(final String line : lineButton30_22){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}

        }else{ if(linesToSpin > 20){linesToSpin = 20;} //max lines fix   
    		// 20-line layout. The statement just before caps a stored count above 20, so a stored
    		// 25 becomes 20. Buttons 1 to 10 and 11 to 20 are wired from lineButton1 and
    		// lineButton2.
    		lineButtons1.setVisibility(lineButtons1.VISIBLE); lineButtons2.setVisibility(lineButtons2.VISIBLE);
        	for(final String line : lineButton1){ final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line" + line, "id", getPackageName())); 
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}}); }
        	for(final String line : lineButton2){ final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line" + line, "id", getPackageName())); 
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}}); }   
        }
      // The Lines button steps the line count; see onClickLines.
      buttonLines = (ImageButton) findViewById(R.id.btnLines); touchListener(buttonLines, new Callable<Void>(){public Void call(){onClickLines(); return null;}});
      
      //SHARE BUTTONS INITIALIZING
      viewShare = (RelativeLayout) findViewById(R.id.viewShare);
      btnShareTwitter = (TextView) findViewById(R.id.btnShareTwitter);
      // isShareActive and isAutoSpinStop hold auto spin until the share finishes, and the share
      // menu slides away first. The callback clears isShareActive, resumes auto spin and credits a
      // tenth of the last win, rounded down: a win of 257 gives 25 coins.
      touchListener2(btnShareTwitter, new Callable<Void>(){public Void call(){ isShareActive = true; isAutoSpinStop = true; hideShareMenu();
      publishTwitter("I just won " + CommonUtilities.formatCurrency((String.valueOf(totalWinAmount))) + " coins from " + APP_NAME + " game. Come play also! " + kAppStoreUrl, new Callable<Void>(){public Void call(){isShareActive = false; resumeAutoSpin();
 			 customToast("Congratulations! You've got " + (int)Math.floor(totalWinAmount * 0.1) + " extra coins.");
 			manageWin( (int)Math.floor(totalWinAmount * 0.1) ); return null;}}); return null;}});           
    	// The Facebook button follows the same flow: the same pause, a message without the store
    	// link, and the same tenth-of-the-win reward through manageWin.
    	btnShareFacebook = (TextView) findViewById(R.id.btnShareFacebook);
    	touchListener2(btnShareFacebook, new Callable<Void>(){public Void call(){isShareActive = true; isAutoSpinStop = true; hideShareMenu();
        publishFacebook("I just won " + CommonUtilities.formatCurrency(String.valueOf(totalWinAmount)) + " coins from " + APP_NAME + " game. Come play also!",myContext, new Callable<Void>(){public Void call(){isShareActive = false; resumeAutoSpin();
        customToast("Congratulations! You've got " + (int)Math.floor(totalWinAmount * 0.1) + " extra coins.");
        manageWin((int)Math.floor(totalWinAmount * 0.1)); return null;}});
        return null;}});
    	
    	//SPINTEXTS INITIALIZING
       lblSpin = (TextView) findViewById(R.id.lblSpin);
       lblAutoSpin = (TextView) findViewById(R.id.lblAutoSpin);
       viewSpins = (RelativeLayout) findViewById(R.id.viewSpins);
       
       //AUTOGAME BUTTONS INITIALIZING
       buttonAutoSpin = (ImageButton) findViewById(R.id.btnAutoSpin); touchListener(buttonAutoSpin, new Callable<Void>(){public Void call(){
     	  // While auto spin runs this button stops it, like the Spin button; otherwise it opens or
     	  // closes the preset menu.
     	  if(autoSpinStatus.equals("YES")){enableButtons(); autoSpinStatus = "NO"; isAutoSpinStop = true; autoSpinAmountCounter = 0; lblAutoSpin.setText("Auto Spin"); lblSpin.setText("Spin!");
     	  }else{onClickAutoSpin(); } return null;}
     	  });
        // Each preset clears the stop flag, sets the count, marks auto spin on and starts the
        // first spin at once through autoSpin; the labels then read "Stop".
        spin5 = (TextView) findViewById(R.id.spin5); touchListener2(spin5, new Callable<Void>(){public Void call(){isAutoSpinStop = false; autoSpinAmountCounter = 5; autoSpinStatus = "YES"; autoSpin(); lblAutoSpin.setText("Stop"); lblSpin.setText("Stop");  return null;}});
        spin10 = (TextView) findViewById(R.id.spin10); touchListener2(spin10, new Callable<Void>(){public Void call(){isAutoSpinStop = false; autoSpinAmountCounter = 10; autoSpinStatus = "YES"; autoSpin(); lblAutoSpin.setText("Stop"); lblSpin.setText("Stop"); return null;}});
        spin20 = (TextView) findViewById(R.id.spin20); touchListener2(spin20, new Callable<Void>(){public Void call(){isAutoSpinStop = false; autoSpinAmountCounter = 20; autoSpinStatus = "YES"; autoSpin(); lblAutoSpin.setText("Stop"); lblSpin.setText("Stop");  return null;}});
        // The presets start unclickable; onClickAutoSpin enables them when the auto spin menu
        // opens.
        spin5.setClickable(false); spin10.setClickable(false); spin20.setClickable(false);
      
      //PAYTABLE INITIALIZING
        viewPayTable = (RelativeLayout) findViewById(R.id.viewPayTable);
        // The pay table only becomes visible; its images were set up further down in onCreate.
        buttonPayTable = (ImageButton) findViewById(R.id.btnPayTable); touchListener(buttonPayTable, new Callable<Void>(){public Void call(){
        viewPayTable.setVisibility(viewPayTable.VISIBLE); return null;}});
        
        // Any exception while hiding the pay table is caught and ignored.
        buttonBack = (Button) findViewById(R.id.btnBack); buttonBack.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View view) {
        try{viewPayTable.setVisibility(viewPayTable.INVISIBLE); } catch(Exception e){}}});
        
        //TEXTVIEWS INITIALIZING
        lblBonus = (TextView)findViewById(R.id.lblBonus);
        optionLines = (TextView)findViewById(R.id.lblLinesValue);
	    optionMaxBet = (TextView)findViewById(R.id.lblMaxBetValue);
	    optionBet = (TextView)findViewById(R.id.lblBetValue);
	    optionWon = (TextView)findViewById(R.id.lblWonValue);
	    
	    optionXP = (TextView)findViewById(R.id.textExp);
	    displayCoins = (TextView)findViewById(R.id.textCoins);
	    optionLvl = (TextView)findViewById(R.id.textLvl);
	    imageLevel = (ImageView)findViewById(R.id.imageLevel);
        optionLines.setText(String.valueOf(linesToSpin));
        // The level label must hold returnLevel(iExp) here, because checkIfWon compares it with
        // the level for the new experience to detect a level-up.
        optionBet.setText(String.valueOf(betAmount));  optionLvl.setText(String.valueOf(returnLevel(iExp))); optionXP.setText(String.valueOf(iExp)); optionWon.setText("0");
        displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(iCoins)));
        
        //WIN BOX INITIALIZING
        winBox1 = (ImageView) findViewById(R.id.winBox1); winBox2 = (ImageView) findViewById(R.id.winBox2); winBox3 = (ImageView) findViewById(R.id.winBox3);
        winBox4 = (ImageView) findViewById(R.id.winBox4); winBox5 = (ImageView) findViewById(R.id.winBox5); winBox6 = (ImageView) findViewById(R.id.winBox6);
        winBox7 = (ImageView) findViewById(R.id.winBox7); winBox8 = (ImageView) findViewById(R.id.winBox8); winBox9 = (ImageView) findViewById(R.id.winBox9);
        winBox10 = (ImageView) findViewById(R.id.winBox10); winBox11 = (ImageView) findViewById(R.id.winBox11); winBox12 = (ImageView) findViewById(R.id.winBox12);
        winBox13 = (ImageView) findViewById(R.id.winBox13); winBox14 = (ImageView) findViewById(R.id.winBox14); winBox15 = (ImageView) findViewById(R.id.winBox15);
        
        //VIEWS INITIALIZING
        showWin = (RelativeLayout) findViewById(R.id.showWin); showWinData = new ArrayList<String>();  
        viewPopUp = (RelativeLayout)findViewById(R.id.viewPopUp);viewLevelUp = (RelativeLayout)findViewById(R.id.viewLevelUp);viewFan = (RelativeLayout)findViewById(R.id.viewFan);
        // All pop-ups start hidden. viewPopUp is the shared backdrop that the level-up and fan
        // panels show on.
        viewPopUp.setVisibility(viewPopUp.INVISIBLE);viewLevelUp.setVisibility(viewLevelUp.INVISIBLE);viewFan.setVisibility(viewFan.INVISIBLE);
        lblLevelUpLine1 = (TextView) findViewById(R.id.lblLevelUpLine1); lblLevelUpLine2 = (TextView) findViewById(R.id.lblLevelUpLine2);
        
        //POPUP CLOSE BUTTONS INITIALIZING
        buttonClose = (ImageButton) findViewById(R.id.btnClose); touchListener(buttonClose, new Callable<Void>(){public Void call(){
	      // Closes the level-up pop-up and restarts auto spin, which the level-up paused.
	      viewPopUp.setVisibility(viewPopUp.INVISIBLE);viewLevelUp.setVisibility(viewLevelUp.INVISIBLE); 
	      resumeAutoSpin(); return null;}});
        buttonFanClose = (ImageButton) findViewById(R.id.btnFanClose); touchListener(buttonFanClose, new Callable<Void>(){public Void call(){
      	// Closing the fan pop-up stores efblike as "YES", so the Spin button never shows it again.
      	CommonUtilities.saveString("efblike",   "YES", myContext);
      	viewPopUp.setVisibility(viewPopUp.INVISIBLE);viewFan.setVisibility(viewFan.INVISIBLE);   
      	return null;}});
          
        //FACEBOOK WVLIKE INITIALIZING
      ((Like) findViewById(R.id.wvLike)).setApplicationKey(getResources().getString(R.string.app_id)).
          setUriToLike(kFacebookLikeURL).setCallback(new Callable<Void>(){ public Void call(){
      	  // The like callback credits BONUS_LIKES_COINS through manageWin and shows a toast with
      	  // the amount.
      	  customToast("Congratulations! You've got " + BONUS_LIKES_COINS + " extra coins.");
      		 manageWin(Integer.valueOf(BONUS_LIKES_COINS)); return null; }} ).load();
      //BIG WIN BACKGROUND IMAGEVIEW, BONUS GAME BACKGROUND IMAGEVIEW
        viewBigWin = (ImageView) findViewById(R.id.viewBigWin); viewBigWin.setDrawingCacheEnabled(true);
        viewBonusWin = (ImageView) findViewById(R.id.viewBonusWin); viewBonusWin.setDrawingCacheEnabled(true);
        
        // inSampleSize 2 decodes the pay-table images at half width and height, a quarter of the
        // pixels. ARGB_8888 keeps full colour, and inPurgeable lets the platform reclaim the
        // pixels on older versions.
        BitmapFactory.Options options = new BitmapFactory.Options();options.inPreferredConfig = Bitmap.Config.ARGB_8888; options.inSampleSize = 2;options.inPurgeable = true;
        Bitmap bitmap;ImageView slotImage; //get images for the paytable
        // Only president, slot and horse have bundled drawables named <gameId>_item_<symbol in
        // lower case>. Any other gameId reads <gameId>.bundle/item_<Symbol>@2x.png from the app's
        // files directory. createDynamicSlotImageWheel splits the same way.
        if(gameId.equals("president") || gameId.equals("slot") || gameId.equals("horse")){
        for(String item : slotItemsTable) {slotImage = (ImageView) findViewById(getResources().getIdentifier("table" + item, "id", getPackageName()));
            bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(gameId+"_item_"+item.toLowerCase(Locale.getDefault()), "drawable", getPackageName()),options); slotImage.setImageBitmap(bitmap);} 
        }else{
        // Downloaded images sit under the app's private files directory, in one folder per game.
        String docpath = new ContextWrapper(myContext).getFilesDir().getAbsolutePath();
        for(String item : slotItemsTable) {slotImage = (ImageView) findViewById(getResources().getIdentifier("table" + item, "id", getPackageName()));
        bitmap = BitmapFactory.decodeFile(docpath + "/"+gameId+".bundle/item_"+item+"@2x.png", options); slotImage.setImageBitmap(bitmap);}
        }
        
      //Start a Timer that rotates the default message
      alertControl = new Timer(); 
      // The TimerTask runs on the timer's own thread, so it only builds a Runnable and hands it to
      // runOnUiThread, where the label changes. The first run is at 0 ms, then one every 4000 ms.
      alertControl.schedule(new TimerTask(){ @Override public void run() { Runnable run = new Runnable(){ public void run() {
      // Picks one of five messages with equal chance. While defaultMessages is "NO", during auto
      // spin, the label keeps its remaining-spins text.
      Random rnd = new Random(); String[] defaultMsg = {LABEL_TAPPLAY,"3 'Bonus' for Bonus Game","Wild plays anything!","Bet More, Win More!","Play more lines, win more!"}; int random = rnd.nextInt(defaultMsg.length);
      if(defaultMessages.equals("YES")){lblBonus.setText(defaultMsg[random]);}
      }};runOnUiThread(run);}}, 0, 4000); //trigger every 4 seconds
      // Lights the line buttons up to linesToSpin and refreshes the max bet, then draws the level
      // bar.
      sortLines(linesToSpin, false); sortLevelBar(); //Display Player's Level
      
      //Share menu animations
      if(isTablet){animShareMenuShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-114, myContext));}else{animShareMenuShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-50, myContext));}
      // The share panel slides 114 on tablets or 50 on phones over 600 ms, with the amounts passed
      // through CommonUtilities.toDip. The hide animation below moves back by the same amount.
      animShareMenuShow.setDuration(600);   
	        
	      if(isTablet){animShareMenuHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(114, myContext));}else{animShareMenuHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(50, myContext));}
	      animShareMenuHide.setDuration(600); 
      
        // The auto-spin panel slides 173 on tablets or 76 on phones, again 600 ms each way.
        if(isTablet){animAutoSpinShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-173, myContext));}else{animAutoSpinShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-76, myContext));}
        animAutoSpinShow.setDuration(600); 
        if(isTablet){animAutoSpinHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(173, myContext));}else{animAutoSpinHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(76, myContext));}
        animAutoSpinHide.setDuration(600);
        
      //GestureListener for Slot Items
      gestureDetector = new GestureDetector(myContext, new MyGestureDetector()); gestureListener = new View.OnTouchListener() {public boolean onTouch(View v, MotionEvent event) {return gestureDetector.onTouchEvent(event);}};   
  
      // The overlay gets both a click listener (this activity, whose onClick is empty) and a touch
      // listener that feeds the gesture detector; only the fling in MyGestureDetector acts.
      findViewById(R.id.gameOverlay).setOnClickListener(this);
      findViewById(R.id.gameOverlay).setOnTouchListener(gestureListener); 
      
	}

    /**
     * Only forwards to the parent class.
     */
    @Override
    public void onActivityResult ( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens Chartboost's more-apps page; the delegate allows it by answering true to
     * shouldDisplayMoreApps.
     */
    private void onClickMoreGames() {
        cb.showMoreApps();
    }

    /**
     * Starts a RevMob session on each press and shows a full-screen ad. The 5-second timeout is
     * set before the request, and the parallax mode is set after it.
     */
    private void onClickFreeGames() {
        final RevMob revmob = RevMob.start(this);
        revmob.setTimeoutInSeconds(5);
        revmob.showFullscreen(this);
        revmob.setParallaxMode(RevMobParallaxMode.DEFAULT);
    }

    /**
     * Does nothing until ph_placement exists. When it does, the placement's full-screen view opens
     * with no flags, the button is locked, and the placement is preloaded again for the next time.
     */
    private void onClickFreeCasino() {
        if (ph_placement != null) {
            /** Launch the full-screen content view of the unit */
            startActivity(FullScreen.createIntent(myContext, ph_placement, /** no flags*/0));
            buttonFreeCasino.setClickable(false);

            /** Content is loading now. */
            ph_placement.preload(myContext);
        }
    }

    /**
     * Previews one payline. It stops any running win display, clears the overlay, makes that line
     * number the line count with only its button lit, and adds the line's image. Tapping 14 in a
     * 20-line game sets 14 lines and shows drawable line14; in a 30-line game it shows line30_14.
     */
    private void onClickLine(String line) {
        if (showWinStatus.equals("YES")) {
            if(showWinLines!=null) {
                showWinLines.cancel();
                showWinLines = null;
            }
            showWinStatus = "NO";
        }
        // Recycles and removes whatever overlay images are showing, so only the new preview
        // remains.
        removeShowWinLines();
        // isSingle true lights only this button, but linesToSpin and the stored count still become
        // this line number.
        sortLines(Integer.valueOf(line),true);

        String bundleName = "line";
        if(Integer.valueOf(gameLines)==30) {
            bundleName = "line30_";
        }
        Bitmap bitmapLines;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inPurgeable = true;
        // Decoded at full size from the drawable named by the line number.
        bitmapLines = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(bundleName + line, "drawable", getPackageName()), options);

        ImageView imgView = new ImageView(myContext);
        imgView.setImageBitmap(bitmapLines);
        imgView.setScaleType(ImageView.ScaleType.MATRIX);
        // The image gets no id, so addShowWinLines never matches it; it stays until the next
        // removeShowWinLines.
        showWin.addView(imgView);
    }

    /**
     * Steps the line count by one, wrapping from gameLines back to 1, and shows the combined image
     * for that many lines (bundle_<n>, or bundle_30_<n> in a 30-line game).
     */
    private void onClickLines() {
        removeShowWinLines();
        if (showWinStatus.equals("YES")) {
            if(showWinLines!=null) {
        	showWinLines.cancel();
                showWinLines = null;
            }
            showWinStatus = "NO";
        }
        int optionLinesVal = 1;
        if (!CommonUtilities.getString("optionLines",myContext).equals(""))
        	optionLinesVal = Integer.valueOf(CommonUtilities.getString("optionLines",myContext));
            // Despite the indentation, this comparison runs whether or not a count was stored.
            // With no stored value the count starts at 1 and is then raised to 2, unless gameLines
            // is 1.
            if (optionLinesVal == Integer.valueOf(gameLines)) {
                optionLinesVal = 1;
            } else {
                optionLinesVal = optionLinesVal + 1;
            }
        // In a 20-line game a stored 20 wraps to 1 and a stored 7 becomes 8. sortLines then stores
        // the new count and refreshes the max bet.
        sortLines(optionLinesVal, false);

        String bundleName = "bundle_";
        if(Integer.valueOf(gameLines)==30) {
            bundleName = "bundle_30_";
        }
        Bitmap bitmapLines;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inPurgeable = true;
        // Loads bundle_8 for 8 lines, or bundle_30_8 in a 30-line game.
        bitmapLines = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(bundleName + optionLinesVal, "drawable", getPackageName()), options);

        ImageView imgView = new ImageView(myContext);
        imgView.setImageBitmap(bitmapLines);
        imgView.setScaleType(ImageView.ScaleType.MATRIX);
        showWin.addView(imgView);
    }

    /**
     * Steps the stored bet through 1, 2, 5, 10, 25, 50 and back to 1, then shows and stores it and
     * refreshes the max bet. betAmount is read back from storage so the field and the stored value
     * agree.
     */
    private void onClickBet() {
        int optionBetVal = 1;
        if (!CommonUtilities.getString("optionBet",myContext).equals(""))
        	optionBetVal = Integer.valueOf(CommonUtilities.getString("optionBet",myContext));
        // A stored value outside those six steps leaves nextBet at 0, and 0 is what gets stored.
        int nextBet = 0;
        if (optionBetVal == 1) {
            nextBet = 2;
        } else if (optionBetVal == 2) {
            nextBet = 5;
        }else if (optionBetVal == 5) {
            nextBet = 10;
        }else if (optionBetVal == 10) {
            nextBet = 25;
        }else if (optionBetVal == 25) {
            nextBet = 50;
        }else if (optionBetVal == 50) {
            nextBet = 1;
        }
        optionBet.setText(String.valueOf(nextBet));
        CommonUtilities.saveString("optionBet",String.valueOf(nextBet),myContext);
        betAmount = Integer.valueOf(CommonUtilities.getString("optionBet",myContext));

        // The max bet label becomes lines × bet; 20 lines at a new bet of 25 show 500.
        calBet();
    }

    /**
     * Stores gameLines as the line count and spins. onClickSpin reads that stored value and lights
     * every line before charging. The bet is unchanged, so a 30-line game at bet 2 costs 60 coins.
     */
    private void onClickMaxBet() {
        CommonUtilities.saveString("optionLines",gameLines,myContext);
        onClickSpin();
    }

    /**
     * Detaches the Chartboost delegate so ad callbacks stop reaching this screen, opens the main
     * screen with a downward slide, and finishes this one.
     */
    private void onClickHome() {
        cb.setDelegate(null);
        Intent gameIntent = new Intent(myContext,MainActivity.class);
        startActivity(gameIntent);
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        finish();
    }

    /**
     * Starts the reel animation unless one is running. A Timer fires every 4 ms (2 ms on tablets),
     * and each tick posts one UI-thread step that moves every unfinished reel 10 px and stops the
     * reels that reached their tick count. Reel 1 travels its planned distance, and reels 2 to 5
     * travel 20, 40, 60 and 80 positions more. A strip is 20 positions long, so each extra 20 is a
     * whole turn and every reel still lands on its planned symbol.
     */
    private void moveRow() {
        // Guards against a second timer: calling again while the reels move does nothing.
        if(timer==null) {
            long tm = 4;
            if (isTablet) {
                tm = 2;
            }
            timer = new Timer();
            // schedule(task, 0, tm) runs first at once, then repeats with tm ms between runs.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer thread, so all scrolling is posted to the UI
                    // thread.
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            // Display density; the cell height and the tick counts are both
                            // multiplied by it.
                            float scale = getResources().getDisplayMetrics().density;

                            int count1;
                            // Reel 1's tick target is moveRow1Amount × multiplier / 10, scaled and
                            // rounded up. On a phone at density 1, 26 positions (amount 260) give
                            // 182 ticks of 10 px, 1820 px, which is 26 cells of 70. At density
                            // 1.5, 3 positions give ceil(21 × 1.5) = 32 ticks, 320 px against 315
                            // for three 105 px cells, and the snap below removes the extra 5 px.
                            count1 = moveRow1Amount * multiplier / 10;
                            count1 = (int) Math.ceil(count1 * scale);
                            // Target reached. On the first tick here, while finished1 is still
                            // "NO", the reel is snapped and the stop sound plays; later ticks only
                            // keep it at "YES" while the other reels finish.
                            if (moveRow1Counter == count1) {
                                if(finished1.equals("NO")) {
                                    // A scrollY that is not a whole number of cells is rounded to
                                    // the nearest cell: with 105 px cells, 1265 becomes 12 × 105 =
                                    // 1260.
                                    if (((scrollSlot1.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot1.scrollTo(scrollSlot1.getScrollX(), (int) (Math.round(scrollSlot1.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    // The stop sound plays once per reel, and only while soundOn
                                    // is "YES".
                                    if (soundOn.equals("YES"))
                                        soundPool.play(kSoundFinishedSpin, 0.6f, 0.6f, 1, 0, 1.0f);
                                }

                                finished1 = "YES";
                            } else {
                                // Still moving: one more tick, play stays "NO" so Spin presses
                                // charge nothing, and the reel scrolls 10 px toward the top.
                                moveRow1Counter++;
                                play = "NO";
                                finished1 = "NO";
                                scrollSlot1.scrollBy(0, -10);
                                // ScrollView clamps scrolling at 0, so reaching the top shows up
                                // as exactly 0 here. The scroll then jumps forward one strip (20
                                // cells, 1400 px on a phone at density 1) onto identical content.
                                if (scrollSlot1.getScrollY() == 0) {
                                    scrollSlot1.scrollBy(0, (int) Math.floor(slotitem_wh * 20* scale));
                                }
                            }
                            int count2;
                            // Reel 2 travels 20 positions more than planned: amount 80 (8
                            // positions) gives (8 + 20) × 7 = 196 ticks at density 1. Dividing by
                            // 10 first is exact because every amount is a multiple of 10.
                            count2 = (moveRow2Amount / 10 + 20) * multiplier;
                            count2 = (int) Math.ceil(count2 * scale);
                            if (moveRow2Counter == count2) {
                                if(finished2.equals("NO")) {
                                    if (((scrollSlot2.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot2.scrollTo(scrollSlot2.getScrollX(), (int) (Math.round(scrollSlot2.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    if (soundOn.equals("YES"))
                                        soundPool.play(kSoundFinishedSpin, 0.6f, 0.6f, 1, 0, 1.0f);
                                }

                                finished2 = "YES";
                            } else {
                                moveRow2Counter++;
                                play = "NO";
                                finished2 = "NO";
                                scrollSlot2.scrollBy(0, -10);
                                if (scrollSlot2.getScrollY() == 0) {
                                    scrollSlot2.scrollBy(0, (int) Math.floor(slotitem_wh * 20* scale));
                                }
                            }

                            int count;
                            // Reel 3 adds 40 positions, two whole turns, so it normally stops
                            // after reel 2.
                            count = (moveRow3Amount / 10 + 40) * multiplier;
                            count = (int) Math.ceil(count * scale);
                            if (moveRow3Counter == count) {
                                if(finished3.equals("NO")) {
                                    if (((scrollSlot3.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot3.scrollTo(scrollSlot3.getScrollX(), (int) (Math.round(scrollSlot3.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    if (soundOn.equals("YES"))
                                        soundPool.play(kSoundFinishedSpin, 0.6f, 0.6f, 1, 0, 1.0f);
                                }

                                finished3 = "YES";
                            } else {
                                moveRow3Counter++;
                                play = "NO";
                                finished3 = "NO";
                                scrollSlot3.scrollBy(0, -10);
                                if (scrollSlot3.getScrollY() == 0) {
                                    scrollSlot3.scrollBy(0, (int) Math.floor(slotitem_wh * 20* scale));
                                }
                            }

                            int count4;
                            // Reel 4 adds 60 positions.
                            count4 = (moveRow4Amount / 10 + 60) * multiplier;
                            count4 = (int) Math.ceil(count4 * scale);
                            if (moveRow4Counter == count4) {
                                if(finished4.equals("NO")) {
                                    if (((scrollSlot4.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot4.scrollTo(scrollSlot4.getScrollX(), (int) (Math.round(scrollSlot4.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    if (soundOn.equals("YES"))
                                    soundPool.play(kSoundFinishedSpin, 0.6f, 0.6f, 1, 0, 1.0f);
                                }

                                finished4 = "YES";
                            } else {
                                moveRow4Counter++;
                                play = "NO";
                                finished4 = "NO";
                                scrollSlot4.scrollBy(0, -10);
                                if (scrollSlot4.getScrollY() == 0) {
                                    scrollSlot4.scrollBy(0, (int) Math.floor(slotitem_wh * 20* scale));
                                }
                            }

                            // Reel 5 adds 80 positions. Its stop also ends the spin sound stream
                            // started in onClickSpin.
                            count =(moveRow5Amount / 10 + 80) * multiplier;
                            count = (int) Math.ceil(count * scale);
                            if (moveRow5Counter == count) {
                                if(finished5.equals("NO")) {
                                    if (((scrollSlot5.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot5.scrollTo(scrollSlot5.getScrollX(), (int) (Math.round(scrollSlot5.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    if (soundOn.equals("YES")) {
                                        soundPool.stop(kSoundSpinStream);
                                        soundPool.play(kSoundFinishedSpin, 0.6f, 0.6f, 1, 0, 1.0f);
                                    }
                                }
                                finished5 = "YES";
                            } else {
                                moveRow5Counter++;
                                play = "NO";
                                finished5 = "NO";
                                scrollSlot5.scrollBy(0, -10);
                                if (scrollSlot5.getScrollY() == 0) {
                                    scrollSlot5.scrollBy(0, (int) Math.floor(slotitem_wh * 20* scale));
                                }
                            }

                            // Only when all five have stopped: the timer is cancelled and nulled
                            // so moveRow can start again, play returns to "YES", and the result is
                            // read 100 ms later. Ticks already queued by the timer still run
                            // afterwards, and the timer != null test keeps them from calling
                            // checkIfWon a second time.
                            if ((finished1.equals("YES") && (finished2.equals("YES") && (finished3.equals("YES") && (finished4.equals("YES") && (finished5.equals("YES")))))) && timer != null) {
                                timer.cancel();
                                timer = null;
                                play = "YES";

                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkIfWon();
                                    }
                                }, 100);
                            }
                        }
                    };
                    runOnUiThread(run);
                }
            }, 0l, tm);
        }
    }

    /**
     * Does nothing unless the menu is out. It starts the slide down and, after the 600 ms it
     * takes, clears the animation, sets the bottom margin to 26 on tablets and phones alike, and
     * locks both share buttons; isShowShareMenu turns false only then.
     */
    private void hideShareMenu() {
        if (isShowShareMenu) {
            // The animation only moves the drawing; the margin change in the delayed step makes
            // the new position real.
            viewShare.startAnimation(animShareMenuHide);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowShareMenu = false;
                    viewShare.clearAnimation();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewShare.getLayoutParams();
                    if (isTablet) {
                        params.setMargins(
                                params.leftMargin,
                                0,
                                0,
                                CommonUtilities.toDip(26, myContext));
                    } else {
                        params.setMargins(
                                params.leftMargin,
                                0,
                                0,
                                CommonUtilities.toDip(26, myContext));
                    }
                    viewShare.setLayoutParams(params);
                    btnShareFacebook.setClickable(false);
                    btnShareTwitter.setClickable(false);
                }
            }, 600);
        }
    }

    /**
     * Mirrors hideShareMenu: slides the menu up, then after 600 ms fixes it there with a bottom
     * margin of 140 on tablets or 76 on phones, unlocks both share buttons and marks the menu as
     * out. checkIfWon calls it for a big win.
     */
    private void showShareMenu() {
        if (!isShowShareMenu) {
            viewShare.startAnimation(animShareMenuShow);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowShareMenu = true;
                    viewShare.clearAnimation();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewShare.getLayoutParams();
                    if (isTablet) {
                        params.setMargins(
                                params.leftMargin,
                                0,
                                0,
                                CommonUtilities.toDip(140, myContext));
                    } else {
                        params.setMargins(
                                params.leftMargin,
                                0,
                                0,
                                CommonUtilities.toDip(76, myContext));
                    }
                    viewShare.setLayoutParams(params);
                    btnShareTwitter.setClickable(true);
                    btnShareFacebook.setClickable(true);
                }
            }, 600);
        }
    }

    /**
     * Toggles the preset menu, using autoSpinStatusMenu as the current state. Opening slides it up
     * and, after 600 ms, sets its bottom margin to 145 (tablet) or 46 (phone), unlocks the 5, 10
     * and 20 presets and relabels the button "Close". Closing reverses this with margins of −28 or
     * −30. The flag flips only when the slide finishes, so during the 600 ms it still holds the
     * old state.
     */
    private void onClickAutoSpin() {

        if (autoSpinStatusMenu.equals("NO")) {

            viewSpins.startAnimation(animAutoSpinShow);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    lblAutoSpin.setText("Close");

                    viewSpins.clearAnimation();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewSpins.getLayoutParams();

                    if (isTablet)
                        params.setMargins(params.leftMargin, 0, 0,
                                CommonUtilities.toDip(145, myContext));
                    else
                        params.setMargins(params.leftMargin, 0, 0,
                                CommonUtilities.toDip(46, myContext));
                    viewSpins.setLayoutParams(params);

                    spin5.setClickable(true);
                    spin10.setClickable(true);
                    spin20.setClickable(true);

                    autoSpinStatusMenu = "YES";
                }
            }, 600);

        } else {

            viewSpins.startAnimation(animAutoSpinHide);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    lblAutoSpin.setText("Auto Spin");

                    viewSpins.clearAnimation();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewSpins.getLayoutParams();
                    if (isTablet)
                        params.setMargins(params.leftMargin, 0, 0,
                                CommonUtilities.toDip(-28, myContext));
                    else
                        params.setMargins(params.leftMargin, 0, 0,
                                CommonUtilities.toDip(-30, myContext));
                    viewSpins.setLayoutParams(params);

                    spin5.setClickable(false);
                    spin10.setClickable(false);
                    spin20.setClickable(false);

                    autoSpinStatusMenu = "NO";
                }
            }, 600);
        }
    }

    /**
     * Charges for one spin and starts it. It always clears timers and overlays, hides the share
     * menu, re-reads the line count and closes the preset menu; everything else runs only while
     * play is not "NO", i.e. while the reels are idle. It then checks coins, stores the new
     * totals, chooses how generous the spin is, plans the reel travel, advances the reel positions
     * and starts moveRow. The positions move here, before the reels do, so checkIfWon later reads
     * them as the landing place.
     */
    private void onClickSpin() {

        // Cancels the reel, addWin and win-line timers and recycles the line overlays, so nothing
        // from the last result keeps cycling.
        resetTimer();

        hideShareMenu();

        String linesInUse = "1";

        if (!CommonUtilities.getString("optionLines", myContext).equals(""))
            linesInUse = CommonUtilities.getString("optionLines", myContext);

        // Max Bet relies on this step: it stores gameLines as optionLines and calls here, so the
        // stored count becomes linesToSpin before the cost is worked out.
        sortLines(Integer.valueOf(linesInUse),false);

        // Closes the preset menu at once, without the slide, by setting its margins directly.
        if (autoSpinStatusMenu.equals("YES")) {

            spin5.setClickable(false);
            spin10.setClickable(false);
            spin20.setClickable(false);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewSpins.getLayoutParams();

            if (isTablet)
                params.setMargins(params.leftMargin, 0, 0,
                        CommonUtilities.toDip(-28, myContext));
            else
                params.setMargins(params.leftMargin, 0, 0,
                        CommonUtilities.toDip(-30, myContext));
            viewSpins.setLayoutParams(params);

            autoSpinStatusMenu = "NO";

            lblAutoSpin.setText("Auto Spin");
        }

        // play is "NO" while the reels move, so presses or flings during a spin change nothing
        // below.
        if (!play.equals("NO")) {
            // The stored coin count is used when present; iCoins only when nothing is stored.
            int currCoins = iCoins;
            if (!CommonUtilities.getString("coins", myContext).equals(""))
                currCoins = Integer.valueOf(CommonUtilities.getString("coins", myContext));

            // Cost of the spin is lines × bet; 20 lines at bet 5 cost 100.
            int countBet = linesToSpin * betAmount;

            // A negative balance is refused outright. Both refusals re-enable the buttons and
            // clear the auto-spin count; when the spin came from autoSpin, its decrement then
            // turns that 0 into −1, which autoSpin sets back to 0.
            if (currCoins < 0) {

                enableButtons();

                // reset it to zero

                autoSpinAmountCounter = 0;

                customToast("Your coins are not enough.");

            } else if (currCoins - countBet < 0) {

                // Not enough for this spin: with 15 coins, 20 lines at bet 1 cost 20 and would
                // leave −5, so the spin is refused with a toast.
                enableButtons();

                // reset it to zero

                autoSpinAmountCounter = 0;

                customToast("Your coins are not enough.");

            } else {

                // Locks the controls and line buttons for the length of the spin; checkIfWon
                // unlocks them once auto spin is off.
                disableButtons();

                disableLineButtons();

                // Coins are taken and stored before the reels move.
                currCoins = currCoins - countBet;

                CommonUtilities.saveString("coins", String.valueOf(currCoins), myContext);
                displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(currCoins)));

                // Running total of coins bet, stored as "bet". It already includes this spin when
                // the payback check below reads it.
                int currBet = iBet;
                if (!CommonUtilities.getString("bet", myContext).equals(""))
                    currBet = Integer.valueOf(CommonUtilities.getString("bet", myContext));
                currBet = currBet + countBet;

                CommonUtilities.saveString("bet", String.valueOf(currBet), myContext);

                // Total spins. An interstitial is requested on every ADS_SPIN_FREQUENCY-th spin,
                // so with 10 on spins 10, 20 and 30; a frequency of 0 or less turns this off.
                int countSpins = iSpins;
                if (!CommonUtilities.getString("spins", myContext).equals(""))
                    countSpins = Integer.valueOf(CommonUtilities.getString("spins", myContext));
                countSpins++;
                CommonUtilities.saveString("spins", String.valueOf(countSpins),myContext);

                if (ADS_SPIN_FREQUENCY > 0 && countSpins % ADS_SPIN_FREQUENCY == 0)  cb.showInterstitial();

                // Total coins won so far, read before this spin's result and compared with the bet
                // total to choose the spin type.
                int currWon = iWon;
                if (!CommonUtilities.getString("won", myContext).equals(""))
                    currWon = Integer.valueOf(CommonUtilities.getString("won",myContext));

                // Clears the previous result: win boxes, line overlays, big-win and bonus images,
                // the won label and the win-line list.
                resetWinBoxImages();
                removeShowWinLines();
                removeBigWin();

                optionWon.setText("0");

                // The win-line cycle restarts at entry 1 for the next result.
                showWinItemsCounter = 1;
                showWinData.clear();

                // Also stops a win display that is still running, in case resetTimer above found
                // none to cancel.
                if (showWinStatus.equals("YES")) {

                    if (showWinLines != null) {
                        showWinLines.cancel();
                        showWinLines = null;
                    }

                    showWinStatus = "NO";
                }

                // Check if weekend or not

                Time time = new Time();
                // Local time picks the spin type; Time.weekDay is 0 for Sunday and 6 for Saturday.
                time.setToNow();

                if (time.weekDay == 0 || time.weekDay == 6) {

                    // Weekends: reels 1 to 4 are easy and reel 5 is super-easy.
                    setSpinTo("easy","easy","easy","easy","supereasy");

                } else {

                    // weekday, from 12:00 to 18:59
                    if (time.hour >= 12 && time.hour <= 18) {

                        // Weekdays from 12:00 through 18:59 every reel is easy; Time.hour runs
                        // from 0 to 23.
                        setSpinTo("easy","easy","easy","easy","easy");

                    } else {

                        // player has won back most of the bets: mostly hard spins
                        if (currWon > currBet * 0.9) {

                            Random rnd = new Random();
                            // nextInt(10) equals 3 one time in ten, which gives a random spin; the
                            // other nine times give diff. For example, 950 won against 1000 bet
                            // passes the check, since 950 > 900.
                            int random = rnd.nextInt(10);

                            if (random == 3) {
                                setSpinTo("random","random","random","random","random");
                            } else {
                                setSpinTo("diff","diff","diff","diff","diff");
                            }

                        } else {
                            // Otherwise each reel gets a random middle symbol.
                            setSpinTo("random","random","random","random","random");
                        }
                    }
                }

                // Advances reel 1's position by the planned distance and takes 20 off once if it
                // passes 20: from 6 with 18 places, 24 − 20 = 4. setSpinTo plans (20 − position) +
                // target + 1 places, so the result is always target + 1, between 1 and 20, and one
                // subtraction is enough.
                int placesmoved1 = moveRow1Amount / 10;
                row1Postion = row1Postion + placesmoved1;
                if (row1Postion > 20)
                    row1Postion = row1Postion - 20;

                // Reels 2 to 5 follow the same rule. The extra turns moveRow adds are not counted
                // here, because 20 positions bring a reel back to the same symbol.
                int placesmoved2 = moveRow2Amount / 10;
                row2Postion = row2Postion + placesmoved2;
                if (row2Postion > 20)
                    row2Postion = row2Postion - 20;

                int placesmoved3 = moveRow3Amount / 10;
                row3Postion = row3Postion + placesmoved3;
                if (row3Postion > 20)
                    row3Postion = row3Postion - 20;

                int placesmoved4 = moveRow4Amount / 10;
                row4Postion = row4Postion + placesmoved4;
                if (row4Postion > 20)
                    row4Postion = row4Postion - 20;

                int placesmoved5 = moveRow5Amount / 10;
                row5Postion = row5Postion + placesmoved5;
                if (row5Postion > 20)
                    row5Postion = row5Postion - 20;

                // The stream id is kept so moveRow can stop this sound when reel 5 stops.
                if (soundOn.equals("YES"))
                    kSoundSpinStream = soundPool.play(kSoundSpin, 0.6f,
                            0.6f, 1, 0, 1.0f);

                // Starts the animation; moveRow calls checkIfWon once all five reels stop.
                moveRow();
            }
        }
    }

    /**
     * One step of the auto-spin loop. With a count of 0 it only restores idle labels and flags;
     * otherwise it spins once, lowers the count and shows how many remain. checkIfWon schedules
     * the next call while the count is above 0, so a preset of 5 runs five spins, showing 4, 3, 2
     * and 1 remaining and then the tap-to-play label.
     */
    private void autoSpin() {
        if (autoSpinAmountCounter == 0) {

            autoSpinStatus = "NO";
            autoSpinAmountCounter = 0;

            defaultMessages = "YES";

            lblBonus.setText(LABEL_TAPPLAY);
            lblAutoSpin.setText("Auto Spin");
            lblSpin.setText("Spin!");

        } else {

            lblAutoSpin.setText("Stop");
            lblSpin.setText("Stop");

            // The spin comes first and the decrement after. If onClickSpin refused for lack of
            // coins and set the count to 0, the count here becomes −1, and the branch below resets
            // it.
            onClickSpin();

            autoSpinAmountCounter--;
            defaultMessages = "NO";

            // The singular label is used for exactly one spin left.
            if (autoSpinAmountCounter == 1) {
                lblBonus.setText(autoSpinAmountCounter +  " Spin Remaining");
            } else if (autoSpinAmountCounter == 0) {
                lblBonus.setText(LABEL_TAPPLAY);
                defaultMessages = "YES";
            } else if (autoSpinAmountCounter < 0) {
                // Reached when onClickSpin set the count to 0 during this step; the count goes
                // back to 0 and idle text returns.
                lblBonus.setText(LABEL_TAPPLAY);
                defaultMessages = "YES";
                autoSpinAmountCounter = 0;
            } else {
                lblBonus.setText(autoSpinAmountCounter + " Spins Remaining");
            }
        }
    }

    /**
     * Draws one reel strip: a bitmap w wide and 20 × w tall (70 × 1400 on phones, 100 × 2000 on
     * tablets) with the wheel's 20 symbols stacked top to bottom, symbol i at y = w × i. Each
     * symbol is decoded, scaled to w × w, drawn and recycled before the next, so besides the strip
     * only those two symbol bitmaps are alive at once. Returns null when memory runs out, and
     * onCreate then uses the spacer image.
     */
    private Bitmap createDynamicSlotImageWheel(int wheel, String gameId) {
        // Symbol order per wheel, rows 0 to 4 for reels 1 to 5, top to bottom. Each row read
        // backwards from index 17, wrapping from 0 to 19, gives exactly that reel's list in
        // spinMoveToRowN and checkIfWon. For reel 1 that reading gives Star, A, Lemon, Diamond, ….
        // Changing one order without the other makes the reels show symbols other than those
        // scored.
        String[][] slotItems = new String[][] {
                { "J", "7", "Diamond", "Star", "A", "J", "Lemon", "Star", "Q", "K", "K",
                "J", "Lemon", "Q", "Diamond", "Lemon", "A", "Star", "7", "J" },
                { "K", "Star", "Q", "Lemon", "J", "Diamond", "A", "Bonus", "7", "Star",
                "K", "Wild", "7", "Diamond", "K", "Q", "J", "Lemon", "J", "Star" },
                { "K", "J", "Lemon", "Q", "Diamond", "Bonus", "A", "Star", "7", "J",
                "Lemon", "7", "K", "A", "Q", "K", "Diamond", "Lemon", "J", "Wild" },
                { "Lemon", "7", "K", "A", "Q", "K", "Diamond", "Bonus", "J", "Star",
                "J", "7", "Diamond", "Bonus", "A", "J", "Wild", "Star", "Q", "K" },
                { "Bonus", "A", "7", "Diamond", "K", "Q", "J", "Lemon", "Wild", "Star",
                "K", "Star", "Q", "Lemon", "J", "Diamond", "A", "Bonus", "7", "Star" } };

        Bitmap bitmap_result = null;

        try {

            // Cell size of the strip bitmap. It is separate from slotitem_wh, which moveRow uses
            // for scrolling.
            int w = 70;

            if (isTablet)
                w = 100;

            Bitmap bitmap_slot;

            // Fixed for any game: 20 cells tall whatever the symbol art.
            bitmap_result = Bitmap.createBitmap(w, w * 20, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap_result);

            BitmapFactory.Options options = new BitmapFactory.Options();

            // Phones decode symbols at half size before scaling to 70 px; tablets decode at full
            // size for 100 px cells.
            if (isTablet)
                options.inSampleSize = 1;
            else
                options.inSampleSize = 2;

            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // The same bundled-or-downloaded split as the pay table in onCreate.
            if (gameId.equals("president") || gameId.equals("slot") || gameId.equals("horse")) {

                for (int i = 0; i < 20; i++) {
                    bitmap_slot = BitmapFactory.decodeResource(getResources(), getResources()
                            .getIdentifier(gameId + "_item_" + slotItems[wheel][i].toLowerCase(Locale.getDefault()),
                            "drawable", getPackageName()),options);

                    // After scaling to a w × w cell the symbol is drawn at its row. Both bitmaps
                    // are recycled right away, since drawing has already copied their pixels into
                    // the strip.
                    Bitmap scaledB = Bitmap.createScaledBitmap(bitmap_slot, w, w, true);

                    canvas.drawBitmap(scaledB, 0, w * i, null);

                    bitmap_slot.recycle();
                    scaledB.recycle();
                }
            } else {
                ContextWrapper c = new ContextWrapper(myContext);
                String docpath = c.getFilesDir().getAbsolutePath();

                for (int i = 0; i < 20; i++) {
                    bitmap_slot = BitmapFactory.decodeFile(docpath + "/" + gameId + ".bundle" + "/item_"
                            + slotItems[wheel][i] + "@2x.png" ,options);

                    Bitmap scaledB = Bitmap.createScaledBitmap(bitmap_slot, w, w, true);

                    canvas.drawBitmap(scaledB, 0, w * i, null);

                    bitmap_slot.recycle();
                    scaledB.recycle();
                }
            }

        } catch (OutOfMemoryError e) {
            // On out-of-memory the partly drawn strip is dropped and null comes back.
            bitmap_result = null;
        }

        return bitmap_result;
    }

    /**
     * Marks the screen as running and passes onStart on to Chartboost.
     */
    @Override
    public void onStart() {
        super.onStart();

        isRunning = true;
        cb.onStart(this);
    }

    /**
     * Runs on first show and on each return from the bonus, coin-drop, share or ad screens. It
     * refreshes the coin label from storage so changes made while away appear, then resumes auto
     * spin if it was paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        int currCoins = iCoins;
        if (!CommonUtilities.getString("coins", myContext).equals(""))
            currCoins = Integer.valueOf(CommonUtilities.getString("coins", myContext));
        displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(currCoins)));

        resumeAutoSpin();
    }

    /**
     * Nothing beyond the parent's own handling.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Chartboost is stopped before the parent's onStop runs.
     */
    @Override
    public void onStop() {
        cb.onStop(this);
        super.onStop();
    }

    /**
     * Tears down in order: Chartboost, line overlays, the pending auto spin, the message timer,
     * the reel and win timers, sound, and then every bitmap this screen created. Timers and
     * handlers go first so that no later callback reaches the released SoundPool or the cleared
     * views.
     */
    @Override
    public void onDestroy() {
        cb.onDestroy(this);

        removeShowWinLines();

        isRunning = false;

        // A queued auto spin would otherwise call onClickSpin on a destroyed screen.
        if (handlerSpin != null) {
            handlerSpin.removeCallbacks(runSpin);
            handlerSpin = null;
        }

        if (alertControl != null) {
            alertControl.cancel();
            alertControl.purge();
            alertControl = null;
        }

        resetTimer();

        soundPool.release();
        soundPool = null;
        // addShowWinLines checks for null, so a display step that is already queued does nothing.
        showWinData = null;

        ((BitmapDrawable) slot1.getDrawable()).getBitmap().recycle();
        // Each reel's bitmap is recycled and detached from its view, for both copies of all five
        // reels. slotN and slotN2 share one bitmap, and recycling an already recycled bitmap does
        // nothing.
        slot1.setImageBitmap(null);
        ((BitmapDrawable) slot12.getDrawable()).getBitmap().recycle();
        slot12.setImageBitmap(null);

        ((BitmapDrawable) slot2.getDrawable()).getBitmap().recycle();
        slot2.setImageBitmap(null);
        ((BitmapDrawable) slot22.getDrawable()).getBitmap().recycle();
        slot22.setImageBitmap(null);

        ((BitmapDrawable) slot3.getDrawable()).getBitmap().recycle();
        slot3.setImageBitmap(null);
        ((BitmapDrawable) slot32.getDrawable()).getBitmap().recycle();
        slot32.setImageBitmap(null);

        ((BitmapDrawable) slot4.getDrawable()).getBitmap().recycle();
        slot4.setImageBitmap(null);
        ((BitmapDrawable) slot42.getDrawable()).getBitmap().recycle();
        slot42.setImageBitmap(null);

        ((BitmapDrawable) slot5.getDrawable()).getBitmap().recycle();
        slot5.setImageBitmap(null);
        ((BitmapDrawable) slot52.getDrawable()).getBitmap().recycle();
        slot52.setImageBitmap(null);

        // Pay-table images, found again through the same "table" + name ids used in onCreate.
        for (String item : slotItemsTable) {
            ImageView slotImage = (ImageView) findViewById(getResources().getIdentifier("table" + item, "id", getPackageName()));

            ((BitmapDrawable) slotImage.getDrawable()).getBitmap().recycle();
            slotImage.setImageBitmap(null);
        }

        // The whole view tree under RootViewMain then goes to unbindDrawables.
        unbindDrawables(findViewById(R.id.RootViewMain));

        // Requests a garbage collection after the bitmaps are dropped; the VM may ignore the
        // request.
        System.gc();

        super.onDestroy();
    }

    /**
     * Returns the 0-based index, in reel 1's list, of a random occurrence of the given symbol, and
     * setSpinTo turns it into travel distance. "K" sits at 7 and 8, so 7 or 8 comes back with
     * equal chance. The list equals win1 in checkIfWon, so the chosen symbol is the one checkIfWon
     * reads as reel 1's middle.
     */
    private int spinMoveToRow1(String object) {

        Random rnd = new Random();

        String[] winLine1 = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q",
                "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" };

        // Indices are kept as strings and parsed back at the end.
        ArrayList<String> tmpObject = new ArrayList<String>();
        int counter = 0;
        for (String string : winLine1) {
            if (string.equals(object)) {
                tmpObject.add(counter + "");
            }
            counter++;
        }

        String randomValue;
        int random;

        // Every symbol setSpinTo can produce for reel 1 occurs in this list at least once. An
        // empty list would make nextInt(0) throw.
        if (tmpObject.size() == 1)
            randomValue = tmpObject.get(0);
        else {
            random = rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    /**
     * Same as spinMoveToRow1 for reel 2. The list equals win2 in checkIfWon and holds Wild and
     * Bonus once each, at 6 and 10, so asking for either always gives that index.
     */
    private int spinMoveToRow2(String object){
        Random rnd = new Random();
        String[] winLine2 = {"Lemon","J","Q","K","Diamond",
                "7","Wild","K","Star","7",
                "Bonus","A","Diamond","J","Lemon",
                "Q","Star","K","Star","J"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine2) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    /**
     * Same as spinMoveToRow1 for reel 3, whose list equals win3. Bonus sits only at 12 and Wild
     * only at 18.
     */
    private int spinMoveToRow3(String object){
        Random rnd = new Random();
        String[] winLine3 = {"Lemon", "Diamond", "K", "Q", "A", "K", "7",
                "Lemon", "J", "7",
                "Star", "A", "Bonus","Diamond", "Q", "Lemon", "J", "K", "Wild", "J"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine3) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    /**
     * Same as spinMoveToRow1 for reel 4, whose list equals win4. Wild sits at 1, and Bonus at 4 or
     * 10.
     */
    private int spinMoveToRow4(String object){
        Random rnd = new Random();
        String[] winLine4 = {"Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J",
                "Bonus", "Diamond", "K", "Q", "A","K", "7", "Lemon", "K", "Q"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine4) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    /**
     * Same as spinMoveToRow1 for reel 5, whose list equals win5. Bonus sits at 0 or 17, and Wild
     * at 9.
     */
    private int spinMoveToRow5(String object){
        Random rnd = new Random();
        String[] winLine5 = {"Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K",
                "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine5) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    /**
     * Turns a mode for each reel ("random", "easy", "supereasy" or "diff") into a concrete middle
     * symbol, then plans each reel's travel. Modes pick only the middle symbol; the neighbouring
     * rows follow from the strip. A value that matches no branch is kept as given. The plan is
     * relative to the current positions, so onClickSpin must add the planned distances right after
     * this call.
     */
    private void setSpinTo(String row1, String row2, String row3, String row4, String row5){
        Random rnd = new Random();
        /////////////////////////////////////////////////////////////////////////////////////GENERATE NUMBERS
        if(row1.equals("diff") || row2.equals("diff") || row3.equals("diff") || row4.equals("diff") || row5.equals("diff")){
            String[] arRow2 = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"},
                    arRow3 = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"};
            ArrayList<String> tmpRow2 = new ArrayList<String>(Arrays.asList(arRow2));
            ArrayList<String> tmpRow3 = new ArrayList<String>(Arrays.asList(arRow3));
            int whatNumber;
            // nextInt(8) gives 0 to 7. 4 has no branch of its own and falls to the final else, so
            // 4 gives J; each other value gives its listed symbol.
            whatNumber=rnd.nextInt(8);
            if(whatNumber==0){row1 = "A";
            }else if(whatNumber==1){row1 = "K";
            }else if(whatNumber==2){row1 = "Q";
            }else if(whatNumber==3){row1 = "7";
            }else if(whatNumber==5){row1 = "Diamond";
            }else if(whatNumber==6){row1 = "Lemon";
            }else if(whatNumber==7){row1 = "Star";
            }else {row1 = "J";}
            // remove(Object) drops the first match. When reel 1 is J, which these lists lack,
            // nothing is removed and reel 2 still draws from eight.
            tmpRow2.remove(row1);
            tmpRow3.remove(row1);
            // Reel 2 is drawn with equal chance from what is left, seven symbols or eight.
            whatNumber=rnd.nextInt(tmpRow2.size());
            row2 = tmpRow2.get(whatNumber);
            // Reel 3 excludes both earlier picks: six symbols remain, or seven when reel 1 is J.
            tmpRow3.remove(row2);
            whatNumber=rnd.nextInt(tmpRow3.size());
            row3 = tmpRow3.get(whatNumber);
            // Reels 4 and 5 are unrestricted over ten outcomes: the nine named symbols, with 9
            // giving J through the final else.
            whatNumber=rnd.nextInt(10);
            if(whatNumber==0){row4 = "A";
            }else if(whatNumber==1){row4 = "K";
            }else if(whatNumber==2){row4 = "Q";
            }else if(whatNumber==3){row4 = "7";
            }else if(whatNumber==4){row4 = "Bonus";
            }else if(whatNumber==5){row4 = "Diamond";
            }else if(whatNumber==6){row4 = "Lemon";
            }else if(whatNumber==7){row4 = "Star";
            }else if(whatNumber==8){row4 = "Wild";
            }else {row4 = "J";}
            whatNumber=rnd.nextInt(10);
            if(whatNumber==0){row5 = "A";
            }else if(whatNumber==1){row5 = "K";
            }else if(whatNumber==2){row5 = "Q";
            }else if(whatNumber==3){row5 = "7";
            }else if(whatNumber==4){row5 = "Bonus";
            }else if(whatNumber==5){row5 = "Diamond";
            }else if(whatNumber==6){row5 = "Lemon";
            }else if(whatNumber==7){row5 = "Star";
            }else if(whatNumber==8){row5 = "Wild";
            }else {row5 = "J";}
            tmpRow2.clear();tmpRow3.clear();
        }else{
            // Otherwise each reel follows its own mode. random for reel 1 is the same eight-way
            // draw as in diff mode, again with 4 giving J.
            if(row1.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(8);
                if(whatNumber==0){row1 = "A";
                }else if(whatNumber==1){row1 = "K";
                }else if(whatNumber==2){row1 = "Q";
                }else if(whatNumber==3){row1 = "7";
                }else if(whatNumber==5){row1 = "Diamond";
                }else if(whatNumber==6){row1 = "Lemon";
                }else if(whatNumber==7){row1 = "Star";
                }else {row1 = "J";}
            }else if(row1.equals("easy")){
                // easy for reel 1: 7, Diamond, Lemon or Star, one in four each. Reel 1 has no
                // supereasy branch.
                int whatNumber;
                whatNumber=rnd.nextInt(4);
                if(whatNumber==0){row1 = "7";
                }else if(whatNumber==1){row1 = "Diamond";
                }else if(whatNumber==2){row1 = "Lemon";
                }else {row1 = "Star";}
            }
            // random for reels 2 to 5: nextInt(10) over A, K, Q, 7, Bonus, Diamond, Lemon, Star
            // and Wild, with 9 giving J, one in ten each.
            if(row2.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row2 = "A";
                }else if(whatNumber==1){row2 = "K";
                }else if(whatNumber==2){row2 = "Q";
                }else if(whatNumber==3){row2 = "7";
                }else if(whatNumber==4){row2 = "Bonus";
                }else if(whatNumber==5){row2 = "Diamond";
                }else if(whatNumber==6){row2 = "Lemon";
                }else if(whatNumber==7){row2 = "Star";
                }else if(whatNumber==8){row2 = "Wild";
                }else {row2 = "J";}
            }else if(row2.equals("easy")){
                // easy for reels 2 to 5: Bonus, Diamond, Lemon, Star or Wild, one in five each.
                // Against an easy reel 1 showing Diamond, Lemon or Star, reel 2 matches (same
                // symbol or Wild) with chance 2 in 5, against 2 in 10 in random mode.
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row2 = "Bonus";
                }else if(whatNumber==1){row2 = "Diamond";
                }else if(whatNumber==2){row2 = "Lemon";
                }else if(whatNumber==3){row2 = "Star";
                }else {row2 = "Wild";}
            }else if(row2.equals("supereasy")){
                // supereasy: Lemon, Star or Wild, one in three each.
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row2 = "Lemon";
                }else if(whatNumber==1){row2 = "Star";
                }else {row2 = "Wild";}
            }
            if(row3.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row3 = "A";
                }else if(whatNumber==1){row3 = "K";
                }else if(whatNumber==2){row3 = "Q";
                }else if(whatNumber==3){row3 = "7";
                }else if(whatNumber==4){row3 = "Bonus";
                }else if(whatNumber==5){row3 = "Diamond";
                }else if(whatNumber==6){row3 = "Lemon";
                }else if(whatNumber==7){row3 = "Star";
                }else if(whatNumber==8){row3 = "Wild";
                }else {row3 = "J";}
            }else if(row3.equals("easy")){
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row3 = "Bonus";
                }else if(whatNumber==1){row3 = "Diamond";
                }else if(whatNumber==2){row3 = "Lemon";
                }else if(whatNumber==3){row3 = "Star";
                }else {row3 = "Wild";}
            }else if(row3.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row3 = "Lemon";
                }else if(whatNumber==1){row3 = "Star";
                }else {row3 = "Wild";}
            }
            if(row4.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row4 = "A";
                }else if(whatNumber==1){row4 = "K";
                }else if(whatNumber==2){row4 = "Q";
                }else if(whatNumber==3){row4 = "7";
                }else if(whatNumber==4){row4 = "Bonus";
                }else if(whatNumber==5){row4 = "Diamond";
                }else if(whatNumber==6){row4 = "Lemon";
                }else if(whatNumber==7){row4 = "Star";
                }else if(whatNumber==8){row4 = "Wild";
                }else {row4 = "J";}
            }else if(row4.equals("easy")){
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row4 = "Bonus";
                }else if(whatNumber==1){row4 = "Diamond";
                }else if(whatNumber==2){row4 = "Lemon";
                }else if(whatNumber==3){row4 = "Star";
                }else {row4 = "Wild";}
            }else if(row4.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row4 = "Lemon";
                }else if(whatNumber==1){row4 = "Star";
                }else {row4 = "Wild";}
            }
            if(row5.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row5 = "A";
                }else if(whatNumber==1){row5 = "K";
                }else if(whatNumber==2){row5 = "Q";
                }else if(whatNumber==3){row5 = "7";
                }else if(whatNumber==4){row5 = "Bonus";
                }else if(whatNumber==5){row5 = "Diamond";
                }else if(whatNumber==6){row5 = "Lemon";
                }else if(whatNumber==7){row5 = "Star";
                }else if(whatNumber==8){row5 = "Wild";
                }else {row5 = "J";}
            }else if(row5.equals("easy")){
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row5 = "Bonus";
                }else if(whatNumber==1){row5 = "Diamond";
                }else if(whatNumber==2){row5 = "Lemon";
                }else if(whatNumber==3){row5 = "Star";
                }else {row5 = "Wild";}
            }else if(row5.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row5 = "Lemon";
                }else if(whatNumber==1){row5 = "Star";
                }else {row5 = "Wild";}
            }
        }

        /////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 1
        {
            // Planned travel for reel 1: the positions left in the current turn (20 − position),
            // plus the target index, plus 1, times 10. From position 6 with target index 3, (14 +
            // 3 + 1) × 10 = 180, which is 18 places. On the very first spin the position is 0, so
            // the distance is 21 to 40 places.
            moveRow1Counter = 0;
            moveRow1Amount = 0;
            int outstandingRow1ToZero = (20 - row1Postion);
            int moveToRow1 = spinMoveToRow1(row1);
            moveRow1Amount = (outstandingRow1ToZero + moveToRow1 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 2
        {
            // Reels 2 to 5 are planned the same way from their own positions and lists; moveRow
            // adds the staggered extra turns later.
            moveRow2Counter = 0;
            moveRow2Amount = 0;
            int outstandingRow2ToZero = (20 - row2Postion);
            int moveToRow2 = spinMoveToRow2(row2);
            moveRow2Amount = (outstandingRow2ToZero + moveToRow2 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 3
        {
            moveRow3Counter = 0;
            moveRow3Amount = 0;
            int outstandingRow3ToZero = (20 - row3Postion);
            int moveToRow3 = spinMoveToRow3(row3);
            moveRow3Amount = (outstandingRow3ToZero + moveToRow3 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 4
        {
            moveRow4Counter = 0;
            moveRow4Amount = 0;
            int outstandingRow4ToZero = (20 - row4Postion);
            int moveToRow4 = spinMoveToRow4(row4);
            moveRow4Amount = (outstandingRow4ToZero + moveToRow4 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 5
        {
            moveRow5Counter = 0;
            moveRow5Amount = 0;
            int outstandingRow5ToZero = (20 - row5Postion);
            int moveToRow5 = spinMoveToRow5(row5);
            moveRow5Amount = (outstandingRow5ToZero + moveToRow5 + 1) * 10;
        }
    }

	/**
	 * Scores a finished spin and decides what follows. It reads a 3 × 5 grid from the reel
	 * positions, counts Bonus symbols, and checks each active payline from the left with Wild
	 * standing in on reels 2 to 5. It then multiplies the line pays by the bet, adds experience
	 * and any level-up coins, and credits the win. It also starts the win display, big-win or
	 * bonus screens, and finally schedules or ends auto spin. It must run only after onClickSpin
	 * advanced the positions and moveRow stopped every reel.
	 */
	private void checkIfWon() {
		/**
		 * Payfields for picture 1
		 */
		String win1[] = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J","K", "K", "Q", "Star", "Lemon", "J", "A", "Star", "Diamond", "7","J", "J", "7" };
		
		/**
		 * Payfields for picture 2
		 */
		String win2[] = { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K","Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star","K", "Star", "J" };
		/**
		 * Payfields for picture 3
		 */
		String win3[] = { "Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon","J", "7", "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J","K", "Wild", "J" };
		
		/**
		 * Payfields for picture 4
		 */
		String win4[] = { "Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J","Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K", "7","Lemon", "K", "Q" };
		/**
		 * Payfields for picture 5
		 */
		String win5[] = { "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K","Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7","A", "Bonus", "Star", "7" };

		// Symbol order shared by the four pay tables: index 0 is J, 4 Star, 5 Diamond, 8 Bonus.
		// Wild has no entry. That never causes a failed lookup, because every line starts on reel
		// 1 and win1 holds neither Wild nor Bonus.
		String reels[] = { "J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7","Bonus" };

		// payout1 to payout4 pay for 2, 3, 4 and 5 matching symbols from the left. Two-symbol pays
		// exist only for J (2), Q (4) and Star (10). Three Diamonds pay 100 and five pay 400,
		// before the bet multiplier.
		String payout1[] = { "2", "4", "0", "0", "10", "0", "0", "0", "0" };

		String payout2[] = { "4", "8", "5", "10", "30", "100","20", "25", "0" };

		String payout3[] = { "8", "16", "10", "20", "60", "200","40", "50", "0" };

		String payout4[] = { "16", "32", "20", "40", "120","400", "80", "100", "0" };

		// After any spin each position is 1 to 20 (see onClickSpin), so position − 1 is a valid
		// index.
		int row1CurrentPosition = row1Postion, row2CurrentPosition = row2Postion, row3CurrentPosition = row3Postion, 
		row4CurrentPosition = row4Postion, row5CurrentPosition = row5Postion;

		/*
		 * Current positions...
		 */

		String win1current = win1[row1CurrentPosition - 1];
		// Middle row: each reel's symbol at index position − 1, the one setSpinTo chose. The win
		// boxes show it as boxes 6 to 10.
		String win2current = win2[row2CurrentPosition - 1];
		String win3current = win3[row3CurrentPosition - 1];
		String win4current = win4[row4CurrentPosition - 1];
		String win5current = win5[row5CurrentPosition - 1];

		/*
		 * Neighbouring symbols on each reel, wrapping around the strip
		 */
		int nwin1current = row1CurrentPosition;
		// First box row (boxes 1 to 5): the next entry in each list, index position, with 20
		// wrapping to 0. Position 20 gives middle index 19 and next index 0.
		int nwin2current = row2CurrentPosition;
		int nwin3current = row3CurrentPosition;
		int nwin4current = row4CurrentPosition;
		int nwin5current = row5CurrentPosition;

		if (nwin1current == 20) {
			nwin1current = 0;
		}

		if (nwin2current == 20) {
			nwin2current = 0;
		}

		if (nwin3current == 20) {
			nwin3current = 0;
		}

		if (nwin4current == 20) {
			nwin4current = 0;
		}

		if (nwin5current == 20) {
			nwin5current = 0;
		}

		// Symbols of the first box row, reel 1 to reel 5.
		String nwinBefore1current = win1[nwin1current];
		String nwinBefore2current = win2[nwin2current];
		String nwinBefore3current = win3[nwin3current];
		String nwinBefore4current = win4[nwin4current];
		String nwinBefore5current = win5[nwin5current];

		// Third box row (boxes 11 to 15): the previous entry, index position − 2, with −1 wrapping
		// to 19 when the position is 1.
		int before_1 = row1CurrentPosition - 2;
		int before_2 = row2CurrentPosition - 2;
		int before_3 = row3CurrentPosition - 2;
		int before_4 = row4CurrentPosition - 2;
		int before_5 = row5CurrentPosition - 2;

		if (before_1 == -1) {
			before_1 = 19;
		}

		if (before_2 == -1) {
			before_2 = 19;
		}

		if (before_3 == -1) {
			before_3 = 19;
		}

		if (before_4 == -1) {
			before_4 = 19;
		}

		if (before_5 == -1) {
			before_5 = 19;
		}

		// Symbols of the third box row, reel 1 to reel 5.
		String old_win1current = win1[before_1];
		String old_win2current = win2[before_2];
		String old_win3current = win3[before_3];
		String old_win4current = win4[before_4];
		String old_win5current = win5[before_5];

		// bonusReturn counts Bonus symbols across all fifteen cells, and three or more start a
		// bonus game further down. totalWinAmount restarts at 0 for this spin.
		int bonusReturn = 0;
		totalWinAmount = 0;

		if (nwinBefore1current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (nwinBefore2current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (nwinBefore3current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (nwinBefore4current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (nwinBefore5current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}

		if (win1current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (win2current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (win3current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (win4current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (win5current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}

		if (old_win1current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (old_win2current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (old_win3current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (old_win4current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}
		if (old_win5current.equals("Bonus")) {
			bonusReturn = bonusReturn + 1;
		}

		// List form of reels, so indexOf can turn a symbol name into a pay-table index.
		ArrayList<String> arListPayouts = new ArrayList<String>(Arrays.asList(reels));
		
		/*
		 * Each payline: the reel 1 symbol is matched against reels 2 to 5 in order,
		 * with Wild standing in for any symbol.
		 */
		
		if (linesToSpin >= 1) {
			if ((win1current.equals(win2current) || win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
						&& (win1current.equals(win4current) || win4current.equals("Wild")) 
							&& (win1current.equals(win5current) || win5current.equals("Wild"))) {

				// indexOf always finds the reel-1 symbol, here and in every line below.
				int i = arListPayouts.indexOf(win1current);
				String won1 = payout4[i];
				showWinData.add("1,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won1);
				
			} else if ((win1current.equals(win2current) || win2current.equals("Wild"))
						&& (win1current.equals(win3current) || win3current.equals("Wild")) 
							&& (win1current.equals(win4current) || win4current.equals("Wild"))) {
							
				int i = arListPayouts.indexOf(win1current);
				String won1 = payout3[i];
				showWinData.add("1,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won1);
			}
			
			else if ((win1current.equals(win2current) || win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won1 = payout2[i];
				showWinData.add("1,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won1);
			} 
			else if ((win1current.equals("J") || (win1current.equals("Q") || (win1current.equals("Star"))))
			&& (win1current.equals(win2current) || win2current.equals("Wild"))) {
			// Two-symbol wins count only for J, Q and Star; other pairs pay nothing and record
			// nothing.
			int i = arListPayouts.indexOf(win1current);
			String won1 = payout1[i];
			showWinData.add("1,2");
			totalWinAmount = totalWinAmount + Integer.valueOf(won1);
			}
		}
		
		if (linesToSpin >= 2) {
			if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current
					.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current
							.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore4current) || nwinBefore4current
							.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current
							.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won2 = payout4[i];
				showWinData.add("2,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won2);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current
					.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current
							.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore4current) || nwinBefore4current
							.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won2 = payout3[i];
				showWinData.add("2,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won2);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current
					.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current
							.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won2 = payout2[i];
				showWinData.add("2,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won2);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current
							.equals("Star"))))
					&& (nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current
							.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won2 = payout1[i];
				showWinData.add("2,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won2);
			}
		}
		
		if (linesToSpin >= 3) {
			if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (old_win1current.equals(old_win4current) || old_win4current.equals("Wild"))
					&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won3 = payout4[i];
				showWinData.add("3,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won3);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (old_win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won3 = payout3[i];
				showWinData.add("3,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won3);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won3 = payout2[i];
				showWinData.add("3,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won3);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won3 = payout1[i];
				showWinData.add("3,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won3);
			}
		}
		
		if (linesToSpin >= 4) {
			if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
				&& (nwinBefore1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (nwinBefore1current.equals(win4current) || win4current.equals("Wild"))
						&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won4 = payout4[i];
				showWinData.add("4,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won4);
			} else if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
						&& (nwinBefore1current.equals(old_win3current) || old_win3current.equals("Wild"))
							&& (nwinBefore1current.equals(win4current) || win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won4 = payout3[i];
				showWinData.add("4,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won4);
			} else if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won4 = payout2[i];
				showWinData.add("4,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won4);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
					&& (nwinBefore1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won4 = payout1[i];
				showWinData.add("4,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won4);
			}
		}
		
		if (linesToSpin >= 5) {
			if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
				&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (old_win1current.equals(win4current) || win4current.equals("Wild"))
						&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won5 = payout4[i];
				showWinData.add("5,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won5);
			} else if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
							&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
									&& (old_win1current.equals(win4current) || win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won5 = payout3[i];
				showWinData.add("5,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won5);
			} else if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won5 = payout2[i];
				showWinData.add("5,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won5);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won5 = payout1[i];
				showWinData.add("5,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won5);
			}
		}
		
		if (linesToSpin >= 6) {
			if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
				&& (win1current.equals(win5current) || win5current.equals("Wild"))
					&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
						&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won6 = payout4[i];
				showWinData.add("6,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won6);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
				&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won6 = payout3[i];
				showWinData.add("6,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won6);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won6 = payout2[i];
				showWinData.add("6,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won6);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won6 = payout1[i];
				showWinData.add("6,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won6);
			}
		}
		
		if (linesToSpin >= 7) {
			if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
				&& (win1current.equals(win5current) || win5current.equals("Wild"))
					&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))
						&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won7 = payout4[i];
				showWinData.add("7,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won7);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))
							&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won7 = payout3[i];
				showWinData.add("7,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won7);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won7 = payout2[i];
				showWinData.add("7,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won7);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won7 = payout1[i];
				showWinData.add("7,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won7);
			}
		}
		
		if (linesToSpin >= 8) {
			if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
				&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win4current) || old_win4current.equals("Wild"))
						&& (nwinBefore1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won8 = payout4[i];
				showWinData.add("8,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won8);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
						&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))
								&& (nwinBefore1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won8 = payout3[i];
				showWinData.add("8,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won8);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won8 = payout2[i];
				showWinData.add("8,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won8);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
					&& (nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won8 = payout1[i];
				showWinData.add("8,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won8);
			}
		}
		
		if (linesToSpin >= 9) {
			if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
				&& (old_win1current.equals(win3current) || win3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
						&& (old_win1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won9 = payout4[i];
				showWinData.add("9,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won9);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
						&& (old_win1current.equals(win3current) || win3current.equals("Wild"))
								&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won9 = payout3[i];
				showWinData.add("9,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won9);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
						&& (old_win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won9 = payout2[i];
				showWinData.add("9,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won9);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won9 = payout1[i];
				showWinData.add("9,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won9);
			}
		}
		
		if (linesToSpin >= 10) {
			if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
							&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))
									&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won10 = payout4[i];
				showWinData.add("10,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won10);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
						&& (win1current.equals(win3current) || win3current.equals("Wild"))
								&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won10 = payout3[i];
				showWinData.add("10,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won10);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
						&& (win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won10 = payout2[i];
				showWinData.add("10,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won10);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won10 = payout1[i];
				showWinData.add("10,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won10);
			}
		}
		
		if (linesToSpin >= 11) {
			if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
							&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
									&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won11 = payout4[i];
				showWinData.add("11,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won11);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
						&& (win1current.equals(win3current) || win3current.equals("Wild"))
								&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won11 = payout3[i];
				showWinData.add("11,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won11);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
						&& (win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won11 = payout2[i];
				showWinData.add("11,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won11);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won11 = payout1[i];
				showWinData.add("11,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won11);
			}
		}
	
		if (linesToSpin >= 12) {
			if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
					&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))
							&& (nwinBefore1current.equals(win4current) || win4current.equals("Wild"))
									&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won12 = payout4[i];
				showWinData.add("12,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won12);
			} else if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
						&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))
								&& (nwinBefore1current.equals(win4current) || win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won12 = payout3[i];
				showWinData.add("12,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won12);
			} else if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
						&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won12 = payout2[i];
				showWinData.add("12,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won12);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
					&& (nwinBefore1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won12 = payout1[i];
				showWinData.add("12,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won12);
			}
		}
		
		if (linesToSpin >= 13) {
			if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
					&& (old_win1current.equals(win3current) || win3current.equals("Wild"))
							&& (old_win1current.equals(win4current) || win4current.equals("Wild"))
									&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won13 = payout4[i];
				showWinData.add("13,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won13);
			} else if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
						&& (old_win1current.equals(win3current) || win3current.equals("Wild"))
								&& (old_win1current.equals(win4current) || win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won13 = payout3[i];
				showWinData.add("13,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won13);
			} else if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
						&& (old_win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won13 = payout2[i];
				showWinData.add("13,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won13);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won13 = payout1[i];
				showWinData.add("13,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won13);
			}
		}
		
		if (linesToSpin >= 14) {
			if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
							&& (nwinBefore1current.equals(win4current) || win4current.equals("Wild"))
									&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won14 = payout4[i];
				showWinData.add("14,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won14);
			} else if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
						&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
								&& (nwinBefore1current.equals(win4current) || win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won14 = payout3[i];
				showWinData.add("14,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won14);
			} else if ((nwinBefore1current.equals(win2current) || win2current.equals("Wild"))
						&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won14 = payout2[i];
				showWinData.add("14,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won14);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
					&& (nwinBefore1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won14 = payout1[i];
				showWinData.add("14,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won14);
			}
		}
		
		if (linesToSpin >= 15) {
			if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
							&& (old_win1current.equals(win4current) || win4current.equals("Wild"))
									&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won15 = payout4[i];
				showWinData.add("15,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won15);
			} else if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
						&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
								&& (old_win1current.equals(win4current) || win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won15 = payout3[i];
				showWinData.add("15,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won15);
			} else if ((old_win1current.equals(win2current) || win2current.equals("Wild"))
						&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won15 = payout2[i];
				showWinData.add("15,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won15);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won15 = payout1[i];
				showWinData.add("15,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won15);
			}
		}
		
		if (linesToSpin >= 16) {
			if ((win1current.equals(win2current) || win2current.equals("Wild"))
					&& (win1current.equals(win4current) || win4current.equals("Wild"))
							&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
									&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won16 = payout4[i];
				showWinData.add("16,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won16);
			} else if ((win1current.equals(win2current) || win2current.equals("Wild"))
						&& (win1current.equals(win4current) || win4current.equals("Wild"))
								&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won16 = payout3[i];
				showWinData.add("16,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won16);
			} else if ((win1current.equals(win2current) || win2current.equals("Wild"))
						&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won16 = payout2[i];
				showWinData.add("16,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won16);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won16 = payout1[i];
				showWinData.add("16,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won16);
			}
		}
		
		if (linesToSpin >= 17) {
			if ((win1current.equals(win2current) || win2current.equals("Wild"))
					&& (win1current.equals(win4current) || win4current.equals("Wild"))
							&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))
									&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won17 = payout4[i];
				showWinData.add("17,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won17);
			} else if ((win1current.equals(win2current) || win2current.equals("Wild"))
						&& (win1current.equals(win4current) || win4current.equals("Wild"))
								&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won17 = payout3[i];
				showWinData.add("17,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won17);
			} else if ((win1current.equals(win2current) || win2current.equals("Wild"))
						&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won17 = payout2[i];
				showWinData.add("17,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won17);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(win2current) || win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won17 = payout1[i];
				showWinData.add("17,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won17);
			}
		}
			
		if (linesToSpin >= 18) {
			if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won18 = payout4[i];
				showWinData.add("18,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won18);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won18 = payout3[i];
				showWinData.add("18,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won18);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won18 = payout2[i];
				showWinData.add("18,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won18);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
					&& (nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won18 = payout1[i];
				showWinData.add("18,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won18);
			}
		}
				
		if (linesToSpin >= 19) {
			if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(win3current) || win3current.equals("Wild"))
					&& (old_win1current.equals(old_win4current) || old_win4current.equals("Wild"))
					&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won19 = payout4[i];
				showWinData.add("19,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won19);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(win3current) || win3current.equals("Wild"))
					&& (old_win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won19 = payout3[i];
				showWinData.add("19,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won19);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won19 = payout2[i];
				showWinData.add("19,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won19);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won19 = payout1[i];
				showWinData.add("19,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won19);
			}
		}
					
		if (linesToSpin >= 20) {
			if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))
					&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won20 = payout4[i];
				showWinData.add("20,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won20);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won20 = payout3[i];
				showWinData.add("20,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won20);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won20 = payout2[i];
				showWinData.add("20,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won20);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won20 = payout1[i];
				showWinData.add("20,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won20);
			}
		}
						
		if (linesToSpin >= 21) {
			if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won21 = payout4[i];
				showWinData.add("21,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won21);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won21 = payout3[i];
				showWinData.add("21,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won21);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won21 = payout2[i];
				showWinData.add("21,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won21);
			} else if ((win1current.equals("J")
					|| (win1current.equals("Q") || (win1current.equals("Star"))))
					&& (win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won21 = payout1[i];
				showWinData.add("21,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won21);
			}
		}
							
		if (linesToSpin >= 22) {
			if ((nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win4current) || old_win4current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won22 = payout4[i];
				showWinData.add("22,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won22);
			} else if ((nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won22 = payout3[i];
				showWinData.add("22,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won22);
			} else if ((nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won22 = payout2[i];
				showWinData.add("22,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won22);
			} else if ((nwinBefore1current.equals("J")
					|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
					&& (nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won22 = payout1[i];
				showWinData.add("22,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won22);
			}
		}
								
		if (linesToSpin >= 23) {
			if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won23 = payout4[i];
				showWinData.add("23,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won23);
			} else if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won23 = payout3[i];
				showWinData.add("23,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won23);
			} else if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won23 = payout2[i];
				showWinData.add("23,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won23);
			} else if ((old_win1current.equals("J")
					|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
					&& (old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won23 = payout1[i];
				showWinData.add("23,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won23);
			}
		}
									
		if (linesToSpin >= 24) {
			if ((nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))
			&& (nwinBefore1current.equals(old_win3current) || old_win3current.equals("Wild"))
			&& (nwinBefore1current.equals(old_win4current) || old_win4current.equals("Wild"))
			&& (nwinBefore1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won24 = payout4[i];
				showWinData.add("24,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won24);
			} else if ((nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won24 = payout3[i];
				showWinData.add("24,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won24);
			} else if ((nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won24 = payout2[i];
				showWinData.add("24,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won24);
			} else if ((nwinBefore1current.equals("J")
			|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
			&& (nwinBefore1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won24 = payout1[i];
				showWinData.add("24,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won24);
			}
		}
										
		if (linesToSpin >= 25) {
			if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (old_win1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won25 = payout4[i];
				showWinData.add("25,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won25);
			} else if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won25 = payout3[i];
				showWinData.add("25,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won25);
			} else if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won25 = payout2[i];
				showWinData.add("25,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won25);
			} else if ((old_win1current.equals("J")
			|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
			&& (old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won25 = payout1[i];
				showWinData.add("25,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won25);
			}
		}
											
		if (linesToSpin >= 26) {
			if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
					&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won26 = payout4[i];
				showWinData.add("26,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won26);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
					&& (win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won26 = payout3[i];
				showWinData.add("26,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won26);
			} else if ((win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won26 = payout2[i];
				showWinData.add("26,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won26);
			} else if ((win1current.equals("J")
			|| (win1current.equals("Q") || (win1current.equals("Star"))))
			&& (win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won26 = payout1[i];
				showWinData.add("26,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won26);
			}
		}
												
		if (linesToSpin >= 27) {
			if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
					&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))
					&& (win1current.equals(win5current) || win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won27 = payout4[i];
				showWinData.add("27,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won27);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
					&& (win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won27 = payout3[i];
				showWinData.add("27,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won27);
			} else if ((win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won27 = payout2[i];
				showWinData.add("27,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won27);
			} else if ((win1current.equals("J")
			|| (win1current.equals("Q") || (win1current.equals("Star"))))
			&& (win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(win1current);
				String won27 = payout1[i];
				showWinData.add("27,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won27);
			}
		}
													
		if (linesToSpin >= 28) {
			if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (old_win1current.equals(old_win4current) || old_win4current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won28 = payout4[i];
				showWinData.add("28,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won28);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))
					&& (old_win1current.equals(old_win4current) || old_win4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won28 = payout3[i];
				showWinData.add("28,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won28);
			} else if ((old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))
					&& (old_win1current.equals(old_win3current) || old_win3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won28 = payout2[i];
				showWinData.add("28,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won28);
			} else if ((old_win1current.equals("J")
			|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
			&& (old_win1current.equals(old_win2current) || old_win2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won28 = payout1[i];
				showWinData.add("28,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won28);
			}
		}
														
		if (linesToSpin >= 29) {
			if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (nwinBefore1current.equals(old_win5current) || old_win5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won29 = payout4[i];
				showWinData.add("29,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won29);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won29 = payout3[i];
				showWinData.add("29,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won29);
			} else if ((nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (nwinBefore1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won29 = payout2[i];
				showWinData.add("29,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won29);
			} else if ((nwinBefore1current.equals("J")
			|| (nwinBefore1current.equals("Q") || (nwinBefore1current.equals("Star"))))
			&& (nwinBefore1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(nwinBefore1current);
				String won29 = payout1[i];
				showWinData.add("29,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won29);
			}
		}
															
		if (linesToSpin >= 30) {
			if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore5current) || nwinBefore5current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won30 = payout4[i];
				showWinData.add("30,5");
				totalWinAmount = totalWinAmount + Integer.valueOf(won30);
			} else if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore4current) || nwinBefore4current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won30 = payout3[i];
				showWinData.add("30,4");
				totalWinAmount = totalWinAmount + Integer.valueOf(won30);
			} else if ((old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))
					&& (old_win1current.equals(nwinBefore3current) || nwinBefore3current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won30 = payout2[i];
				showWinData.add("30,3");
				totalWinAmount = totalWinAmount + Integer.valueOf(won30);
			} else if ((old_win1current.equals("J")
			|| (old_win1current.equals("Q") || (old_win1current.equals("Star"))))
			&& (old_win1current.equals(nwinBefore2current) || nwinBefore2current.equals("Wild"))) {
				int i = arListPayouts.indexOf(old_win1current);
				String won30 = payout1[i];
				showWinData.add("30,2");
				totalWinAmount = totalWinAmount + Integer.valueOf(won30);
			}
		}
		
		arListPayouts.clear();
		
		// Line pays are in units of the bet: the summed table values times betAmount, so 60 at bet
		// 5 shows 300 won.
		if (totalWinAmount==0) 
		{
			optionWon.setText("0");
		}
		else
		{
			totalWinAmount = totalWinAmount * betAmount;
			optionWon.setText(String.valueOf(totalWinAmount));
			lblBonus.setText("Last Win "+ totalWinAmount + " Coins");
		}

		// Experience is the stored "exp" plus a sixth of the win per coin bet, rounded down, plus
		// 5 per spin. A win of 300 at bet 5 adds 300 / 5 / 6 + 5 = 15; a losing spin adds 5.
		// Level-up coins are not yet included at this point.
		int XP = 0; //Experiences
		if (!CommonUtilities.getString("exp", myContext).equals("")) {
			XP = Integer.valueOf(CommonUtilities.getString("exp", myContext));
		}
		XP = XP + ((totalWinAmount / betAmount) / 6) + 5;
		
		// When gameHelper reports a signed-in player, the new total goes to the leaderboard and
		// only the highest achievement reached is unlocked: 50000, 20000, 3000, 1500 or 300
		// experience.
		if (gameHelper.isSignedIn()) {
			gameHelper.getGamesClient().submitScore(getResources().getString(R.string.leaderboard_pemilu_slots_experiences), Long.valueOf(String.valueOf(XP)));
			if (XP >= 50000) {
				gameHelper.getGamesClient().unlockAchievement(getResources().getString(R.string.achievement_expert));
			} else if (XP >= 20000) {
				gameHelper.getGamesClient().unlockAchievement(getResources().getString(R.string.achievement_experienced));
			} else if (XP >= 3000) {
				gameHelper.getGamesClient().unlockAchievement(getResources().getString(R.string.achievement_more_experienced));
			} else if (XP >= 1500) {
				gameHelper.getGamesClient().unlockAchievement(getResources().getString(R.string.achievement_little_experience));
			} else if (XP >= 300) {
				gameHelper.getGamesClient().unlockAchievement(getResources().getString(R.string.achievement_beginner));
			}
		}
				
		// Stored and shown before the level check, which compares the level still on screen with
		// the level for the new total.
		CommonUtilities.saveString("exp", String.valueOf(XP), myContext);
		optionXP.setText(String.valueOf(XP));

		// A level-up is detected when the level for the new experience is exactly one above the
		// level shown. It pauses auto spin, shows the level-up pop-up and adds level × 10 coins,
		// at most 50, to this spin's win: level 3 gives 30, level 7 gives 50.
		if ((Integer.valueOf(optionLvl.getText().toString()) + 1) == returnLevel(XP)) {
			isAutoSpinStop = true;
			viewPopUp.setVisibility(View.VISIBLE);
			viewLevelUp.setVisibility(View.VISIBLE);
			viewLevelUp.startAnimation(animZoom);
			int cLevel = returnLevel(XP);
			int giveCoins = returnLevel(XP) * 10;
			if (giveCoins > 50) {
				giveCoins = 50;
			}
			totalWinAmount = totalWinAmount + giveCoins;
			// isLevelUnlocked returns "NO" or a text naming what this level unlocks; the second
			// line shows either the coin award or that text.
			String unlockedItem = isLevelUnlocked(cLevel);
			lblLevelUpLine1.setText("Congratulations! Reached Level " + returnLevel(XP));
			if (unlockedItem.equals("NO")) {
				lblLevelUpLine2.setText("You have been awarded " + giveCoins + " coins");
			} else {
				lblLevelUpLine2.setText(unlockedItem + "\nGo to Back Home to Play!");
			}
		}

		// The win, level-up coins included, is added to the stored total won and credited through
		// manageWin. A losing spin with a level-up still credits its coins here.
		if (totalWinAmount != 0) {
			long currentWon = 0; //Won
			if (!CommonUtilities.getString("won", myContext).equals("")) {
				currentWon = Long.valueOf(CommonUtilities.getString("won", myContext));
			}
			
			CommonUtilities.saveString("won", String.valueOf(currentWon + totalWinAmount), myContext);
			manageWin(totalWinAmount);
		}

		// The level label changes only now, after the level-up check has read the old value.
		optionLvl.setText(String.valueOf(returnLevel(XP))); //Level
		sortLevelBar();

		// won reflects line wins only; level-up coins alone leave it "NO".
		if (showWinData.size() > 0) {
			won = "YES";
		} else {
			won = "NO";
		}

		if (won.equals("YES")) {

			// The winner tally and the coin-drop screen run only for a line win with fewer than
			// three Bonus symbols, no level-up pop-up on screen and no interstitial showing.
			if (bonusReturn < 3 && !viewLevelUp.isShown() && !isAdsDisplay) {
				// President game only: A, K, Q, J and Wild are each counted over all fifteen
				// cells, and the label of the most frequent one is stored under "winner".
				if (CommonUtilities.getString("game_id", myContext).equals("president")) {
				/**
				 * President
				 * Prabowo = A
				 * Jokowi = Wild
				 * JK = J
				 * Megawati = Q
				 * Ical = K
				 */
					
					int nPrabowo = 0;
					int nIcal = 0;
					int nMega = 0;
					int nJK = 0;
					int nJokowi = 0;
					
					if (nwinBefore1current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (nwinBefore2current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (nwinBefore3current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (nwinBefore4current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (nwinBefore5current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (win1current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (win2current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (win3current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (win4current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (win5current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (old_win1current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (old_win2current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (old_win3current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (old_win4current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
					if (old_win5current.equals("A")) {
						nPrabowo = nPrabowo + 1;
					}
	
					if (nwinBefore1current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (nwinBefore2current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (nwinBefore3current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (nwinBefore4current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (nwinBefore5current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (win1current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (win2current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (win3current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (win4current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (win5current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (old_win1current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (old_win2current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (old_win3current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (old_win4current.equals("K")) {
						nIcal = nIcal + 1;
					}
					if (old_win5current.equals("K")) {
						nIcal = nIcal + 1;
					}
	
					if (nwinBefore1current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (nwinBefore2current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (nwinBefore3current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (nwinBefore4current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (nwinBefore5current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (win1current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (win2current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (win3current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (win4current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (win5current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (old_win1current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (old_win2current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (old_win3current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (old_win4current.equals("Q")) {
						nMega = nMega + 1;
					}
					if (old_win5current.equals("Q")) {
						nMega = nMega + 1;
					}
	
					if (nwinBefore1current.equals("J")) {
						nJK = nJK + 1;
					}
					if (nwinBefore2current.equals("J")) {
						nJK = nJK + 1;
					}
					if (nwinBefore3current.equals("J")) {
						nJK = nJK + 1;
					}
					if (nwinBefore4current.equals("J")) {
						nJK = nJK + 1;
					}
					if (nwinBefore5current.equals("J")) {
						nJK = nJK + 1;
					}
					if (win1current.equals("J")) {
						nJK = nJK + 1;
					}
					if (win2current.equals("J")) {
						nJK = nJK + 1;
					}
					if (win3current.equals("J")) {
						nJK = nJK + 1;
					}
					if (win4current.equals("J")) {
						nJK = nJK + 1;
					}
					if (win5current.equals("J")) {
						nJK = nJK + 1;
					}
					if (old_win1current.equals("J")) {
						nJK = nJK + 1;
					}
					if (old_win2current.equals("J")) {
						nJK = nJK + 1;
					}
					if (old_win3current.equals("J")) {
						nJK = nJK + 1;
					}
					if (old_win4current.equals("J")) {
						nJK = nJK + 1;
					}
					if (old_win5current.equals("J")) {
						nJK = nJK + 1;
					}
	
					if (nwinBefore1current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (nwinBefore2current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (nwinBefore3current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (nwinBefore4current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (nwinBefore5current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (win1current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (win2current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (win3current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (win4current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (win5current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (old_win1current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (old_win2current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (old_win3current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (old_win4current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					if (old_win5current.equals("Wild")) {
						nJokowi = nJokowi + 1;
					}
					
					// Label and count pairs, counts as strings for the comparator to parse.
					String arPresident[][] = new String[5][2];
					arPresident[0][0] = "prabowo";
					arPresident[0][1] = String.valueOf(nPrabowo);
		
					arPresident[1][0] = "ical";
					arPresident[1][1] = String.valueOf(nIcal);
		
					arPresident[2][0] = "mega";
					arPresident[2][1] = String.valueOf(nMega);
		
					arPresident[3][0] = "jk";
					arPresident[3][1] = String.valueOf(nJK);
		
					arPresident[4][0] = "jokowi";
					arPresident[4][1] = String.valueOf(nJokowi);
		
					// Sorts ascending by count. Arrays.sort on objects is stable, so among equal
					// top counts the one listed last in this array ends up at index 4.
					Arrays.sort(arPresident, new Comparator<String[]>() {
					    @Override
					    public int compare(final String[] entry1, final String[] entry2) {
					    	Integer o1 = Integer.valueOf(entry1[1]);
					        Integer o2 = Integer.valueOf(entry2[1]);
					        return o1.compareTo(o2);
					    }
					});
		
					// Index 4 holds the highest count after the sort. Counts 2, 4, 1, 4, 0 leave
					// the fourth label, the later of the two 4s, at index 4.
					CommonUtilities.saveString("winner", arPresident[4][0], myContext);
						
				}
								
				// Opens the coin-drop screen; see handleDropCoins.
				handleDropCoins();
			}
			
			// A big win is more than 49 times the bet, i.e. 50 times or more: at bet 2, 100 counts
			// and 98 does not. totalWinAmount here already includes any level-up coins. A big win
			// slides out the share menu, may update the stored biggest win and plays the jackpot
			// sound; other wins play the normal win sound.
			if (totalWinAmount > (betAmount * 49)) {
				showShareMenu();
				saveBigWin(totalWinAmount);
				if (soundOn.equals("YES")) {
					soundPool.play(kSoundJackpot, (float) 0.6, (float) 0.6, 1, 0, 1f);
				}
			} else {
				if (soundOn.equals("YES")) {
					soundPool.play(kSoundWon, (float) 0.6, (float) 0.6, 1, 0, 1f);
				}
			}
						
			// showWinItems is the cycle length for addShowWinLines. It counts every entry,
			// although overlays are made for the first ten only.
			showWinItems = showWinData.size();
			
			// Stops any earlier display before the new one starts.
			if (showWinLines != null) {
				showWinLines.cancel();
				showWinLines = null;
			}
			
			String lineImg = "";
			
			if (Integer.valueOf(gameLines) == 30) {
				lineImg = "line30_";
			} else {
				lineImg = "line";
			}

			for (int i = 0; i < showWinItems; i++) {
				if (i >= 10) {
					break;
				}
				
				// line stays 0 unless the entry splits into exactly two parts.
				String split[] = showWinData.get(i).split(",");
				int line = 0;

				if (split.length == 2) {
					line = Integer.valueOf(split[0]);
				}

				// If loading runs out of memory that overlay is skipped; the cycle still lights
				// its boxes but shows no line image for it.
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 1;
					options.inPurgeable = true;

					Bitmap logoLines = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(lineImg + line, "drawable", getPackageName()), options);
					ImageView imgLine = new ImageView(myContext);
					imgLine.setId(3000 + line);
					imgLine.setImageBitmap(logoLines);
					imgLine.setScaleType(ImageView.ScaleType.MATRIX);
					// Each overlay is inserted at child index i and starts hidden. The repeating
					// timer reveals them one at a time through addShowWinLines.
					showWin.addView(imgLine, i);
					imgLine.setVisibility(View.INVISIBLE);
				} catch (java.lang.OutOfMemoryError e) {}
				
			}

			// Starts at once and repeats every second. Each run posts addShowWinLines to the UI
			// thread, which shows one winning line at a time in entry order.
			showWinLines = new Timer();
			showWinLines.schedule(new TimerTask() {
				@Override
				public void run() {
					Runnable change = new Runnable() {
						public void run() {
							addShowWinLines();
						}
					};
					runOnUiThread(change);
				}

			}, 0, 1000);
			
			// Marks the display as running; line presses and the next spin check this to cancel
			// showWinLines.
			showWinStatus = "YES";
			// Stored as the last win, level-up coins included.
			CommonUtilities.saveString("lastWin", String.valueOf(totalWinAmount), myContext);

		}

		// Three or more Bonus symbols anywhere in the grid: auto spin is paused, the bonus image
		// zooms in, and a bonus screen starts 1.4 s later. A bonus that comes with a line win sets
		// bonusDoubleStatus, so pushBonus may also pick the double game.
		if (bonusReturn >= 3) {
			if (autoSpinStatus.equals("YES")) {
				isAutoSpinStop = true;
			}
			viewBonusWin.setVisibility(View.VISIBLE);
			viewBonusWin.startAnimation(animZoomText);
			if (won.equals("YES")) {
				
				bonusDoubleStatus = "YES";
			}
			
			Handler pushBonus = new Handler();
			pushBonus.postDelayed(new Runnable() {
				@Override
				public void run() {
					pushBonus();
				}
			}, 1400);
			
		} 
		
		else if (totalWinAmount > (betAmount * 49)) {
			// The big-win image shows only when no bonus started.
			viewBigWin.setVisibility(View.VISIBLE);
			viewBigWin.startAnimation(animZoomText);
		}

		// Auto spin continues only while spins remain, auto spin is on and nothing has paused it;
		// level-up, coin drop, bonus, ads and share all set isAutoSpinStop. After a big win the
		// next spin waits 5.5 s and is not scheduled while a pop-up shows. After a normal win it
		// waits DELAY_FOR_AUTO_SPIN, and after no win it follows at once.
		if ((autoSpinAmountCounter > 0) && autoSpinStatus.equals("YES") && isAutoSpinStop == false) {
			long delayInMiliSeconds = DELAY_FOR_AUTO_SPIN;
			if (totalWinAmount > (betAmount * 49)) {
				if (handlerSpin != null) {
					handlerSpin.removeCallbacks(runSpin);
					handlerSpin = null;
					runSpin = null;
				}
				// With a pop-up up nothing is queued; resumeAutoSpin restarts the loop when the
				// pop-up closes.
				if (!viewPopUp.isShown()) {
					handlerSpin = new Handler();

					runSpin = new Runnable() {
						@Override
						public void run() {
							autoSpin();
						}
					};
					handlerSpin.postDelayed(runSpin, 5500);
				}
			} else {
				if (handlerSpin != null) {
					handlerSpin.removeCallbacks(runSpin);
					handlerSpin = null;
					runSpin = null;
				}
				// A losing spin has no win display to wait for, so the delay is 0.
				if (totalWinAmount == 0) {
					delayInMiliSeconds = 0;
				}
				handlerSpin = new Handler();

				runSpin = new Runnable() {
					@Override
					public void run() {
						autoSpin();
					}
				};
				handlerSpin.postDelayed(runSpin, delayInMiliSeconds);
			}

		} else if (autoSpinAmountCounter == 0) {
			/**
			 * AutoSpin Is Stoped.. Reset to Defaults
			 */
			isAutoSpinStop = true;
			// Last auto spin done or stopped: flags and labels return to idle.
			autoSpinStatus = "NO";
			autoSpinAmountCounter = 0;
			defaultMessages = "YES";
			lblBonus.setText(LABEL_TAPPLAY);
			lblAutoSpin.setText("Auto Spin");
			lblSpin.setText("Spin!");
		}

		// Controls and line buttons come back only once auto spin is off; between auto spins they
		// stay locked, apart from Spin and Auto Spin.
		if (autoSpinStatus.equals("NO")) {
			enableButtons();
			enableLineButtons();
		}
		
	}

	// Dims every line button, then highlights either the single selected line
	// or all lines up to the selected count, and refreshes the max bet.
	@SuppressWarnings("deprecation")
	private void sortLines(int linesToSelect, Boolean isSingle) {
		// Sets and stores the line count, dims every line button to 0.4 opacity, lights the chosen
		// ones at full opacity, shows the count and refreshes the max bet. In a 20-line game a
		// count above 20 becomes 20; in a 30-line game the number is taken as given.
		linesToSpin = linesToSelect;
		
		if(Integer.valueOf(gameLines) == 20 && linesToSpin > 20){
			linesToSpin = 20;
		}
		
		// Stored before calBet runs, since calBet reads the count from storage.
		CommonUtilities.saveString("optionLines", String.valueOf(linesToSpin),
				myContext);

		if (Integer.valueOf(gameLines) == 30) {
			for (String line : lineButton30_11) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line30_" + line, "id",
								getPackageName()));
				// ViewHelper comes from the NineOldAndroids library and sets alpha on platforms
				// without View.setAlpha as well.
				ViewHelper.setAlpha(lineNum, 0.4f);
			}

			for (String line : lineButton30_12) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line30_" + line, "id",
								getPackageName()));
				ViewHelper.setAlpha(lineNum, 0.4f);
			}

			for (String line : lineButton30_21) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line30_" + line, "id",
								getPackageName()));
				ViewHelper.setAlpha(lineNum, 0.4f);
			}

			for (String line : lineButton30_22) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line30_" + line, "id",
								getPackageName()));
				ViewHelper.setAlpha(lineNum, 0.4f);
			}

		} else {
			for (String line : lineButton1) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line" + line, "id", getPackageName()));
				ViewHelper.setAlpha(lineNum, 0.4f);
			}

			for (String line : lineButton2) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line" + line, "id", getPackageName()));
				ViewHelper.setAlpha(lineNum, 0.4f);
			}
		}

		// With isSingle true, only the button whose number equals the count is lit. Otherwise every
		// button numbered up to the count is lit, so a count of 5 lights buttons 1 to 5.
		if (isSingle == true) {
			if (Integer.valueOf(gameLines) == 30) {
				for (String line : lineButton30_11) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin == Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton30_12) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin == Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton30_21) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin == Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton30_22) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin == Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}
			} else {
				for (String line : lineButton1) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line" + line, "id",
									getPackageName()));
					if (linesToSpin == Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton2) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line" + line, "id",
									getPackageName()));
					if (linesToSpin == Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}
			}
		} else {
			if (Integer.valueOf(gameLines) == 30) {
				for (String line : lineButton30_11) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin >= Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton30_12) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin >= Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton30_21) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin >= Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton30_22) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line30_" + line, "id",
									getPackageName()));
					if (linesToSpin >= Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}
			} else {
				for (String line : lineButton1) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line" + line, "id",
									getPackageName()));
					if (linesToSpin >= Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}

				for (String line : lineButton2) {
					TextView lineNum = (TextView) findViewById(getResources()
							.getIdentifier("line" + line, "id",
									getPackageName()));
					if (linesToSpin >= Integer.valueOf(line)) {
						ViewHelper.setAlpha(lineNum, 1.0f);
					}
				}
			}
		}

		// Shows the count and recomputes the max bet from the value just stored.
		optionLines.setText(String.valueOf(linesToSpin));
		calBet();
	}

	/**
	 * The max bet label is stored lines × stored bet, each 1 when absent, so 20 × 5 = 100. It
	 * reads storage rather than the fields, so callers must save first.
	 */
	private void calBet() {
		int linesStored = 1;
		int betStored = 1;

		if (!CommonUtilities.getString("optionLines", myContext).equals("")) {
			linesStored = Integer.valueOf(CommonUtilities.getString(
					"optionLines", myContext));
		}
		if (!CommonUtilities.getString("optionBet", myContext).equals("")) {
			betStored = Integer.valueOf(CommonUtilities.getString("optionBet",
					myContext));
		}
		optionMaxBet.setText(String.valueOf(linesStored * betStored));
	}

	/**
	 * Each child's bitmap is recycled before the views are removed, so its pixels are freed at
	 * once rather than at the next collection.
	 */
	@SuppressWarnings("deprecation")
	private void removeShowWinLines(){
		for (int i = 0; i < showWin.getChildCount(); i++) {
			ImageView iv = (ImageView) showWin.getChildAt(i);
			BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
			Bitmap b = drawable.getBitmap();
			b.recycle();
			iv.setImageBitmap(null);
		}
		// Removal comes after the loop so child indexes stay fixed while the loop walks them.
		showWin.removeAllViews();
	}
	
	/**
	 * Empties all fifteen win boxes; called before each spin and before each step of the win-line
	 * cycle.
	 */
	@SuppressWarnings("deprecation")
	private void resetWinBoxImages() {

		winBox1.setImageBitmap(null);
		winBox2.setImageBitmap(null);
		winBox3.setImageBitmap(null);
		winBox4.setImageBitmap(null);
		winBox5.setImageBitmap(null);
		winBox6.setImageBitmap(null);
		winBox7.setImageBitmap(null);
		winBox8.setImageBitmap(null);
		winBox9.setImageBitmap(null);
		winBox10.setImageBitmap(null);
		winBox11.setImageBitmap(null);
		winBox12.setImageBitmap(null);
		winBox13.setImageBitmap(null);
		winBox14.setImageBitmap(null);
		winBox15.setImageBitmap(null);

	}

	// Win-line highlighting: picks the current win entry, shows the matching line in the
	// win layout, and sets the win box drawables for that line and count.
	int showWinItems = 0;
	/**
	 * 1-based index of the entry addShowWinLines shows next; onCreate and onClickSpin reset it to
	 * 1.
	 */
	int showWinItemsCounter = 0;
	/**
	 * Entries in the order the lines were checked, e.g. ["1,4", "7,3"]; null after onDestroy.
	 */
	private ArrayList<String> showWinData = null;

	private void addShowWinLines() {
		// Does nothing before any win or once onDestroy has nulled the list.
		if(showWinData!=null && showWinData.size()!=0){
			resetWinBoxImages();
			String boxImg = "box_";
			// Entry format: "<line>,<count>"
			String[] winItem = showWinData.get(showWinItemsCounter-1).split(",");
			int winLine = 0;
			// The count is how many reels matched from the left, 2 to 5, and decides how many of
			// the line's boxes light.
			int winPoints = 0;
			if(winItem.length==2){
				winLine = Integer.valueOf(winItem[0]);
				winPoints = Integer.valueOf(winItem[1]);
			}

			try{
				// Every child whose id is not 3000 + this line is hidden, so at most one line
				// image shows at a time.
				for(int i=0;i<showWin.getChildCount();i++){
					ImageView tmpImg = ((ImageView)showWin.getChildAt(i));

					if(tmpImg.getId()==winLine+3000){
						tmpImg.setVisibility(View.VISIBLE);
					}else{
						tmpImg.setVisibility(View.INVISIBLE);
					}
				}
				// Wraps after the last entry: with 3 entries the counter goes 1, 2, 3, 1.
				if(showWinItems==showWinItemsCounter){
					showWinItemsCounter=1;
				}else{
					showWinItemsCounter++;
				}

				if(winLine==1){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==2){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==3){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==4){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==5){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==6){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==7){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==8){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==9){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==10){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==11){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==12){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==13){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==14){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==15){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==16){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==17){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==18){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==19){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==20){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==21){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==22){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==23){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==24){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==25){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==26){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==27){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==28){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==29){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==30){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}
			}catch(OutOfMemoryError ex){
				// Drawables could not be loaded; the boxes keep their current images.
			}
		}
	}

    /**
     * "20" or "30", read in onCreate from the stored game_lines. It is compared as a number
     * against 30 (and 20 in sortLines) wherever the two layouts differ; any value but 30 uses the
     * 20-line buttons.
     */
    private String gameLines; //default lines of myGame

    /**
     * Looks up the level in the stored online_levels JSON array and returns "Unlocked <fullname or
     * name> (<lines> lines)" for the first match. It returns "NO" when nothing is stored, no entry
     * matches or the JSON cannot be read.
     */
    private String isLevelUnlocked(int level){

        String level_json = CommonUtilities.getString("online_levels", myContext);

        String retVal = "NO";

        if(!level_json.equals(""))
        {
            try
            {
                // A JSONException anywhere in the loop ends the search with "NO", since the text
                // is only assigned once every part of it has been read.
                JSONArray json = new JSONArray(level_json);

                for(int j=0;j<json.length();j++)
                {
                    // Each element is read as a string and parsed again, so an element can be a
                    // JSON object or a string that holds one.
                    JSONObject myLevel = new JSONObject(json.getString((j)));

                    if(Integer.valueOf(myLevel.getString("level")) == level)
                    {
                        // fullname wins over name when present; lines is required either way.
                        if(myLevel.has("fullname"))
                            retVal = "Unlocked "+myLevel.getString("fullname")+" ("+myLevel.getString("lines")+" lines)";
                        else
                            retVal = "Unlocked "+myLevel.getString("name")+" ("+myLevel.getString("lines")+" lines)";
                        break;
                    }
                }

            }
            catch (JSONException e)
            {

            }
        }

        return retVal;
    }

//-------------------------
//RUN  BONUS
//------------------
    private void pushBonus(){
        // Starts one bonus screen at random. After a bonus with a line win, nextInt(3) picks
        // double (0), wheel (1) or chest (2) with equal chance and the flag is reset. Otherwise it
        // is chest or wheel, one in two each.
        Random rnd = new Random();
        Intent bonusIntent = null;

        if(bonusDoubleStatus.equals("YES"))
        {
            int random = rnd.nextInt(3);

            if(random == 0)
            {
                bonusIntent = new Intent(myContext, BonusDoubleActivity.class);
            }
            else if(random == 2)
            {
                bonusIntent = new Intent(myContext, BonusChestActivity.class);
            }
            else
                bonusIntent = new Intent(myContext, BonusWheelActivity.class);

            bonusDoubleStatus = "NO";
        }
        else
        {
            int random = rnd.nextInt(2);

            if(random == 0)
                bonusIntent = new Intent(myContext, BonusChestActivity.class);
            else
                bonusIntent = new Intent(myContext, BonusWheelActivity.class);
        }

        if(bonusIntent!=null)
            startActivity(bonusIntent);
    }

//-------------------------
//HANDLE DROP COINS
//--------------------------

    private void handleDropCoins(){

        // Pauses auto spin, plays the coin sound when sound is on and opens the coin-drop screen.
        // onResume resumes auto spin when the player comes back.
        isAutoSpinStop = true;

        if(soundOn.equals("YES"))
            soundPool.play(kSoundCoinDrop, (float) 0.6, (float) 0.6, 1, 0, 1f);

        startActivity(new Intent(this, CoinDropActivity.class));
    }

//---------------------------------
// RESUME AUTO SPIN
//---------------------------------

    private void resumeAutoSpin(){
        // Drops any pending auto spin first, so resuming never leaves two queued.
        if(handlerSpin!=null)
        {
            handlerSpin.removeCallbacks(runSpin);
            handlerSpin = null;
        }

        // A new spin starts at once only when the reels are idle, auto spin is on, something had
        // paused it and no share is in progress. Clearing isAutoSpinStop lets checkIfWon keep the
        // loop going after this spin.
        if(play.equals("YES") && autoSpinStatus.equals("YES") && isAutoSpinStop && !isShareActive)
        {
            isAutoSpinStop = false;
            autoSpin();
        }
    }

//-----------------------------------
//REMOVE BIG WIN
//------------------------

    private void removeBigWin(){

        // Clearing the animations first stops any zoom still running on these images before they
        // are hidden.
        viewBigWin.clearAnimation();
        viewBonusWin.clearAnimation();
        viewBigWin.setVisibility(View.INVISIBLE);
        viewBonusWin.setVisibility(View.INVISIBLE);
    }

//----------------------------------
//REMOVE WIN LINES AND CANCEL TIMER SHIT
//--------------------------------

    private void resetTimer(){
        //reset win lines timer
        if(timer!=null)
        {
            // The reel, addWin and win-line timers are each cancelled, purged and nulled, so later
            // null checks see them as stopped; moveRow in particular starts only when timer is
            // null. The line overlays are cleared last.
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if(addWin!=null)
        {
            addWin.cancel();
            addWin.purge();
            addWin = null;
        }

        if(showWinLines!=null)
        {
            showWinLines.cancel();
            showWinLines.purge();
            showWinLines = null;
        }

        removeShowWinLines();
    }

//--------------------
// DISABLE BUTTONS
//------------------

    private void disableButtons(){
        // Locks the back key and the main controls for a spin. Spin and Auto Spin stay clickable
        // while auto spin runs so the player can stop it; disableLineButtons locks the line
        // buttons separately.
        isBackActive = false;
        buttonHome.setClickable(false);
        buttonMaxBet.setClickable(false);
        buttonBet.setClickable(false);
        buttonLines.setClickable(false);

        // Only outside auto spin are Spin and Auto Spin locked too.
        if(autoSpinStatus.equals("NO"))
        {
            buttonSpin.setClickable(false);
            buttonAutoSpin.setClickable(false);
        }

        buttonPayTable.setClickable(false);
        buttonBuyCoinsTop.setClickable(false);
    }

//----------------------------
// ENABLE BUTTONS
//---------------------------

    private void enableButtons(){
        // Unlocks everything disableButtons locked, including Spin, Auto Spin and the back key.
        isBackActive = true;
        buttonHome.setClickable(true);
        buttonSpin.setClickable(true);
        buttonMaxBet.setClickable(true);
        buttonBet.setClickable(true);
        buttonLines.setClickable(true);
        buttonAutoSpin.setClickable(true);
        buttonPayTable.setClickable(true);
        buttonBuyCoinsTop.setClickable(true);
    }

    //lock buttons from clicking
    private void disableLineButtons(){

        // Locks the line buttons of the layout gameLines selected, found through the same ids as
        // in onCreate.
        if(Integer.valueOf(gameLines) == 30)
        {
            for(String element : lineButton30_11)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(false);
            }

            for(String element : lineButton30_12)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(false);
            }

            for(String element : lineButton30_21)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(false);
            }

            for(String element : lineButton30_22)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(false);
            }

        }
        else
        {
            for(String element : lineButton1)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line"+element, "id", getPackageName()));
                lineButton.setClickable(false);
            }

            for(String element : lineButton2)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line"+element, "id", getPackageName()));
                lineButton.setClickable(false);
            }
        }
    }

    /**
     * Unlocks the same buttons disableLineButtons locks; checkIfWon calls it once auto spin is
     * off.
     */
    private void enableLineButtons(){

        if(Integer.valueOf(gameLines) == 30)
        {
            for(String element : lineButton30_11)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(true);
            }

            for(String element : lineButton30_12)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(true);
            }

            for(String element : lineButton30_21)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(true);
            }

            for(String element : lineButton30_22)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line30_"+element, "id", getPackageName()));
                lineButton.setClickable(true);
            }
        }
        else
        {
            for(String element : lineButton1)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line"+element, "id", getPackageName()));
                lineButton.setClickable(true);
            }

            for(String element : lineButton2)
            {
                TextView lineButton = (TextView)findViewById(getResources().getIdentifier("line"+element, "id", getPackageName()));
                lineButton.setClickable(true);
            }
        }
    }

    /** Handles back button press */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is acted on, through onBackPressed. The method returns false for every
        // key, reporting none as handled.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
        }
        return false;
    }

    /** Handles back button press */
    @Override
    public void onBackPressed() {
        // Back leaves for the main screen only while isBackActive is set, so it is ignored during
        // a spin.
        if(isBackActive)
        {
            onClickHome();
        }
    }

//------------------
//SAVE BIG WIN VALUE
//-----------------------

    private void saveBigWin(int totalAmount){
        //save biggest win
        int lastBigWin = 0;

        // Keeps the largest win seen under "bigwin": a win of 120 replaces a stored 100, while 80
        // leaves it as it is.
        if(!CommonUtilities.getString("bigwin", myContext).equals(""))
        {
            lastBigWin = Integer.valueOf(CommonUtilities.getString("bigwin", myContext));
        }

        if(lastBigWin < totalAmount)
        {
            CommonUtilities.saveString("bigwin", ""+totalAmount, myContext);
        }
    }

//----------------------------
// BECOME A FAN
//---------------------

    private void showBecomeAFan(){
        // Hides the level-up panel so only the fan panel shows on the shared backdrop.
        viewLevelUp.setVisibility(View.INVISIBLE);
        viewPopUp.setVisibility(View.VISIBLE);
        viewFan.setVisibility(View.VISIBLE);
        viewFan.startAnimation(animZoom);
    }

    /**
     * Empty; taps on the overlay act through gestureListener.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * A fling starts a spin when it travels more than 120 px down the screen with vertical speed
     * above 200 px per second. A fling of more than 120 px to the right at speed above 200 is
     * recognised but does nothing.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 120;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // e2 is the end point, so a positive Y difference means the finger moved down. Any
                // exception from the checks or from the spin is caught and ignored.
                if(e2.getY()-e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    //swipe down to spin
                    onClickSpin();
                }
                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                {

                }

            } catch (Exception e) {
            }
            // Every fling is reported as consumed.
            return true;
        }

    }
}
