/*
 * Formats news dates in British English with an ordinal day, such as 5th Mar, and rewrites compact
 * ages such as 3h into English phrases, on top of the shared timestamp logic.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NewsDateUtils extends BaseNewsDateUtils {

    /**
     * Per-thread en-GB formats: the current year is shown without a year, and other years with a
     * two- or four-digit year.
     */
    private static LocalSimpleDateFormat DAY_MONTH_FORMAT = new LocalSimpleDateFormat("d MMM", new Locale("en", "GB"));
    private static LocalSimpleDateFormat DAY_MONTH_YY_FORMAT = new LocalSimpleDateFormat("d MMM yy", new Locale("en", "GB"));
    private static LocalSimpleDateFormat DAY_MONTH_YEAR_FORMAT = new LocalSimpleDateFormat("d MMM yyyy", new Locale("en", "GB"));


    @Override
    public String formatDate(Context context, boolean longFormat, long now, long then) {
        // The day is read before the calendar switches to UTC; the switch stays on the shared
        // calendar, so later calls read the day in UTC.
        calendar.setTime(new Date(then));
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

        String formatted = formatAbsoluteDate(longFormat, now, then, DAY_MONTH_FORMAT, DAY_MONTH_YY_FORMAT, DAY_MONTH_YEAR_FORMAT);
        // Replaces the leading digit run with the day plus its suffix: 21 Mar 24 becomes 21st Mar
        // 24.
        for (int i = 0; i < formatted.length(); i++) {
            if (!Character.isDigit(formatted.codePointAt(i))) {
                if (i > 0) {
                    formatted = day + ordinalSuffix(day) + formatted.substring(i);
                    break;
                }
            }
        }
        return formatted;
    }

    @Override
    public String localize(String in) {
        // Only digits followed by h, m or d match, so 3h becomes 3 hours ago and 1d becomes 1 day
        // ago; 0h or anything else comes back unchanged, and a digit run beyond int range makes
        // parseInt throw.
        if (in.matches("[0-9]+h")) {
            int hours = Integer.parseInt(in.substring(0, in.length() - 1));
            if (hours == 1) {
                return String.format("%s hour ago", hours);
            } else if (hours > 1) {
                return String.format("%s hours ago", hours);
            }
        } else if (in.matches("[0-9]+m")) {
            int hours = Integer.parseInt(in.substring(0, in.length() - 1));
            if (hours == 1) {
                return String.format("%s minute ago", hours);
            } else if (hours > 1) {
                return String.format("%s minutes ago", hours);
            }
        } else if (in.matches("[0-9]+d")) {
            int hours = Integer.parseInt(in.substring(0, in.length() - 1));
            if (hours == 1) {
                return String.format("%s day ago", hours);
            } else if (hours > 1) {
                return String.format("%s days ago", hours);
            }
        }
        return in;
    }

    private static String ordinalSuffix(int day) {
        // Teens fall through to th, giving 11th, 12th and 13th.
        switch (day) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            case 21:
                return "st";
            case 22:
                return "nd";
            case 23:
                return "rd";
            case 31:
                return "st";
            default:
                return "th";
        }
    }
}
