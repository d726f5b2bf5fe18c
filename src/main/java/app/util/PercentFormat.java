/*
 * Turns a ratio into a percentage, either as a float or as a default-locale string with at most
 * two decimals.
 */
package app.util;

import java.text.NumberFormat;

public class PercentFormat {

    public static String format(long divided, long divisor) {
        NumberFormat percentFormat = NumberFormat.getInstance();
        percentFormat.setMaximumFractionDigits(2);
        // For example, 1 and 3 give 33.333332, formatted as "33.33". A zero divisor gives Infinity
        // or NaN through float division rather than an exception.
        float percent = ((float) divided / divisor) * 100;
        return percentFormat.format(percent);
    }

    public static float percent(long divided, long divisor) {
        return ((float) divided / divisor) * 100;
    }
}
