/*
 * Builds the card carousel's CarouselCellPlugin from an Android Context, an ImageLoader of
 * Diffable items and an ImageTransformer. get() pulls all three from their providers on each call,
 * and newInstance() passes them to the constructor in the order context, loader, transformer.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

/**
 * Shares its simple name with the no-argument factory in the carousel.chrysalis package, so code
 * that uses both must name them by package.
 */
public final class CarouselCellPlugin_Factory implements Factory<CarouselCellPlugin> {
  private final Provider<Context> context;

  private final Provider<ImageLoader<Diffable>> loader;

  private final Provider<ImageTransformer> transformer;

  public CarouselCellPlugin_Factory(
      Provider<Context> context,
      Provider<ImageLoader<Diffable>> loader,
      Provider<ImageTransformer> transformer) {
    this.context = context;
    this.loader = loader;
    this.transformer = transformer;
  }

  @Override
  public CarouselCellPlugin get() {
    return newInstance(context.get(), loader.get(), transformer.get());
  }

  public static CarouselCellPlugin_Factory create(
      Provider<Context> context,
      Provider<ImageLoader<Diffable>> loader,
      Provider<ImageTransformer> transformer) {
    return new CarouselCellPlugin_Factory(context, loader, transformer);
  }

  public static CarouselCellPlugin newInstance(
      Context context, ImageLoader<Diffable> loader, ImageTransformer transformer) {
    return new CarouselCellPlugin(context, loader, transformer);
  }
}
