/*
 * Dagger factory for FollowManagerItemManager. get resolves both dependencies from their providers
 * and builds a new instance on every call, while newInstance builds one from dependencies already
 * in hand.
 */
package bbc.mobile.news.v3.common.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowManagerItemManager_Factory implements Factory<FollowManagerItemManager> {
  private Provider<ItemCollectionManager> itemCollectionManagerProvider;

  private Provider<FollowManager> followManagerProvider;

  public FollowManagerItemManager_Factory(
      Provider<ItemCollectionManager> itemCollectionManagerProvider,
      Provider<FollowManager> followManagerProvider) {
    this.itemCollectionManagerProvider = itemCollectionManagerProvider;
    this.followManagerProvider = followManagerProvider;
  }

  public static FollowManagerItemManager newInstance(
      ItemCollectionManager itemCollectionManager, FollowManager followManager) {
    return new FollowManagerItemManager(itemCollectionManager, followManager);
  }

  @Override
  public FollowManagerItemManager get() {
    // No instance is cached here; each get returns a separate object.
    return newInstance(itemCollectionManagerProvider.get(), followManagerProvider.get());
  }
}
