/*
 * Supplies an ImageSwitcherLoader from IndexUIModule.INSTANCE with no inputs, so one shared
 * factory instance can serve every caller.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader;

public final class IndexUIModule_ProvideImageSwitcherLoaderFactory implements Factory<ImageSwitcherLoader> {
  @Override
  public ImageSwitcherLoader get() {
    return provideImageSwitcherLoader();
  }

  public static IndexUIModule_ProvideImageSwitcherLoaderFactory create() {
    // InstanceHolder is initialised only on first access through create(), which gives a lazily
    // built single factory without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ImageSwitcherLoader provideImageSwitcherLoader() {
    // Each call still asks the module for a loader; only the factory itself is shared.
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideImageSwitcherLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IndexUIModule_ProvideImageSwitcherLoaderFactory INSTANCE = new IndexUIModule_ProvideImageSwitcherLoaderFactory();
  }
}
