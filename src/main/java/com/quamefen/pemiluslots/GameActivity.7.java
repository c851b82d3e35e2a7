package com.quamefen.pemiluslots;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.nineoldandroids.view.ViewHelper;
import com.quamefen.pemiluslots.utils.CommonUtilities;

public class GameActivity extends CommonActivity implements
		android.view.View.OnClickListener {

	/**
	 * Each entry becomes a view id by name: "line" + n here, or "line30_" + n for the 30-line
	 * arrays. Every entry must match an id in the layout. Together lineButton1 and lineButton2
	 * cover 1 to 20 once each.
	 */
	private String[] lineButton1 = { "4", "2", "8", "6", "1", "10", "7", "9",
			"3", "5" };
	private String[] lineButton2 = { "14", "12", "18", "16", "11", "20", "17",
			"19", "13", "15" };

	/**
	 * The four line30 arrays together hold 1 to 30, each exactly once. A number left out would
	 * never be dimmed or lit.
	 */
	private String[] lineButton30_11 = {  "4", "8",
			"6", "1", "10", "9", "3", "5" };
	private String[] lineButton30_21 = { "14", "12", "16", "11", "20",
			"27", "13", "15" };
	private String[] lineButton30_12 = { "2", "22",
			"24", "21", "7", "25", "23" };
	private String[] lineButton30_22 = {"18", "28", "30", "26", "17",
			"19", "29" };

	int linesToSpin;
	
	private String gameLines;
	
	// Dims every line button, then highlights either the single selected line
	// or all lines up to the selected count, and refreshes the max bet.
	@SuppressWarnings("deprecation")
	private void sortLines(int linesToSelect, Boolean set) {
		linesToSpin = linesToSelect;
		
		// A 20-line game only has buttons numbered 1 to 20, so a larger count carried over from a
		// 30-line game is capped here before it is saved or shown.
		if(Integer.valueOf(gameLines) == 20 && linesToSpin > 20){
			linesToSpin = 20;
		}
		
		// This must be saved before calBet runs, because calBet reads the line count back from
		// storage rather than from linesToSpin.
		CommonUtilities.saveString("optionLines", String.valueOf(linesToSpin),
				myContext);

		// Every button is dimmed first so nothing stays highlighted from an earlier selection. The
		// loops below only ever raise alpha, never lower it.
		if (Integer.valueOf(gameLines) == 30) {
			for (String line : lineButton30_11) {
				TextView lineNum = (TextView) findViewById(getResources()
						.getIdentifier("line30_" + line, "id",
								getPackageName()));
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

		// With set true, only the button whose number equals the count is lit. Otherwise every
		// button numbered up to the count is lit, so a count of 5 lights buttons 1 to 5.
		if (set == true) {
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

		optionLines.setText(String.valueOf(linesToSpin));
		calBet();
	}

	/**
	 * Writes lines times bet into the max-bet field, using the values saved in storage. An empty
	 * stored value counts as 1. For example, 20 lines at a bet of 5 shows 100, and nothing saved
	 * shows 1.
	 */
	private void calBet() {
		int linesStored = 1;
		int betStored = 1;

		if (!CommonUtilities.getString("optionLines", myContext).equals("")) {
			// A non-empty stored value that is not a number throws here.
			linesStored = Integer.valueOf(CommonUtilities.getString(
					"optionLines", myContext));
		}
		if (!CommonUtilities.getString("optionBet", myContext).equals("")) {
			betStored = Integer.valueOf(CommonUtilities.getString("optionBet",
					myContext));
		}
		optionMaxBet.setText(String.valueOf(linesStored * betStored));
	}

	private TextView optionLines;
	private TextView optionMaxBet;

	private ImageView winBox1;
	private ImageView winBox2;
	private ImageView winBox3;
	private ImageView winBox4;
	private ImageView winBox5;
	private ImageView winBox6;
	private ImageView winBox7;
	private ImageView winBox8;
	private ImageView winBox9;
	private ImageView winBox10;
	private ImageView winBox11;
	private ImageView winBox12;
	private ImageView winBox13;
	private ImageView winBox14;
	private ImageView winBox15;
	
	private RelativeLayout showWin;

	/**
	 * Every child of showWin must be an ImageView holding a BitmapDrawable, or the casts below
	 * fail.
	 */
	@SuppressWarnings("deprecation")
	private void removeShowWinLines(){
		for (int i = 0; i < showWin.getChildCount(); i++) {
			ImageView iv = (ImageView) showWin.getChildAt(i);
			BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
			Bitmap b = drawable.getBitmap();
			// After recycle the bitmap can no longer be drawn, so the view's reference to it is
			// cleared before the view is removed.
			b.recycle();
			iv.setImageBitmap(null);
		}
		// Children are removed only after the loop. Removing them inside the loop would shift the
		// indexes and skip views.
		showWin.removeAllViews();
	}
	
	/**
	 * Clears the images on all fifteen win boxes. It does not recycle their bitmaps, unlike
	 * removeShowWinLines.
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
}
