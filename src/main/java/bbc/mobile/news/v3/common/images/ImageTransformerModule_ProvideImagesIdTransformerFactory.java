/*
 * Dagger factory for the recipe-URL transformer. It needs no dependencies, so one shared factory
 * instance serves all callers.
 */
package bbc.mobile.news.v3.common.images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageTransformerModule_ProvideImagesIdTransformerFactory implements Factory<ImagesImageChefIdTransformer> {
  public ImageTransformerModule_ProvideImagesIdTransformerFactory() {
  }

  public static ImageTransformerModule_ProvideImagesIdTransformerFactory create() {
    // Returns the singleton held by InstanceHolder, which the JVM initialises lazily and only
    // once, on first access.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public ImagesImageChefIdTransformer get() {
    // Each get() still builds a new transformer through the module, even though the factory itself
    // is shared.
    return proxyProvideImagesIdTransformer();
  }

  public static ImagesImageChefIdTransformer proxyProvideImagesIdTransformer() {
    ImagesImageChefIdTransformer result = ImageTransformerModule.provideImagesIdTransformer();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  private static final class InstanceHolder {
    private static final ImageTransformerModule_ProvideImagesIdTransformerFactory INSTANCE = new ImageTransformerModule_ProvideImagesIdTransformerFactory();
  }

}
