package bbc.mobile.news.v3.ui.view;

import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.MembersInjector;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class BBCNewsImageView_MembersInjector implements MembersInjector<BBCNewsImageView> {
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
