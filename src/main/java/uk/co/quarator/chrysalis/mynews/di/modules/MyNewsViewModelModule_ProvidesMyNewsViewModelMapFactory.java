/*
 * Passes a MyNewsViewModel through MyNewsViewModelModule.INSTANCE.providesMyNewsViewModelMap. This
 * supplies it under the ViewModel type, which is the value type of the view model map in
 * MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory implements Factory<ViewModel> {
  // Held unresolved, so the MyNewsViewModel is requested only when get runs.
  public final Provider<MyNewsViewModel> myNewsViewModelProvider;

  public MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory(
      Provider<MyNewsViewModel> myNewsViewModelProvider) {
    this.myNewsViewModelProvider = myNewsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // A fresh provider lookup happens on each call; this factory keeps no ViewModel.
    return providesMyNewsViewModelMap(myNewsViewModelProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory create(
      Provider<MyNewsViewModel> myNewsViewModelProvider) {
    return new MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory(myNewsViewModelProvider);
  }

  public static ViewModel providesMyNewsViewModelMap(MyNewsViewModel myNewsViewModel) {
    // The module's result is null-checked, which throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesMyNewsViewModelMap(myNewsViewModel));
  }
}
