/*
 * Dagger factory that builds an AssetImageIdTransformer from a Context provider by delegating to
 * the module's static method.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideAssetImageIdTransformerFactory implements Factory<AssetImageIdTransformer> {
  private final Provider<Context> contextProvider;

  public ImageTransformerModule_ProvideAssetImageIdTransformerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ImageTransformerModule_ProvideAssetImageIdTransformerFactory create(Provider<Context> contextProvider) {
    return new ImageTransformerModule_ProvideAssetImageIdTransformerFactory(contextProvider);
  }

  @Override
  public AssetImageIdTransformer get() {
    // The Context is fetched on every get(), and the module builds a new transformer each time.
    return proxyProvideAssetImageIdTransformer(contextProvider.get());
  }

  public static AssetImageIdTransformer proxyProvideAssetImageIdTransformer(Context context) {
    AssetImageIdTransformer result = ImageTransformerModule.provideAssetImageIdTransformer(context);
    // Fails fast with a NullPointerException if the module method returns null, since the binding
    // is not marked nullable.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

}
