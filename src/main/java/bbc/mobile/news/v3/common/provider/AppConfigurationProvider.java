/*
 * Read-only view of app settings such as content ids, limits, links and a contact address; every
 * getter except getLicensesId is marked nullable, so callers must handle missing values.
 */
package bbc.mobile.news.v3.common.provider;

import androidx.annotation.Nullable;

public interface AppConfigurationProvider {

    @Nullable
    String getHelpId();
    @Nullable
    Integer getMaxTopicsFollowed();
    @Nullable
    String getPrivacyPolicyUrl();
    @Nullable
    String getTopStoriesId();
    @Nullable
    String getMediaAtStoreUri();
    String getLicensesId();
    @Nullable
    Integer getMaxIndexesToSync();
    @Nullable
    String getContactEmail();
    @Nullable
    String getTermsAndConditionsUrl();
    @Nullable
    String[] getPassportBrowserPresentationModes();
    @Nullable
    String getTrendingTopicsId();
    @Nullable
    Integer getMaxIndexesToSync3G();
    @Nullable
    Integer getLocalNewsCachingRadius();
}
