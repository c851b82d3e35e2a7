package com.quamefen.pemiluslots;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.quamefen.pemiluslots.utils.CommonUtilities;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;

/**
 * Slot-machine screen: stakes coins per spin, picks each reel's stop by time of day and win ratio,
 * animates the five reels and runs counted auto spins.
 */
public class GameActivity extends CommonActivity implements View.OnClickListener {

    static Boolean isRunning = false;
    private ImageView slot1, slot2, slot3, slot4, slot5, slot12, slot22, slot32, slot42, slot52;
    private TextView optionWon;
    private String play;
    private TextView lblSpin, lblAutoSpin;
    private TextView spin5, spin10, spin20;
    private RelativeLayout viewSpins;
    private String autoSpinStatus, autoSpinStatusMenu, showWinStatus;
    private ArrayList<String> showWinData;
    private int autoSpinAmountCounter, moveRow1Amount, moveRow2Amount, moveRow3Amount, moveRow4Amount,
    moveRow5Amount, row1Postion, row2Postion, row3Postion, row4Postion, row5Postion;

    int betAmount, linesToSpin, showWinItemsCounter;
    private Timer showWinLines;
    private Chartboost cb;
    private String defaultMessages;

    private TranslateAnimation animAutoSpinShow;
    private TranslateAnimation animAutoSpinHide;
    private Timer alertControl = null;
    private SoundPool soundPool = null;
    private int kSoundSpin = 0;
    private int kSoundSpinStream = 0;
    private Handler handlerSpin = null;
    private Runnable runSpin = null;
    private String[] slotItemsTable = { "J", "7", "Diamond", "Star", "A", "Lemon", "Q", "K", "Wild", "Bonus" };

    private void onClickAutoSpin() {

        if (autoSpinStatusMenu.equals("NO")) {

            viewSpins.startAnimation(animAutoSpinShow);

            Handler handler = new Handler();
            // The margin change, button state and menu flag are set only after 600 ms. A tap
            // within that time still sees the old menu state and starts the same animation again.
            handler.postDelayed(new Runnable() {
                public void run() {
                    lblAutoSpin.setText("Close");

                    // The animation is cleared before the margins are set, so the view stays at
                    // its final place instead of jumping back.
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

    private void onClickSpin() {

        resetTimer();

        hideShareMenu();

        String linesInUse = "1";

        // Stored values are strings, and an empty string means not yet saved, so the built-in
        // default applies.
        if (!CommonUtilities.getString("optionLines", myContext).equals(""))
            linesInUse = CommonUtilities.getString("optionLines", myContext);

        sortLines(Integer.valueOf(linesInUse),false);


        // Starting a spin closes an open auto-spin menu at once, without the slide animation, and
        // makes its count buttons unclickable.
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


        if (!play.equals("NO")) {
            int currCoins = iCoins;
            if (!CommonUtilities.getString("coins", myContext).equals(""))
                currCoins = Integer.valueOf(CommonUtilities.getString("coins", myContext));

            // The stake is lines times bet per line. For example, 5 lines at 10 costs 50, and the
            // spin is refused if that would take the balance below zero.
            int countBet = linesToSpin * betAmount;

            if (currCoins < 0) {

                enableButtons();

                // reset it to zero

                autoSpinAmountCounter = 0;

                customToast("Your coins are not enough.");

            } else if (currCoins - countBet < 0) {

                enableButtons();

                // reset it to zero

                autoSpinAmountCounter = 0;

                customToast("Your coins are not enough.");

            } else {

                disableButtons();

                disableLineButtons();

                // The balance, total bet and spin count are stored before the reels move, so the
                // stake is charged even if the screen is left mid-spin.
                currCoins = currCoins - countBet;

                CommonUtilities.saveString("coins", String.valueOf(currCoins), myContext);
                displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(currCoins)));

                int currBet = iBet;
                if (!CommonUtilities.getString("bet", myContext).equals(""))
                    currBet = Integer.valueOf(CommonUtilities.getString("bet", myContext));
                currBet = currBet + countBet;

                CommonUtilities.saveString("bet", String.valueOf(currBet), myContext);

                int countSpins = iSpins;
                if (!CommonUtilities.getString("spins", myContext).equals(""))
                    countSpins = Integer.valueOf(CommonUtilities.getString("spins", myContext));
                countSpins++;
                CommonUtilities.saveString("spins", String.valueOf(countSpins),myContext);

                // The frequency check is guarded against zero because it is used as a modulo
                // divisor. With a frequency of 3, spins 3, 6, 9 and so on show an ad.
                if (ADS_SPIN_FREQUENCY > 0 && countSpins % ADS_SPIN_FREQUENCY == 0)  cb.showInterstitial();

                int currWon = iWon;
                if (!CommonUtilities.getString("won", myContext).equals(""))
                    currWon = Integer.valueOf(CommonUtilities.getString("won",myContext));

                resetWinBoxImages();
                removeShowWinLines();
                removeBigWin();

                optionWon.setText("0");

                showWinItemsCounter = 1;
                showWinData.clear();

                // A running win-line cycle from the previous spin is cancelled so it cannot redraw
                // over the new result.
                if (showWinStatus.equals("YES")) {

                    if (showWinLines != null) {
                        showWinLines.cancel();
                        showWinLines = null;
                    }

                    showWinStatus = "NO";
                }

                // Check if weekend or not

                Time time = new Time();
                time.setToNow();

                // Time.weekDay is 0 for Sunday and 6 for Saturday. Weekends get an extra easy
                // fifth reel.
                if (time.weekDay == 0 || time.weekDay == 6) {

                    setSpinTo("easy","easy","easy","easy","supereasy");

                } else {

                    // weekday, from 12:00 to 18:59
                    if (time.hour >= 12 && time.hour <= 18) {

                        setSpinTo("easy","easy","easy","easy","easy");

                    } else {

                        // player has won back most of the bets: mostly hard spins
                        if (currWon > currBet * 0.9) {

                            Random rnd = new Random();
                            int random = rnd.nextInt(10);

                            if (random == 3) {
                                setSpinTo("random","random","random","random","random");
                            } else {
                                setSpinTo("diff","diff","diff","diff","diff");
                            }

                        } else {
                            setSpinTo("random","random","random","random","random");
                        }
                    }
                }

                // Each reel position is in symbol slots from 1 to 20, and a move of 10 units is
                // one slot. For example, a position of 15 moved by 80 becomes 15 + 8 = 23 and
                // wraps to 3. Only one 20 is subtracted, so a single move must stay under 20 slots
                // to land in range.
                int placesmoved1 = moveRow1Amount / 10;
                row1Postion = row1Postion + placesmoved1;
                if (row1Postion > 20)
                    row1Postion = row1Postion - 20;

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

                if (soundOn.equals("YES"))
                    kSoundSpinStream = soundPool.play(kSoundSpin, 0.6f,
                            0.6f, 1, 0, 1.0f);

                moveRow();
            }
        }
    }

    private void autoSpin() {
        // Auto spin stops once the counter is zero. The counter drops after each started spin, and
        // a negative value is clamped back to 0.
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

            // The spin starts before the decrement. A refused spin sets the counter to 0 first, so
            // it then goes to -1 and is clamped below.
            onClickSpin();

            autoSpinAmountCounter--;
            defaultMessages = "NO";

            if (autoSpinAmountCounter == 1) {
                lblBonus.setText(autoSpinAmountCounter +  " Spin Remaining");
            } else if (autoSpinAmountCounter == 0) {
                lblBonus.setText(LABEL_TAPPLAY);
                defaultMessages = "YES";
            } else if (autoSpinAmountCounter < 0) {
                lblBonus.setText(LABEL_TAPPLAY);
                defaultMessages = "YES";
                autoSpinAmountCounter = 0;
            } else {
                lblBonus.setText(autoSpinAmountCounter + " Spins Remaining");
            }
        }
    }

    private Bitmap createDynamicSlotImageWheel(int wheel, String gameId) {
        // Each inner array is one reel and must hold exactly 20 symbols, matching the 20 bands of
        // the strip. The position arithmetic in onClickSpin also wraps at 20.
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

            int w = 70;

            if (isTablet)
                w = 100;

            Bitmap bitmap_slot;

            // One tall strip of 20 square tiles, one per entry of the wheel's row. On a phone that
            // is 70 x 1400 px, or 392,000 bytes at 4 bytes per ARGB_8888 pixel; on a tablet it is
            // 100 x 2000 px, or 800,000 bytes.
            bitmap_result = Bitmap.createBitmap(w, w * 20, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap_result);

            BitmapFactory.Options options = new BitmapFactory.Options();

            if (isTablet)
                options.inSampleSize = 1;
            else
                options.inSampleSize = 2;

            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // These three themes come from packaged drawables, looked up by lower-cased name.
            // Every other theme is read from a ".bundle" folder in the files directory, where the
            // file name keeps the symbol's original case.
            if (gameId.equals("president") || gameId.equals("slot") || gameId.equals("horse")) {

                for (int i = 0; i < 20; i++) {
                    bitmap_slot = BitmapFactory.decodeResource(getResources(), getResources()
                            .getIdentifier(gameId + "_item_" + slotItems[wheel][i].toLowerCase(Locale.getDefault()),
                            "drawable", getPackageName()),options);

                    // Decoded tiles can differ in size, so each is scaled to exactly w x w to fill
                    // its w-high band of the strip.
                    Bitmap scaledB = Bitmap.createScaledBitmap(bitmap_slot, w, w, true);

                    canvas.drawBitmap(scaledB, 0, w * i, null);

                    // Both source and scaled tiles are freed at once, so only the strip stays in
                    // memory across the 20 iterations.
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
            bitmap_result = null;
        }

        return bitmap_result;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This static flag lets other code tell whether this screen is alive. It is cleared in
        // onDestroy.
        isRunning = true;
        cb.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        int currCoins = iCoins;
        if (!CommonUtilities.getString("coins", myContext).equals(""))
            currCoins = Integer.valueOf(CommonUtilities.getString("coins", myContext));
        displayCoins.setText(CommonUtilities.formatCurrency(String.valueOf(currCoins)));

        resumeAutoSpin();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // The ad SDK is told about the stop before the activity itself stops.
        cb.onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        cb.onDestroy(this);

        removeShowWinLines();

        isRunning = false;

        // Pending spin callbacks are removed first, so none can run against the views and sound
        // pool released below.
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

        // The pool is released once and nulled, so later playback on this instance is not
        // possible.
        soundPool.release();
        soundPool = null;
        showWinData = null;

        ((BitmapDrawable) slot1.getDrawable()).getBitmap().recycle();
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

        for (String item : slotItemsTable) {
            // The paytable views are found by id "table" plus the symbol name, so slotItemsTable
            // must match those ids exactly.
            ImageView slotImage = (ImageView) findViewById(getResources().getIdentifier("table" + item, "id", getPackageName()));

            ((BitmapDrawable) slotImage.getDrawable()).getBitmap().recycle();
            slotImage.setImageBitmap(null);
        }

        unbindDrawables(findViewById(R.id.RootViewMain));

        System.gc();

        super.onDestroy();
    }

    /**
     * Returns the index of a random occurrence of the symbol on the first reel's line. The symbol
     * must appear at least once, since nextInt(0) throws.
     */
    private int spinMoveToRow1(String object) {

        Random rnd = new Random();

        // Some symbols repeat on this line, for example "J" at 6, 12, 17 and 18, which gives more
        // than one possible stop.
        String[] winLine1 = { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q",
                "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" };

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

        if (tmpObject.size() == 1)
            randomValue = tmpObject.get(0);
        else {
            random = rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

}
