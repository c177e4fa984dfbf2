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
package bbc.mobile.news.v3.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProviderSocialEmbedHeightCacheFactory;
import uk.co.quarator.rubik.articleui.di.BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel_Factory;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper_Factory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory;
import uk.co.quarator.rubik.di.ViewModelFactory_Factory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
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
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory;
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
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;
import uk.co.quarator.rubik.usecases.model.ContentItem;
import uk.co.quarator.rubik.usecases.model.ContentList;
import uk.co.quarator.rubik.usecases.model.Copyright;
import uk.co.quarator.rubik.usecases.model.Divider;
import uk.co.quarator.rubik.usecases.model.Headline;
import uk.co.quarator.rubik.usecases.model.Image;
import uk.co.quarator.rubik.usecases.model.Markup;
import uk.co.quarator.rubik.usecases.model.Media;
import uk.co.quarator.rubik.usecases.model.OnwardJourneyCarousel;
import uk.co.quarator.rubik.usecases.model.PostHeading;
import uk.co.quarator.rubik.usecases.model.Quote;
import uk.co.quarator.rubik.usecases.model.RelatedTopic;
import uk.co.quarator.rubik.usecases.model.SectionTitle;
import uk.co.quarator.rubik.usecases.model.SocialEmbed;
import uk.co.quarator.rubik.usecases.model.StoryPromo;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.smpan.SMP;

/**
 * Outer component. The inner subcomponent classes read its Provider fields through
 * DaggerComponentApplicationInjector.this, so every subcomponent shares the same outer providers
 * and whatever caching they carry.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Subcomponent factory providers, one per fragment or activity type. Each yields a factory whose
   * create call builds that screen's subcomponent.
   */
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory> myNewsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory> signOutDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory> completeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory> teaserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  /**
   * Read by the SMPPlayRequestCreator wiring and by SMPViewModel in the gallery subcomponent, so
   * the player request path and the player view model take their option from the same source.
   */
  private Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  /**
   * Feeds almost every plugin, transformer and loader factory in the subcomponents. Unlike the
   * plain context field below, it is handed over as a Provider and read only when those factories
   * build something.
   */
  private Provider<Context> contextProvider;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

  /**
   * Outer FetchContentUseCase source. Subcomponents wrap it through the bridge interactor module
   * and cache the wrapped result, so each subcomponent reads its own cached copy rather than this
   * provider directly.
   */
  private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;

  /**
   * Passed to SMPViewModel in the gallery subcomponent's wiring, together with the notification
   * metadata controller and the media player option.
   */
  private Provider<SMP> smpProvider;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory> widgetConfigureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory> newsIndexActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory> collectionPagerActivitySubcomponentFactoryProvider;

  private Provider<NotificationMetadataController> notificationMetadataControllerProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory> itemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory> newstreamActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory> pictureGalleryGridActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory> subMenuSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory> topLevelPagerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  /**
   * Plain Context, used where a value rather than a Provider is needed. Both subcomponents'
   * diffableImageLoader() pass it straight into the module's static provide method.
   */
  private final Context context;

  private final ScreenLauncherModule screenLauncherModule;

  private final NoSignInProviderModule noSignInProviderModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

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
                  DaggerComponentApplicationInjector.this.fetchContentUseCaseProvider));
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
              DaggerComponentApplicationInjector.this.avStatisticsProviderFactoryProvider,
              DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider,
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
              DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider);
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
    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<ShareMenuPlugin> shareMenuPluginProvider;

    /**
     * Menu plugins keyed by their class, with providers as values, so no plugin is built until it
     * is looked up.
     */
    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginMapProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    private Provider<ImageLoader<Diffable>> provideDiffableImageLoaderProvider;

    private Provider<HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ImageCellPluginChrysalis> imageCellPluginChrysalisProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> smpPlayRequestCreatorProvider;

    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ChrysalisContentCardPlugin> chrysalisContentCardPluginProvider;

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

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Builds ContentCellPlugins on every call from the maps returned by chrysalisCellPluginMap()
     * and articleCellPluginMap(). The argument order matches the gallery wiring's provider
     * version, and nothing is cached between calls.
     */
    private ContentCellPlugins articleCellPlugins() {
      return ArticleUIModule_ProvideArticleCellPluginsFactory.provideArticleCellPlugins(
          chrysalisCellPluginMap(), articleCellPluginMap());
    }

    /**
     * Same module call as in the gallery subcomponent, passing the outer plain context.
     */
    private ImageLoader<Diffable> diffableImageLoader() {
      return ArticleUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(
          DaggerComponentApplicationInjector.this.context);
    }
  }
}
