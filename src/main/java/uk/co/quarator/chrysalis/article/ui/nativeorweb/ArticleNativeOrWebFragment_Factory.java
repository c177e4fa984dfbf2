/*
 * Creates ArticleNativeOrWebFragment with its two constructor dependencies, a ViewModelFactory and
 * a Navigator over Link. get resolves both providers and passes them to newInstance. Nothing is
 * cached, so each call returns a new fragment instance.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleNativeOrWebFragment_Factory implements Factory<ArticleNativeOrWebFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The Navigator is parameterised by Link, so only a provider of exactly Navigator<Link> fits
   * this field.
   */
  public final Provider<Navigator<Link>> navigatorProvider;

  public ArticleNativeOrWebFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ArticleNativeOrWebFragment get() {
    // Both providers are resolved on every call, viewModelFactoryProvider first.
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get());
  }

  public static ArticleNativeOrWebFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    return new ArticleNativeOrWebFragment_Factory(viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies; forwards them unchanged to the
   * fragment constructor.
   */
  public static ArticleNativeOrWebFragment newInstance(ViewModelFactory viewModelFactory,
      Navigator<Link> navigator) {
    return new ArticleNativeOrWebFragment(viewModelFactory, navigator);
  }
}
