/*
 * Puts the My News app-core view model into the view-model map as a plain ViewModel. get() takes
 * the view model from its provider and passes it through the module's
 * providesMyNewsAppCoreViewModelMap. The static create and provision methods let a caller build
 * the factory or run the provision without an instance.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory implements Factory<ViewModel> {
  // Asked on every get(), so whether callers share one view model depends on this provider.
  public final Provider<MyNewsAppCoreViewModel> myNewsAppCoreViewModelProvider;

  public MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory(
      Provider<MyNewsAppCoreViewModel> myNewsAppCoreViewModelProvider) {
    this.myNewsAppCoreViewModelProvider = myNewsAppCoreViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesMyNewsAppCoreViewModelMap(myNewsAppCoreViewModelProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory create(
      Provider<MyNewsAppCoreViewModel> myNewsAppCoreViewModelProvider) {
    return new MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory(myNewsAppCoreViewModelProvider);
  }

  public static ViewModel providesMyNewsAppCoreViewModelMap(
      MyNewsAppCoreViewModel myNewsAppCoreViewModel) {
    // Throws when the module returns null, rather than letting a null enter the map.
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesMyNewsAppCoreViewModelMap(myNewsAppCoreViewModel));
  }
}
