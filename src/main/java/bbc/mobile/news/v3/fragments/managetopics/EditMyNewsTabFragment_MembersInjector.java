/*
 * Copies Dagger-provided dependencies into EditMyNewsTabFragment's package-visible @Inject fields.
 * injectMembers resolves each provider once per call and assigns the analytics service, the follow
 * manager and the search results in that order. The static inject methods let the same assignments
 * be made with values already in hand. The fragment requests injection in onAttach before calling
 * super.onAttach, so these fields are set before it uses them.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.GetSearchResults;

public final class EditMyNewsTabFragment_MembersInjector implements MembersInjector<EditMyNewsTabFragment> {
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<FollowManager> followManagerProvider;
    private final Provider<GetSearchResults> getSearchResultsProvider;

    public EditMyNewsTabFragment_MembersInjector(Provider<AnalyticsService> analyticsServiceProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<GetSearchResults> getSearchResultsProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.followManagerProvider = followManagerProvider;
        this.getSearchResultsProvider = getSearchResultsProvider;
    }

    @Override
    public void injectMembers(EditMyNewsTabFragment instance) {
        injectAnalyticsService(instance, analyticsServiceProvider.get());
        injectFollowManager(instance, followManagerProvider.get());
        // This call sets the field named getSearchResults, even though the method's name is
        // shorter.
        injectSearchResults(instance, getSearchResultsProvider.get());
    }

    public static void injectAnalyticsService(EditMyNewsTabFragment editMyNewsTabFragment, AnalyticsService analyticsService) {
        editMyNewsTabFragment.analyticsService = analyticsService;
    }

    public static void injectFollowManager(EditMyNewsTabFragment editMyNewsTabFragment, FollowManager followManager) {
        editMyNewsTabFragment.followManager = followManager;
    }

    public static void injectSearchResults(EditMyNewsTabFragment editMyNewsTabFragment, GetSearchResults getSearchResults) {
        editMyNewsTabFragment.getSearchResults = getSearchResults;
    }
}
