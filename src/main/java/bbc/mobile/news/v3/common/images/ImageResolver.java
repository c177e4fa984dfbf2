/*
 * Contract for turning an image into a URL, given the target view and a check for whether a URL is
 * already cached.
 */
package bbc.mobile.news.v3.common.images;

import android.view.View;

import bbc.mobile.news.v3.model.content.ItemImage;

public interface ImageResolver {
    public interface CacheWrapper {
        boolean isCached(String imageUrl);
    }

    String resolve(CacheWrapper cacheWrapper, ItemImage image, View imageView);
}
