/*
 * Checks that DateFormatUtils renders dates in the JVM's default time zone and locale, and prints
 * a dash for a null date.
 */
package app.util4;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

/** Settlement periods and payment dates are shown through these formatters. */
public class DateFormatUtilsTest {

    @Test
    public void formatsInTheDeviceZoneAndShowsDashForNoDate() {
        // Zone and locale are JVM-wide, so both are saved here and restored in the finally block,
        // even when an assertion fails.
        TimeZone saved = TimeZone.getDefault();
        Locale savedLocale = Locale.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
            Locale.setDefault(Locale.US);
            // 2024-01-31T18:00:00Z is already 1 February in Jakarta (UTC+7)
            assertEquals("01 Feb 2024", DateFormatUtils.formatDate("dd MMM yyyy", new Date(1706724000000L)));
            assertEquals("-", DateFormatUtils.formatDate("dd MMM yyyy", null));
            // The same instant through the millisecond form: 18:00 UTC plus seven hours gives
            // 01:00.
            assertEquals("01:00", DateFormatUtils.formatMillis(1706724000000L, "kk:mm", Locale.US));
        } finally {
            TimeZone.setDefault(saved);
            Locale.setDefault(savedLocale);
        }
    }
}
