/*
 * Dagger member injector that fills the nine @Inject fields of SyncService, getting one value from
 * each provider per injectMembers call. Each static inject method sets one package-private field
 * and can be used on its own. SyncService triggers injection only when it first builds its shared
 * sync adapter, so these values reach SyncAdapter and TopicsToSyncProvider through that single
 * construction.
 */
package bbc.mobile.news.v3.provider;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

/**
 * Keeps providers rather than values, so nothing is resolved until injection.
 */
public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
    private final Provider<CommonNetworkUtil> networkUtilProvider;
    private final Provider<ImageIdTransformer> imageIdTransformerProvider;
    private final Provider<ImageManager> imageManagerProvider;
    private final Provider<DefaultContentProvider> contentProviderProvider;
    private final Provider<AppConfigurationProvider> configProviderProvider;
    private final Provider<FollowManager> followManagerProvider;
    private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;
    private final Provider<ABLFeatureProvider> featureProviderProvider;
    private final Provider<ABLInteractor> interactorProvider;

    /**
     * Private; instances come from create.
     */
    private SyncService_MembersInjector(Provider<CommonNetworkUtil> networkUtilProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<ImageManager> imageManagerProvider, Provider<DefaultContentProvider> contentProviderProvider, Provider<AppConfigurationProvider> configProviderProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<ABLFeatureProvider> featureProviderProvider, Provider<ABLInteractor> interactorProvider) {
        this.networkUtilProvider = networkUtilProvider;
        this.imageIdTransformerProvider = imageIdTransformerProvider;
        this.imageManagerProvider = imageManagerProvider;
        this.contentProviderProvider = contentProviderProvider;
        this.configProviderProvider = configProviderProvider;
        this.followManagerProvider = followManagerProvider;
        this.itemFetcherProvider = itemFetcherProvider;
        this.featureProviderProvider = featureProviderProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Passes the providers straight through in the same order; none of them is called here.
     */
    public static MembersInjector<SyncService> create(Provider<CommonNetworkUtil> networkUtilProvider, Provider<ImageIdTransformer> imageIdTransformerProvider, Provider<ImageManager> imageManagerProvider, Provider<DefaultContentProvider> contentProviderProvider, Provider<AppConfigurationProvider> configProviderProvider, Provider<FollowManager> followManagerProvider, Provider<ItemFetcher<ItemContent>> itemFetcherProvider, Provider<ABLFeatureProvider> featureProviderProvider, Provider<ABLInteractor> interactorProvider) {
        return new SyncService_MembersInjector(networkUtilProvider, imageIdTransformerProvider, imageManagerProvider, contentProviderProvider, configProviderProvider, followManagerProvider, itemFetcherProvider, featureProviderProvider, interactorProvider);
    }

    @Override
    public void injectMembers(SyncService instance) {
        // Injects in SyncService's field order. Each get() may build a new object or return a
        // shared one, depending on the provider's binding.
        injectNetworkUtil(instance, networkUtilProvider.get());
        injectImageIdTransformer(instance, imageIdTransformerProvider.get());
        injectImageManager(instance, imageManagerProvider.get());
        injectContentProvider(instance, contentProviderProvider.get());
        injectConfigProvider(instance, configProviderProvider.get());
        injectFollowManager(instance, followManagerProvider.get());
        injectItemFetcher(instance, itemFetcherProvider.get());
        injectFeatureProvider(instance, featureProviderProvider.get());
        injectInteractor(instance, interactorProvider.get());
    }

    /**
     * networkUtil is handed to SyncAdapter, whose SyncHelper reads the connection type from it on
     * each run.
     */
    public static void injectNetworkUtil(SyncService instance, CommonNetworkUtil networkUtil) {
        instance.networkUtil = networkUtil;
    }

    public static void injectImageIdTransformer(SyncService instance, ImageIdTransformer imageIdTransformer) {
        // imageIdTransformer and imageManager go to SyncAdapter for the index image downloads.
        instance.imageIdTransformer = imageIdTransformer;
    }

    public static void injectImageManager(SyncService instance, ImageManager imageManager) {
        instance.imageManager = imageManager;
    }

    public static void injectContentProvider(
            SyncService instance, DefaultContentProvider contentProvider) {
        // SyncService uses contentProvider, configProvider and followManager only to build
        // TopicsToSyncProvider.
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
        // itemFetcher performs every content fetch of the sync adapter.
        instance.itemFetcher = itemFetcher;
    }

    public static void injectFeatureProvider(SyncService instance, ABLFeatureProvider featureProvider) {
        // featureProvider and interactor serve only the final ABL step of the sync.
        instance.featureProvider = featureProvider;
    }

    public static void injectInteractor(SyncService instance, ABLInteractor interactor) {
        // The last of the nine; none of the assignments checks for null.
        instance.interactor = interactor;
    }
}
