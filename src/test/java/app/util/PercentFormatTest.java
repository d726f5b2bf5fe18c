/*
 * Checks PercentFormat's text, with at most two decimals, and its float percentage.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class PercentFormatTest {

    @Test
    public void formatsWithAtMostTwoFractionDigits() {
        Locale locale = Locale.getDefault();
        // US locale fixes the decimal point. The finally block restores the previous default.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("33.33", PercentFormat.format(1, 3));
            assertEquals("50", PercentFormat.format(1, 2));
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(33.3333f, PercentFormat.percent(1, 3), 0.0001f);
        assertTrue(Float.isInfinite(PercentFormat.percent(1, 0)));
    }
}
