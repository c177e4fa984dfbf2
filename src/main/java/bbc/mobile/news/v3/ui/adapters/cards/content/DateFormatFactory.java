/*
 * Builds DateFormatter lambdas that format a date against the current clock time using the
 * flavour-specific BaseNewsDateUtils, which is looked up once when the class loads. The two
 * factories differ only in the boolean passed to formatRelativeTime: true for the relative
 * formatter and false for the other.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import bbc.mobile.news.v3.managers.FlavoredManagers;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

public final class DateFormatFactory {

    private static final BaseNewsDateUtils dateUtils = FlavoredManagers.getOverride(BaseNewsDateUtils.class);

    public static DateFormatter createRelativeDateFormatter() {
        return (context, date) -> {
            final long currentTime = System.currentTimeMillis();
            return dateUtils.formatRelativeTime(context, true, currentTime, date.getTime());
        };
    }

    public static DateFormatter createDateFormatter() {
        return (context, date) -> {
            final long currentTime = System.currentTimeMillis();
            return dateUtils.formatRelativeTime(context, false, currentTime, date.getTime());
        };
    }

}
