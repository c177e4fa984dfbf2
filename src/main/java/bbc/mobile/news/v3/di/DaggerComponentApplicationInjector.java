/*
 * Assembles the application's dependency graph as one injector object that implements
 * ComponentApplicationInjector, with every dependency reached through a javax.inject Provider
 * field so that consumers get an instance by calling get() when they need it. Construction keeps
 * the application Context and four module objects in final fields, then runs two initialiser
 * passes, always in the same order and with the same seven arguments. The provider fields form a
 * web in which some providers read others, such as repositories feeding fetchers, fetchers feeding
 * use cases, and policy providers feeding endpoint modifiers. A few private helpers at the end
 * build objects on demand from the stored context and modules and from providers that must already
 * be assigned, so they only work once the constructor has finished.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.followmanager.DataSource;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.prompt.PromptRepository;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.model.app.HandrailModel;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.push.PendingIntentFactory;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.push.ui.OptInMessageCallback;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.videowallinteractor.GetVideoWall;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import com.google.gson.Gson;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.echo.EchoCreator;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationFramework;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationSystem;
import uk.co.quarator.rubik.medianotification.AudioNotificationObserver;
import uk.co.quarator.rubik.medianotification.NotificationMetadataController;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;
import uk.co.quarator.rubik.usecases.model.ContentResponse;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Holds one provider per dependency rather than the dependencies themselves, so creating this
 * object builds no services itself; work happens when a provider's get() is called. Every provider
 * field is non-final and private, so it can only be assigned inside this class, and any read
 * before assignment sees null.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Its name has no Provider suffix, unlike most fields here, but it is still a provider and needs
   * get() to yield a DataSource.
   */
  private Provider<DataSource> dataSource;

  /**
   * From here on, each field holds a provider of the Factory nested in one Subcomponent type. The
   * field stores only that provider, so a factory is obtained, and a subcomponent built with it,
   * only when a caller asks. Each field's type is unique, so pointing one at the wrong factory
   * fails to compile.
   */
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>
      myNewsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>
      signOutDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>
      completeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>
      teaserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>
      newstreamFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>
      newstreamStoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>
      imageAdFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>
      videoAdFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>
      submenuSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>
      editMyNewsTabFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>
      editMyNewsAddTopicsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>
      myNewsByTopicFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>
      navDrawerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>
      pictureGridFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>
      myNewsItemsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>
      editMyNewsTopicsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>
      genericItemPagerSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>
      legacyNotificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>
      genericCollectionPagerSubcomponentFactoryProvider;

  /**
   * The three ServiceBuilder factories follow the same pattern as the fragment ones above, one
   * provider per bound service type.
   */
  private Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>
      gridWidgetServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>
      syncEventServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>
      syncServiceSubcomponentFactoryProvider;

  /**
   * The two BroadcastReceiverBuilder factories provide per-receiver subcomponent factories, one
   * for each widget provider type named in the field type.
   */
  private Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>
      headlineViewWidgetProviderSubcomponentFactoryProvider;

  private Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>
      gridViewWidgetProviderSubcomponentFactoryProvider;

  /**
   * Wraps the Context for consumers that take a Provider<Context>; the same Context is also kept
   * directly in the final context field for the helper methods below.
   */
  private Provider<Context> contextProvider;

  /**
   * These four factories, and the video wall and index ones that follow, come from bind modules in
   * other packages but are stored the same way as the local FragmentBuilder and ActivityBuilder
   * ones.
   */
  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivitySubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivitySubcomponentFactoryProvider;

  private Provider<AlbumArtNotificationFramework> albumArtNotificationFramework;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactoryProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactoryProvider;

  /**
   * Its type is nested in NotificationSystemImpl; broadcastObserverProvider further down supplies
   * the BroadcastObserver type nested one level deeper in the same interface.
   */
  private Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider;

  /**
   * From here the ActivityBuilder factories are listed. The two FragmentBuilder fields after them
   * show that declaration order does not group every fragment factory together.
   */
  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>
      topLevelActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>
      widgetConfigureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>
      newsIndexActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>
      collectionPagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>
      itemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>
      newstreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>
      editMyNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>
      pictureGalleryGridActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>
      subMenuSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>
      topLevelPagerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  /**
   * Keyed by String with FetchOptions. layoutRepositoryProvider near the end has the same key and
   * LayoutResponse value but NoOptions, so the two cannot be swapped without a type error. The
   * same String and FetchOptions against String and NoOptions pairing recurs for
   * TrevorIndexResponse, TrevorArticleResponse, ItemContent and Policy.
   */
  private Provider<Repository<String, FetchOptions, LayoutResponse>> layoutFetchRepositoryProvider;

  /**
   * Supplies a Repository.Deserialiser for HandrailModel. The handrail repository and ModelFetcher
   * fields that follow share that value type, so a change to HandrailModel reaches all three.
   */
  private Provider<Repository.Deserialiser<HandrailModel>> handrailDeserialiserProvider;

  private Provider<LayoutInteractor> layoutInteractorProvider;

  private Provider<Repository<String, FetchOptions, HandrailModel>> handrailRepositoryProvider;

  private Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  private Provider<ModelFetcher<HandrailModel>> handrailFetcherProvider;

  private Provider<IndexUseCase> indexUseCaseProvider;

  /**
   * Declared as a raw Provider, so get() returns Object and whatever reads this field has to cast
   * the result to the type it expects.
   */
  private Provider handrailProvider;

  private Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;

  /**
   * The Policy...Provider fields spread through this class (default content, feature set, ABL
   * feature, feature configuration, configuration, endpoint and image configuration) are separate
   * providers. Replacing one does not change the others.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  private Provider<NavigationItemManager> navigationItemManagerProvider;

  /**
   * Holds ContentResponse repositories keyed by String with FetchOptions, the value type that the
   * two FetchContentUseCase providers deal in.
   */
  private Provider<Repository<String, FetchOptions, ContentResponse>> contentResponseRepositoryProvider;

  private Provider<ChannelProvider> channelProvider;

  private Provider<ABLInteractor> ablInteractorProvider;

  private Provider<AirshipCredentialsFactory> airshipCredentialsFactoryProvider;

  private Provider<PolicyABLFeatureProvider> policyAblFeatureProvider;

  private Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStoreProvider;

  private Provider<ABLFeatureProvider> ablFeatureProvider;

  private Provider<PushService> pushServiceProvider;

  /**
   * ablFetchContentUseCaseProvider and articleFetchContentUseCaseProvider have exactly the same
   * type. Only the field name tells them apart, so assigning or reading the wrong one still
   * compiles but hands out the other use case.
   */
  private Provider<FetchContentUseCase> ablFetchContentUseCaseProvider;

  private Provider<PromptRepository> promptRepositoryProvider;

  private Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private Provider<PromptManager> promptManager;

  private Provider<SearchEndpointProvider> searchEndpointProvider;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  private Provider<Repository.Deserialiser<ItemContent>> itemContentDeserialiserProvider;

  /**
   * Supplies a PreferencesProvider; sharedPreferencesInitialiserProvider further down supplies
   * SharedPreferencesAccessor through an AsyncInitialiser wrapper instead, so the two are not
   * interchangeable.
   */
  private Provider<PreferencesProvider> preferencesProvider;

  /**
   * The createEndpointFlagpoleModifier() helper produces the same Repository.OptionModifier type
   * on each call. This field is the route that resolves through a provider.
   */
  private Provider<Repository.OptionModifier<FetchOptions>> endpointFlagpoleModifierProvider;

  private Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  /**
   * itemContentRepositoryProvider and itemFetchRepositoryProvider share the exact type
   * Repository<String, FetchOptions, ItemContent>, so only the name separates them.
   * itemRepositoryProvider below differs by using NoOptions.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemContentRepositoryProvider;

  private Provider<Repository.Deserialiser<Policy>> policyDeserialiserProvider;

  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * The assetPolicyRepository() helper builds a value of this same type straight from
   * remoteConfigModule and the context. This field is the provider-based route to it.
   */
  private Provider<Repository<String, NoOptions, Policy>> assetPolicyRepositoryProvider;

  private Provider<MetricsManager> metricsManagerProvider;

  /**
   * Same String key and Policy value as assetPolicyRepositoryProvider, but it takes FetchOptions
   * instead of NoOptions, which is what keeps the two apart at compile time.
   */
  private Provider<Repository<String, FetchOptions, Policy>> networkPolicyRepositoryProvider;

  private Provider<WalkThroughManager> walkThroughManager;

  private Provider<BaseEndpointsConfiguration> remoteBaseEndpointsConfigurationProvider;

  /**
   * Keyed by Empty, so this cache holds at most one Location per key value. The
   * locationBrokerProvider and locationRepositoryProvider fields that follow use the same Empty
   * key and Location value.
   */
  private Provider<Repository.Cache<Empty, Location>> locationCacheProvider;

  private Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;

  private Provider<Broker<Empty, FetchOptions, Location>> locationBrokerProvider;

  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> trevorArticleFetchRepositoryProvider;

  private Provider<Repository<Empty, FetchOptions, Location>> locationRepositoryProvider;

  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> trevorArticleRepositoryProvider;

  /**
   * Keyed by Location with List<LocalNewsModel> values. The Location that the location repository
   * yields matches this key type, and localNewsBrokerProvider and localNewsRepositoryProvider
   * share these same key and value types.
   */
  private Provider<Repository.Cache<Location, List<LocalNewsModel>>> localNewsCacheProvider;

  /**
   * articleFlagProvider and indexFlagProvider are both Provider<Boolean>, so nothing but the field
   * name tells them apart. Swapping them compiles and silently gives the wrong flag.
   */
  private Provider<Boolean> articleFlagProvider;

  private Provider<Repository.Deserialiser<LocationResults>> locationResultsDeserialiserProvider;

  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapperProvider;

  private Provider<Repository<String, FetchOptions, LocationResults>> locationResultsRepositoryProvider;

  private Provider<Boolean> indexFlagProvider;

  /**
   * Both LocationResults fetchers return the same result type but take different keys: a Location
   * here and a String in locationResultsByQueryFetcherProvider. Passing the wrong key type to
   * either fails to compile.
   */
  private Provider<Fetcher<Location, LocationResults>> locationResultsByLocationFetcherProvider;

  private Provider<PolicySearchConfigMapper> policySearchConfigMapperProvider;

  private Provider<Fetcher<String, LocationResults>> locationResultsByQueryFetcherProvider;

  private Provider<Gson> gsonProvider;

  private Provider<PolicyAblConfigMapper> policyAblConfigMapperProvider;

  private Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> localNewsBrokerProvider;

  /**
   * PolicyModel has its own deserialiser, asset repository and FetchOptions repository, separate
   * from the Policy ones above. The two value types are distinct and must not be confused when
   * they are wired.
   */
  private Provider<Repository.Deserialiser<PolicyModel>> policyModelDeserialiserProvider;

  private Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  private Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> localNewsRepositoryProvider;

  private Provider<Repository<String, NoOptions, PolicyModel>> assetPolicyModelRepositoryProvider;

  private Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;

  private Provider<Repository<String, FetchOptions, ItemContent>> itemFetchRepositoryProvider;

  private Provider<CommonNetworkUtil> commonNetworkUtilProvider;

  private Provider<ArticleUseCase> articleUseCaseProvider;

  private Provider<Repository<String, NoOptions, ItemContent>> itemRepositoryProvider;

  private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private Provider<FetchContentUseCase> articleFetchContentUseCaseProvider;

  private Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private Provider<Repository<String, FetchOptions, PolicyModel>> policyModelRepositoryProvider;

  /**
   * Supplies a Set of PlayoutWindow.PluginFactory, so consumers get every registered plugin
   * factory together rather than one at a time.
   */
  private Provider<Set<PlayoutWindow.PluginFactory>> playoutWindowPluginFactoriesProvider;

  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcherProvider;

  /**
   * The fully qualified name is needed because the import of
   * com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration already claims the simple
   * name, which remoteBaseEndpointsConfigurationProvider uses. The two fields hold different
   * types.
   */
  private Provider<bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;

  private Provider<SMP> smpProvider;

  private Provider<PolicyFetcher> policyFetcherProvider;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  /**
   * Wraps SharedPreferencesAccessor in AsyncInitialiser, so consumers receive the initialiser
   * rather than the accessor itself.
   */
  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> sharedPreferencesInitialiserProvider;

  /**
   * The notification fields from here to notificationMetadataControllerProvider hold separate
   * types, and each is resolved through its own provider.
   */
  private Provider<NotificationObserver> notificationObserverProvider;

  private Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<AlbumArtNotificationSystem> albumArtNotificationSystemProvider;

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<AudioNotificationObserver> audioNotificationObserverProvider;

  private Provider<Repository.Deserialiser<FollowingJsonModel>> followingDeserialiserProvider;

  private Provider<AlbumArtNotificationController> albumArtNotificationControllerProvider;

  private Provider<Repository<String, FetchOptions, FollowingJsonModel>> followingRepositoryProvider;

  private Provider<NotificationMetadataController> notificationMetadataControllerProvider;

  private Provider<ModelFetcher<FollowingJsonModel>> followingFetcherProvider;

  /**
   * Supplies the ScreenLauncherContract.Launcher. The screenLauncherModule kept in a final field
   * below is handed to the initialiser passes along with the other modules.
   */
  private Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  private Provider<DataSourceFollowManager> followManagerProvider;

  /**
   * Supplies the RemoteConfigInteractor, while remoteConfigUseCasesProvider above supplies
   * RemoteConfigUseCases. Both relate to remoteConfigModule, which the constructor keeps for the
   * asset policy helper.
   */
  private Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private Provider<PolicyImageConfigurationProvider> policyImageConfigurationProvider;

  /**
   * The video wall fields (repository, VideoWallConfigUseCase, GetVideoWall, VideoWallUseCase) sit
   * interleaved with image fields, but each one still has its own provider and type.
   */
  private Provider<Repository<String, FetchOptions, VideoWallResponse>> videoWallRepositoryProvider;

  /**
   * Another raw Provider: get() yields Object, and readers must cast. The typed
   * assetImageIdTransformerProvider and imageIdTransformerProvider beside it need no cast.
   */
  private Provider imageTransformerProvider;

  private Provider<VideoWallConfigUseCase> videoWallConfigUseCaseProvider;

  private Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;

  private Provider<GetVideoWall> getVideoWallProvider;

  private Provider<ImageIdTransformer> imageIdTransformerProvider;

  private Provider<VideoWallUseCase> videoWallUseCaseProvider;

  private Provider<ImageManager> imageManagerProvider;

  private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> trevorIndexFetchRepositoryProvider;

  /**
   * echoCreatorProvider and echoProvider supply different types, EchoCreator and Echo, and
   * analyticsServiceProvider below supplies AnalyticsService. Each is requested separately.
   */
  private Provider<EchoCreator> echoCreatorProvider;

  private Provider<Repository<String, NoOptions, TrevorIndexResponse>> trevorIndexRepositoryProvider;

  private Provider<Echo> echoProvider;

  private Provider<Repository.Deserialiser<LayoutResponse>> layoutDeserialiserProvider;

  private Provider<AnalyticsService> analyticsServiceProvider;

  private Provider<Repository<String, NoOptions, LayoutResponse>> layoutRepositoryProvider;

  /**
   * Kept directly rather than through contextProvider, because the private helpers below pass it
   * straight into constructors and factory calls.
   */
  private final Context context;

  /**
   * These module fields are final and assigned before either initialiser pass. remoteConfigModule
   * is also read after construction by assetPolicyRepository().
   */
  private final ScreenLauncherModule screenLauncherModule;

  private final NoSignInProviderModule noSignInProviderModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Private, so instances can only be created by code inside this class. RoomModule and the
   * Configuration are passed to the initialiser passes but not stored, so they are reachable only
   * while those two calls run.
   */
  private DaggerComponentApplicationInjector(RoomModule roomModuleParam,
      RemoteConfigModule remoteConfigModuleParam,
      ScreenLauncherModule screenLauncherModuleParam,
      LayoutInteractorModule layoutInteractorModuleParam,
      NoSignInProviderModule noSignInProviderModuleParam, Context contextParam,
      Configuration replatformingConfigurationParam) {
    // The final fields are assigned before either initialiser runs, so any path during
    // initialisation that reads context or a stored module sees the value instead of null.
    this.context = contextParam;
    this.screenLauncherModule = screenLauncherModuleParam;
    this.noSignInProviderModule = noSignInProviderModuleParam;
    this.remoteConfigModule = remoteConfigModuleParam;
    this.layoutInteractorModule = layoutInteractorModuleParam;
    // Providers are set up in two batches
    initialiseProviders(roomModuleParam, remoteConfigModuleParam, screenLauncherModuleParam,
        layoutInteractorModuleParam, noSignInProviderModuleParam, contextParam,
        replatformingConfigurationParam);
    // Runs strictly after the first pass with the same seven arguments. Any provider that this
    // pass wires from one set up in the first pass relies on that order, and reversing the two
    // calls could leave a provider field still null when it is read.
    initialiseProviders2(roomModuleParam, remoteConfigModuleParam, screenLauncherModuleParam,
        layoutInteractorModuleParam, noSignInProviderModuleParam, contextParam,
        replatformingConfigurationParam);
  }

  /**
   * Builds a Policy repository on every call from remoteConfigModule, the stored context and a
   * policy extractor obtained from the same module. Nothing here keeps the result, so two calls
   * make two separate factory calls.
   */
  private Repository<String, NoOptions, Policy> assetPolicyRepository() {
    return RemoteConfigModule_ProvideAssetRepositoryFactory.provideAssetRepository(remoteConfigModule,
        this.context,
        RemoteConfigModule_ProvidePolicyExtractorFactory.providePolicyExtractor(remoteConfigModule));
  }

  /**
   * Builds the callback first and then passes it, with the stored context, to the opt-in message
   * factory. Because the callback reads two providers, this only works after construction has
   * assigned them.
   */
  private OptInMessage createOptInMessage() {
    return PushServiceModule_ProvideOptInMessageFactory.provideOptInMessage(this.context,
        createOptInMessageCallback());
  }

  /**
   * Calls get() on promptManager and walkThroughManager at the moment the callback is built. If
   * either field were still null, for example if this ran before the initialiser passes, the call
   * would throw a NullPointerException.
   */
  private OptInMessageCallback createOptInMessageCallback() {
    return new OptInMessageCallback(this.promptManager.get(), this.walkThroughManager.get());
  }

  /**
   * Resolves policyEndpointProvider through get() at call time and hands the result to the
   * modifier factory, so each call uses whatever endpoint provider that field currently supplies.
   */
  private Repository.OptionModifier<FetchOptions> createEndpointFlagpoleModifier() {
    return ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.provideEndpointFlagpoleModifier(this.policyEndpointProvider.get());
  }

  /**
   * Creates a new PendingIntentFactory on every call, built from the Context held in the final
   * field rather than from contextProvider.
   */
  private PendingIntentFactory createPendingIntentFactory() {
    return new PendingIntentFactory(this.context);
  }
}
