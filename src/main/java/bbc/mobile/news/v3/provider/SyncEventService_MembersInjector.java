/*
 * Dagger member injector that fills the six @Inject fields of SyncEventService, getting one value
 * from each provider per injectMembers call. Each static inject method assigns one field and can
 * be called on its own, and injectMembers calls them in the order the fields are declared.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injection can get new or shared instances, depending
 * on each provider's binding.
 */
public final class SyncEventService_MembersInjector implements MembersInjector<SyncEventService> {
  private final Provider<AppConfigurationProvider> configProviderProvider;
  private final Provider<ImageIdTransformer> imageIdTransformerProvider;
  private final Provider<EndpointProvider> endpointProviderProvider;
  private final Provider<ImageManager> imageManagerProvider;
  private final Provider<FollowManager> followManagerProvider;
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  /**
   * Private, so instances come only through create.
   */
  private SyncEventService_MembersInjector(Provider<AppConfigurationProvider> configProviderProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<EndpointProvider> endpointProviderProvider, Provider<ImageManager> imageManagerProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.configProviderProvider = configProviderProvider;
    this.imageIdTransformerProvider = imageIdTransformerProvider;
    this.endpointProviderProvider = endpointProviderProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.followManagerProvider = followManagerProvider;
    this.itemFetcherProvider = itemFetcherProvider;
  }

  /**
   * Stores the providers without calling get, so no dependency is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<SyncEventService> create(Provider<AppConfigurationProvider> configProviderProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<EndpointProvider> endpointProviderProvider, Provider<ImageManager> imageManagerProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    return new SyncEventService_MembersInjector(configProviderProvider, imageIdTransformerProvider, endpointProviderProvider, imageManagerProvider, followManagerProvider, itemFetcherProvider);
  }

  @Override
  public void injectMembers(SyncEventService instance) {
    // Each get() resolves one dependency. The fields are package-private in SyncEventService,
    // which lets these assignments work from the same package.
    injectConfigProvider(instance, configProviderProvider.get());
    injectImageIdTransformer(instance, imageIdTransformerProvider.get());
    injectEndpointProvider(instance, endpointProviderProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectFollowManager(instance, followManagerProvider.get());
    injectItemFetcher(instance, itemFetcherProvider.get());
  }

  public static void injectConfigProvider(
      SyncEventService instance, AppConfigurationProvider configProvider) {
    // A plain field assignment with no null check; a null value is stored as it is.
    instance.configProvider = configProvider;
  }

  public static void injectImageIdTransformer(
      SyncEventService instance, ImageIdTransformer imageIdTransformer) {
    instance.imageIdTransformer = imageIdTransformer;
  }

  public static void injectEndpointProvider(
      SyncEventService instance, EndpointProvider endpointProvider) {
    // endpointProvider is the first dependency SyncEventService uses when it handles a
    // widget-update intent.
    instance.endpointProvider = endpointProvider;
  }

  public static void injectImageManager(SyncEventService instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectFollowManager(SyncEventService instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectItemFetcher(
      SyncEventService instance, ItemFetcher<ItemContent> itemFetcher) {
    // The last of the six; SyncEventService reads itemFetcher for every widget refresh.
    instance.itemFetcher = itemFetcher;
  }
}
