/*
 * Dagger factory that supplies the image loader for Diffable items. Each get() call fetches a
 * Context from the provider and passes it to the module's static provideImageLoader, with no
 * caching between calls. The loader is checked for null before it is returned.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class MyNewsModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
    private final Provider<Context> contextProvider;

    public MyNewsModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MyNewsModule_ProvideDiffableImageLoaderFactory create(Provider<Context> contextProvider) {
        return new MyNewsModule_ProvideDiffableImageLoaderFactory(contextProvider);
    }

    public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
        MyNewsModule module = MyNewsModule.INSTANCE;
        ImageLoader<Diffable> loader = MyNewsModule.provideImageLoader(context);
        // Throws if the module returns null, because the binding is not marked as nullable.
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }

    @Override
    public ImageLoader<Diffable> get() {
        return provideDiffableImageLoader(contextProvider.get());
    }
}
