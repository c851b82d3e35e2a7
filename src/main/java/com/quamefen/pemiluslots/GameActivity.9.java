package com.quamefen.pemiluslots;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quamefen.pemiluslots.utils.CommonUtilities;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameActivity extends CommonActivity implements View.OnClickListener {

//----------------------
// BUTTONS
//----------------------

    private ImageButton buttonSpin;
    private ImageButton buttonMaxBet;
    private ImageButton buttonHome;
    private ImageButton buttonAutoSpin;
    private ImageButton buttonPayTable;
    private ImageButton buttonBet;
    private ImageButton buttonLines;
    private String gameLines; //default lines of myGame

//--------------------------
// LINE BUTTONS
//--------------------------

    private String [] lineButton1 = {"4","2","8","6","1","10","7","9","3","5"};
    private String [] lineButton2 = {"14","12","18","16","11","20","17","19","13","15"};
    private String [] lineButton30_11 = {"4","8","6","1","10","9","3","5"};
    private String [] lineButton30_21 = {"14","12","16","11","20","27","13","15"};
    private String [] lineButton30_12 = {"2","22","24","21","7","25","23"};
    private String [] lineButton30_22 = {"18","28","30","26","17","19","29"};

//--------------------------
// BIG WIN
//--------------------------

    private Animation animZoom;
    private ImageView viewBonusWin;
    private ImageView viewBigWin;

//----------------------
// TIMER
//----------------------
    private Timer showWinLines;
    private Timer timer;

//------------------
//BONUS STATUS
//----------------
    private String bonusDoubleStatus;

//-----------------
//PLAY STATUS
//-----------------
    private String play;

//--------------------
//SOUNDS
//----------------

    private SoundPool soundPool = null;
    private int kSoundCoinDrop = 0;

//---------------------------
//HANDLER
//-----------------------

    private android.os.Handler handlerSpin = null;
    private Runnable runSpin = null;

//--------------------------
// AUTO SPIN STATUS
//--------------------------

    private String autoSpinStatus;

//-----------------------
//Activity Status
//---------------------

    private Boolean isBackActive = true;
    private Boolean isAutoSpinStop = true;

//--------------------------
// VIEWS
//--------------------------
    private RelativeLayout viewFan;
    private RelativeLayout viewPopUp;
    private RelativeLayout viewLevelUp;

//------------------------
// SHARE
//---------------------------

    private Boolean isShareActive = false;

    /**
     * Returns a summary of the given level from the "online_levels" list, or "NO" when nothing
     * matches, the list is empty, or it fails to parse.
     */
    private String isLevelUnlocked(int level){

        // An empty string means no level list has been stored yet, so the JSON parse is skipped.
        String level_json = CommonUtilities.getString("online_levels", myContext);

        String retVal = "NO";

        if(!level_json.equals(""))
        {
            try
            {
                JSONArray json = new JSONArray(level_json);

                for(int j=0;j<json.length();j++)
                {
                    // Each array element is read as a string and parsed again, so every entry must
                    // be a JSON object.
                    JSONObject myLevel = new JSONObject(json.getString((j)));

                    // The "level" field is compared as a number, so "05" and "5" both match level
                    // 5. A value that is not a number throws NumberFormatException, which the
                    // JSONException catch below does not handle.
                    if(Integer.valueOf(myLevel.getString("level")) == level)
                    {
                        // "fullname" is preferred over "name" for the label, and "lines" is
                        // required in both cases.
                        if(myLevel.has("fullname"))
                            retVal = "Unlocked "+myLevel.getString("fullname")+" ("+myLevel.getString("lines")+" lines)";
                        else
                            retVal = "Unlocked "+myLevel.getString("name")+" ("+myLevel.getString("lines")+" lines)";
                        // Only the first entry with a matching level is used.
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
        Random rnd = new Random();
        Intent bonusIntent = null;

        if(bonusDoubleStatus.equals("YES"))
        {
            // Draws 0, 1 or 2, each with a one-in-three chance: 0 gives double, 2 gives chest, and
            // 1 gives wheel.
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

            // The flag is reset here so the double bonus can appear at most once per time it is
            // granted.
            bonusDoubleStatus = "NO";
        }
        else
        {
            // Without the double bonus, chest and wheel each have an even chance.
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

        // Marks auto spin as stopped before leaving for the coin drop screen, so resumeAutoSpin
        // can restart it on return.
        isAutoSpinStop = true;

        if(soundOn.equals("YES"))
            soundPool.play(kSoundCoinDrop, (float) 0.6, (float) 0.6, 1, 0, 1f);

        startActivity(new Intent(this, CoinDropActivity.class));
    }

//---------------------------------
// RESUME AUTO SPIN
//---------------------------------

    private void resumeAutoSpin(){
        // Cancels any pending spin callback first, so a restart never leaves two spin loops
        // queued.
        if(handlerSpin!=null)
        {
            handlerSpin.removeCallbacks(runSpin);
            handlerSpin = null;
        }

        // Auto spin restarts only if play and auto spin are both on, the previous run has stopped,
        // and no share is in progress. isAutoSpinStop is cleared first to block a second restart.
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
            // cancel stops future runs and purge drops the cancelled tasks. The field is then
            // nulled because a cancelled Timer cannot be scheduled again.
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

        // Win-line graphics are removed after the timers stop, so no timer task can draw them
        // again.
        removeShowWinLines();
    }

//--------------------
// DISABLE BUTTONS
//------------------

    private void disableButtons(){
        isBackActive = false;
        buttonHome.setClickable(false);
        buttonMaxBet.setClickable(false);
        buttonBet.setClickable(false);
        buttonLines.setClickable(false);

        // While auto spin is on, spin and auto spin stay clickable so the player can still stop
        // it.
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

        // gameLines must hold an integer string. A 30-line game uses the "line30_" view ids from
        // four groups, and any other count uses the "line" ids from two groups.
        if(Integer.valueOf(gameLines) == 30)
        {
            for(String element : lineButton30_11)
            {
                // The id is looked up by name at runtime. A missing view makes findViewById return
                // null, and the setClickable call below then throws.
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
     * Mirrors disableLineButtons with the same id groups, so both must be changed together.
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
        // Back is routed through onBackPressed so the isBackActive guard applies. Returning false
        // leaves the key unconsumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBackPressed();
        }
        return false;
    }

    /** Handles back button press */
    @Override
    public void onBackPressed() {
        // Back is ignored while buttons are disabled during a spin.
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

        if(!CommonUtilities.getString("bigwin", myContext).equals(""))
        {
            // The stored value must be an integer string; otherwise Integer.valueOf throws.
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
        // The level-up view is hidden so the fan prompt is the only content shown in the popup.
        viewLevelUp.setVisibility(View.INVISIBLE);
        viewPopUp.setVisibility(View.VISIBLE);
        viewFan.setVisibility(View.VISIBLE);
        viewFan.startAnimation(animZoom);
    }

    @Override
    public void onClick(View v) {
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * The distances are in pixels and the velocity in pixels per second, both measured from
         * the touch events.
         */
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 120;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // A downward drag of more than 120 px that is also faster than 200 px/s in the
                // vertical direction triggers a spin. For example, a 150 px drag at 300 px/s
                // spins.
                if(e2.getY()-e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    //swipe down to spin
                    onClickSpin();
                }
                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                {

                }

            } catch (Exception e) {
            }
            // The fling is always reported as consumed, even when it matches no gesture.
            return true;
        }

    }
}
