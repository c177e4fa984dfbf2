/*
 * Produces the ViewModelFactory by giving MyNewsViewModelModule.INSTANCE a map from view model
 * classes to javax.inject providers of ViewModel. get resolves the map from its provider and
 * delegates to the static providesEditMyTopicsViewModelFactory, which null-checks the result.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory implements Factory<ViewModelFactory> {
  // The map values are javax.inject.Provider rather than ViewModel, so reading an entry yields a
  // provider and does not itself hand back a view model.
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider;

  public MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is looked up on every call and passed to the module as received.
    return providesEditMyTopicsViewModelFactory(viewModelMapProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelMapProvider) {
    return new MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory(viewModelMapProvider);
  }

  public static ViewModelFactory providesEditMyTopicsViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap) {
    // A null from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesEditMyTopicsViewModelFactory(viewModelMap));
  }
}
