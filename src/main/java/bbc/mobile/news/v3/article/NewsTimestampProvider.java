/*
 * Dagger module that supplies BaseNewsDateUtils from whatever override FlavoredManagers registers
 * for that class.
 */
package bbc.mobile.news.v3.article;

import bbc.mobile.news.v3.managers.FlavoredManagers;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import dagger.Provides;

@dagger.Module
public class NewsTimestampProvider {

    @Provides
    BaseNewsDateUtils provideDateUtils() {
        // The cast fails with ClassCastException if the registered override is not a
        // BaseNewsDateUtils.
        return (BaseNewsDateUtils) FlavoredManagers.getOverride(BaseNewsDateUtils.class);
    }
}
