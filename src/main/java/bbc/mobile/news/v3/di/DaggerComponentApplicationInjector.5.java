/*
 * Wires dependencies into application objects, widget providers, services and fragments by copying
 * values from provider fields into each target through the matching MembersInjector helpers. Each
 * public inject method hands its argument to a private helper that sets the target's fields one by
 * one and returns it. Framework-created receivers, services and fragments take a second step: a
 * Factory checks the instance is non-null and builds an inner subcomponent, and that
 * subcomponent's inject sets the fields. Every path draws on the same outer provider fields, so
 * one provider can serve many kinds of target.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.app.BBCNewsApp_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridWidgetService;
import bbc.mobile.news.v3.appwidget.GridWidgetService_MembersInjector;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.fragments.GenericCollectionPager;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.fragments.GenericItemPager_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener_MembersInjector;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.managers.SyncManager_MembersInjector;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncEventService_MembersInjector;
import bbc.mobile.news.v3.provider.SyncService;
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
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Holds the providers every injection reads from; since no method here replaces them, a target
 * injected now and one injected later ask the same Provider objects for their values.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Each Provider field is read with get() at the moment a target is injected, not once up front,
   * so whether two targets share an instance depends on that provider and not on this class.
   */
  private Provider<AnalyticsService> analyticsService;

  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> asyncInitialiserSharedPreferencesAccessor;

  private Provider<ABLFeatureProvider> ablFeatureProvider;

  /**
   * Fields typed as subcomponent Factory providers are never read by any method shown here; they
   * hold the per-screen factories for activities and fragments the host looks up outside these
   * inject paths.
   */
  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactory;

  private Provider<CommonNetworkUtil> commonNetworkUtil;

  private Provider<DataSourceFollowManager> dataSourceFollowManager;

  private Provider<PolicyDefaultContentProvider> defaultContentProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentFactory;

  private Provider<ImageManager> imageManager;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory> myNewsByTimeFragmentSubcomponentFactory;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory> myNewsByTopicFragmentSubcomponentFactory;

  private Provider<NavigationItemManager> navigationItemManager;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactory;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory> newstreamFragmentSubcomponentFactory;

  private Provider<OkHttpClientFactory> okHttpClientFactory;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactory;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  private Provider<PolicyFeatureConfigurationProvider> featureConfigurationProvider;

  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<PromptManager> promptManager;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivityFactory;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivityFactory;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactory;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactory;

  /**
   * Module instances are stored next to the providers, but no method shown here reads them
   * directly.
   */
  private final NoSignInProviderModule noSignInProviderModule;

  private final ScreenLauncherModule screenLauncherModule;

  /**
   * This single Context reference goes as-is to every IndexLauncher this component injects.
   */
  private final Context context;

  /**
   * Sets every dependency the application object declares and returns the same instance, so a
   * caller can chain on it.
   */
  private BBCNewsApp injectBBCNewsApp(BBCNewsApp instance) {
    // The dispatching Android injector goes into the field BBCNewsApp inherits, and it is set
    // before any BBCNewsApp field, so supertype members are filled in before subtype members.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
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
      GridViewWidgetProvider_MembersInjector.injectDefaultContentProvider(instance,
          DaggerComponentApplicationInjector.this.defaultContentProvider.get());
      // screenLauncher() is called again for each widget injected, so each receiver gets what that
      // method returns at that moment.
      GridViewWidgetProvider_MembersInjector.injectScreenLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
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
      // followManagerItemManager() and widgetItemFetcher() are component methods shared with
      // GridWidgetService, so both widget types get their items through the same sources.
      HeadlineViewWidgetProvider_MembersInjector.injectFollowManagerItemManager(instance,
          DaggerComponentApplicationInjector.this.followManagerItemManager());
      HeadlineViewWidgetProvider_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.widgetItemFetcher());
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
      SyncService_MembersInjector.injectDefaultContentProvider(instance,
          DaggerComponentApplicationInjector.this.defaultContentProvider.get());
      SyncService_MembersInjector.injectAppConfigurationProvider(instance,
          DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      SyncService_MembersInjector.injectFollowManager(instance, DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
      // The sync item fetcher comes from syncItemFetcher(), which is also used by
      // SyncEventService, while the widgets use widgetItemFetcher() instead.
      SyncService_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.syncItemFetcher());
      SyncService_MembersInjector.injectAblFeatureProvider(instance,
          DaggerComponentApplicationInjector.this.ablFeatureProvider.get());
      // The ABL feature provider comes from a field and the ABL interactor from a component
      // method, so the two can come from different sources.
      SyncService_MembersInjector.injectAblInteractor(instance, DaggerComponentApplicationInjector.this.ablInteractor());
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
      SyncEventService_MembersInjector.injectAppConfigurationProvider(instance,
          DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      SyncEventService_MembersInjector.injectImageIdTransformer(instance, DaggerComponentApplicationInjector.this.imageIdTransformer());
      SyncEventService_MembersInjector.injectEndpointProvider(instance,
          DaggerComponentApplicationInjector.this.policyEndpointProvider.get());
      SyncEventService_MembersInjector.injectImageManager(instance, DaggerComponentApplicationInjector.this.imageManager.get());
      SyncEventService_MembersInjector.injectFollowManager(instance,
          DaggerComponentApplicationInjector.this.dataSourceFollowManager.get());
      // Shares syncItemFetcher() with SyncService, so both sync paths fetch items through the same
      // source.
      SyncEventService_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.syncItemFetcher());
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
      GridWidgetService_MembersInjector.injectFollowManagerItemManager(instance,
          DaggerComponentApplicationInjector.this.followManagerItemManager());
      GridWidgetService_MembersInjector.injectItemFetcher(instance, DaggerComponentApplicationInjector.this.widgetItemFetcher());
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
  }
}
