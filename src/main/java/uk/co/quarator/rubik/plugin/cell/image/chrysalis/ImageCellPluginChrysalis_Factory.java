/*
 * Supplies ImageCellPluginChrysalis objects to Dagger from a Context and an ImageTransformer. The
 * factory only stores the two providers. get() resolves the Context first and the transformer
 * second, then newInstance hands both to the plugin constructor, producing a new plugin each time.
 */
package uk.co.quarator.rubik.plugin.cell.image.chrysalis;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ImageCellPluginChrysalis_Factory implements Factory<ImageCellPluginChrysalis> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public ImageCellPluginChrysalis_Factory(Provider<Context> contextProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.contextProvider = contextProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public ImageCellPluginChrysalis get() {
    return newInstance(contextProvider.get(), imageTransformerProvider.get());
  }

  public static ImageCellPluginChrysalis_Factory create(Provider<Context> contextProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new ImageCellPluginChrysalis_Factory(contextProvider, imageTransformerProvider);
  }

  /**
   * Lets callers that already hold a Context and a transformer build the plugin without going
   * through any provider.
   */
  public static ImageCellPluginChrysalis newInstance(Context context,
      ImageTransformer imageTransformer) {
    return new ImageCellPluginChrysalis(context, imageTransformer);
  }
}
