/*
 * Turns an ItemImage into a URL to load. Asset images get the density suffix. Other images are
 * sized to the view through ImageIdTransformer. When the network is unusable and that sized URL is
 * not cached, it falls back to the bucket width stored in shared preferences.
 */
package bbc.mobile.news.v3.common.images;

import android.view.View;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.model.content.ItemImage;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class ImageChefResolver implements ImageResolver {

    private final AssetImageIdTransformer assetTransformer;
    private final ImageIdTransformer idTransformer;
    private final CommonNetworkUtil networkUtil;

    ImageChefResolver(AssetImageIdTransformer assetTransformer, ImageIdTransformer idTransformer,
                      CommonNetworkUtil networkUtil) {
        this.assetTransformer = assetTransformer;
        this.idTransformer = idTransformer;
        this.networkUtil = networkUtil;
    }

    @Override public String resolve(CacheWrapper cache, ItemImage image, View imageView) {
        if (image == null) {
            return null;
        }

        if (assetTransformer.isAssetUrl(image.getId())) {
            return assetTransformer.withSize(image.getId(), image.getWidth());
        }

        // A view that has not been laid out reports width 0, so callers get null and must retry
        // later.
        if (imageView.getWidth() == 0) {
            return null; // can't resolve without a width
        }
        // Takes the smaller of the view and image widths, with an image width of 0 treated as
        // unknown; e.g. view 640 and image 480 give 480, image 0 gives 640.
        int size = Math.min(imageView.getWidth(), image.getWidth() == 0 ? imageView.getWidth() : image.getWidth());
        String imageUrl = idTransformer.transform(image.getId(), size);
        if (!networkUtil.isNetworkUsable() && !cache.isCached(imageUrl)) {
            return idTransformer.transform(image.getId(),
                    SharedPreferencesManager.getIntValue("background_download_image_bucket"));
        }
        return imageUrl;
    }
}
