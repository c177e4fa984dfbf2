/*
 * Builds NetworkErrorDialogFragment for Dagger. get() takes a ViewModelFactory from its Provider
 * and passes it to the fragment's constructor through newInstance, so every call yields a new
 * fragment.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkErrorDialogFragment_Factory implements Factory<NetworkErrorDialogFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NetworkErrorDialogFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NetworkErrorDialogFragment get() {
    // The Provider is asked once for each fragment built.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static NetworkErrorDialogFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NetworkErrorDialogFragment_Factory(viewModelFactoryProvider);
  }

  // Calls the constructor directly, for callers that already hold a ViewModelFactory.
  public static NetworkErrorDialogFragment newInstance(ViewModelFactory viewModelFactory) {
    return new NetworkErrorDialogFragment(viewModelFactory);
  }
}
