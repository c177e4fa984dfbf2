/*
 * Serves app configuration values read from the policy model. Each value lives in its own field,
 * and those fields are written only in onModelFetched, which copies them from the PolicyModel
 * handed over by LazyModelFetcherObserver. Each getter calls update first and then returns its
 * field, so a getter reflects whatever model was last delivered. Until a model arrives every field
 * holds its Java default, which is null for all of them, so callers of the getters must cope with
 * null.
 */
package bbc.mobile.news.v3.common.provider.policy;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.fetchers.LazyModelFetcherObserver;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.app.PolicyModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyConfigurationProvider extends LazyModelFetcherObserver<PolicyModel> implements AppConfigurationProvider {

    private String trendingTopicsId;
    private String topStoriesId;
    private String helpId;
    private String contactEmail;
    private String mediaAtStoreUri;
    private String termsAndConditionsUrl;
    private String licensesId;
    private String privacyPolicyUrl;
    private Integer maxTopicsFollowed;
    private Integer maxIndexesToSync;
    private Integer maxIndexesToSync3G;
    private Integer localNewsCachingRadius;
    private String[] passportBrowserPresentationModes;

    /**
     * Package-private constructor, so outside code gets instances through injection or the factory
     * in this package.
     */
    @Inject
    PolicyConfigurationProvider(
            PolicyFetcher fetcher) {
        super(fetcher);
    }

    @Override
    public String getHelpId() {
        // Every getter here calls update before its read; the returned field comes from whichever
        // model onModelFetched last stored.
        update();
        return this.helpId;
    }

    @Override
    public Integer getMaxTopicsFollowed() {
        update();
        return maxTopicsFollowed;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        update();
        return privacyPolicyUrl;
    }

    @Override
    public String getTopStoriesId() {
        update();
        return this.topStoriesId;
    }

    @Override
    public String getMediaAtStoreUri() {
        update();
        return mediaAtStoreUri;
    }

    @Override
    public String getLicensesId() {
        update();
        return licensesId;
    }

    @Override
    @Nullable
    public Integer getMaxIndexesToSync() {
        update();
        return maxIndexesToSync;
    }

    @Override
    public String getContactEmail() {
        update();
        return contactEmail;
    }

    @Override
    public String getTermsAndConditionsUrl() {
        update();
        return termsAndConditionsUrl;
    }

    @Override
    @Nullable
    public String[] getPassportBrowserPresentationModes() {
        // Returns the held array itself; this provider makes no copy of it.
        update();
        return passportBrowserPresentationModes;
    }

    @Override
    public String getTrendingTopicsId() {
        update();
        return this.trendingTopicsId;
    }

    @Override
    @Nullable
    public Integer getMaxIndexesToSync3G() {
        update();
        return maxIndexesToSync3G;
    }

    @Override
    @Nullable
    public Integer getLocalNewsCachingRadius() {
        update();
        return localNewsCachingRadius;
    }

    @Override
    protected void onModelFetched(PolicyModel model) {
        model.getMostPopularId();
        trendingTopicsId = model.getTrendingTopicsId();
        topStoriesId = model.getTopStoriesId();
        helpId = model.getHelpId();
        contactEmail = model.getContactEmail();
        mediaAtStoreUri = model.getMediaATStoreUri();
        termsAndConditionsUrl = model.getTermsAndConditionsUrl();
        privacyPolicyUrl = model.getPrivacyPolicyUrl();
        maxTopicsFollowed = model.getMaxTopicsFollowed();
        maxIndexesToSync = model.getMaxIndexesToSync();
        maxIndexesToSync3G = model.getMaxIndexesToSync3G();
        model.getMaxStoriesToSync();
        model.getMaxStoriesToSync3G();
        model.getFlavour();
        localNewsCachingRadius = model.getLocalNewsCachingRadius();
        licensesId = model.getLicensesId();
        passportBrowserPresentationModes = model.getPassportBrowserPresentationModes();
    }
}
