package com.quamefen.pemiluslots;

import android.media.SoundPool;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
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
import java.util.ArrayList;
import java.util.Timer;

public class GameActivity extends CommonActivity implements View.OnClickListener {	

	private LinearLayout lineButtons1, lineButtons2, lineButtons30_11,
			lineButtons30_21, lineButtons30_12, lineButtons30_22;
	private ScrollView scrollSlot1, scrollSlot2, scrollSlot3, scrollSlot4,
			scrollSlot5;
	private ImageView slot1, slot2, slot3, slot4, slot5, slot12, slot22, slot32, slot42, slot52;
	private ImageButton buttonHome, buttonMoreGamesInside, buttonClose;
	private ImageButton buttonLines, buttonBet, buttonMaxBet, buttonSpin;	
	private ImageButton buttonAutoSpin;
	private ImageButton buttonPayTable;
	private ImageButton buttonFreeGames;
	private ImageButton buttonFanClose;
	private Button buttonBack;

	private TextView optionLines, optionBet, optionMaxBet, optionWon, spin5, spin10, spin20, lblSpin, lblAutoSpin, lblLevelUpLine1, lblLevelUpLine2;
	private TextView btnShareTwitter, btnShareFacebook;	
	private ImageView viewBonusWin;
	private ImageView viewBigWin;

	private RelativeLayout viewSpins, viewPopUp, showWin, viewLevelUp, viewFan,viewShare;

	private RelativeLayout viewPayTable;

	private Timer timer;

	private int kSoundWon=0, kSoundJackpot=0, kSoundCoinDrop=0;

	private int kSoundFinishedSpin = 0, kSoundSpin = 0;
	private int kSoundSpinStream = 0;

	private int autoSpinAmountCounter;

	private Timer alertControl = null;
	private Chartboost cb;
	
	private Handler handlerSpin = null;
	private Runnable runSpin = null;

	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	// item size in pixel
	private int slotitem_wh = 70;	
	private int multiplier = 7;

	/**
	 * Ten symbol names. Code that picks an item by index must stay within 0 to 9.
	 */
	private String[] slotItemsTable = {"J", "7", "Diamond", "Star", "A", "Lemon", "Q", "K", "Wild", "Bonus"};

	private String defaultMessages;
	private String won, play, gameId;

	private String autoSpinStatus, autoSpinStatusMenu, bonusDoubleStatus, showWinStatus;

	/**
	 * Together with lineButton2, each line number from 1 to 20 appears exactly once. Entries in
	 * lineButton2 are the matching entries here plus 10.
	 */
	private String[] lineButton1 = {"4","2","8","6","1","10","7","9","3","5"};
	private String[] lineButton2 = {"14","12","18","16","11","20","17","19","13","15"};
	/**
	 * The four lineButton30 arrays together hold each line number from 1 to 30 exactly once, split
	 * 8, 8, 7 and 7. Keep that coverage when moving a number between arrays.
	 */
	private String[] lineButton30_11 = {"4","8","6","1","10","9","3","5"};
	private String[] lineButton30_21 = {"14","12","16","11","20","27","13","15"};
	private String[] lineButton30_12 = {"2","22","24","21","7","25","23"};
	private String[] lineButton30_22 = {"18","28","30","26","17","19","29"};

	private SoundPool soundPool = null;

	private int moveRow1Counter, moveRow3Counter,moveRow5Counter;
	private int moveRow1Amount, moveRow3Amount, moveRow5Amount;
	private int moveRow2Counter, moveRow4Counter;
	private int moveRow2Amount, moveRow4Amount;

	private Timer showWinLines;
	private ArrayList<String> showWinData;
	private String gameLines;
	int showWinItems, showWinItemsCounter, totalWinAmount, linesToSpin, betAmount;

	private ImageView winBox15;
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

	private TranslateAnimation animAutoSpinShow, animAutoSpinHide,animShareMenuShow, animShareMenuHide;
	private Animation animZoom, animZoomText;
	
	/**
	 * Static, so the value is shared by every instance of this activity and survives from one
	 * instance to the next.
	 */
	static Boolean isRunning	=	false;

	private Boolean isBackActive = true;
	private Boolean isShowShareMenu = false;
	private Boolean isAutoSpinStop = true;
	private Boolean isShareActive = false;
	private Boolean isAdsDisplay = false;

	private int row5Postion;

	private int row4Postion;

	private int row3Postion;

	private String finished5;

	private int row2Postion;

	private String finished4;

	private int row1Postion;

	private String finished3;

	private String finished2;

	private String finished1;

		
	  /**
	   * Callbacks from Chartboost. Most of them only accept the default behaviour or ignore the
	   * event. The ones that matter keep isAdsDisplay and the auto-spin state in step with the ad
	   * on screen.
	   */
	  private ChartboostDelegate chartBoostDelegate = new ChartboostDelegate() {

	        /**
	         * Called when an interstitial has been received, before it is presented on screen
	         */
	        @Override
	        public boolean shouldDisplayInterstitial(final String location) {
	        	
	        	    // Always true, so every interstitial that is received is shown, with no check
	        	    // of game state here.
	        	    return true;
	        }
	        
	        /**
	         * Called when an interstitial has failed to come back from the server
	         */
	        @Override
	        public void didFailToLoadInterstitial(String location) {}

	        @Override
	        public void didDismissInterstitial(String location) {
	        	// Dismissing an ad only clears the flag. Auto spin is resumed only from
	        	// didCloseInterstitial.
	        	isAdsDisplay = false;
	        }

	        /**
	         * Called after an interstitial has been closed.
	         */
	        @Override
	        public void didCloseInterstitial(String location) {
	        	// Clear the flag before resuming, so that resumeAutoSpin sees that no ad is
	        	// showing.
	        	isAdsDisplay = false;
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
	        
	       @Override
	        public boolean shouldRequestInterstitial(String location) {
	            // Every request is allowed, including those in the first session, as
	            // shouldRequestInterstitialsInFirstSession also shows.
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
	        	// Stop auto spin while the ad covers the game, so spins do not run unseen. It is
	        	// restarted from didCloseInterstitial.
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
		
}
