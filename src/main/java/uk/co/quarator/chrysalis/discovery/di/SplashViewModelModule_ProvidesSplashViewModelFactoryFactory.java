/*
 * Adapts the module method providesSplashViewModelFactory to Dagger's Factory interface. It stores
 * a provider of the view-model map and, on get(), resolves the map and passes it to the module's
 * singleton INSTANCE. The result must be non-null. The Reusable scope and Named qualifier metadata
 * describe how the binding may be cached and which qualifier marks it.
 */
package uk.co.quarator.chrysalis.discovery.di;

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
public final class SplashViewModelModule_ProvidesSplashViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * The map's values are javax.inject.Provider objects, not view models, so the factory receives
   * recipes it can call later rather than ready view models.
   */
  public final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  public SplashViewModelModule_ProvidesSplashViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map is resolved on each call. In the splash component this class is wrapped in
    // SingleCheck, so it is called only once there.
    return providesSplashViewModelFactory(mapProvider.get());
  }

  public static SplashViewModelModule_ProvidesSplashViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    return new SplashViewModelModule_ProvidesSplashViewModelFactoryFactory(mapProvider);
  }

  public static ViewModelFactory providesSplashViewModelFactory(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null ViewModelFactory from this binding.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.INSTANCE.providesSplashViewModelFactory(map));
  }
}
