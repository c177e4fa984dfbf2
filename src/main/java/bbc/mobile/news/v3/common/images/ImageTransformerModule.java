/*
 * Dagger module that supplies the image URL pipeline. The asset, recipe and endpoint transformers
 * feed ImageIdTransformer, which together with the asset transformer feeds the resolver. No
 * provider carries a scope annotation, so each injection builds fresh instances.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;

import dagger.Module;
import dagger.Provides;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

@Module
public abstract class ImageTransformerModule {

    @Provides
    static ImageResolver provideImageResolver(Context context,
                                              AssetImageIdTransformer assetTransformer,
                                              ImageIdTransformer idTransformer) {
        // The network helper is created here from the Context rather than injected, so each
        // resolver gets its own CommonNetworkUtil.
        return new ImageChefResolver(assetTransformer, idTransformer, new CommonNetworkUtil(context));
    }

    @Provides
    static ImageIdTransformer provideImageIdTransformer(MoiraImageChefIdTransformer moiraTransformer,
                                       ImagesImageChefIdTransformer imagesTransformer,
                                                        AssetImageIdTransformer assetTransformer) {
        return new ImageIdTransformer(moiraTransformer, imagesTransformer, assetTransformer);
    }

    @Provides
    static MoiraImageChefIdTransformer provideMoiraIdTransformer(EndpointProvider endpointProvider,
                                                                 ImageConfigurationProvider imageConfigurationProvider) {
        return new MoiraImageChefIdTransformer(endpointProvider, imageConfigurationProvider);
    }

    @Provides
    static AssetImageIdTransformer provideAssetImageIdTransformer(Context context) {
        return new AssetImageIdTransformer(context);
    }

    @Provides
    static ImagesImageChefIdTransformer provideImagesIdTransformer() {
        return new ImagesImageChefIdTransformer();
    }
}
