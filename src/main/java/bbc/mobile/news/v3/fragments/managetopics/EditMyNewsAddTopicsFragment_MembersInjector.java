/*
 * Dagger members injector for EditMyNewsAddTopicsFragment. It holds one provider for each of the
 * fragment's five injected fields. On injectMembers, it writes each provider's value straight into
 * the fragment's package-visible fields through the static inject methods. The three
 * FollowGroupModelSource providers are told apart only by parameter position, so swapping two of
 * them would give the fragment the wrong source without any error.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupModelSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsFragment_MembersInjector
        implements MembersInjector<EditMyNewsAddTopicsFragment> {
  private final Provider<FollowManager> followManagerProvider;
  private final Provider<FollowGroupModelSource> trevorSourceProvider;
  private final Provider<FollowGroupModelSource> trendingSourceProvider;
  private final Provider<Fetcher<Empty, LocalNewsState>> localNewsFetcherProvider;
  private final Provider<FollowGroupModelSource> suggestedSourceProvider;

  /**
   * The argument order differs from the order in which the fragment declares its fields, so
   * callers must pass providers in this constructor's order.
   */
  public EditMyNewsAddTopicsFragment_MembersInjector(Provider<FollowManager> followManagerProvider,
      Provider<FollowGroupModelSource> trevorSourceProvider,
      Provider<FollowGroupModelSource> trendingSourceProvider,
      Provider<Fetcher<Empty, LocalNewsState>> localNewsFetcherProvider,
      Provider<FollowGroupModelSource> suggestedSourceProvider) {
    this.followManagerProvider = followManagerProvider;
    this.trevorSourceProvider = trevorSourceProvider;
    this.trendingSourceProvider = trendingSourceProvider;
    this.localNewsFetcherProvider = localNewsFetcherProvider;
    this.suggestedSourceProvider = suggestedSourceProvider;
  }

  @Override
  public void injectMembers(EditMyNewsAddTopicsFragment instance) {
    // Each field is set from its provider's current value; none of them is checked for null here.
    injectFollowManager(instance, followManagerProvider.get());
    injectTrevorSource(instance, trevorSourceProvider.get());
    injectTrendingSource(instance, trendingSourceProvider.get());
    injectLocalNewsFetcher(instance, localNewsFetcherProvider.get());
    injectSuggestedSource(instance, suggestedSourceProvider.get());
  }


  /**
   * Static so that a field can be set without an injector instance. This works only because the
   * fragment's fields are visible within the package.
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
