/*
 * Wires the discovery screen's object graph on top of a CoreComponent. The factory checks the core
 * component is not null and builds DiscoveryComponentImpl, whose constructor runs five initialize
 * steps that assign Provider fields in dependency order, each step reading fields set by earlier
 * ones. Most providers either pull one object out of CoreComponent through a small nested adapter
 * class or combine other providers through module and class factories. View-model and fragment
 * providers are gathered into class-keyed maps, which feed ViewModelFactory and AppFragmentFactory
 * providers cached once per component with SingleCheck. Injecting a DiscoveryActivity takes the
 * cached fragment factory from this graph but builds its view model and feature-flag use case
 * afresh through create methods that call CoreComponent getters directly.
 */
package uk.co.quarator.chrysalis.discovery.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider;
import uk.co.quarator.android.editmytopics.network.NetworkService;
import uk.co.quarator.android.editmytopics.search.SearchProvider;
import uk.co.quarator.android.editmytopics.uas.UASService;
import uk.co.quarator.android.error.data.AppErrorHandler;
import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesAppCoreArticleViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticleLoaderViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticlePagerViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesWebViewViewModelMapFactory;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel_Factory;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule_ProvideBBCHttpClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase_Factory;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.chrysalis.core.util.TextResourceResolver;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.discovery.UpsellAnalytics;
import uk.co.quarator.chrysalis.discovery.UpsellAnalytics_Factory;
import uk.co.quarator.chrysalis.discovery.di.modules.uk.DiscoveryModule_ProvideCheckCompatibilityUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.uk.DiscoveryModule_ProvideGetEndpointUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.uk.DiscoveryModule_ProvidesUpsellServiceFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.uk.DiscoveryModule_ProvidesUpsellStateRepositoryFactory;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity_MembersInjector;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryFragment;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryFragment_Factory;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel_Factory;
import uk.co.quarator.chrysalis.discovery.ui.UpsellPromptService;
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileFragment;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileFragment_Factory;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfilePresenter;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfilePresenter_Factory;
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager;
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager_Factory;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreFragment;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreFragment_Factory;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreViewModel;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.di.modules.FollowsManagerModule_ProvidesFollowManagerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideCombineDataSourceServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowTopicsContentProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowsStateManagerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideMyNewsUseCaseFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideNetworkServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideOptimizelyFlagUseCaseFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideResourcesFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideSearchProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideStandardResponseMapperFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideTopicsCarouselTrackingFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideUASServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvidesAppErrorHandlerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvidesDefaultNetworkReachabilityFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.UASClientModule_ProvideUASClientFactory;
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreFragment;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel_Factory;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper_Factory;
import uk.co.quarator.chrysalis.search.di.SearchModule_ProvideSearchNetworkServiceFactory;
import uk.co.quarator.chrysalis.search.di.SearchModule_ProvideSearchTopicsProviderFactory;
import uk.co.quarator.chrysalis.search.di.SearchViewModelModule_BindSearchViewModelFactory;
import uk.co.quarator.chrysalis.search.di.SearchViewModelModule_ProvidesSearchViewModelFactoryFactory;
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider;
import uk.co.quarator.chrysalis.search.network.SearchNetworkService;
import uk.co.quarator.chrysalis.search.ui.IntegratedSearchFragment;
import uk.co.quarator.chrysalis.search.ui.IntegratedSearchFragment_Factory;
import uk.co.quarator.chrysalis.search.ui.SearchViewModel;
import uk.co.quarator.chrysalis.search.ui.SearchViewModel_Factory;
import uk.co.quarator.chrysalis.settings.di.NotificationSettingsModule_BindNotificationSettingsFragmentFactory;
import uk.co.quarator.chrysalis.settings.di.NotificationSettingsModule_BindsNotificationSettingsViewModelFactory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.InitialiseReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.KeepTopicSubscriptionReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.SubscribeToTopicReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromAllReducer_Factory;
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.UnsubscribeFromTopicReducer_Factory;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvideWebViewStatePersistenceServiceFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesViewModelMapFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesWebViewViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment_Factory;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.gama.GamaFeatureInterface;
import uk.co.quarator.nswapps.network.reachability.NetworkReachability;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper_Factory;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.uas.UASClient;
import uk.co.quarator.uas.follows.FollowsManager;

/**
 * Holds only static entry points; the object graph itself lives in the nested
 * DiscoveryComponentImpl, and nothing here is built until a Factory's create method runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDiscoveryComponent {
  // Each call returns a new, stateless Factory, so callers may keep or discard it freely; no graph
  // exists until create is called on it.
  public static DiscoveryComponent.Factory factory() {
    return new Factory();
  }

  // Turns a CoreComponent into a discovery component; it holds no fields, so one Factory can
  // create any number of independent components.
  public static final class Factory implements DiscoveryComponent.Factory {
    @Override
    public DiscoveryComponent create(CoreComponent coreComponent) {
      // Rejects a null core component up front with a NullPointerException, because the nested
      // adapters below only store the reference and would otherwise fail much later, inside some
      // get() call.
      Preconditions.checkNotNull(coreComponent);
      // Every call builds a separate component, so objects cached with SingleCheck are shared only
      // within the one instance returned here, never across components.
      return new DiscoveryComponentImpl(coreComponent);
    }

    public Factory() {
    }
  }

  // Provider fields are public and non-final because they are assigned inside the initialize
  // methods rather than in field initializers; each stays null until the constructor step that
  // sets it has run.
  public static final class DiscoveryComponentImpl implements DiscoveryComponent {
    /**
     * Set as the very last line of initialize and read as the first input of initialize2, so it is
     * the link that forces those two steps to run in that order.
     */
    public Provider<NetworkReachability> providesDefaultNetworkReachabilityProvider;

    /**
     * Cached with SingleCheck; the one ViewModelFactory it yields is shared by the article pager,
     * app-core article and native-or-web fragment providers.
     */
    public Provider<ViewModelFactory> providesArticleViewModelFactoryProvider;

    public Provider<AppErrorHandler> providesAppErrorHandlerProvider;

    public Provider<ArticlePagerFragment> articlePagerFragmentProvider;

    /**
     * Adapts getUiNavigator; distinct from linkNavigatorProvider, which carries a Navigator of
     * Link values taken from getNavigator.
     */
    public Provider<Navigator<UIDestination>> uiNavigatorProvider;

    public Provider<AppCoreArticleFragment> appCoreArticleFragmentProvider;

    public Provider<MyNewsAppCoreViewModel> myNewsAppCoreViewModelProvider;

    public Provider<IndexAppCoreFragment> indexAppCoreFragmentProvider;

    /**
     * Typed as Provider of ViewModel because it is a map entry: it wraps
     * myNewsAppCoreViewModelProvider so the view-model map can hold it under
     * MyNewsAppCoreViewModel.class.
     */
    public Provider<ViewModel> providesMyNewsAppCoreViewModelMapProvider;

    public Provider<ArticleNativeOrWebFragment> articleNativeOrWebFragmentProvider;

    public Provider<UASClient> provideUASClientProvider;

    /**
     * Despite its name, this is the single entry of the web browser view-model map, wrapping
     * providesWebViewViewModelProvider; the article map holds a different wrapper of that same
     * provider.
     */
    public Provider<ViewModel> providesViewModelMapProvider;

    public Provider<FollowsManager> providesFollowManagerProvider;

    /**
     * Raw Provider holding the one-entry map from createWebBrowserViewModelMapProvider; the
     * class-level unchecked and rawtypes suppression covers passing it on.
     */
    public Provider webBrowserViewModelMapProvider;

    public Provider<UASService> provideUASServiceProvider;

    /**
     * Cached with SingleCheck and read only by webBrowserFragmentProvider, so each component gives
     * its web browser fragments one shared factory.
     */
    public Provider<ViewModelFactory> webBrowserViewModelFactoryProvider;

    public Provider<SearchProvider> provideSearchProvider;

    public Provider<WebBrowserFragment> webBrowserFragmentProvider;

    public Provider<Resources> provideResourcesProvider;

    public Provider<AppFlavour> appFlavourProvider;

    public Provider<EditMyTopicsViewModel> providesEditMyTopicsViewModelProvider;

    public Provider<GetEndpointUseCase> provideGetEndpointUseCaseProvider;

    public Provider<ViewModel> providesEditMyTopicsViewModelMapProvider;

    public Provider<AppInfo> appInfoProvider;

    public Provider<ViewModel> providesMyTopicsCarouselViewModelMapProvider;

    public Provider<CheckCompatibilityUseCase> provideCheckCompatibilityUseCaseProvider;

    public Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

    public Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider;

    public Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

    public Provider<DiscoveryFragment> discoveryFragmentProvider;

    public Provider<CurrentTime> currentTimeProvider;

    public Provider<ProfilePresenter> profilePresenterProvider;

    public Provider<RefreshUseCase> refreshUseCaseProvider;

    public Provider<ProfileFragment> profileFragmentProvider;

    public Provider<RatingPromptService> ratingPromptServiceProvider;

    public Provider<SearchTopicsListProvider> provideSearchTopicsProvider;

    public Provider<SignInProvider> signInProvider;

    public Provider<SearchNetworkService> provideSearchNetworkServiceProvider;

    public Provider<UpsellStateRepository> providesUpsellStateRepositoryProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<UpsellPromptService> providesUpsellServiceProvider;

    public Provider<ViewModel> bindSearchViewModelProvider;

    public Provider<TextResourceResolver> textResourceResolverProvider;

    /**
     * Raw Provider for the one-entry search map; searchViewModelFactoryProvider is built on it in
     * the line that follows its assignment.
     */
    public Provider searchViewModelMapProvider;

    public Provider<TopicHeaderManager> topicHeaderManagerProvider;

    public Provider<ViewModelFactory> searchViewModelFactoryProvider;

    public Provider<IsFeatureEnabledUseCase> provideOptimizelyFlagUseCaseProvider;

    public Provider<IntegratedSearchFragment> integratedSearchFragmentProvider;

    public Provider<UpsellAnalytics> upsellAnalyticsProvider;

    /**
     * Raw-typed adapter over getPlugins, which yields a map from Content subclasses to CellPlugin
     * providers; it is read only by contentCellPluginsProvider.
     */
    public Provider pluginsProvider;

    public Provider<DiscoveryViewModel> discoveryViewModelProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<IndexAppCoreViewModel> indexAppCoreViewModelProvider;

    public Provider<MyNewsFragment> myNewsFragmentProvider;

    /**
     * The seven-entry view-model map; both viewModelFactoryProvider and
     * editMyTopicsViewModelFactoryProvider are built from this same map object.
     */
    public Provider viewModelMapProvider;

    public Provider<ViewModelFactory> editMyTopicsViewModelFactoryProvider;

    public Provider<Context> contextProvider;

    /**
     * Cached with SingleCheck; the notification settings, index app-core, discovery, my-news and
     * my-news app-core fragment providers all receive the one factory it returns.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<EditMyNewsFragment> editMyNewsFragmentProvider;

    public Provider<AppPermissionsHelper> appPermissionsHelperProvider;

    public Provider<NotificationSettingsFragment> notificationSettingsFragmentProvider;

    public Provider<MyNewsAppCoreFragment> myNewsAppCoreFragmentProvider;

    public Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider;

    public Provider<Fragment> bindNotificationSettingsFragmentProvider;

    /**
     * Raw Provider for the twelve-entry fragment map; it must exist before
     * appFragmentFactoryProvider, which is the last field assigned by the constructor.
     */
    public Provider fragmentMapProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<ArticlePagerService> articlePagerServiceProvider;

    /**
     * Cached with SingleCheck, so injectDiscoveryActivity hands every activity injected from this
     * component the same AppFragmentFactory.
     */
    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<ViewModel> bindsNotificationSettingsViewModelProvider;

    public Provider<SearchTrackingPresenter> provideTrackingPresenterProvider;

    /**
     * Read by two chains: the shared HTTP client provider and, on its own, the remote resolver's
     * network repository.
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<SearchAuditDestinationTracking> provideDestinationTrackingProvider;

    /**
     * Feeds the my-news network service, follow provider, UAS client, search provider and both
     * search module providers; it is not wrapped in SingleCheck here.
     */
    public Provider<BBCHttpClient> bBCHttpClientProvider;

    public Provider<MonitoringService> monitoringServiceProvider;

    public Provider<NetworkService> provideNetworkServiceProvider;

    public Provider<DispatcherProvider> dispatcherProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<AppCoreArticleViewModel> appCoreArticleViewModelProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    public Provider<ViewModel> providesAppCoreArticleViewModelMapProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<CookieService> cookieServiceProvider;

    public Provider<FollowedTopicsContentProvider> provideFollowTopicsContentProvider;

    /**
     * Built from the plain OkHttp client provider rather than the shared HTTP client, and consumed
     * only by provideRemoteRepositoryProvider.
     */
    public Provider<Repository<String, FetchOptions, StandardResponseModel>> provideNetworkRepositoryProvider;

    public Provider<MyNewsUseCase> provideMyNewsUseCaseProvider;

    public Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<RemoteRepository> provideRemoteRepositoryProvider;

    public Provider<EditMyTopicsFollowProvider> provideFollowProvider;

    public Provider<ResolveLinkUseCase> provideResolveLinkUseCaseProvider;

    /**
     * Adapts getNavigator, the Navigator of Link values; most view models and several fragments in
     * this graph take it next to uiNavigatorProvider.
     */
    public Provider<Navigator<Link>> linkNavigatorProvider;

    /**
     * Cached with SingleCheck, so every WebViewViewModel built from
     * providesWebViewViewModelProvider in this component shares one persistence service.
     */
    public Provider<WebViewStatePersistenceService> provideWebViewStatePersistenceServiceProvider;

    public Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider;

    public Provider<WebViewViewModel> providesWebViewViewModelProvider;

    public Provider<MyNewsViewModel> myNewsViewModelProvider;

    public Provider<ViewModel> providesWebViewViewModelMapProvider;

    public Provider<ViewModel> providesMyNewsViewModelMapProvider;

    public Provider<ArticleLoaderViewModel> articleLoaderViewModelProvider;

    public Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

    public Provider<ViewModel> providesArticleLoaderViewModelMapProvider;

    public Provider<GamaFeatureInterface> gamaFeatureInterfaceProvider;

    public Provider<ArticlePagerViewModel> articlePagerViewModelProvider;

    public Provider<NotificationButtonMapper> notificationButtonMapperProvider;

    public Provider<ViewModel> providesArticlePagerViewModelMapProvider;

    public Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

    /**
     * Raw Provider for the four-entry article view-model map;
     * providesArticleViewModelFactoryProvider is built on it at the start of initialize4.
     */
    public Provider articleViewModelMapProvider;

    /**
     * Refers to this same instance; as a field initializer it is assigned before the constructor
     * body runs.
     */
    public final DiscoveryComponentImpl discoveryComponentImpl = this;

    /**
     * Read by injectDiscoveryActivity and the create methods, which call its getters directly
     * instead of going through the Provider fields.
     */
    public final CoreComponent coreComponent;

    public DiscoveryComponentImpl(CoreComponent coreComponentParam) {
      // Stored before initialization although the initialize steps use the parameter; the field is
      // what injection and the create methods read afterwards.
      this.coreComponent = coreComponentParam;
      // The five steps must run in this order: each reads Provider fields assigned by earlier
      // steps, and every factory create call captures the field's value at that moment, so a
      // reordered step would pass null where a provider is expected.
      this.initialize(coreComponentParam);
      this.initialize2(coreComponentParam);
      this.initialize3(coreComponentParam);
      this.initialize4(coreComponentParam);
      this.initialize5(coreComponentParam);
    }

    /**
     * Sets each injectable member of the activity and returns the same instance. The fragment
     * factory comes from the SingleCheck cache, but the view model and feature-flag use case are
     * built new on every call. Core objects are fetched with a null check, so a null from
     * CoreComponent throws NullPointerException partway through, leaving the earlier members
     * already set.
     */
    public final DiscoveryActivity injectDiscoveryActivity(DiscoveryActivity instance) {
      DiscoveryActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      // Built by createDiscoveryViewModel, not by discoveryViewModelProvider, so this instance
      // does not go through the view-model map or its factory.
      DiscoveryActivity_MembersInjector.injectViewModel(instance, createDiscoveryViewModel());
      DiscoveryActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      DiscoveryActivity_MembersInjector.injectSignInProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()));
      DiscoveryActivity_MembersInjector.injectBaseNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getBaseNavigator()));
      DiscoveryActivity_MembersInjector.injectBaseUINavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getBaseUINavigator()));
      DiscoveryActivity_MembersInjector.injectIsFeatureEnabledUseCase(instance, createIsFeatureEnabledUseCase());
      DiscoveryActivity_MembersInjector.injectAppFlavour(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour()));
      // The activity also receives the core component itself, in addition to the objects taken
      // from it on the lines above.
      DiscoveryActivity_MembersInjector.injectCoreComponent(instance, coreComponent);
      return instance;
    }

    /**
     * Builds a new helper around the core Context on each call; createUpsellPromptService uses it,
     * while the provider graph uses appPermissionsHelperProvider instead.
     */
    public AppPermissionsHelper createAppPermissionsHelper() {
      return new AppPermissionsHelper(Preconditions.checkNotNullFromComponent(coreComponent.getContext()));
    }

    /**
     * First step: sets up core adapters and the notification-settings, my-news and app-core mapper
     * chains, ending with the network reachability provider that initialize2 needs.
     */
    public final void initialize(final CoreComponent coreComponentParam) {
      // Created first because the permissions helper, HTTP client, my-news use case, mapper,
      // reachability, resources and search topics providers all take it.
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.appPermissionsHelperProvider = AppPermissionsHelper_Factory.create(contextProvider);
      this.notificationSubscriptionRepositoryProvider = new NotificationSubscriptionRepositoryProvider(coreComponentParam);
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      // The reducer factories take no inputs and are created inline; only the permissions helper,
      // subscription repository and tracking service come from fields, which must therefore be
      // assigned above this line.
      this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(InitialiseReducer_Factory.create(), appPermissionsHelperProvider, SubscribeToTopicReducer_Factory.create(), UnsubscribeFromTopicReducer_Factory.create(), UnsubscribeFromAllReducer_Factory.create(), KeepTopicSubscriptionReducer_Factory.create(), notificationSubscriptionRepositoryProvider, trackingServiceProvider);
      this.bindsNotificationSettingsViewModelProvider = NotificationSettingsModule_BindsNotificationSettingsViewModelFactory.create(notificationSettingsViewModelProvider);
      this.okHttpClientProvider = new OkHttpClientProvider(coreComponentParam);
      // Combines the context and OkHttp client providers into the HTTP client provider that the
      // network service, follow provider and later UAS and search providers share.
      this.bBCHttpClientProvider = AuthBBCHttpClientModule_ProvideBBCHttpClientFactory.create(contextProvider, okHttpClientProvider);
      this.provideNetworkServiceProvider = MyNewsModule_ProvideNetworkServiceFactory.create(bBCHttpClientProvider);
      this.optimizelyServiceProvider = new OptimizelyServiceProvider(coreComponentParam);
      this.appConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      // Depends on four providers assigned just above; moving it earlier would pass null for
      // whichever of them is not yet set.
      this.provideFollowTopicsContentProvider = MyNewsModule_ProvideFollowTopicsContentProviderFactory.create(provideNetworkServiceProvider, optimizelyServiceProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
      // The standard response mapper is created inline from its module factory and passed
      // alongside the followed-topics content provider and the context.
      this.provideMyNewsUseCaseProvider = MyNewsModule_ProvideMyNewsUseCaseFactory.create(provideFollowTopicsContentProvider, contextProvider, MyNewsModule_ProvideStandardResponseMapperFactory.create());
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      this.provideFollowProvider = MyNewsModule_ProvideFollowProviderFactory.create(bBCHttpClientProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
      this.linkNavigatorProvider = new LinkNavigatorProvider(coreComponentParam);
      // Built here because myNewsViewModelProvider on the next line takes it as an input, and
      // initialize2 also wraps it as its own view-model map entry.
      this.myTopicsCarouselViewModelProvider = MyTopicsCarouselViewModel_Factory.create(provideFollowProvider, MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory.create(), MyNewsModule_ProvideTopicsCarouselTrackingFactory.create(), preferencesRepositoryProvider, optimizelyServiceProvider, linkNavigatorProvider);
      this.myNewsViewModelProvider = MyNewsViewModel_Factory.create(provideMyNewsUseCaseProvider, rxJavaSchedulerProvider, trackingServiceProvider, optimizelyServiceProvider, myTopicsCarouselViewModelProvider, linkNavigatorProvider);
      // Wraps the my-news view model as a Provider of ViewModel so it can sit in the class-keyed
      // view-model map.
      this.providesMyNewsViewModelMapProvider = MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory.create(myNewsViewModelProvider);
      this.mediaPlayerFactoryProvider = new MediaPlayerFactoryProvider(coreComponentParam);
      this.gamaFeatureInterfaceProvider = new GamaFeatureInterfaceProvider(coreComponentParam);
      this.notificationButtonMapperProvider = new NotificationButtonMapperProvider(coreComponentParam);
      // Takes the four adapters assigned on the lines just above; createModelToAppCoreMapper
      // builds the same type from the same four core getters without these providers.
      this.modelToAppCoreMapperProvider = ModelToAppCoreMapper_Factory.create(contextProvider, mediaPlayerFactoryProvider, gamaFeatureInterfaceProvider, notificationButtonMapperProvider);
      // Assigned last in this step because initialize2 opens by reading it.
      this.providesDefaultNetworkReachabilityProvider = MyNewsModule_ProvidesDefaultNetworkReachabilityFactory.create(contextProvider);
    }

    /**
     * Builds the view model directly: plain core objects are fetched with a null check and the
     * rest come from the other create methods, so every call builds fresh upsell, mapper, topic
     * header, feature-flag and analytics objects. The seventeen arguments follow the order of
     * discoveryViewModelProvider's inputs; getScheduler supplies the offline sync scheduler,
     * getPreferences the preferences repository, getNavigator the link navigator and
     * getResourceResolver the text resource resolver.
     */
    public DiscoveryViewModel createDiscoveryViewModel() {
      return new DiscoveryViewModel(Preconditions.checkNotNullFromComponent(coreComponent.getFetchBusinessResponseUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler()), Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()), Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService()), Preconditions.checkNotNullFromComponent(coreComponent.getScheduler()), Preconditions.checkNotNullFromComponent(coreComponent.getCurrentTime()), Preconditions.checkNotNullFromComponent(coreComponent.getRefreshUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.getRatingPromptService()), createUpsellPromptService(), Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()), createModelToAppCoreMapper(), createTopicHeaderManager(), createIsFeatureEnabledUseCase(), createUpsellAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.getNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.getResourceResolver()));
    }

    /**
     * Second step: finishes the my-news app-core and edit-topics view models, the UAS and follows
     * chain, the upsell providers and the DiscoveryViewModel provider.
     */
    public final void initialize2(final CoreComponent coreComponentParam) {
      // Reads the reachability provider set at the end of initialize, which is why that step must
      // finish first.
      this.providesAppErrorHandlerProvider = MyNewsModule_ProvidesAppErrorHandlerFactory.create(providesDefaultNetworkReachabilityProvider);
      this.uiNavigatorProvider = new UiNavigatorProvider(coreComponentParam);
      // Needs the error handler from the line above together with the use case, mapper and
      // navigator providers from initialize.
      this.myNewsAppCoreViewModelProvider = MyNewsAppCoreViewModel_Factory.create(provideMyNewsUseCaseProvider, modelToAppCoreMapperProvider, trackingServiceProvider, optimizelyServiceProvider, providesAppErrorHandlerProvider, linkNavigatorProvider, uiNavigatorProvider);
      this.providesMyNewsAppCoreViewModelMapProvider = MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory.create(myNewsAppCoreViewModelProvider);
      // The UAS client reuses the shared HTTP client provider; the follows manager is built on it
      // and the UAS service on the follows manager, so these three lines must keep this order.
      this.provideUASClientProvider = UASClientModule_ProvideUASClientFactory.create(bBCHttpClientProvider, preferencesRepositoryProvider, appConfigUseCaseProvider);
      this.providesFollowManagerProvider = FollowsManagerModule_ProvidesFollowManagerFactory.create(appConfigUseCaseProvider, provideUASClientProvider);
      this.provideUASServiceProvider = MyNewsModule_ProvideUASServiceFactory.create(providesFollowManagerProvider);
      this.provideSearchProvider = MyNewsModule_ProvideSearchProviderFactory.create(bBCHttpClientProvider, appConfigUseCaseProvider);
      this.provideResourcesProvider = MyNewsModule_ProvideResourcesFactory.create(contextProvider);
      // Three of its seven inputs are created inline from module factories with no arguments; the
      // others come from providers set above in this step or in initialize.
      this.providesEditMyTopicsViewModelProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory.create(provideFollowProvider, provideUASServiceProvider, MyNewsModule_ProvideFollowsStateManagerFactory.create(), provideSearchProvider, MyNewsModule_ProvideCombineDataSourceServiceFactory.create(), MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory.create(), provideResourcesProvider);
      this.providesEditMyTopicsViewModelMapProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory.create(providesEditMyTopicsViewModelProvider);
      // Wraps the carousel view model provider from initialize as a separate map entry, so the
      // carousel is reachable both as a MyNewsViewModel input and by its own class key.
      this.providesMyTopicsCarouselViewModelMapProvider = MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory.create(myTopicsCarouselViewModelProvider);
      this.fetchBusinessResponseUseCaseProvider = new FetchBusinessResponseUseCaseProvider(coreComponentParam);
      this.offlineSyncJobSchedulerProvider = new OfflineSyncJobSchedulerProvider(coreComponentParam);
      this.currentTimeProvider = new CurrentTimeProvider(coreComponentParam);
      this.refreshUseCaseProvider = new RefreshUseCaseProvider(coreComponentParam);
      this.ratingPromptServiceProvider = new RatingPromptServiceProvider(coreComponentParam);
      this.signInProvider = new SignInProviderProvider(coreComponentParam);
      // The upsell state repository is built from sign-in, app config and preferences, then passed
      // with the permissions helper and subscription repository into the upsell service on the
      // next line.
      this.providesUpsellStateRepositoryProvider = DiscoveryModule_ProvidesUpsellStateRepositoryFactory.create(signInProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
      this.providesUpsellServiceProvider = DiscoveryModule_ProvidesUpsellServiceFactory.create(appPermissionsHelperProvider, notificationSubscriptionRepositoryProvider, providesUpsellStateRepositoryProvider, appConfigUseCaseProvider);
      this.textResourceResolverProvider = new TextResourceResolverProvider(coreComponentParam);
      // Uses the follows manager provider from above, so it must come after the UAS and follows
      // chain.
      this.topicHeaderManagerProvider = TopicHeaderManager_Factory.create(providesFollowManagerProvider, textResourceResolverProvider);
      // Despite the name, this yields an IsFeatureEnabledUseCase from the preferences and service
      // providers; createIsFeatureEnabledUseCase builds the same type from core getters directly.
      this.provideOptimizelyFlagUseCaseProvider = MyNewsModule_ProvideOptimizelyFlagUseCaseFactory.create(preferencesRepositoryProvider, optimizelyServiceProvider);
      this.upsellAnalyticsProvider = UpsellAnalytics_Factory.create(trackingServiceProvider);
      // The last line of the step because it consumes seventeen providers, several assigned only
      // earlier in this same method; the view-model map uses this provider directly as the
      // DiscoveryViewModel entry.
      this.discoveryViewModelProvider = DiscoveryViewModel_Factory.create(fetchBusinessResponseUseCaseProvider, rxJavaSchedulerProvider, trackingServiceProvider, optimizelyServiceProvider, offlineSyncJobSchedulerProvider, currentTimeProvider, refreshUseCaseProvider, ratingPromptServiceProvider, providesUpsellServiceProvider, preferencesRepositoryProvider, modelToAppCoreMapperProvider, topicHeaderManagerProvider, provideOptimizelyFlagUseCaseProvider, upsellAnalyticsProvider, linkNavigatorProvider, uiNavigatorProvider, textResourceResolverProvider);
    }

    /**
     * Builds a new follows manager on each call from the core app config and a fresh UAS client,
     * which itself builds a fresh HTTP client; in this file it is called from
     * createTopicHeaderManager.
     */
    public FollowsManager createFollowsManager() {
      return FollowsManagerModule_ProvidesFollowManagerFactory.providesFollowManager(Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase()), createUASClient());
    }

    /**
     * Third step: completes the view-model map and its cached factory, then builds the article,
     * web view and link-resolving providers.
     */
    public final void initialize3(final CoreComponent coreComponentParam) {
      // Must stay before the next line, because the view-model map takes this provider as its last
      // entry.
      this.indexAppCoreViewModelProvider = IndexAppCoreViewModel_Factory.create(fetchBusinessResponseUseCaseProvider, rxJavaSchedulerProvider, trackingServiceProvider, optimizelyServiceProvider, offlineSyncJobSchedulerProvider, currentTimeProvider, refreshUseCaseProvider, modelToAppCoreMapperProvider, topicHeaderManagerProvider, linkNavigatorProvider, uiNavigatorProvider, textResourceResolverProvider);
      // Every map entry is set by now: six in the earlier steps and the index app-core one on the
      // line above.
      this.viewModelMapProvider = createViewModelMapProvider(coreComponentParam);
      // SingleCheck caches the first ViewModelFactory built, so every fragment that takes
      // viewModelFactoryProvider in this component receives the same factory instance.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      this.notificationSettingsFragmentProvider = NotificationSettingsFragment_Factory.create(viewModelFactoryProvider);
      // Wrapped as a Provider of Fragment so it fits the class-keyed fragment map built in
      // initialize5.
      this.bindNotificationSettingsFragmentProvider = NotificationSettingsModule_BindNotificationSettingsFragmentFactory.create(notificationSettingsFragmentProvider);
      this.articlePagerServiceProvider = new ArticlePagerServiceProvider(coreComponentParam);
      this.chartBeatProvider = new ChartBeatProvider(coreComponentParam);
      this.provideTrackingPresenterProvider = SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory.create(trackingServiceProvider);
      // Destination tracking is layered on the tracking presenter from the line above; both are
      // reused later by the web view, app-core article and integrated search providers.
      this.provideDestinationTrackingProvider = SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory.create(provideTrackingPresenterProvider);
      this.monitoringServiceProvider = new MonitoringServiceProvider(coreComponentParam);
      this.dispatcherProvider = new DispatcherProviderProvider(coreComponentParam);
      // Ten inputs, mixing adapters from this step with refresh, preferences, tracking and mapper
      // providers from earlier steps.
      this.appCoreArticleViewModelProvider = AppCoreArticleViewModel_Factory.create(articlePagerServiceProvider, chartBeatProvider, preferencesRepositoryProvider, optimizelyServiceProvider, trackingServiceProvider, provideDestinationTrackingProvider, monitoringServiceProvider, dispatcherProvider, refreshUseCaseProvider, modelToAppCoreMapperProvider);
      this.providesAppCoreArticleViewModelMapProvider = ArticleViewModelModule_ProvidesAppCoreArticleViewModelMapFactory.create(appCoreArticleViewModelProvider);
      this.cookieServiceProvider = new CookieServiceProvider(coreComponentParam);
      // Uses the plain OkHttp client provider rather than the shared HTTP client, with a response
      // extractor created inline.
      this.provideNetworkRepositoryProvider = RemoteResolverModule_ProvideNetworkRepositoryFactory.create(okHttpClientProvider, RemoteResolverModule_ProvideResponseExtractorFactory.create());
      this.deepLinkResolverUrlProvider = new DeepLinkResolverUrlProviderProvider(coreComponentParam);
      // The URL builder is created inline; the network repository, preferences and deep-link
      // adapter providers must already be set.
      this.provideRemoteRepositoryProvider = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(RemoteResolverModule_ProvideUrlBuilderFactory.create(), provideNetworkRepositoryProvider, preferencesRepositoryProvider, deepLinkResolverUrlProvider);
      // This link-resolving use case is shared by the web view view model here and the search view
      // model in initialize4.
      this.provideResolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(provideRemoteRepositoryProvider);
      // SingleCheck makes one persistence service per component, reused by every WebViewViewModel
      // this graph builds.
      this.provideWebViewStatePersistenceServiceProvider = SingleCheck.provider(WebBrowserViewModelModule_ProvideWebViewStatePersistenceServiceFactory.create());
      this.providesWebViewViewModelProvider = WebBrowserViewModelModule_ProvidesWebViewViewModelFactory.create(cookieServiceProvider, provideResolveLinkUseCaseProvider, ratingPromptServiceProvider, provideWebViewStatePersistenceServiceProvider, provideDestinationTrackingProvider);
      // This article-map wrapper and the web browser map entry made in initialize4 both wrap the
      // same web view provider, so WebViewViewModel.class is a key in two separate maps.
      this.providesWebViewViewModelMapProvider = ArticleViewModelModule_ProvidesWebViewViewModelMapFactory.create(providesWebViewViewModelProvider);
      this.articleLoaderViewModelProvider = ArticleLoaderViewModel_Factory.create(articlePagerServiceProvider, preferencesRepositoryProvider, ratingPromptServiceProvider, currentTimeProvider, monitoringServiceProvider, dispatcherProvider, modelToAppCoreMapperProvider);
      this.providesArticleLoaderViewModelMapProvider = ArticleViewModelModule_ProvidesArticleLoaderViewModelMapFactory.create(articleLoaderViewModelProvider);
      this.articlePagerViewModelProvider = ArticlePagerViewModel_Factory.create(articlePagerServiceProvider, trackingServiceProvider);
      // Last of the four article-map entries; initialize4 opens by building that map, so all four
      // must be set by the end of this step.
      this.providesArticlePagerViewModelMapProvider = ArticleViewModelModule_ProvidesArticlePagerViewModelMapFactory.create(articlePagerViewModelProvider);
    }

    /**
     * Calls the module's provide method directly with core preferences and service, giving a new
     * use case per call rather than going through the provider field set in initialize2.
     */
    public IsFeatureEnabledUseCase createIsFeatureEnabledUseCase() {
      return MyNewsModule_ProvideOptimizelyFlagUseCaseFactory.provideOptimizelyFlagUseCase(Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService()));
    }

    /**
     * Fourth step: builds the article and web browser view-model factories and the fragments that
     * use them, then the feed-URL, profile and search chains.
     */
    public final void initialize4(final CoreComponent coreComponentParam) {
      // Reads the four article entries assigned at the end of initialize3.
      this.articleViewModelMapProvider = createArticleViewModelMapProvider(coreComponentParam);
      // Cached like the main view-model factory; the article pager, app-core article and
      // native-or-web fragments all share the one instance it returns.
      this.providesArticleViewModelFactoryProvider = SingleCheck.provider(ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory.create(articleViewModelMapProvider));
      this.articlePagerFragmentProvider = ArticlePagerFragment_Factory.create(providesArticleViewModelFactoryProvider, uiNavigatorProvider, trackingServiceProvider, optimizelyServiceProvider);
      this.appCoreArticleFragmentProvider = AppCoreArticleFragment_Factory.create(providesArticleViewModelFactoryProvider);
      // Uses the main view-model factory, not the article one, since the main map is the one
      // holding IndexAppCoreViewModel.
      this.indexAppCoreFragmentProvider = IndexAppCoreFragment_Factory.create(viewModelFactoryProvider);
      this.articleNativeOrWebFragmentProvider = ArticleNativeOrWebFragment_Factory.create(providesArticleViewModelFactoryProvider, linkNavigatorProvider);
      this.providesViewModelMapProvider = WebBrowserViewModelModule_ProvidesViewModelMapFactory.create(providesWebViewViewModelProvider);
      // Must follow the line above, since the one-entry web browser map reads
      // providesViewModelMapProvider.
      this.webBrowserViewModelMapProvider = createWebBrowserViewModelMapProvider(coreComponentParam);
      // SingleCheck gives one web browser factory per component, built from the map on the line
      // above.
      this.webBrowserViewModelFactoryProvider = SingleCheck.provider(WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory.create(webBrowserViewModelMapProvider));
      this.webBrowserFragmentProvider = WebBrowserFragment_Factory.create(webBrowserViewModelFactoryProvider, linkNavigatorProvider);
      this.appFlavourProvider = new AppFlavourProvider(coreComponentParam);
      this.provideGetEndpointUseCaseProvider = DiscoveryModule_ProvideGetEndpointUseCaseFactory.create(appConfigUseCaseProvider, appFlavourProvider, preferencesRepositoryProvider);
      this.appInfoProvider = new AppInfoProvider(coreComponentParam);
      this.provideCheckCompatibilityUseCaseProvider = DiscoveryModule_ProvideCheckCompatibilityUseCaseFactory.create(appConfigUseCaseProvider, appInfoProvider, preferencesRepositoryProvider);
      // Feed URL building needs the endpoint and compatibility use cases from the lines above plus
      // sign-in from initialize2 and the preferences adapter.
      this.buildFeedUrlUseCaseProvider = BuildFeedUrlUseCase_Factory.create(signInProvider, provideGetEndpointUseCaseProvider, preferencesRepositoryProvider, provideCheckCompatibilityUseCaseProvider);
      // The feed URL provider is cast to a raw Provider when handed to the fragment factory; the
      // class-level unchecked and rawtypes suppression covers that cast.
      this.discoveryFragmentProvider = DiscoveryFragment_Factory.create(viewModelFactoryProvider, signInProvider, (Provider) buildFeedUrlUseCaseProvider, linkNavigatorProvider, uiNavigatorProvider);
      this.profilePresenterProvider = ProfilePresenter_Factory.create(signInProvider);
      // Takes the profile presenter from the line above together with sign-in, cookie, app config
      // and UI navigator providers.
      this.profileFragmentProvider = ProfileFragment_Factory.create(profilePresenterProvider, signInProvider, cookieServiceProvider, appConfigUseCaseProvider, uiNavigatorProvider);
      this.provideSearchTopicsProvider = SearchModule_ProvideSearchTopicsProviderFactory.create(bBCHttpClientProvider, appConfigUseCaseProvider, contextProvider);
      this.provideSearchNetworkServiceProvider = SearchModule_ProvideSearchNetworkServiceFactory.create(bBCHttpClientProvider);
      // Takes the link-resolving use case from initialize3 alongside the two search providers
      // built just above.
      this.searchViewModelProvider = SearchViewModel_Factory.create(dispatcherProvider, provideSearchTopicsProvider, monitoringServiceProvider, appConfigUseCaseProvider, provideSearchNetworkServiceProvider, provideResolveLinkUseCaseProvider);
      this.bindSearchViewModelProvider = SearchViewModelModule_BindSearchViewModelFactory.create(searchViewModelProvider);
      // The one-entry search map must exist before its SingleCheck-cached factory, which the
      // integrated search fragment then takes.
      this.searchViewModelMapProvider = createSearchViewModelMapProvider(coreComponentParam);
      this.searchViewModelFactoryProvider = SingleCheck.provider(SearchViewModelModule_ProvidesSearchViewModelFactoryFactory.create(searchViewModelMapProvider));
      this.integratedSearchFragmentProvider = IntegratedSearchFragment_Factory.create(searchViewModelFactoryProvider, provideTrackingPresenterProvider, appConfigUseCaseProvider, monitoringServiceProvider, linkNavigatorProvider);
    }

    /**
     * Interface entry point; it delegates to injectDiscoveryActivity and drops the returned
     * instance, which is the same object passed in.
     */
    @Override
    public void inject(DiscoveryActivity discoveryActivity) {
      injectDiscoveryActivity(discoveryActivity);
    }

    /**
     * Builds a new mapper per call from the four core getters, null-checking each;
     * createDiscoveryViewModel uses it.
     */
    public ModelToAppCoreMapper createModelToAppCoreMapper() {
      return new ModelToAppCoreMapper(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), Preconditions.checkNotNullFromComponent(coreComponent.getMediaPlayerFactory()), Preconditions.checkNotNullFromComponent(coreComponent.getGamaFeatureInterface()), Preconditions.checkNotNullFromComponent(coreComponent.getNotificationButtonMapper()));
    }

    /**
     * Last step: builds cell plugins and the remaining my-news fragments, then the fragment map
     * and its cached factory, which need fragment providers from every earlier step.
     */
    public final void initialize5(final CoreComponent coreComponentParam) {
      this.pluginsProvider = new PluginsProvider(coreComponentParam);
      // SingleCheck gives one ContentCellPlugins per component, built from the core plugin map
      // adapter.
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(pluginsProvider));
      this.myNewsFragmentProvider = MyNewsFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, optimizelyServiceProvider, uiNavigatorProvider);
      // Built from the same seven-entry viewModelMapProvider as the main factory but cached
      // separately, so the edit fragment gets its own ViewModelFactory instance.
      this.editMyTopicsViewModelFactoryProvider = SingleCheck.provider(MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory.create(viewModelMapProvider));
      this.editMyNewsFragmentProvider = EditMyNewsFragment_Factory.create(editMyTopicsViewModelFactoryProvider, trackingServiceProvider);
      // Uses the main view-model factory, whose map holds MyNewsAppCoreViewModel, plus the
      // feature-flag use case provider from initialize2.
      this.myNewsAppCoreFragmentProvider = MyNewsAppCoreFragment_Factory.create(viewModelFactoryProvider, uiNavigatorProvider, provideOptimizelyFlagUseCaseProvider);
      // All twelve fragment providers are set by now, assigned across initialize3, initialize4 and
      // this step.
      this.fragmentMapProvider = createFragmentMapProvider(coreComponentParam);
      // SingleCheck yields one AppFragmentFactory per component; injectDiscoveryActivity calls
      // get() on it.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    /**
     * Maps each fragment class to its provider, so a lookup by class reaches one provider without
     * building the others; the capacity 12 passed to the builder equals the twelve puts.
     */
    public MapProviderFactory<Class<? extends Fragment>, Fragment> createFragmentMapProvider(
        CoreComponent coreComponentParam) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(12);
      builder.put(NotificationSettingsFragment.class, bindNotificationSettingsFragmentProvider);
      builder.put(ArticlePagerFragment.class, articlePagerFragmentProvider);
      builder.put(AppCoreArticleFragment.class, appCoreArticleFragmentProvider);
      builder.put(IndexAppCoreFragment.class, indexAppCoreFragmentProvider);
      builder.put(ArticleNativeOrWebFragment.class, articleNativeOrWebFragmentProvider);
      builder.put(WebBrowserFragment.class, webBrowserFragmentProvider);
      builder.put(DiscoveryFragment.class, discoveryFragmentProvider);
      builder.put(ProfileFragment.class, profileFragmentProvider);
      builder.put(IntegratedSearchFragment.class, integratedSearchFragmentProvider);
      builder.put(MyNewsFragment.class, myNewsFragmentProvider);
      builder.put(EditMyNewsFragment.class, editMyNewsFragmentProvider);
      builder.put(MyNewsAppCoreFragment.class, myNewsAppCoreFragmentProvider);
      return builder.build();
    }

    /**
     * Calls the module's provide method with the core context and OkHttp client, so each call
     * builds a new client; createUASClient is its caller here.
     */
    public BBCHttpClient createBBCHttpClient() {
      return AuthBBCHttpClientModule_ProvideBBCHttpClientFactory.provideBBCHttpClient(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient()));
    }

    /**
     * Seven entries with capacity 7: five use Provider of ViewModel wrappers from the view-model
     * modules, while DiscoveryViewModel and IndexAppCoreViewModel are keyed straight to their
     * class factory providers.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createViewModelMapProvider(
        CoreComponent coreComponentParam) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(7);
      builder.put(NotificationSettingsViewModel.class, bindsNotificationSettingsViewModelProvider);
      builder.put(MyNewsViewModel.class, providesMyNewsViewModelMapProvider);
      builder.put(MyNewsAppCoreViewModel.class, providesMyNewsAppCoreViewModelMapProvider);
      builder.put(EditMyTopicsViewModel.class, providesEditMyTopicsViewModelMapProvider);
      builder.put(MyTopicsCarouselViewModel.class, providesMyTopicsCarouselViewModelMapProvider);
      builder.put(DiscoveryViewModel.class, discoveryViewModelProvider);
      builder.put(IndexAppCoreViewModel.class, indexAppCoreViewModelProvider);
      return builder.build();
    }

    /**
     * Each call builds a new follows manager, and through it a new UAS client and HTTP client,
     * plus the core resource resolver.
     */
    public TopicHeaderManager createTopicHeaderManager() {
      return new TopicHeaderManager(createFollowsManager(), Preconditions.checkNotNullFromComponent(coreComponent.getResourceResolver()));
    }

    /**
     * Four entries with capacity 4, all wrapper providers assigned in initialize3; the resulting
     * map backs providesArticleViewModelFactoryProvider.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createArticleViewModelMapProvider(
        CoreComponent coreComponentParam) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(4);
      builder.put(AppCoreArticleViewModel.class, providesAppCoreArticleViewModelMapProvider);
      builder.put(WebViewViewModel.class, providesWebViewViewModelMapProvider);
      builder.put(ArticleLoaderViewModel.class, providesArticleLoaderViewModelMapProvider);
      builder.put(ArticlePagerViewModel.class, providesArticlePagerViewModelMapProvider);
      return builder.build();
    }

    /**
     * Builds a new UAS client from a fresh HTTP client plus core preferences and app config, in
     * the same order as provideUASClientProvider's inputs.
     */
    public UASClient createUASClient() {
      return UASClientModule_ProvideUASClientFactory.provideUASClient(createBBCHttpClient(), Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase()));
    }

    /**
     * One entry with capacity 1, keyed by WebViewViewModel.class; it is a separate map from the
     * article map, so the shared key does not clash.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createWebBrowserViewModelMapProvider(
        CoreComponent coreComponentParam) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
      builder.put(WebViewViewModel.class, providesViewModelMapProvider);
      return builder.build();
    }

    /**
     * Builds new analytics around the core tracking service on each call; createDiscoveryViewModel
     * uses it.
     */
    public UpsellAnalytics createUpsellAnalytics() {
      return new UpsellAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()));
    }

    /**
     * One entry with capacity 1, mapping SearchViewModel.class to its bound provider from
     * initialize4.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createSearchViewModelMapProvider(
        CoreComponent coreComponentParam) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
      builder.put(SearchViewModel.class, bindSearchViewModelProvider);
      return builder.build();
    }

    /**
     * Builds a new upsell service per call from a fresh permissions helper and state repository
     * plus the core subscription repository and app config, in the order of
     * providesUpsellServiceProvider's inputs.
     */
    public UpsellPromptService createUpsellPromptService() {
      return DiscoveryModule_ProvidesUpsellServiceFactory.providesUpsellService(createAppPermissionsHelper(), Preconditions.checkNotNullFromComponent(coreComponent.getNotificationSubscriptionRepository()), createUpsellStateRepository(), Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase()));
    }

    /**
     * Builds a new state repository per call from core sign-in, app config and preferences, each
     * null-checked.
     */
    public UpsellStateRepository createUpsellStateRepository() {
      return DiscoveryModule_ProvidesUpsellStateRepositoryFactory.providesUpsellStateRepository(Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
    }

    /**
     * Adapts getContext to a Provider; get() asks the core component on every call and caches
     * nothing, throwing NullPointerException if it returns null.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    /**
     * Adapts getNotificationSubscriptionRepository; read by the notification settings view model
     * and the upsell service providers.
     */
    public static final class NotificationSubscriptionRepositoryProvider implements Provider<NotificationSubscriptionRepository> {
      public final CoreComponent coreComponent;

      public NotificationSubscriptionRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationSubscriptionRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationSubscriptionRepository());
      }
    }

    /**
     * Adapts getTrackingService, fetched anew on every get(); most view models, both search-audit
     * trackers, upsell analytics and two fragments read it.
     */
    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    /**
     * Adapts getOkHttpClient; read by the shared HTTP client provider and the remote resolver's
     * network repository.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public OkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    /**
     * Adapts getOptimizelyService with a null check per get(); most view models, the feature-flag
     * use case and the my-news fragments read it.
     */
    public static final class OptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public OptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    /**
     * Adapts getAppConfigUseCase; it reaches the follows, UAS, search, upsell, endpoint,
     * compatibility and profile chains.
     */
    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    /**
     * The getter is getPreferences, not a repository-named method; the result is null-checked on
     * every get().
     */
    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    /**
     * Adapts getRxJavaScheduler; read by the my-news, discovery and index app-core view model
     * providers.
     */
    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    /**
     * Maps to getNavigator, which supplies the Navigator of Link values; the UI navigator comes
     * from getUiNavigator instead.
     */
    public static final class LinkNavigatorProvider implements Provider<Navigator<Link>> {
      public final CoreComponent coreComponent;

      public LinkNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<Link> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNavigator());
      }
    }

    /**
     * Adapts getMediaPlayerFactory; its only reader in this graph is the app-core mapper provider.
     */
    public static final class MediaPlayerFactoryProvider implements Provider<MediaPlayerFactory> {
      public final CoreComponent coreComponent;

      public MediaPlayerFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MediaPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMediaPlayerFactory());
      }
    }

    /**
     * Adapts getGamaFeatureInterface; like the two adapters beside it, it feeds only the app-core
     * mapper provider.
     */
    public static final class GamaFeatureInterfaceProvider implements Provider<GamaFeatureInterface> {
      public final CoreComponent coreComponent;

      public GamaFeatureInterfaceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GamaFeatureInterface get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGamaFeatureInterface());
      }
    }

    /**
     * Adapts getNotificationButtonMapper; the fourth input of the app-core mapper provider.
     */
    public static final class NotificationButtonMapperProvider implements Provider<NotificationButtonMapper> {
      public final CoreComponent coreComponent;

      public NotificationButtonMapperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationButtonMapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationButtonMapper());
      }
    }

    /**
     * Adapts getUiNavigator; read by several view models and the article pager, discovery,
     * profile, my-news and my-news app-core fragments.
     */
    public static final class UiNavigatorProvider implements Provider<Navigator<UIDestination>> {
      public final CoreComponent coreComponent;

      public UiNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<UIDestination> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator());
      }
    }

    /**
     * Adapts getFetchBusinessResponseUseCase; read by the discovery and index app-core view model
     * providers.
     */
    public static final class FetchBusinessResponseUseCaseProvider implements Provider<FetchBusinessResponseUseCase> {
      public final CoreComponent coreComponent;

      public FetchBusinessResponseUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchBusinessResponseUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchBusinessResponseUseCase());
      }
    }

    /**
     * The core getter is getScheduler; it supplies the offline sync scheduler to the discovery and
     * index app-core view models.
     */
    public static final class OfflineSyncJobSchedulerProvider implements Provider<OfflineSyncJobScheduler> {
      public final CoreComponent coreComponent;

      public OfflineSyncJobSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OfflineSyncJobScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getScheduler());
      }
    }

    /**
     * Adapts getCurrentTime; read by the discovery, index app-core and article loader view model
     * providers.
     */
    public static final class CurrentTimeProvider implements Provider<CurrentTime> {
      public final CoreComponent coreComponent;

      public CurrentTimeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CurrentTime get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCurrentTime());
      }
    }

    /**
     * Adapts getRefreshUseCase; read by the discovery, index app-core and app-core article view
     * model providers.
     */
    public static final class RefreshUseCaseProvider implements Provider<RefreshUseCase> {
      public final CoreComponent coreComponent;

      public RefreshUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RefreshUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRefreshUseCase());
      }
    }

    /**
     * Adapts getRatingPromptService; read by the discovery, web view and article loader view model
     * providers.
     */
    public static final class RatingPromptServiceProvider implements Provider<RatingPromptService> {
      public final CoreComponent coreComponent;

      public RatingPromptServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RatingPromptService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRatingPromptService());
      }
    }

    /**
     * The doubled name comes from adapting a type already called SignInProvider; the core getter
     * is getSignInProvider.
     */
    public static final class SignInProviderProvider implements Provider<SignInProvider> {
      public final CoreComponent coreComponent;

      public SignInProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignInProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider());
      }
    }

    /**
     * The core getter is getResourceResolver; the topic header manager and the discovery and index
     * view models read it.
     */
    public static final class TextResourceResolverProvider implements Provider<TextResourceResolver> {
      public final CoreComponent coreComponent;

      public TextResourceResolverProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TextResourceResolver get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getResourceResolver());
      }
    }

    /**
     * Adapts getArticlePagerService; read by the app-core article, article loader and article
     * pager view model providers.
     */
    public static final class ArticlePagerServiceProvider implements Provider<ArticlePagerService> {
      public final CoreComponent coreComponent;

      public ArticlePagerServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ArticlePagerService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getArticlePagerService());
      }
    }

    /**
     * Adapts getChartBeat; the app-core article view model provider is its only reader here.
     */
    public static final class ChartBeatProvider implements Provider<ChartBeat> {
      public final CoreComponent coreComponent;

      public ChartBeatProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ChartBeat get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat());
      }
    }

    /**
     * Adapts getMonitoringService; read by the two article view models, the search view model and
     * the integrated search fragment.
     */
    public static final class MonitoringServiceProvider implements Provider<MonitoringService> {
      public final CoreComponent coreComponent;

      public MonitoringServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MonitoringService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMonitoringService());
      }
    }

    /**
     * The doubled name comes from adapting a type called DispatcherProvider; read by the article
     * and search view model providers.
     */
    public static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      public final CoreComponent coreComponent;

      public DispatcherProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider());
      }
    }

    /**
     * Adapts getCookieService; read by the web view view model and profile fragment providers.
     */
    public static final class CookieServiceProvider implements Provider<CookieService> {
      public final CoreComponent coreComponent;

      public CookieServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CookieService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCookieService());
      }
    }

    /**
     * Adapts getDeepLinkResolverUrlProvider; its only reader here is the remote repository
     * provider.
     */
    public static final class DeepLinkResolverUrlProviderProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public DeepLinkResolverUrlProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
      }
    }

    /**
     * Adapts getAppFlavour; read only by the get-endpoint use case provider in initialize4.
     */
    public static final class AppFlavourProvider implements Provider<AppFlavour> {
      public final CoreComponent coreComponent;

      public AppFlavourProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppFlavour get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour());
      }
    }

    /**
     * Adapts getAppInfo; read only by the compatibility check use case provider in initialize4.
     */
    public static final class AppInfoProvider implements Provider<AppInfo> {
      public final CoreComponent coreComponent;

      public AppInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo());
      }
    }

    /**
     * Adapts getPlugins, a map from Content subclasses to CellPlugin providers; it is stored in
     * the raw pluginsProvider field.
     */
    public static final class PluginsProvider
        implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public PluginsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        // Fetched with a null check on every get(), though the SingleCheck wrapper around
        // ContentCellPlugins means this usually runs once per component.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }
  }
}
