/*
 * Dagger factory for MoiraImageChefIdTransformer. On each get() it pulls an EndpointProvider and
 * an ImageConfigurationProvider and hands them to the module, which calls the package-private
 * constructor.
 */
package bbc.mobile.news.v3.common.images;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideMoiraIdTransformerFactory implements Factory<MoiraImageChefIdTransformer> {
  private final Provider<EndpointProvider> endpointProvider;
  private final Provider<ImageConfigurationProvider> configProvider;

  public ImageTransformerModule_ProvideMoiraIdTransformerFactory(Provider<EndpointProvider> endpointProvider, Provider<ImageConfigurationProvider> configProvider) {
    this.endpointProvider = endpointProvider;
    this.configProvider = configProvider;
  }

  public static ImageTransformerModule_ProvideMoiraIdTransformerFactory create(Provider<EndpointProvider> endpointProvider, Provider<ImageConfigurationProvider> configProvider) {
    return new ImageTransformerModule_ProvideMoiraIdTransformerFactory(endpointProvider, configProvider);
  }

  @Override
  public MoiraImageChefIdTransformer get() {
    // Both providers are resolved per call, so a new transformer is built every time, sharing
    // whatever instances those providers return.
    return proxyProvideMoiraIdTransformer(endpointProvider.get(), configProvider.get());
  }

  public static MoiraImageChefIdTransformer proxyProvideMoiraIdTransformer(EndpointProvider instance1, ImageConfigurationProvider instance2) {
    MoiraImageChefIdTransformer result = ImageTransformerModule.provideMoiraIdTransformer(instance1, instance2);
    // Rejects a null from the non-nullable provider method with a NullPointerException.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

}
