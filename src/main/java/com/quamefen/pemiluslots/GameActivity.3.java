package com.quamefen.pemiluslots;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.playhaven.android.view.FullScreen;
import com.quamefen.pemiluslots.utils.CommonUtilities;
import com.revmob.RevMob;
import com.revmob.RevMobParallaxMode;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends CommonActivity implements View.OnClickListener {

    private RelativeLayout viewShare;
    private TextView
            optionBet,
            btnShareFacebook,
            btnShareTwitter;
    private Boolean isShowShareMenu = false;
    private ScrollView
            scrollSlot1,
            scrollSlot2,
            scrollSlot3,
            scrollSlot4,
            scrollSlot5;
    private TranslateAnimation
            animShareMenuShow,
            animShareMenuHide;
    private Timer timer,showWinLines;
    private int moveRow1Amount,
            moveRow2Amount,
            moveRow3Amount,
            moveRow4Amount,
            moveRow5Amount;
    private int
            moveRow1Counter,
            moveRow2Counter,
            moveRow3Counter,
            moveRow4Counter,
            moveRow5Counter;
    private String
            finished1,finished2,finished3,finished4,finished5,
            showWinStatus;
    private RelativeLayout showWin;
    private Chartboost cb;

    private SoundPool soundPool = null;
    private int kSoundFinishedSpin = 0;
    private int kSoundSpinStream = 0;

    private int slotitem_wh = 70;
    private int multiplier = 7;

    private String play;
    private String gameLines;

    int betAmount;

    @Override
    public void onActivityResult ( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onClickMoreGames() {
        cb.showMoreApps();
    }

    private void onClickFreeGames() {
        final RevMob revmob = RevMob.start(this);
        revmob.setTimeoutInSeconds(5);
        revmob.showFullscreen(this);
        revmob.setParallaxMode(RevMobParallaxMode.DEFAULT);
    }

    private void onClickFreeCasino() {
        // Nothing happens when no placement exists. Otherwise the content is opened and the button
        // is made unclickable.
        if (ph_placement != null) {
            /** Launch the full-screen content view of the unit */
            startActivity(FullScreen.createIntent(myContext, ph_placement, /** no flags*/0));
            buttonMoreGames.setClickable(false);

            /** Content is loading now. */
            ph_placement.preload(myContext);
        }
    }

    /**
     * Shows a single payline. The name becomes "line" plus the number, or "line30_" plus the
     * number in a 30-line game, such as "line30_12".
     */
    private void onClickLine(String line) {
        // The cycling win display is stopped before the overlay is replaced, so its timer cannot
        // redraw over this line.
        if (showWinStatus.equals("YES")) {
            if(showWinLines!=null) {
                showWinLines.cancel();
                showWinLines = null;
            }
            showWinStatus = "NO";
        }
        removeShowWinLines();
        sortLines(Integer.valueOf(line),true);

        String bundleName = "line";
        if(Integer.valueOf(gameLines)==30) {
            bundleName = "line30_";
        }
        Bitmap bitmapLines;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inPurgeable = true;
        bitmapLines = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(bundleName + line, "drawable", getPackageName()), options);

        ImageView imgView = new ImageView(myContext);
        imgView.setImageBitmap(bitmapLines);
        imgView.setScaleType(ImageView.ScaleType.MATRIX);
        showWin.addView(imgView);
    }

    /**
     * Shows the next payline count on each tap. It counts up to gameLines and then wraps to 1.
     */
    private void onClickLines() {
        removeShowWinLines();
        // Any running win-line cycling is cancelled first so it does not draw over the overlay
        // added below.
        if (showWinStatus.equals("YES")) {
            if(showWinLines!=null) {
        	showWinLines.cancel();
                showWinLines = null;
            }
            showWinStatus = "NO";
        }
        int paylineIndex = 1;
        if (!CommonUtilities.getString("optionLines",myContext).equals(""))
        	paylineIndex = Integer.valueOf(CommonUtilities.getString("optionLines",myContext));
            // Despite the indentation, this comparison runs whether or not a count was stored.
            // With no stored value the index starts at 1 and is then raised to 2, unless gameLines
            // is 1.
            if (paylineIndex == Integer.valueOf(gameLines)) {
                paylineIndex = 1;
            } else {
                paylineIndex = paylineIndex + 1;
            }
        sortLines(paylineIndex, false);

        // The drawable name is built from the count. For example, 7 lines in a 30-line game loads
        // "bundle_30_7".
        String bundleName = "bundle_";
        if(Integer.valueOf(gameLines)==30) {
            bundleName = "bundle_30_";
        }
        Bitmap bitmapLines;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inPurgeable = true;
        bitmapLines = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(bundleName + paylineIndex, "drawable", getPackageName()), options);

        ImageView imgView = new ImageView(myContext);
        imgView.setImageBitmap(bitmapLines);
        imgView.setScaleType(ImageView.ScaleType.MATRIX);
        showWin.addView(imgView);
    }

    /**
     * Cycles the bet through 1, 2, 5, 10, 25, 50 and back to 1. Any other stored value falls
     * through to 0, and 0 is then saved.
     */
    private void onClickBet() {
        int optionBetVal = 1;
        if (!CommonUtilities.getString("optionBet",myContext).equals(""))
        	optionBetVal = Integer.valueOf(CommonUtilities.getString("optionBet",myContext));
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
        // Reads the bet back from storage, so betAmount always matches what was saved.
        betAmount = Integer.valueOf(CommonUtilities.getString("optionBet",myContext));

        calBet();
    }

    /**
     * Max bet selects every line before spinning. The spin then uses the full gameLines count.
     */
    private void onClickMaxBet() {
        CommonUtilities.saveString("optionLines",gameLines,myContext);
        onClickSpin();
    }

    /**
     * The ad delegate is cleared before leaving, so no ad callback reaches this finishing
     * activity.
     */
    private void onClickHome() {
        cb.setDelegate(null);
        Intent gameIntent = new Intent(myContext,MainActivity.class);
        startActivity(gameIntent);
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        finish();
    }

    /**
     * Starts a spin only when no reel timer is running, so a second tap cannot start a second
     * timer. Ticks run every 4 ms, or every 2 ms on tablets. Each tick is posted to the UI thread
     * because it scrolls views.
     */
    private void moveRow() {
        if(timer==null) {
            long tm = 4;
            if (isTablet) {
                tm = 2;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            // Each reel stops after a fixed number of ticks, scaled by screen
                            // density. Each tick scrolls 10 px, so a denser screen needs more
                            // ticks to cover the same number of dp.
                            float scale = getResources().getDisplayMetrics().density;

                            int count23;
                            // Reel 1's target is amount * 7 / 10 in integer math. For example, an
                            // amount of 100 gives 70, and at scale 2 that is 140 ticks.
                            count23 = moveRow1Amount * multiplier / 10;
                            count23 = (int) Math.ceil(count23 * scale);
                            // The reel stops only when its counter equals the target exactly. The
                            // counters must therefore start at or below their targets before a
                            // spin.
                            if (moveRow1Counter == count23) {
                                // The snap and the stop sound run only on the first tick after the
                                // reel reaches its target. After that, the flag reads "YES" and
                                // later ticks skip this block.
                                if(finished1.equals("NO")) {
                                    // Rounds the scroll offset to the nearest whole symbol so the
                                    // reel rests aligned. With a 70 dp symbol at scale 2, one row
                                    // is 140 px, so an offset of 290 snaps to 280.
                                    if (((scrollSlot1.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot1.scrollTo(scrollSlot1.getScrollX(), (int) (Math.round(scrollSlot1.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    if (soundOn.equals("YES"))
                                        soundPool.play(kSoundFinishedSpin, 0.6f, 0.6f, 1, 0, 1.0f);
                                }

                                finished1 = "YES";
                            } else {
                                moveRow1Counter++;
                                play = "NO";
                                finished1 = "NO";
                                // A negative scroll moves the reel upward by 10 px per tick.
                                scrollSlot1.scrollBy(0, -10);
                                // When the reel reaches the top, it jumps 20 symbols down so it
                                // can keep scrolling without end. At scale 2 that jump is 70 * 20
                                // * 2 = 2800 px.
                                if (scrollSlot1.getScrollY() == 0) {
                                    scrollSlot1.scrollBy(0, (int) Math.floor(slotitem_wh * 20* scale));
                                }
                            }
                            int count33;
                            // Reels 2 to 5 add 20, 40, 60 and 80 before multiplying, so they stop
                            // one after another from left to right. An amount of 100 gives (10 +
                            // 20) * 7 = 210 for reel 2, or 420 ticks at scale 2.
                            count33 = (moveRow2Amount / 10 + 20) * multiplier;
                            count33 = (int) Math.ceil(count33 * scale);
                            if (moveRow2Counter == count33) {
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

                            int count34;
                            count34 = (moveRow4Amount / 10 + 60) * multiplier;
                            count34 = (int) Math.ceil(count34 * scale);
                            if (moveRow4Counter == count34) {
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

                            count =(moveRow5Amount / 10 + 80) * multiplier;
                            count = (int) Math.ceil(count * scale);
                            if (moveRow5Counter == count) {
                                if(finished5.equals("NO")) {
                                    if (((scrollSlot5.getScrollY() % (slotitem_wh*scale)) > 0)) {
                                        scrollSlot5.scrollTo(scrollSlot5.getScrollX(), (int) (Math.round(scrollSlot5.getScrollY() / (slotitem_wh*scale)) * (slotitem_wh*scale)));
                                    }
                                    // Only the last reel stops the looping spin sound, so it plays
                                    // until every reel is still.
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

                            // The spin ends only when all five reels report "YES". The timer is
                            // cancelled and cleared, which lets moveRow start the next spin.
                            if ((finished1.equals("YES") && (finished2.equals("YES") && (finished3.equals("YES") && (finished4.equals("YES") && (finished5.equals("YES")))))) && timer != null) {
                                timer.cancel();
                                timer = null;
                                play = "YES";

                                Handler handler = new Handler();
                                // The win check waits 100 ms, after the final snap has been
                                // applied.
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
     * The animation only moves the view's drawing, not its layout. After the 600 ms animation, the
     * final bottom margin is set directly and the animation is cleared, so the view does not jump
     * back.
     */
    private void hideShareMenu() {
        if (isShowShareMenu) {
            viewShare.startAnimation(animShareMenuHide);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShowShareMenu = false;
                    viewShare.clearAnimation();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewShare.getLayoutParams();
                    // Both branches set the same 26 dp margin for the hidden position.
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
                    // The share buttons are disabled while hidden so they cannot be tapped off
                    // screen.
                    btnShareFacebook.setClickable(false);
                    btnShareTwitter.setClickable(false);
                }
            }, 600);
        }
    }

    /**
     * Mirrors hideShareMenu. The open position is 140 dp on tablets and 76 dp otherwise, and the
     * buttons are enabled only after the menu settles.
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
}
