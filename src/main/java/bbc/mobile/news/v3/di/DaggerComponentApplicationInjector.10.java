/*
 * Builds the app's dependency graph with Dagger. The outer component holds application-wide
 * providers and modules. Each nested subcomponent is made by its matching factory for one fragment
 * or activity, wires the providers that screen needs in its constructor, then fills the screen's
 * members in inject. The index-fragment graph chains image helpers into cell plugins, then into
 * two class-keyed plugin maps, then into content mappers and a content view model, then into a
 * view-model factory, and closes a cycle through a delegate. The video-wall graph builds its own
 * view models and play-request creator.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin_Factory;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity_MembersInjector;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper_Factory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory;
import uk.co.quarator.rubik.di.ViewModelFactory_Factory;
import uk.co.quarator.rubik.indexui.IndexFragment;
import uk.co.quarator.rubik.indexui.di.BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideImageSwitcherLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideIndexCellPluginsFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.medianotification.NotificationMetadataController;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel_Factory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesInsecureMediaSelectorFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSecureMediaSelectorFactory;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.ChrysalisContentCardPlugin;
import uk.co.quarator.rubik.plugin.ChrysalisContentCardPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.sectionheader.SectionHeaderCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.weather.WeatherCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;
import uk.co.quarator.rubik.usecases.model.Carousel;
import uk.co.quarator.rubik.usecases.model.ContentItem;
import uk.co.quarator.rubik.usecases.model.Copyright;
import uk.co.quarator.rubik.usecases.model.Media;
import uk.co.quarator.rubik.usecases.model.SectionHeader;
import uk.co.quarator.rubik.usecases.model.StoryPromo;
import uk.co.quarator.rubik.usecases.model.VideoPackage;
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary;
import uk.co.quarator.rubik.videowall.di.SMPModule_ProvideSMPPlayRequestCreatorFactory;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper_Factory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory_Factory;
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions_Factory;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity_MembersInjector;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel_Factory;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;

/**
 * Inner subcomponent classes are non-static, so they read the Provider and module fields below
 * directly. A field's current value is captured when a subcomponent's initialize passes it to a
 * factory.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Handed to the index subcomponent's bridge-interactor factory, whose result is cached per
   * subcomponent and shared by every ContentViewModel it creates.
   */
  private Provider<FetchContentUseCase> contentFetchUseCase;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

  private Provider<MediaPlayerOption> mediaPlayerOption;

  /**
   * Feeds the image transformer, image loader, plugins and SMP factory providers in both
   * subcomponents. The plain context field is used where an object is built directly instead.
   */
  private Provider<Context> contextProvider;

  /**
   * Each of these providers yields a subcomponent factory whose create returns a fresh
   * subcomponent for one screen instance, so caches inside it last only as long as that screen's
   * subcomponent.
   */
  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivitySubcomponentFactoryProvider;

  private Provider<SMP> smp;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivitySubcomponentFactoryProvider;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactoryProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactoryProvider;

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

  private Provider<NotificationMetadataController> notificationMetadataController;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>
      itemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>
      newstreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<VideoWallUseCase> videoWallUseCase;

  /**
   * Read by the video-wall subcomponent's getImageTransformer, which builds a new ImageTransformer
   * on every call without a provider.
   */
  private final Context context;

  private final ScreenLauncherModule screenLauncherModule;

  private final NoSignInProviderModule noSignInProviderModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * One instance exists per IndexFragment being injected. Its DoubleCheck providers cache objects
   * for this instance only, so two fragments get separate image loaders, selector configurations
   * and view-model factories.
   */
  private final class IndexFragmentSubcomponentImpl
      implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent {
    private Provider<ImageTransformer> imageTransformerProvider;

    /**
     * Wrapped in DoubleCheck, so the card and carousel plugins and the fragment's injected image
     * loader all share one loader per subcomponent.
     */
    private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<CarouselCellPlugin> carouselCellPluginProvider;

    private Provider<VideoPackageCellPlugin> videoPackageCellPluginProvider;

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

    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;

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
      return IndexUIModule_ProvideIndexCellPluginsFactory.proxyProvideIndexCellPlugins(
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
                  contentFetchUseCase));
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
              smp,
              notificationMetadataController,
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
      ContentFragment_MembersInjector.injectLauncher(fragment, getLauncher());
      ContentFragment_MembersInjector
          .injectImageLoader(fragment, provideDiffableImageLoaderProvider.get());
      ContentFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      ContentFragment_MembersInjector
          .injectScreenRequestMapper(fragment, IndexUIModule_ProvideScreenMapperFactory.proxyProvideScreenMapper());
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
      return SMPModule_ProvideSMPPlayRequestCreatorFactory.proxyProvideSMPPlayRequestCreator(
          getImageTransformer(),
          sMPMediaSelectorConfigurationProvider.get(),
          getAVStatisticsProviderFactory());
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
      VideoWallActivity_MembersInjector.injectLauncher(activity, getLauncher());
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
              videoWallUseCase, VideoWallModelMapper_Factory.create());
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
          .injectLauncher(activity, getLauncher());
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
}
