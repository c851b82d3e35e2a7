package com.quamefen.pemiluslots;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

/**
 * Win-line highlighting: picks the current win entry, shows the matching line in the
 * win layout, and sets the win box drawables for that line and count.
 */
public class GameActivity extends CommonActivity implements View.OnClickListener {

	// UI Widgets
	private ImageView winBox8;
	/**
	 * winBox1–15 form a grid of three rows of five, numbered row by row from the top left.
	 */
	private ImageView winBox9;
	private ImageView winBox10;
	private ImageView winBox11;
	private ImageView winBox12;
	private ImageView winBox13;
	private ImageView winBox14;
	private ImageView winBox15;
	private ImageView winBox1;
	private ImageView winBox2;
	private ImageView winBox3;
	private ImageView winBox4;
	private ImageView winBox5;
	private ImageView winBox6;
	private ImageView winBox7;
	/**
	 * The children of this layout are the line images. Each child's id is 3000 plus its line
	 * number, and each child must be an ImageView.
	 */
	private RelativeLayout showWin;


	/**
	 * This is the number of entries to cycle through. It is the value at which showWinItemsCounter
	 * wraps back to 1.
	 */
	int showWinItems = 0;
	/**
	 * This is the 1-based number of the next entry to show. It must be at least 1 whenever
	 * addShowWinLines runs with data present.
	 */
	int showWinItemsCounter = 0;
	/**
	 * Each entry has the form "<line>,<count>". A null or empty list makes addShowWinLines do
	 * nothing.
	 */
	private ArrayList<String> showWinData = null;


	/**
	 * Shows one win entry per call: reads entry number showWinItemsCounter (1-based) from
	 * showWinData, shows that entry's line in showWin, lights its boxes, then moves the counter to
	 * the next entry. Calling it repeatedly cycles through the entries. Nothing happens when
	 * showWinData is null or empty. The counter must be between 1 and the list size on entry; for
	 * example, a counter of 1 reads index 0.
	 */
	private void addShowWinLines() {
		if(showWinData!=null && showWinData.size()!=0){
			// This runs before any box is given a line drawable. Whatever it leaves in place is
			// replaced only for the boxes that this entry lights.
			resetWinBoxImages();
			String boxImg = "box_";
			// Entry format: "<line>,<count>"
			String[] winItem = showWinData.get(showWinItemsCounter-1).split(",");
			// These defaults of 0 remain when the entry does not split into exactly two parts. No
			// line branch below matches 0, so no box gets a line drawable. Only showWin children
			// with id 3000 stay visible.
			int winLine = 0;
			int winPoints = 0;
			if(winItem.length==2){
				// Integer.valueOf throws NumberFormatException for text that is not a number, such
				// as " 3" with a space. The throw happens outside the try below, which catches
				// only OutOfMemoryError.
				winLine = Integer.valueOf(winItem[0]);
				winPoints = Integer.valueOf(winItem[1]);
			}


			try{
				// Every child of showWin is cast to ImageView. A child of any other type throws
				// ClassCastException, which the catch below does not handle.
				for(int i=0;i<showWin.getChildCount();i++){
					ImageView tmpImg = ((ImageView)showWin.getChildAt(i));

					// Line views are found by id, which is the line number plus 3000; line 7
					// matches the child with id 3007. Every other child is hidden, so at most one
					// line shows unless two children share an id.
					if(tmpImg.getId()==winLine+3000){
						tmpImg.setVisibility(View.VISIBLE);
					}else{
						tmpImg.setVisibility(View.INVISIBLE);
					}
				}
				// The counter wraps after showWinItems entries. With showWinItems = 3, successive
				// calls read entries 1, 2, 3, 1, and so on. It advances before any drawable is
				// loaded, so the next call moves on even if loading runs out of memory. winLine
				// and winPoints were already read, so they are not affected. showWinItems must not
				// exceed the list size, or a later get would read past the end.
				if(showWinItems==showWinItemsCounter){
					showWinItemsCounter=1;
				}else{
					showWinItemsCounter++;
				}

				// The fifteen boxes form three rows of five: winBox1–5 are the top row, 6–10 the
				// middle row and 11–15 the bottom row. Column k is winBox k, k+5 and k+10. Each
				// line takes one box per column, left to right. A count of n lights the first n
				// columns; for example, line 1 with count 3 lights 6, 7 and 8. Counts other than 2
				// to 5 light nothing. Every box of a line gets the drawable named "box_" plus the
				// line number, such as box_1.
				if(winLine==1){
					if(winPoints==5){
						// getIdentifier returns 0 when no drawable has that name. getDrawable(0)
						// then throws Resources.NotFoundException, which the catch does not
						// handle, so each of box_1 to box_30 must exist.
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==2){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==3){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==4){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==5){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==6){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==7){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==8){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==9){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==10){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==11){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==12){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==13){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==14){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==15){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==16){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==17){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox9.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox7.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==18){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==19){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==20){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==21){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==22){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==23){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==24){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==25){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==26){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==27){
					if(winPoints==5){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox10.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox8.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox6.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==28){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox14.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox13.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox12.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==29){
					if(winPoints==5){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox15.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox1.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}else if(winLine==30){
					if(winPoints==5){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox5.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==4){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox4.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==3){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox3.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}else if(winPoints==2){
						winBox11.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
						winBox2.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(boxImg+winLine, "drawable", getPackageName())));
					}
				}
			}catch(OutOfMemoryError ex){
				// Drawables could not be loaded; the boxes keep their current images.
			}
		}
	}
}
