/*
 * Creates MyNewsAppCoreFragment through constructor injection from a ViewModelFactory, a Navigator
 * over UIDestination values and an IsFeatureEnabledUseCase. The component builds this factory once
 * through create, which keeps one provider per dependency in the final fields. Each get resolves
 * all three and calls newInstance. No instance is kept, so repeated get calls give separate
 * fragments.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsAppCoreFragment_Factory implements Factory<MyNewsAppCoreFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The binding is keyed by its full generic type, so a Navigator<Link> binding cannot satisfy it.
   */
  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public final Provider<IsFeatureEnabledUseCase> featureEnabledUseCaseProvider;

  public MyNewsAppCoreFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<IsFeatureEnabledUseCase> featureEnabledUseCaseProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureEnabledUseCaseProvider = featureEnabledUseCaseProvider;
  }

  @Override
  public MyNewsAppCoreFragment get() {
    // Dependencies are fetched in the constructor's order. Any provider that throws ends the call
    // with no fragment built.
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get(), featureEnabledUseCaseProvider.get());
  }

  public static MyNewsAppCoreFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<IsFeatureEnabledUseCase> featureEnabledUseCaseProvider) {
    return new MyNewsAppCoreFragment_Factory(viewModelFactoryProvider, navigatorProvider, featureEnabledUseCaseProvider);
  }

  public static MyNewsAppCoreFragment newInstance(ViewModelFactory viewModelFactory,
      Navigator<UIDestination> navigator, IsFeatureEnabledUseCase featureEnabledUseCase) {
    // The arguments reach the constructor unchecked.
    return new MyNewsAppCoreFragment(viewModelFactory, navigator, featureEnabledUseCase);
  }
}
