/*
 * Supplies the module's ViewModelFactory by delegating to ArticleViewModelModule.INSTANCE with a
 * map from ViewModel classes to their providers. get reads the map from the injected provider on
 * each call and passes it to the static providesArticleViewModelFactory, which rejects a null
 * result. This class stores no factory, so every get calls the module method again.
 */
package uk.co.quarator.chrysalis.article.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Held as a provider, so the map is only resolved when get runs, not when this factory is built.
   */
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;

  public ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return providesArticleViewModelFactory(viewModelMapProvider.get());
  }

  public static ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider) {
    return new ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory(viewModelMapProvider);
  }

  public static ViewModelFactory providesArticleViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory never reaches a caller.
    return Preconditions.checkNotNullFromProvides(ArticleViewModelModule.INSTANCE.providesArticleViewModelFactory(viewModelMap));
  }
}
