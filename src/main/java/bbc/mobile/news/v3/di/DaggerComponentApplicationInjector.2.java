/*
 * Wires the application's object graph for Android injection with Dagger. It holds providers for
 * per-screen subcomponent factories and for shared services, keeps the application Context and
 * four module instances, and builds intermediate objects on demand in private methods. When the
 * framework injects an activity, fragment, service or widget provider, dispatchingAndroidInjector
 * looks up the instance's class in injectorFactoryMap and uses the factory registered for it. The
 * private builders call each other in chains: repositories feed fetchers and interactors, which
 * feed managers and use cases. None of their results is stored in a field, so each call rebuilds
 * its whole chain, while Provider fields are read through get() at every use.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.GridWidgetService;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageResolverFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideMenuStateProviderFactory;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.fragments.GenericCollectionPager;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncService;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.push.ui.UIConfig;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.web.WebViewActivity;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideExtractorFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideRepositoryFactory;
import uk.co.quarator.news.model.data.SearchTopicsResponse;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;
import uk.co.quarator.rubik.indexui.IndexFragment;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.usecases.model.ContentResponse;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

/**
 * The component's state is only the Provider fields plus the final Context and module references.
 * Every dependency therefore either comes from a provider or is rebuilt by a private method on
 * each request.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Subcomponent factory registered under MyNewsFragment in injectorFactoryMap. The screen-level
   * factory providers of this kind are read only through that map, so a factory with no put entry
   * there can never be reached by injection.
   */
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>
      myNewsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>
      signOutDialogFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>
      completeFragmentSubcomponentFactory;

  /**
   * Read with get() each time videoPackageUseCase runs, alongside a new index repository and
   * layout interactor.
   */
  private Provider<IndexConfigUseCase> indexConfigUseCase;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>
      teaserFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactory;

  /**
   * Read only by screenLauncher, where it is paired with analyticsService.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  /**
   * Config use case read with get() each time ablInteractor builds an ABLInteractor.
   */
  private Provider<ABLConfigUseCase> ablConfigUseCase;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>
      newstreamFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>
      newstreamStoryFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>
      imageAdFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>
      videoAdFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>
      submenuSettingsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>
      editMyNewsTabFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>
      editMyNewsAddTopicsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>
      myNewsByTopicFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>
      navDrawerFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>
      pictureGridFragmentSubcomponentFactory;

  /**
   * Gson behind itemContentDeserialiser, so the item network and asset repositories parse
   * ItemContent with the Gson this provider returns.
   */
  private Provider<Gson> gson;

  /**
   * Passed, with the preferences accessor, into the menu-state PreferencesProvider.
   */
  private Provider<CommonNetworkUtil> commonNetworkUtil;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactory;

  /**
   * Shared HTTP client factory. The layout, index, content, item and policy network repositories
   * all call get() on it, so they build requests from whatever this provider returns.
   */
  private Provider<OkHttpClientFactory> okHttpClientFactory;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentFactory;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivityFactory;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivityFactory;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactory;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentFactory;

  /**
   * Shared by preferencesProvider and sharedPreferencesConfigurationStore. Both receive the
   * AsyncInitialiser wrapper itself rather than an already-initialised accessor.
   */
  private Provider<AsyncInitialiser<SharedPreferencesAccessor>>
      asyncInitialiserSharedPreferencesAccessor;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>
      topLevelActivityFactory;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>
      widgetConfigureActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivityFactory;

  /**
   * First argument to every ItemFetcher builder, to followTopicsFetcher and to moiraIdTransformer,
   * so all of them take endpoint data from the same policy source.
   */
  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>
      newsIndexActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>
      collectionPagerActivityFactory;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivityFactory;

  /**
   * Combined with itemCollectionAggregator in followManagerItemManager.
   */
  private Provider<DataSourceFollowManager> dataSourceFollowManager;

  /**
   * Passed to the layout, index and content network repositories. The policy network repository
   * takes remoteConfigModule instead and does not receive this interactor.
   */
  private Provider<RemoteConfigInteractor> remoteConfigInteractor;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>
      newstreamActivityFactory;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>
      editMyNewsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>
      subMenuSettingsActivityFactory;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>
      topLevelPagerFragmentFactory;

  /**
   * Read only by avStatisticsProviderFactory.
   */
  private Provider<Echo> echo;

  /**
   * Passed to screenLauncher together with the feature-set provider.
   */
  private Provider<AnalyticsService> analyticsService;

  /**
   * Application Context kept for the component's lifetime. It is handed to the asset repositories,
   * image helpers, push collaborators and config builders.
   */
  private final Context context;

  /**
   * Module instance passed explicitly into the launcher factory method, so its own state takes
   * part in building the Launcher.
   */
  private final ScreenLauncherModule screenLauncherModule;

  private final NoSignInProviderModule noSignInProviderModule;

  /**
   * Module instance passed into the policy repository, policy extractor and base endpoints factory
   * methods.
   */
  private final RemoteConfigModule remoteConfigModule;

  /**
   * Module instance passed into every layout factory method. layoutExtractor is requested
   * separately for the asset repository and for the network repository.
   */
  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Builds the menu-state PreferencesProvider from the shared preferences accessor and the network
   * utility. The result is not kept, so each call re-runs the module method.
   */
  private PreferencesProvider preferencesProvider() {
    return PreferencesProviderModule_ProvideMenuStateProviderFactory.proxyProvideMenuStateProvider(
        asyncInitialiserSharedPreferencesAccessor.get(), commonNetworkUtil.get());
  }

  /**
   * Assembles a PushService from the Context and three collaborators. ChannelProvider,
   * AirshipCredentialsFactory and SharedPreferencesConfigurationStore are each created with new
   * for this call.
   */
  private PushService pushService() {
    return PushServiceModule_ProvidePushServiceFactory.pushService(context, channelProvider(),
        airshipCredentialsFactory(), sharedPreferencesConfigurationStore());
  }

  /**
   * Passes three inputs, built fresh on each call, into RemoteConfigUseCases: the bundled policy
   * asset repository, the network policy repository and the base endpoints configuration.
   */
  private RemoteConfigUseCases remoteConfigUseCases() {
    return TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory.provideEndPointInteractor(
        assetPolicyRepository(), policyNetworkRepository(), baseEndpointsConfiguration());
  }

  /**
   * Network source for layout responses, keyed by String with FetchOptions. It uses the shared
   * HTTP client, a layout extractor from the module and the remote config interactor.
   */
  private Repository<String, FetchOptions, LayoutResponse> layoutNetworkRepository() {
    return LayoutInteractorModule_ProvideNetworkRepositoryFactory.networkRepository(layoutInteractorModule, okHttpClientFactory.get(), LayoutInteractorModule_ProvideLayoutExtractorFactory.layoutExtractor(layoutInteractorModule), remoteConfigInteractor.get());
  }

  /**
   * Built entirely from an extractor made on the spot. It takes no HTTP client, Context or
   * provider from this component.
   */
  private Repository<String, FetchOptions, SearchTopicsResponse> searchTopicsRepository() {
    return SearchUsecaseModule_ProvideRepositoryFactory.provideRepository(SearchUsecaseModule_ProvideExtractorFactory.provideExtractor());
  }

  /**
   * Network source for index responses, built from the shared HTTP client, a newly made extractor
   * and the remote config interactor.
   */
  private Repository<String, FetchOptions, TrevorIndexResponse> trevorIndexNetworkRepository() {
    return TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), TrevorIndexInteractorModule_ProvideExtractorFactory.provideExtractor(), remoteConfigInteractor.get());
  }

  /**
   * Reads layout responses through the Context with NoOptions. It is paired with
   * layoutNetworkRepository inside layoutInteractor.
   */
  private Repository<String, NoOptions, LayoutResponse> layoutAssetRepository() {
    return LayoutInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(layoutInteractorModule, context, LayoutInteractorModule_ProvideLayoutExtractorFactory.layoutExtractor(layoutInteractorModule));
  }

  /**
   * A new store is created on every call, so separate PushService builds get separate store
   * objects backed by the same preferences accessor.
   */
  private SharedPreferencesConfigurationStore sharedPreferencesConfigurationStore() {
    return new SharedPreferencesConfigurationStore(asyncInitialiserSharedPreferencesAccessor.get());
  }

  /**
   * New UIConfig per call, made from the Context and a pending-intent factory.
   */
  private UIConfig uiConfig() {
    return new UIConfig(context, createPendingIntentFactory());
  }

  /**
   * One call fans out widely: it builds the index network repository and a layout interactor, and
   * the interactor in turn builds the asset and network layout repositories. That makes three
   * repositories and an interactor before the use case itself is created.
   */
  private VideoPackageUseCase videoPackageUseCase() {
    return TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory.provideVideoPackageIndexUseCase(trevorIndexNetworkRepository(), layoutInteractor(), indexConfigUseCase.get(), context);
  }

  /**
   * Public entry point for creating the component; callers obtain a Factory and build the injector
   * through it.
   */
  public static ComponentApplicationInjector.Factory newFactory() {
    return new Factory();
  }

  /**
   * Builds the ABLInteractor from the ABL config use case and a content network repository that is
   * rebuilt for this call.
   */
  private ABLInteractor ablInteractor() {
    return AblInteractorModule_ProvideIndexUseCaseFactory.provideIndexUseCase(ablConfigUseCase.get(), contentNetworkRepository());
  }

  /**
   * Wraps the Echo instance into an AVStatisticsProviderFactory through the article UI module's
   * factory method.
   */
  private AVStatisticsProviderFactory avStatisticsProviderFactory() {
    return ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory.provideAVStatisticsProviderFactory(echo.get());
  }

  /**
   * Created with new on every call, from the Context only.
   */
  private AirshipCredentialsFactory airshipCredentialsFactory() {
    return new AirshipCredentialsFactory(context);
  }

  /**
   * imageResolver reaches this method twice, once directly and once through imageIdTransformer, so
   * the module method runs twice per resolver build.
   */
  private AssetImageIdTransformer assetImageIdTransformer() {
    return ImageTransformerModule_ProvideAssetImageIdTransformerFactory.provideAssetImageIdTransformer(context);
  }

  /**
   * Rebuilt from remoteConfigModule and the Context each time remoteConfigUseCases runs.
   */
  private BaseEndpointsConfiguration baseEndpointsConfiguration() {
    return RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory.baseEndpointsConfiguration(remoteConfigModule, context);
  }

  /**
   * Created with new on every call, from the Context only.
   */
  private ChannelProvider channelProvider() {
    return new ChannelProvider(context);
  }

  /**
   * Deserialiser that turns responses into ItemContent using the Gson provider. The item network
   * and item asset repositories each call this separately and so each gets its own deserialiser.
   */
  private Repository.Deserialiser<ItemContent> itemContentDeserialiser() {
    return ItemFetcherModule_ProvideExtractorFactory.proxyProvideExtractor(gson.get());
  }

  /**
   * Combines injectorFactoryMap with an empty second map, so dispatch depends on the class-keyed
   * entries alone. A type absent from injectorFactoryMap has no factory to dispatch to.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.a(injectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Joins an aggregator built over the cached item fetcher with the follow manager provider.
   */
  private FollowManagerItemManager followManagerItemManager() {
    return new FollowManagerItemManager(itemCollectionAggregator(), dataSourceFollowManager.get());
  }

  /**
   * Combines three transformers in this argument order: the moira transformer, an images
   * transformer made on the spot, then the asset transformer.
   */
  private ImageIdTransformer imageIdTransformer() {
    return ImageTransformerModule_ProvideImageIdTransformerFactory.provideImageIdTransformer(moiraIdTransformer(), ImageTransformerModule_ProvideImagesIdTransformerFactory.provideImagesIdTransformer(), assetImageIdTransformer());
  }

  /**
   * Builds the ImageResolver from the Context, the asset transformer and the combined transformer.
   */
  private ImageResolver imageResolver() {
    return ImageTransformerModule_ProvideImageResolverFactory.provideImageResolver(context, assetImageIdTransformer(), imageIdTransformer());
  }

  /**
   * Built over cachedItemFetcher rather than itemFetcher, so aggregated collections load through
   * the repository behind itemContentRepository.
   */
  private ItemCollectionAggregator itemCollectionAggregator() {
    return new ItemCollectionAggregator(cachedItemFetcher());
  }

  /**
   * Builds the Launcher from the module, the feature-set provider and the analytics service.
   */
  private ScreenLauncherContract.Launcher screenLauncher() {
    return ScreenLauncherModule_ProvideLauncherFactory.launcher(screenLauncherModule, policyFeatureSetProvider.get(), analyticsService.get());
  }

  /**
   * Each call rebuilds both layout repositories before combining them with the Context.
   */
  private LayoutInteractor layoutInteractor() {
    return LayoutInteractorModule_ProvideLayoutInteractorFactory.layoutInteractor(layoutInteractorModule, layoutAssetRepository(), layoutNetworkRepository(), context);
  }

  /**
   * Maps each injectable class to its subcomponent factory provider. Lookup uses the injected
   * instance's own class, so a subclass such as TopLevelActivity needs its own entry even though
   * BaseActivity has one.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The size hint 47 equals the number of put calls below, so keep the two in step when adding
    // an entry. Each raw (Provider) cast fits a specifically typed factory provider into the map's
    // wildcard value type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactory).put(FullScreenGalleryFragment.class, (Provider) fullScreenGalleryFragmentFactory).put(SingleItemArticleActivity.class, (Provider) singleItemArticleActivityFactory).put(MultiItemArticleActivity.class, (Provider) multiItemArticleActivityFactory).put(VideoWallActivity.class, (Provider) videoWallActivitySubcomponentFactory).put(IndexFragment.class, (Provider) indexFragmentFactory).put(TopLevelActivity.class, (Provider) topLevelActivityFactory).put(WidgetConfigureActivity.class, (Provider) widgetConfigureActivitySubcomponentFactory).put(DeepLinkingActivity.class, (Provider) deepLinkingActivityFactory).put(NewsIndexActivity.class, (Provider) newsIndexActivitySubcomponentFactory).put(CollectionPagerActivity.class, (Provider) collectionPagerActivityFactory).put(BaseActivity.class, (Provider) baseActivityFactory).put(ItemActivity.class, (Provider) itemActivityFactory).put(NewstreamActivity.class, (Provider) newstreamActivityFactory).put(SearchActivity.class, (Provider) searchActivityFactory).put(EditMyNewsActivity.class, (Provider) editMyNewsActivitySubcomponentFactory).put(PictureGalleryGridActivity.class, (Provider) pictureGalleryGridActivitySubcomponentFactory).put(SubMenuSettingsActivity.class, (Provider) subMenuSettingsActivityFactory).put(WebViewActivity.class, (Provider) webViewActivityFactory).put(TopLevelPagerFragment.class, (Provider) topLevelPagerFragmentFactory).put(SettingsFragment.class, (Provider) settingsFragmentFactory).put(MyNewsFragment.class, (Provider) myNewsFragmentSubcomponentFactory).put(SignOutDialogFragment.class, (Provider) signOutDialogFragmentSubcomponentFactory).put(CompleteFragment.class, (Provider) completeFragmentSubcomponentFactory).put(TeaserFragment.class, (Provider) teaserFragmentSubcomponentFactory).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactory).put(MyNewsByTimeFragment.class, (Provider) myNewsByTimeFragmentSubcomponentFactory).put(NewstreamFragment.class, (Provider) newstreamFragmentSubcomponentFactory).put(NewstreamStoryFragment.class, (Provider) newstreamStoryFragmentSubcomponentFactory).put(ImageAdFragment.class, (Provider) imageAdFragmentSubcomponentFactory).put(VideoAdFragment.class, (Provider) videoAdFragmentSubcomponentFactory).put(SubmenuSettingsFragment.class, (Provider) submenuSettingsFragmentSubcomponentFactory).put(EditMyNewsTabFragment.class, (Provider) editMyNewsTabFragmentSubcomponentFactory).put(EditMyNewsAddTopicsFragment.class, (Provider) editMyNewsAddTopicsFragmentSubcomponentFactory).put(MyNewsByTopicFragment.class, (Provider) myNewsByTopicFragmentSubcomponentFactory).put(NavDrawerFragment.class, (Provider) navDrawerFragmentSubcomponentFactory).put(PictureGridFragment.class, (Provider) pictureGridFragmentSubcomponentFactory).put(MyNewsItemsFragment.class, (Provider) myNewsItemsFragmentSubcomponentFactory).put(EditMyNewsTopicsFragment.class, (Provider) editMyNewsTopicsFragmentSubcomponentFactory).put(GenericItemPager.class, (Provider) genericItemPagerSubcomponentFactory).put(LegacyNotificationSettingsFragment.class, (Provider) legacyNotificationSettingsFragmentSubcomponentFactory).put(GenericCollectionPager.class, (Provider) genericCollectionPagerSubcomponentFactory).put(GridWidgetService.class, (Provider) gridWidgetServiceSubcomponentFactory).put(SyncEventService.class, (Provider) syncEventServiceSubcomponentFactory).put(SyncService.class, (Provider) syncServiceSubcomponentFactory).put(HeadlineViewWidgetProvider.class, (Provider) headlineViewWidgetProviderSubcomponentFactory).put(GridViewWidgetProvider.class, (Provider) gridViewWidgetProviderSubcomponentFactory).build();
  }

  /**
   * Follow-topics fetcher built from the policy endpoint provider and the FollowingJsonModel
   * repository provider.
   */
  private ModelFetcher<FollowingJsonModel> followTopicsFetcher() {
    return FollowTopicsFetcherModule_ProvideFetcherFactory.provideFetcher(policyEndpointProvider.get(), fetchOptionsFollowingJsonRepository.get());
  }

  /**
   * Declared as Object. Its result is used only as the first argument to
   * provideImageIdTransformer. It is built from the endpoint provider and the image configuration
   * provider.
   */
  private Object moiraIdTransformer() {
    return ImageTransformerModule_ProvideMoiraIdTransformerFactory.provideMoiraIdTransformer(policyEndpointProvider.get(), policyImageConfigurationProvider.get());
  }

  /**
   * Takes the same three inputs as itemFetcher, the endpoint provider plus new network and asset
   * repositories; only the module method called differs.
   */
  private ItemFetcher<ItemContent> itemResolver() {
    return ItemFetcherModule_ProvideItemResolverFactory.proxyProvideItemResolver(policyEndpointProvider.get(), itemNetworkRepository(), itemAssetRepository());
  }

  /**
   * Cache-backed variant: it uses the itemContentRepository provider in place of a new
   * itemNetworkRepository, and keeps the asset repository as its second source.
   */
  private ItemFetcher<ItemContent> cachedItemFetcher() {
    return ItemFetcherModule_ProvideItemFetcherWithCacheFactory.proxyProvideItemFetcherWithCache(policyEndpointProvider.get(), itemContentRepository.get(), itemAssetRepository());
  }

  /**
   * Same inputs as itemResolver: endpoints, a new network repository and a new asset repository.
   */
  private ItemFetcher<ItemContent> itemFetcher() {
    return ItemFetcherModule_ProvideItemFetcherFactory.proxyProvideItemFetcher(policyEndpointProvider.get(), itemNetworkRepository(), itemAssetRepository());
  }

  /**
   * Content network repository used by ablInteractor. It takes the shared HTTP client, a newly
   * made response extractor and the remote config interactor.
   */
  private Repository<String, FetchOptions, ContentResponse> contentNetworkRepository() {
    return AblInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor(), remoteConfigInteractor.get());
  }

  /**
   * Item network repository built from the shared HTTP client, its own deserialiser and an
   * endpoint flagpole modifier created for this call.
   */
  private Repository<String, FetchOptions, ItemContent> itemNetworkRepository() {
    return ItemFetcherModule_ProvideNetworkRepositoryFactory.proxyProvideNetworkRepository(okHttpClientFactory.get(), itemContentDeserialiser(), createEndpointFlagpoleModifier());
  }

  /**
   * Uses the policy extractor from remoteConfigModule. Unlike the other network repositories here,
   * it receives no remote config interactor.
   */
  private Repository<String, FetchOptions, Policy> policyNetworkRepository() {
    return RemoteConfigModule_ProvideNetworkRepositoryFactory.networkRepository(remoteConfigModule, okHttpClientFactory.get(), RemoteConfigModule_ProvidePolicyExtractorFactory.policyExtractor(remoteConfigModule));
  }

  /**
   * Reads ItemContent through the Context with NoOptions, using a deserialiser made for this call.
   */
  private Repository<String, NoOptions, ItemContent> itemAssetRepository() {
    return ItemFetcherModule_ProvideAssetRepositoryFactory.proxyProvideAssetRepository(context, itemContentDeserialiser());
  }
}
