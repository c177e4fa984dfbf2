/*
 * Creates CarouselCellPlugin objects from an image loader, a dimension resolver and a tracking
 * service, each taken from its own provider. The constructor or create stores the providers once.
 * Every get call then resolves all three in constructor order and delegates to newInstance, which
 * only calls the plugin constructor. Callers that already hold the dependencies can use
 * newInstance directly.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.rubik.imageloader.ImageLoader;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselCellPlugin_Factory implements Factory<CarouselCellPlugin> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DimensionResolver> dimensionResolverProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public CarouselCellPlugin_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public CarouselCellPlugin get() {
    // A fresh plugin is built on each call. Any sharing of the loader or tracking service comes
    // from how those providers are scoped, not from this factory.
    return newInstance(imageLoaderProvider.get(), dimensionResolverProvider.get(), trackingServiceProvider.get());
  }

  public static CarouselCellPlugin_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new CarouselCellPlugin_Factory(imageLoaderProvider, dimensionResolverProvider, trackingServiceProvider);
  }

  public static CarouselCellPlugin newInstance(ImageLoader imageLoader,
      DimensionResolver dimensionResolver, TrackingService trackingService) {
    return new CarouselCellPlugin(imageLoader, dimensionResolver, trackingService);
  }
}
