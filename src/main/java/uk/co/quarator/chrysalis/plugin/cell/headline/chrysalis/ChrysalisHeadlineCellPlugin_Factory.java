/*
 * Produces ChrysalisHeadlineCellPlugin instances wired with an image loader, a dimension resolver,
 * a read-time provider and an image transformer. The constructor and create both just store the
 * four providers. get resolves them in that order and hands the values to newInstance, which calls
 * the plugin constructor. No result is kept, so each get returns a separate plugin.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider;
import uk.co.quarator.rubik.imageloader.ImageLoader;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChrysalisHeadlineCellPlugin_Factory implements Factory<ChrysalisHeadlineCellPlugin> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DimensionResolver> dimensionResolverProvider;

  /**
   * This field holds a Provider of ReadTimeProvider, not a ReadTimeProvider itself. A value exists
   * only after get is called on it.
   */
  public final Provider<ReadTimeProvider> readTimeProvider;

  public final Provider<ImageTransformer> imageTransformerProvider;

  public ChrysalisHeadlineCellPlugin_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<ReadTimeProvider> readTimeProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.readTimeProvider = readTimeProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public ChrysalisHeadlineCellPlugin get() {
    // The providers are resolved here rather than when the factory is built. A factory can
    // therefore be created before its dependencies can be produced, as long as they can be
    // produced by the time get runs.
    return newInstance(imageLoaderProvider.get(), dimensionResolverProvider.get(), readTimeProvider.get(), imageTransformerProvider.get());
  }

  public static ChrysalisHeadlineCellPlugin_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<ReadTimeProvider> readTimeProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new ChrysalisHeadlineCellPlugin_Factory(imageLoaderProvider, dimensionResolverProvider, readTimeProvider, imageTransformerProvider);
  }

  public static ChrysalisHeadlineCellPlugin newInstance(ImageLoader imageLoader,
      DimensionResolver dimensionResolver, ReadTimeProvider readTimeProvider,
      ImageTransformer imageTransformer) {
    return new ChrysalisHeadlineCellPlugin(imageLoader, dimensionResolver, readTimeProvider, imageTransformer);
  }
}
