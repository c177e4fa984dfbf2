/*
 * Creates the image loader for Diffable items from a Context. get fetches the context from its
 * provider and passes it to the module's provideImageLoader, returning the result after a null
 * check.
 */
package uk.co.quarator.rubik.articleui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class ArticleUIModule_ProvideDiffableImageLoaderFactory implements Factory<ImageLoader<Diffable>> {
  private final Provider<Context> contextProvider;

  public ArticleUIModule_ProvideDiffableImageLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ArticleUIModule_ProvideDiffableImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new ArticleUIModule_ProvideDiffableImageLoaderFactory(contextProvider);
  }

  public static ImageLoader<Diffable> provideDiffableImageLoader(Context context) {
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideImageLoader(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageLoader<Diffable> get() {
    // A fresh context is requested and the module is called again on every get; this factory keeps
    // no cached loader.
    return provideDiffableImageLoader(contextProvider.get());
  }
}
