/*
 * Supplies the splash view model as one entry of Dagger's view-model map. get() asks the
 * SplashViewModel provider for an instance and passes it through the module's
 * providesViewModelMap, reached via the Kotlin object's INSTANCE.
 */
package uk.co.quarator.chrysalis.discovery.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModelModule_ProvidesViewModelMapFactory implements Factory<ViewModel> {
  // This provider is called on every get(), so whether instances are shared depends on it.
  public final Provider<SplashViewModel> splashViewModelProvider;

  public SplashViewModelModule_ProvidesViewModelMapFactory(
      Provider<SplashViewModel> splashViewModelProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesViewModelMap(splashViewModelProvider.get());
  }

  public static SplashViewModelModule_ProvidesViewModelMapFactory create(
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SplashViewModelModule_ProvidesViewModelMapFactory(splashViewModelProvider);
  }

  public static ViewModel providesViewModelMap(SplashViewModel splashViewModel) {
    // A null from the module's method is turned into a NullPointerException here, because
    // providers must not return null.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.INSTANCE.providesViewModelMap(splashViewModel));
  }
}
