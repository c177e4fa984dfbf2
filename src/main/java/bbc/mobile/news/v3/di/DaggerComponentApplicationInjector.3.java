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
package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideHandrailFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvidePolicyFetcherFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.net.DownloadManagerModule_ProvideOkHttpClientFactoryFactory;
import bbc.mobile.news.v3.common.net.ImageManagerModule_ProvideImageManagerFactory;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptPresenterFactory;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptRepositoryFactory;
import bbc.mobile.news.v3.common.prompt.PromptRepository;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideMenuStateProviderFactory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory;
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationItemManagerFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationUnitFactoryFactory;
import bbc.mobile.news.v3.model.app.HandrailModel;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore_Factory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory_Factory;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.push.channel.ChannelProvider_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper_Factory;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil_Factory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Keeps every Provider as a field of one component instance, so scoped objects such as the policy
 * fetcher are cached per instance; a second instance of this class would build and hold its own
 * copies.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Subcomponent-factory fields like this one are filled by anonymous Provider classes in
   * initialiseProviders; those Providers keep no state, so each get() yields a new factory object.
   */
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory> myNewsFragmentSubcomponentFactory;

  /**
   * Wrapped in DoubleCheck, so the PolicyDefaultContentProvider built over the policy fetcher is
   * created once and the same object reaches navigationItemManager.
   */
  private Provider<PolicyDefaultContentProvider> defaultContentProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory> signOutDialogFragmentSubcomponentFactory;

  /**
   * Deserialiser built from the shared Gson provider; it has no DoubleCheck wrapper, so no
   * instance is cached at this level and each get() goes back to its factory.
   */
  private Provider<Repository.Deserialiser<HandrailModel>> handrailDeserialiser;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory> completeFragmentSubcomponentFactory;

  /**
   * Network repository for handrail data, keyed by String and fetched with FetchOptions; it is
   * scoped and combines the OkHttp client factory, the policy endpoint provider and
   * handrailDeserialiser.
   */
  private Provider<Repository<String, FetchOptions, HandrailModel>> handrailModelRepository;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory> teaserFragmentSubcomponentFactory;

  /**
   * Unscoped fetcher over handrailModelRepository and the policy endpoint provider;
   * navigationUnitFactory reads it below.
   */
  private Provider<ModelFetcher<HandrailModel>> handrailFetcher;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactory;

  /**
   * Declared as a raw Provider, so the compiler checks nothing about what its get() returns; the
   * object is passed on to navigationItemManager as the factory produced it.
   */
  private Provider navigationUnitFactory;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory> myNewsByTimeFragmentSubcomponentFactory;

  /**
   * Scoped over the policy fetcher and handed to both navigationItemManager and promptRepository,
   * so they share one PolicyFeatureSetProvider.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory> newstreamFragmentSubcomponentFactory;

  /**
   * Scoped, so the manager is built on the first get() and reused after that; building it pulls in
   * default content, the navigation unit factory, the follow manager and the feature set.
   */
  private Provider<NavigationItemManager> navigationItemManager;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory> newstreamStoryFragmentSubcomponentFactory;

  /**
   * This channel provider, airshipCredentialsFactory and sharedPreferencesConfigurationStore are
   * unscoped and are all passed in when pushService is wired below.
   */
  private Provider<ChannelProvider> channelProvider;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory> imageAdFragmentSubcomponentFactory;

  private Provider<AirshipCredentialsFactory> airshipCredentialsFactory;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory> videoAdFragmentSubcomponentFactory;

  private Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStore;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory> submenuSettingsFragmentSubcomponentFactory;

  /**
   * Unscoped, so no PushService is cached here; each get() calls through to PushServiceModule's
   * factory.
   */
  private Provider<PushService> pushService;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory> editMyNewsTabFragmentSubcomponentFactory;

  /**
   * promptManager depends on this repository and both are scoped, so each is created at most once
   * per component.
   */
  private Provider<PromptRepository> promptRepository;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory> editMyNewsAddTopicsFragmentSubcomponentFactory;

  private Provider<PromptManager> promptManager;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory> myNewsByTopicFragmentSubcomponentFactory;

  /**
   * Unscoped, but built over the scoped echo provider, so every statistics factory it yields is
   * made with the same echo.
   */
  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory> navDrawerFragmentSubcomponentFactory;

  /**
   * Combines the scoped shared-preferences accessor with commonNetworkUtil; mediaPlayerOption
   * reads it below.
   */
  private Provider<PreferencesProvider> preferencesProvider;

  private Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory> pictureGridFragmentSubcomponentFactory;

  /**
   * Derived from preferencesProvider through ArticleUiModule's auto-play options factory; it has
   * no DoubleCheck wrapper, so each get() asks that factory again.
   */
  private Provider<MediaPlayerOption> mediaPlayerOption;

  private Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory> myNewsItemsFragmentSubcomponentFactory;

  /**
   * This deserialiser and the two policy repositories that follow form a second policy chain built
   * through remoteConfigModule; it is separate from the Gson-based PolicyFetcherModule chain, and
   * only okHttpClientFactory and contextProvider are common to both.
   */
  private Provider<Repository.Deserialiser<Policy>> policyDeserialiser;

  private Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory> editMyNewsTopicsFragmentSubcomponentFactory;

  /**
   * Built from the context provider and policyDeserialiser rather than from the OkHttp client, and
   * takes NoOptions.
   */
  private Provider<Repository<String, NoOptions, Policy>> noOptionsPolicyRepository;

  private Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory> genericItemPagerSubcomponentFactory;

  /**
   * Network counterpart of the repository above, using the shared OkHttp client factory and
   * FetchOptions.
   */
  private Provider<Repository<String, FetchOptions, Policy>> fetchOptionsPolicyRepository;

  private Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory> legacyNotificationSettingsFragmentSubcomponentFactory;

  /**
   * Comes from remoteConfigModule and is a different object from newsBaseEndpointsConfiguration,
   * which feeds the policy fetcher.
   */
  private Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration;

  private Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory> genericCollectionPagerSubcomponentFactory;

  /**
   * Combines both remote-config policy repositories with baseEndpointsConfiguration; the network
   * Trevor article repository receives it below.
   */
  private Provider<RemoteConfigUseCases> remoteConfigUseCases;

  private Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory> gridWidgetServiceSubcomponentFactory;

  /**
   * Network repository for TrevorArticleResponse; it needs remoteConfigUseCases, so it is assigned
   * after that field.
   */
  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> fetchOptionsTrevorArticleRepository;

  private Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory> syncEventServiceSubcomponentFactory;

  /**
   * Context-based counterpart with NoOptions; it does not use remoteConfigUseCases.
   */
  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> noOptionsTrevorArticleRepository;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactory;

  /**
   * Supplied by LayoutInteractorModule's ProvideIsTablet factory from the context;
   * policyIndexConfigMapper reads it.
   */
  private Provider<Boolean> booleanFlag;

  private Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory> headlineViewWidgetProviderSubcomponentFactory;

  /**
   * Unscoped mapper over booleanFlag.
   */
  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapper;

  private Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory> gridViewWidgetProviderSubcomponentFactory;

  /**
   * Comes from the ProvideIsFormFactorTablet factory, a separate source from booleanFlag; the
   * search config mapper reads it.
   */
  private Provider<Boolean> booleanFlagSecond;

  /**
   * Assigned before the other non-subcomponent fields, because most of the factories below take it
   * as an input.
   */
  private Provider<Context> contextProvider;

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
    this.itemActivityFactory = new Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>() {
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
    this.webViewActivityFactory = new Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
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
    this.settingsFragmentFactory = new Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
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
    this.contextProvider = InstanceFactory.a(context);
    // DoubleCheck makes one Gson instance, and the policy, following and handrail extractor
    // factories all share it.
    this.gson = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create());
    // Unscoped extractor over gson for the PolicyFetcherModule chain.
    this.policyModelDeserialiser = PolicyFetcherModule_ProvideExtractorFactory.create(gson);
    // Repository built from the context and the extractor with NoOptions; it is one of the two
    // repositories handed to policyFetcher.
    this.noOptionsPolicyModelRepository = PolicyFetcherModule_ProvideAssetRepositoryFactory.create(contextProvider, policyModelDeserialiser);
    // SingleCheck caches the first result without locking, so concurrent first calls may each
    // build a CommonNetworkUtil, but once a value is stored later calls return it.
    this.commonNetworkUtil = SingleCheck.provider(CommonNetworkUtil_Factory.create(contextProvider));
    // One OkHttp client factory, shared by every network repository and the image manager; it
    // needs commonNetworkUtil, so that line has to come first.
    this.okHttpClientFactory = DoubleCheck.provider(DownloadManagerModule_ProvideOkHttpClientFactoryFactory.create(contextProvider, commonNetworkUtil));
    // Network repository for the same Policy model, pairing the shared OkHttp client factory with
    // the same extractor.
    this.fetchOptionsPolicyModelRepository = PolicyFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, policyModelDeserialiser);
    // Unscoped endpoint configuration from the context; it is read by both policyFetcher and
    // policyEndpointProvider.
    this.newsBaseEndpointsConfiguration =BaseModule_ProvideBaseEndpointConfigurationFactory.create(contextProvider);
    // Scoped fetcher combining the context-based repository, the network repository and the base
    // endpoints; most policy-derived providers below wrap this single instance.
    this.policyFetcher = DoubleCheck.provider(PolicyFetcherModule_ProvidePolicyFetcherFactory.create(noOptionsPolicyModelRepository, fetchOptionsPolicyModelRepository, newsBaseEndpointsConfiguration));
    // Scoped feature configuration built from the context and the shared policy fetcher.
    this.featureConfigurationProvider = DoubleCheck.provider(PolicyFeatureConfigurationProvider_Factory.create(contextProvider, policyFetcher));
    // Scoped shared-preferences accessor, reused by sharedPreferencesConfigurationStore and
    // preferencesProvider.
    this.asyncInitialiserSharedPreferencesAccessor = DoubleCheck.provider(PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory.create(contextProvider));
    // Unscoped data source for the follow manager, built from the context.
    this.dataSource =FollowManagerModule_ProvideDataSourceFactory.create(contextProvider);
    // Scoped configuration provider over the policy fetcher; the follow manager receives it.
    this.policyConfigurationProvider =DoubleCheck.provider(PolicyConfigurationProvider_Factory.create(policyFetcher));
    // The (Provider) casts here and below drop generic type checking so the arguments compile
    // against each factory's signature; nothing is converted at runtime, so each supplied object
    // must already be of the type the factory uses.
    this.policyEndpointProvider =DoubleCheck.provider(PolicyEndpointProvider_Factory.create(newsBaseEndpointsConfiguration, (Provider) policyFetcher));
    // Extractor over the shared gson for the following-topics chain.
    this.followingJsonModelDeserialiser =FollowTopicsFetcherModule_ProvideExtractorFactory.create(gson);
    // Scoped repository that takes endpoints from policyEndpointProvider, so its requests follow
    // the policy fetcher's endpoint data.
    this.fetchOptionsFollowingJsonRepository =DoubleCheck.provider(FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactory, (Provider) policyEndpointProvider, followingJsonModelDeserialiser));
    // Unscoped fetcher pairing the endpoint provider with the scoped repository above.
    this.followingJsonModelFetcher =FollowTopicsFetcherModule_ProvideFetcherFactory.create((Provider) policyEndpointProvider, fetchOptionsFollowingJsonRepository);
    // Scoped follow manager; navigationUnitFactory, navigationItemManager and promptRepository all
    // receive this one instance.
    this.dataSourceFollowManager =DoubleCheck.provider(FollowManagerModule_ProvideFollowManagerFactory.create(dataSource, (Provider) policyConfigurationProvider, followingJsonModelFetcher));
    // Scoped image configuration read from the policy fetcher.
    this.policyImageConfigurationProvider =DoubleCheck.provider(PolicyImageConfigurationProvider_Factory.create((Provider) policyFetcher));
    // Moira id transformer built from the endpoint and image configuration providers; it is the
    // first of the three transformers combined at imageIdTransformer.
    this.rawProviderT =ImageTransformerModule_ProvideMoiraIdTransformerFactory.create((Provider) policyEndpointProvider, (Provider) policyImageConfigurationProvider);
    // Asset image id transformer built from the context, the third input to imageIdTransformer.
    this.assetImageIdTransformer =ImageTransformerModule_ProvideAssetImageIdTransformerFactory.create(contextProvider);
    // Combines the three transformers in argument order; the middle one's factory is created
    // inline and kept in no field.
    this.imageIdTransformer =ImageTransformerModule_ProvideImageIdTransformerFactory.create(rawProviderT, ImageTransformerModule_ProvideImagesIdTransformerFactory.create(), assetImageIdTransformer);
    // Scoped image manager built from the context, the shared OkHttp client factory and the
    // combined transformer.
    this.imageManager =DoubleCheck.provider(ImageManagerModule_ProvideImageManagerFactory.create(contextProvider, okHttpClientFactory, imageIdTransformer));
    // The echo producer factory is created inline and kept in no field, so this creator gets its
    // own producer factory object.
    this.echoCreator =EchoModule_ProvideEchoCreatorFactory.create(contextProvider, EchoModule_ProvideEchoProducerFactory.create());
    // noSignInProviderModule supplies the echo, and DoubleCheck makes it one shared instance for
    // analytics and the AV statistics factory.
    this.echo =DoubleCheck.provider(NoSignInProviderModule_ProvideEcho$app_mundoGooglePlayReleaseFactory.create(noSignInProviderModule, echoCreator));
    // A second inline ProvideEchoProducerFactory object is created here, distinct from the one
    // given to echoCreator.
    this.analyticsService =DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsProvidersFactory.create(echo, EchoModule_ProvideEchoProducerFactory.create()));
    // Scoped default content built over the policy fetcher.
    this.defaultContentProvider =DoubleCheck.provider(PolicyDefaultContentProvider_Factory.create(policyFetcher));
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
    this.policyFeatureSetProvider =DoubleCheck.provider(PolicyFeatureSetProvider_Factory.create(policyFetcher));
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
    this.policySearchConfigMapper =PolicySearchConfigMapper_Factory.create(booleanFlagSecond);
  }
}
