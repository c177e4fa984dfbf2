/*
 * Dagger factory that builds a CollectionPagerViewModel from a FollowManager. Each get() asks the
 * provider for a manager and passes it to newInstance, which calls the constructor; create wraps a
 * provider in a new factory.
 */
package bbc.mobile.news.v3.ui.collection;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPagerViewModel_Factory implements Factory<CollectionPagerViewModel> {
  private final Provider<FollowManager> followManagerProvider;

  public CollectionPagerViewModel_Factory(Provider<FollowManager> followManagerProvider) {
    this.followManagerProvider = followManagerProvider;
  }

  @Override
  public CollectionPagerViewModel get() {
    return newInstance(followManagerProvider.get());
  }

  public static CollectionPagerViewModel_Factory create(
      Provider<FollowManager> followManagerProvider) {
    return new CollectionPagerViewModel_Factory(followManagerProvider);
  }

  public static CollectionPagerViewModel newInstance(FollowManager followManager) {
    return new CollectionPagerViewModel(followManager);
  }
}
