/*
 * Runs a double-up bonus screen with three face-down cards that hide the multipliers 2, 5 and 10
 * in a random order, and the first card tapped decides the outcome. onCreate shuffles the
 * multipliers into card1 to card3, wires the coin and level header fields inherited from
 * CommonActivity, and gives all three buttons the same card-back drawable. openCard shows a skull
 * when iWon is greater than iBet; otherwise it multiplies the stored lastWin by the picked card's
 * multiplier and passes the product to manageWin. Either way a Handler finishes the activity 3.5
 * seconds later, and onDestroy cancels that pending finish and recycles the bitmaps it loaded.
 */
package com.quamefen.pemiluslots;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.quamefen.pemiluslots.utils.CommonUtilities;

import java.util.Random;
import java.util.concurrent.Callable;

public class BonusDoubleActivity extends CommonActivity  {
	
	// Button CARDs
	private ImageButton buttonCard1,buttonCard2,buttonCard3;
	/**
	 * Multipliers hidden under each button; onCreate assigns them so the three are always a
	 * permutation of 2, 5 and 10.
	 */
	private int card1,card2,card3;	
	/**
	 * Kept in fields so onDestroy can cancel the delayed finish posted by openCard; both stay null
	 * until a card is opened.
	 */
	private Handler handler = null;
	private Runnable run = null;
	private TextView textCard;
	private View viewMain;
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bonus_double);
		setCurtainImageView();	
		
		viewCoins = (RelativeLayout) findViewById(R.id.viewCoins);
		buttonBuyCoinsTop = (ImageButton) findViewById(R.id.btnBuy);
		touchListener(buttonBuyCoinsTop,new Callable<Void>() {
	        public Void call() {
	        	//Show buy coins page 
	        	onClickBuyCoins();
	            return null;
	        }
	    });
		lblBonus = (TextView) findViewById(R.id.lblBonus);
		optionXP = (TextView) findViewById(R.id.textExp);
		displayCoins = (TextView) findViewById(R.id.textCoins);
		optionLvl = (TextView) findViewById(R.id.textLvl);
		imageLevel = (ImageView) findViewById(R.id.imageLevel);
		
		optionLvl.setText(String.valueOf(returnLevel(iExp)));
		optionXP.setText(String.valueOf(iExp));
			
		textCard = (TextView) findViewById(R.id.textCard);
		textCard.setText("Tap a card to multiple win");		
		
		//randomizer 
		Random rnd = new Random();
		// card1 takes one of the three values uniformly and a coin flip orders the remaining two,
		// which gives six equally likely layouts. Example: randomWin 1 and randomWin2 0 give cards
		// 5, 10, 2.
		final int randomWin = rnd.nextInt(3);		
		if(randomWin == 0) {
			card1 = 2;
			final int randomWin2 = rnd.nextInt(2);
			if(randomWin2 == 0) {
				card2 = 5; card3 = 10;
			} else {
				card2 = 10; card3 = 5;
			}
		} else if(randomWin == 1) {
			card1 = 5;
			final int randomWin2 = rnd.nextInt(2);
			if(randomWin2 == 0) {
				card2 = 10; card3 = 2;
			} else {
				card2 = 2; card3 = 10;
			}
		} else {
			card1 = 10;
			final int randomWin2 = rnd.nextInt(2);
			if(randomWin2 == 0) {
				card2 = 2; card3 = 5;
			} else {
				card2 = 5; card3 = 2;
			}
		}
		
		// CARD 1	
		Bitmap bm  = null;		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;
		// The card back is decoded once and wrapped in a single Drawable that all three buttons
		// share until openCard replaces the picked one.
		bm  = BitmapFactory.decodeResource( getResources(), R.drawable.design_card, options);
		Drawable d = new BitmapDrawable(getResources(), bm);
				
		// Add Button Card 1		
		buttonCard1 = (ImageButton) findViewById(R.id.btnCard1);
		touchListener(buttonCard1,new Callable<Void>() {
	        public Void call() {
	        	openCard(1);
	            return null;
	        }
	    });
		buttonCard1.setImageDrawable(d);		
		
		// CARD 2		
		buttonCard2 = (ImageButton) findViewById(R.id.btnCard2);
		touchListener(buttonCard2,new Callable<Void>() {
	        public Void call() {
	        	openCard(2);
	            return null;
	        }
	    });
		buttonCard2.setImageDrawable(d);		
		
		// CARD 3		
		buttonCard3 = (ImageButton) findViewById(R.id.btnCard3);
		touchListener(buttonCard3,new Callable<Void>() {
	        public Void call() {
	        	openCard(3);
	            return null;
	        }
	    });
		buttonCard3.setImageDrawable(d);				
		
		// Background Image
		viewMain = (View) findViewById(R.id.main);
		bm  = BitmapFactory.decodeResource( getResources(), R.drawable.allcoins,options);
		d = new BitmapDrawable(getResources(), bm);
		// setBackground exists only from Jelly Bean on; older devices take the deprecated
		// setBackgroundDrawable.
		if(currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN){
			viewMain.setBackground(d);			
		} else {
			viewMain.setBackgroundDrawable(d);
		}	
		
		sortLevelBar();
		lblBonus.setText(LABEL_WELCOME);
	}
	
	@Override
    public void onStart() {
        super.onStart();        
    }
 
    @Override
    public void onStop() {
        super.onStop();
    }
	
	@Override
	public void onDestroy(){
		super.onDestroy();			
		// Removing the callback keeps finish from running on an activity that is already being
		// destroyed.
		if(handler != null && run != null) {
			handler.removeCallbacks(run);		
			run = null;
			handler = null;
		}
		((BitmapDrawable) buttonCard1.getDrawable()).getBitmap().recycle();	
		((BitmapDrawable) buttonCard2.getDrawable()).getBitmap().recycle();	
		((BitmapDrawable) buttonCard3.getDrawable()).getBitmap().recycle();
		((BitmapDrawable)viewMain.getBackground()).getBitmap().recycle();
	    unbindDrawables(findViewById(R.id.RootViewMain));
	    System.gc();
	}
	
	// Hit card Event  
    private void openCard(int card) {	
    	// disable all cards by setting setClickable to false
    	buttonCard1.setClickable(false);
    	buttonCard2.setClickable(false);
    	buttonCard3.setClickable(false);

    	int hitvalue = card;
		int currentWon = iWon;
		int currentBet = iBet;
	
		Bitmap bm  = null;
		boolean isLose = false;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;	
		// Losing case: when iWon is greater than iBet, the picked card shows the skull image,
		// isLose skips the payout block, and manageWin is not called.
		if(currentWon > currentBet) {
			// hit the skull
			isLose = true;
			bm  = BitmapFactory.decodeResource( getResources(), R.drawable.design_xnowin,options);
			Drawable d = new BitmapDrawable(getResources(), bm);
			if(hitvalue == 1)
				buttonCard1.setImageDrawable(d);
			else if(hitvalue == 2)
				buttonCard2.setImageDrawable(d);
			else
				buttonCard3.setImageDrawable(d);
			
			textCard.setText("Hit a Skull! No Win");
		}
		
		// Winning case: the card's multiplier picks a drawable by name, so card2 = 10 loads
		// design_x10. The picked card stays fully opaque and the other two dim to 0.6 alpha.
		if(!isLose)
		{
			int xBy = 0;
			if(hitvalue == 1) {
				bm = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("design_x" + card1, "drawable", getPackageName()),options);
				Drawable d = new BitmapDrawable(getResources(), bm);
				ViewHelper.setAlpha(buttonCard1, 1f);
				ViewHelper.setAlpha(buttonCard2, 0.6f);
				ViewHelper.setAlpha(buttonCard3, 0.6f);
				buttonCard1.setImageDrawable(d);
				xBy = card1;
			} else if(hitvalue == 2) {
				bm = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("design_x" + card2, "drawable", getPackageName()),options);
				Drawable d = new BitmapDrawable(getResources(), bm);
				ViewHelper.setAlpha(buttonCard1, 0.6f);
				ViewHelper.setAlpha(buttonCard2, 1f);
				ViewHelper.setAlpha(buttonCard3, 0.6f);
				buttonCard2.setImageDrawable(d);
				xBy = card2;
			} else {
				bm = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("design_x" + card3, "drawable", getPackageName()),options);
				Drawable d = new BitmapDrawable(getResources(), bm);
				ViewHelper.setAlpha(buttonCard1, 0.6f);
				ViewHelper.setAlpha(buttonCard2, 0.6f);
				ViewHelper.setAlpha(buttonCard3, 1f);
				buttonCard3.setImageDrawable(d);			
				xBy = card3;
			}
			// total is lastWin times the multiplier, and an empty stored lastWin leaves it 0.
			// Example: lastWin "40" on a x5 card shows "40 x 5 = 200" and passes 200 to manageWin.
			int total = 0;
			if(!CommonUtilities.getString("lastWin", myContext).equals("")) {
				total = Integer.valueOf(CommonUtilities.getString("lastWin", myContext)) * xBy;
			}
			textCard.setText(CommonUtilities.getString("lastWin", myContext) + " x " + xBy + " = " + total);
			manageWin(total);			
		}		
		
		// finish after 3.5s
		handler = new Handler();
		// Posted on both the win path and the skull path, so the revealed card stays on screen
		// before the activity closes; it is stored in run so onDestroy can remove it.
		run = new Runnable() {
			public void run() {
				finish();
			}
		};
		handler.postDelayed(run, 3500);
		
	}	
	
}
