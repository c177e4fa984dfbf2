/*
 * Dagger factory for ChrysalisVideoWallFragment, which takes its collaborators through its
 * constructor instead of field injection. create() captures providers for the view model factory,
 * the video wall player and the adapter. Each get() resolves them and passes them to
 * newInstance(), which calls the fragment constructor directly.
 */
package uk.co.quarator.chrysalis.videowall.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChrysalisVideoWallFragment_Factory implements Factory<ChrysalisVideoWallFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<VideoWallPlayer> videoWallPlayerProvider;

  public final Provider<VideoWallAdapter> videoWallAdapterProvider;

  public ChrysalisVideoWallFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VideoWallPlayer> videoWallPlayerProvider,
      Provider<VideoWallAdapter> videoWallAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.videoWallPlayerProvider = videoWallPlayerProvider;
    this.videoWallAdapterProvider = videoWallAdapterProvider;
  }

  @Override
  public ChrysalisVideoWallFragment get() {
    // Each call returns a new fragment. Whether the player and adapter are also new depends on how
    // their own providers are bound. The providers are asked in constructor argument order.
    return newInstance(viewModelFactoryProvider.get(), videoWallPlayerProvider.get(), videoWallAdapterProvider.get());
  }

  public static ChrysalisVideoWallFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<VideoWallPlayer> videoWallPlayerProvider,
      Provider<VideoWallAdapter> videoWallAdapterProvider) {
    return new ChrysalisVideoWallFragment_Factory(viewModelFactoryProvider, videoWallPlayerProvider, videoWallAdapterProvider);
  }

  /**
   * Public and static, so a caller holding ready instances can build the fragment without going
   * through providers.
   */
  public static ChrysalisVideoWallFragment newInstance(ViewModelFactory viewModelFactory,
      VideoWallPlayer videoWallPlayer, VideoWallAdapter videoWallAdapter) {
    return new ChrysalisVideoWallFragment(viewModelFactory, videoWallPlayer, videoWallAdapter);
  }
}
