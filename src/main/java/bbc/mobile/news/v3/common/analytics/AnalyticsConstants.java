/*
 * Holds two empty annotation types, PageType and CounterName, which have source retention and so
 * are dropped at compile time.
 */
package bbc.mobile.news.v3.common.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnalyticsConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PageType {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CounterName {
    }
}
