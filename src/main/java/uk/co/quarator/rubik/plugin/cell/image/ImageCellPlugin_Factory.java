/*
 * Supplies ImageCellPlugin objects to Dagger from two dependencies: a Diffable image loader and an
 * ImageTransformer. Each is held as a provider, so nothing is resolved when the factory is built.
 * get() resolves both, and newInstance passes them to the plugin constructor, loader first and
 * then transformer.
 */
package uk.co.quarator.rubik.plugin.cell.image;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ImageCellPlugin_Factory implements Factory<ImageCellPlugin> {
  private final Provider<ImageLoader<Diffable>> loaderProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public ImageCellPlugin_Factory(Provider<ImageLoader<Diffable>> loaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.loaderProvider = loaderProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public ImageCellPlugin get() {
    // Each call yields a distinct plugin, but whether the loader or transformer is shared depends
    // on the bindings behind the providers.
    return newInstance(loaderProvider.get(), imageTransformerProvider.get());
  }

  public static ImageCellPlugin_Factory create(Provider<ImageLoader<Diffable>> loaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new ImageCellPlugin_Factory(loaderProvider, imageTransformerProvider);
  }

  public static ImageCellPlugin newInstance(ImageLoader<Diffable> loader,
      ImageTransformer imageTransformer) {
    return new ImageCellPlugin(loader, imageTransformer);
  }
}
