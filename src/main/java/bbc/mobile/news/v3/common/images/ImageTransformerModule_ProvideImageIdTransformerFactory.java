/*
 * Dagger factory for ImageIdTransformer. It holds providers for the three transformers, resolves
 * all three on each get(), and passes them to the module's static provider method.
 */
package bbc.mobile.news.v3.common.images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideImageIdTransformerFactory implements Factory<ImageIdTransformer> {
  private final Provider<MoiraImageChefIdTransformer> moiraProvider;
  private final Provider<ImagesImageChefIdTransformer> imagesProvider;
  private final Provider<AssetImageIdTransformer> assetProvider;

  public ImageTransformerModule_ProvideImageIdTransformerFactory(Provider<MoiraImageChefIdTransformer> moiraProvider, Provider<ImagesImageChefIdTransformer> imagesProvider, Provider<AssetImageIdTransformer> assetProvider) {
    this.moiraProvider = moiraProvider;
    this.imagesProvider = imagesProvider;
    this.assetProvider = assetProvider;
  }

  public static ImageTransformerModule_ProvideImageIdTransformerFactory create(Provider<MoiraImageChefIdTransformer> moiraProvider, Provider<ImagesImageChefIdTransformer> imagesProvider, Provider<AssetImageIdTransformer> assetProvider) {
    return new ImageTransformerModule_ProvideImageIdTransformerFactory(moiraProvider, imagesProvider, assetProvider);
  }

  @Override
  public ImageIdTransformer get() {
    // Provider order matches the module signature: Moira, then recipe, then asset.
    return proxyProvideImageIdTransformer(moiraProvider.get(), imagesProvider.get(), assetProvider.get());
  }

  /**
   * The Moira transformer arrives typed as Object and is cast back at the call, so passing
   * anything else throws ClassCastException.
   */
  public static ImageIdTransformer proxyProvideImageIdTransformer(Object instance1, ImagesImageChefIdTransformer instance2, AssetImageIdTransformer instance3) {
    ImageIdTransformer result = ImageTransformerModule.provideImageIdTransformer((MoiraImageChefIdTransformer) instance1, instance2, instance3);
    // A null result from the module method is rejected here with a NullPointerException carrying
    // the message shown.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

}
