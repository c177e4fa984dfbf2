package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupModelSource;

import dagger.MembersInjector;

public final class EditMyNewsAddTopicsFragment_MembersInjector
        implements MembersInjector<EditMyNewsAddTopicsFragment> {

  /**
   * Each setter writes the field directly. The field therefore must stay non-private.
   */
  public static void injectFollowManager(
      EditMyNewsAddTopicsFragment instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectTrevorSource(
      EditMyNewsAddTopicsFragment instance, FollowGroupModelSource trevorSource) {
    instance.trevorSource = trevorSource;
  }

  public static void injectTrendingSource(
      EditMyNewsAddTopicsFragment instance, FollowGroupModelSource trendingSource) {
    instance.trendingSource = trendingSource;
  }

  public static void injectLocalNewsFetcher(
      EditMyNewsAddTopicsFragment instance, Fetcher<Empty, LocalNewsState> localNewsFetcher) {
    instance.localNewsFetcher = localNewsFetcher;
  }

  public static void injectSuggestedSource(
      EditMyNewsAddTopicsFragment instance, FollowGroupModelSource suggestedSource) {
    instance.suggestedSource = suggestedSource;
  }
}
