/*
 * Creates DeepLinkFragment instances for injection from three dependencies: a ViewModelFactory, a
 * PreferencesRepository and a Navigator<ResolveLinkState>. get() resolves each provider and passes
 * the results to newInstance, which calls the fragment constructor. create only wraps the
 * providers in a new factory, while newInstance lets callers that already hold the three values
 * build a fragment without any factory.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkFragment_Factory implements Factory<DeepLinkFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<Navigator<ResolveLinkState>> navigatorProvider;

  public DeepLinkFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Navigator<ResolveLinkState>> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DeepLinkFragment get() {
    // The providers are read in constructor-argument order. Every call produces a new fragment,
    // because newInstance always invokes the constructor.
    return newInstance(viewModelFactoryProvider.get(), preferencesRepositoryProvider.get(), navigatorProvider.get());
  }

  public static DeepLinkFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Navigator<ResolveLinkState>> navigatorProvider) {
    return new DeepLinkFragment_Factory(viewModelFactoryProvider, preferencesRepositoryProvider, navigatorProvider);
  }

  // The static method lets generated code build the fragment without a factory instance. Its
  // argument order must match the DeepLinkFragment constructor.
  public static DeepLinkFragment newInstance(ViewModelFactory viewModelFactory,
      PreferencesRepository preferencesRepository, Navigator<ResolveLinkState> navigator) {
    return new DeepLinkFragment(viewModelFactory, preferencesRepository, navigator);
  }
}
