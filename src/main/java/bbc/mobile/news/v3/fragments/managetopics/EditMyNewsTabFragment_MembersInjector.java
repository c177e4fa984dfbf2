package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.MembersInjector;

import uk.co.quarator.news.GetSearchResults;

public final class EditMyNewsTabFragment_MembersInjector implements MembersInjector<EditMyNewsTabFragment> {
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
