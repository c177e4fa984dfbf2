/*
 * Dagger factory for TopicOverrideProvider, built by BaseModule from a ModelFetcher of
 * FollowingJsonModel. create stores the fetcher provider on a new instance, and get reads a
 * fetcher from it before delegating to the static provider.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.TopicOverrideProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideTopicOverrideUtilsFactory implements Factory<TopicOverrideProvider> {
  /**
   * Assigned only in create; get reads it, so instances must come from create.
   */
  private Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider;

  public static BaseModule_ProvideTopicOverrideUtilsFactory create(Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    BaseModule_ProvideTopicOverrideUtilsFactory factory = new BaseModule_ProvideTopicOverrideUtilsFactory();
    factory.fetcherProvider = fetcherProvider;
    return factory;
  }

  @Override
  public TopicOverrideProvider get() {
    return provideTopicOverrideProvider(fetcherProvider.get());
  }

  public static TopicOverrideProvider provideTopicOverrideProvider(ModelFetcher<FollowingJsonModel> modelFetcher) {
    return Preconditions.checkNotNull(BaseModule.provideTopicOverrideProvider(modelFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
