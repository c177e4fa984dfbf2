/*
 * Supplies ImageManager instances to Dagger: get() pulls a Context, an OkHttpClientFactory and an
 * ImageIdTransformer from its providers and passes them to ImageManagerModule.provideImageManager.
 * No instance is kept here, so every get() constructs a new ImageManager with its own Picasso and
 * memory cache.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageManagerModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClientFactory> factoryProvider;

  private final Provider<ImageIdTransformer> transformerProvider;

  public ImageManagerModule_ProvideImageManagerFactory(
      Provider<Context> contextProvider, Provider<OkHttpClientFactory> factoryProvider,
      Provider<ImageIdTransformer> transformerProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ImageManager get() {
    return provideImageManager(contextProvider.get(), factoryProvider.get(), transformerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three providers.
   */
  public static ImageManagerModule_ProvideImageManagerFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> factoryProvider, Provider<ImageIdTransformer> transformerProvider) {
    return new ImageManagerModule_ProvideImageManagerFactory(contextProvider, factoryProvider, transformerProvider);
  }

  public static ImageManager provideImageManager(Context context, OkHttpClientFactory factory,
      ImageIdTransformer transformer) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(
        ImageManagerModule.provideImageManager(context, factory, transformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
