/*
 * Static time helpers that convert hours and minutes to milliseconds and back, and format
 * durations and clock times. They also compare timestamps against a one-day span or against the
 * current Calendar time.
 */
package app.util4;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.time.DurationUnit;

import app.duration.TimeConverter;

import com.midarix.blibli.mta.base.root.core.model.TimeRange;

import syvilia.LazyInitializerFactory;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;

public abstract class TimeUtils {

    /**
     * Built on first use, then reused by every formatTime call.
     */
    public static final Lazy decimalFormat = LazyKt.lazy(new LazyInitializerFactory(23));

    public static String formatDuration(long millis) {
        long mins = TimeConverter.convert(millis, DurationUnit.MINUTES);
        // Seconds are reduced modulo 60 but minutes are not, so durations over an hour keep
        // counting minutes past 59.
        long secs = TimeConverter.convert(millis, DurationUnit.SECONDS) % (long) 60;
        Object[] args = new Object[]{mins, secs};
        return String.format("%02d:%02d", Arrays.copyOf(args, 2));
    }

    public static long toMillis(int hours, int minutes) {
        // For example, 1 hour 30 minutes gives 1000 * (1800 + 3600) = 5,400,000 ms.
        return (long) 1000 * ((long) minutes * (long) 60 + (long) hours * (long) 3600);
    }

    public static TimeRange toTimeRange(long millis) {
        // Negative input maps to 0 hours 0 minutes. Otherwise 5,400,000 ms gives 5400 s, then 90
        // minutes, so 1 hour and 30 minutes; leftover seconds are dropped.
        if (millis < 0) {
            return new TimeRange(0, 0);
        }

        long seconds = millis / (long) 1000;
        long minutes = seconds / (long) 60;
        int minutes2 = (int) (minutes % (long) 60);
        int hours = (int) (minutes / (long) 60);

        return new TimeRange(hours, minutes2);
    }

    public static String formatTime(int hours, int minutes) {
        StringBuilder time = new StringBuilder();
        Lazy decimalFormat = TimeUtils.decimalFormat;

        time.append(((DecimalFormat) decimalFormat.getValue()).format(hours));
        time.append(":");
        time.append(((DecimalFormat) decimalFormat.getValue()).format(minutes));

        return time.toString();
    }

    public static boolean isMoreThanDay(Long startTime, Long endTime) {
        Boolean diffMoreThanDay = null;

        if (startTime != null) {
            // A null start counts as more than a day. A non-null start with a null end throws
            // NullPointerException on unboxing. A gap of exactly 86,400,000 ms is not more than a
            // day.
            diffMoreThanDay = endTime - startTime > (long) 24 * (long) 3600 * (long) 1000;
        }

        return diffMoreThanDay != null ? diffMoreThanDay.booleanValue() : true;
    }

    public static boolean isExpiringWithin(Long endTimeMillis, int minutes) {
        Long remaining;
        if (endTimeMillis != null) {
            Calendar calendar = Calendar.getInstance();
            long now = calendar.getTimeInMillis();

            remaining = endTimeMillis - now;
        } else {
            remaining = null;
        }

        // A null end is never expiring. A past end gives a negative remainder, so it counts as
        // expiring. With minutes 5 the cutoff is 300,000 ms.
        boolean isExpiring = remaining != null ? remaining < (long) minutes * (long) 60 * (long) 1000 : false;
        return isExpiring;
    }

    /**
     * Whole seconds from now to timeMillis: negative for a past time (the notification reminder's last time, read by
     * the app lifecycle callbacks).
     */
    public static long secondsFromNow(long timeMillis) {
        // Division truncates toward zero, so 1,999 ms ahead gives 1 and 1,999 ms past gives -1.
        return (timeMillis - Calendar.getInstance().getTimeInMillis()) / 1000L;
    }
}
