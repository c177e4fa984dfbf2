/*
 * Wires Android activities and fragments to their dependencies through Dagger. The component keeps
 * one Provider field per shared dependency, and for each screen type it has an inner Factory and
 * SubcomponentImpl pair. A factory's create rejects a null activity and returns a subcomponent.
 * That subcomponent's inject then pulls values from the outer component's providers and helper
 * methods and passes them to the matching MembersInjector static setters. Because inject calls
 * get() on the outer Provider fields, those fields must be non-null before any subcomponent
 * injects.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.ItemActivity_MembersInjector;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.app.TopLevelActivity_MembersInjector;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;
import bbc.mobile.news.v3.app.WidgetConfigureActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.ui.ViewModelFactory;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity_MembersInjector;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel_Factory;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate_Factory;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel_Factory;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.ChrysalisContentCardPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;
import uk.co.quarator.rubik.usecases.model.ContentItem;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * The Provider fields are not final, so they are assigned outside their declarations. Context and
 * the module instances are final and fixed for the component's lifetime.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Read by the menu-delegate factory in both view-model subcomponents and by the deep-linking,
   * widget and top-level injections. Each of those calls get() at inject time rather than caching
   * a value.
   */
  private Provider<PolicyDefaultContentProvider> defaultContentProvider;

  /**
   * Supplies the feature set to the deep-linking and top-level activities only.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  /**
   * Factory provider for the newstream fragment subcomponent; none of the inject methods here
   * reads it.
   */
  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory> newstreamFragmentSubcomponentFactoryProvider;

  /**
   * Given to the widget configure and top-level activities.
   */
  private Provider<NavigationItemManager> navigationItemManager;

  /**
   * Given to every activity that goes through BaseActivity_MembersInjector: item, base, collection
   * pager, deep linking and top level. News index and widget configure do not receive it.
   */
  private Provider<PolicyChangeNotifier> policyChangeNotifier;

  /**
   * Feeds both NewsIndexViewModel factories as a provider, and the top-level activity as a value.
   */
  private Provider<PromptManager> promptManager;

  /**
   * Subcomponent factory providers from the article UI bind module; the inject methods here never
   * read them.
   */
  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;

  /**
   * Video wall subcomponent factory provider; not read by any inject method here.
   */
  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;

  /**
   * Only the top-level activity receives the feature configuration.
   */
  private Provider<PolicyFeatureConfigurationProvider> featureConfigurationProvider;

  /**
   * Factory provider for the index fragment subcomponent whose provider fields are declared in
   * IndexFragmentSubcomponentImpl below.
   */
  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactoryProvider;

  /**
   * Injected as the app configuration provider into both the deep-linking and top-level
   * activities.
   */
  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;

  /**
   * Read only by the widget configure injection.
   */
  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactoryProvider;

  /**
   * Passed as a Provider, not a value, into both view-model factories, so the manager is fetched
   * when a view model is created. The top-level activity instead receives a value via get().
   */
  private Provider<DataSourceFollowManager> dataSourceFollowManager;

  /**
   * Read by the collection pager and top-level injections.
   */
  private Provider<AnalyticsService> analyticsService;

  /**
   * Final and set once; none of the inject methods here reads it.
   */
  private final Context context;

  private final ScreenLauncherModule screenLauncherModule;

  /**
   * Handed straight to the static provideSignInProvider call in the top-level injection, so every
   * top-level inject asks this module for a sign-in provider.
   */
  private final NoSignInProviderModule noSignInProviderModule;

  /**
   * Final like the other module fields; no inject method here reads it.
   */
  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Keeps no fields. The constructor discards the activity, and inject delegates all field setting
   * to injectNewstreamActivity.
   */
  private final class NewstreamActivitySubcomponentImpl
      implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent {
    private NewstreamActivitySubcomponentImpl(NewstreamActivity activity) {
    }

    @Override
    public void inject(NewstreamActivity activity) {
      injectNewstreamActivity(activity);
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
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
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
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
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
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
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
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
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
      BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifier.get());
      BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance,
          AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance,
          AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      TopLevelActivity_MembersInjector.setAppConfigurationProvider(instance, policyConfigurationProvider.get());
      // Comes from an enclosing-component helper method rather than a Provider field, so it is
      // requested anew on each inject.
      TopLevelActivity_MembersInjector.setAnalyticsConfigurationProvider(instance, provideAnalyticsConfigurationProvider());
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
    private Provider<ImageTransformer> imageTransformer;

    /**
     * Typed to load images for Diffable items.
     */
    private Provider<ImageLoader<Diffable>> imageLoader;

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<CarouselCellPlugin> carouselCellPluginProvider;

    private Provider<VideoPackageCellPlugin> videoPackageCellPluginProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigProvider;

    private Provider<SMPPlayRequestCreator> playRequestCreator;

    private Provider<FetchContentUseCase> fetchContentUseCase;

    /**
     * Maps a ContentItem subclass to a Provider of the CellPlugin for it. A plugin is obtained
     * only when its entry's get() is called, not when the map is built.
     */
    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryCellPluginsProvider;

    private Provider<MediaCellPlugin> mediaCellPlugin;

    /**
     * Same map shape as primaryCellPluginsProvider, held under a separate field.
     */
    private Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> indexPluginProvider;

    /**
     * The combined plugin collection used for content cells.
     */
    private Provider<ContentCellPlugins> cellPlugins;

    /**
     * Provider of the mapper for content item data.
     */
    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;
  }
}
