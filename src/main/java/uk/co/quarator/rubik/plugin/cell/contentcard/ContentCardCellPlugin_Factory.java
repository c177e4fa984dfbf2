/*
 * Creates ContentCardCellPlugin objects from an ImageTransformer and an ImageLoader of Diffable,
 * read from the providers set in the constructor.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ContentCardCellPlugin_Factory implements Factory<ContentCardCellPlugin> {
  private Provider<ImageTransformer> transformer;

  private Provider<ImageLoader<Diffable>> loader;

  public ContentCardCellPlugin_Factory(Provider<ImageTransformer> transformer, Provider<ImageLoader<Diffable>> loader) {
    this.transformer = transformer;
    this.loader = loader;
  }

  public static ContentCardCellPlugin newInstance(
      ImageTransformer transformer, ImageLoader<Diffable> loader) {
    return new ContentCardCellPlugin(transformer, loader);
  }

  @Override
  public ContentCardCellPlugin get() {
    // Both providers are read on every call, transformer before loader, so each call returns a new
    // plugin built from their current values.
    return newInstance(transformer.get(), loader.get());
  }
}
