/*
 * Builds ArticleFragment instances for Dagger from two providers, one for a ViewModelFactory and
 * one for an ArticleShareProvider. The constructor or create() stores the providers. Each get()
 * asks both providers for a value and hands the pair to newInstance(), which calls the fragment's
 * constructor, so every call returns a new fragment.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.article.model.ArticleShareProvider;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleFragment_Factory implements Factory<ArticleFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ArticleShareProvider> articleShareProvider;

  public ArticleFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleShareProvider> articleShareProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.articleShareProvider = articleShareProvider;
  }

  /**
   * Nothing is cached here, so whether the two values are shared across fragments depends only on
   * how each provider is bound.
   */
  @Override
  public ArticleFragment get() {
    return newInstance(viewModelFactoryProvider.get(), articleShareProvider.get());
  }

  public static ArticleFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ArticleShareProvider> articleShareProvider) {
    return new ArticleFragment_Factory(viewModelFactoryProvider, articleShareProvider);
  }

  public static ArticleFragment newInstance(ViewModelFactory viewModelFactory,
      ArticleShareProvider articleShareProvider) {
    return new ArticleFragment(viewModelFactory, articleShareProvider);
  }
}
