/*
 * Builds ModelToAppCoreMapper instances for Dagger's dependency graph from four providers. The
 * factory only stores the providers; nothing is resolved until get() runs. get() then asks each
 * provider for its value and hands them to newInstance, which calls the mapper's constructor.
 */
package uk.co.quarator.nswapps.presmapping.appcore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.nswapps.gama.GamaFeatureInterface;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelToAppCoreMapper_Factory implements Factory<ModelToAppCoreMapper> {
  /**
   * Providers are held rather than values so that each dependency is looked up when a mapper is
   * built, not when the factory is created.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

  public final Provider<GamaFeatureInterface> gamaFeatureInterfaceProvider;

  public final Provider<NotificationButtonMapper> notificationButtonMapperProvider;

  public ModelToAppCoreMapper_Factory(Provider<Context> contextProvider,
      Provider<MediaPlayerFactory> mediaPlayerFactoryProvider,
      Provider<GamaFeatureInterface> gamaFeatureInterfaceProvider,
      Provider<NotificationButtonMapper> notificationButtonMapperProvider) {
    this.contextProvider = contextProvider;
    this.mediaPlayerFactoryProvider = mediaPlayerFactoryProvider;
    this.gamaFeatureInterfaceProvider = gamaFeatureInterfaceProvider;
    this.notificationButtonMapperProvider = notificationButtonMapperProvider;
  }

  /**
   * Each call resolves all four providers once, in constructor parameter order, and builds a new
   * mapper; this class keeps no cached instance.
   */
  @Override
  public ModelToAppCoreMapper get() {
    return newInstance(contextProvider.get(), mediaPlayerFactoryProvider.get(), gamaFeatureInterfaceProvider.get(), notificationButtonMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is fetched at this point.
   */
  public static ModelToAppCoreMapper_Factory create(Provider<Context> contextProvider,
      Provider<MediaPlayerFactory> mediaPlayerFactoryProvider,
      Provider<GamaFeatureInterface> gamaFeatureInterfaceProvider,
      Provider<NotificationButtonMapper> notificationButtonMapperProvider) {
    return new ModelToAppCoreMapper_Factory(contextProvider, mediaPlayerFactoryProvider, gamaFeatureInterfaceProvider, notificationButtonMapperProvider);
  }

  /**
   * Construction path for callers that already hold the four dependencies; argument order must
   * match ModelToAppCoreMapper's constructor.
   */
  public static ModelToAppCoreMapper newInstance(Context context,
      MediaPlayerFactory mediaPlayerFactory, GamaFeatureInterface gamaFeatureInterface,
      NotificationButtonMapper notificationButtonMapper) {
    return new ModelToAppCoreMapper(context, mediaPlayerFactory, gamaFeatureInterface, notificationButtonMapper);
  }
}
