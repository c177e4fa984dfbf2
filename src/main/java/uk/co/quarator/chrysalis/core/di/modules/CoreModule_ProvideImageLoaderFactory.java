/*
 * Supplies an ImageLoader built from an Android Context by CoreModule's provideImageLoader. No
 * scope is recorded, so every get reads the Context again and asks the module for a loader.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.nswapps.imageloading.ImageLoader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(contextProvider.get());
  }

  public static CoreModule_ProvideImageLoaderFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideImageLoaderFactory(contextProvider);
  }

  public static ImageLoader provideImageLoader(Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideImageLoader(context));
  }
}
