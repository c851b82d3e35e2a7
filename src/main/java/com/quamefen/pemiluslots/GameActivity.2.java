package com.quamefen.pemiluslots;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.GestureDetector;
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
import com.esminis.facebook.Like;
import com.quamefen.pemiluslots.utils.CommonUtilities;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;

// Field declarations and the onCreate setup that wires up the slot wheels, the spin, line and share
// buttons, the pop-ups and the animations. These members are declared elsewhere in the class:
//   private ChartboostDelegate chartBoostDelegate
//   private void onClickMoreGames()
//   private void onClickFreeGames()
//   private void onClickFreeCasino()
//   private void onClickLine(String line)
//   private void onClickLines()
//   private void onClickBet()
//   private void onClickMaxBet()
//   private void onClickHome()
//   private void hideShareMenu()
//   private void onClickAutoSpin()
//   private void onClickSpin()
//   private void autoSpin()
//   private Bitmap createDynamicSlotImageWheel(int wheel, String gameId)
//   private void sortLines(int lines, Boolean isSingle)
//   private void resumeAutoSpin()
//   private void enableButtons()
//   private void showBecomeAFan()
//   class MyGestureDetector extends GestureDetector.SimpleOnGestureListener
public class GameActivity extends CommonActivity implements View.OnClickListener{

	private Button buttonBack;private ImageButton buttonSpin, buttonFreeGames, buttonMoreGamesInside;
	private ImageButton buttonMaxBet, buttonBet, buttonLines;
	private RelativeLayout showWin, viewPopUp, viewLevelUp, viewFan;
	private  TextView optionLines, optionWon, optionMaxBet, optionBet;
	private Animation animZoom, animZoomText;  private ArrayList<String> showWinData;
	private ScrollView scrollSlot1,scrollSlot2,scrollSlot3,scrollSlot4,scrollSlot5; private TextView btnShareTwitter, btnShareFacebook, lblSpin, lblAutoSpin;
	private ImageView slot1, slot12, slot2, slot22, slot3, slot32, slot4, slot42, slot5, slot52, winBox1, winBox2, winBox3, winBox4, winBox5,  winBox6, winBox7, winBox8, winBox9, winBox10, winBox11, winBox12, winBox13, winBox14, winBox15, viewBigWin, viewBonusWin;
	private LinearLayout lineButtons1, lineButtons2, lineButtons30_11, lineButtons30_12, lineButtons30_21, lineButtons30_22; private String[] lineButton1 = {"4","2","8","6","1","10","7","9","3","5"};
	private String[] lineButton2 = {"14","12","18","16","11","20","17","19","13","15"};private String[] lineButton30_11 = {"4","8","6","1","10","9","3","5"};
	private String[] lineButton30_21 = {"14","12","16","11","20","27","13","15"};private String[] lineButton30_12 = {"2","22","24","21","7","25","23"};
	private String[] lineButton30_22 = {"18","28","30","26","17","19","29"}; private TranslateAnimation  animAutoSpinShow, animAutoSpinHide, animShareMenuShow, animShareMenuHide;
	private RelativeLayout viewPayTable, viewShare, viewSpins;private ImageButton buttonPayTable;private TextView lblLevelUpLine1, lblLevelUpLine2;
	private TextView spin5, spin10, spin20; private ImageButton buttonClose, buttonFanClose;
	private ImageButton buttonHome, buttonAutoSpin;private String gameLines, won, play, autoSpinStatus, gameId; private int autoSpinAmountCounter;
	private String bonusDoubleStatus, autoSpinStatusMenu; int linesToSpin, betAmount; private String showWinStatus;
	int showWinItemsCounter; int totalWinAmount;
	private SoundPool soundPool = null; private int kSoundWon = 0,kSoundJackpot = 0,kSoundCoinDrop = 0,kSoundFinishedSpin = 0,kSoundSpin = 0;
	private Timer alertControl = null; private GestureDetector gestureDetector; View.OnTouchListener gestureListener;
	private  String defaultMessages; private int slotitem_wh = 70, multiplier = 7;
	private String[] slotItemsTable = {"J","7","Diamond","Star","A","Lemon","Q","K","Wild","Bonus"};
	private Boolean isAutoSpinStop = true, isShareActive = false;
	private Chartboost cb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 // The Chartboost session is created and started before the layout is set.
		 cb = Chartboost.sharedChartboost();
	        cb.onCreate(this, CommonActivity.CHARTBOOST_APP_KEY, CommonActivity.CHARTBOOST_APP_SECRET, chartBoostDelegate);
	        cb.startSession();
		
		// The stored "winner" value is cleared on every entry to this screen.
		CommonUtilities.saveString("winner", "",  myContext);
		setContentView(R.layout.activity_game);
		// Tablet wheels use 170 px items with multiplier 17 instead of 70 and 7. The ratio stays
		// 10 to 1.
		if(isTablet){slotitem_wh=170;multiplier = 17;}
		setCurtainImageView();
		animZoomText = AnimationUtils.loadAnimation(this, R.anim.zoom_text);animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom);
		// The SoundPool allows at most 3 sounds at once. The load ids are kept for later playback,
		// and 0 means a sound was not loaded.
		soundPool = new SoundPool(3, 3, 0); kSoundWon = soundPool.load(myContext, R.raw.won, 1);kSoundJackpot = soundPool.load(myContext, R.raw.jackpot, 1);kSoundCoinDrop = soundPool.load(myContext, R.raw.coindrop, 1);
		kSoundFinishedSpin = soundPool.load(myContext, R.raw.finishedspin, 1);kSoundSpin = soundPool.load(myContext, R.raw.spin, 1);  bonusDoubleStatus = "NO"; autoSpinStatusMenu = "NO";
		// These state flags are "YES"/"NO" strings. Other code compares them with equals, so the
		// exact spelling matters.
		autoSpinStatus = "NO";  showWinStatus = "NO"; defaultMessages = "YES"; autoSpinAmountCounter = 0; play = "YES"; won  = "NO"; showWinItemsCounter = 1;
		
		
		// "slot" and 20 lines are used when no game_id or game_lines value has been stored.
		gameId = "slot"; gameLines = "20"; //default
		if(!CommonUtilities.getString("game_id", myContext).equals("")){gameId = CommonUtilities.getString("game_id", myContext);}
		if(!CommonUtilities.getString("game_lines", myContext).equals("")){gameLines = CommonUtilities.getString("game_lines", myContext);}
		// A stored "optionLines" value must be an integer string, because Integer.valueOf throws
		// on anything else. Nothing is stored means 10 lines.
		if(!CommonUtilities.getString("optionLines", myContext).equals("")){linesToSpin = Integer.valueOf(CommonUtilities.getString("optionLines", myContext));}else{linesToSpin = 10;}
		// A stored "optionBet" value must also be an integer string. Nothing is stored means a bet
		// of 1.
		if(!CommonUtilities.getString("optionBet", myContext).equals("")){betAmount = Integer.valueOf(CommonUtilities.getString("optionBet", myContext));}else{betAmount = 1;}

		buttonSound = (ImageButton) findViewById(R.id.btnSound); touchListener(buttonSound, new Callable<Void>(){public Void call(){onClickSound(); return null;}});	
	    viewCoins = (RelativeLayout) findViewById(R.id.viewCoins); buttonBuyCoinsTop = (ImageButton) findViewById(R.id.btnBuy); touchListener(buttonBuyCoinsTop, new Callable<Void>(){public Void call(){onClickBuyCoins(); return null;}});
	    buttonHome = (ImageButton) findViewById(R.id.btnHome); touchListener(buttonHome, new Callable<Void>(){public Void call(){onClickHome(); return null;}});
      
	    //SLOT WHEELS INITIALIZING + DYNAMIC IMAGE
	    scrollSlot1 = (ScrollView) findViewById(R.id.scrollslot1); Runnable slot1Setup = new Runnable() { public void run() { 
        	scrollSlot1.fullScroll(ScrollView.FOCUS_DOWN);slot1 = (ImageView) findViewById(R.id.slot1);slot12 = (ImageView) findViewById(R.id.slot12);
        	// The same bitmap goes into both images of a wheel. If no bitmap is produced, both
        	// fall back to the spacer drawable so the wheel never shows stale content.
        	Bitmap bm = createDynamicSlotImageWheel(0, gameId); if(bm != null){ slot1.setImageBitmap(bm); slot12.setImageBitmap(bm); }else{slot1.setImageResource(R.drawable.spacer); slot12.setImageResource(R.drawable.spacer);}}};
    	// Returning true consumes every touch, so the player cannot drag a wheel. Only code can
    	// scroll it.
    	scrollSlot1.post(slot1Setup); scrollSlot1.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll    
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
        	// For wheel 5 the bitmap is built before slot52 is looked up. The result is the same
        	// as for the other wheels.
        	Bitmap bm = createDynamicSlotImageWheel(4, gameId);
        	slot52 = (ImageView) findViewById(R.id.slot52);
        	if(bm != null){ slot5.setImageBitmap(bm); slot52.setImageBitmap(bm); }else{ slot5.setImageResource(R.drawable.spacer); slot52.setImageResource(R.drawable.spacer);}}}; scrollSlot5.post(slot5Setup); 
        	scrollSlot5.setOnTouchListener(new View.OnTouchListener() {@Override public boolean onTouch(View v, MotionEvent event) {return true;}}); //disable scroll
        
  	   //SPIN BUTTON INITIALIZING
      buttonSpin = (ImageButton) findViewById(R.id.btnSpin); touchListener(buttonSpin, new Callable<Void>(){public Void call(){
      	  // Spin doubles as the stop button while auto spin runs. It clears the counter and the
      	  // flags and restores both labels instead of spinning.
      	  if(autoSpinStatus.equals("YES")){enableButtons(); autoSpinStatus = "NO"; isAutoSpinStop = true; autoSpinAmountCounter = 0; lblAutoSpin.setText("Auto Spin");  lblSpin.setText("Spin!");
      	  }else{ Random rnd = new Random(); if(!CommonUtilities.getString("efblike", myContext).equals("YES")  && rnd.nextInt(8) == 6){ showBecomeAFan();}else{ onClickSpin();   }} return null;}});
      
      //VIEW BUTTONS INITIALIZING
      viewButtons = (RelativeLayout) findViewById(R.id.viewButtons); 
      buttonMaxBet = (ImageButton) findViewById(R.id.btnMaxBet); touchListener(buttonMaxBet, new Callable<Void>(){public Void call(){onClickMaxBet(); return null;}});
      buttonBet = (ImageButton) findViewById(R.id.btnBet); touchListener(buttonBet, new Callable<Void>(){public Void call(){onClickBet(); return null;}});
      buttonMoreGamesInside = (ImageButton) findViewById(R.id.btnMoreGames); touchListener(buttonMoreGamesInside, new Callable<Void>(){public Void call(){onClickMoreGames(); return null;}});
      buttonFreeGames = (ImageButton) findViewById(R.id.btnFreeGames); touchListener(buttonFreeGames, new Callable<Void>(){public Void call(){onClickFreeGames(); return null;}});  
      // The free casino button is wired up but starts unclickable.
      buttonFreeCasino = (ImageButton) findViewById(R.id.btnFreeCasino); touchListener(buttonFreeCasino, new Callable<Void>(){public Void call(){onClickFreeCasino(); return null;}}); buttonFreeCasino.setClickable(false);
      
      //LINE BUTTONS INITIALIZING
      lineButtons1 = (LinearLayout) findViewById(R.id.lineButtons1); lineButtons2 = (LinearLayout) findViewById(R.id.lineButtons2);
      lineButtons30_11 = (LinearLayout) findViewById(R.id.lineButtons30_11); lineButtons30_12 = (LinearLayout) findViewById(R.id.lineButtons30_12); lineButtons30_21 = (LinearLayout) findViewById(R.id.lineButtons30_21); lineButtons30_22 = (LinearLayout) findViewById(R.id.lineButtons30_22);
      
      // gameLines must be an integer string. Only exactly 30 selects the four 30-line button
      // groups. Any other value falls back to the two 20-line groups.
      if(Integer.valueOf(gameLines)==30){     
    	  lineButtons30_11.setVisibility(lineButtons30_11.VISIBLE); lineButtons30_12.setVisibility(lineButtons30_12.VISIBLE); lineButtons30_21.setVisibility(lineButtons30_21.VISIBLE); lineButtons30_22.setVisibility(lineButtons30_22.VISIBLE);      	  
    	  // Each name in the arrays becomes an id of the form "line30_<n>", for example
    	  // "line30_27". If the layout has no such id, getIdentifier returns 0, findViewById
    	  // returns null and setClickable throws.
    	  for(final String line : lineButton30_11){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	// The loop variable is final so each listener captures its own line number rather than
        	// the last one.
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}
    	  for(final String line : lineButton30_12){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}
    	  for(final String line : lineButton30_21){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}
    	  for(final String line : lineButton30_22){final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line30_" + line, "id", getPackageName()));
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}});}

        }else{ if(linesToSpin > 20){linesToSpin = 20;} //max lines fix   
    		lineButtons1.setVisibility(lineButtons1.VISIBLE); lineButtons2.setVisibility(lineButtons2.VISIBLE);
        	// Ids here have no "30_" infix, for example "line14". The two arrays together hold the
        	// numbers 1 to 20, each exactly once.
        	for(final String line : lineButton1){ final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line" + line, "id", getPackageName())); 
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}}); }
        	for(final String line : lineButton2){ final TextView lineText = (TextView) findViewById(getResources().getIdentifier("line" + line, "id", getPackageName())); 
        	lineText.setClickable(true);touchListener2(lineText, new Callable<Void>(){public Void call(){onClickLine(line); return null;}}); }   
        }
      buttonLines = (ImageButton) findViewById(R.id.btnLines); touchListener(buttonLines, new Callable<Void>(){public Void call(){onClickLines(); return null;}});
      
      
      //SHARE BUTTONS INITIALIZING
      viewShare = (RelativeLayout) findViewById(R.id.viewShare);
      btnShareTwitter = (TextView) findViewById(R.id.btnShareTwitter);
      // isAutoSpinStop is set before the share starts so auto spin pauses while the share flow is
      // open. The callback clears isShareActive and resumes.
      touchListener2(btnShareTwitter, new Callable<Void>(){public Void call(){ isShareActive = true; isAutoSpinStop = true; hideShareMenu();
      publishTwitter("I just won " + CommonUtilities.formatCurrency((String.valueOf(totalWinAmount))) + " coins from " + APP_NAME + " game. Come play also! " + kAppStoreUrl, new Callable<Void>(){public Void call(){isShareActive = false; resumeAutoSpin();
 			 // The share bonus is 10% of the last win, rounded down. For example, a win of 1234
 			 // gives 123 coins. A win below 10 gives 0. The same floored value is shown in the
 			 // toast and passed to manageWin.
 			 customToast("Congratulations! You've got " + (int)Math.floor(totalWinAmount * 0.1) + " extra coins.");
 			manageWin( (int)Math.floor(totalWinAmount * 0.1) ); return null;}}); return null;}});           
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
     	  // This is the same stop branch as on the Spin button. Both must reset the same state, or
     	  // auto spin could resume with leftover counts.
     	  if(autoSpinStatus.equals("YES")){enableButtons(); autoSpinStatus = "NO"; isAutoSpinStop = true; autoSpinAmountCounter = 0; lblAutoSpin.setText("Auto Spin"); lblSpin.setText("Spin!");
     	  }else{onClickAutoSpin(); } return null;}
     	  });
        // Each preset sets the counter, marks auto spin active and clears the stop flag before
        // calling autoSpin, so the first spin sees a running state.
        spin5 = (TextView) findViewById(R.id.spin5); touchListener2(spin5, new Callable<Void>(){public Void call(){isAutoSpinStop = false; autoSpinAmountCounter = 5; autoSpinStatus = "YES"; autoSpin(); lblAutoSpin.setText("Stop"); lblSpin.setText("Stop");  return null;}});
        spin10 = (TextView) findViewById(R.id.spin10); touchListener2(spin10, new Callable<Void>(){public Void call(){isAutoSpinStop = false; autoSpinAmountCounter = 10; autoSpinStatus = "YES"; autoSpin(); lblAutoSpin.setText("Stop"); lblSpin.setText("Stop"); return null;}});
        spin20 = (TextView) findViewById(R.id.spin20); touchListener2(spin20, new Callable<Void>(){public Void call(){isAutoSpinStop = false; autoSpinAmountCounter = 20; autoSpinStatus = "YES"; autoSpin(); lblAutoSpin.setText("Stop"); lblSpin.setText("Stop");  return null;}});
        // The presets start unclickable and are presumably enabled only when the auto spin menu is
        // shown.
        spin5.setClickable(false); spin10.setClickable(false); spin20.setClickable(false);
      
      //PAYTABLE INITIALIZING
        viewPayTable = (RelativeLayout) findViewById(R.id.viewPayTable);
        buttonPayTable = (ImageButton) findViewById(R.id.btnPayTable); touchListener(buttonPayTable, new Callable<Void>(){public Void call(){
        viewPayTable.setVisibility(viewPayTable.VISIBLE); return null;}});
        
        buttonBack = (Button) findViewById(R.id.btnBack); buttonBack.setOnClickListener(new View.OnClickListener(){ @Override public void onClick(View view) {
        // Any exception while hiding the pay table is swallowed, so the Back button never crashes
        // the screen.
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
        viewPopUp.setVisibility(viewPopUp.INVISIBLE);viewLevelUp.setVisibility(viewLevelUp.INVISIBLE);viewFan.setVisibility(viewFan.INVISIBLE);
        lblLevelUpLine1 = (TextView) findViewById(R.id.lblLevelUpLine1); lblLevelUpLine2 = (TextView) findViewById(R.id.lblLevelUpLine2);
        
        //POPUP CLOSE BUTTONS INITIALIZING
        buttonClose = (ImageButton) findViewById(R.id.btnClose); touchListener(buttonClose, new Callable<Void>(){public Void call(){
	      viewPopUp.setVisibility(viewPopUp.INVISIBLE);viewLevelUp.setVisibility(viewLevelUp.INVISIBLE); 
	      // Dismissing a pop-up resumes auto spin if it was paused.
	      resumeAutoSpin(); return null;}});
        buttonFanClose = (ImageButton) findViewById(R.id.btnFanClose); touchListener(buttonFanClose, new Callable<Void>(){public Void call(){
      	// Closing the fan pop-up stores "YES" under "efblike", which permanently stops the 1 in 8
      	// fan prompt on Spin.
      	CommonUtilities.saveString("efblike",   "YES", myContext);
      	viewPopUp.setVisibility(viewPopUp.INVISIBLE);viewFan.setVisibility(viewFan.INVISIBLE);   
      	return null;}});
          
        //FACEBOOK WVLIKE INITIALIZING
      ((Like) findViewById(R.id.wvLike)).setApplicationKey(getResources().getString(R.string.app_id)).
          setUriToLike(kFacebookLikeURL).setCallback(new Callable<Void>(){ public Void call(){
      	  customToast("Congratulations! You've got " + BONUS_LIKES_COINS + " extra coins.");
      		 // BONUS_LIKES_COINS is a String, and Integer.valueOf requires it to be numeric.
      		 manageWin(Integer.valueOf(BONUS_LIKES_COINS)); return null; }} ).load();
      //BIG WIN BACKGROUND IMAGEVIEW, BONUS GAME BACKGROUND IMAGEVIEW
        viewBigWin = (ImageView) findViewById(R.id.viewBigWin); viewBigWin.setDrawingCacheEnabled(true);
        viewBonusWin = (ImageView) findViewById(R.id.viewBonusWin); viewBonusWin.setDrawingCacheEnabled(true);
        
        // inSampleSize 2 decodes at half width and half height, a quarter of the pixels, for the
        // small pay table icons. ARGB_8888 keeps transparency.
        BitmapFactory.Options options = new BitmapFactory.Options();options.inPreferredConfig = Bitmap.Config.ARGB_8888; options.inSampleSize = 2;options.inPurgeable = true;
        Bitmap bitmap;ImageView slotImage; //get images for the paytable
        // These three game ids ship their item images as drawables named "<gameId>_item_<item
        // lower-case>", for example "slot_item_diamond".
        if(gameId.equals("president") || gameId.equals("slot") || gameId.equals("horse")){
        for(String item : slotItemsTable) {slotImage = (ImageView) findViewById(getResources().getIdentifier("table" + item, "id", getPackageName()));
            // A missing drawable gives identifier 0, and decodeResource then returns null, so the
            // ImageView is left blank.
            bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(gameId+"_item_"+item.toLowerCase(Locale.getDefault()), "drawable", getPackageName()),options); slotImage.setImageBitmap(bitmap);} 
        }else{
        // Any other game id reads "item_<Item>@2x.png" from "<gameId>.bundle" in the app files
        // directory. The item name keeps its case here.
        String docpath = new ContextWrapper(myContext).getFilesDir().getAbsolutePath();
        for(String item : slotItemsTable) {slotImage = (ImageView) findViewById(getResources().getIdentifier("table" + item, "id", getPackageName()));
        // decodeFile returns null for a missing file, which leaves that pay table cell empty.
        bitmap = BitmapFactory.decodeFile(docpath + "/"+gameId+".bundle/item_"+item+"@2x.png", options); slotImage.setImageBitmap(bitmap);}
        }
        
      //Start a Timer that rotates the default message
      alertControl = new Timer(); 
      // TimerTask runs off the UI thread, so the label update is posted with runOnUiThread.
      alertControl.schedule(new TimerTask(){ @Override public void run() { Runnable run = new Runnable(){ public void run() {
      Random rnd = new Random(); String[] defaultMsg = {LABEL_TAPPLAY,"3 'Bonus' for Bonus Game","Wild plays anything!","Bet More, Win More!","Play more lines, win more!"}; int random = rnd.nextInt(defaultMsg.length);
      // The random message is shown only while defaultMessages is "YES". Setting it to anything
      // else stops the rotation without cancelling the timer.
      if(defaultMessages.equals("YES")){lblBonus.setText(defaultMsg[random]);}
      }};runOnUiThread(run);}}, 0, 4000); //trigger every 4 seconds
      // sortLines needs linesToSpin, already capped, and the line buttons wired above. It passes
      // false for the isSingle flag.
      sortLines(linesToSpin, false); sortLevelBar(); //Display Player's Level
      
      //Share menu animations
      if(isTablet){animShareMenuShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-114, myContext));}else{animShareMenuShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-50, myContext));}
      animShareMenuShow.setDuration(600);   
	        
	      if(isTablet){animShareMenuHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(114, myContext));}else{animShareMenuHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(50, myContext));}
	      animShareMenuHide.setDuration(600); 
      
        // The auto spin menu moves by 173 dip on tablets and 76 dip on phones, mirrored by the
        // hide animation.
        if(isTablet){animAutoSpinShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-173, myContext));}else{animAutoSpinShow = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(-76, myContext));}
        animAutoSpinShow.setDuration(600); 
        if(isTablet){animAutoSpinHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(173, myContext));}else{animAutoSpinHide = new TranslateAnimation(0, 0, 0, CommonUtilities.toDip(76, myContext));}
        animAutoSpinHide.setDuration(600);
        
      //GestureListener for Slot Items
      gestureDetector = new GestureDetector(myContext, new MyGestureDetector()); gestureListener = new View.OnTouchListener() {public boolean onTouch(View v, MotionEvent event) {return gestureDetector.onTouchEvent(event);}};   
  
      // The overlay gets a click listener and a gesture listener. onTouch returns the detector's
      // result, so a consumed gesture never reaches the click listener.
      findViewById(R.id.gameOverlay).setOnClickListener(this);
      findViewById(R.id.gameOverlay).setOnTouchListener(gestureListener); 
      
	}
}
