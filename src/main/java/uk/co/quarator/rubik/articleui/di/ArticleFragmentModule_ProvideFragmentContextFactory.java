/*
 * Supplies an Android Context for the article fragment's bindings by asking the module for the
 * context of the fragment that the provider returns.
 */
package uk.co.quarator.rubik.articleui.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleui.ArticleFragment;

public final class ArticleFragmentModule_ProvideFragmentContextFactory implements Factory<Context> {
  private Provider<ArticleFragment> fragmentProvider;

  public ArticleFragmentModule_ProvideFragmentContextFactory(Provider<ArticleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static Context provideFragmentContext(ArticleFragment fragment) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so a null context fails here instead of reaching a consumer.
    return Preconditions.checkNotNull(ArticleFragmentModule.INSTANCE.provideContext(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideFragmentContext(fragmentProvider.get());
  }
}
