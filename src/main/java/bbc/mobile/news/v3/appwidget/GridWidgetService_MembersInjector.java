/*
 * Fills GridWidgetService's four injected fields. create wraps the providers, injectMembers asks
 * each one for a value in a fixed order and passes it to a static setter, and each setter writes
 * the matching field directly, so those fields must stay visible within the package.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridWidgetService_MembersInjector implements MembersInjector<GridWidgetService> {
  private final Provider<ImageIdTransformer> imageIdTransformer;

  private final Provider<FollowedItemManager> followedItemManager;

  private final Provider<ItemFetcher<ItemContent>> itemFetcher;

  private final Provider<FeatureSetProvider> featureSetProvider;

  /**
   * The constructor is private, so instances come only from this method.
   */
  public static MembersInjector<GridWidgetService> create(
      Provider<ImageIdTransformer> imageIdTransformer,
      Provider<FollowedItemManager> followedItemManager,
      Provider<ItemFetcher<ItemContent>> itemFetcher,
      Provider<FeatureSetProvider> featureSetProvider) {
    return new GridWidgetService_MembersInjector(imageIdTransformer, followedItemManager,
        itemFetcher, featureSetProvider);
  }

  /**
   * Order is image transformer, followed items, item fetcher, feature set; a provider that throws
   * stops here and leaves the later fields unset.
   */
  @Override
  public void injectMembers(GridWidgetService instance) {
    injectImageIdTransformer(instance, imageIdTransformer.get());
    injectFollowedItemManager(instance, followedItemManager.get());
    injectItemFetcher(instance, itemFetcher.get());
    injectFeatureSetProvider(instance, featureSetProvider.get());
  }

  /**
   * The static setters let a caller inject one field with a value it already holds.
   */
  public static void injectImageIdTransformer(GridWidgetService instance,
      ImageIdTransformer imageIdTransformer) {
    instance.imageIdTransformer = imageIdTransformer;
  }

  public static void injectFollowedItemManager(GridWidgetService instance,
      FollowedItemManager followedItemManager) {
    instance.followedItemManager = followedItemManager;
  }

  public static void injectItemFetcher(GridWidgetService instance,
      ItemFetcher<ItemContent> itemFetcher) {
    instance.itemFetcher = itemFetcher;
  }

  public static void injectFeatureSetProvider(GridWidgetService instance,
      FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }

  /**
   * Keeps providers rather than values, so each injectMembers call asks them again.
   */
  private GridWidgetService_MembersInjector(Provider<ImageIdTransformer> imageIdTransformer,
      Provider<FollowedItemManager> followedItemManager,
      Provider<ItemFetcher<ItemContent>> itemFetcher,
      Provider<FeatureSetProvider> featureSetProvider) {
    this.imageIdTransformer = imageIdTransformer;
    this.followedItemManager = followedItemManager;
    this.itemFetcher = itemFetcher;
    this.featureSetProvider = featureSetProvider;
  }
}
