/*
 * Static helpers that turn a Date or epoch milliseconds into text with SimpleDateFormat, plus a
 * reader for the current Calendar time. Each call builds its own formatter, so no formatter
 * instance is shared between calls.
 */
package app.util4;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public interface DateFormatUtils {

    static String formatDate(String format, Date date) {
        if (date != null) {
            DateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());

            try {
                formatter.setTimeZone(TimeZone.getDefault());
            } catch (Exception exception) {
                // If setting the default zone throws, the formatter uses the fixed Asia/Jakarta
                // zone instead of failing.
                formatter.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
            }

            return formatter.format(date);
        } else {
            // A null date yields "-" rather than throwing.
            return "-";
        }
    }

    static String formatMillis(long millis, String format, Locale locale) {
        DateFormat formatter = new SimpleDateFormat(format, locale);
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(millis);

        return formatter.format(calendar.getTime());
    }

    static long currentTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }
}
