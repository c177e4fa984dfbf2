/*
 * Owns the app's Picasso instance. Picasso downloads through an OkHttp client from
 * OkHttpClientFactory, so image fetches get that client's interceptors and disk cache. Decoded
 * images go into an LruCache held here so that clear() can empty it. ImageRequest reads the
 * package-private picasso and transformer fields.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;
import android.widget.ImageView;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

public class ImageManager {

    final Picasso picasso;
    final ImageIdTransformer transformer;
    private final LruCache cache;

    public ImageManager(Context context, OkHttpClientFactory okHttpClientFactory,
                        ImageIdTransformer transformer) {
        this.transformer = transformer;
        cache = new LruCache(context);
        picasso = new Picasso.Builder(context)
                .listener(
                        (picasso, uri, e) -> e.printStackTrace())
                .memoryCache(cache)
                .downloader(new OkHttp3Downloader(okHttpClientFactory.newClientBuilder().build()))
                .loggingEnabled(false)
                .build();
    }

    public void load(ImageView view) {
        // Cancels whatever Picasso request is pending for this view; nothing new is started.
        picasso.cancelRequest(view);
    }

    /**
     * Clears the in-memory image cache.
     */
    public void clear() {
        cache.clear();
    }
}
