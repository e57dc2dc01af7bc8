/*
 * Drives the points calculator on MainActivity's first page and Helper.runden under each RUNDUNG
 * setting. The first test types fat, kcal and grams and reads the points, clears the fat field
 * through its right edge, then types points and reads the grams computed back. The second test
 * switches the RUNDUNG preference between the entries of R.array.rundung and checks runden after
 * each change.
 */
package de.solvitix;

import static de.solvitix.TestData.*;
import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points calculator on page 0 and the RUNDUNG setting's rounding. */
@RunWith(RobolectricTestRunner.class)
public class RechnerTest {

    @After
    public void tearDown() throws Exception {
        stopApp();
    }

    @Test
    public void pointsFromFatAndKcalAndBackToTheAmount() {
        MainActivity main = startApp().get();
        EditText fett = main.findViewById(R.id.fett), kal = main.findViewById(R.id.kal),
                gramm = main.findViewById(R.id.gramm), punkte = main.findViewById(R.id.punkte);
        // bezgr is the reference amount that the fat and kcal values refer to; it starts at 100
        // and is the divisor in the worked numbers below.
        assertEquals("100", ((EditText) main.findViewById(R.id.bezgr)).getText().toString());
        fett.setText("10");
        kal.setText("200");
        gramm.setText("150");
        // (10 * 0.11 + 200 * 0.0165) / 100 * 150 = 6.6, progressively rounded to 6.5
        assertEquals("6.5", punkte.getText().toString());

        // the clear icon empties the fat field: 3.3 / 100 * 150 = 4.95 -> 5
        fett.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fett.getRight() - 1, 1, 0));
        // The touch lands at getRight() - 1, the field's right edge; only the kcal share is left:
        // 200 * 0.0165 = 3.3 per 100 g.
        assertEquals("", fett.getText().toString());
        assertEquals("5.0", punkte.getText().toString());

        // points typed in give the amount: 1.65 / (3.3 / 100) = 50
        punkte.requestFocus();
        // With focus on punkte the points drive the amount, and grams are shown with two decimals.
        punkte.setText("1.65");
        assertEquals("50.00", gramm.getText().toString());
        punkte.setText(".");
        // A lone "." is completed to "0.", and the amount becomes 0.00.
        assertEquals("0.", punkte.getText().toString());
        assertEquals("0.00", gramm.getText().toString());
    }

    @Test
    public void roundingFollowsTheSetting() {
        startApp();
        // Index 0 of this array is the default, progressive rounding; indexes 1 and 2 are written
        // into RUNDUNG below.
        String[] rundung = MainViewModel.context.getResources().getStringArray(R.array.rundung);
        // default: progressive to half points by the first decimal
        assertEquals(3.0, Helper.runden(3.35), 0);
        // Under the default, a first decimal of 3 rounds down to .0, 4 rounds to .5 and 7 rounds
        // up to the next whole point.
        assertEquals(3.5, Helper.runden(3.45), 0);
        assertEquals(4.0, Helper.runden(3.75), 0);
        prefs().edit().putString("RUNDUNG", rundung[1]).commit();
        // rundung[1] always rounds down to the half point below: 3.7 -> 3.5 and 3.4 -> 3.0.
        assertEquals(3.5, Helper.runden(3.7), 0);
        assertEquals(3.0, Helper.runden(3.4), 0);
        prefs().edit().putString("RUNDUNG", rundung[2]).commit();
        // rundung[2] keeps the value as it is (3.37 stays 3.37), but a negative result becomes
        // 0.0.
        assertEquals(3.37, Helper.runden(3.37), 0);
        assertEquals(0.0, Helper.runden(-1.2), 0);
    }
}
