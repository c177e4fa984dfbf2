/*
 * Fills the image view's five injected fields. injectMembers takes one value from each provider
 * and writes it through a static helper per field. The helpers assign package-visible fields
 * directly and can be used alone with ready values.
 */
package bbc.mobile.news.v3.ui.view;

import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class BBCNewsImageView_MembersInjector implements MembersInjector<BBCNewsImageView> {
  private final Provider<CommonNetworkUtil> networkUtilProvider;
  private final Provider<EndpointProvider> endpointProviderProvider;
  private final Provider<ImageManager> imageManagerProvider;
  private final Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;
  private final Provider<ImageResolver> imageResolverProvider;

  /**
   * Providers are kept rather than values, so nothing is obtained until injectMembers runs.
   */
  public BBCNewsImageView_MembersInjector(
      Provider<CommonNetworkUtil> networkUtilProvider,
      Provider<EndpointProvider> endpointProviderProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<AssetImageIdTransformer> assetImageIdTransformerProvider,
      Provider<ImageResolver> imageResolverProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.endpointProviderProvider = endpointProviderProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.assetImageIdTransformerProvider = assetImageIdTransformerProvider;
    this.imageResolverProvider = imageResolverProvider;
  }

  @Override
  public void injectMembers(BBCNewsImageView instance) {
    // Each call queries every provider again, so provider scoping decides whether views share
    // instances; the five assignments don't depend on each other.
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectEndpointProvider(instance, endpointProviderProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectAssetImageIdTransformer(instance, assetImageIdTransformerProvider.get());
    injectImageResolver(instance, imageResolverProvider.get());
  }

  /**
   * Static setters write the field directly, so this class must stay in the view's package.
   */
  public static void injectNetworkUtil(BBCNewsImageView instance, CommonNetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectEndpointProvider(BBCNewsImageView instance, EndpointProvider endpointProvider) {
    instance.endpointProvider = endpointProvider;
  }

  public static void injectImageManager(BBCNewsImageView instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectAssetImageIdTransformer(BBCNewsImageView instance, AssetImageIdTransformer assetImageIdTransformer) {
    instance.assetImageIdTransformer = assetImageIdTransformer;
  }

  public static void injectImageResolver(BBCNewsImageView instance, ImageResolver imageResolver) {
    instance.imageResolver = imageResolver;
  }
}
