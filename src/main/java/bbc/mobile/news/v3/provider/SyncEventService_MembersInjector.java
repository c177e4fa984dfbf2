package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

public final class SyncEventService_MembersInjector implements MembersInjector<SyncEventService> {
  public static void injectConfigProvider(
      SyncEventService instance, AppConfigurationProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectImageIdTransformer(
      SyncEventService instance, ImageIdTransformer imageIdTransformer) {
    instance.imageIdTransformer = imageIdTransformer;
  }

  public static void injectEndpointProvider(
      SyncEventService instance, EndpointProvider endpointProvider) {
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
    instance.itemFetcher = itemFetcher;
  }
}
