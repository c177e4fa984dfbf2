/*
 * Supplies an int topic type, tagged with a source-only annotation that leaves nothing at runtime.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ByTopicTypeDelegate {

    @Retention(RetentionPolicy.SOURCE)
    @interface NavigationType {
    }

    @NavigationType
    int getTopicType();
}
