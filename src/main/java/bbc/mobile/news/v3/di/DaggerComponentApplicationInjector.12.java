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
import androidx.lifecycle.ViewModel;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.articleui.ArticleFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProviderSocialEmbedHeightCacheFactory;
import uk.co.quarator.rubik.articleui.di.BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel_Factory;
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper_Factory;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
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
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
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
 * Root component; every field here is reachable from inner non-static subcomponent classes through
 * DaggerComponentApplicationInjector.this, so a subcomponent only sees values the outer component
 * has already assigned.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * Each Provider of a SubcomponentFactory yields the factory that builds the per-screen graph for
   * one fragment or activity type; the graph is built only when that screen is injected.
   */
  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory> myNewsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory> signOutDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory> completeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory> teaserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  /**
   * Outer providers from here down are read by ArticleFragmentSubcomponentImpl.initialize to build
   * the play request creator and the SMP view model, so they must be set before any article
   * subcomponent is created.
   */
  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  private Provider<MediaPlayerOption> mediaPlayerOption;

  /**
   * Context provider shared by almost every plugin, image loader and view model factory in the
   * article graph; replacing it changes the Context all of them receive.
   */
  private Provider<Context> contextProvider;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

  /**
   * Outer content-fetching provider; the article subcomponent does not use it directly but wraps
   * it through BridgeInteractorModule before handing it to its view models.
   */
  private Provider<FetchContentUseCase> fetchContentUseCase;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory> singleItemArticleActivitySubcomponentFactoryProvider;

  /**
   * Single SMP provider passed into SMPViewModel_Factory, so every SMP view model built from this
   * component draws its SMP from this one source.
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

  /**
   * Passed only to the SMP view model factory, next to the SMP provider and the media player
   * option.
   */
  private Provider<NotificationMetadataController> notificationMetadataControllerProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  /**
   * Launcher provider consumed by the article subcomponent's share menu plugin.
   */
  private Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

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
   * Plain instances as well as providers are kept, so methods such as screenLauncher() can be
   * called directly from subcomponents during injection.
   */
  private final Context context;

  private final ScreenLauncherModule screenLauncherModule;

  private final NoSignInProviderModule noSignInProviderModule;

  private final RemoteConfigModule remoteConfigModule;

  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Single entry point for building the root component; every create call builds a separate graph
   * with brand-new module objects, so nothing held by modules is shared between two graphs.
   */
  private static final class Factory implements ComponentApplicationInjector.Factory {
    @Override
    public ComponentApplicationInjector create(Context context, Configuration configuration) {
      // Both arguments are passed through Preconditions before any module is allocated, so the
      // checks run ahead of all construction.
      Preconditions.a(context);
      Preconditions.a(configuration);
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
      Preconditions.a(fragment);
      return new ArticleFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-fragment graph: its constructor runs initialize once, assigning every provider, and inject
   * afterwards reads those providers, so inject must not be reached before construction finishes.
   */
  private final class ArticleFragmentSubcomponentImpl implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent {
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
    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginMapProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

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

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ImageCellPluginChrysalis> imageCellPluginChrysalisProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider;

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

    /**
     * Plain headline plugin used by the thirteen-entry list map, whereas the eight-entry map uses
     * the chrysalis headline plugin for the same Headline key.
     */
    private Provider<uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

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
      mediaSelectorConfigurationProvider = DoubleCheck.b(SMPMediaSelectorConfigurationProvider_Factory.create(
          MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
          MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
          BaseModule_ProvideSmpAgentConfigFactory.create()));
      // The play request creator combines the agent config, AV statistics, media player option,
      // Context and selector configuration; it is later passed to SMPMediaPlayer_Factory.
      playRequestCreator = SMPPlayRequestCreator_Factory.create(BaseModule_ProvideSmpAgentConfigFactory.create(),
          DaggerComponentApplicationInjector.this.avStatisticsProviderFactoryProvider,
          DaggerComponentApplicationInjector.this.mediaPlayerOption,
          DaggerComponentApplicationInjector.this.contextProvider, mediaSelectorConfigurationProvider);
      // Content fetching for this fragment goes through the article bridge interactor module built
      // on the root use case; both view models below take this provider.
      fetchContentUseCaseProvider = DoubleCheck.b(BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(DaggerComponentApplicationInjector.this.fetchContentUseCase));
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
      viewModelFactoryProvider = DoubleCheck.b(ViewModelFactory_Factory.create(viewModelMap));
      // The player depends on the view model factory, which is why it can only be built after the
      // whole view model chain exists.
      smpMediaPlayerProvider = SMPMediaPlayer_Factory.create(playRequestCreator, viewModelFactoryProvider);
      // The media cell plugin depends on the player, which is built after the plugin maps that reference it.
      DelegateFactory.setDelegate(mediaCellPluginProvider, MediaCellPlugin_Factory.create(imageTransformerProvider, smpMediaPlayerProvider));
      // The share plugin is built from the root screen launcher provider and is the only entry of
      // the menu plugin map below.
      this.shareMenuPluginProvider = DoubleCheck.b(ShareMenuPlugin_Factory.create(DaggerComponentApplicationInjector.this.screenLauncherProvider));
      menuPluginMapProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1)
          .put(ShareMenuPlugin.class, (Provider) shareMenuPluginProvider)
          .build();
      // The article menu plugins are built last because they depend only on the share plugin map
      // and nothing earlier reads them.
      articleMenuPluginsProvider = DoubleCheck.b(ArticleMenuPlugins_Factory.create(menuPluginMapProvider));
    }

    /**
     * Content fragment members are filled first and the article-specific stats and menu plugins
     * after; each call gets its view model factory and menu plugins from providers set during
     * initialize.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ContentFragment_MembersInjector.injectCellPlugins(instance, buildContentCellPlugins());
      ContentFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
      ContentFragment_MembersInjector.injectImageLoader(instance, buildImageLoader());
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
}
