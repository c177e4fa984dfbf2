/*
 * Exposes an EditMyTopicsViewModel as a plain ViewModel by passing it through
 * MyNewsViewModelModule.INSTANCE.providesEditMyTopicsViewModelMap. The ViewModel return type
 * matches the value type of the map consumed by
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

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory implements Factory<ViewModel> {
  // Its type is the output type of MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory.
  public final Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider;

  public MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory(
      Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider) {
    this.editMyTopicsViewModelProvider = editMyTopicsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Every call asks the provider for an EditMyTopicsViewModel again and returns the module's
    // result typed as ViewModel.
    return providesEditMyTopicsViewModelMap(editMyTopicsViewModelProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory create(
      Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider) {
    return new MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory(editMyTopicsViewModelProvider);
  }

  public static ViewModel providesEditMyTopicsViewModelMap(
      EditMyTopicsViewModel editMyTopicsViewModel) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesEditMyTopicsViewModelMap(editMyTopicsViewModel));
  }
}
