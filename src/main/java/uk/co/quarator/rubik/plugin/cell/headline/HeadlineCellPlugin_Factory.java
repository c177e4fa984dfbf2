/*
 * Supplies HeadlineCellPlugin objects to Dagger, built from an image loader typed to Diffable
 * items. The factory stores only the loader provider, and get() resolves a loader and passes it
 * through newInstance to the plugin constructor.
 */
package uk.co.quarator.rubik.plugin.cell.headline;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class HeadlineCellPlugin_Factory implements Factory<HeadlineCellPlugin> {
  private final Provider<ImageLoader<Diffable>> loaderProvider;

  public HeadlineCellPlugin_Factory(Provider<ImageLoader<Diffable>> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public HeadlineCellPlugin get() {
    // A new plugin is made on every call, whatever the provider returns.
    return newInstance(loaderProvider.get());
  }

  public static HeadlineCellPlugin_Factory create(
      Provider<ImageLoader<Diffable>> loaderProvider) {
    return new HeadlineCellPlugin_Factory(loaderProvider);
  }

  public static HeadlineCellPlugin newInstance(ImageLoader<Diffable> loader) {
    return new HeadlineCellPlugin(loader);
  }
}
