/*
 * Dagger factory that builds an ImageResolver from providers of the Context, the asset transformer
 * and ImageIdTransformer, delegating to the module method, which wraps the Context in a new
 * network helper.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideImageResolverFactory implements Factory<ImageResolver> {
  private Provider<Context> contextProvider;
  private Provider<AssetImageIdTransformer> assetProvider;
  private Provider<ImageIdTransformer> idTransformerProvider;

  public ImageTransformerModule_ProvideImageResolverFactory(Provider<Context> contextProvider, Provider<AssetImageIdTransformer> assetProvider, Provider<ImageIdTransformer> idTransformerProvider) {
    this.contextProvider = contextProvider;
    this.assetProvider = assetProvider;
    this.idTransformerProvider = idTransformerProvider;
  }

  public static ImageTransformerModule_ProvideImageResolverFactory create(Provider<Context> contextProvider, Provider<AssetImageIdTransformer> assetProvider, Provider<ImageIdTransformer> idTransformerProvider) {
    return new ImageTransformerModule_ProvideImageResolverFactory(contextProvider, assetProvider, idTransformerProvider);
  }

  @Override
  public ImageResolver get() {
    // All three providers are queried on each call, so each get() yields a separate resolver with
    // its own network helper.
    return proxyProvideImageResolver(contextProvider.get(), assetProvider.get(), idTransformerProvider.get());
  }

  public static ImageResolver proxyProvideImageResolver(Context context, AssetImageIdTransformer instance1, ImageIdTransformer idTransformer) {
    ImageResolver result = ImageTransformerModule.provideImageResolver(context, instance1, idTransformer);
    // Guards the non-nullable binding: a null from the module throws NullPointerException instead
    // of being injected.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

}
