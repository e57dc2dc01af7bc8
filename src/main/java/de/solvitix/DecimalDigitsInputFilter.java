package de.solvitix;

import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Input filter for points: unsigned decimal numbers with at most digitsBefore digits before the
 * decimal point and digitsAfter after it; a comma counts as the point, and a point typed into an
 * empty field becomes "0,".
 */
public class DecimalDigitsInputFilter extends DigitsKeyListener {
    private final int digitsBefore, digitsAfter;

    public DecimalDigitsInputFilter(int digitsBefore, int digitsAfter) {
        super(Boolean.FALSE, Boolean.TRUE);
        this.digitsBefore = digitsBefore;
        this.digitsAfter = digitsAfter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String temp = (dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length())).replace(',', '.');
        if (temp.equals(".")) {
            return "0,";
        } else if (temp.indexOf(".") == -1) {
            if (temp.length() > digitsBefore) {
                return "";
            }
        } else if (temp.indexOf(".") > digitsBefore
                || temp.substring(temp.indexOf(".") + 1).length() > digitsAfter) {
            return "";
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
