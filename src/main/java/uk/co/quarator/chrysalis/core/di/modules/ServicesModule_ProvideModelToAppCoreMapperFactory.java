/*
 * Builds a ModelToAppCoreMapper from a Context, a MediaPlayerFactory and a
 * NotificationButtonMapper. get() resolves them in that order, and provideModelToAppCoreMapper
 * forwards them to ServicesModule.INSTANCE, rejecting null. The MediaPlayerFactory type is
 * produced by SMPModule_ProvideMediaPlayerFactoryFactory, whose config input in turn comes from
 * AppInfo. Resolving this mapper can therefore pull in that whole media player chain when those
 * factories are wired together.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideModelToAppCoreMapperFactory implements Factory<ModelToAppCoreMapper> {
  public final Provider<Context> contextProvider;

  // Resolved only inside get(), so the media player chain is not touched until a mapper is
  // requested.
  public final Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

  public final Provider<NotificationButtonMapper> notificationButtonMapperProvider;

  public ServicesModule_ProvideModelToAppCoreMapperFactory(Provider<Context> contextProvider,
      Provider<MediaPlayerFactory> mediaPlayerFactoryProvider,
      Provider<NotificationButtonMapper> notificationButtonMapperProvider) {
    this.contextProvider = contextProvider;
    this.mediaPlayerFactoryProvider = mediaPlayerFactoryProvider;
    this.notificationButtonMapperProvider = notificationButtonMapperProvider;
  }

  @Override
  public ModelToAppCoreMapper get() {
    // Left-to-right evaluation asks for the Context first. An exception from any provider stops
    // the later ones, and no mapper is returned.
    return provideModelToAppCoreMapper(contextProvider.get(), mediaPlayerFactoryProvider.get(), notificationButtonMapperProvider.get());
  }

  public static ServicesModule_ProvideModelToAppCoreMapperFactory create(
      Provider<Context> contextProvider,
      Provider<MediaPlayerFactory> mediaPlayerFactoryProvider,
      Provider<NotificationButtonMapper> notificationButtonMapperProvider) {
    // Stores the providers without resolving any of them.
    return new ServicesModule_ProvideModelToAppCoreMapperFactory(contextProvider, mediaPlayerFactoryProvider, notificationButtonMapperProvider);
  }

  public static ModelToAppCoreMapper provideModelToAppCoreMapper(Context context,
      MediaPlayerFactory mediaPlayerFactory, NotificationButtonMapper notificationButtonMapper) {
    // The module's mapper is returned unchanged unless it is null, which throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideModelToAppCoreMapper(context, mediaPlayerFactory, notificationButtonMapper));
  }
}
