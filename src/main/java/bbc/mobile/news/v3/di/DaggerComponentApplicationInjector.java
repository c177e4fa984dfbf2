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
/*
 * Builds the application's object graph: initialiseProviders assigns a Provider field for every
 * injectable type, in dependency order, and wires each factory to the Providers of its inputs. A
 * few shared roots feed the long chains that follow: the context provider, one Gson, one OkHttp
 * client factory and one policy fetcher. Anonymous Provider classes hand out subcomponent
 * factories for activities, fragments, services and widget broadcast receivers.
 * DoubleCheck-wrapped entries build their object once and return it on every later get().
 * initialiseProviders must run before any field is read, and its steps must keep their order,
 * because each create call captures the Provider references it is given at that moment.
 */
/*
 * Wires the app's dependency graph by building a chain of javax.inject Provider objects. Each
 * Provider is created from a module factory and handed the providers it depends on, so no object
 * is built until a consumer calls get(). initialiseProviders2 assigns the providers in dependency
 * order. It also reads several fields that must already hold providers, because each factory
 * receives a field's value at the moment of the call. A remote-config interactor and a policy
 * config interactor feed the video-wall, index, article and ABL use cases, while separate chains
 * build the media-player notification stack and the local-news location flow.
 */
/*
 * Wires dependencies into application objects, widget providers, services and fragments by copying
 * values from provider fields into each target through the matching MembersInjector helpers. Each
 * public inject method hands its argument to a private helper that sets the target's fields one by
 * one and returns it. Framework-created receivers, services and fragments take a second step: a
 * Factory checks the instance is non-null and builds an inner subcomponent, and that
 * subcomponent's inject sets the fields. Every path draws on the same outer provider fields, so
 * one provider can serve many kinds of target.
 */
/*
 * Wires the app's fragments to their dependencies through Dagger: the outer injector keeps
 * long-lived providers and holds nested factory and subcomponent pairs, one pair per fragment
 * type. A factory's create checks the fragment for null and builds a subcomponent, and that
 * subcomponent's inject reads the outer providers through get() and hands each value to the
 * fragment's MembersInjector. Some subcomponents also keep their own memoized providers, so those
 * objects are shared across inject calls on one subcomponent but not between subcomponents.
 * Providers are read only inside inject, so the outer fields must already be set before any
 * factory's create or inject runs.
 */
/*
 * Supplies the dependencies of the app's Android fragments through Dagger-style subcomponents.
 * Each fragment type has a pair of nested classes: a factory whose create rejects a null fragment
 * and returns a new subcomponent, and the subcomponent whose inject method fills the fragment's
 * fields through that fragment's MembersInjector helpers. Shared objects come from the outer
 * instance's Provider fields and helper methods, reached through
 * DaggerComponentApplicationInjector.this. Advert objects come from static AdvertModule factory
 * calls made afresh on every injection. A caller must go through create before inject, and inject
 * dereferences the outer Provider fields, so those must already hold providers when any fragment
 * is injected.
 */
/*
 * Implements ComponentApplicationInjector by wiring dependencies into activities and fragments.
 * The outer instance holds shared Provider fields and a Context, and every private inner
 * subcomponent class reads them through its enclosing instance. Each Factory class rejects a null
 * screen and builds one subcomponent for that one screen. Calling inject on that subcomponent then
 * sets the screen's fields through the matching MembersInjector helpers. Most activities first
 * receive the same three BaseActivity fields and then their own. The search screen also assembles
 * a tree of presenters, use cases and repositories each time it is injected.
 */
/*
 * Wires Android activities and fragments to their dependencies through Dagger. The component keeps
 * one Provider field per shared dependency, and for each screen type it has an inner Factory and
 * SubcomponentImpl pair. A factory's create rejects a null activity and returns a subcomponent.
 * That subcomponent's inject then pulls values from the outer component's providers and helper
 * methods and passes them to the matching MembersInjector static setters. Because inject calls
 * get() on the outer Provider fields, those fields must be non-null before any subcomponent
 * injects.
 */
/*
 * Builds the app's dependency graph with Dagger. The outer component holds application-wide
 * providers and modules. Each nested subcomponent is made by its matching factory for one fragment
 * or activity, wires the providers that screen needs in its constructor, then fills the screen's
 * members in inject. The index-fragment graph chains image helpers into cell plugins, then into
 * two class-keyed plugin maps, then into content mappers and a content view model, then into a
 * view-model factory, and closes a cycle through a delegate. The video-wall graph builds its own
 * view models and play-request creator.
 */
/*
 * Builds the app's dependency graph with Dagger. The outer component holds providers for shared
 * objects such as the Context, FetchContentUseCase, SMP and the media options, plus factories that
 * each create the subcomponent for one screen. FullScreenGalleryFragmentSubcomponentFactory checks
 * the fragment and builds a FullScreenGalleryFragmentSubcomponentImpl, whose constructor wires a
 * chain of providers from the outer ones: cell plugins keyed by content item class, then mappers,
 * view models and finally a ViewModelFactory. The media player needs that factory, while the
 * factory indirectly needs the media player, so a DelegateFactory stands in for it and is filled
 * last. Injection then pulls the view model factory and an image loader into the fragment, and
 * ArticleFragmentSubcomponentImpl holds the same kind of chain plus menu plugins.
 */
/*
 * Builds the application-wide dependency graph and the per-fragment graph that prepares an article
 * screen, using Dagger's generated provider types. A nested Factory creates the outer component
 * from a Context and a Configuration and gives it fresh module instances. The outer component
 * keeps providers for shared services such as the Context, the SMP instance, content fetching and
 * screen launching. Each ArticleFragment gets its own subcomponent, which wires cell plugins, view
 * models, the media player and menu plugins on top of those outer providers. Calling inject then
 * copies the finished objects into the fragment's fields.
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
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageResolverFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideMenuStateProviderFactory;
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
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncService;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideExtractorFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideRepositoryFactory;
import uk.co.quarator.news.model.data.SearchTopicsResponse;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;
import uk.co.quarator.rubik.indexui.IndexFragment;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideHandrailFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvidePolicyFetcherFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.net.DownloadManagerModule_ProvideOkHttpClientFactoryFactory;
import bbc.mobile.news.v3.common.net.ImageManagerModule_ProvideImageManagerFactory;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptPresenterFactory;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptRepositoryFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory;
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationItemManagerFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationUnitFactoryFactory;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore_Factory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory_Factory;
import bbc.mobile.news.v3.push.channel.ChannelProvider_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;
import uk.co.quarator.rubik.common.CommonNetworkUtil_Factory;
import bbc.mobile.news.v3.common.database.room.RoomModule_ProvideAppDatabaseFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorRegionFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCacheFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsRegionBrokerFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsStateFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideCachedLocationRepositoryFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationCacheFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationProcesssorFactory;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider_Factory;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughModule_ProvideWalkThroughManagerFactory;
import bbc.mobile.news.v3.managers.MetricsModule_ProvideMetricsManagerFactory;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper_Factory;
import bbc.mobile.news.videowallinteractor.GetVideoWall_Factory;
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper_Factory;
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.SetFactory;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase_Factory;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController_Factory;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationFramework_Factory;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationSystem_Factory;
import uk.co.quarator.rubik.medianotification.AudioNotificationObserver_Factory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastObserverFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideControllerFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideInteractionObserverFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddExitFullScreenPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddResumeAtLastPositionPluginFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSMPFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.app.BBCNewsApp_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridWidgetService_MembersInjector;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory;
import bbc.mobile.news.v3.fragments.GenericItemPager_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener_MembersInjector;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.managers.SyncManager_MembersInjector;
import bbc.mobile.news.v3.provider.SyncEventService_MembersInjector;
import bbc.mobile.news.v3.provider.SyncService_MembersInjector;
import bbc.mobile.news.v3.push.analytics.NoOpPushAdapter;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter_MembersInjector;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.index.IndexLauncher_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView_MembersInjector;
import bbc.mobile.news.v3.ui.survey.SurveyHelper;
import bbc.mobile.news.v3.ui.survey.SurveyHelper_MembersInjector;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView_MembersInjector;
import dagger.internal.Preconditions;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertConfigurationFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideFragmentAdvertHelperFactory;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.fragments.NavDrawerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.PictureGridFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragment_MembersInjector;
import dagger.internal.MapProviderFactory;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideCopyrightFactory;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SettingsFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.analytics.AnalyticsServiceNotifier;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.search.SearchActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideIndexConfigUseCaseFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideScreenRequestMapperFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchInteractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchView$app_mundoGooglePlayReleaseFactory;
import bbc.mobile.news.v3.ui.search.SearchPresenter;
import bbc.mobile.news.v3.ui.search.SearchPresenter_Factory;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate_Factory;
import uk.co.quarator.news.GetMoreTopics;
import uk.co.quarator.news.model.mapper.MoreTopicsMapper;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper;
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse;
import androidx.lifecycle.ViewModel;
import bbc.mobile.news.v3.app.ItemActivity_MembersInjector;
import bbc.mobile.news.v3.app.TopLevelActivity_MembersInjector;
import bbc.mobile.news.v3.app.WidgetConfigureActivity_MembersInjector;
import bbc.mobile.news.v3.ui.ViewModelFactory;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity_MembersInjector;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel_Factory;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate_Factory;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel_Factory;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.ChrysalisContentCardPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.usecases.model.ContentItem;
import dagger.internal.DelegateFactory;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin_Factory;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity_MembersInjector;
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper_Factory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory;
import uk.co.quarator.rubik.di.ViewModelFactory_Factory;
import uk.co.quarator.rubik.indexui.di.BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideImageSwitcherLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideIndexCellPluginsFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel_Factory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesInsecureMediaSelectorFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSecureMediaSelectorFactory;
import uk.co.quarator.rubik.plugin.ChrysalisContentCardPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.sectionheader.SectionHeaderCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.weather.WeatherCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.usecases.model.Carousel;
import uk.co.quarator.rubik.usecases.model.Copyright;
import uk.co.quarator.rubik.usecases.model.Media;
import uk.co.quarator.rubik.usecases.model.SectionHeader;
import uk.co.quarator.rubik.usecases.model.StoryPromo;
import uk.co.quarator.rubik.usecases.model.VideoPackage;
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary;
import uk.co.quarator.rubik.videowall.di.SMPModule_ProvideSMPPlayRequestCreatorFactory;
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper_Factory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory_Factory;
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions_Factory;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity_MembersInjector;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel_Factory;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProviderSocialEmbedHeightCacheFactory;
import uk.co.quarator.rubik.articleui.di.BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel_Factory;
import uk.co.quarator.rubik.plugin.cell.divider.DividerCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.HeadlineCellPlugin;
import uk.co.quarator.rubik.plugin.cell.headline.chrysalis.HeadlineCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.ImageCellPluginChrysalis;
import uk.co.quarator.rubik.plugin.cell.image.chrysalis.ImageCellPluginChrysalis_Factory;
import uk.co.quarator.rubik.plugin.cell.list.ContentListCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.usecases.model.ContentList;
import uk.co.quarator.rubik.usecases.model.Divider;
import uk.co.quarator.rubik.usecases.model.Headline;
import uk.co.quarator.rubik.usecases.model.Image;
import uk.co.quarator.rubik.usecases.model.Markup;
import uk.co.quarator.rubik.usecases.model.OnwardJourneyCarousel;
import uk.co.quarator.rubik.usecases.model.PostHeading;
import uk.co.quarator.rubik.usecases.model.Quote;
import uk.co.quarator.rubik.usecases.model.RelatedTopic;
import uk.co.quarator.rubik.usecases.model.SectionTitle;
import uk.co.quarator.rubik.usecases.model.SocialEmbed;
import uk.co.quarator.rubik.articleui.ArticleFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideScreenMapperFactory;

/**
 * Holds one provider per dependency rather than the dependencies themselves, so creating this
 * object builds no services itself; work happens when a provider's get() is called. Every provider
 * field is non-final and private, so it can only be assigned inside this class, and any read
 * before assignment sees null.
 */
/**
 * The component's state is only the Provider fields plus the final Context and module references.
 * Every dependency therefore either comes from a provider or is rebuilt by a private method on
 * each request.
 */
/**
 * Keeps every Provider as a field of one component instance, so scoped objects such as the policy
 * fetcher are cached per instance; a second instance of this class would build and hold its own
 * copies.
 */
/**
 * Holds one Provider field per dependency, and later fields are built from earlier ones, so the
 * order in which they are assigned is part of the contract. The fields cannot be final, since a
 * private method rather than a constructor assigns them.
 */
/**
 * Holds the providers every injection reads from; since no method here replaces them, a target
 * injected now and one injected later ask the same Provider objects for their values.
 */
/**
 * Every nested class here is an inner class, so it reaches the outer providers and helpers such as
 * screenLauncher(), cachedItemFetcher() and imageResolver() without taking them as arguments.
 */
/**
 * Root injector that owns the app-wide providers. Every nested subcomponent is an inner class, so
 * it reads this instance's fields at injection time rather than copying them when it is created.
 */
/**
 * Owns the provider fields that every nested subcomponent shares. Because the subcomponent classes
 * are inner (non-static) classes, they can only be created from an instance of this class, and
 * they read its fields directly.
 */
/**
 * The Provider fields are not final, so they are assigned outside their declarations. Context and
 * the module instances are final and fixed for the component's lifetime.
 */
/**
 * Inner subcomponent classes are non-static, so they read the Provider and module fields below
 * directly. A field's current value is captured when a subcomponent's initialize passes it to a
 * factory.
 */
/**
 * Outer component. The inner subcomponent classes read its Provider fields through
 * DaggerComponentApplicationInjector.this, so every subcomponent shares the same outer providers
 * and whatever caching they carry.
 */
/**
 * Root component; every field here is reachable from inner non-static subcomponent classes through
 * DaggerComponentApplicationInjector.this, so a subcomponent only sees values the outer component
 * has already assigned.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Its name has no Provider suffix, unlike most fields here, but it is still a provider and needs
   * get() to yield a DataSource.
   */
  private Provider<DataSource> dataSource;
  /**
   * Subcomponent factory providers, one per fragment or activity type. Each yields a factory whose
   * create call builds that screen's subcomponent.
   */

  /**
   * Each Provider of a SubcomponentFactory yields the factory that builds the per-screen graph for
   * one fragment or activity type; the graph is built only when that screen is injected.
   */

  /**
   * From here on, each field holds a provider of the Factory nested in one Subcomponent type. The
   * field stores only that provider, so a factory is obtained, and a subcomponent built with it,
   * only when a caller asks. Each field's type is unique, so pointing one at the wrong factory
   * fails to compile.
   */
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>
      myNewsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>
      signOutDialogFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>
      completeFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>
      teaserFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactory;

  /**
   * Factory provider for the newstream fragment subcomponent; none of the inject methods here
   * reads it.
   */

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

  private Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>
      myNewsItemsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>
      editMyNewsTopicsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>
      genericItemPagerSubcomponentFactory;

  private Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>
      legacyNotificationSettingsFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>
      genericCollectionPagerSubcomponentFactory;

  /**
   * The three ServiceBuilder factories follow the same pattern as the fragment ones above, one
   * provider per bound service type.
   */
  private Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>
      gridWidgetServiceSubcomponentFactory;

  private Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>
      syncEventServiceSubcomponentFactory;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>
      syncServiceSubcomponentFactory;

  /**
   * The two BroadcastReceiverBuilder factories provide per-receiver subcomponent factories, one
   * for each widget provider type named in the field type.
   */
  private Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>
      headlineViewWidgetProviderSubcomponentFactory;

  private Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>
      gridViewWidgetProviderSubcomponentFactory;

  /**
   * Assigned before the other non-subcomponent fields, because most of the factories below take it
   * as an input.
   */

    /**
     * Consumed as a Provider, not a value, by the diffable image loader factory in the
     * MyNewsByTopic subcomponent, so the context is fetched only when that loader is first built.
     */

    /**
     * Passed to the my-news-by-time module factories as a provider. The factories receive the
     * provider itself, not a Context, so they can read it when their own get() runs.
     */

    /**
     * The lazy counterpart of the context field. Only the search image loader factory receives
     * this provider; ImageTransformer is given the plain context field instead.
     */

  /**
   * Feeds the image transformer, image loader, plugins and SMP factory providers in both
   * subcomponents. The plain context field is used where an object is built directly instead.
   */

  /**
   * Feeds almost every plugin, transformer and loader factory in the subcomponents. Unlike the
   * plain context field below, it is handed over as a Provider and read only when those factories
   * build something.
   */

  /**
   * Context provider shared by almost every plugin, image loader and view model factory in the
   * article graph; replacing it changes the Context all of them receive.
   */

  /**
   * Wraps the Context for consumers that take a Provider<Context>; the same Context is also kept
   * directly in the final context field for the helper methods below.
   */
  private Provider<Context> contextProvider;

  /**
   * Subcomponent factory providers from the article UI bind module; the inject methods here never
   * read them.
   */

  /**
   * Each of these providers yields a subcomponent factory whose create returns a fresh
   * subcomponent for one screen instance, so caches inside it last only as long as that screen's
   * subcomponent.
   */

  /**
   * These four factories, and the video wall and index ones that follow, come from bind modules in
   * other packages but are stored the same way as the local FragmentBuilder and ActivityBuilder
   * ones.
   */
  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactory;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentFactory;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivityFactory;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivityFactory;

  private Provider<AlbumArtNotificationFramework> albumArtNotificationFrameworkProvider;

  /**
   * Video wall subcomponent factory provider; not read by any inject method here.
   */

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactory;

  /**
   * Factory provider for the index fragment subcomponent whose provider fields are declared in
   * IndexFragmentSubcomponentImpl below.
   */

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentFactory;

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
      topLevelActivityFactory;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>
      widgetConfigureActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivityFactory;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>
      newsIndexActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>
      collectionPagerActivityFactory;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivityFactory;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>
      itemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>
      newstreamActivityFactory;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivityFactory;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>
      editMyNewsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>
      pictureGalleryGridActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>
      subMenuSettingsActivityFactory;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>
      topLevelPagerFragmentFactory;

  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<PolicyDefaultContentProvider> defaultContentProvider;

  /**
   * Keyed by String with FetchOptions. layoutRepositoryProvider near the end has the same key and
   * LayoutResponse value but NoOptions, so the two cannot be swapped without a type error. The
   * same String and FetchOptions against String and NoOptions pairing recurs for
   * TrevorIndexResponse, TrevorArticleResponse, ItemContent and Policy.
   */
  private Provider<Repository<String, FetchOptions, LayoutResponse>> layoutNetworkRepositoryProvider;

  /**
   * Supplies a Repository.Deserialiser for HandrailModel. The handrail repository and ModelFetcher
   * fields that follow share that value type, so a change to HandrailModel reaches all three.
   */
  private Provider<Repository.Deserialiser<HandrailModel>> handrailDeserialiser;

  private Provider<LayoutInteractor> layoutInteractorProvider;

  private Provider<Repository<String, FetchOptions, HandrailModel>> handrailModelRepository;

  private Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  private Provider<ModelFetcher<HandrailModel>> handrailFetcher;

  private Provider<IndexUseCase> indexUseCaseProvider;

  private Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;

  /**
   * Read only by screenLauncher, where it is paired with analyticsService.
   */

  /**
   * Scoped over the policy fetcher and handed to both navigationItemManager and promptRepository,
   * so they share one PolicyFeatureSetProvider.
   */

  /**
   * Supplies the feature set to the deep-linking and top-level activities only.
   */

  /**
   * The Policy...Provider fields spread through this class (default content, feature set, ABL
   * feature, feature configuration, configuration, endpoint and image configuration) are separate
   * providers. Replacing one does not change the others.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  private Provider<NavigationItemManager> navigationItemManager;

  /**
   * Holds ContentResponse repositories keyed by String with FetchOptions, the value type that the
   * two FetchContentUseCase providers deal in.
   */
  private Provider<Repository<String, FetchOptions, ContentResponse>> ablNetworkRepositoryProvider;

  /**
   * This channel provider, airshipCredentialsFactory and sharedPreferencesConfigurationStore are
   * unscoped and are all passed in when pushService is wired below.
   */

  private Provider<ChannelProvider> channelProvider;

  private Provider<ABLInteractor> ablInteractorProvider;

  private Provider<AirshipCredentialsFactory> airshipCredentialsFactory;

  private Provider<PolicyABLFeatureProvider> policyAblFeatureProvider;

  private Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStore;

  private Provider<ABLFeatureProvider> ablFeatureProvider;

  private Provider<PushService> pushService;

  private Provider<PromptRepository> promptRepository;

  private Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  /**
   * Feeds both NewsIndexViewModel factories as a provider, and the top-level activity as a value.
   */

  private Provider<PromptManager> promptManager;

  private Provider<SearchEndpointProvider> searchEndpointProvider;

  /**
   * Outer providers from here down are read by ArticleFragmentSubcomponentImpl.initialize to build
   * the play request creator and the SMP view model, so they must be set before any article
   * subcomponent is created.
   */

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

  private Provider<Repository.Deserialiser<ItemContent>> itemExtractorProvider;

  /**
   * Combines the scoped shared-preferences accessor with commonNetworkUtil; mediaPlayerOption
   * reads it below.
   */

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

  /**
   * Read by the SMPPlayRequestCreator wiring and by SMPViewModel in the gallery subcomponent, so
   * the player request path and the player view model take their option from the same source.
   */

  private Provider<MediaPlayerOption> mediaPlayerOption;

  private Provider<Repository.Deserialiser<Policy>> policyDeserialiser;

  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * The assetPolicyRepository() helper builds a value of this same type straight from
   * remoteConfigModule and the context. This field is the provider-based route to it.
   */
  private Provider<Repository<String, NoOptions, Policy>> noOptionsPolicyRepository;

  private Provider<MetricsManager> metricsManagerProvider;

  /**
   * Same String key and Policy value as assetPolicyRepositoryProvider, but it takes FetchOptions
   * instead of NoOptions, which is what keeps the two apart at compile time.
   */
  private Provider<Repository<String, FetchOptions, Policy>> fetchOptionsPolicyRepository;

  private Provider<WalkThroughManager> walkThroughManagerProvider;

  private Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration;

  /**
   * Keyed by Empty, so this cache holds at most one Location per key value. The
   * locationBrokerProvider and locationRepositoryProvider fields that follow use the same Empty
   * key and Location value.
   */
  private Provider<Repository.Cache<Empty, Location>> locationCacheProvider;

  private Provider<RemoteConfigUseCases> remoteConfigUseCases;

  private Provider<Broker<Empty, FetchOptions, Location>> locationProcessorProvider;

  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> fetchOptionsTrevorArticleRepository;

  private Provider<Repository<Empty, FetchOptions, Location>> cachedLocationRepositoryProvider;

  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> noOptionsTrevorArticleRepository;

  /**
   * Keyed by Location with List<LocalNewsModel> values. The Location that the location repository
   * yields matches this key type, and localNewsBrokerProvider and localNewsRepositoryProvider
   * share these same key and value types.
   */
  private Provider<Repository.Cache<Location, List<LocalNewsModel>>> localNewsCacheProvider;

  private Provider<Repository.Deserialiser<LocationResults>> locatorExtractorProvider;

  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapper;

  private Provider<Repository<String, FetchOptions, LocationResults>> locatorNetworkRepositoryProvider;

  /**
   * Both LocationResults fetchers return the same result type but take different keys: a Location
   * here and a String in locationResultsByQueryFetcherProvider. Passing the wrong key type to
   * either fails to compile.
   */
  private Provider<Fetcher<Location, LocationResults>> locatorFetcherProvider;

  private Provider<PolicySearchConfigMapper> policySearchConfigMapperProvider;

  private Provider<Fetcher<String, LocationResults>> locatorRegionFetcherProvider;

  private Provider<Gson> gson;

  private Provider<PolicyAblConfigMapper> policyAblConfigMapperProvider;

  private Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> localNewsRegionBrokerProvider;

  /**
   * PolicyModel has its own deserialiser, asset repository and FetchOptions repository, separate
   * from the Policy ones above. The two value types are distinct and must not be confused when
   * they are wired.
   */
  private Provider<Repository.Deserialiser<PolicyModel>> policyModelDeserialiserProvider;

  private Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  private Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> localNewsCachedRepositoryProvider;

  private Provider<Repository<String, NoOptions, PolicyModel>> assetPolicyModelRepositoryProvider;

  private Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;

  private Provider<CommonNetworkUtil> commonNetworkUtil;

  private Provider<ArticleUseCase> articleUseCaseProvider;

  private Provider<Repository<String, NoOptions, ItemContent>> itemAssetRepositoryProvider;

  private Provider<OkHttpClientFactory> okHttpClientFactory;

  private Provider<FetchContentUseCase> articleFetchContentUseCaseProvider;

  private Provider<ItemFetcher<ItemContent>> itemResolverProvider;

  private Provider<Repository<String, FetchOptions, PolicyModel>> policyModelRepositoryProvider;

  /**
   * Supplies a Set of PlayoutWindow.PluginFactory, so consumers get every registered plugin
   * factory together rather than one at a time.
   */
  private Provider<Set<PlayoutWindow.PluginFactory>> smpPluginFactoriesProvider;

  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateProvider;

  /**
   * The fully qualified name is needed because the import of
   * com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration already claims the simple
   * name, which remoteBaseEndpointsConfigurationProvider uses. The two fields hold different
   * types.
   */
  private Provider<bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;

  /**
   * Passed to SMPViewModel in the gallery subcomponent's wiring, together with the notification
   * metadata controller and the media player option.
   */

  /**
   * Single SMP provider passed into SMPViewModel_Factory, so every SMP view model built from this
   * component draws its SMP from this one source.
   */

  private Provider<SMP> smpProvider;

    /**
     * Read only by the settings subcomponent, which hands the fetched instance to SettingsFragment
     * along with the other policy providers.
     */

  private Provider<PolicyFetcher> policyFetcherProvider;

  private Provider<PolicyFeatureConfigurationProvider> featureConfigurationProvider;

  /**
   * Wraps SharedPreferencesAccessor in AsyncInitialiser, so consumers receive the initialiser
   * rather than the accessor itself.
   */
  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> asyncInitialiserSharedPreferencesAccessor;

  /**
   * The notification fields from here to notificationMetadataControllerProvider hold separate
   * types, and each is resolved through its own provider.
   */
  private Provider<NotificationObserver> notificationObserverProvider;

  private Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

    /**
     * Shared by the settings and my-news-by-time injections. Both call get() on every injection,
     * so any reuse of one configuration object depends on how this provider is scoped.
     */

  /**
   * Injected as the app configuration provider into both the deep-linking and top-level
   * activities.
   */

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<AlbumArtNotificationSystem> albumArtNotificationSystemProvider;

  /**
   * First argument to every ItemFetcher builder, to followTopicsFetcher and to moiraIdTransformer,
   * so all of them take endpoint data from the same policy source.
   */

  /**
   * Read only by the widget configure injection.
   */

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<AudioNotificationObserver> audioNotificationObserverProvider;

  private Provider<Repository.Deserialiser<FollowingJsonModel>> followingDeserialiserProvider;

  private Provider<AlbumArtNotificationController> albumArtNotificationControllerProvider;

  private Provider<Repository<String, FetchOptions, FollowingJsonModel>> followingRepositoryProvider;

  /**
   * Passed only to the SMP view model factory, next to the SMP provider and the media player
   * option.
   */

  private Provider<NotificationMetadataController> notificationMetadataControllerProvider;

  private Provider<ModelFetcher<FollowingJsonModel>> followingFetcherProvider;

    /**
     * Passed as a Provider into ShareMenuPlugin_Factory, while the other fragments get a launcher
     * value from screenLauncher().
     */

  /**
   * Launcher provider consumed by the article subcomponent's share menu plugin.
   */

  /**
   * Supplies the ScreenLauncherContract.Launcher. The screenLauncherModule kept in a final field
   * below is handed to the initialiser passes along with the other modules.
   */
  private Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private Provider<DataSourceFollowManager> dataSourceFollowManager;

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
  private Provider<Repository<String, FetchOptions, VideoWallResponse>> videoWallNetworkRepositoryProvider;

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

    /**
     * One source of ImageManager for the welcome, teaser, complete and my-news-by-time fragments,
     * each taking its value with a separate get().
     */

  private Provider<ImageManager> imageManager;

  private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> indexNetworkRepositoryProvider;

  /**
   * echoCreatorProvider and echoProvider supply different types, EchoCreator and Echo, and
   * analyticsServiceProvider below supplies AnalyticsService. Each is requested separately.
   */
  private Provider<EchoCreator> echoCreatorProvider;

  private Provider<Repository<String, NoOptions, TrevorIndexResponse>> indexAssetRepositoryProvider;

  private Provider<Echo> echo;

  private Provider<Repository.Deserialiser<LayoutResponse>> layoutExtractorProvider;

    /**
     * Read for both the my-news-by-time and settings fragments.
     */

  private Provider<AnalyticsService> analyticsService;

  private Provider<Repository<String, NoOptions, LayoutResponse>> layoutAssetRepositoryProvider;

  /**
   * Application Context kept for the component's lifetime. It is handed to the asset repositories,
   * image helpers, push collaborators and config builders.
   */

  /**
   * This single Context reference goes as-is to every IndexLauncher this component injects.
   */

    /**
     * Read directly, not through a provider, when building ImageTransformer and the suggested and
     * trending follow-group models.
     */

    /**
     * Plain Context held directly, used where a constructor needs a Context immediately, as in
     * imageTransformer, instead of going through contextProvider.
     */

    /**
     * Handed straight to every new ImageTransformer, with no provider lookup in between.
     */

  /**
   * Final and set once; none of the inject methods here reads it.
   */

  /**
   * Read by the video-wall subcomponent's getImageTransformer, which builds a new ImageTransformer
   * on every call without a provider.
   */

  /**
   * Plain Context, used where a value rather than a Provider is needed. Both subcomponents'
   * diffableImageLoader() pass it straight into the module's static provide method.
   */

  /**
   * Plain instances as well as providers are kept, so methods such as screenLauncher() can be
   * called directly from subcomponents during injection.
   */

  /**
   * Kept directly rather than through contextProvider, because the private helpers below pass it
   * straight into constructors and factory calls.
   */
  private final Context context;

  /**
   * Module instance passed explicitly into the launcher factory method, so its own state takes
   * part in building the Launcher.
   */

  /**
   * initialiseProviders2 declares a parameter with this same name that shadows the field, so the
   * launcher factory there receives the method's argument, not this field.
   */

  /**
   * These module fields are final and assigned before either initialiser pass. remoteConfigModule
   * is also read after construction by assetPolicyRepository().
   */
  private final ScreenLauncherModule screenLauncherModule;

  /**
   * Module instances are stored next to the providers, but no method shown here reads them
   * directly.
   */

    /**
     * Passed to the static signInProvider factory on each use, so every injection that needs a
     * sign-in provider asks the module again rather than reading a stored result.
     */

  /**
   * Handed straight to the static provideSignInProvider call in the top-level injection, so every
   * top-level inject asks this module for a sign-in provider.
   */

  private final NoSignInProviderModule noSignInProviderModule;

  /**
   * Module instance passed into the policy repository, policy extractor and base endpoints factory
   * methods.
   */

  /**
   * Final like the other module fields; no inject method here reads it.
   */

  private final RemoteConfigModule remoteConfigModule;

  /**
   * Module instance passed into every layout factory method. layoutExtractor is requested
   * separately for the asset repository and for the network repository.
   */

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
    return PushServiceModule_ProvideOptInMessageFactory.optInMessage(this.context,
        createOptInMessageCallback());
  }

  /**
   * Calls get() on promptManager and walkThroughManager at the moment the callback is built. If
   * either field were still null, for example if this ran before the initialiser passes, the call
   * would throw a NullPointerException.
   */
  private OptInMessageCallback createOptInMessageCallback() {
    return new OptInMessageCallback(this.promptManager.get(), this.walkThroughManagerProvider.get());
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
  /**
   * Subcomponent-factory fields like this one are filled by anonymous Provider classes in
   * initialiseProviders; those Providers keep no state, so each get() yields a new factory object.
   */

    /**
     * Each of these holds a subcomponent factory for a bound fragment or activity type; none of
     * them is read by the nested classes below.
     */

  /**
   * Fields typed as subcomponent Factory providers are never read by any method shown here; they
   * hold the per-screen factories for activities and fragments the host looks up outside these
   * inject paths.
   */

    /**
     * Read by several fragment subcomponents at inject time, so each fragment gets whatever this
     * provider returns when it is injected.
     */

    /**
     * Used by both MyNewsFragment and MyNewsByTimeFragment. They share one object only if this
     * provider returns the same instance on repeated get() calls.
     */

  /**
   * Passed as a Provider, not a value, into both view-model factories, so the manager is fetched
   * when a view model is created. The top-level activity instead receives a value via get().
   */

  /**
   * Each Provider field is read with get() at the moment a target is injected, not once up front,
   * so whether two targets share an instance depends on that provider and not on this class.
   */

  /**
   * Read by the collection pager and top-level injections.
   */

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
    return LayoutInteractorModule_ProvideNetworkRepositoryFactory.networkRepository(layoutInteractorModule, okHttpClientFactory.get(), LayoutInteractorModule_ProvideLayoutExtractorFactory.layoutExtractor(layoutInteractorModule), remoteConfigInteractorProvider.get());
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
    return TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), TrevorIndexInteractorModule_ProvideExtractorFactory.provideExtractor(), remoteConfigInteractorProvider.get());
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
    return TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory.provideVideoPackageIndexUseCase(trevorIndexNetworkRepository(), layoutInteractor(), indexConfigUseCaseProvider.get(), context);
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
    return AblInteractorModule_ProvideIndexUseCaseFactory.provideIndexUseCase(ablConfigUseCaseProvider.get(), contentNetworkRepository());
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
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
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
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(47).put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactory).put(FullScreenGalleryFragment.class, (Provider) fullScreenGalleryFragmentFactory).put(SingleItemArticleActivity.class, (Provider) singleItemArticleActivityFactory).put(MultiItemArticleActivity.class, (Provider) multiItemArticleActivityFactory).put(VideoWallActivity.class, (Provider) videoWallActivitySubcomponentFactory).put(IndexFragment.class, (Provider) indexFragmentFactory).put(TopLevelActivity.class, (Provider) topLevelActivityFactory).put(WidgetConfigureActivity.class, (Provider) widgetConfigureActivitySubcomponentFactory).put(DeepLinkingActivity.class, (Provider) deepLinkingActivityFactory).put(NewsIndexActivity.class, (Provider) newsIndexActivitySubcomponentFactory).put(CollectionPagerActivity.class, (Provider) collectionPagerActivityFactory).put(BaseActivity.class, (Provider) baseActivityFactory).put(ItemActivity.class, (Provider) itemActivitySubcomponentFactoryProvider).put(NewstreamActivity.class, (Provider) newstreamActivityFactory).put(SearchActivity.class, (Provider) searchActivityFactory).put(EditMyNewsActivity.class, (Provider) editMyNewsActivitySubcomponentFactory).put(PictureGalleryGridActivity.class, (Provider) pictureGalleryGridActivitySubcomponentFactory).put(SubMenuSettingsActivity.class, (Provider) subMenuSettingsActivityFactory).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(TopLevelPagerFragment.class, (Provider) topLevelPagerFragmentFactory).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(MyNewsFragment.class, (Provider) myNewsFragmentSubcomponentFactory).put(SignOutDialogFragment.class, (Provider) signOutDialogFragmentSubcomponentFactory).put(CompleteFragment.class, (Provider) completeFragmentSubcomponentFactory).put(TeaserFragment.class, (Provider) teaserFragmentSubcomponentFactory).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactory).put(MyNewsByTimeFragment.class, (Provider) myNewsByTimeFragmentSubcomponentFactory).put(NewstreamFragment.class, (Provider) newstreamFragmentSubcomponentFactory).put(NewstreamStoryFragment.class, (Provider) newstreamStoryFragmentSubcomponentFactory).put(ImageAdFragment.class, (Provider) imageAdFragmentSubcomponentFactory).put(VideoAdFragment.class, (Provider) videoAdFragmentSubcomponentFactory).put(SubmenuSettingsFragment.class, (Provider) submenuSettingsFragmentSubcomponentFactory).put(EditMyNewsTabFragment.class, (Provider) editMyNewsTabFragmentSubcomponentFactory).put(EditMyNewsAddTopicsFragment.class, (Provider) editMyNewsAddTopicsFragmentSubcomponentFactory).put(MyNewsByTopicFragment.class, (Provider) myNewsByTopicFragmentSubcomponentFactory).put(NavDrawerFragment.class, (Provider) navDrawerFragmentSubcomponentFactory).put(PictureGridFragment.class, (Provider) pictureGridFragmentSubcomponentFactory).put(MyNewsItemsFragment.class, (Provider) myNewsItemsFragmentSubcomponentFactory).put(EditMyNewsTopicsFragment.class, (Provider) editMyNewsTopicsFragmentSubcomponentFactory).put(GenericItemPager.class, (Provider) genericItemPagerSubcomponentFactory).put(LegacyNotificationSettingsFragment.class, (Provider) legacyNotificationSettingsFragmentSubcomponentFactory).put(GenericCollectionPager.class, (Provider) genericCollectionPagerSubcomponentFactory).put(GridWidgetService.class, (Provider) gridWidgetServiceSubcomponentFactory).put(SyncEventService.class, (Provider) syncEventServiceSubcomponentFactory).put(SyncService.class, (Provider) syncServiceSubcomponentFactory).put(HeadlineViewWidgetProvider.class, (Provider) headlineViewWidgetProviderSubcomponentFactory).put(GridViewWidgetProvider.class, (Provider) gridViewWidgetProviderSubcomponentFactory).build();
  }

  /**
   * Follow-topics fetcher built from the policy endpoint provider and the FollowingJsonModel
   * repository provider.
   */
  private ModelFetcher<FollowingJsonModel> followTopicsFetcher() {
    return FollowTopicsFetcherModule_ProvideFetcherFactory.provideFetcher(policyEndpointProvider.get(), followingRepositoryProvider.get());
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
    return ItemFetcherModule_ProvideItemFetcherWithCacheFactory.proxyProvideItemFetcherWithCache(policyEndpointProvider.get(), itemNetworkRepositoryWithCacheProvider.get(), itemAssetRepository());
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
    return AblInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(), AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor(), remoteConfigInteractorProvider.get());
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

    /**
     * Read only when a SettingsFragment is injected.
     */

    /**
     * The Provider fields are not dereferenced when a subcomponent is created. Their get() calls
     * happen only inside the inject helpers, so a provider's value is fetched at the moment a
     * screen is injected.
     */

  /**
   * Read by the menu-delegate factory in both view-model subcomponents and by the deep-linking,
   * widget and top-level injections. Each of those calls get() at inject time rather than caching
   * a value.
   */

  /**
   * Declared as a raw Provider, so the compiler checks nothing about what its get() returns; the
   * object is passed on to navigationItemManager as the factory produced it.
   */
  private Provider navigationUnitFactory;

  /**
   * Given to the widget configure and top-level activities.
   */

  /**
   * Supplied by LayoutInteractorModule's ProvideIsTablet factory from the context;
   * policyIndexConfigMapper reads it.
   */
  private Provider<Boolean> booleanFlag;

  /**
   * Comes from the ProvideIsFormFactorTablet factory, a separate source from booleanFlag; the
   * search config mapper reads it.
   */
  private Provider<Boolean> booleanFlagSecond;

  /**
   * Must be called before the component is used. Every assignment below passes in Provider fields
   * assigned earlier, so moving a line above the one that sets its inputs would hand a factory a
   * null reference in place of the intended Provider.
   */
  private void initialiseProviders(RoomModule roomModule, RemoteConfigModule remoteConfigModule,
      ScreenLauncherModule screenLauncherModule, LayoutInteractorModule layoutInteractorModule,
      NoSignInProviderModule noSignInProviderModule, Context context,
      Configuration configurationProvider) {
    // Each anonymous Provider here returns a new subcomponent factory on every get(); nothing is
    // built until get() is called, so this block only allocates the small Provider objects.
    this.articleFragmentSubcomponentFactory = new Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory get() {
        return new ArticleFragmentSubcomponentFactory();
      }
    }
    ;
    this.fullScreenGalleryFragmentFactory = new Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory get(
          ) {
        return new FullScreenGalleryFragmentSubcomponentFactory();
      }
    }
    ;
    this.singleItemArticleActivityFactory = new Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory get(
          ) {
        return new SingleItemArticleActivitySubcomponentFactory();
      }
    }
    ;
    this.multiItemArticleActivityFactory = new Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory get(
          ) {
        return new MultiItemArticleActivitySubcomponentFactory();
      }
    }
    ;
    // Same deferred pattern for the video wall activity.
    this.videoWallActivitySubcomponentFactory = new Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>() {
      @Override
      public VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory get(
          ) {
        return new VideoWallActivitySubcomponentFactory();
      }
    }
    ;
    // The index fragment's factory follows the same pattern as the article UI entries above.
    this.indexFragmentFactory = new Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>() {
      @Override
      public IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory get() {
        return new IndexFragmentSubcomponentFactory();
      }
    }
    ;
    // Activity subcomponent factories begin here; each is independent of the others, so their
    // relative order does not matter.
    this.topLevelActivityFactory = new Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory get() {
        return new TopLevelActivitySubcomponentFactory();
      }
    }
    ;
    this.widgetConfigureActivitySubcomponentFactory = new Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivitySubcomponentFactory();
      }
    }
    ;
    this.deepLinkingActivityFactory = new Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory get(
          ) {
        return new DeepLinkingActivitySubcomponentFactory();
      }
    }
    ;
    this.newsIndexActivitySubcomponentFactory = new Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory get(
          ) {
        return new NewsIndexActivitySubcomponentFactory();
      }
    }
    ;
    this.collectionPagerActivityFactory = new Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory get(
          ) {
        return new CollectionPagerActivitySubcomponentFactory();
      }
    }
    ;
    this.baseActivityFactory = new Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    }
    ;
    this.itemActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory get() {
        return new ItemActivitySubcomponentFactory();
      }
    }
    ;
    this.newstreamActivityFactory = new Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory get(
          ) {
        return new NewstreamActivitySubcomponentFactory();
      }
    }
    ;
    this.searchActivityFactory = new Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    }
    ;
    this.editMyNewsActivitySubcomponentFactory = new Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory get(
          ) {
        return new EditMyNewsActivitySubcomponentFactory();
      }
    }
    ;
    this.pictureGalleryGridActivitySubcomponentFactory = new Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory get(
          ) {
        return new PictureGalleryGridActivitySubcomponentFactory();
      }
    }
    ;
    this.subMenuSettingsActivityFactory = new Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory get(
          ) {
        return new SubMenuSettingsActivitySubcomponentFactory();
      }
    }
    ;
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    }
    ;
    // Fragment subcomponent factories begin here and follow the same no-state pattern.
    this.topLevelPagerFragmentFactory = new Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory get(
          ) {
        return new TopLevelPagerFragmentSubcomponentFactory();
      }
    }
    ;
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get(
          ) {
        return new SettingsFragmentSubcomponentFactory();
      }
    }
    ;
    this.myNewsFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory get() {
        return new MyNewsFragmentSubcomponentFactory();
      }
    }
    ;
    this.signOutDialogFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory get(
          ) {
        return new SignOutDialogFragmentSubcomponentFactory();
      }
    }
    ;
    this.completeFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory get() {
        return new CompleteFragmentSubcomponentFactory();
      }
    }
    ;
    this.teaserFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory get() {
        return new TeaserFragmentSubcomponentFactory();
      }
    }
    ;
    this.welcomeFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    }
    ;
    this.myNewsByTimeFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsByTimeFragmentSubcomponentFactory();
      }
    }
    ;
    this.newstreamFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory get(
          ) {
        return new NewstreamFragmentSubcomponentFactory();
      }
    }
    ;
    this.newstreamStoryFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory get(
          ) {
        return new NewstreamStoryFragmentSubcomponentFactory();
      }
    }
    ;
    this.imageAdFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory get() {
        return new ImageAdFragmentSubcomponentFactory();
      }
    }
    ;
    this.videoAdFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory get() {
        return new VideoAdFragmentSubcomponentFactory();
      }
    }
    ;
    this.submenuSettingsFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory get(
          ) {
        return new SubmenuSettingsFragmentSubcomponentFactory();
      }
    }
    ;
    this.editMyNewsTabFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsTabFragmentSubcomponentFactory();
      }
    }
    ;
    this.editMyNewsAddTopicsFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsAddTopicsFragmentSubcomponentFactory();
      }
    }
    ;
    this.myNewsByTopicFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsByTopicFragmentSubcomponentFactory();
      }
    }
    ;
    this.navDrawerFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory get(
          ) {
        return new NavDrawerFragmentSubcomponentFactory();
      }
    }
    ;
    this.pictureGridFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory get(
          ) {
        return new PictureGridFragmentSubcomponentFactory();
      }
    }
    ;
    this.myNewsItemsFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsItemsFragmentSubcomponentFactory();
      }
    }
    ;
    this.editMyNewsTopicsFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsTopicsFragmentSubcomponentFactory();
      }
    }
    ;
    this.genericItemPagerSubcomponentFactory = new Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory get(
          ) {
        return new GenericItemPagerSubcomponentFactory();
      }
    }
    ;
    this.legacyNotificationSettingsFragmentSubcomponentFactory = new Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory get(
          ) {
        return new LegacyNotificationSettingsFragmentSubcomponentFactory();
      }
    }
    ;
    this.genericCollectionPagerSubcomponentFactory = new Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory get(
          ) {
        return new GenericCollectionPagerSubcomponentFactory();
      }
    }
    ;
    // Service subcomponent factories, built the same way as the activity and fragment ones.
    this.gridWidgetServiceSubcomponentFactory = new Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory get(
          ) {
        return new GridWidgetServiceSubcomponentFactory();
      }
    }
    ;
    this.syncEventServiceSubcomponentFactory = new Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory get(
          ) {
        return new SyncEventServiceSubcomponentFactory();
      }
    }
    ;
    this.syncServiceSubcomponentFactory = new Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory get() {
        return new SyncServiceSubcomponentFactory();
      }
    }
    ;
    // Broadcast receiver subcomponent factories for the headline and grid widget providers.
    this.headlineViewWidgetProviderSubcomponentFactory = new Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory get(
          ) {
        return new HeadlineViewWidgetProviderSubcomponentFactory();
      }
    }
    ;
    this.gridViewWidgetProviderSubcomponentFactory = new Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory get(
          ) {
        return new GridViewWidgetProviderSubcomponentFactory();
      }
    }
    ;
    // Must precede the shared providers below, which capture contextProvider when they are
    // created.
    this.contextProvider = InstanceFactory.create(context);
    // DoubleCheck makes one Gson instance, and the policy, following and handrail extractor
    // factories all share it.
    this.gson = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create());
    // Unscoped extractor over gson for the PolicyFetcherModule chain.
    this.policyModelDeserialiserProvider = PolicyFetcherModule_ProvideExtractorFactory.create(gson);
    // Repository built from the context and the extractor with NoOptions; it is one of the two
    // repositories handed to policyFetcher.
    this.assetPolicyModelRepositoryProvider = PolicyFetcherModule_ProvideAssetRepositoryFactory.create(contextProvider, policyModelDeserialiserProvider);
    // SingleCheck caches the first result without locking, so concurrent first calls may each
    // build a CommonNetworkUtil, but once a value is stored later calls return it.
    this.commonNetworkUtil = SingleCheck.provider(CommonNetworkUtil_Factory.create(contextProvider));
    // One OkHttp client factory, shared by every network repository and the image manager; it
    // needs commonNetworkUtil, so that line has to come first.
    this.okHttpClientFactory = DoubleCheck.provider(DownloadManagerModule_ProvideOkHttpClientFactoryFactory.create(contextProvider, commonNetworkUtil));
    // Network repository for the same Policy model, pairing the shared OkHttp client factory with
    // the same extractor.
    this.policyModelRepositoryProvider = PolicyFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, policyModelDeserialiserProvider);
    // Unscoped endpoint configuration from the context; it is read by both policyFetcher and
    // policyEndpointProvider.
    this.baseEndpointsConfigurationProvider =BaseModule_ProvideBaseEndpointConfigurationFactory.create(contextProvider);
    // Scoped fetcher combining the context-based repository, the network repository and the base
    // endpoints; most policy-derived providers below wrap this single instance.
    this.policyFetcherProvider = DoubleCheck.provider(PolicyFetcherModule_ProvidePolicyFetcherFactory.create(assetPolicyModelRepositoryProvider, policyModelRepositoryProvider, baseEndpointsConfigurationProvider));
    // Scoped feature configuration built from the context and the shared policy fetcher.
    this.featureConfigurationProvider = DoubleCheck.provider(PolicyFeatureConfigurationProvider_Factory.create(contextProvider, policyFetcherProvider));
    // Scoped shared-preferences accessor, reused by sharedPreferencesConfigurationStore and
    // preferencesProvider.
    this.asyncInitialiserSharedPreferencesAccessor = DoubleCheck.provider(PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory.create(contextProvider));
    // Unscoped data source for the follow manager, built from the context.
    this.dataSource =FollowManagerModule_ProvideDataSourceFactory.create(contextProvider);
    // Scoped configuration provider over the policy fetcher; the follow manager receives it.
    this.policyConfigurationProvider =DoubleCheck.provider(PolicyConfigurationProvider_Factory.create(policyFetcherProvider));
    // The (Provider) casts here and below drop generic type checking so the arguments compile
    // against each factory's signature; nothing is converted at runtime, so each supplied object
    // must already be of the type the factory uses.
    this.policyEndpointProvider =DoubleCheck.provider(PolicyEndpointProvider_Factory.create(baseEndpointsConfigurationProvider, (Provider) policyFetcherProvider));
    // Extractor over the shared gson for the following-topics chain.
    this.followingDeserialiserProvider =FollowTopicsFetcherModule_ProvideExtractorFactory.create(gson);
    // Scoped repository that takes endpoints from policyEndpointProvider, so its requests follow
    // the policy fetcher's endpoint data.
    this.followingRepositoryProvider =DoubleCheck.provider(FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, (Provider) policyEndpointProvider, followingDeserialiserProvider));
    // Unscoped fetcher pairing the endpoint provider with the scoped repository above.
    this.followingFetcherProvider =FollowTopicsFetcherModule_ProvideFetcherFactory.create((Provider) policyEndpointProvider, followingRepositoryProvider);
    // Scoped follow manager; navigationUnitFactory, navigationItemManager and promptRepository all
    // receive this one instance.
    this.dataSourceFollowManager =DoubleCheck.provider(FollowManagerModule_ProvideFollowManagerFactory.create(dataSource, (Provider) policyConfigurationProvider, followingFetcherProvider));
    // Scoped image configuration read from the policy fetcher.
    this.policyImageConfigurationProvider =DoubleCheck.provider(PolicyImageConfigurationProvider_Factory.create((Provider) policyFetcherProvider));
    // Moira id transformer built from the endpoint and image configuration providers; it is the
    // first of the three transformers combined at imageIdTransformer.
    this.imageTransformerProvider =ImageTransformerModule_ProvideMoiraIdTransformerFactory.create((Provider) policyEndpointProvider, (Provider) policyImageConfigurationProvider);
    // Asset image id transformer built from the context, the third input to imageIdTransformer.
    this.assetImageIdTransformerProvider =ImageTransformerModule_ProvideAssetImageIdTransformerFactory.create(contextProvider);
    // Combines the three transformers in argument order; the middle one's factory is created
    // inline and kept in no field.
    this.imageIdTransformerProvider =ImageTransformerModule_ProvideImageIdTransformerFactory.create(imageTransformerProvider, ImageTransformerModule_ProvideImagesIdTransformerFactory.create(), assetImageIdTransformerProvider);
    // Scoped image manager built from the context, the shared OkHttp client factory and the
    // combined transformer.
    this.imageManager =DoubleCheck.provider(ImageManagerModule_ProvideImageManagerFactory.create(contextProvider, okHttpClientFactory, imageIdTransformerProvider));
    // The echo producer factory is created inline and kept in no field, so this creator gets its
    // own producer factory object.
    this.echoCreatorProvider =EchoModule_ProvideEchoCreatorFactory.create(contextProvider, EchoModule_ProvideEchoProducerFactory.create());
    // noSignInProviderModule supplies the echo, and DoubleCheck makes it one shared instance for
    // analytics and the AV statistics factory.
    this.echo =DoubleCheck.provider(NoSignInProviderModule_ProvideEcho$app_mundoGooglePlayReleaseFactory.create(noSignInProviderModule, echoCreatorProvider));
    // A second inline ProvideEchoProducerFactory object is created here, distinct from the one
    // given to echoCreator.
    this.analyticsService =DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsProvidersFactory.create(echo, EchoModule_ProvideEchoProducerFactory.create()));
    // Scoped default content built over the policy fetcher.
    this.defaultContentProvider =DoubleCheck.provider(PolicyDefaultContentProvider_Factory.create(policyFetcherProvider));
    // Extractor over the shared gson for the handrail chain.
    this.handrailDeserialiser =HandrailFetcherModule_ProvideExtractorFactory.create(gson);
    // Scoped handrail repository; it needs okHttpClientFactory and policyEndpointProvider, both
    // assigned above.
    this.handrailModelRepository =DoubleCheck.provider(HandrailFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, (Provider) policyEndpointProvider, handrailDeserialiser));
    // Unscoped handrail fetcher, read by navigationUnitFactory on the next line.
    this.handrailFetcher =HandrailFetcherModule_ProvideHandrailFetcherFactory.create((Provider) policyEndpointProvider, handrailModelRepository);
    // Ties the context, the handrail fetcher and the follow manager together; it must be assigned
    // before navigationItemManager, which takes it.
    this.navigationUnitFactory =NavigationItemModule_ProvideNavigationUnitFactoryFactory.create(contextProvider, handrailFetcher, (Provider) dataSourceFollowManager);
    // Scoped feature set over the policy fetcher; both navigationItemManager and promptRepository
    // take it.
    this.policyFeatureSetProvider =DoubleCheck.provider(PolicyFeatureSetProvider_Factory.create(policyFetcherProvider));
    // Scoped navigation item manager built from default content, navigation units, the follow
    // manager and the feature set.
    this.navigationItemManager =DoubleCheck.provider(NavigationItemModule_ProvideNavigationItemManagerFactory.create((Provider) defaultContentProvider, navigationUnitFactory, (Provider) dataSourceFollowManager, (Provider) policyFeatureSetProvider));
    // Channel provider built from the context, an input to pushService.
    this.channelProvider =ChannelProvider_Factory.create(contextProvider);
    // Airship credentials factory built from the context, also an input to pushService.
    this.airshipCredentialsFactory =AirshipCredentialsFactory_Factory.create(contextProvider);
    // Configuration store over the scoped shared-preferences accessor.
    this.sharedPreferencesConfigurationStore =SharedPreferencesConfigurationStore_Factory.create(asyncInitialiserSharedPreferencesAccessor);
    // Unscoped push service combining the context with the three providers above.
    this.pushService =PushServiceModule_ProvidePushServiceFactory.create(contextProvider, (Provider) channelProvider, (Provider) airshipCredentialsFactory, (Provider) sharedPreferencesConfigurationStore);
    // Scoped prompt repository built from the context, the follow manager, pushService and the
    // feature set.
    this.promptRepository =DoubleCheck.provider(PromptModule_ProvidePromptRepositoryFactory.create(contextProvider, (Provider) dataSourceFollowManager, pushService, (Provider) policyFeatureSetProvider));
    // Scoped presenter over promptRepository; it must follow that line, since it captures that
    // field.
    this.promptManager =DoubleCheck.provider(PromptModule_ProvidePromptPresenterFactory.create(promptRepository));
    // AV statistics factory provider built over the scoped echo.
    this.avStatisticsProviderFactory =ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory.create(echo);
    // Combines the shared-preferences accessor and commonNetworkUtil into the menu-state provider.
    this.preferencesProvider =PreferencesProviderModule_ProvideMenuStateProviderFactory.create(asyncInitialiserSharedPreferencesAccessor, commonNetworkUtil);
    // Built from preferencesProvider, so it must be assigned after it.
    this.mediaPlayerOption =ArticleUiModule_ProvideAutoPlayOptionsFactory.create(preferencesProvider);
    // Start of the remoteConfigModule policy chain; this deserialiser comes from the module, not
    // from gson.
    this.policyDeserialiser =RemoteConfigModule_ProvidePolicyExtractorFactory.create(remoteConfigModule);
    // Policy repository built from the context with NoOptions, using the remote-config
    // deserialiser.
    this.noOptionsPolicyRepository =RemoteConfigModule_ProvideAssetRepositoryFactory.create(remoteConfigModule, contextProvider, policyDeserialiser);
    // Network policy repository that uses the shared OkHttp client factory and the same
    // deserialiser.
    this.fetchOptionsPolicyRepository =RemoteConfigModule_ProvideNetworkRepositoryFactory.create(remoteConfigModule, okHttpClientFactory, policyDeserialiser);
    // Base endpoint configuration from remoteConfigModule and the context.
    this.baseEndpointsConfiguration =RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory.create(remoteConfigModule, contextProvider);
    // Combines the two remote-config repositories and base endpoints into remoteConfigUseCases
    // through TrevorVideoWallInteractorModule.
    this.remoteConfigUseCases =TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory.create(noOptionsPolicyRepository,fetchOptionsPolicyRepository, baseEndpointsConfiguration);
    // Network Trevor article repository; the response extractor factory is created inline, so this
    // repository gets its own extractor factory object.
    this.fetchOptionsTrevorArticleRepository =TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory,TrevorArticleInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigUseCases);
    // Context-based Trevor article repository; it also gets its own inline extractor factory,
    // separate from the one on the line above.
    this.noOptionsTrevorArticleRepository =TrevorArticleInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider,TrevorArticleInteractorModule_ProvideResponseExtractorFactory.create());
    // Takes layoutInteractorModule and the context; policyIndexConfigMapper below captures it.
    this.booleanFlag =LayoutInteractorModule_ProvideIsTabletFactory.create(layoutInteractorModule, contextProvider);
    // Mapper built over booleanFlag, assigned on the line above.
    this.policyIndexConfigMapper =PolicyIndexConfigMapper_Factory.create(booleanFlag);
    // Second layout flag, from the form-factor factory; the search config mapper below captures
    // it.
    this.booleanFlagSecond =LayoutInteractorModule_ProvideIsFormFactorTabletFactory.create(layoutInteractorModule, contextProvider);
    // Mapper built over booleanFlagSecond, assigned on the line above.
    this.policySearchConfigMapperProvider =PolicySearchConfigMapper_Factory.create(booleanFlagSecond);
  }
  private Provider<FetchContentUseCase> indexFetchContentUseCaseProvider;
  /**
   * Built from the same client factory, extractor and flagpole modifier as
   * itemNetworkRepositoryProvider, but wrapped through DoubleCheck, whereas the plain item
   * repository is passed to the item resolver unwrapped.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemNetworkRepositoryWithCacheProvider;
  /**
   * Plain item network repository consumed by itemResolverProvider together with the bundled-asset
   * item repository.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemNetworkRepositoryProvider;

  /**
   * Precondition: every field read here but not assigned here must already hold a provider. These
   * include ablConfigFlagProvider, remoteConfigUseCasesProvider, policyIndexConfigMapperProvider,
   * policySearchConfigMapperProvider, baseEndpointsConfigurationProvider,
   * applicationContextProvider, okHttpClientFactoryProvider, gsonProvider,
   * policyFeatureSetProvider, policyEndpointProvider, policyFetcherProvider,
   * policyConfigurationProvider, analyticsServiceProvider and the article and policy repositories.
   * Each create call receives the field's current reference, so reassigning a field later never
   * reaches the factories already built. Inside the method, each line also comes after the lines
   * whose fields it reads.
   */
  private void initialiseProviders2(RoomModule roomModule, RemoteConfigModule remoteConfigModule, ScreenLauncherModule screenLauncherModule, LayoutInteractorModule layoutInteractorModule, NoSignInProviderModule noSignInProviderModule, Context applicationContextParam, Configuration applicationConfigurationParam) {
    // Has to come before the policy config interactor, which takes this mapper along with the
    // other feature mappers.
    this.policyAblConfigMapperProvider = PolicyAblConfigMapper_Factory.create(this.booleanFlag);
    // The policy config interactor combines the remote config use cases, the index module's local
    // config use cases, and mappers for video wall, index, article, search and ABL, plus the base
    // endpoints. The article, video-wall, index and ABL config use cases below are all derived
    // from this one provider.
    this.policyConfigInteractorProvider = PolicyConfigInteractor_Factory.create(this.remoteConfigUseCases, TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory.create(), PolicyVideoWallMapper_Factory.create(), this.policyIndexConfigMapper, PolicyArticleConfigMapper_Factory.create(), this.policySearchConfigMapperProvider, this.policyAblConfigMapperProvider, this.baseEndpointsConfiguration);
    // Dagger's SingleCheck.provider keeps the first instance it creates and returns it on later
    // get() calls without locking, so the article config use case is shared rather than rebuilt
    // per consumer. Two first calls racing on different threads may still each create one.
    this.articleConfigUseCaseProvider = SingleCheck.provider(TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    // Combines the article network repository and the bundled-asset article repository, both
    // assigned before this method runs, with the shared config use case.
    this.articleUseCaseProvider = ArticleUseCaseModule_ProvideArticleUseCaseFactory.create(this.fetchOptionsTrevorArticleRepository, this.noOptionsTrevorArticleRepository, this.articleConfigUseCaseProvider);
    // Exposes the article use case as a FetchContentUseCase, the same type that
    // indexFetchContentUseCaseProvider produces for the index path.
    this.articleFetchContentUseCaseProvider = ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory.create(this.articleUseCaseProvider);
    // The plugin set has exactly two entries, one per contributed factory, and the SMP factory on
    // the next line reads it.
    this.smpPluginFactoriesProvider = SetFactory.builder(2, 0).addProvider(SMPPluginModule_AddExitFullScreenPluginFactory.create()).addProvider(SMPPluginModule_AddResumeAtLastPositionPluginFactory.create()).build();
    // The media player is built from the application context, an agent config, a user-interaction
    // statistics provider and the plugin set, and is passed through DoubleCheck. The notification
    // observer and the album-art controller below both read this same smpProvider field, so it
    // must be assigned before them.
    this.smpProvider = DoubleCheck.provider(MediaPlayerModule_ProvidesSMPFactory.create(this.contextProvider, BaseModule_ProvideSmpAgentConfigFactory.create(), BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(), this.smpPluginFactoriesProvider));
    this.albumArtNotificationFrameworkProvider = AlbumArtNotificationFramework_Factory.create(this.contextProvider);
    // The broadcast interface, the framework above and the broadcast observer below are the three
    // inputs of the album-art notification system.
    this.broadcastInterfaceProvider = MediaNotificationModule_ProvideBroadcastFactory.create(this.contextProvider);
    // Takes smpProvider, so the interaction observer depends on the player assigned a few steps
    // earlier.
    this.notificationObserverProvider = MediaNotificationModule_ProvideInteractionObserverFactory.create(this.smpProvider);
    // Turns the interaction observer into the BroadcastObserver type nested in
    // NotificationSystemImpl.BroadcastInterface, which the notification system expects.
    this.broadcastObserverProvider = MediaNotificationModule_ProvideBroadcastObserverFactory.create(this.notificationObserverProvider);
    // Needs all three preceding notification providers, so it cannot move above any of them.
    this.albumArtNotificationSystemProvider = AlbumArtNotificationSystem_Factory.create(this.albumArtNotificationFrameworkProvider, this.broadcastInterfaceProvider, this.broadcastObserverProvider);
    this.audioNotificationObserverProvider = AudioNotificationObserver_Factory.create(this.albumArtNotificationSystemProvider);
    // The controller receives the player both directly and, through the audio notification
    // observer, indirectly via the notification system built above.
    this.albumArtNotificationControllerProvider = AlbumArtNotificationController_Factory.create(this.smpProvider, this.audioNotificationObserverProvider);
    // Ends the media-notification chain: a NotificationMetadataController that reaches down
    // through the controller and observers to smpProvider.
    this.notificationMetadataControllerProvider = MediaNotificationModule_ProvideControllerFactory.create(this.albumArtNotificationControllerProvider);
    // Passes the method's screenLauncherModule parameter, not the field of the same name. The raw
    // Provider cast lets the policy feature-set provider be handed over without the compiler
    // checking its type argument against the one the factory declares.
    this.launcherProvider = ScreenLauncherModule_ProvideLauncherFactory.create(screenLauncherModule, (Provider) this.policyFeatureSetProvider, this.analyticsService);
    // The remote config interactor is built from the policy asset repository, the policy network
    // repository and the base endpoints. The video-wall, index, layout and ABL network
    // repositories and the search endpoint provider all receive this provider, so it must be
    // assigned before them.
    this.remoteConfigInteractorProvider = DoubleCheck.provider(RemoteConfigModule_ProvideEndPointInteractorFactory.create(remoteConfigModule, this.noOptionsPolicyRepository, this.fetchOptionsPolicyRepository, this.baseEndpointsConfiguration));
    // Each create() call on the extractor factory yields a separate factory object. This
    // repository gets its own extractor, the shared client factory and the remote config
    // interactor.
    this.videoWallNetworkRepositoryProvider = TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactory, TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory.create(), this.remoteConfigInteractorProvider);
    // Shared through SingleCheck like the article config use case, and derived from the same
    // policy config interactor.
    this.videoWallConfigUseCaseProvider = SingleCheck.provider(TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    // GetVideoWall joins the network repository, the config use case, a response mapper and a
    // scheduler provider; the video-wall use case on the next line wraps it.
    this.getVideoWallProvider = GetVideoWall_Factory.create(this.videoWallNetworkRepositoryProvider, this.videoWallConfigUseCaseProvider, VideoWallResponseMapper_Factory.create(), SchedulerProvider_Factory.create());
    this.videoWallUseCaseProvider = TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory.create(this.getVideoWallProvider);
    // The index network and asset repositories each call the extractor factory's create()
    // separately. Only the network one also takes the client factory and the remote config
    // interactor.
    this.indexNetworkRepositoryProvider = TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactory, TrevorIndexInteractorModule_ProvideExtractorFactory.create(), this.remoteConfigInteractorProvider);
    this.indexAssetRepositoryProvider = TrevorIndexInteractorModule_ProvideAssetRepositoryFactory.create(this.contextProvider, TrevorIndexInteractorModule_ProvideExtractorFactory.create());
    // One layout extractor provider feeds both the asset and the network layout repositories, so
    // both parse layouts through the same deserialiser source.
    this.layoutExtractorProvider = LayoutInteractorModule_ProvideLayoutExtractorFactory.create(layoutInteractorModule);
    this.layoutAssetRepositoryProvider = LayoutInteractorModule_ProvideAssetRepositoryFactory.create(layoutInteractorModule, this.contextProvider, this.layoutExtractorProvider);
    this.layoutNetworkRepositoryProvider = LayoutInteractorModule_ProvideNetworkRepositoryFactory.create(layoutInteractorModule, this.okHttpClientFactory, this.layoutExtractorProvider, this.remoteConfigInteractorProvider);
    // The layout interactor takes the bundled-asset and network layout repositories plus the
    // context; it is one of the five inputs of the index use case.
    this.layoutInteractorProvider = LayoutInteractorModule_ProvideLayoutInteractorFactory.create(layoutInteractorModule, this.layoutAssetRepositoryProvider, this.layoutNetworkRepositoryProvider, this.contextProvider);
    this.indexConfigUseCaseProvider = SingleCheck.provider(TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    // The index use case combines the context, the index network and asset repositories, the
    // layout interactor and the index config use case, all assigned just above.
    this.indexUseCaseProvider = IndexUseCaseModule_ProvideIndexUseCaseFactory.create(this.contextProvider, this.indexNetworkRepositoryProvider, this.indexAssetRepositoryProvider, this.layoutInteractorProvider, this.indexConfigUseCaseProvider);
    // This bridge, rather than the index use case itself, is what the index FetchContentUseCase
    // receives.
    this.indexBridgeUseCaseProvider = IndexBridgeUseCase_Factory.create(this.indexUseCaseProvider);
    // Like the other config use cases, this is derived from the policy config interactor and held
    // through SingleCheck.
    this.ablConfigUseCaseProvider = SingleCheck.provider(AblInteractorModule_ProvideAblConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    this.ablNetworkRepositoryProvider = AblInteractorModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactory, AblInteractorModule_ProvideResponseExtractorFactory.create(), this.remoteConfigInteractorProvider);
    // The ABL interactor pairs the ABL config use case with the ABL network repository, which
    // itself resolves through the remote config interactor.
    this.ablInteractorProvider = AblInteractorModule_ProvideIndexUseCaseFactory.create(this.ablConfigUseCaseProvider, this.ablNetworkRepositoryProvider);
    // Same raw cast as for the launcher: the policy feature-set provider is passed without a
    // checked type argument.
    this.policyAblFeatureProvider = PolicyABLFeatureProvider_Factory.create((Provider) this.policyFeatureSetProvider);
    // The ABL feature provider wraps the policy-based one and is cached with SingleCheck.
    this.ablFeatureProvider = SingleCheck.provider(AblInteractorModule_ProvideAblFeatureProviderFactory.create(this.policyAblFeatureProvider));
    // Receives the index bridge, the ABL interactor and the ABL feature provider, so both the
    // index path and the ABL path must already be built when this line runs.
    this.indexFetchContentUseCaseProvider = IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory.create(this.indexBridgeUseCaseProvider, this.ablInteractorProvider, this.ablFeatureProvider);
    // Reads policyFetcherProvider, which this method never assigns.
    this.policyChangeNotifierProvider = DoubleCheck.provider(BaseModule_ProvidePolicyChangeNotifierFactory.create(this.policyFetcherProvider));
    // The search endpoint provider depends on the remote config interactor, which is why that
    // interactor is built well before this line.
    this.searchEndpointProvider = DoubleCheck.provider(BaseModule_ProvideSearchEndpointProviderFactory.create(this.remoteConfigInteractorProvider));
    // One Gson-based item deserialiser feeds the cached item repository, the plain item repository
    // and the item asset repository.
    this.itemExtractorProvider = ItemFetcherModule_ProvideExtractorFactory.create(this.gson);
    // The raw cast passes policyEndpointProvider to the flagpole modifier without a checked type
    // argument.
    this.endpointFlagpoleModifierProvider = ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.create((Provider) this.policyEndpointProvider);
    // Uses the same three inputs as the plain item repository built further down; only this one
    // goes through DoubleCheck.
    this.itemNetworkRepositoryWithCacheProvider = DoubleCheck.provider(ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory.create(this.okHttpClientFactory, this.itemExtractorProvider, this.endpointFlagpoleModifierProvider));
    // Builds the Room database from the room module and the context; the metrics manager on the
    // next line consumes it here.
    this.appDatabaseProvider = RoomModule_ProvideAppDatabaseFactory.create(roomModule, this.contextProvider);
    this.metricsManagerProvider = DoubleCheck.provider(MetricsModule_ProvideMetricsManagerFactory.create(this.appDatabaseProvider));
    // The walk-through manager factory takes no inputs, so its position in the order does not
    // matter.
    this.walkThroughManagerProvider = DoubleCheck.provider(WalkThroughModule_ProvideWalkThroughManagerFactory.create());
    this.locationCacheProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationCacheFactory.create());
    this.locationProcessorProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationProcesssorFactory.create(this.contextProvider));
    // The cached location repository combines the location cache and the location processor, both
    // assigned on the two preceding lines.
    this.cachedLocationRepositoryProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideCachedLocationRepositoryFactory.create(this.locationCacheProvider, this.locationProcessorProvider));
    // The raw cast passes the policy configuration provider without a checked type argument. This
    // Location-keyed cache later backs the local-news repository.
    this.localNewsCacheProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsCacheFactory.create(this.contextProvider, (Provider) this.policyConfigurationProvider));
    this.locatorExtractorProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideExtractorFactory.create(this.gson));
    // A single locator network repository, using the Gson-based locator extractor, serves both the
    // Location-keyed fetcher and the String-keyed region fetcher below.
    this.locatorNetworkRepositoryProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactory, this.locatorExtractorProvider));
    // Both locator fetchers also take policyEndpointProvider through a raw cast.
    this.locatorFetcherProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideLocatorFetcherFactory.create(this.locatorNetworkRepositoryProvider, (Provider) this.policyEndpointProvider));
    this.locatorRegionFetcherProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideLocatorRegionFetcherFactory.create(this.locatorNetworkRepositoryProvider, (Provider) this.policyEndpointProvider));
    // The broker receives both fetchers, one keyed by Location and one keyed by String, and yields
    // local-news models per Location.
    this.localNewsRegionBrokerProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsRegionBrokerFactory.create(this.locatorFetcherProvider, this.locatorRegionFetcherProvider));
    // Joins the local-news cache with the region broker into a repository keyed by Location.
    this.localNewsCachedRepositoryProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory.create(this.localNewsCacheProvider, this.localNewsRegionBrokerProvider));
    this.itemNetworkRepositoryProvider = ItemFetcherModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactory, this.itemExtractorProvider, this.endpointFlagpoleModifierProvider);
    this.itemAssetRepositoryProvider = ItemFetcherModule_ProvideAssetRepositoryFactory.create(this.contextProvider, this.itemExtractorProvider);
    // The item resolver chooses between the plain item network repository and the item asset
    // repository, with policyEndpointProvider passed through a raw cast.
    this.itemResolverProvider = ItemFetcherModule_ProvideItemResolverFactory.create((Provider) this.policyEndpointProvider, this.itemNetworkRepositoryProvider, this.itemAssetRepositoryProvider);
    // Local-news state depends on the cached location repository, the local-news repository and
    // the item resolver, so it has to be the last assignment, after all three chains exist.
    this.localNewsStateProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsStateFactory.create(this.contextProvider, this.cachedLocationRepositoryProvider, this.localNewsCachedRepositoryProvider, this.itemResolverProvider));
  }

  /**
   * Fills the application's injected members and returns the same instance it was given, so the
   * call can be used inline.
   */
  private DaggerMultiDexApplication injectDaggerMultiDexApplication(DaggerMultiDexApplication instance) {
    // The Android injector is set on the application before it is returned, so callers see a fully
    // injected instance.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }

    /**
     * Supplies both NewstreamFragment and SettingsFragment, one get() per injection.
     */

  /**
   * Only the top-level activity receives the feature configuration.
   */

  /**
   * Sets every dependency the application object declares and returns the same instance, so a
   * caller can chain on it.
   */
  private BBCNewsApp injectBBCNewsApp(BBCNewsApp instance) {
    // The dispatching Android injector goes into the field BBCNewsApp inherits, and it is set
    // before any BBCNewsApp field, so supertype members are filled in before subtype members.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    BBCNewsApp_MembersInjector.injectOkHttpClientFactory(instance, okHttpClientFactory.get());
    BBCNewsApp_MembersInjector.injectImageManager(instance, imageManager.get());
    // The newstream ad provider comes from a static module call made on each injection and is not
    // kept in any field here, so a second inject gets whatever that call returns then.
    BBCNewsApp_MembersInjector.injectNewstreamAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
    // Like the push service and UI config on the next lines, this comes from one of this
    // component's own methods rather than from a provider field.
    BBCNewsApp_MembersInjector.injectAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider());
    BBCNewsApp_MembersInjector.injectPushService(instance, pushService());
    BBCNewsApp_MembersInjector.injectPushUiConfigurator(instance, uiConfig());
    // A fresh NoOpPushAdapter is built on every call, so two injected apps never share one adapter
    // through this line.
    BBCNewsApp_MembersInjector.injectAnalytics(instance, new NoOpPushAdapter());
    BBCNewsApp_MembersInjector.injectAnalyticsService(instance, analyticsService.get());
    return instance;
  }

  /**
   * Fills a logo gesture listener with the policy configuration provider and the navigation item
   * manager, both fetched from their providers during this call.
   */
  private TopLevelLogoGestureListener injectTopLevelLogoGestureListener(
      TopLevelLogoGestureListener instance) {
    TopLevelLogoGestureListener_MembersInjector.injectAppConfigurationProvider(instance, policyConfigurationProvider.get());
    TopLevelLogoGestureListener_MembersInjector.injectNavigationItemManager(instance, navigationItemManager.get());
    return instance;
  }

  /**
   * Gives an image view its network util, endpoint provider and image manager from providers, plus
   * two transformer or resolver values built by this component's own methods.
   */
  private BBCNewsImageView injectBBCNewsImageView(BBCNewsImageView instance) {
    BBCNewsImageView_MembersInjector.injectNetworkUtil(instance, commonNetworkUtil.get());
    BBCNewsImageView_MembersInjector.injectEndpointProvider(instance, policyEndpointProvider.get());
    BBCNewsImageView_MembersInjector.injectImageManager(instance, imageManager.get());
    // Asset-id transforming and general image resolving arrive as two separate dependencies, so
    // the view can hold a different object for each.
    BBCNewsImageView_MembersInjector.injectAssetImageIdTransformer(instance, assetImageIdTransformer());
    BBCNewsImageView_MembersInjector.injectImageResolver(instance, imageResolver());
    return instance;
  }

  /**
   * A SyncManager gets network, configuration, default-content and preferences dependencies;
   * preferencesProvider() is a component method, not a provider field.
   */
  private SyncManager injectSyncManager(SyncManager instance) {
    SyncManager_MembersInjector.injectNetworkUtil(instance, commonNetworkUtil.get());
    SyncManager_MembersInjector.injectAppConfigurationProvider(instance, policyConfigurationProvider.get());
    SyncManager_MembersInjector.injectDefaultContentProvider(instance, defaultContentProvider.get());
    SyncManager_MembersInjector.injectPreferencesProvider(instance, preferencesProvider());
    return instance;
  }

  /**
   * SurveyHelper reads the feature configuration provider and the same pushService() source the
   * application object uses.
   */
  private SurveyHelper injectSurveyHelper(SurveyHelper instance) {
    SurveyHelper_MembersInjector.injectFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
    SurveyHelper_MembersInjector.injectPushService(instance, pushService());
    return instance;
  }

  /**
   * The presenter's item fetcher field is filled from itemResolver(); the field name and the
   * source method differ, and both refer to this one dependency.
   */
  private DeepLinkingPresenter injectDeepLinkingPresenter(DeepLinkingPresenter instance) {
    DeepLinkingPresenter_MembersInjector.injectItemFetcher(instance, itemResolver());
    return instance;
  }

  /**
   * The video view takes the shared endpoint provider and the same imageIdTransformer() source the
   * sync and widget services use.
   */
  private NewstreamSMPVideoView injectNewstreamSMPVideoView(NewstreamSMPVideoView instance) {
    NewstreamSMPVideoView_MembersInjector.injectEndpointProvider(instance, policyEndpointProvider.get());
    NewstreamSMPVideoView_MembersInjector.injectImageIdTransformer(instance, imageIdTransformer());
    return instance;
  }

  /**
   * IndexLauncher needs only the Context and is given the component's own reference, not a copy.
   */
  private IndexLauncher injectIndexLauncher(IndexLauncher instance) {
    IndexLauncher_MembersInjector.injectContext(instance, context);
    return instance;
  }

  /**
   * The multidex application path goes through injectDaggerMultiDexApplication and not the
   * BBCNewsApp helper above, so it sets whatever that helper sets.
   */
  @Override
  public void inject(final DaggerMultiDexApplication application) {
    injectDaggerMultiDexApplication(application);
  }

  /**
   * Builds the analytics configuration provider on each call by passing the current
   * async-initialised preferences accessor to the module's proxy, and keeps no cached result here.
   */
  public AnalyticsConfigurationProvider analyticsConfigurationProvider() {
    return PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory.proxyProvideAnalyticsConfigurationProvider(asyncInitialiserSharedPreferencesAccessor.get());
  }

  /**
   * Each public inject overload below only forwards to its private helper and drops the returned
   * instance, because the caller already holds it.
   */
  @Override
  public void inject(BBCNewsApp app) {
    injectBBCNewsApp(app);
  }

  @Override
  public void inject(TopLevelLogoGestureListener listener) {
    injectTopLevelLogoGestureListener(listener);
  }

  @Override
  public void inject(BBCNewsImageView view) {
    injectBBCNewsImageView(view);
  }

  @Override
  public void inject(SyncManager manager) {
    injectSyncManager(manager);
  }

  @Override
  public void inject(SurveyHelper helper) {
    injectSurveyHelper(helper);
  }

  @Override
  public void inject(DeepLinkingPresenter presenter) {
    injectDeepLinkingPresenter(presenter);
  }

  @Override
  public void inject(NewstreamSMPVideoView view) {
    injectNewstreamSMPVideoView(view);
  }

  @Override
  public void inject(IndexLauncher launcher) {
    injectIndexLauncher(launcher);
  }

  /**
   * Inner (non-static) class, so it can reach the outer providers through
   * DaggerComponentApplicationInjector.this; this pattern repeats for every subcomponent below.
   */
  private final class GridViewWidgetProviderSubcomponentImpl
      implements BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent {
    /**
     * A grid widget provider gets only the default content provider and a screen launcher; it is
     * injected through its subcomponent, not through an outer overload.
     */
    private GridViewWidgetProvider injectGridViewWidgetProvider(GridViewWidgetProvider instance) {
      GridViewWidgetProvider_MembersInjector.injectContentProvider(instance,
          DaggerComponentApplicationInjector.this.defaultContentProvider.get());
      // screenLauncher() is called again for each widget injected, so each receiver gets what that
      // method returns at that moment.
      GridViewWidgetProvider_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
      return instance;
    }

    /**
     * The constructor takes the target only to match the factory's call; it stores nothing, so the
     * instance must be passed again to inject.
     */
    private GridViewWidgetProviderSubcomponentImpl(GridViewWidgetProvider provider) {
    }

    @Override
    public void inject(GridViewWidgetProvider provider) {
      injectGridViewWidgetProvider(provider);
    }
  }

  /**
   * The factory is the only code here that builds the matching Impl, because the Impl's
   * constructor is private to the outer class.
   */
  private final class GridViewWidgetProviderSubcomponentFactory
      implements BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent create(
        GridViewWidgetProvider provider) {
      // A null provider throws at once through Dagger's Preconditions, before any subcomponent
      // exists; for example, create(null) never reaches the constructor on the next line.
      Preconditions.checkNotNull(provider);
      return new GridViewWidgetProviderSubcomponentImpl(provider);
    }
  }

  /**
   * Builds the same factory-then-subcomponent pair for headline widgets, which need more
   * dependencies than the grid widget.
   */
  private final class HeadlineViewWidgetProviderSubcomponentImpl
      implements BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent {
    /**
     * Sets configuration, default content, follow items, the widget item fetcher, the feature set
     * provider and the screen launcher, in that order, on the headline widget.
     */
    private HeadlineViewWidgetProvider injectHeadlineViewWidgetProvider(HeadlineViewWidgetProvider instance) {
      HeadlineViewWidgetProvider_MembersInjector.injectAppConfigurationProvider(instance,
          DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      HeadlineViewWidgetProvider_MembersInjector.injectDefaultContentProvider(instance,
          DaggerComponentApplicationInjector.this.defaultContentProvider.get());
      // followManagerItemManager() and itemFetcher() are component methods shared with
      // GridWidgetService, so both widget types get their items through the same sources.
      HeadlineViewWidgetProvider_MembersInjector.injectFollowedItemManager(instance,
          DaggerComponentApplicationInjector.this.followManagerItemManager());
      HeadlineViewWidgetProvider_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.itemFetcher());
      HeadlineViewWidgetProvider_MembersInjector.injectFeatureSetProvider(instance,
          DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
      HeadlineViewWidgetProvider_MembersInjector.injectScreenLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
      return instance;
    }

    private HeadlineViewWidgetProviderSubcomponentImpl(HeadlineViewWidgetProvider provider) {
    }

    @Override
    public void inject(HeadlineViewWidgetProvider provider) {
      injectHeadlineViewWidgetProvider(provider);
    }
  }

  private final class HeadlineViewWidgetProviderSubcomponentFactory
      implements BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent create(
        HeadlineViewWidgetProvider provider) {
      Preconditions.checkNotNull(provider);
      return new HeadlineViewWidgetProviderSubcomponentImpl(provider);
    }
  }

  /**
   * Subcomponent for the background sync service; its inject sets the largest group of fields in
   * this class.
   */
  private final class SyncServiceSubcomponentImpl implements ServiceBuilder_BindSyncService.SyncServiceSubcomponent {
    /**
     * Injects network, image, content, configuration, follow, item-fetch and ABL dependencies,
     * drawing on both provider fields and component methods.
     */
    private SyncService injectSyncService(SyncService instance) {
      SyncService_MembersInjector.injectNetworkUtil(instance, DaggerComponentApplicationInjector.this.commonNetworkUtil.get());
      SyncService_MembersInjector.injectImageIdTransformer(instance, DaggerComponentApplicationInjector.this.imageIdTransformer());
      SyncService_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
      SyncService_MembersInjector.injectContentProvider(instance,
          DaggerComponentApplicationInjector.this.defaultContentProvider.get());
      SyncService_MembersInjector.injectConfigProvider(instance,
          DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      SyncService_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
      // The sync item fetcher comes from cachedItemFetcher(), which is also used by
      // SyncEventService, while the widgets use itemFetcher() instead.
      SyncService_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.cachedItemFetcher());
      SyncService_MembersInjector.injectFeatureProvider(instance,
          DaggerComponentApplicationInjector.this.ablFeatureProvider.get());
      // The ABL feature provider comes from a field and the ABL interactor from a component
      // method, so the two can come from different sources.
      SyncService_MembersInjector.injectInteractor(instance, DaggerComponentApplicationInjector.this.ablInteractor());
      return instance;
    }

    private SyncServiceSubcomponentImpl(SyncService service) {
    }

    @Override
    public void inject(SyncService service) {
      injectSyncService(service);
    }
  }

  /**
   * Checks the service is non-null, then wraps it, the same way as every other factory in this
   * class.
   */
  private final class SyncServiceSubcomponentFactory
      implements ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindSyncService.SyncServiceSubcomponent create(SyncService service) {
      Preconditions.checkNotNull(service);
      return new SyncServiceSubcomponentImpl(service);
    }
  }

  /**
   * SyncEventService needs an overlapping but smaller set than SyncService: no network util,
   * default content or ABL values, and it adds the endpoint provider.
   */
  private final class SyncEventServiceSubcomponentImpl
      implements ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent {
    private SyncEventService injectSyncEventService(SyncEventService instance) {
      SyncEventService_MembersInjector.injectConfigProvider(instance,
          DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      SyncEventService_MembersInjector.injectImageIdTransformer(instance, DaggerComponentApplicationInjector.this.imageIdTransformer());
      SyncEventService_MembersInjector.injectEndpointProvider(instance,
          DaggerComponentApplicationInjector.this.policyEndpointProvider.get());
      SyncEventService_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
      SyncEventService_MembersInjector.injectFollowManager(instance,
          DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
      // Shares cachedItemFetcher() with SyncService, so both sync paths fetch items through the same
      // source.
      SyncEventService_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.cachedItemFetcher());
      return instance;
    }

    private SyncEventServiceSubcomponentImpl(SyncEventService service) {
    }

    @Override
    public void inject(SyncEventService service) {
      injectSyncEventService(service);
    }
  }

  /**
   * A null service throws here before a SyncEventServiceSubcomponentImpl is created.
   */
  private final class SyncEventServiceSubcomponentFactory
      implements ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent create(SyncEventService service) {
      Preconditions.checkNotNull(service);
      return new SyncEventServiceSubcomponentImpl(service);
    }
  }

  /**
   * The grid widget's remote-views service gets the image transformer, follow items, the widget
   * item fetcher and the feature set.
   */
  private final class GridWidgetServiceSubcomponentImpl
      implements ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent {
    private GridWidgetService injectGridWidgetService(GridWidgetService instance) {
      GridWidgetService_MembersInjector.injectImageIdTransformer(instance, DaggerComponentApplicationInjector.this.imageIdTransformer());
      GridWidgetService_MembersInjector.injectFollowedItemManager(instance,
          DaggerComponentApplicationInjector.this.followManagerItemManager());
      GridWidgetService_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.itemFetcher());
      GridWidgetService_MembersInjector.injectFeatureSetProvider(instance,
          DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
      return instance;
    }

    private GridWidgetServiceSubcomponentImpl(GridWidgetService service) {
    }

    @Override
    public void inject(GridWidgetService service) {
      injectGridWidgetService(service);
    }
  }

  /**
   * Guards GridWidgetService subcomponent creation with the same non-null check used throughout.
   */
  private final class GridWidgetServiceSubcomponentFactory
      implements ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent create(GridWidgetService service) {
      Preconditions.checkNotNull(service);
      return new GridWidgetServiceSubcomponentImpl(service);
    }
  }

  /**
   * The subcomponent exists so the fragment can be matched through the builder binding, even
   * though it sets no fields.
   */
  private final class GenericCollectionPagerSubcomponentImpl
      implements FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent {
    private GenericCollectionPagerSubcomponentImpl(GenericCollectionPager pager) {
    }

    /**
     * Does nothing with the pager, so calling it has no effect on the instance.
     */
    @Override
    public void inject(GenericCollectionPager pager) {
    }
  }

  private final class GenericCollectionPagerSubcomponentFactory
      implements FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent create(
        GenericCollectionPager pager) {
      Preconditions.checkNotNull(pager);
      return new GenericCollectionPagerSubcomponentImpl(pager);
    }
  }

  /**
   * Same empty shape as the collection pager: the fragment is matched through its binding, but
   * inject sets nothing.
   */
  private final class LegacyNotificationSettingsFragmentSubcomponentImpl
      implements FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent {
    private LegacyNotificationSettingsFragmentSubcomponentImpl(LegacyNotificationSettingsFragment fragment) {
    }

    @Override
    public void inject(LegacyNotificationSettingsFragment fragment) {
    }
  }

  /**
   * Rejects a null fragment before building the otherwise empty subcomponent.
   */
  private final class LegacyNotificationSettingsFragmentSubcomponentFactory
      implements FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent create(
        LegacyNotificationSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LegacyNotificationSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * An item pager gets the image manager, prompt manager and analytics service, each fetched from
   * its provider when inject is called.
   */
  private final class GenericItemPagerSubcomponentImpl
      implements FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent {
    private GenericItemPager injectGenericItemPager(GenericItemPager instance) {
      GenericItemPager_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
      GenericItemPager_MembersInjector.injectPromptManager(instance, DaggerComponentApplicationInjector.this.promptManager.get());
      GenericItemPager_MembersInjector.injectAnalyticsService(instance,
          DaggerComponentApplicationInjector.this.analyticsService.get());
      return instance;
    }

    private GenericItemPagerSubcomponentImpl(GenericItemPager pager) {
    }

    @Override
    public void inject(GenericItemPager pager) {
      injectGenericItemPager(pager);
    }
  }

  /**
   * Non-null check, then wrap; the pager argument is passed on only to satisfy the constructor.
   */
  private final class GenericItemPagerSubcomponentFactory
      implements FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent create(GenericItemPager pager) {
      Preconditions.checkNotNull(pager);
      return new GenericItemPagerSubcomponentImpl(pager);
    }
  }

  /**
   * Its helper sets only the follow manager, using the same DataSourceFollowManager provider as
   * the sync services.
   */
  private final class EditMyNewsTopicsFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent {
    private EditMyNewsTopicsFragment injectEditMyNewsTopicsFragment(EditMyNewsTopicsFragment instance) {
      // Takes the follow manager from the shared provider, so topic edits and sync both read from
      // one provider.
      EditMyNewsTopicsFragment_MembersInjector.injectFollowManager(instance,
          DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
      return instance;
    }

    /**
     * Takes the fragment but keeps nothing; the only work in this class is the helper above it.
     */
    private EditMyNewsTopicsFragmentSubcomponentImpl(EditMyNewsTopicsFragment fragment) {
    }

        @Override
        public void inject(EditMyNewsTopicsFragment instance) {
            injectEditMyNewsTopicsFragment(instance);
        }
  }

    /**
     * Every factory in this class follows the same two steps: reject a null fragment, then return
     * a fresh subcomponent, so each create call gives a new, separate subcomponent.
     */
    private final class SubmenuSettingsFragmentSubcomponentFactory implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent create(SubmenuSettingsFragment fragment) {
            // Throws NullPointerException for a null fragment before any subcomponent state is
            // made.
            Preconditions.checkNotNull(fragment);
            return new SubmenuSettingsFragmentSubcomponentImpl(fragment);
        }
  }

    private final class SubmenuSettingsFragmentSubcomponentImpl implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent {
        private SubmenuSettingsFragmentSubcomponentImpl(SubmenuSettingsFragment fragment) {
        }

        private SubmenuSettingsFragment injectSubmenuSettingsFragment(SubmenuSettingsFragment instance) {
            // The cast works only if the object behind policyConfigurationProvider also implements
            // AppConfigurationProvider; otherwise injection fails with ClassCastException.
            SubmenuSettingsFragment_MembersInjector.injectAppConfig(instance, (AppConfigurationProvider) DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            SubmenuSettingsFragment_MembersInjector.injectAnalyticsConfig(instance, DaggerComponentApplicationInjector.this.analyticsConfigurationProvider());
            SubmenuSettingsFragment_MembersInjector.injectScreenLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            return instance;
        }

        @Override
        public void inject(SubmenuSettingsFragment instance) {
            injectSubmenuSettingsFragment(instance);
        }
  }

    private final class EditMyNewsTabFragmentSubcomponentImpl implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent {
        private EditMyNewsTabFragmentSubcomponentImpl(EditMyNewsTabFragment fragment) {
        }

        /**
         * Built anew on every call, with a fresh SearchResultsMapper each time, so two injected
         * tab fragments never share a GetSearchResults.
         */
        private GetSearchResults createGetSearchResults() {
            return new GetSearchResults(DaggerComponentApplicationInjector.this.searchTopicsRepository(), new SearchResultsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), DaggerComponentApplicationInjector.this.searchEndpointProvider.get());
        }

        /**
         * The search use case is built first and the follow manager and analytics service are read
         * after it; each value comes from a get() or a factory call made during this inject.
         */
        private EditMyNewsTabFragment injectEditMyNewsTabFragment(EditMyNewsTabFragment instance) {
            EditMyNewsTabFragment_MembersInjector.injectSearchResults(instance, createGetSearchResults());
            EditMyNewsTabFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            EditMyNewsTabFragment_MembersInjector.injectAnalyticsService(instance, DaggerComponentApplicationInjector.this.analyticsService.get());
            return instance;
        }

        @Override
        public void inject(EditMyNewsTabFragment instance) {
            injectEditMyNewsTabFragment(instance);
        }
  }

    private final class MyNewsByTopicFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent create(MyNewsByTopicFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyNewsByTopicFragmentSubcomponentImpl(fragment);
        }
  }

    private final class MyNewsByTopicFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent {
        /**
         * Memoized per subcomponent: the carousel and content-card plugins of one fragment share
         * one loader, but a new subcomponent builds its own.
         */
        private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

        private MyNewsByTopicFragmentSubcomponentImpl(MyNewsByTopicFragment fragment) {
            initialize(fragment);
        }

        private void initialize(MyNewsByTopicFragment fragment) {
            // SingleCheck caches the first value without the locking of DoubleCheck; it is read
            // only inside this subcomponent's inject path.
            diffableImageLoaderProvider = SingleCheck.provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
        }

        /**
         * Returns a new transformer on each call, so the carousel and content-card plugins each
         * get their own instance.
         */
        private ImageTransformer createImageTransformer() {
            return new ImageTransformer(context);
        }

        private CarouselCellPlugin createCarouselCellPlugin() {
            // Unlike the transformer, the image loader comes from the memoized provider, so both
            // plugins get the same loader.
            return new CarouselCellPlugin(context, diffableImageLoaderProvider.get(), createImageTransformer());
        }

        private ContentCardCellPlugin createContentCardCellPlugin() {
            return new ContentCardCellPlugin(createImageTransformer(), diffableImageLoaderProvider.get());
        }

        /**
         * Fourteen members are set in turn; the advert status, configuration and helper come from
         * static module methods called on each inject, not from fields of this injector.
         */
        private MyNewsByTopicFragment injectMyNewsByTopicFragment(MyNewsByTopicFragment instance) {
            MyNewsByTopicFragment_MembersInjector.injectItemFetcher(instance, cachedItemFetcher());
            MyNewsByTopicFragment_MembersInjector.injectImageManager(instance, imageManager.get());
            MyNewsByTopicFragment_MembersInjector.injectImageResolver(instance, imageResolver());
            MyNewsByTopicFragment_MembersInjector.injectAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
            MyNewsByTopicFragment_MembersInjector.injectAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
            MyNewsByTopicFragment_MembersInjector.injectFragmentAdvertHelper(instance, AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
            MyNewsByTopicFragment_MembersInjector.injectFeatureSetProvider(instance, policyFeatureSetProvider.get());
            // Same cast as in the settings fragment; it fails with ClassCastException if the
            // configuration object does not implement AppConfigurationProvider.
            MyNewsByTopicFragment_MembersInjector.injectAppConfigurationProvider(instance, (AppConfigurationProvider) policyConfigurationProvider.get());
            MyNewsByTopicFragment_MembersInjector.injectAnalyticsService(instance, analyticsService.get());
            // The content-card plugin is built before the carousel plugin; each call makes a new
            // plugin and a new transformer, but both read the one cached loader.
            MyNewsByTopicFragment_MembersInjector.injectContentCardCellPlugin(instance, createContentCardCellPlugin());
            MyNewsByTopicFragment_MembersInjector.injectCarouselCellPlugin(instance, createCarouselCellPlugin());
            MyNewsByTopicFragment_MembersInjector.injectFollowManager(instance, dataSourceFollowManager.get());
            MyNewsByTopicFragment_MembersInjector.injectRemoteConfigUseCases(instance, remoteConfigUseCases());
            MyNewsByTopicFragment_MembersInjector.injectLauncher(instance, screenLauncher());
            return instance;
        }

        @Override
        public void inject(MyNewsByTopicFragment instance) {
            injectMyNewsByTopicFragment(instance);
        }
  }

    private final class NavDrawerFragmentSubcomponentFactory implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent create(NavDrawerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NavDrawerFragmentSubcomponentImpl(fragment);
        }
  }

    private final class EditMyNewsTopicsFragmentSubcomponentFactory implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent create(EditMyNewsTopicsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditMyNewsTopicsFragmentSubcomponentImpl(fragment);
        }
  }

    private final class PictureGridFragmentSubcomponentImpl implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent {
        /**
         * Holds one ShareMenuPlugin per subcomponent, made lazily on the first get().
         */
        private Provider<ShareMenuPlugin> shareMenuPluginProvider;

        /**
         * A map from plugin class to plugin provider, the input ArticleMenuPlugins needs to find
         * its menu plugins.
         */
        private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginsProvider;

        private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

        private PictureGridFragmentSubcomponentImpl(PictureGridFragment fragment) {
            initialize(fragment);
        }

        /**
         * The order matters: each line captures the field set just before it, so building the map
         * or the article plugins first would capture a null provider.
         */
        private void initialize(PictureGridFragment fragment) {
            // DoubleCheck makes the share plugin a thread-safe lazy single instance inside this
            // subcomponent.
            this.shareMenuPluginProvider = DoubleCheck.provider(ShareMenuPlugin_Factory.create(launcherProvider));
            // Size hint 1 with one entry keyed by ShareMenuPlugin.class; the raw Provider cast
            // lets the share-plugin provider fill the Provider<MenuPlugin> value slot.
            this.menuPluginsProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1).put(ShareMenuPlugin.class, (Provider) this.shareMenuPluginProvider).build();
            // Also DoubleCheck, so repeated inject calls on one subcomponent give the same
            // ArticleMenuPlugins, built once from the single-entry map.
            this.articleMenuPluginsProvider = DoubleCheck.provider(ArticleMenuPlugins_Factory.create(this.menuPluginsProvider));
        }

        private PictureGridFragment injectPictureGridFragment(PictureGridFragment instance) {
            // Uses itemFetcher(), while the my-news and add-topics fragments use
            // cachedItemFetcher().
            PictureGridFragment_MembersInjector.injectItemFetcher(instance, itemFetcher());
            PictureGridFragment_MembersInjector.injectArticleMenuPlugins(instance, this.articleMenuPluginsProvider.get());
            PictureGridFragment_MembersInjector.injectScreenLauncher(instance, screenLauncher());
            return instance;
        }

        @Override
        public void inject(PictureGridFragment instance) {
            injectPictureGridFragment(instance);
        }
  }

    private final class MyNewsItemsFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent create(MyNewsItemsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyNewsItemsFragmentSubcomponentImpl(fragment);
        }
  }

    private final class NavDrawerFragmentSubcomponentImpl implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent {
        private NavDrawerFragmentSubcomponentImpl(NavDrawerFragment fragment) {
        }

        /**
         * Sets only the three nav-drawer members from the outer providers; the fragment passed to
         * the constructor is not kept.
         */
        private NavDrawerFragment injectNavDrawerFragment(NavDrawerFragment instance) {
            NavDrawerFragment_MembersInjector.injectDefaultContentProvider(instance, DaggerComponentApplicationInjector.this.defaultContentProvider.get());
            NavDrawerFragment_MembersInjector.injectNavigationItemManager(instance, DaggerComponentApplicationInjector.this.navigationItemManager.get());
            NavDrawerFragment_MembersInjector.injectLocalNewsFetcher(instance, DaggerComponentApplicationInjector.this.localNewsStateProvider.get());
            return instance;
        }

        @Override
        public void inject(NavDrawerFragment instance) {
            injectNavDrawerFragment(instance);
        }
  }

    private final class EditMyNewsTabFragmentSubcomponentFactory implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent create(EditMyNewsTabFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditMyNewsTabFragmentSubcomponentImpl(fragment);
        }
  }

    private final class MyNewsItemsFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent {
        private MyNewsItemsFragmentSubcomponentImpl(MyNewsItemsFragment fragment) {
        }

        /**
         * Sets only the follow manager and feature set provider, read fresh through get() on each
         * inject.
         */
        private MyNewsItemsFragment injectMyNewsItemsFragment(MyNewsItemsFragment instance) {
            MyNewsItemsFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            MyNewsItemsFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            return instance;
        }

        @Override
        public void inject(MyNewsItemsFragment instance) {
            injectMyNewsItemsFragment(instance);
        }
  }

    private final class PictureGridFragmentSubcomponentFactory implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent create(PictureGridFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PictureGridFragmentSubcomponentImpl(fragment);
        }
  }

    private final class EditMyNewsAddTopicsFragmentSubcomponentFactory implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent create(EditMyNewsAddTopicsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EditMyNewsAddTopicsFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Has no constructor or state; each inject only sets the ad provider.
     */
    private final class VideoAdFragmentSubcomponentImpl implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent {
        /**
         * The AdFragment_MembersInjector sets the member declared for AdFragment, here the
         * newstream ad provider from a static module method called on each inject.
         */
        private VideoAdFragment injectVideoAdFragment(VideoAdFragment instance) {
            AdFragment_MembersInjector.injectAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
            return instance;
        }

        @Override
        public void inject(VideoAdFragment instance) {
            injectVideoAdFragment(instance);
        }
        private VideoAdFragmentSubcomponentImpl(VideoAdFragment fragment) {
        }
  }

    private final class EditMyNewsAddTopicsFragmentSubcomponentImpl implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent {
        private EditMyNewsAddTopicsFragmentSubcomponentImpl(EditMyNewsAddTopicsFragment fragment) {
        }

        /**
         * The suggested models are built from the raw context, the default content provider and
         * the metrics manager, with a new instance on each call.
         */
        private SuggestedFollowGroupModels createSuggestedFollowGroupModels() {
            return EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory.createSuggestedFollowGroupModels(DaggerComponentApplicationInjector.this.context, DaggerComponentApplicationInjector.this.defaultContentProvider.get(), DaggerComponentApplicationInjector.this.metricsManagerProvider.get());
        }

        private TrevorFollowGroupModels createTrevorFollowGroupModels() {
            // Takes the follow-topics fetcher from the enclosing injector as its only input.
            return EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory.provideTrevorFollowGroupModels(followTopicsFetcher());
        }

        private TrendingFollowGroupModels createTrendingFollowGroupModels() {
            // Uses the policy configuration object without a cast, plus the cached item fetcher,
            // and returns a new instance on each call.
            return EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory.provideTrendingFollowGroupModels(DaggerComponentApplicationInjector.this.context, policyConfigurationProvider.get(), cachedItemFetcher());
        }

        /**
         * The follow manager and local news fetcher are set first; then the Trevor, trending and
         * suggested sources are built in that order, each new for this inject.
         */
        private EditMyNewsAddTopicsFragment injectEditMyNewsAddTopicsFragment(EditMyNewsAddTopicsFragment instance) {
            EditMyNewsAddTopicsFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            EditMyNewsAddTopicsFragment_MembersInjector.injectLocalNewsFetcher(instance, DaggerComponentApplicationInjector.this.localNewsStateProvider.get());
            EditMyNewsAddTopicsFragment_MembersInjector.injectTrevorSource(instance, createTrevorFollowGroupModels());
            EditMyNewsAddTopicsFragment_MembersInjector.injectTrendingSource(instance, createTrendingFollowGroupModels());
            EditMyNewsAddTopicsFragment_MembersInjector.injectSuggestedSource(instance, createSuggestedFollowGroupModels());
            return instance;
        }

        @Override
        public void inject(EditMyNewsAddTopicsFragment instance) {
            injectEditMyNewsAddTopicsFragment(instance);
        }
  }

    /**
     * Factory that the fragment-injection lookup uses to obtain a fresh video ad subcomponent for
     * each fragment.
     */
    private final class VideoAdFragmentSubcomponentFactory implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent create(VideoAdFragment fragment) {
            // Dagger's checkNotNull throws NullPointerException for a null fragment, so create
            // fails at once instead of handing back a subcomponent for nothing.
            Preconditions.checkNotNull(fragment);
            return new VideoAdFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for image ad fragments. Its only dependency is an ad provider, so it keeps no
     * fields.
     */
    private final class ImageAdFragmentSubcomponentImpl implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent {
        private ImageAdFragmentSubcomponentImpl(ImageAdFragment fragment) {
        }

        @Override
        public void inject(ImageAdFragment fragment) {
            injectImageAdFragment(fragment);
        }

        private ImageAdFragment injectImageAdFragment(ImageAdFragment instance) {
            // provideNewstreamAdProvider is called statically on every injection. Nothing is
            // cached here, so two ImageAdFragments each get whatever that factory returns on its
            // own call.
            AdFragment_MembersInjector.injectAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
            return instance;
        }
  }

    private final class ImageAdFragmentSubcomponentFactory implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent create(ImageAdFragment fragment) {
            // Same null guard as the other factories: a null fragment throws before any
            // subcomponent exists.
            Preconditions.checkNotNull(fragment);
            return new ImageAdFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for a single story in the newstream. It pulls both of its dependencies from the
     * enclosing injector when inject runs.
     */
    private final class NewstreamStoryFragmentSubcomponentImpl implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent {
        private NewstreamStoryFragmentSubcomponentImpl(NewstreamStoryFragment fragment) {
        }

        @Override
        public void inject(NewstreamStoryFragment fragment) {
            injectNewstreamStoryFragment(fragment);
        }

        private NewstreamStoryFragment injectNewstreamStoryFragment(NewstreamStoryFragment instance) {
            // itemFetcher() is an outer-instance helper, so its result comes from the enclosing
            // injector. Each story fragment gets its own call to it.
            NewstreamStoryFragment_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.itemFetcher());
            // The Echo value comes from the outer provider field. Calling this before that field
            // is assigned would throw NullPointerException.
            NewstreamStoryFragment_MembersInjector.injectEcho(instance, DaggerComponentApplicationInjector.this.echo.get());
            return instance;
        }
  }

    private final class NewstreamStoryFragmentSubcomponentFactory implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent create(NewstreamStoryFragment fragment) {
            // Rejects a null story fragment before any subcomponent is created.
            Preconditions.checkNotNull(fragment);
            return new NewstreamStoryFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the newstream container fragment. It combines static advert factories with
     * outer-instance providers.
     */
    private final class NewstreamFragmentSubcomponentImpl implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent {
        private NewstreamFragmentSubcomponentImpl(NewstreamFragment fragment) {
        }

        @Override
        public void inject(NewstreamFragment fragment) {
            injectNewstreamFragment(fragment);
        }

        /**
         * Sets five fields in a fixed order. Three advert values come from static AdvertModule
         * calls made afresh here, while feature configuration and the video package use case come
         * from the enclosing injector. None of these steps depends on another, so the order does
         * not matter for correctness.
         */
        private NewstreamFragment injectNewstreamFragment(NewstreamFragment instance) {
            NewstreamFragment_MembersInjector.injectAdProvider(instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
            NewstreamFragment_MembersInjector.injectAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
            NewstreamFragment_MembersInjector.injectFeatureConfigurationProvider(instance, DaggerComponentApplicationInjector.this.featureConfigurationProvider.get());
            NewstreamFragment_MembersInjector.injectAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
            NewstreamFragment_MembersInjector.injectVideoPackageUseCase(instance, DaggerComponentApplicationInjector.this.videoPackageUseCase());
            return instance;
        }
  }

    private final class NewstreamFragmentSubcomponentFactory implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent create(NewstreamFragment fragment) {
            // A null newstream fragment throws here rather than at inject time.
            Preconditions.checkNotNull(fragment);
            return new NewstreamFragmentSubcomponentImpl(fragment);
        }
  }

    private final class MyNewsByTimeFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent {
        /**
         * Memoized by SingleCheck, so every content card plugin built within this subcomponent
         * shares one ImageLoader.
         */
        private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

        private Provider<CopyrightCellPlugin> provideCopyrightProvider;

        /**
         * Runs initialize at construction, so both memoized providers exist before the factory
         * returns the subcomponent.
         */
        private MyNewsByTimeFragmentSubcomponentImpl(MyNewsByTimeFragment fragment) {
            initialize(fragment);
        }

        private void initialize(final MyNewsByTimeFragment fragment) {
            // SingleCheck wraps the module factory so the loader is made on the first get() and
            // the stored value is returned afterwards. It does not lock, so with concurrent first
            // calls the factory could run more than once.
            this.provideDiffableImageLoaderProvider =
                    SingleCheck
                            .provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider));
            this.provideCopyrightProvider = SingleCheck.provider(MyNewsModule_ProvideCopyrightFactory.create(DaggerComponentApplicationInjector.this.contextProvider));
        }

        @Override
        public void inject(MyNewsByTimeFragment fragment) {
            injectMyNewsByTimeFragment(fragment);
        }

        /**
         * Sets fourteen fields. Advert values come from static factories, shared services come
         * from outer providers and helpers, and the cell plugins come from this subcomponent. Each
         * outer get() is a separate call, so sharing between fragments depends on the outer
         * providers' scoping.
         */
        private MyNewsByTimeFragment injectMyNewsByTimeFragment(MyNewsByTimeFragment instance) {
            MyNewsByTimeFragment_MembersInjector.injectAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
            MyNewsByTimeFragment_MembersInjector.injectAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
            MyNewsByTimeFragment_MembersInjector.injectAdvertHelper(instance, AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
            MyNewsByTimeFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
            MyNewsByTimeFragment_MembersInjector.injectFollowedItemManager(instance, DaggerComponentApplicationInjector.this.followManagerItemManager());
            MyNewsByTimeFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectAppConfigurationProvider(instance, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            MyNewsByTimeFragment_MembersInjector.injectAnalyticsService(instance, DaggerComponentApplicationInjector.this.analyticsService.get());
            MyNewsByTimeFragment_MembersInjector.injectRemoteConfigUseCases(instance, DaggerComponentApplicationInjector.this.remoteConfigUseCases());
            // Builds a new ContentCardCellPlugin on each call, with a new ImageTransformer each
            // time, but the image loader it receives is the memoized one.
            MyNewsByTimeFragment_MembersInjector.injectContentCardCellPlugin(instance, contentCardCellPlugin());
            // This line and the next both call get() on the same SingleCheck provider. The first
            // call creates the plugin and the second returns the stored one, so both fields hold
            // the same object.
            MyNewsByTimeFragment_MembersInjector.injectCopyrightCellPlugin(instance, this.provideCopyrightProvider.get());
            MyNewsByTimeFragment_MembersInjector.injectCopyrightPlugin(instance, this.provideCopyrightProvider.get());
            // screenLauncher() is an outer-instance helper, also used by the settings injection.
            MyNewsByTimeFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            return instance;
        }

        private ImageTransformer imageTransformer() {
            // Uses the context field directly, unlike the module factories above, which were given
            // contextProvider.
            return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
        }

        private ContentCardCellPlugin contentCardCellPlugin() {
            // Argument order is fixed by the constructor: transformer first, then the memoized
            // loader.
            return new ContentCardCellPlugin(imageTransformer(), this.provideDiffableImageLoaderProvider.get());
        }
  }

    private final class MyNewsByTimeFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent create(MyNewsByTimeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The subcomponent's constructor runs initialize, so the memoized providers are set up
            // as part of this create call.
            return new MyNewsByTimeFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the welcome item. Its only dependency is the shared ImageManager.
     */
    private final class WelcomeFragmentSubcomponentImpl implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent {
        private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }

        private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
            // Reads the outer imageManagerProvider at injection time, like the teaser and complete
            // fragments.
            WelcomeFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
            return instance;
        }
  }

    private final class WelcomeFragmentSubcomponentFactory implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent create(WelcomeFragment fragment) {
            // Throws NullPointerException for a null welcome fragment.
            Preconditions.checkNotNull(fragment);
            return new WelcomeFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the teaser state of a story item. It injects only an ImageManager.
     */
    private final class TeaserFragmentSubcomponentImpl implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent {
        private TeaserFragmentSubcomponentImpl(TeaserFragment fragment) {
        }

        @Override
        public void inject(TeaserFragment fragment) {
            injectTeaserFragment(fragment);
        }

        private TeaserFragment injectTeaserFragment(TeaserFragment instance) {
            TeaserFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
            return instance;
        }
  }

    private final class TeaserFragmentSubcomponentFactory implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent create(TeaserFragment fragment) {
            // Null guard before construction, as in every factory here.
            Preconditions.checkNotNull(fragment);
            return new TeaserFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the completion item, which receives only the shared ImageManager.
     */
    private final class CompleteFragmentSubcomponentImpl implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent {
        private CompleteFragmentSubcomponentImpl(CompleteFragment fragment) {
        }

        @Override
        public void inject(CompleteFragment fragment) {
            injectCompleteFragment(fragment);
        }

        private CompleteFragment injectCompleteFragment(CompleteFragment instance) {
            CompleteFragment_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
            return instance;
        }
  }

    private final class CompleteFragmentSubcomponentFactory implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent create(CompleteFragment fragment) {
            // Rejects a null fragment before creating the subcomponent.
            Preconditions.checkNotNull(fragment);
            return new CompleteFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the sign-out dialog. Its single dependency is a sign-in provider.
     */
    private final class SignOutDialogFragmentSubcomponentImpl implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent {
        private SignOutDialogFragmentSubcomponentImpl(SignOutDialogFragment fragment) {
        }

        @Override
        public void inject(SignOutDialogFragment fragment) {
            injectSignOutDialogFragment(fragment);
        }

        private SignOutDialogFragment injectSignOutDialogFragment(SignOutDialogFragment instance) {
            // Asks the NoSignInProviderModule held by the outer injector for a sign-in provider on
            // each injection, through the static factory method.
            SignOutDialogFragment_MembersInjector.injectSignInProvider(instance, NoSignInProviderModule_ProvideSignInProviderFactory.proxyProvideSignInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
            return instance;
        }
  }

    private final class SignOutDialogFragmentSubcomponentFactory implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent create(SignOutDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignOutDialogFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the my-news container fragment. It takes the follow manager and feature set
     * from outer providers.
     */
    private final class MyNewsFragmentSubcomponentImpl implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent {
        private MyNewsFragmentSubcomponentImpl(MyNewsFragment fragment) {
        }

        @Override
        public void inject(MyNewsFragment fragment) {
            injectMyNewsFragment(fragment);
        }

        private MyNewsFragment injectMyNewsFragment(MyNewsFragment instance) {
            // Same follow-manager provider as the by-time fragment, so the two fragments share a
            // manager only if that provider returns one instance.
            MyNewsFragment_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
            MyNewsFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            return instance;
        }
  }

    private final class MyNewsFragmentSubcomponentFactory implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent create(MyNewsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MyNewsFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Subcomponent for the settings screen. It draws most of its values from the outer injector,
     * plus the sign-in provider from NoSignInProviderModule.
     */
    private final class SettingsFragmentSubcomponentImpl implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent {
        private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        /**
         * Sets ten fields. Values from outer providers and helpers (preferencesProvider,
         * pushService, screenLauncher) are looked up when inject runs, and the sign-in provider is
         * requested from the module the same way as in the sign-out dialog.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectAppConfigurationProvider(instance, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            SettingsFragment_MembersInjector.injectDefaultContentProvider(instance, DaggerComponentApplicationInjector.this.defaultContentProvider.get());
            SettingsFragment_MembersInjector.injectPolicyFetcher(instance, DaggerComponentApplicationInjector.this.policyFetcherProvider.get());
            SettingsFragment_MembersInjector.injectPreferencesProvider(instance, DaggerComponentApplicationInjector.this.preferencesProvider());
            SettingsFragment_MembersInjector.injectPushService(instance, DaggerComponentApplicationInjector.this.pushService());
            SettingsFragment_MembersInjector.injectFeatureSetProvider(instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            SettingsFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            SettingsFragment_MembersInjector.injectFeatureConfigurationProvider(instance, DaggerComponentApplicationInjector.this.featureConfigurationProvider.get());
            // Makes a separate static factory call from the one in the sign-out dialog injection,
            // so the two fragments are not tied to the same call.
            SettingsFragment_MembersInjector.injectSignInProvider(instance, NoSignInProviderModule_ProvideSignInProviderFactory.proxyProvideSignInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
            SettingsFragment_MembersInjector.injectAnalyticsService(instance, DaggerComponentApplicationInjector.this.analyticsService.get());
            return instance;
        }
  }

    private final class SettingsFragmentSubcomponentFactory implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SettingsFragmentSubcomponentImpl(fragment);
        }
  }

    /**
     * Holds helper builders for the top-level pager. Each returns a new object on every call, with
     * no caching.
     */
    private final class TopLevelPagerFragmentSubcomponentImpl implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent {
        /**
         * Wraps a sign-in provider obtained from NoSignInProviderModule in a new SignInViewBinder.
         */
        private SignInViewBinder signInViewBinder() {
            return new SignInViewBinder(NoSignInProviderModule_ProvideSignInProviderFactory.proxyProvideSignInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
        }

        /**
         * Builds a page-selected listener around the value returned by the outer helper
         * analyticsServiceNotifier().
         */
        private TopLevelAnalyticsPageSelectedListener topLevelAnalyticsPageSelectedListener() {
            return new TopLevelAnalyticsPageSelectedListener(analyticsServiceNotifier());
        }

        private TopLevelPagerFragmentSubcomponentImpl(
                TopLevelPagerFragment topLevelPagerFragment) {

        }

        /**
         * Builds a new notifier on every call from the shared analytics service and follow
         * manager. It qualifies the follow manager field with the outer class name, while the
         * analytics service field is reached unqualified.
         */
        private AnalyticsServiceNotifier analyticsServiceNotifier() {
            return new AnalyticsServiceNotifier(analyticsService.get(),
                    DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
        }

        /**
         * Sets fourteen fields. Values read through provider get() calls are fetched now, and the
         * results of screenLauncher(), signInViewBinder(), createOptInMessage(),
         * analyticsConfigurationProvider() and topLevelAnalyticsPageSelectedListener() are
         * also obtained during this call.
         */
        private TopLevelPagerFragment injectTopLevelPagerFragment(
                TopLevelPagerFragment instance) {
            TopLevelPagerFragment_MembersInjector
                    .setAppConfigurationProvider(instance, policyConfigurationProvider.get());
            TopLevelPagerFragment_MembersInjector.setAnalyticsConfigurationProvider(instance,
                    analyticsConfigurationProvider());
            TopLevelPagerFragment_MembersInjector.setNavigationItemManager(instance,
                    navigationItemManager.get());
            TopLevelPagerFragment_MembersInjector
                    .setEndpointProvider(instance, policyEndpointProvider.get());
            TopLevelPagerFragment_MembersInjector.setImageManager(instance, imageManager.get());
            TopLevelPagerFragment_MembersInjector
                    .setFeatureSetProvider(instance, policyFeatureSetProvider.get());
            TopLevelPagerFragment_MembersInjector
                    .setPromptManager(instance, promptManager.get());
            TopLevelPagerFragment_MembersInjector
                    .setWalkThroughManager(instance, walkThroughManagerProvider.get());
            // The opt-in message is built by createOptInMessage() on each injection and is not
            // stored in any field of this subcomponent.
            TopLevelPagerFragment_MembersInjector
                    .setOptInMessage(instance, createOptInMessage());
            TopLevelPagerFragment_MembersInjector.setLauncher(instance, screenLauncher());
            TopLevelPagerFragment_MembersInjector
                    .setSignInViewBinder(instance, signInViewBinder());
            TopLevelPagerFragment_MembersInjector
                    .setFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
            // The fragment receives the analytics service both directly here and inside any
            // notifier built by analyticsServiceNotifier().
            TopLevelPagerFragment_MembersInjector
                    .setAnalyticsService(instance, analyticsService.get());
            // The page-selected listener is obtained through
            // topLevelAnalyticsPageSelectedListener() when the fragment is injected.
            TopLevelPagerFragment_MembersInjector
                    .setPageSelectedListener(instance, topLevelAnalyticsPageSelectedListener());
            return instance;
        }

        @Override
        public void inject(TopLevelPagerFragment topLevelPagerFragment) {
            injectTopLevelPagerFragment(topLevelPagerFragment);
        }
  }

  /**
   * Given to every activity that goes through BaseActivity_MembersInjector: item, base, collection
   * pager, deep linking and top level. News index and widget configure do not receive it.
   */

    /**
     * The Newstream activity subcomponent keeps no state of its own. Its only wiring step is the
     * feature configuration provider.
     */
    private final class NewstreamActivitySubcomponentImpl
            implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent {

        /**
         * The activity argument is accepted and then discarded, so this subcomponent holds no
         * reference to its screen.
         */
        private NewstreamActivitySubcomponentImpl(NewstreamActivity newstreamActivity) {

        }

        /**
         * Sets only the feature configuration provider, taken from the shared field at call time,
         * and returns the same instance it was given. Unlike the other activities, no BaseActivity
         * fields are injected here.
         */
        private NewstreamActivity injectNewstreamActivity(
                NewstreamActivity instance) {
            NewstreamActivity_MembersInjector.injectFeatureConfigurationProvider(instance,
                    featureConfigurationProvider.get());
            return instance;
        }

    @Override
    public void inject(NewstreamActivity activity) {
      injectNewstreamActivity(activity);
    }
  }

    /**
     * Builds the search screen's object graph for one SearchActivity. Only the activity reference
     * and the two SingleCheck providers persist across calls. Every other helper here assembles
     * its result again each time it is invoked.
     */
    private final class SearchActivitySubcomponentImpl
            implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {

        /**
         * The activity must be stored before injection, because searchView() reads the field.
         * initialize must run before inject, because articleSearchUseCase() and
         * contentCardCellPlugin() call get() on the providers it creates.
         */
        private SearchActivitySubcomponentImpl(SearchActivity searchActivity) {
            this.searchActivity = searchActivity;
            initialize(searchActivity);

        }

        /**
         * Combines the cached config use case for this subcomponent, a repository built afresh by
         * searchRepository(), and a new ArticleSearchResponseMapper. The arguments go into the
         * module's provide method in exactly that order.
         */
        private ArticleSearchUseCase articleSearchUseCase() {
            return SearchModule_ProvideSearchInteractorFactory.provideSearchInteractor(
                    searchConfigUseCase.get(), searchRepository(),
                    new ArticleSearchResponseMapper());
        }

        /**
         * Returns a new plugin on every call. One injection calls this twice: once for the
         * activity's content card field and once inside searchStatePresenterDelegate(). The
         * activity and the delegate therefore hold separate plugin objects, though both share the
         * single image loader cached by this subcomponent.
         */
        private ContentCardCellPlugin contentCardCellPlugin() {
            return new ContentCardCellPlugin(imageTransformer(), imageLoader.get());
        }

        /**
         * Assembles the empty-state delegate from the search view and cachedItemFetcher(). It adds
         * five app-wide values read from the outer providers and a fresh GetMoreTopics. The
         * argument order must match the parameter order of
         * EmptyStatePresenterDelegate_Factory.newInstance.
         */
        private EmptyStatePresenterDelegate emptyStatePresenterDelegate() {
            return EmptyStatePresenterDelegate_Factory.create(searchView(), cachedItemFetcher(),
                    defaultContentProvider.get(), policyConfigurationProvider.get(),
                    dataSourceFollowManager.get(), metricsManagerProvider.get(), getMoreTopics()
            );
        }

        /**
         * Shares the repository source, the fetch options and the endpoint provider with
         * getSearchResults(). The two differ only in the mapper that turns responses into results.
         */
        private GetMoreTopics getMoreTopics() {
            return new GetMoreTopics(searchTopicsRepository(), new MoreTopicsMapper(),
                    SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(),
                    searchEndpointProvider.get());
        }

        /**
         * Called once per injection, through searchStatePresenterDelegate(), and it builds a new
         * GetSearchResults each time.
         */
        private GetSearchResults getSearchResults() {
            return new GetSearchResults(searchTopicsRepository(), new SearchResultsMapper(),
                    SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(),
                    searchEndpointProvider.get());
        }

        /**
         * Reads the outer context field, so every plugin built by contentCardCellPlugin() gets its
         * own transformer over the same Context.
         */
        private ImageTransformer imageTransformer() {
            return new ImageTransformer(context);
        }

        /**
         * Wraps both module factories in SingleCheck. Each provider then remembers the first value
         * it produces, and later get() calls on this subcomponent return that same object. The
         * searchActivityParam argument is not used.
         */
        private void initialize(final SearchActivity searchActivityParam) {
            // The config use case is built from the shared policyConfigInteractor provider. It is
            // passed as a provider rather than a value, so nothing is fetched until the first
            // get().
            this.searchConfigUseCase = SingleCheck
                    .provider(SearchModule_ProvideIndexConfigUseCaseFactory.create(policyConfigInteractorProvider));
            this.imageLoader = SingleCheck.provider(
                    SearchModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
        }

        /**
         * Sets the three BaseActivity fields first and then the search-specific ones. The
         * presenter, launcher, plugin and request mapper are all created during this call. Each
         * injection therefore builds a complete new presenter graph, and the one that is set is
         * the one the activity keeps.
         */
        private SearchActivity injectSearchActivity(SearchActivity instance) {
            // The same three BaseActivity injections appear in every activity subcomponent below.
            // Both advert managers come from static module methods invoked on each injection, not
            // from stored provider fields.
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            SearchActivity_MembersInjector.injectImageManager(instance, imageManager.get());
            // searchPresenter() triggers most of the graph: three searchView() calls, both
            // delegates, GetSearchResults, GetMoreTopics, a repository and a plugin.
            SearchActivity_MembersInjector.injectPresenter(instance, searchPresenter());
            SearchActivity_MembersInjector.injectLauncher(instance, screenLauncher());
            SearchActivity_MembersInjector.injectContentCardPlugin(instance, contentCardCellPlugin());
            SearchActivity_MembersInjector.injectRequestMapper(instance,
                    SearchModule_ProvideScreenRequestMapperFactory.provideScreenRequestMapper());
            return instance;
        }

        /**
         * Returns a new network repository on each call from the shared OkHttp client factory, a
         * freshly provided extractor and the remote config interactor. The article search use case
         * receives its own instance this way.
         */
        private Repository<String, FetchOptions, RawSearchResponse> searchRepository() {
            return SearchModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactory.get(),
                    SearchModule_ProvideExtractorFactory.provideExtractor(), remoteConfigInteractorProvider.get());
        }

        /**
         * The presenter and both of its delegates each obtain the view through their own call to
         * searchView(), so all three are wired to the same activity.
         */
        private SearchPresenter searchPresenter() {
            return SearchPresenter_Factory.newInstance(searchView(), searchStatePresenterDelegate(),
                    emptyStatePresenterDelegate());
        }

        private SearchStatePresenterDelegate searchStatePresenterDelegate() {
            return SearchStatePresenterDelegate_Factory.newInstance(searchView(), getSearchResults(),
                    policyEndpointProvider.get(), articleSearchUseCase(), contentCardCellPlugin());
        }

        /**
         * Declared as Object, not as a view type. The value is just passed on to factory methods
         * and never used directly here. It is routed through the module's provide method with the
         * stored activity.
         */
        private Object searchView() {
            return SearchModule_ProvideSearchView$app_mundoGooglePlayReleaseFactory
                    .provideSearchView$app_mundoGooglePlayRelease(searchActivity);
        }

        /**
         * Public entry point. It runs the full wiring and discards the returned instance, because
         * the fields are set on the object passed in.
         */
        @Override
        public void inject(SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        /**
         * Null until the constructor has called initialize. Each subcomponent owns its own
         * instance, so the cached value lives exactly as long as this subcomponent.
         */
        private Provider<SearchConfigUseCase> searchConfigUseCase;

        /**
         * Shared by every ContentCardCellPlugin this subcomponent creates, including the
         * activity's plugin and the delegate's plugin.
         */
        private Provider<ImageLoader<Diffable>> imageLoader;

        private final SearchActivity searchActivity;
  }

    /**
     * Creates one subcomponent per call. Two SearchActivity instances therefore never share the
     * SingleCheck-cached config use case or image loader.
     */
    private final class SearchActivitySubcomponentFactory
            implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent create(
                SearchActivity searchActivity) {
            // Preconditions.checkNotNull throws NullPointerException for a null activity, before
            // any subcomponent is built.
            Preconditions.checkNotNull(searchActivity);
            return new SearchActivitySubcomponentImpl(searchActivity);
        }
  }

    /**
     * The Edit My News activity receives only the BaseActivity fields; its constructor keeps
     * nothing.
     */
    private final class EditMyNewsActivitySubcomponentImpl
            implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent {

        private EditMyNewsActivitySubcomponentImpl(EditMyNewsActivity editMyNewsActivity) {

        }

        /**
         * Reads policyChangeNotifier at call time and obtains both advert managers from the static
         * module methods, then returns the same instance.
         */
        private EditMyNewsActivity injectEditMyNewsActivity(
                EditMyNewsActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            return instance;
        }

        @Override
        public void inject(EditMyNewsActivity editMyNewsActivity) {
            injectEditMyNewsActivity(editMyNewsActivity);
        }
  }

    /**
     * Rejects null the same way as the other factories, then returns a stateless subcomponent.
     */
    private final class EditMyNewsActivitySubcomponentFactory
            implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent create(
                EditMyNewsActivity editMyNewsActivity) {
            Preconditions.checkNotNull(editMyNewsActivity);
            return new EditMyNewsActivitySubcomponentImpl(editMyNewsActivity);
        }
  }

    /**
     * The Picture Gallery Grid activity gets the shared BaseActivity fields plus a screen
     * launcher.
     */
    private final class PictureGalleryGridActivitySubcomponentImpl
            implements ActivityBuilder_BindPictureGalleryGridActivity
            .PictureGalleryGridActivitySubcomponent {

        private PictureGalleryGridActivitySubcomponentImpl(
                PictureGalleryGridActivity pictureGalleryGridActivity) {

        }

        private PictureGalleryGridActivity injectPictureGalleryGridActivity(
                PictureGalleryGridActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            // Uses the setter form the gallery's MembersInjector exposes, not an inject* method.
            // The launcher comes from screenLauncher() at the time of injection.
            PictureGalleryGridActivity_MembersInjector.setLauncher(instance, screenLauncher());
            return instance;
        }

        @Override
        public void inject(PictureGalleryGridActivity pictureGalleryGridActivity) {
            injectPictureGalleryGridActivity(pictureGalleryGridActivity);
        }
  }

    /**
     * Checks the gallery activity for null before building its subcomponent.
     */
    private final class PictureGalleryGridActivitySubcomponentFactory
            implements
            ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent
                    .Factory {

        @Override
        public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent
        create(
                PictureGalleryGridActivity pictureGalleryGridActivity) {
            Preconditions.checkNotNull(pictureGalleryGridActivity);
            return new PictureGalleryGridActivitySubcomponentImpl(pictureGalleryGridActivity);
        }
  }

    /**
     * The Sub Menu Settings activity wiring is identical to Edit My News: BaseActivity fields
     * only.
     */
    private final class SubMenuSettingsActivitySubcomponentImpl
            implements ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent {

        private SubMenuSettingsActivitySubcomponentImpl(
                SubMenuSettingsActivity subMenuSettingsActivity) {

        }

        /**
         * Returns the instance it was given, after setting the policy notifier and both advert
         * managers.
         */
        private SubMenuSettingsActivity injectSubMenuSettingsActivity(
                SubMenuSettingsActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            return instance;
        }

        @Override
        public void inject(SubMenuSettingsActivity subMenuSettingsActivity) {
            injectSubMenuSettingsActivity(subMenuSettingsActivity);
        }
  }

    /**
     * Throws NullPointerException for a null settings activity; otherwise it returns a new,
     * stateless subcomponent.
     */
    private final class SubMenuSettingsActivitySubcomponentFactory
            implements
            ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent
        create(
                SubMenuSettingsActivity subMenuSettingsActivity) {
            Preconditions.checkNotNull(subMenuSettingsActivity);
            return new SubMenuSettingsActivitySubcomponentImpl(subMenuSettingsActivity);
        }
  }

    /**
     * The Web View activity also receives only the three BaseActivity fields.
     */
    private final class WebViewActivitySubcomponentImpl
            implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {

        private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivity) {

        }

        /**
         * Follows the same three steps, in the same order, as the other base-only activities.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            BaseActivity_MembersInjector
                    .injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
            BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            return instance;
        }

        @Override
        public void inject(WebViewActivity webViewActivity) {
            injectWebViewActivity(webViewActivity);
        }
  }

    /**
     * Builds one Web View subcomponent per non-null activity.
     */
    private final class WebViewActivitySubcomponentFactory
            implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent create(
                WebViewActivity webViewActivity) {
            Preconditions.checkNotNull(webViewActivity);
            return new WebViewActivitySubcomponentImpl(webViewActivity);
        }
  }

    /**
     * Applies the same null check as the activity factories, then returns a new subcomponent for
     * the fragment.
     */
    private final class TopLevelPagerFragmentSubcomponentFactory
            implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent
                    .Factory {

        @Override
        public
        FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent create(
                TopLevelPagerFragment topLevelPagerFragment) {
            // A null fragment throws NullPointerException here, so the constructor below never
            // sees null.
            Preconditions.checkNotNull(topLevelPagerFragment);
            return new TopLevelPagerFragmentSubcomponentImpl(topLevelPagerFragment);
        }
  }

  /**
   * Each create call returns a new subcomponent, so subcomponents are not shared between activity
   * instances.
   */
  private final class NewstreamActivitySubcomponentFactory
      implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent create(NewstreamActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
      // activity fails here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new NewstreamActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects the three BaseActivity members and then the item activity's screen launcher.
   */
  private final class ItemActivitySubcomponentImpl
      implements ActivityBuilder_BindItemActivity.ItemActivitySubcomponent {
    /**
     * Base-class members are set before the subclass member. Every setter is a static call on the
     * instance, so nothing is returned to the caller of inject.
     */
    private ItemActivity injectItemActivity(ItemActivity instance) {
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      // Both interstitial managers come from static AdvertModule provide methods, with no module
      // instance or Provider field. Each inject therefore makes a fresh provide call.
      BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
          AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance,
          AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      // screenLauncher() is an enclosing-component method called once per inject, not a cached
      // Provider field.
      ItemActivity_MembersInjector.injectScreenLauncher(instance, screenLauncher());
      return instance;
    }

    /**
     * The activity argument is not stored; every dependency comes from the enclosing component at
     * inject time.
     */
    private ItemActivitySubcomponentImpl(ItemActivity activity) {
    }

    @Override
    public void inject(ItemActivity activity) {
      injectItemActivity(activity);
    }
  }

  private final class ItemActivitySubcomponentFactory
      implements ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindItemActivity.ItemActivitySubcomponent create(ItemActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItemActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Sets only the three base members shared with the item, collection pager, deep-linking and
   * top-level injections.
   */
  private final class BaseActivitySubcomponentImpl
      implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
          AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance,
          AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return instance;
    }

    private BaseActivitySubcomponentImpl(BaseActivity activity) {
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }
  }

  private final class BaseActivitySubcomponentFactory
      implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds its three view-model-related providers once, in the constructor. Every inject then
   * wraps them in a new ViewModelFactory.
   */
  private final class CollectionPagerActivitySubcomponentImpl
      implements ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent {
    /**
     * Built from defaultContentProvider and consumed only by the NewsIndexViewModel factory.
     */
    private Provider<NewsIndexMenuDelegate> newsIndexMenuDelegateProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<CollectionPagerViewModel> collectionPagerViewModelProvider;

    /**
     * Builds a fresh map and factory on every call, but the Provider objects inside are the same
     * instances created in initialize.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Base-class members come first, followed by the view-model factory and the analytics service
     * specific to this activity.
     */
    private CollectionPagerActivity injectCollectionPagerActivity(CollectionPagerActivity instance) {
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
          AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance,
          AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      CollectionPagerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CollectionPagerActivity_MembersInjector.injectAnalyticsService(instance, analyticsService.get());
      return instance;
    }

    private CollectionPagerActivitySubcomponentImpl(CollectionPagerActivity activity) {
      // Must run in the constructor: createViewModelMap reads provider fields that stay null until
      // initialize assigns them.
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      // Exactly two entries, so newMapBuilder(2) is sized for them. The raw Provider cast is
      // needed because Provider<NewsIndexViewModel> is not a Provider<ViewModel> under Java's
      // invariant generics. A lookup with NewsIndexViewModel.class returns
      // newsIndexViewModelProvider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider).put(CollectionPagerViewModel.class, (Provider) collectionPagerViewModelProvider).build();
    }

    /**
     * The activity parameter is unused; only outer providers and the one built on the next line
     * feed the factories.
     */
    private void initialize(CollectionPagerActivity activity) {
      // Must come before the next line, which passes this field into the view-model factory.
      // Swapping the two would hand it null.
      this.newsIndexMenuDelegateProvider = NewsIndexMenuDelegate_Factory.create(defaultContentProvider);
      // Takes providers rather than values, so the follow manager, prompt manager and menu
      // delegate are resolved each time the view model is created.
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create(dataSourceFollowManager, promptManager, newsIndexMenuDelegateProvider);
      this.collectionPagerViewModelProvider = CollectionPagerViewModel_Factory.create(dataSourceFollowManager);
    }

    @Override
    public void inject(CollectionPagerActivity activity) {
      injectCollectionPagerActivity(activity);
    }
  }

  private final class CollectionPagerActivitySubcomponentFactory
      implements ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent create(CollectionPagerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CollectionPagerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wires the same two view-model providers as the collection pager subcomponent. However, its
   * inject sets only the view-model factory, with none of the BaseActivity members.
   */
  private final class NewsIndexActivitySubcomponentImpl
      implements ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent {
    private Provider<NewsIndexMenuDelegate> newsIndexMenuDelegateProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<CollectionPagerViewModel> collectionPagerViewModelProvider;

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModelMap());
    }

    private NewsIndexActivity injectNewsIndexActivity(NewsIndexActivity instance) {
      // A new ViewModelFactory per inject, backed by the providers built once in initialize.
      NewsIndexActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private NewsIndexActivitySubcomponentImpl(NewsIndexActivity activity) {
      // Runs before any inject, so createViewModelMap never sees a null provider field.
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider).put(CollectionPagerViewModel.class, (Provider) collectionPagerViewModelProvider).build();
    }

    /**
     * Same ordering rule: the menu delegate provider is assigned before the view-model factory
     * that consumes it.
     */
    private void initialize(NewsIndexActivity activity) {
      this.newsIndexMenuDelegateProvider = NewsIndexMenuDelegate_Factory.create(defaultContentProvider);
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create(dataSourceFollowManager, promptManager, newsIndexMenuDelegateProvider);
      this.collectionPagerViewModelProvider = CollectionPagerViewModel_Factory.create(dataSourceFollowManager);
    }

    @Override
    public void inject(NewsIndexActivity activity) {
      injectNewsIndexActivity(activity);
    }
  }

  private final class NewsIndexActivitySubcomponentFactory
      implements ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent create(NewsIndexActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsIndexActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Adds a push service, content, feature set, configuration and launcher on top of the three base
   * members.
   */
  private final class DeepLinkingActivitySubcomponentImpl
      implements ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent {
    private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
          AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance,
          AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      // pushService() is an enclosing-component method called once per inject.
      DeepLinkingActivity_MembersInjector.injectPushService(instance, pushService());
      DeepLinkingActivity_MembersInjector.injectContentProvider(instance, defaultContentProvider.get());
      DeepLinkingActivity_MembersInjector.injectFeatureSetProvider(instance, policyFeatureSetProvider.get());
      DeepLinkingActivity_MembersInjector.injectAppConfigurationProvider(instance, policyConfigurationProvider.get());
      DeepLinkingActivity_MembersInjector.injectLauncher(instance, screenLauncher());
      return instance;
    }

    private DeepLinkingActivitySubcomponentImpl(DeepLinkingActivity activity) {
    }

    @Override
    public void inject(DeepLinkingActivity activity) {
      injectDeepLinkingActivity(activity);
    }
  }

  private final class DeepLinkingActivitySubcomponentFactory
      implements ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent create(DeepLinkingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeepLinkingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Sets no BaseActivity members. The three dependencies go through set-prefixed static setters,
   * each reading its outer provider with get().
   */
  private final class WidgetConfigureActivitySubcomponentImpl
      implements ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent {
    private WidgetConfigureActivity injectWidgetConfigureActivity(WidgetConfigureActivity instance) {
      WidgetConfigureActivity_MembersInjector.setDefaultContentProvider(instance, defaultContentProvider.get());
      WidgetConfigureActivity_MembersInjector.setEndpointProvider(instance, policyEndpointProvider.get());
      WidgetConfigureActivity_MembersInjector.setNavigationItemManager(instance, navigationItemManager.get());
      return instance;
    }

    private WidgetConfigureActivitySubcomponentImpl(WidgetConfigureActivity activity) {
    }

    @Override
    public void inject(WidgetConfigureActivity activity) {
      injectWidgetConfigureActivity(activity);
    }
  }

  private final class WidgetConfigureActivitySubcomponentFactory
      implements ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent create(WidgetConfigureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WidgetConfigureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The widest injection here: the base members first, then twelve top-level members drawn from
   * outer providers, helper methods and the sign-in module.
   */
  private final class TopLevelActivitySubcomponentImpl
      implements ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent {
    private TopLevelActivity injectTopLevelActivity(TopLevelActivity instance) {
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
          AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance,
          AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      TopLevelActivity_MembersInjector.setAppConfigurationProvider(instance, policyConfigurationProvider.get());
      // Comes from an enclosing-component helper method rather than a Provider field, so it is
      // requested anew on each inject.
      TopLevelActivity_MembersInjector.setAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider());
      TopLevelActivity_MembersInjector.setFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
      TopLevelActivity_MembersInjector.setDefaultContentProvider(instance, defaultContentProvider.get());
      TopLevelActivity_MembersInjector.setNavigationItemManager(instance, navigationItemManager.get());
      // Requests a sign-in provider from the final noSignInProviderModule instance on every
      // inject.
      TopLevelActivity_MembersInjector.setSignInProvider(instance,
          NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      TopLevelActivity_MembersInjector.setPushService(instance, pushService());
      TopLevelActivity_MembersInjector.setFeatureSetProvider(instance, policyFeatureSetProvider.get());
      TopLevelActivity_MembersInjector.setAnalyticsService(instance, analyticsService.get());
      // A concrete follow manager from get(), unlike the view-model factories, which receive the
      // provider itself.
      TopLevelActivity_MembersInjector.setFollowManager(instance, dataSourceFollowManager.get());
      TopLevelActivity_MembersInjector.setPromptManager(instance, promptManager.get());
      return instance;
    }

    private TopLevelActivitySubcomponentImpl(TopLevelActivity activity) {
    }

    @Override
    public void inject(TopLevelActivity activity) {
      injectTopLevelActivity(activity);
    }
  }

  private final class TopLevelActivitySubcomponentFactory
      implements ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent create(TopLevelActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TopLevelActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds providers for an index fragment's content pipeline: image helpers, individual cell
   * plugins, media player helpers, the content fetch use case, plugin maps keyed by ContentItem
   * subclass, the combined ContentCellPlugins and a data mapper.
   */
  private final class IndexFragmentSubcomponentImpl
      implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent {

    /**
     * Typed to load images for Diffable items.
     */

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<CarouselCellPlugin> carouselCellPluginProvider;

    private Provider<VideoPackageCellPlugin> videoPackageCellPluginProvider;

    /**
     * Maps a ContentItem subclass to a Provider of the CellPlugin for it. A plugin is obtained
     * only when its entry's get() is called, not when the map is built.
     */

    /**
     * Same map shape as primaryCellPluginsProvider, held under a separate field.
     */

    /**
     * The combined plugin collection used for content cells.
     */

    /**
     * Provider of the mapper for content item data.
     */
    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;
    private Provider<ImageTransformer> imageTransformerProvider;

    /**
     * Wrapped in DoubleCheck, so the card and carousel plugins and the fragment's injected image
     * loader all share one loader per subcomponent.
     */
    private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

    private Provider<SMPMediaSelectorConfigurationProvider>
        sMPMediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> sMPPlayRequestCreatorProvider;

    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>>
        primaryCellPluginsMapProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>>
        secondaryCellPluginsMapProvider;

    private Provider<ContentCellPlugins> provideIndexCellPluginsProvider;

    private Provider<ContentItemCellSpecMapper> contentItemCellSpecMapperProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<SMPViewModel> sMPViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> sMPMediaPlayerProvider;

    /**
     * Builds a new four-entry map on each call, keyed by content-item class, whose values are the
     * same plugin providers held in fields. The raw Provider casts let each concrete plugin
     * provider stand in as Provider<CellPlugin>, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ContentItem>, Provider<CellPlugin>> getPrimaryCellPluginsMap() {
      return MapBuilder.<Class<? extends ContentItem>, Provider<CellPlugin>>newMapBuilder(4)
          .put(WeatherPromoSummary.class, (Provider) WeatherCellPlugin_Factory.create())
          .put(SectionHeader.class, (Provider) SectionHeaderCellPlugin_Factory.create())
          .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .build();
    }

    /**
     * Seven entries. Unlike the primary map, SectionHeader maps to IndexSectionHeaderPlugin, and
     * Carousel, VideoPackage and Media are added. Media resolves through mediaCellPluginProvider,
     * so a Media plugin can only be produced after initialize has set that delegate.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ContentItem>, Provider<CellPlugin>> getSecondaryCellPluginsMap() {
      return MapBuilder.<Class<? extends ContentItem>, Provider<CellPlugin>>newMapBuilder(7)
          .put(SectionHeader.class, (Provider) IndexSectionHeaderPlugin_Factory.create())
          .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Carousel.class, (Provider) carouselCellPluginProvider)
          .put(VideoPackage.class, (Provider) videoPackageCellPluginProvider)
          .put(WeatherPromoSummary.class, (Provider) WeatherCellPlugin_Factory.create())
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .build();
    }

    /**
     * All wiring happens here, so inject can be called as soon as the factory returns this
     * instance.
     */
    private IndexFragmentSubcomponentImpl(IndexFragment fragment) {
      initialize(fragment);
    }

    /**
     * Produces a new ContentCellPlugins per call from freshly built maps through the module's
     * proxy method rather than provideIndexCellPluginsProvider. The map values are still the
     * shared field providers, so cached dependencies stay shared.
     */
    private ContentCellPlugins getContentCellPlugins() {
      return IndexUIModule_ProvideIndexCellPluginsFactory.provideIndexCellPlugins(
          getPrimaryCellPluginsMap(),
          getSecondaryCellPluginsMap());
    }

    /**
     * Order matters because each factory captures the provider references it receives at creation.
     * A field used before it is assigned here would be captured as null and fail only later, on
     * get.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(IndexFragment fragment) {
      // Not cached, so every plugin built through this provider receives its own ImageTransformer.
      this.imageTransformerProvider = ImageTransformer_Factory.create(contextProvider);
      this.provideDiffableImageLoaderProvider =
          DoubleCheck.provider(IndexUIModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
      this.chrysalisContentCardPluginProvider =
          ChrysalisContentCardPlugin_Factory.create(
              imageTransformerProvider, provideDiffableImageLoaderProvider);
      this.copyrightCellPluginProvider = CopyrightCellPlugin_Factory.create(contextProvider);
      this.carouselCellPluginProvider =
          CarouselCellPlugin_Factory.create(
              contextProvider, provideDiffableImageLoaderProvider, imageTransformerProvider);
      // Uses the module's image switcher loader instead of the shared diffable loader that the
      // card and carousel plugins use.
      this.videoPackageCellPluginProvider =
          VideoPackageCellPlugin_Factory.create(
              IndexUIModule_ProvideImageSwitcherLoaderFactory.create(), imageTransformerProvider);
      // Cached per subcomponent. It combines the insecure and secure media selector providers with
      // the agent config, and the one instance feeds every play-request creator built below.
      this.sMPMediaSelectorConfigurationProvider =
          DoubleCheck.provider(
              SMPMediaSelectorConfigurationProvider_Factory.create(
                  MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                  MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                  BaseModule_ProvideSmpAgentConfigFactory.create()));
      // Unscoped: each SMPMediaPlayer gets a new request creator, while all of them share the
      // cached selector configuration.
      this.sMPPlayRequestCreatorProvider =
          SMPPlayRequestCreator_Factory.create(
              BaseModule_ProvideSmpAgentConfigFactory.create(),
              avStatisticsProviderFactory,
              mediaPlayerOption,
              contextProvider,
              sMPMediaSelectorConfigurationProvider);
      // Adapts the outer contentFetchUseCase through the bridge-interactor module and caches the
      // result for this subcomponent.
      this.fetchContentUseCaseProvider =
          DoubleCheck.provider(
              BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory.create(
                  indexFetchContentUseCaseProvider));
      this.primaryCellPluginsMapProvider =
          MapProviderFactory.<Class<? extends ContentItem>, CellPlugin>builder(4)
              .put(WeatherPromoSummary.class, (Provider) WeatherCellPlugin_Factory.create())
              .put(SectionHeader.class, (Provider) SectionHeaderCellPlugin_Factory.create())
              .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
              .put(Copyright.class, (Provider) copyrightCellPluginProvider)
              .build();
      // The media cell plugin needs the view model factory built below, so it is wired later.
      this.mediaCellPluginProvider = new DelegateFactory<>();
      // Built while mediaCellPluginProvider is still an empty delegate. The map keeps that
      // reference, and calling get on it before setDelegate runs throws IllegalStateException.
      this.secondaryCellPluginsMapProvider =
          MapProviderFactory.<Class<? extends ContentItem>, CellPlugin>builder(7)
              .put(SectionHeader.class, (Provider) IndexSectionHeaderPlugin_Factory.create())
              .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
              .put(Copyright.class, (Provider) copyrightCellPluginProvider)
              .put(Carousel.class, (Provider) carouselCellPluginProvider)
              .put(VideoPackage.class, (Provider) videoPackageCellPluginProvider)
              .put(WeatherPromoSummary.class, (Provider) WeatherCellPlugin_Factory.create())
              .put(Media.class, (Provider) mediaCellPluginProvider)
              .build();
      // Each get combines the current primary and secondary maps into a new ContentCellPlugins.
      // Both the data mapper and the cell-spec mapper below depend on it.
      this.provideIndexCellPluginsProvider =
          IndexUIModule_ProvideIndexCellPluginsFactory.create(
              primaryCellPluginsMapProvider, secondaryCellPluginsMapProvider);
      this.contentItemDataMapperProvider =
          ContentItemDataMapper_Factory.create(provideIndexCellPluginsProvider);
      this.contentItemCellSpecMapperProvider =
          ContentItemCellSpecMapper_Factory.create(provideIndexCellPluginsProvider);
      // Unscoped: each get builds a new ContentViewModel from the cached use case and two newly
      // built mappers.
      this.contentViewModelProvider =
          ContentViewModel_Factory.create(
              fetchContentUseCaseProvider,
              contentItemDataMapperProvider,
              contentItemCellSpecMapperProvider);
      // Draws on the outer smp, notification controller and media player option, so these view
      // models share application-level media state.
      this.sMPViewModelProvider =
          SMPViewModel_Factory.create(
              contextProvider,
              smpProvider,
              notificationMetadataControllerProvider,
              mediaPlayerOption);
      // Maps each view-model class to its provider. This map is where the cycle closes, because
      // the content view model leads back through the plugin maps to the media plugin, which needs
      // the factory built from this map.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
              .put(ContentViewModel.class, (Provider) contentViewModelProvider)
              .put(SMPViewModel.class, (Provider) sMPViewModelProvider)
              .build();
      // Cached, so the fragment and every SMPMediaPlayer created here share one view-model factory
      // per subcomponent.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Each get creates a player from a new request creator and the shared view-model factory.
      this.sMPMediaPlayerProvider =
          SMPMediaPlayer_Factory.create(sMPPlayRequestCreatorProvider, viewModelFactoryProvider);
      // Completes the cycle: media plugin → SMPMediaPlayer → view-model factory → ContentViewModel
      // → mappers → index cell plugins → secondary map → media plugin. This call must come last,
      // because sMPMediaPlayerProvider is assigned only just above.
      DelegateFactory.setDelegate(
          mediaCellPluginProvider,
          MediaCellPlugin_Factory.create(imageTransformerProvider, sMPMediaPlayerProvider));
    }

    /**
     * Fills the fragment's members in a fixed order: plugins, launcher, image loader, view-model
     * factory, screen mapper. The loader and factory come from cached providers, while the plugins
     * and screen mapper are built anew on each call.
     */
    private IndexFragment injectIndexFragment(IndexFragment fragment) {
      ContentFragment_MembersInjector.injectCellPlugins(fragment, getContentCellPlugins());
      ContentFragment_MembersInjector.injectLauncher(fragment, screenLauncher());
      ContentFragment_MembersInjector
          .injectImageLoader(fragment, provideDiffableImageLoaderProvider.get());
      ContentFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      ContentFragment_MembersInjector
          .injectScreenRequestMapper(fragment, IndexUIModule_ProvideScreenMapperFactory.provideScreenMapper());
      return fragment;
    }

    @Override
    public void inject(IndexFragment fragment) {
      injectIndexFragment(fragment);
    }
  }

  /**
   * Entry point for IndexFragment injection. A null fragment makes checkNotNull throw
   * NullPointerException, and each successful call builds a whole new provider graph.
   */
  private final class IndexFragmentSubcomponentFactory
      implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory {
    @Override
    public IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent create(IndexFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IndexFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Wires a provider graph independent of the index subcomponent's. Its selector configuration and
   * view-model factory are cached separately for each video-wall activity.
   */
  private final class VideoWallActivitySubcomponentImpl
      implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent {
    private Provider<SMPMediaSelectorConfigurationProvider>
        sMPMediaSelectorConfigurationProvider;

    private Provider<VideoWallViewModel> videoWallViewModelProvider;

    private Provider<GlideArtworkFetcher> glideArtworkFetcherProvider;

    private Provider<SMPFactory> sMPFactoryProvider;

    private Provider<VideoWallSMPViewModel> videoWallSMPViewModelProvider;

    private Provider<StateManagingViewModel> stateManagingViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builds a new request creator on each call from a new ImageTransformer, the cached selector
     * configuration and the statistics provider factory. This is the videowall
     * SMPPlayRequestCreator type, distinct from the mediaplayer one used in the index graph.
     */
    private uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator getSMPPlayRequestCreator() {
      return SMPModule_ProvideSMPPlayRequestCreatorFactory.provideSMPPlayRequestCreator(
          getImageTransformer(),
          sMPMediaSelectorConfigurationProvider.get(),
          avStatisticsProviderFactory());
    }

    /**
     * Injects a fresh request creator, the cached view-model factory and the launcher, in that
     * order, and returns the same activity.
     */
    private VideoWallActivity injectVideoWallActivity(VideoWallActivity activity) {
      VideoWallActivity_MembersInjector
          .injectSMPPlayRequestCreator(activity, getSMPPlayRequestCreator());
      VideoWallActivity_MembersInjector
          .injectViewModelFactory(activity, viewModelFactoryProvider.get());
      VideoWallActivity_MembersInjector.injectScreenLauncher(activity, screenLauncher());
      return activity;
    }

    private VideoWallActivitySubcomponentImpl(VideoWallActivity activity) {
      initialize(activity);
    }

    /**
     * Built directly from the outer context with no caching, so each request creator gets its own
     * transformer.
     */
    private ImageTransformer getImageTransformer() {
      return new ImageTransformer(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(VideoWallActivity activity) {
      // Same recipe as the index subcomponent's selector configuration, but a separate cached
      // instance, because DoubleCheck caching is tied to this provider object.
      this.sMPMediaSelectorConfigurationProvider =
          DoubleCheck.provider(
              SMPMediaSelectorConfigurationProvider_Factory.create(
                  MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                  MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                  BaseModule_ProvideSmpAgentConfigFactory.create()));
      // Unscoped: each get combines the outer videoWallUseCase with a new model mapper.
      this.videoWallViewModelProvider =
          VideoWallViewModel_Factory.create(
              videoWallUseCaseProvider, VideoWallModelMapper_Factory.create());
      this.glideArtworkFetcherProvider = GlideArtworkFetcher_Factory.create(contextProvider);
      // The raw casts fit the UI config options and artwork fetcher providers to the parameter
      // types SMPFactory_Factory expects. The artwork fetcher is unscoped, so each SMPFactory gets
      // its own.
      this.sMPFactoryProvider =
          SMPFactory_Factory.create(
              contextProvider,
              BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(),
              (Provider) NewsUiConfigOptions_Factory.create(),
              (Provider) glideArtworkFetcherProvider,
              BaseModule_ProvideSmpAgentConfigFactory.create());
      this.videoWallSMPViewModelProvider = VideoWallSMPViewModel_Factory.create(sMPFactoryProvider);
      // Only needs the outer media player option, so this view model shares that setting with the
      // index graph's SMPViewModel.
      this.stateManagingViewModelProvider =
          StateManagingViewModel_Factory.create(mediaPlayerOption);
      // Three entries, so the view-model factory here can produce only the video-wall, video-wall
      // SMP and state-managing view models.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
              .put(VideoWallViewModel.class, (Provider) videoWallViewModelProvider)
              .put(VideoWallSMPViewModel.class, (Provider) videoWallSMPViewModelProvider)
              .put(StateManagingViewModel.class, (Provider) stateManagingViewModelProvider)
              .build();
      // Cached, so every view model requested through this activity's factory comes from the one
      // map above.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(VideoWallActivity activity) {
      injectVideoWallActivity(activity);
    }
  }

  private final class VideoWallActivitySubcomponentFactory
      implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory {
    @Override
    public VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent create(VideoWallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoWallActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects only the launcher. The constructor ignores its activity argument and holds no
   * providers, so each instance carries no state.
   */
  private final class MultiItemArticleActivitySubcomponentImpl
      implements ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent {
    private MultiItemArticleActivity injectMultiItemArticleActivity(
        MultiItemArticleActivity activity) {
      MultiItemArticleActivity_MembersInjector
          .injectLauncher(activity, screenLauncher());
      return activity;
    }

    private MultiItemArticleActivitySubcomponentImpl(MultiItemArticleActivity activity) {}

    @Override
    public void inject(MultiItemArticleActivity activity) {
      injectMultiItemArticleActivity(activity);
    }
  }

  /**
   * Rejects a null activity with NullPointerException before building the subcomponent.
   */
  private final class MultiItemArticleActivitySubcomponentFactory
      implements ArticleUIBindModule_BindMultiItemArticleActivity
          .MultiItemArticleActivitySubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent create(
        MultiItemArticleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MultiItemArticleActivitySubcomponentImpl(activity);
    }
  }

  private final class SingleItemArticleActivitySubcomponentImpl
      implements ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent {
    private SingleItemArticleActivitySubcomponentImpl(SingleItemArticleActivity activity) {}

    @Override
    public void inject(SingleItemArticleActivity activity) {}
  }

  /**
   * Rejects a null activity with NullPointerException, then returns a new subcomponent holding no
   * providers.
   */
  private final class SingleItemArticleActivitySubcomponentFactory
      implements ArticleUIBindModule_BindSingleItemArticleActivity
          .SingleItemArticleActivitySubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent create(
        SingleItemArticleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SingleItemArticleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Non-static inner class, so the subcomponent it creates can reach the outer providers. Each
   * create call returns a fresh subcomponent with its own provider graph and its own cached
   * instances.
   */
  private final class FullScreenGalleryFragmentSubcomponentFactory
      implements ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent create(
        FullScreenGalleryFragment fragment) {
      // A null fragment fails here with NullPointerException before any wiring runs.
      Preconditions.checkNotNull(fragment);
      return new FullScreenGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-fragment graph. Its fields are assigned once in initialize and read afterwards by inject.
   * Providers wrapped in DoubleCheck keep one instance for the life of this subcomponent; the
   * others build a new object on each get().
   */
  private final class FullScreenGalleryFragmentSubcomponentImpl
      implements ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent {
    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

    private Provider<HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ImageCellPluginChrysalis> imageCellPluginChrysalisProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> smpPlayRequestCreatorProvider;

    /**
     * Holds a DelegateFactory from initialize onward. It is both injected into the fragment and
     * handed to every SMPMediaPlayer built in this subcomponent.
     */
    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    /**
     * First cell plugin map, keyed by the content item class each plugin renders. It uses the
     * chrysalis variants for Headline and Image.
     */
    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>>
        contentItemCellCellPluginMapOfClassOfAndProviderOfCellPluginProvider;

    private Provider<uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin> headlineCellPluginProvider2;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<DimensionResolver> dimensionResolverProvider;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>>
        contentItemCellCellPluginMapOfClassOfAndProviderOfCellPluginProvider2;

    private Provider<ContentCellPlugins> provideArticleCellPluginsProvider;

    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;

    private Provider<ContentItemCellSpecMapper> contentItemCellSpecMapperProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<SMPViewModel> sMPViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    /**
     * Maps each view model class to its provider and is handed to ViewModelFactory. The values are
     * providers, so building the map creates no view model.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Wiring runs eagerly in the constructor, so the delegate inside viewModelFactoryProvider is
     * always set before inject can be called on this instance.
     */
    private FullScreenGalleryFragmentSubcomponentImpl(FullScreenGalleryFragment fragment) {
      initialize(fragment);
    }

    /**
     * The raw (Provider) casts in the map builders need this suppression, because generics are
     * invariant and Provider<HeadlineCellPlugin> is not a Provider<CellPlugin>. Statement order
     * matters: each provider must be assigned before a later factory captures it, since a factory
     * keeps the reference it was given at create time and would hold null otherwise.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FullScreenGalleryFragment fragment) {
      // DoubleCheck caches the bridged use case. contentViewModelProvider and
      // galleryViewModelProvider are both fed from this field, so they get the same
      // FetchContentUseCase within one subcomponent.
      this.fetchContentUseCaseProvider =
          DoubleCheck.provider(
              BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(
                  DaggerComponentApplicationInjector.this.articleFetchContentUseCaseProvider));
      // Unscoped, so every get() asks the module for a loader again. The chrysalis headline,
      // content card, image and post-heading plugins all receive this same provider.
      this.provideDiffableImageLoaderProvider =
          ArticleUIModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      this.headlineCellPluginProvider =
          HeadlineCellPlugin_Factory.create(
              DaggerComponentApplicationInjector.this.contextProvider, provideDiffableImageLoaderProvider);
      this.imageTransformerProvider =
          ImageTransformer_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      this.imageCellPluginChrysalisProvider =
          ImageCellPluginChrysalis_Factory.create(
              DaggerComponentApplicationInjector.this.contextProvider, imageTransformerProvider);
      // Cached per subcomponent, so every SMPPlayRequestCreator built here shares one selector
      // configuration made from the insecure and secure selectors and the agent config.
      this.smpMediaSelectorConfigurationProvider =
          DoubleCheck.provider(
              SMPMediaSelectorConfigurationProvider_Factory.create(
                  MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                  MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                  BaseModule_ProvideSmpAgentConfigFactory.create()));
      // Combines the agent config, statistics, player option, context and the cached selector
      // configuration. It is unscoped, so each media player gets its own request creator.
      this.smpPlayRequestCreatorProvider =
          SMPPlayRequestCreator_Factory.create(
              BaseModule_ProvideSmpAgentConfigFactory.create(),
              DaggerComponentApplicationInjector.this.avStatisticsProviderFactory,
              DaggerComponentApplicationInjector.this.mediaPlayerOption,
              DaggerComponentApplicationInjector.this.contextProvider,
              smpMediaSelectorConfigurationProvider);
      // Filled in below, once the view model map that depends on the media player exists.
      this.viewModelFactoryProvider = new DelegateFactory<>();
      // Receives the still-empty delegate. This works only because nothing calls get() on it until
      // initialize has finished; DelegateFactory throws IllegalStateException if it is read before
      // setDelegate.
      this.smpMediaPlayerProvider =
          SMPMediaPlayer_Factory.create(smpPlayRequestCreatorProvider, viewModelFactoryProvider);
      // The same mediaCellPluginProvider goes into both plugin maps, so both maps reach the media
      // player, and through it the view model factory, via the delegate.
      this.mediaCellPluginProvider =
          MediaCellPlugin_Factory.create(imageTransformerProvider, smpMediaPlayerProvider);
      this.copyrightCellPluginProvider =
          CopyrightCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      this.chrysalisContentCardPluginProvider =
          ChrysalisContentCardPlugin_Factory.create(imageTransformerProvider, provideDiffableImageLoaderProvider);
      // The builder argument is the expected entry count, used to size the map, and it matches the
      // eight puts below. For example, a Headline item resolves here to the chrysalis
      // HeadlineCellPlugin built from contextProvider and the diffable image loader.
      this.contentItemCellCellPluginMapOfClassOfAndProviderOfCellPluginProvider =
          MapProviderFactory.<Class<? extends ContentItem>, CellPlugin>builder(8)
              .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
              .put(Headline.class, (Provider) headlineCellPluginProvider)
              .put(Image.class, (Provider) imageCellPluginChrysalisProvider)
              .put(Media.class, (Provider) mediaCellPluginProvider)
              .put(Copyright.class, (Provider) copyrightCellPluginProvider)
              .put(ContentList.class, (Provider) ContentListCellPlugin_Factory.create())
              .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
              .put(
                  OnwardJourneyCarousel.class,
                  (Provider) uk.co.quarator.rubik.plugin.carousel.chrysalis.CarouselCellPlugin_Factory.create())
              .build();
      // The other headline plugin type, built only from the image loader. It is the Headline entry
      // of the second map.
      this.headlineCellPluginProvider2 =
          uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin_Factory.create(provideDiffableImageLoaderProvider);
      this.imageCellPluginProvider =
          ImageCellPlugin_Factory.create(provideDiffableImageLoaderProvider, imageTransformerProvider);
      this.headingCellPluginProvider =
          HeadingCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      // Unscoped, so a new resolver is built for each QuoteCellPlugin; the quote plugin is its
      // only user.
      this.dimensionResolverProvider =
          PluginBaseModule_ProvideDimenResolverFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      this.quoteCellPluginProvider = QuoteCellPlugin_Factory.create(dimensionResolverProvider);
      this.socialEmbedCellPluginProvider =
          SocialEmbedCellPlugin_Factory.create(
              DaggerComponentApplicationInjector.this.contextProvider,
              ArticleUIModule_ProviderSocialEmbedHeightCacheFactory.create());
      this.postHeadingCellPluginProvider =
          PostHeadingCellPlugin_Factory.create(provideDiffableImageLoaderProvider, imageTransformerProvider);
      // Thirteen puts match builder(13). For example, a Quote item has no entry in the first map,
      // but here Quote.class maps to quoteCellPluginProvider, whose get() builds a QuoteCellPlugin
      // from a new DimensionResolver.
      this.contentItemCellCellPluginMapOfClassOfAndProviderOfCellPluginProvider2 =
          MapProviderFactory.<Class<? extends ContentItem>, CellPlugin>builder(13)
              .put(Headline.class, (Provider) headlineCellPluginProvider2)
              .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
              .put(Copyright.class, (Provider) copyrightCellPluginProvider)
              .put(Image.class, (Provider) imageCellPluginProvider)
              .put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create())
              .put(SectionTitle.class, (Provider) headingCellPluginProvider)
              .put(Quote.class, (Provider) quoteCellPluginProvider)
              .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
              .put(Divider.class, (Provider) DividerCellPlugin_Factory.create())
              .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
              .put(PostHeading.class, (Provider) postHeadingCellPluginProvider)
              .put(Media.class, (Provider) mediaCellPluginProvider)
              .put(ContentList.class, (Provider) ContentListCellPlugin_Factory.create())
              .build();
      // Both maps go to the module in this argument order, chrysalis map first. How the two are
      // merged or chosen between is decided inside the module method, not by this wiring.
      this.provideArticleCellPluginsProvider =
          ArticleUIModule_ProvideArticleCellPluginsFactory.create(
              contentItemCellCellPluginMapOfClassOfAndProviderOfCellPluginProvider,
              contentItemCellCellPluginMapOfClassOfAndProviderOfCellPluginProvider2);
      // The data mapper and the cell spec mapper read the same unscoped plugin provider, so each
      // mapper instance gets its own ContentCellPlugins.
      this.contentItemDataMapperProvider =
          ContentItemDataMapper_Factory.create(provideArticleCellPluginsProvider);
      this.contentItemCellSpecMapperProvider =
          ContentItemCellSpecMapper_Factory.create(provideArticleCellPluginsProvider);
      // Ties the cached use case to both mappers. Through the mappers, the plugins and the media
      // player, this view model ends up depending on the view model factory, which is the cycle
      // the delegate resolves.
      this.contentViewModelProvider =
          ContentViewModel_Factory.create(
              fetchContentUseCaseProvider,
              contentItemDataMapperProvider,
              contentItemCellSpecMapperProvider);
      // Depends only on outer providers, not on the plugin graph.
      this.sMPViewModelProvider =
          SMPViewModel_Factory.create(
              DaggerComponentApplicationInjector.this.contextProvider,
              DaggerComponentApplicationInjector.this.smpProvider,
              DaggerComponentApplicationInjector.this.notificationMetadataControllerProvider,
              DaggerComponentApplicationInjector.this.mediaPlayerOption);
      // Reuses the cached use case and the data mapper but not the cell spec mapper.
      this.galleryViewModelProvider =
          GalleryViewModel_Factory.create(
              fetchContentUseCaseProvider,
              contentItemDataMapperProvider);
      // Three entries match builder(3). A view model class that is absent from this map has no
      // provider in this subcomponent.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
              .put(ContentViewModel.class, (Provider) contentViewModelProvider)
              .put(SMPViewModel.class, (Provider) sMPViewModelProvider)
              .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
              .build();
      // Closes the cycle as the last step. From here on, the delegate forwards to a
      // DoubleCheck-cached ViewModelFactory, so the fragment and every SMPMediaPlayer in this
      // subcomponent share one factory instance. It has to come after the view model map exists;
      // if it were skipped, every later get() on the delegate would throw IllegalStateException.
      DelegateFactory.setDelegate(
          viewModelFactoryProvider,
          DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider)));
    }

    /**
     * Entry point called with the fragment to fill. The helper's return value is dropped.
     */
    @Override
    public void inject(FullScreenGalleryFragment fragment) {
      injectFullScreenGalleryFragment(fragment);
    }

    /**
     * Sets the two members in order. Because the factory get() returns the cached instance,
     * repeated injections through this subcomponent hand out the same ViewModelFactory.
     */
    private FullScreenGalleryFragment injectFullScreenGalleryFragment(FullScreenGalleryFragment instance) {
      FullScreenGalleryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // Calls the module method on every injection with the plain context instead of reading
      // provideDiffableImageLoaderProvider.
      FullScreenGalleryFragment_MembersInjector.injectImageLoader(instance, diffableImageLoader());
      return instance;
    }

    private ImageLoader<Diffable> diffableImageLoader() {
      return ArticleUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(
          DaggerComponentApplicationInjector.this.context);
    }
  }

  /**
   * Article screen graph, laid out like the gallery one plus menu support: a share menu plugin
   * collected into a map keyed by menu plugin class and wrapped in ArticleMenuPlugins.
   */
  private final class ArticleFragmentSubcomponentImpl
      implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent {
    /**
     * Assigned through DoubleCheck in initialize; it is read by both smpMediaPlayerProvider and
     * injectArticleFragment.
     */

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<ShareMenuPlugin> shareMenuPluginProvider;

    /**
     * Maps each menu plugin class to its provider; it currently holds only the share plugin, and
     * ArticleMenuPlugins is built from it.
     */

    /**
     * Menu plugins keyed by their class, with providers as values, so no plugin is built until it
     * is looked up.
     */
    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginMapProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ImageCellPluginChrysalis> imageCellPluginChrysalisProvider;

    private Provider<SMPPlayRequestCreator> playRequestCreator;

    /**
     * Wraps the root fetchContentUseCase through the bridge interactor module and is shared by the
     * content and gallery view models.
     */

    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    /**
     * Assigned a DelegateFactory first and given its real factory only at the end of initialize,
     * because the media plugin's own dependencies lead back to the maps that contain it.
     */

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>>
        cellPluginMap;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<DimensionResolver> dimensionResolver;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>>
        listCellPluginMap;

    private Provider<ContentCellPlugins> contentCellPlugins;

    private Provider<ContentItemDataMapper> contentItemDataMapper;

    private Provider<ContentItemCellSpecMapper> contentItemCellSpecMapper;

    private Provider<ContentViewModel> contentViewModel;

    private Provider<SMPViewModel> smpViewModel;

    private Provider<GalleryViewModel> galleryViewModel;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        viewModelMap;

    /**
     * Builds ContentCellPlugins on every call from the maps returned by chrysalisCellPlugins()
     * and articleCellPlugins(). The argument order matches the gallery wiring's provider
     * version, and nothing is cached between calls.
     */
    private ContentCellPlugins buildContentCellPlugins() {
      return ArticleUIModule_ProvideArticleCellPluginsFactory.provideArticleCellPlugins(
          chrysalisCellPlugins(), articleCellPlugins());
    }

    /**
     * Same module call as in the gallery subcomponent, passing the outer plain context.
     */
    private ImageLoader<Diffable> diffableImageLoader() {
      return ArticleUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(
          DaggerComponentApplicationInjector.this.context);
    }

    /**
     * Image loader built from the root Context and reused by headline, card, image and
     * post-heading plugins, so all of them draw their loader from this one provider.
     */
    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    /**
     * The imported HeadlineCellPlugin is the chrysalis variant, built with the Context and the
     * image loader; the plain variant at the next headline field is a different class and is built
     * with the image loader only.
     */
    private Provider<HeadlineCellPlugin> chrysalisHeadlineCellPluginProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider;

    /**
     * Plain headline plugin used by the thirteen-entry list map, whereas the eight-entry map uses
     * the chrysalis headline plugin for the same Headline key.
     */
    private Provider<uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin> headlineCellPluginProvider;

    /**
     * Builds the thirteen-entry mapping from content item class to plugin provider, with the same
     * keys and providers as listCellPluginMap in initialize; the providers must already be
     * assigned, so it is only meaningful after initialize.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ContentItem>, Provider<CellPlugin>> articleCellPlugins() {
      // The capacity 13 matches the count of put calls below; a key added or removed here should
      // change this number too.
      return MapBuilder.<Class<? extends ContentItem>, Provider<CellPlugin>>newMapBuilder(13)
          .put(Headline.class, (Provider) headlineCellPluginProvider)
          .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginProvider)
          .put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create())
          .put(SectionTitle.class, (Provider) headingCellPluginProvider)
          .put(Quote.class, (Provider) quoteCellPluginProvider)
          .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
          .put(Divider.class, (Provider) DividerCellPlugin_Factory.create())
          .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
          .put(PostHeading.class, (Provider) postHeadingCellPluginProvider)
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .put(ContentList.class, (Provider) ContentListCellPlugin_Factory.create())
          .build();
    }

    /**
     * initialize runs inside the constructor, so every provider field is set before the factory
     * returns the subcomponent.
     */
    private ArticleFragmentSubcomponentImpl(ArticleFragment fragment) {
      initialize(fragment);
    }

    /**
     * Eight-entry mapping for the chrysalis plugins; for example, an Image item resolves to
     * imageCellPluginChrysalisProvider here, while the thirteen-entry mapping resolves it to
     * imageCellPluginProvider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ContentItem>, Provider<CellPlugin>> chrysalisCellPlugins() {
      return MapBuilder.<Class<? extends ContentItem>, Provider<CellPlugin>>newMapBuilder(8)
          .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
          .put(Headline.class, (Provider) chrysalisHeadlineCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginChrysalisProvider)
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(ContentList.class, (Provider) ContentListCellPlugin_Factory.create())
          .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
          .put(OnwardJourneyCarousel.class,
              (Provider) uk.co.quarator.rubik.plugin.carousel.chrysalis.CarouselCellPlugin_Factory.create())
          .build();
    }

    /**
     * Assignment order follows dependencies: image loader and transformer first, then plugins,
     * plugin maps, mappers, view models, the view model factory, the media player, and last the
     * menu plugins; moving a line above a provider it reads would pass a null provider to the
     * factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ArticleFragment fragment) {
      // Both the image loader and the image transformer below depend only on the root Context
      // provider, so they can be built first.
      diffableImageLoaderProvider = ArticleUIModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      chrysalisHeadlineCellPluginProvider = HeadlineCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider, diffableImageLoaderProvider);
      imageTransformerProvider = ImageTransformer_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      imageCellPluginChrysalisProvider = ImageCellPluginChrysalis_Factory.create(DaggerComponentApplicationInjector.this.contextProvider, imageTransformerProvider);
      // Media selector configuration is built from the insecure selector, the secure selector and
      // the SMP agent config, and is then read by the play request creator.
      mediaSelectorConfigurationProvider = DoubleCheck.provider(SMPMediaSelectorConfigurationProvider_Factory.create(
          MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
          MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
          BaseModule_ProvideSmpAgentConfigFactory.create()));
      // The play request creator combines the agent config, AV statistics, media player option,
      // Context and selector configuration; it is later passed to SMPMediaPlayer_Factory.
      playRequestCreator = SMPPlayRequestCreator_Factory.create(BaseModule_ProvideSmpAgentConfigFactory.create(),
          DaggerComponentApplicationInjector.this.avStatisticsProviderFactory,
          DaggerComponentApplicationInjector.this.mediaPlayerOption,
          DaggerComponentApplicationInjector.this.contextProvider, mediaSelectorConfigurationProvider);
      // Content fetching for this fragment goes through the article bridge interactor module built
      // on the root use case; both view models below take this provider.
      fetchContentUseCaseProvider = DoubleCheck.provider(BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(DaggerComponentApplicationInjector.this.articleFetchContentUseCaseProvider));
      // The placeholder lets the two plugin maps take a media plugin provider now; the trace is
      // media plugin → player → view model factory → content view model → cell plugin maps → media
      // plugin, a cycle that only a provider filled in later can close.
      mediaCellPluginProvider = new DelegateFactory<>();
      copyrightCellPluginProvider = CopyrightCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      chrysalisContentCardPluginProvider = ChrysalisContentCardPlugin_Factory.create(imageTransformerProvider, diffableImageLoaderProvider);
      // Map provider for the chrysalis plugin set; eight put calls for the declared capacity of 8.
      cellPluginMap = MapProviderFactory.<Class<? extends ContentItem>, CellPlugin>builder(8)
          .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
          .put(Headline.class, (Provider) chrysalisHeadlineCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginChrysalisProvider)
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(ContentList.class, (Provider) ContentListCellPlugin_Factory.create())
          .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
          .put(OnwardJourneyCarousel.class,
              (Provider) uk.co.quarator.rubik.plugin.carousel.chrysalis.CarouselCellPlugin_Factory.create())
          .build();
      // Everything from here to the thirteen-entry map is needed only by that map;
      // dimensionResolver exists only to feed the quote plugin.
      headlineCellPluginProvider = uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin_Factory.create(diffableImageLoaderProvider);
      imageCellPluginProvider = ImageCellPlugin_Factory.create(diffableImageLoaderProvider, imageTransformerProvider);
      headingCellPluginProvider = HeadingCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      dimensionResolver = PluginBaseModule_ProvideDimenResolverFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      quoteCellPluginProvider = QuoteCellPlugin_Factory.create(dimensionResolver);
      // The social embed plugin takes the Context together with a height cache from
      // ArticleUIModule.
      socialEmbedCellPluginProvider = SocialEmbedCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider,
          ArticleUIModule_ProviderSocialEmbedHeightCacheFactory.create());
      postHeadingCellPluginProvider = PostHeadingCellPlugin_Factory.create(diffableImageLoaderProvider, imageTransformerProvider);
      // Map provider for the list plugin set; thirteen put calls for a capacity of 13, and it
      // reuses the media placeholder so both maps refer to the same media provider.
      listCellPluginMap = MapProviderFactory.<Class<? extends ContentItem>, CellPlugin>builder(13)
          .put(Headline.class, (Provider) headlineCellPluginProvider)
          .put(StoryPromo.class, (Provider) chrysalisContentCardPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginProvider)
          .put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create())
          .put(SectionTitle.class, (Provider) headingCellPluginProvider)
          .put(Quote.class, (Provider) quoteCellPluginProvider)
          .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
          .put(Divider.class, (Provider) DividerCellPlugin_Factory.create())
          .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
          .put(PostHeading.class, (Provider) postHeadingCellPluginProvider)
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .put(ContentList.class, (Provider) ContentListCellPlugin_Factory.create())
          .build();
      // Both plugin maps are merged by ArticleUIModule into contentCellPlugins, which feeds both
      // the data mapper and the cell spec mapper.
      contentCellPlugins = ArticleUIModule_ProvideArticleCellPluginsFactory.create(cellPluginMap, listCellPluginMap);
      contentItemDataMapper = ContentItemDataMapper_Factory.create(contentCellPlugins);
      contentItemCellSpecMapper = ContentItemCellSpecMapper_Factory.create(contentCellPlugins);
      // The content view model uses fetching plus both mappers, while the gallery view model below
      // takes only fetching and the data mapper.
      contentViewModel = ContentViewModel_Factory.create(fetchContentUseCaseProvider, contentItemDataMapper, contentItemCellSpecMapper);
      smpViewModel = SMPViewModel_Factory.create(DaggerComponentApplicationInjector.this.contextProvider,
          DaggerComponentApplicationInjector.this.smpProvider,
          DaggerComponentApplicationInjector.this.notificationMetadataControllerProvider,
          DaggerComponentApplicationInjector.this.mediaPlayerOption);
      // Built from the same fetch provider and data mapper as the content view model.
      galleryViewModel = GalleryViewModel_Factory.create(fetchContentUseCaseProvider, contentItemDataMapper);
      // Three view model classes keyed to their factories; the view model factory looks up a
      // requested class in this map.
      viewModelMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
          .put(ContentViewModel.class, (Provider) contentViewModel)
          .put(SMPViewModel.class, (Provider) smpViewModel)
          .put(GalleryViewModel.class, (Provider) galleryViewModel)
          .build();
      // The view model factory is wrapped once per subcomponent, and its provider is used both by
      // the media player and by injection into the fragment.
      viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMap));
      // The player depends on the view model factory, which is why it can only be built after the
      // whole view model chain exists.
      smpMediaPlayerProvider = SMPMediaPlayer_Factory.create(playRequestCreator, viewModelFactoryProvider);
      // The media cell plugin depends on the player, which is built after the plugin maps that reference it.
      DelegateFactory.setDelegate(mediaCellPluginProvider, MediaCellPlugin_Factory.create(imageTransformerProvider, smpMediaPlayerProvider));
      // The share plugin is built from the root screen launcher provider and is the only entry of
      // the menu plugin map below.
      this.shareMenuPluginProvider = DoubleCheck.provider(ShareMenuPlugin_Factory.create(DaggerComponentApplicationInjector.this.launcherProvider));
      menuPluginMapProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1)
          .put(ShareMenuPlugin.class, (Provider) shareMenuPluginProvider)
          .build();
      // The article menu plugins are built last because they depend only on the share plugin map
      // and nothing earlier reads them.
      articleMenuPluginsProvider = DoubleCheck.provider(ArticleMenuPlugins_Factory.create(menuPluginMapProvider));
    }

    /**
     * Content fragment members are filled first and the article-specific stats and menu plugins
     * after; each call gets its view model factory and menu plugins from providers set during
     * initialize.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ContentFragment_MembersInjector.injectCellPlugins(instance, buildContentCellPlugins());
      ContentFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
      ContentFragment_MembersInjector.injectImageLoader(instance, diffableImageLoader());
      // The view model factory comes from the provider wrapped in initialize, so fragments
      // injected through this subcomponent receive it from the same provider.
      ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ContentFragment_MembersInjector.injectScreenRequestMapper(instance, ArticleUIModule_ProvideScreenMapperFactory.provideScreenMapper());
      ArticleFragment_MembersInjector.injectStats(instance, ArticleUiModule_ProvideStatsInterfaceFactory.provideStatsInterface());
      // Menu plugins come from the provider wrapped in initialize; the share plugin inside them is
      // built from the root launcher provider.
      ArticleFragment_MembersInjector.injectMenuPlugins(instance, articleMenuPluginsProvider.get());
      return instance;
    }

    /**
     * Public injection entry; the returned fragment from injectArticleFragment is ignored because
     * the fields are set on the passed instance itself.
     */
    @Override
    public void inject(ArticleFragment articleFragment) {
      injectArticleFragment(articleFragment);
    }
  }

  /**
   * Single entry point for building the root component; every create call builds a separate graph
   * with brand-new module objects, so nothing held by modules is shared between two graphs.
   */
  private static final class Factory implements ComponentApplicationInjector.Factory {
    @Override
    public ComponentApplicationInjector create(Context context, Configuration configuration) {
      // Both arguments are passed through Preconditions before any module is allocated, so the
      // checks run ahead of all construction.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(configuration);
      // Module order here must match the constructor's parameter order; the Context and
      // Configuration are handed over unchanged after the five modules.
      return new DaggerComponentApplicationInjector(
          new RoomModule(),
          new RemoteConfigModule(),
          new ScreenLauncherModule(),
          new LayoutInteractorModule(),
          new NoSignInProviderModule(),
          context,
          configuration);
    }
  }

  /**
   * Builds one ArticleFragmentSubcomponentImpl per fragment; as an inner class it binds every new
   * subcomponent to the root instance that created it.
   */
  private final class ArticleFragmentSubcomponentFactory implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent create(
        ArticleFragment fragment) {
      // The fragment is checked before the subcomponent is built, so the subcomponent constructor
      // always receives the value that passed this check.
      Preconditions.checkNotNull(fragment);
      return new ArticleFragmentSubcomponentImpl(fragment);
    }
  }
}
