/*
 * Turns millisecond values into display text: clock-style durations, elapsed-time phrases from
 * string-array resources, and absolute dates. formatTimestamp sends gaps under a threshold to
 * formatElapsed and the rest to the subclass's formatDate, which can call formatAbsoluteDate with
 * per-thread formats. The calendar field is rewritten on every absolute-date call, so one instance
 * should not format on several threads at once.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.text.format.DateUtils;

import bbc.mobile.news.v3.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class BaseNewsDateUtils {
    protected final Calendar calendar = Calendar.getInstance();

    /**
     * Gives each thread its own SimpleDateFormat, built on that thread's first get(), because one
     * SimpleDateFormat must not be shared between threads.
     */
    public static class LocalSimpleDateFormat extends ThreadLocal<SimpleDateFormat> {
        private final String pattern;
        private Locale locale;

        public LocalSimpleDateFormat(String format, Locale locale) {
            pattern = format;
            this.locale = locale;
        }

        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(pattern, locale);
        }

    }

    public static String formatClock(long millis) {
        return formatClockPadded(millis, true);
    }

    public String formatRelativeTime(Context context, boolean longFormat, long now, long then) {
        return formatTimestamp(context, longFormat, now, then, DateUtils.WEEK_IN_MILLIS);
    }

    public String formatElapsed(Context context, boolean longFormat, long now, long then) {
        // The absolute gap makes future and past times format alike.
        final long thenDate = Math.abs(now - then);
        final String[] formats;
        final int value;

        // Picks the largest unit with a count of at least one: 5,400,000 ms is 90 minutes, which
        // is under a day, so it becomes 1 hour.
        if (thenDate < DateUtils.HOUR_IN_MILLIS) {
            value = Math.max(0, (int) (thenDate / DateUtils.MINUTE_IN_MILLIS));
            formats = context.getResources().getStringArray(longFormat ?
                    R.array.date_long_minutes : R.array.date_short_minutes);
        } else if (thenDate < DateUtils.DAY_IN_MILLIS) {
            value = Math.max(0, (int) (thenDate / DateUtils.HOUR_IN_MILLIS));
            formats = context.getResources().getStringArray(longFormat ?
                    R.array.date_long_hours : R.array.date_short_hours);
        } else {
            value = Math.max(0, (int) (thenDate / DateUtils.DAY_IN_MILLIS));
            formats = context.getResources().getStringArray(longFormat ?
                    R.array.date_long_days : R.array.date_short_days);
        }

        // Array entries are format strings indexed by count, and counts past the end reuse the
        // last entry: with three day formats, 10 days uses index 2 and still passes 10.
        int index = Math.min(value, formats.length - 1);
        return String.format(formats[index], value);
    }

    /**
     * 3,725,000 ms gives 1 hour and 125 s, then 2 minutes and 5 s, and prints 1:02:05; hours are
     * never padded, seconds always are.
     */
    public static String formatClockPadded(long millis, boolean padded) {
        long seconds = millis / 1000;
        String hoursText = padded ? "00" : "0";
        String minutesText;
        String secondsText;
        long unitLarge = 0;

        if (seconds >= 3600) {
            unitLarge = seconds / 3600;
            seconds -= unitLarge * 3600;
        }

        if (seconds >= 60) {
            long unit = seconds / 60;
            // Minutes get a leading zero when padded or once hours exist: 65,000 ms prints 01:05
            // padded and 1:05 unpadded.
            if (unit < 10 && (padded || unitLarge != 0)) {
                minutesText = String.format("0%s", unit);
            } else {
                minutesText = String.format("%s", unit);
            }
            seconds -= unit * 60;
        } else {
            // Under a minute this becomes 00 after hours, else 00 or 0 by the flag: 5,000 ms
            // prints 00:05 or 0:05.
            minutesText = unitLarge != 0 ? "00" : hoursText;
        }

        if (seconds >= 10) {
            secondsText = String.format("%s", seconds);
        } else {
            secondsText = String.format("0%s", seconds);
        }

        if (unitLarge > 0) {
            return String.format("%s:%s:%s", unitLarge, minutesText, secondsText);
        } else {
            return String.format("%s:%s", minutesText, secondsText);
        }
    }

    /**
     * Formats a timestamp as elapsed time when it is close enough to the current time, otherwise
     * as a date. Accepts future times as well. The first character of the result is upper-cased.
     *
     * @param autoShowTime Accepted difference in milliseconds to automatically drop down to
     *                     showing relative time
     */
    public String formatTimestamp(Context context, boolean longFormat, long now, long then, long autoShowTime) {

        String output;
        // The comparison is strict, so a gap exactly equal to autoShowTime goes to formatDate.
        if (Math.abs(now - then) < autoShowTime) {
            output = formatElapsed(context, longFormat, now, then);
        } else {
            output = formatDate(context, longFormat, now, then);
        }
        // Null or empty output is returned as it is.
        if (output != null && output.length() > 0) {
            output = Character.toUpperCase(output.charAt(0)) + output.substring(1);
        }
        return output;
    }

    public abstract String formatDate(Context context, boolean longFormat, long now, long then);

    protected String formatAbsoluteDate(boolean longFormat, long now, long then, LocalSimpleDateFormat format, LocalSimpleDateFormat formatYear, LocalSimpleDateFormat formatYearLong) {
        calendar.setTimeInMillis(now);
        int currentYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(then);
        // A date in the current year uses the short format; another year uses formatYearLong for
        // the long style and formatYear otherwise, with years compared in the calendar's time
        // zone.
        SimpleDateFormat smpDate = calendar.get(Calendar.YEAR) == currentYear ?
                format.get() : longFormat ? formatYearLong.get() : formatYear.get();
        return smpDate.format(new Date(then));
    }

    public String localize(String in) {
        return in;
    }
}
