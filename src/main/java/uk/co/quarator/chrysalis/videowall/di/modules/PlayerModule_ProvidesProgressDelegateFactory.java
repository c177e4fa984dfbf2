/*
 * Supplies VideoProgressDelegate by taking a VideoWallAdapter from its Provider on each get and
 * passing it to PlayerModule.INSTANCE.providesProgressDelegate. This class caches nothing, so each
 * get calls the module again.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate;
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
public final class PlayerModule_ProvidesProgressDelegateFactory implements Factory<VideoProgressDelegate> {
  // In the component this Provider is double-checked, so every delegate built here receives the
  // same adapter.
  public final Provider<VideoWallAdapter> adapterProvider;

  public PlayerModule_ProvidesProgressDelegateFactory(Provider<VideoWallAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public VideoProgressDelegate get() {
    return providesProgressDelegate(adapterProvider.get());
  }

  // Only stores the Provider; the adapter is not built until get.
  public static PlayerModule_ProvidesProgressDelegateFactory create(
      Provider<VideoWallAdapter> adapterProvider) {
    return new PlayerModule_ProvidesProgressDelegateFactory(adapterProvider);
  }

  // A null result from the module method throws NullPointerException rather than being injected.
  public static VideoProgressDelegate providesProgressDelegate(VideoWallAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providesProgressDelegate(adapter));
  }
}
