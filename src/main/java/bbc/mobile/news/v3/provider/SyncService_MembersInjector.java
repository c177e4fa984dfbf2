package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
    public static void injectNetworkUtil(SyncService instance, CommonNetworkUtil networkUtil) {
        instance.networkUtil = networkUtil;
    }

    public static void injectImageIdTransformer(SyncService instance, ImageIdTransformer imageIdTransformer) {
        instance.imageIdTransformer = imageIdTransformer;
    }

    public static void injectImageManager(SyncService instance, ImageManager imageManager) {
        instance.imageManager = imageManager;
    }

    public static void injectContentProvider(
            SyncService instance, DefaultContentProvider contentProvider) {
        instance.contentProvider = contentProvider;
    }

    public static void injectConfigProvider(
            SyncService instance, AppConfigurationProvider configProvider) {
        instance.configProvider = configProvider;
    }

    public static void injectFollowManager(SyncService instance, FollowManager followManager) {
        instance.followManager = followManager;
    }

    public static void injectItemFetcher(SyncService instance, ItemFetcher<ItemContent> itemFetcher) {
        instance.itemFetcher = itemFetcher;
    }

    /**
     * The two ABL setters supply the feature provider and interactor for the adapter's ABL index
     * step.
     */
    public static void injectFeatureProvider(SyncService instance, ABLFeatureProvider featureProvider) {
        instance.featureProvider = featureProvider;
    }

    public static void injectInteractor(SyncService instance, ABLInteractor interactor) {
        instance.interactor = interactor;
    }
}
