/*
 * Supplies VideoLoadedDelegate by taking a VideoWallAdapter from its Provider on each get and
 * passing it to PlayerModule.INSTANCE.providesVideoLoadedDelegate. This class caches nothing, so
 * each get calls the module again.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoLoadedDelegate;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PlayerModule_ProvidesVideoLoadedDelegateFactory implements Factory<VideoLoadedDelegate> {
  // In the component this Provider is double-checked, so every delegate built here receives the
  // same adapter.
  public final Provider<VideoWallAdapter> adapterProvider;

  public PlayerModule_ProvidesVideoLoadedDelegateFactory(
      Provider<VideoWallAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public VideoLoadedDelegate get() {
    return providesVideoLoadedDelegate(adapterProvider.get());
  }

  // Only stores the Provider; the adapter is not built until get.
  public static PlayerModule_ProvidesVideoLoadedDelegateFactory create(
      Provider<VideoWallAdapter> adapterProvider) {
    return new PlayerModule_ProvidesVideoLoadedDelegateFactory(adapterProvider);
  }

  // A null result from the module method throws NullPointerException rather than being injected.
  public static VideoLoadedDelegate providesVideoLoadedDelegate(VideoWallAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providesVideoLoadedDelegate(adapter));
  }
}
