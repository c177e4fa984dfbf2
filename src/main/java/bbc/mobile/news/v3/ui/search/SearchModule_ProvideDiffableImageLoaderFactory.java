/*
 * Supplies the search screen's image loader to Dagger. Each get pulls a Context from the injected
 * provider and passes it to the static provideDiffableImageLoader, which asks
 * SearchModule.INSTANCE for the loader and throws if the module returns null.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

/**
 * Dagger factory for the search screen's ImageLoader of Diffable items, built by
 * SearchModule.INSTANCE from the injected Context.
 */
public final class SearchModule_ProvideDiffableImageLoaderFactory
    implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  public SearchModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoader<Diffable> get() {
    return provideDiffableImageLoader(contextProvider.get());
  }

  public static SearchModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new SearchModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  /**
   * Static, so the loader can be obtained without a factory instance. A null loader from the
   * module fails here with the message below instead of being injected.
   */
  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideImageLoader(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
