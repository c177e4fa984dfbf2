/*
 * Dagger members injector for MyNewsItemsFragment. injectMembers takes one FollowManager and one
 * FeatureSetProvider from its providers and writes them into the fragment's package-private
 * fields. The static inject methods set a single field directly with a given value.
 */
package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewsItemsFragment_MembersInjector implements MembersInjector<MyNewsItemsFragment> {
  /**
   * The providers are asked again on every injectMembers call, so whether instances are shared
   * depends on each provider's scope.
   */
  private final Provider<FollowManager> followManagerProvider;
  private final Provider<FeatureSetProvider> featureSetProviderProvider;

  public MyNewsItemsFragment_MembersInjector(Provider<FollowManager> followManagerProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider) {
    this.followManagerProvider = followManagerProvider;
    this.featureSetProviderProvider = featureSetProviderProvider;
  }

  @Override
  public void injectMembers(MyNewsItemsFragment instance) {
    injectFollowManager(instance, followManagerProvider.get());
    injectFeatureSetProvider(instance, featureSetProviderProvider.get());
  }

  public static void injectFollowManager(MyNewsItemsFragment instance,
      FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectFeatureSetProvider(MyNewsItemsFragment instance,
      FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }
}
