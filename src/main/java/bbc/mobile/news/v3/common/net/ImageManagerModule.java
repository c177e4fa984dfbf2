/*
 * Provides a singleton ImageManager built from the Context, the shared OkHttpClientFactory and the
 * ImageIdTransformer that ImageRequest later uses to size image URLs.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class ImageManagerModule {

    @Provides
    @Singleton
    static ImageManager provideImageManager(
            Context context,
            OkHttpClientFactory factory,
            ImageIdTransformer transformer) {
        return new ImageManager(context, factory, transformer);
    }
}
