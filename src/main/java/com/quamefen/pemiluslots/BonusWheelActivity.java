/*
 * Runs a bonus prize wheel: a tap on the spin button starts a java.util.Timer that posts moveWheel
 * to the UI thread every 10 ms, turning the spinner image by 2 degrees around a pivot sized for
 * phone or tablet. spinSector picks a random target sector before the turn starts, and moveWheel
 * maps the current angle to one of sixteen 22.5-degree sectors, each with a fixed prize. Once the
 * wheel has made at least one full turn, reaching the target sector cancels the timer, plays the
 * win sound when soundOn is "YES", passes the prize to manageWin and schedules the activity to
 * close 3.5 seconds later. onDestroy cancels the timer, releases the SoundPool and recycles the
 * loaded bitmaps.
 */
package com.quamefen.pemiluslots;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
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

import com.quamefen.pemiluslots.utils.CommonUtilities;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

public class BonusWheelActivity extends CommonActivity{
		
	private TextView textBonusWin;
	private ImageView spinner;
	private ImageButton buttonSpin;
	/**
	 * spinTimes counts turns, starting at 1 on a tap and rising each time the angle wraps past
	 * 360; amountToSpin is the number of degrees added per timer tick.
	 */
	private int spinTimes,amountToSpin;
	/**
	 * degreesWheel is the current angle, kept between 0 and 360 degrees. wheelSpinTo is the target
	 * angle, a multiple of 22.5, and is set to 0 once the prize is paid.
	 */
	private double degreesWheel, wheelSpinTo;
	/**
	 * Rotation pivot; onCreate overwrites these defaults with 430 dip on tablets or 215 dip on
	 * phones, converted by toDip.
	 */
	private float px = 322.5f;
    private float py = 322.5f;
    private Timer autoT;
    private View viewMain;
    //Sound variables
    private SoundPool soundPool = null;
    private int kSoundWon = 0;
    private Handler handler = null;
    private Runnable run = null;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bonus_wheel);
		setCurtainImageView();
		
		//For Sound
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);		
		// The SoundPool is limited to one stream, and kSoundWon keeps the id returned by load so
		// moveWheel can play it.
		kSoundWon = soundPool.load(myContext, R.raw.won, 1);
		
		if(isTablet) {
			px = CommonUtilities.toDip(430, myContext);
		    py = CommonUtilities.toDip(430, myContext);
		} else {
			px = CommonUtilities.toDip(215, myContext);
		    py = CommonUtilities.toDip(215, myContext);
		}
		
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
		
		buttonSpin = (ImageButton) findViewById(R.id.btnSpin);
		touchListener(buttonSpin,new Callable<Void>() {
	        public Void call() {
	        	// Button Spin Click Event
	        	onClickSpin();
	            return null;
	        }
	    });
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inPurgeable = true;
		
		// Background Image
		viewMain = (View) findViewById(R.id.main);
		Bitmap bm  = BitmapFactory.decodeResource( getResources(), R.drawable.allcoins,options);
		Drawable d = new BitmapDrawable(getResources(), bm);
		if(currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN){
			viewMain.setBackground(d);			
		} else {
			viewMain.setBackgroundDrawable(d);
		}
	
		// If decoding the wheel image runs out of memory, the error is caught and setup continues
		// without setting this bitmap.
		try {
			//Spinner Jackpot Image
			BitmapFactory.Options options1 = new BitmapFactory.Options();			
			spinner = (ImageView) findViewById(R.id.img_spinner);
			options1.inSampleSize = 1;
			options1.inPurgeable = true;	
			bm  = BitmapFactory.decodeResource( getResources(), R.drawable.spinner,options1);
			spinner.setImageBitmap(bm);
		} catch(java.lang.OutOfMemoryError e) {}		

		textBonusWin = (TextView) findViewById(R.id.textBonusWin);		
					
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
		// Stops the timer, releases the sound pool and removes the pending close before recycling
		// the spinner and background bitmaps.
		if (autoT != null) {
			autoT.cancel();
			autoT = null;
		}
		soundPool.release();
		soundPool = null;
		if(handler != null && run != null) {
			handler.removeCallbacks(run);		
			run = null;
			handler = null;
		}
		((BitmapDrawable) spinner.getDrawable()).getBitmap().recycle();
		spinner.setImageBitmap(null);
		((BitmapDrawable)viewMain.getBackground()).getBitmap().recycle();
	    unbindDrawables(findViewById(R.id.RootViewMain));
	    System.gc();
	}
	
	// Function - Spin the Wheel	
	private void onClickSpin() {
		// disable button spin
        buttonSpin.setClickable(false);
        // Starting at 1 means the stop check in moveWheel, which needs spinTimes above 1, waits
        // until the angle has wrapped past 360 degrees once.
        spinTimes = 1;		
		spinSector();
	}
	
	private void spinSector() {		
		amountToSpin = 2;	
		//randomizer		
        wheelSpinTo = (new Random().nextInt(16) + 1) * 22.5;        
        
        // The target above is 22.5 to 360 degrees in 22.5-degree steps, from nextInt(16) + 1. Any
        // timer left from an earlier spin is cancelled so only one timer drives the wheel.
        if (autoT != null) {
        	autoT.cancel();
        	autoT = null;
        }  
        
        degreesWheel = 0;
        
        autoT = new Timer();

        // Timer runs on its own thread, so each 10 ms tick hands moveWheel to runOnUiThread,
        // because the spinner view may only be changed on the UI thread.
        autoT.schedule(new TimerTask() {

                @Override
                public void run() {
                        Runnable run = new Runnable() {
                                @Override
                                public void run() {
                                        moveWheel();
                                }
                        };
                        runOnUiThread(run);
                }

        }, 0, 10);
        
	}
	
	@SuppressLint("DefaultLocale")
	private void moveWheel() {
        // Wrap at 360 and count a completed turn; the angle then steps 2, 4, and on up to 360
        // again.
        if (degreesWheel >= 360) {
                 degreesWheel = degreesWheel - 360;
                 spinTimes++;
        }
        degreesWheel = degreesWheel + amountToSpin;
        if (spinTimes < 3)
        {
	        Matrix matrix = new Matrix();
	        spinner.setScaleType(ImageView.ScaleType.MATRIX);   //required
	        matrix.postRotate((float) degreesWheel, px, py);            		
	        spinner.setImageMatrix(matrix);   
        }
        
        int currently = 0;
        // Nearest sector index: the angle divided by 22.5 and rounded gives 0 to 16. Indexes 0 and
        // 16 both fall to the final else and pay 800. Example: 58 degrees gives round(2.58) = 3, a
        // prize of 300.
        currently = (int) Math.round(degreesWheel / 22.5);
        int winValue = 0;       
        
        if(currently == 1) {
        	winValue = 900;
        } else if(currently == 2) {
        	winValue = 150;
        } else if(currently ==  3) {
        	winValue = 300;
        } else if(currently ==  4) {
        	winValue = 250;
        } else if(currently ==  5) {
        	winValue = 800;
        } else if(currently ==  6) {
        	winValue = 100;
        } else if(currently ==  7) {
        	winValue = 500;
        } else if(currently ==  8) {
        	winValue = 200;
        } else if(currently ==  9) {
        	winValue = 400;
        } else if(currently == 10) {
        	winValue = 550;
        } else if(currently == 11) {
        	winValue = 700;
        } else if(currently == 12) {
        	winValue = 600;
        } else if(currently == 13) {
        	winValue = 150;
        } else if(currently == 14) {
        	winValue = 350;
        } else if(currently == 15) {
        	winValue = 450;
        } else{
        	winValue = 800;
        }
       
        // The label follows the sector under the pointer on every tick, not only when the wheel
        // stops.
        textBonusWin.setText("You won " + winValue);        
                
        // Stop rule: after the first wrap, the wheel stops on the first tick whose sector index
        // equals the target's. Example: a target of 67.5 gives index 3, which is reached at 58
        // degrees. Clearing wheelSpinTo keeps ticks already queued on the UI thread from paying
        // again.
        if((spinTimes > 1) && (wheelSpinTo > 0) && (currently == Math.round(wheelSpinTo / 22.5))) {
        	wheelSpinTo = 0;
        	if (autoT != null) {
            	autoT.cancel();
            	autoT = null;
            }             	
            // sound won
            if(soundOn.equals("YES"))
            	soundPool.play(kSoundWon, 0.6f, 0.6f, 1, 0, 1f);
            	
            	// show won
            lblBonus.setText("You won " + winValue);
    		// Increase Hopper, XP, Add win to total hopper
    		manageWin(winValue);
            
    		// finish after 3.5s
    		handler = new Handler();
    		// If neither GameActivity nor MainActivity reports isRunning, MainActivity is started
    		// before this screen finishes. handler and run are kept so onDestroy can cancel the
    		// pending close.
    		run = new Runnable() {
    			public void run() {
    				if(!GameActivity.isRunning && !MainActivity.isRunning) {
	    				Intent intent = new Intent(myContext, MainActivity.class);
						startActivity(intent);
    				}
    				finish();
    			}
    		};
    		handler.postDelayed(run, 3500);
        }
	}		
}
