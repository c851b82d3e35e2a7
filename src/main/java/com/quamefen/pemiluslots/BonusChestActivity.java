/*
 * Runs a pick-the-chest bonus round over ten chest buttons. onCreate wires the buttons and, after
 * one second, starts a timed loop: loadPrize closes every chest, and shuffleDailyPrize1 opens them
 * all and shows coins in one random chest, recording it in winPostion. The loop repeats until
 * prizeShuffleCounter reaches 4, and the chest from the last shuffle is the winner. A tap goes
 * through onClickChest to checkIfWonPrize, which reveals the chest, computes any coin prize and
 * schedules the activity to close. One handler/run pair is shared, and each new step cancels the
 * pending one first, so at most one timed callback is pending at a time.
 */
package com.quamefen.pemiluslots;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;
import java.util.concurrent.Callable;

@SuppressWarnings("deprecation")
public class BonusChestActivity extends CommonActivity {

	private View viewMain;
	private TextView textChest;
	private SoundPool soundPool = null;
	/**
	 * Sound id returned by soundPool.load; shuffleDailyPrize1 passes it to play.
	 */
	private int kSoundChestOpen = 0;
	private ImageButton prizeChest1, prizeChest2, prizeChest3, prizeChest4, prizeChest5, prizeChest6, prizeChest7, prizeChest8, prizeChest9, prizeChest10;
	/**
	 * Winning chest number, 1 to 10, set by each shuffle; 0 means none chosen yet. Only the value
	 * from the fourth shuffle is compared against taps.
	 */
	private int winPostion = 0;
	/**
	 * Counts completed shuffles; loadPrize stops the loop and enables taps when it equals 4.
	 */
	private int prizeShuffleCounter = 0;
	/**
	 * Three decoded images shared by all ten chest buttons, so swapping a chest's look only swaps
	 * which drawable it points at.
	 */
	private Drawable d_chest, d_chest_open, d_chest_open_coins;
	/**
	 * The single scheduler used by every timed step; each step clears and replaces it before
	 * posting.
	 */
	private Handler handler = null;
	private Runnable run = null;
	
	@SuppressLint("NewApi")
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_bonus_chest);
		
		setCurtainImageView();	
		
		// Pool with at most one simultaneous stream, so a new chest sound cuts off the previous
		// one.
		soundPool = new SoundPool (1, AudioManager.STREAM_MUSIC, 0);
		kSoundChestOpen = soundPool.load(this.myContext, R.raw.chestopen, 1);
		
		viewCoins = (RelativeLayout)findViewById(R.id.viewCoins);
		
		buttonBuyCoinsTop = (ImageButton)findViewById(R.id.btnBuy);
		touchListener3(buttonBuyCoinsTop, new Callable() {
			public Void call() {
				onClickBuyCoins();
				return null;
			}
		});
		
		// inSampleSize 1 decodes the images at full resolution; the same options are reused for
		// every decode below.
		BitmapFactory.Options options = new BitmapFactory.Options();  
		options.inSampleSize = 1;  
		options.inPurgeable = true; 

		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.chest, options);
		d_chest = new BitmapDrawable(getResources(), bm);
		
		bm = BitmapFactory.decodeResource(getResources(), R.drawable.chest_open, options);
		d_chest_open = new BitmapDrawable(getResources(), bm);
		
		bm = BitmapFactory.decodeResource(getResources(), R.drawable.chest_open_coins, options);
		d_chest_open_coins = new BitmapDrawable(getResources(), bm);		
		
		lblBonus = (TextView)findViewById(R.id.lblBonus);
		optionXP = (TextView)findViewById(R.id.textExp);
		displayCoins = (TextView)findViewById(R.id.textCoins);
		optionLvl = (TextView)findViewById(R.id.textLvl);
		imageLevel = (ImageView)findViewById(R.id.imageLevel);
		optionLvl.setText(String.valueOf(returnLevel(iExp)));
		optionXP.setText(String.valueOf(iExp));
		
		// Each chest gets a Callable that passes its 1-based number to onClickChest; that number
		// must match the winPostion values set in shuffleDailyPrize1.
		prizeChest1 = (ImageButton)findViewById(R.id.prizeChest1);
		touchListener3(prizeChest1, new Callable() {
			public Void call() {
				onClickChest(1);
				return null;
			}
		});
		prizeChest2 = (ImageButton)findViewById(R.id.prizeChest2);
		touchListener3(prizeChest2, new Callable() {
			public Void call() {
				onClickChest(2);
				return null;
			}
		});
		prizeChest3 = (ImageButton)findViewById(R.id.prizeChest3);
		touchListener3(prizeChest3, new Callable() {
			public Void call() {
				onClickChest(3);
				return null;
			}
		});
		prizeChest4 = (ImageButton)findViewById(R.id.prizeChest4);
		touchListener3(prizeChest4, new Callable() {
			public Void call() {
				onClickChest(4);
				return null;
			}
		});
		prizeChest5 = (ImageButton)findViewById(R.id.prizeChest5);
		touchListener3(prizeChest5, new Callable() {
			public Void call() {
				onClickChest(5);
				return null;
			}
		});
		prizeChest6 = (ImageButton)findViewById(R.id.prizeChest6);
		touchListener3(prizeChest6, new Callable() {
			public Void call() {
				onClickChest(6);
				return null;
			}
		});
		prizeChest7 = (ImageButton)findViewById(R.id.prizeChest7);
		touchListener3(prizeChest7, new Callable() {
			public Void call() {
				onClickChest(7);
				return null;
			}
		});
		prizeChest8 = (ImageButton)findViewById(R.id.prizeChest8);
		touchListener3(prizeChest8, new Callable() {
			public Void call() {
				onClickChest(8);
				return null;
			}
		});
		prizeChest9 = (ImageButton)findViewById(R.id.prizeChest9);
		touchListener3(prizeChest9, new Callable() {
			public Void call() {
				onClickChest(9);
				return null;
			}
		});
		prizeChest10 = (ImageButton)findViewById(R.id.prizeChest10);
		touchListener3(prizeChest10, new Callable() {
			public Void call() {
				onClickChest(10);
				return null;
			}
		});
		
		textChest = (TextView)findViewById(R.id.textChest);
		textChest.setText("Follow the gold");		
		
		viewMain = (View)findViewById(R.id.main);
		bm = BitmapFactory.decodeResource(getResources(), R.drawable.allcoins, options);
		Drawable d = new BitmapDrawable(getResources(), bm);
		// setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to the
		// deprecated setBackgroundDrawable.
		if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN){
		    viewMain.setBackground(d);
		} else {
		    viewMain.setBackgroundDrawable(d);
		}
		
		// Both fields start null on a new instance, so this only matters if onCreate runs again
		// with a callback still pending.
		if (handler != null && run != null)
		{
			handler.removeCallbacks(run);	
			run = null;
			handler = null;
		}		
		
		handler = new Handler(); 
		run = new Runnable() {
			public void run() {		
				loadPrize();
			}
		};
		// First loadPrize runs one second after creation, beginning the shuffle loop.
		handler.postDelayed(run, 1000);
		
		// Chests stay unclickable until loadPrize finishes the fourth shuffle.
		disableButtons();
		
		sortLevelBar();
		
		lblBonus.setText(LABEL_WELCOME);
		
	}
	
	public void onStart()
	{
	    super.onStart();
	}
	
	public void onStop()
	{
	    super.onStop();
	}
	
	public void onDestroy()
	{
	    super.onDestroy();
	    
		// Released before the bitmaps; the pending callback is cancelled next so no later step
		// plays a sound on the nulled pool or touches recycled images.
		soundPool.release();
		soundPool = null;
	    
		if (handler != null && run != null)
		{
			handler.removeCallbacks(run);
			run = null;
			handler = null;
		}
		
		((BitmapDrawable)prizeChest1.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest2.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest3.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest4.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest5.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest6.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest7.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest8.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest9.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)prizeChest10.getDrawable()).getBitmap().recycle();
		
		((BitmapDrawable)viewMain.getBackground()).getBitmap().recycle();
		
		d_chest = null;
		d_chest_open = null;
		d_chest_open_coins = null;
		
		// Passes the root layout to the inherited unbindDrawables before requesting a collection.
		unbindDrawables(findViewById(R.id.RootViewMain));
		System.gc();
	}
	
	/**
	 * Locks all chests first so only the first tap in a round is judged.
	 */
	private void onClickChest(int chest)
	{
		disableButtons();
		
		checkIfWonPrize(chest);
	}
	
	/**
	 * Reveals the tapped chest: the coin image if it matches winPostion, otherwise the empty open
	 * image. A chest number outside 1 to 10 changes no image and counts as a loss.
	 */
	private void checkIfWonPrize(int chest)
	{		
		int currentChestWin = chest;
		String wonPrize = "NO";
		
		if (currentChestWin == 1)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest1.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest1.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 2)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest2.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest2.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 3)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest3.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest3.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 4)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest4.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest4.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 5)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest5.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest5.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 6)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest6.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest6.setImageDrawable(d_chest_open);			
		}
		else if (currentChestWin == 7)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest7.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest7.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 8)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest8.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest8.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 9)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest9.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest9.setImageDrawable(d_chest_open);				
		}
		else if (currentChestWin == 10)
		{
			if (winPostion == currentChestWin)
			{
				prizeChest10.setImageDrawable(d_chest_open_coins);
				wonPrize = "YES";
			}
			else prizeChest10.setImageDrawable(d_chest_open);			
		}
		
		// Prize is a base of 10 to 90, or 100 when the first draw is 0, multiplied by 5 when the
		// player holds fewer than 100 coins, plus 0 to 200 in steps of 50. Example: draws 3 and 2
		// with iCoins 50 give 30 times 5 = 150, plus 100, so 250 coins.
		if (wonPrize.equals("YES"))
		{
		
			Random rnd = new Random();
			int randomWin = rnd.nextInt(10);
			if (randomWin == 0) randomWin = 100;
			else randomWin = randomWin * 10;			
			if (iCoins < 100) randomWin = randomWin * 5;
			int randomWin2 = rnd.nextInt(5);
			randomWin2 = randomWin2 * 5 * 10;
			randomWin = randomWin + randomWin2;
			textChest.setText(String.valueOf(randomWin) + " coins won!");
			
			// The computed amount is handed to the inherited manageWin.
			manageWin(randomWin);			
				
		}
		else
		{
			textChest.setText("That's the wrong box!");
		}
		
		// Cancels any pending shuffle step, then schedules the close three seconds later so the
		// result text stays visible.
		if (handler != null && run != null)
		{
			handler.removeCallbacks(run);
			run = null;
			handler = null;
		}
		
		handler = new Handler(); 
		run = new Runnable() {
			public void run() {	
				
				// Opens MainActivity only when neither it nor GameActivity reports running, so
				// closing this screen never leaves the user with nothing open.
				if (GameActivity.isRunning == false && MainActivity.isRunning == false)
				{
					Intent intent = new Intent(myContext, MainActivity.class);
					startActivity(intent);
				}
				
				finish();
			}
		};
		handler.postDelayed(run, 3000);
		
	}	
	
	/**
	 * Closes every chest and keeps them locked. After four shuffles it enables taps; otherwise it
	 * schedules the next shuffle 400 ms later.
	 */
	private void loadPrize()
	{
		prizeChest1.setImageDrawable(d_chest);
		prizeChest2.setImageDrawable(d_chest);
		prizeChest3.setImageDrawable(d_chest);
		prizeChest4.setImageDrawable(d_chest);
		prizeChest5.setImageDrawable(d_chest);
		prizeChest6.setImageDrawable(d_chest);
		prizeChest7.setImageDrawable(d_chest);
		prizeChest8.setImageDrawable(d_chest);
		prizeChest9.setImageDrawable(d_chest);
		prizeChest10.setImageDrawable(d_chest);
		
		disableButtons();
		
		if (prizeShuffleCounter == 4)
		{
			textChest.setText("Tap the box with the gold in!");
			
			enableButtons();
		}
		else
		{
			if (handler != null && run != null)
			{
				handler.removeCallbacks(run);
				run = null;
				handler = null;
			}
			
			handler = new Handler(); 
			run = new Runnable() {
				public void run() {		
					shuffleDailyPrize1();
				}
			};
			handler.postDelayed(run, 400);
		}
			
	}
	
	/**
	 * Plays the chest sound when soundOn is "YES", opens all chests, then shows coins in one
	 * random chest and stores its number in winPostion before scheduling loadPrize 500 ms later.
	 */
	private void shuffleDailyPrize1()
	{
		
		if (soundOn.equals("YES")) {
			soundPool.play(kSoundChestOpen, 0.6f, 0.6f, 1, 0, 1f);
		}
		
		// Incremented before the chest is chosen, so the fourth call sets the final winPostion and
		// the next loadPrize ends the loop.
		prizeShuffleCounter = prizeShuffleCounter + 1;
		
		winPostion = 0;
		prizeChest1.setImageDrawable(d_chest_open);
		prizeChest2.setImageDrawable(d_chest_open);
		prizeChest3.setImageDrawable(d_chest_open);
		prizeChest4.setImageDrawable(d_chest_open);
		prizeChest5.setImageDrawable(d_chest_open);
		prizeChest6.setImageDrawable(d_chest_open);
		prizeChest7.setImageDrawable(d_chest_open);
		prizeChest8.setImageDrawable(d_chest_open);
		prizeChest9.setImageDrawable(d_chest_open);
		prizeChest10.setImageDrawable(d_chest_open);
		
		// nextInt(10) gives 0 to 9, mapped to chest number plus one. For example, a draw of 4
		// lights prizeChest5 and sets winPostion to 5.
		Random rnd = new Random();
		int shuffleWin1 = rnd.nextInt(10);
		
		if (shuffleWin1 == 0)
		{
			prizeChest1.setImageDrawable(d_chest_open_coins);
			winPostion = 1;
		}
		else if (shuffleWin1 == 1)
		{
			prizeChest2.setImageDrawable(d_chest_open_coins);
			winPostion = 2;
		}
		else if (shuffleWin1 == 2)
		{
			prizeChest3.setImageDrawable(d_chest_open_coins);
			winPostion = 3;
		}
		else if (shuffleWin1 == 3)
		{
			prizeChest4.setImageDrawable(d_chest_open_coins);
			winPostion = 4;
		}
		else if (shuffleWin1 == 4)
		{
			prizeChest5.setImageDrawable(d_chest_open_coins);
			winPostion = 5;
		}
		else if (shuffleWin1 == 5)
		{
			prizeChest6.setImageDrawable(d_chest_open_coins);
			winPostion = 6;
		}
		else if (shuffleWin1 == 6)
		{
			prizeChest7.setImageDrawable(d_chest_open_coins);
			winPostion = 7;
		}
		else if (shuffleWin1 == 7)
		{
			prizeChest8.setImageDrawable(d_chest_open_coins);
			winPostion = 8;
		}
		else if (shuffleWin1 == 8)
		{
			prizeChest9.setImageDrawable(d_chest_open_coins);
			winPostion = 9;
		}
		else if (shuffleWin1 == 9)
		{
			prizeChest10.setImageDrawable(d_chest_open_coins);
			winPostion = 10;
		}
		
		// Replaces the pending callback with the next loadPrize, keeping the single-pending-step
		// rule.
		if (handler != null && run != null)
		{
			handler.removeCallbacks(run);
			run = null;
			handler = null;
		}
		
		handler = new Handler(); 
		run = new Runnable() {
			public void run() {		
				loadPrize();
			}
		};
		handler.postDelayed(run, 500);		

	}
	
	/**
	 * Paired with enableButtons; chests are unclickable during the shuffle and again once a tap is
	 * being judged.
	 */
	private void disableButtons()
	{
		prizeChest1.setClickable(false);
		prizeChest2.setClickable(false);
		prizeChest3.setClickable(false);
		prizeChest4.setClickable(false);
		prizeChest5.setClickable(false);
		prizeChest6.setClickable(false);
		prizeChest7.setClickable(false);
		prizeChest8.setClickable(false);
		prizeChest9.setClickable(false);
		prizeChest10.setClickable(false);
	}
	
	private void enableButtons()
	{
		prizeChest1.setClickable(true);
		prizeChest2.setClickable(true);
		prizeChest3.setClickable(true);
		prizeChest4.setClickable(true);
		prizeChest5.setClickable(true);
		prizeChest6.setClickable(true);
		prizeChest7.setClickable(true);
		prizeChest8.setClickable(true);
		prizeChest9.setClickable(true);
		prizeChest10.setClickable(true);
	}

}
