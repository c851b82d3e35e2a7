package com.quamefen.pemiluslots;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class GameActivity extends CommonActivity implements View.OnClickListener {
    private int moveRow1Amount, moveRow2Amount, moveRow3Amount, moveRow4Amount,
            moveRow5Amount;
    private int moveRow1Counter, moveRow2Counter, moveRow3Counter, moveRow4Counter,
            moveRow5Counter;
    private int row1Postion, row2Postion, row3Postion, row4Postion,
            row5Postion;

    private int spinMoveToRow2(String object){
        Random rnd = new Random();
        // The order of this strip must match the symbol order drawn for wheel 2, because the
        // returned index is used directly as the stop position. It holds 20 entries, which matches
        // the constant 20 in setSpinTo.
        String[] winLine2 = {"Lemon","J","Q","K","Diamond",
                "7","Wild","K","Star","7",
                "Bonus","A","Diamond","J","Lemon",
                "Q","Star","K","Star","J"};
        // Indexes are stored as strings and parsed back on return. The value is always a valid
        // index into the 20-entry strip.
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine2) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            // Several cells can hold the same symbol, so one of their indexes is picked at random,
            // which varies where the wheel stops. If the symbol is not on this strip, the list is
            // empty and nextInt(0) throws IllegalArgumentException, so every symbol chosen for
            // this wheel must appear in winLine2.
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    private int spinMoveToRow3(String object){
        Random rnd = new Random();
        // The order of this strip must match the symbols drawn for wheel 3. It holds 20 entries,
        // which matches the constant 20 in setSpinTo.
        String[] winLine3 = {"Lemon", "Diamond", "K", "Q", "A", "K", "7",
                "Lemon", "J", "7",
                "Star", "A", "Bonus","Diamond", "Q", "Lemon", "J", "K", "Wild", "J"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine3) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    private int spinMoveToRow4(String object){
        Random rnd = new Random();
        // The order of this strip must match the symbols drawn for wheel 4. It holds 20 entries,
        // which matches the constant 20 in setSpinTo.
        String[] winLine4 = {"Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J",
                "Bonus", "Diamond", "K", "Q", "A","K", "7", "Lemon", "K", "Q"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine4) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    private int spinMoveToRow5(String object){
        Random rnd = new Random();
        // The order of this strip must match the symbols drawn for wheel 5. It holds 20 entries,
        // which matches the constant 20 in setSpinTo.
        String[] winLine5 = {"Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K",
                "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7"};
        ArrayList<String> tmpObject= new ArrayList<String>();
        int counter = 0;
        for(String string : winLine5) {
            if (string.equals(object)) {
                tmpObject.add(counter+"");
            }
            counter++;
        }
        int random;
        String randomValue;
        if(tmpObject.size() == 1){
            randomValue=tmpObject.get(0);
        }else{
            random=rnd.nextInt(tmpObject.size());
            randomValue = tmpObject.get(random);
        }

        return Integer.valueOf(randomValue);
    }

    /**
     * Each argument is either a literal symbol name or one of the modes "diff", "random", "easy"
     * or "supereasy". After the modes are resolved, it sets the travel amount for all five wheels
     * and resets their counters. A null argument throws NullPointerException on the first equals
     * call.
     */
    private void setSpinTo(String row1, String row2, String row3, String row4, String row5){
        Random rnd = new Random();
        /////////////////////////////////////////////////////////////////////////////////////GENERATE NUMBERS
        if(row1.equals("diff") || row2.equals("diff") || row3.equals("diff") || row4.equals("diff") || row5.equals("diff")){
            String[] arRow2 = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"},
                    arRow3 = {"A","K","Q","7","Bonus","Diamond","Lemon","Star"};
            ArrayList<String> tmpRow2 = new ArrayList<String>(Arrays.asList(arRow2));
            ArrayList<String> tmpRow3 = new ArrayList<String>(Arrays.asList(arRow3));
            int whatNumber;
            whatNumber=rnd.nextInt(8);
            if(whatNumber==0){row1 = "A";
            }else if(whatNumber==1){row1 = "K";
            }else if(whatNumber==2){row1 = "Q";
            }else if(whatNumber==3){row1 = "7";
            }else if(whatNumber==5){row1 = "Diamond";
            }else if(whatNumber==6){row1 = "Lemon";
            }else if(whatNumber==7){row1 = "Star";
            }else {row1 = "J";}
            // Removing the first symbol from both pools, and then the second symbol from the third
            // pool, makes wheels 1 to 3 distinct. If row1 is "J", it is not in either pool, so
            // nothing is removed and the pools keep 8 entries.
            tmpRow2.remove(row1);
            tmpRow3.remove(row1);
            // After removals the pool holds 7 or 8 entries, so nextInt never receives 0 here.
            whatNumber=rnd.nextInt(tmpRow2.size());
            row2 = tmpRow2.get(whatNumber);
            tmpRow3.remove(row2);
            whatNumber=rnd.nextInt(tmpRow3.size());
            row3 = tmpRow3.get(whatNumber);
            // Wheels 4 and 5 are drawn from the full ten-symbol set, including "Wild", without any
            // distinctness rule.
            whatNumber=rnd.nextInt(10);
            if(whatNumber==0){row4 = "A";
            }else if(whatNumber==1){row4 = "K";
            }else if(whatNumber==2){row4 = "Q";
            }else if(whatNumber==3){row4 = "7";
            }else if(whatNumber==4){row4 = "Bonus";
            }else if(whatNumber==5){row4 = "Diamond";
            }else if(whatNumber==6){row4 = "Lemon";
            }else if(whatNumber==7){row4 = "Star";
            }else if(whatNumber==8){row4 = "Wild";
            }else {row4 = "J";}
            whatNumber=rnd.nextInt(10);
            if(whatNumber==0){row5 = "A";
            }else if(whatNumber==1){row5 = "K";
            }else if(whatNumber==2){row5 = "Q";
            }else if(whatNumber==3){row5 = "7";
            }else if(whatNumber==4){row5 = "Bonus";
            }else if(whatNumber==5){row5 = "Diamond";
            }else if(whatNumber==6){row5 = "Lemon";
            }else if(whatNumber==7){row5 = "Star";
            }else if(whatNumber==8){row5 = "Wild";
            }else {row5 = "J";}
            tmpRow2.clear();tmpRow3.clear();
        }else{
            // Wheel 1 is never given "Bonus" or "Wild" by either mode. Any other string, such as
            // "supereasy", is passed through unchanged as a symbol name.
            if(row1.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(8);
                if(whatNumber==0){row1 = "A";
                }else if(whatNumber==1){row1 = "K";
                }else if(whatNumber==2){row1 = "Q";
                }else if(whatNumber==3){row1 = "7";
                }else if(whatNumber==5){row1 = "Diamond";
                }else if(whatNumber==6){row1 = "Lemon";
                }else if(whatNumber==7){row1 = "Star";
                }else {row1 = "J";}
            }else if(row1.equals("easy")){
                int whatNumber;
                // The "easy" mode for wheel 1 draws from four symbols with equal chance.
                whatNumber=rnd.nextInt(4);
                if(whatNumber==0){row1 = "7";
                }else if(whatNumber==1){row1 = "Diamond";
                }else if(whatNumber==2){row1 = "Lemon";
                }else {row1 = "Star";}
            }
            if(row2.equals("random")){
                int whatNumber;
                // The "random" mode gives each of the ten symbols a 1 in 10 chance; "J" takes the
                // final else branch.
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row2 = "A";
                }else if(whatNumber==1){row2 = "K";
                }else if(whatNumber==2){row2 = "Q";
                }else if(whatNumber==3){row2 = "7";
                }else if(whatNumber==4){row2 = "Bonus";
                }else if(whatNumber==5){row2 = "Diamond";
                }else if(whatNumber==6){row2 = "Lemon";
                }else if(whatNumber==7){row2 = "Star";
                }else if(whatNumber==8){row2 = "Wild";
                }else {row2 = "J";}
            }else if(row2.equals("easy")){
                int whatNumber;
                // The "easy" mode for wheels 2 to 5 draws from five symbols with equal chance, and
                // "supereasy" draws from three.
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row2 = "Bonus";
                }else if(whatNumber==1){row2 = "Diamond";
                }else if(whatNumber==2){row2 = "Lemon";
                }else if(whatNumber==3){row2 = "Star";
                }else {row2 = "Wild";}
            }else if(row2.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row2 = "Lemon";
                }else if(whatNumber==1){row2 = "Star";
                }else {row2 = "Wild";}
            }
            if(row3.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row3 = "A";
                }else if(whatNumber==1){row3 = "K";
                }else if(whatNumber==2){row3 = "Q";
                }else if(whatNumber==3){row3 = "7";
                }else if(whatNumber==4){row3 = "Bonus";
                }else if(whatNumber==5){row3 = "Diamond";
                }else if(whatNumber==6){row3 = "Lemon";
                }else if(whatNumber==7){row3 = "Star";
                }else if(whatNumber==8){row3 = "Wild";
                }else {row3 = "J";}
            }else if(row3.equals("easy")){
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row3 = "Bonus";
                }else if(whatNumber==1){row3 = "Diamond";
                }else if(whatNumber==2){row3 = "Lemon";
                }else if(whatNumber==3){row3 = "Star";
                }else {row3 = "Wild";}
            }else if(row3.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row3 = "Lemon";
                }else if(whatNumber==1){row3 = "Star";
                }else {row3 = "Wild";}
            }
            if(row4.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row4 = "A";
                }else if(whatNumber==1){row4 = "K";
                }else if(whatNumber==2){row4 = "Q";
                }else if(whatNumber==3){row4 = "7";
                }else if(whatNumber==4){row4 = "Bonus";
                }else if(whatNumber==5){row4 = "Diamond";
                }else if(whatNumber==6){row4 = "Lemon";
                }else if(whatNumber==7){row4 = "Star";
                }else if(whatNumber==8){row4 = "Wild";
                }else {row4 = "J";}
            }else if(row4.equals("easy")){
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row4 = "Bonus";
                }else if(whatNumber==1){row4 = "Diamond";
                }else if(whatNumber==2){row4 = "Lemon";
                }else if(whatNumber==3){row4 = "Star";
                }else {row4 = "Wild";}
            }else if(row4.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row4 = "Lemon";
                }else if(whatNumber==1){row4 = "Star";
                }else {row4 = "Wild";}
            }
            if(row5.equals("random")){
                int whatNumber;
                whatNumber=rnd.nextInt(10);
                if(whatNumber==0){row5 = "A";
                }else if(whatNumber==1){row5 = "K";
                }else if(whatNumber==2){row5 = "Q";
                }else if(whatNumber==3){row5 = "7";
                }else if(whatNumber==4){row5 = "Bonus";
                }else if(whatNumber==5){row5 = "Diamond";
                }else if(whatNumber==6){row5 = "Lemon";
                }else if(whatNumber==7){row5 = "Star";
                }else if(whatNumber==8){row5 = "Wild";
                }else {row5 = "J";}
            }else if(row5.equals("easy")){
                int whatNumber;
                whatNumber=rnd.nextInt(5);
                if(whatNumber==0){row5 = "Bonus";
                }else if(whatNumber==1){row5 = "Diamond";
                }else if(whatNumber==2){row5 = "Lemon";
                }else if(whatNumber==3){row5 = "Star";
                }else {row5 = "Wild";}
            }else if(row5.equals("supereasy")){
                int whatNumber;
                whatNumber=rnd.nextInt(3);
                if(whatNumber==0){row5 = "Lemon";
                }else if(whatNumber==1){row5 = "Star";
                }else {row5 = "Wild";}
            }
        }

        /////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 1
        {
            // Each wheel's block is independent. Its counter and amount are set together so the
            // animation reads a consistent pair.
            moveRow1Counter = 0;
            moveRow1Amount = 0;
            // This assumes the position lies in 0..20. A larger value makes the wrap distance
            // negative and shortens the travel.
            int outstandingRow1ToZero = (20 - row1Postion);
            int moveToRow1 = spinMoveToRow1(row1);
            // The travel is measured in tenths of a symbol: the steps to wrap back to index 0 of a
            // 20-symbol strip, plus the target index, plus one, all times 10. For example, a wheel
            // at position 5 landing on index 3 gets (15 + 3 + 1) * 10 = 190. The per-wheel counter
            // is reset to 0 just above so the travel starts fresh each spin.
            moveRow1Amount = (outstandingRow1ToZero + moveToRow1 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 2
        {
            moveRow2Counter = 0;
            moveRow2Amount = 0;
            int outstandingRow2ToZero = (20 - row2Postion);
            int moveToRow2 = spinMoveToRow2(row2);
            moveRow2Amount = (outstandingRow2ToZero + moveToRow2 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 3
        {
            moveRow3Counter = 0;
            moveRow3Amount = 0;
            int outstandingRow3ToZero = (20 - row3Postion);
            int moveToRow3 = spinMoveToRow3(row3);
            moveRow3Amount = (outstandingRow3ToZero + moveToRow3 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 4
        {
            moveRow4Counter = 0;
            moveRow4Amount = 0;
            int outstandingRow4ToZero = (20 - row4Postion);
            int moveToRow4 = spinMoveToRow4(row4);
            moveRow4Amount = (outstandingRow4ToZero + moveToRow4 + 1) * 10;
        }
        ////////////////////////////////////////////////////////////////////////////////////MOVE WHEEL 5
        {
            moveRow5Counter = 0;
            moveRow5Amount = 0;
            int outstandingRow5ToZero = (20 - row5Postion);
            int moveToRow5 = spinMoveToRow5(row5);
            moveRow5Amount = (outstandingRow5ToZero + moveToRow5 + 1) * 10;
        }
    }
}
