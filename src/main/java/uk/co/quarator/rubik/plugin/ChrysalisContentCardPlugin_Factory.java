/*
 * Creates ChrysalisContentCardPlugin objects from an ImageTransformer and an ImageLoader typed on
 * Diffable, fetching both from providers on each get() and passing them to the constructor,
 * transformer first.
 */
package uk.co.quarator.rubik.plugin;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ChrysalisContentCardPlugin_Factory implements Factory<ChrysalisContentCardPlugin> {
  private final Provider<ImageTransformer> transformer;

  /**
   * The provider is typed ImageLoader<Diffable>, so only a loader bound with that exact generic
   * type can be injected here.
   */
  private final Provider<ImageLoader<Diffable>> loader;

  public ChrysalisContentCardPlugin_Factory(
      Provider<ImageTransformer> transformer, Provider<ImageLoader<Diffable>> loader) {
    this.transformer = transformer;
    this.loader = loader;
  }

  @Override
  public ChrysalisContentCardPlugin get() {
    return newInstance(transformer.get(), loader.get());
  }

  public static ChrysalisContentCardPlugin_Factory create(
      Provider<ImageTransformer> transformer, Provider<ImageLoader<Diffable>> loader) {
    return new ChrysalisContentCardPlugin_Factory(transformer, loader);
  }

  public static ChrysalisContentCardPlugin newInstance(
      ImageTransformer transformer, ImageLoader<Diffable> loader) {
    return new ChrysalisContentCardPlugin(transformer, loader);
  }
}
