package com.quamefen.pemiluslots;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quamefen.pemiluslots.utils.CommonUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;

public class GameActivity extends CommonActivity implements View.OnClickListener {

	private RelativeLayout viewLevelUp, showWin, viewPopUp;
	private ImageView viewBigWin, viewBonusWin;
	private TextView lblSpin, lblAutoSpin, lblLevelUpLine1, lblLevelUpLine2, optionWon;
	private Animation animZoom, animZoomText;

	private SoundPool soundPool = null;
	private int kSoundWon = 0;
	private int kSoundJackpot = 0;
	private Handler handlerSpin = null;
	private Runnable runSpin = null;

	int showWinItems;
	private Timer showWinLines;

	/**
	 * ints
	 */
	int linesToSpin;
	int betAmount;
	int totalWinAmount;

	/**
	 * Strings
	 */
	
	private String showWinStatus;
	private String autoSpinStatus;
	private String  play,won, defaultMessages, gameLines;
	
	private String bonusDoubleStatus;
	
	private int autoSpinAmountCounter;
	
	private int row1Postion, row2Postion, row3Postion, row4Postion, row5Postion;
	
	private ArrayList<String> showWinData;

	/**
	 * Boolean to stop autospin
	 */
	private Boolean isAutoSpinStop = true;
	private Boolean isAdsDisplay = false;

	/**
	 * Evaluates one finished spin. It reads the five reel positions, collects the 3x5 grid of
	 * visible symbols, scores up to linesToSpin paylines, and multiplies the sum by betAmount. It
	 * then updates experience, level, stored winnings and the win display, and schedules the next
	 * auto spin. Each reel position is expected to be in 1..20, because every strip has 20 entries
	 * and is indexed with position - 1, position and position - 2.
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

		String reels[] = { "J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7","Bonus" };

		// Pays for a two-symbol match. Only J (2), Q (4) and Star (10) are non-zero, and the
		// two-symbol branch of every line is limited to those same three symbols.
		String payout1[] = { "2", "4", "0", "0", "10", "0", "0", "0", "0" };

		// Pays for three matching symbols, for example Star pays 30 and Diamond pays 100.
		String payout2[] = { "4", "8", "5", "10", "30", "100","20", "25", "0" };

		// Pays for four matching symbols, exactly double the three-symbol table (Star 60, Diamond
		// 200).
		String payout3[] = { "8", "16", "10", "20", "60", "200","40", "50", "0" };

		// Pays for five matching symbols, double the four-symbol table (Star 120, Diamond 400).
		// Bonus pays 0 at every length and counts only through bonusReturn.
		String payout4[] = { "16", "32", "20", "40", "120","400", "80", "100", "0" };

		// Snapshot of the reel positions so the whole evaluation uses one consistent set of
		// values.
		int row1CurrentPosition = row1Postion, row2CurrentPosition = row2Postion, row3CurrentPosition = row3Postion, 
		row4CurrentPosition = row4Postion, row5CurrentPosition = row5Postion;



		/*
		 * Current positions...
		 */

		String win1current = win1[row1CurrentPosition - 1];
		// Middle row of the grid. Position p shows strip entry p - 1, so position 1 shows index 0
		// and position 20 shows index 19.
		String win2current = win2[row2CurrentPosition - 1];
		String win3current = win3[row3CurrentPosition - 1];
		String win4current = win4[row4CurrentPosition - 1];
		String win5current = win5[row5CurrentPosition - 1];

		/*
		 * Neighbouring symbols on each reel, wrapping around the strip
		 */
		int nwin1current = row1CurrentPosition;
		// The row one step further along the strip uses index p itself. This is the symbol after
		// the middle one.
		int nwin2current = row2CurrentPosition;
		int nwin3current = row3CurrentPosition;
		int nwin4current = row4CurrentPosition;
		int nwin5current = row5CurrentPosition;

		// Position 20 would index past the end of the 20-entry strip, so it wraps to index 0. For
		// example, position 20 shows index 19 in the middle row and index 0 in this row.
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

		// Together with the middle and previous rows, these give each reel three visible cells,
		// fifteen in all.
		String nwinBefore1current = win1[nwin1current];
		String nwinBefore2current = win2[nwin2current];
		String nwinBefore3current = win3[nwin3current];
		String nwinBefore4current = win4[nwin4current];
		String nwinBefore5current = win5[nwin5current];

		// The row one step back along the strip is index p - 2.
		int before_1 = row1CurrentPosition - 2;
		int before_2 = row2CurrentPosition - 2;
		int before_3 = row3CurrentPosition - 2;
		int before_4 = row4CurrentPosition - 2;
		int before_5 = row5CurrentPosition - 2;

		// Position 1 gives -1, which wraps to the last strip entry (19). Any other position in
		// 1..20 already gives 0..18.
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

		String old_win1current = win1[before_1];
		String old_win2current = win2[before_2];
		String old_win3current = win3[before_3];
		String old_win4current = win4[before_4];
		String old_win5current = win5[before_5];

		// bonusReturn counts Bonus symbols over all fifteen visible cells, whether or not they lie
		// on an active line. Three or more starts the bonus further down.
		int bonusReturn = 0;
		// Reset here because each line block below adds to it. The value stays in raw payout units
		// until it is multiplied by betAmount after the last line.
		totalWinAmount = 0;

		

		// Bonus cells in the row after the middle row.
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

		// Bonus cells in the middle row.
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

		// Bonus cells in the row before the middle row.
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

		// List form of reels, used only for indexOf lookups into the payout tables. It is cleared
		// once scoring is done.
		ArrayList<String> arListPayouts = new ArrayList<String>(Arrays.asList(reels));
		

		/*
		 * Each payline: the reel 1 symbol is matched against reels 2 to 5 in order,
		 * with Wild standing in for any symbol.
		 */
		
		if (linesToSpin >= 1) {
			// Line 1 runs along the middle row. The branches go from longest to shortest match, so
			// a line pays only its best tier and adds exactly one "line,count" entry to
			// showWinData. For example, Star on reels 1 to 3 with a different symbol on reel 4
			// pays payout2 Star = 30 and records "1,3".
			if ((win1current.equals(win2current) || win2current.equals("Wild"))
					&& (win1current.equals(win3current) || win3current.equals("Wild"))
						&& (win1current.equals(win4current) || win4current.equals("Wild")) 
							&& (win1current.equals(win5current) || win5current.equals("Wild"))) {

				// The paying symbol is always the reel 1 symbol, even when later reels show Wild.
				int i = arListPayouts.indexOf(win1current);
				String won1 = payout4[i];
				// Entry format is "lineNumber,matchCount". The win-line drawing further down reads
				// only the part before the comma.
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
			int i = arListPayouts.indexOf(win1current);
			String won1 = payout1[i];
			showWinData.add("1,2");
			totalWinAmount = totalWinAmount + Integer.valueOf(won1);
			}
		}
		
		// Line 2 runs along the row after the middle row. The same tier rules apply as for line 1.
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
		
		// Line 3 runs along the row before the middle row.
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
		
		// Lines 4 and up are zig-zag shapes that take one cell per reel from different rows. Each
		// block lists the cells for reels 2 to 5 in its own order, and the tiers only check the
		// leading reels of that shape.
		if (linesToSpin >= 4) {
			// Line 4 shape: after row on reel 1, middle on reel 2, before on reel 3, middle on
			// reel 4, after on reel 5.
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
		
		// Line 5 mirrors line 4: before, middle, after, middle, before.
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
		
		// In line 6 the five-symbol test also checks reel 5 (win5current). The four-symbol tier
		// then re-tests reels 2 to 4 on their own, so a reel 5 mismatch drops the line to the next
		// tier.
		if (linesToSpin >= 6) {
			// In this block the reel order in the five-symbol condition differs from the shorter
			// tiers. Keep that in mind when editing the tiers of line 6 and line 7.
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
		
		// Line 7 starts on the middle row and uses the before row on reels 2 to 4.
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
		
		// Line 8 starts on the after row, stays there for reel 2 and moves to middle on reel 3.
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
		
		// Line 9 starts on the before row, stays there for reel 2 and moves to middle on reel 3.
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
		
		// Lines 10 to 30 exist only when linesToSpin reaches them. A 20-line game stops after line
		// 20, and lines 21 to 30 apply to the 30-line layout.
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
	
		// Line 12: after row on reel 1, then middle row for reels 2 to 4.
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
		
		// Line 13: before row on reel 1, then middle row for reels 2 to 4.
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
		
		// In line 16 the tiers list reel 4 before reel 3. The three-symbol tier checks reels 2 and
		// 3 only.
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
		
		// Line 17 lists reel 4 before reel 3, like line 16.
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
													
		// Line 28 stays on the before row for reels 1 to 4 and moves to the after row on reel 5.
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
		
		
		// The list is only needed for the payout lookups above.
		arListPayouts.clear();
		
		// With no line paid, the total stays 0 and is not multiplied. The last-win label keeps its
		// previous text.
		if (totalWinAmount==0) 
		{
			optionWon.setText("0");
		}
		else
		{
			// Converts payout units into coins. For example, Star three in a row (30) plus J three
			// in a row (4) with betAmount 5 gives 34 * 5 = 170.
			totalWinAmount = totalWinAmount * betAmount;
			optionWon.setText(String.valueOf(totalWinAmount));
			lblBonus.setText("Last Win "+ totalWinAmount + " Coins");
		}

		// Experience is stored as a string under "exp". An empty value counts as 0.
		int XP = 0; //Experiences
		if (!CommonUtilities.getString("exp", myContext).equals("")) {
			XP = Integer.valueOf(CommonUtilities.getString("exp", myContext));
		}
		// Every spin earns 5 XP, plus one sixth of the payout units. The division by betAmount
		// undoes the multiplication above, and both divisions are integer divisions. With the
		// 170-coin example at bet 5: 170 / 5 = 34, 34 / 6 = 5, so XP grows by 10. A losing spin
		// adds exactly 5.
		XP = XP + ((totalWinAmount / betAmount) / 6) + 5;
		
		
		// Submits to the leaderboard and achievements only while signed in. XP is still saved
		// locally either way.
		if (gameHelper.isSignedIn()) {
			gameHelper.getGamesClient().submitScore(getResources().getString(R.string.leaderboard_pemilu_slots_experiences), Long.valueOf(String.valueOf(XP)));
			// Checks the highest threshold first, so each spin unlocks at most one achievement:
			// the highest tier the XP total has reached.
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
				
		// Saved before the level comparison, so the stored XP already includes this spin.
		CommonUtilities.saveString("exp", String.valueOf(XP), myContext);
		optionXP.setText(String.valueOf(XP));

		// The level label still shows the old level at this point. A level-up is detected only
		// when the new level is exactly one above it, and the label is overwritten further down.
		// Moving that update above this check would stop level-ups from being detected.
		if ((Integer.valueOf(optionLvl.getText().toString()) + 1) == returnLevel(XP)) {
			// A level-up halts auto spin and opens the pop-up. The pop-up also blocks coin drops
			// and the big-win auto spin scheduled below.
			isAutoSpinStop = true;
			viewPopUp.setVisibility(View.VISIBLE);
			viewLevelUp.setVisibility(View.VISIBLE);
			viewLevelUp.startAnimation(animZoom);
			int cLevel = returnLevel(XP);
			// Reward is ten coins per level, capped at 50. Level 3 gives 30 and level 7 gives 50.
			int giveCoins = returnLevel(XP) * 10;
			if (giveCoins > 50) {
				giveCoins = 50;
			}
			// The level reward is added after XP was computed, so it earns no XP. It does count
			// toward stored winnings, manageWin, the big-win threshold and the auto-spin delay
			// below.
			totalWinAmount = totalWinAmount + giveCoins;
			String unlockedItem = isLevelUnlocked(cLevel);
			lblLevelUpLine1.setText("Congratulations! Reached Level " + returnLevel(XP));
			// isLevelUnlocked returns "NO" when the level unlocks nothing. In that case the coin
			// reward is shown instead of the unlock text.
			if (unlockedItem.equals("NO")) {
				lblLevelUpLine2.setText("You have been awarded " + giveCoins + " coins");
			} else {
				lblLevelUpLine2.setText(unlockedItem + "\nGo to Back Home to Play!");
			}
		}

		// Lifetime winnings are stored as a string under "won" and parsed as long. An empty value
		// counts as 0.
		if (totalWinAmount != 0) {
			long currentWon = 0; //Won
			if (!CommonUtilities.getString("won", myContext).equals("")) {
				currentWon = Long.valueOf(CommonUtilities.getString("won", myContext));
			}
			
			CommonUtilities.saveString("won", String.valueOf(currentWon + totalWinAmount), myContext);
			manageWin(totalWinAmount);
		}

		// The label is updated only after the level-up comparison above has read the old value.
		optionLvl.setText(String.valueOf(returnLevel(XP))); //Level
		sortLevelBar();

		// "Won" means at least one line paid. Level-up coins alone do not count, because they do
		// not add to showWinData.
		if (showWinData.size() > 0) {
			won = "YES";
		} else {
			won = "NO";
		}

		if (won.equals("YES")) {

			// Coins drop only on an ordinary win: fewer than three Bonus symbols, no level-up
			// pop-up and no ad on screen.
			if (bonusReturn < 3 && !viewLevelUp.isShown() && !isAdsDisplay) {
				// The symbol names below are the game's own labels for the symbols in the
				// president game. The counts cover all fifteen visible cells, not just the paying
				// lines.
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
					
					// Counts "A" symbols over all three rows.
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
	
	
					// Counts "K" symbols over all three rows.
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
	
					// Counts "Q" symbols over all three rows.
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
	
					// Counts "J" symbols over all three rows.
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
	
					// Counts "Wild" symbols over all three rows.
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
					
					// Each row pairs a stored key with that key's count as a string. Sorting by
					// count puts the largest count last.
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
		
					// The sort is ascending and stable, so when counts tie, the entry listed later
					// above ends up last. For example, if every count is 3, "jokowi" is saved.
					Arrays.sort(arPresident, new Comparator<String[]>() {
					    @Override
					    public int compare(final String[] entry1, final String[] entry2) {
					    	Integer o1 = Integer.valueOf(entry1[1]);
					        Integer o2 = Integer.valueOf(entry2[1]);
					        return o1.compareTo(o2);
					    }
					});
		
					// Index 4 is the highest count after the ascending sort.
					CommonUtilities.saveString("winner", arPresident[4][0], myContext);
						
				}
								
				handleDropCoins();
			}
			
			// A big win is more than 49 times the bet. At bet 2 that means more than 98 coins. The
			// same test decides the big-win banner and the longer auto-spin delay below.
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
						
			// Counts every paid line, but at most ten of them are drawn below.
			showWinItems = showWinData.size();
			
			// Cancels the timer from an earlier win, so only one timer drives addShowWinLines at a
			// time.
			if (showWinLines != null) {
				showWinLines.cancel();
				showWinLines = null;
			}
			
			String lineImg = "";
			
			// The 30-line layout uses drawables named "line30_<n>", the others use "line<n>". Line
			// 7 maps to "line30_7" or "line7".
			if (Integer.valueOf(gameLines) == 30) {
				lineImg = "line30_";
			} else {
				lineImg = "line";
			}

			for (int i = 0; i < showWinItems; i++) {
				// Caps the overlays at ten images, however many lines paid.
				if (i >= 10) {
					break;
				}
				
				String split[] = showWinData.get(i).split(",");
				int line = 0;

				// Entries have the form "line,count". Anything else falls back to line 0.
				if (split.length == 2) {
					line = Integer.valueOf(split[0]);
				}

				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inSampleSize = 1;
					options.inPurgeable = true;

					Bitmap logoLines = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(lineImg + line, "drawable", getPackageName()), options);
					ImageView imgLine = new ImageView(myContext);
					// View ids are 3000 plus the line number, so line 12 gets id 3000 + 12 = 3012.
					imgLine.setId(3000 + line);
					imgLine.setImageBitmap(logoLines);
					imgLine.setScaleType(ImageView.ScaleType.MATRIX);
					// Each overlay is inserted at child index i and starts hidden. The repeating
					// timer presumably reveals the overlays through addShowWinLines.
					showWin.addView(imgLine, i);
					imgLine.setVisibility(View.INVISIBLE);
				} catch (java.lang.OutOfMemoryError e) {}
				
			}

			// The timer fires immediately and then once per second on a background thread. Each
			// tick is posted to the UI thread because addShowWinLines works on views.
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
			
			showWinStatus = "YES";
			// Stores the win, including any level-up coins, as the last win.
			CommonUtilities.saveString("lastWin", String.valueOf(totalWinAmount), myContext);

		}

		// Three or more Bonus symbols in any visible cell start the bonus, whether or not any line
		// paid.
		if (bonusReturn >= 3) {
			// Stops auto spin so the bonus is not skipped by the next automatic spin.
			if (autoSpinStatus.equals("YES")) {
				isAutoSpinStop = true;
			}
			viewBonusWin.setVisibility(View.VISIBLE);
			viewBonusWin.startAnimation(animZoomText);
			// bonusDoubleStatus is set only when a line also paid on this spin.
			if (won.equals("YES")) {
				
				bonusDoubleStatus = "YES";
			}
			
			Handler pushBonus = new Handler();
			// The delay of 1400 ms gives the bonus banner time to animate before pushBonus runs.
			pushBonus.postDelayed(new Runnable() {
				@Override
				public void run() {
					pushBonus();
				}
			}, 1400);
			
		} 
		
		else if (totalWinAmount > (betAmount * 49)) {
			viewBigWin.setVisibility(View.VISIBLE);
			viewBigWin.startAnimation(animZoomText);
		}

		// Auto spin continues only while spins remain, auto mode is on and nothing above has
		// stopped it, such as a bonus or a level-up.
		if ((autoSpinAmountCounter > 0) && autoSpinStatus.equals("YES") && isAutoSpinStop == false) {
			long delayInMiliSeconds = DELAY_FOR_AUTO_SPIN;
			if (totalWinAmount > (betAmount * 49)) {
				// Removes any pending spin first, so there is never more than one scheduled
				// autoSpin.
				if (handlerSpin != null) {
					handlerSpin.removeCallbacks(runSpin);
					handlerSpin = null;
					runSpin = null;
				}
				// After a big win, the next spin waits 5500 ms. It is not scheduled at all while
				// the pop-up is visible.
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
				// A losing spin goes straight to the next spin with no delay. Other wins use
				// DELAY_FOR_AUTO_SPIN.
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
			// When the counter reaches 0, auto mode is switched off and the labels are restored to
			// their idle text.
			autoSpinStatus = "NO";
			autoSpinAmountCounter = 0;
			defaultMessages = "YES";
			lblBonus.setText(LABEL_TAPPLAY);
			lblAutoSpin.setText("Auto Spin");
			lblSpin.setText("Spin!");
		}

		// Buttons are re-enabled only when auto mode is off. This includes the case where the
		// counter just reached 0 above.
		if (autoSpinStatus.equals("NO")) {
			enableButtons();
			enableLineButtons();
		}
		
		
	}
	
}
