/*
 * Creates VideosFragment instances for Dagger from five providers: a view-model factory,
 * content-cell plugins, a media-player view model, an app flavour and a feed-URL builder. The
 * constructor or create stores the providers, and they are resolved only when get runs. get
 * resolves all five and forwards them through newInstance to the fragment constructor. Callers
 * that already hold the five values can also use newInstance directly.
 */
package uk.co.quarator.chrysalis.videosscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideosFragment_Factory implements Factory<VideosFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  /**
   * The media-player view model comes through a provider like the others. Whether each fragment
   * gets its own SMPViewModel or a shared one depends on that provider's binding, not on this
   * class.
   */
  public final Provider<SMPViewModel> smpViewModelProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider;

  public VideosFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<SMPViewModel> smpViewModelProvider, Provider<AppFlavour> appFlavourProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.smpViewModelProvider = smpViewModelProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.ablFeedUrlBuilderProvider = ablFeedUrlBuilderProvider;
  }

  @Override
  public VideosFragment get() {
    // Providers are resolved once per call, left to right in argument order. If any of them fails,
    // the call aborts and no fragment is returned.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), smpViewModelProvider.get(), appFlavourProvider.get(), ablFeedUrlBuilderProvider.get());
  }

  public static VideosFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<SMPViewModel> smpViewModelProvider, Provider<AppFlavour> appFlavourProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider) {
    return new VideosFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, smpViewModelProvider, appFlavourProvider, ablFeedUrlBuilderProvider);
  }

  public static VideosFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, SMPViewModel smpViewModel, AppFlavour appFlavour,
      AblFeedUrlBuilder ablFeedUrlBuilder) {
    return new VideosFragment(viewModelFactory, contentCellPlugins, smpViewModel, appFlavour, ablFeedUrlBuilder);
  }
}
