/*
 * Supplies a lazily created shared instance whose formatDate passes three fixed Spanish (US)
 * day-month patterns to the inherited formatAbsoluteDate and ignores the Context argument.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;

import java.util.Locale;

public class NewsDateUtilsOverride extends BaseNewsDateUtils {

    private static NewsDateUtilsOverride instance = null;

    /**
     * Short day-month, two-digit-year and four-digit-year patterns, built once when the class
     * loads and shared by every call.
     */
    private static LocalSimpleDateFormat dayMonthFormat = new LocalSimpleDateFormat("d MMM", new Locale("es", "US"));
    private static LocalSimpleDateFormat dayMonthYearShortFormat = new LocalSimpleDateFormat("d MMM yy", new Locale("es", "US"));
    private static LocalSimpleDateFormat dayMonthYearFormat = new LocalSimpleDateFormat("d MMM yyyy", new Locale("es", "US"));

    public static Object getInstance() {
        if (instance == null) {
            instance = new NewsDateUtilsOverride();
        }
        return instance;
    }

    @Override
    public String formatDate(Context context, boolean useCreated, long created, long updated) {
        return formatAbsoluteDate(useCreated, created, updated, dayMonthFormat, dayMonthYearShortFormat, dayMonthYearFormat);
    }

}
