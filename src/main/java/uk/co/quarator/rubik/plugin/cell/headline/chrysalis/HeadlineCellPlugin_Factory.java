/*
 * Supplies the chrysalis HeadlineCellPlugin to Dagger, which needs both a Context and a Diffable
 * image loader. The factory keeps two providers, and get() resolves both so that newInstance can
 * pass them to the plugin constructor in that order. create() and the public constructor are two
 * equal ways to build the factory.
 */
package uk.co.quarator.rubik.plugin.cell.headline.chrysalis;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class HeadlineCellPlugin_Factory implements Factory<HeadlineCellPlugin> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader<Diffable>> loaderProvider;

  public HeadlineCellPlugin_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader<Diffable>> loaderProvider) {
    this.contextProvider = contextProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public HeadlineCellPlugin get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the loader
    // provider.
    return newInstance(contextProvider.get(), loaderProvider.get());
  }

  public static HeadlineCellPlugin_Factory create(Provider<Context> contextProvider,
      Provider<ImageLoader<Diffable>> loaderProvider) {
    return new HeadlineCellPlugin_Factory(contextProvider, loaderProvider);
  }

  public static HeadlineCellPlugin newInstance(Context context, ImageLoader<Diffable> loader) {
    return new HeadlineCellPlugin(context, loader);
  }
}
