/*
 * Supplies PostHeadingCellPlugin objects to Dagger from a Diffable image loader and an
 * ImageTransformer. The factory keeps both as providers and resolves them only when get() runs,
 * loader first. It then passes them through newInstance to the plugin constructor, so every call
 * yields a separate plugin.
 */
package uk.co.quarator.rubik.plugin.cell.postheading;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class PostHeadingCellPlugin_Factory implements Factory<PostHeadingCellPlugin> {
  private final Provider<ImageLoader<Diffable>> loaderProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public PostHeadingCellPlugin_Factory(Provider<ImageLoader<Diffable>> loaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.loaderProvider = loaderProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public PostHeadingCellPlugin get() {
    return newInstance(loaderProvider.get(), imageTransformerProvider.get());
  }

  public static PostHeadingCellPlugin_Factory create(
      Provider<ImageLoader<Diffable>> loaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new PostHeadingCellPlugin_Factory(loaderProvider, imageTransformerProvider);
  }

  /**
   * Builds the plugin directly from dependencies that are already resolved. get() delegates here,
   * so construction lives in one place.
   */
  public static PostHeadingCellPlugin newInstance(ImageLoader<Diffable> loader,
      ImageTransformer imageTransformer) {
    return new PostHeadingCellPlugin(loader, imageTransformer);
  }
}
