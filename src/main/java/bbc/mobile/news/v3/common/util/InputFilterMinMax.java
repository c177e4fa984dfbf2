/*
 * Input filter that accepts an edit only if the text it would produce parses as an int between min
 * and max inclusive.
 */
package bbc.mobile.news.v3.common.util;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min;

    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Builds the text as it would be after the edit: cut dest between dstart and dend,
            // then insert source at dstart. Example: dest "15" with "5" (1..2) replaced by "9"
            // gives "19".
            String original = dest.toString();
            //remove value being edited
            original = original.substring(0, dstart) + original.substring(dend, dest.toString().length());
            //check value to be entered
            original = original.substring(0, dstart) + source.toString() + original.substring(dstart, original.length());
            //convert string to int
            int completeValue = Integer.parseInt(original);
            if (min <= completeValue && completeValue <= max) {
                // Returning null keeps the change as typed.
                return null;
            }
        } catch (NumberFormatException nfe) {
        }
        // Returning empty text drops the insertion, for out-of-range, non-numeric, empty or
        // int-overflowing results. For a pure deletion source is already empty, so the deletion
        // still goes ahead.
        return "";
    }
}
