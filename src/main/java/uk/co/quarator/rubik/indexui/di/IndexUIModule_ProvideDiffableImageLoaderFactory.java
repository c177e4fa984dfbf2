/*
 * Supplies an ImageLoader<Diffable> built by IndexUIModule.INSTANCE.provideImageLoader from an
 * Android Context. Each get() call fetches the Context from its provider and asks the module
 * again, so any reuse of a loader depends on scoping applied around this factory.
 */
package uk.co.quarator.rubik.indexui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class IndexUIModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  public IndexUIModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static IndexUIModule_ProvideDiffableImageLoaderFactory create(Provider<Context> contextProvider) {
    return new IndexUIModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    // A null loader from the module fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageLoader<Diffable> get() {
    return provideDiffableImageLoader(contextProvider.get());
  }
}
