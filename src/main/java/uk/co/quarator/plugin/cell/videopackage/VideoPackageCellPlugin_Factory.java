/*
 * Builds VideoPackageCellPlugin instances for Dagger from two providers. get asks both providers
 * on every call and builds a new plugin each time. create wraps the providers, and newInstance
 * builds a plugin from values that are already in hand.
 */
package uk.co.quarator.plugin.cell.videopackage;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class VideoPackageCellPlugin_Factory implements Factory<VideoPackageCellPlugin> {
  private final Provider<ImageSwitcherLoader> imageSwitcherLoaderProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public VideoPackageCellPlugin_Factory(Provider<ImageSwitcherLoader> imageSwitcherLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.imageSwitcherLoaderProvider = imageSwitcherLoaderProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public VideoPackageCellPlugin get() {
    // Arguments follow the constructor's order: the image switcher loader first, then the image
    // transformer.
    return newInstance(imageSwitcherLoaderProvider.get(), imageTransformerProvider.get());
  }

  public static VideoPackageCellPlugin_Factory create(
      Provider<ImageSwitcherLoader> imageSwitcherLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new VideoPackageCellPlugin_Factory(imageSwitcherLoaderProvider, imageTransformerProvider);
  }

  /**
   * Builds the plugin directly from the given values, without going through the providers.
   */
  public static VideoPackageCellPlugin newInstance(ImageSwitcherLoader imageSwitcherLoader,
      ImageTransformer imageTransformer) {
    return new VideoPackageCellPlugin(imageSwitcherLoader, imageTransformer);
  }
}
