/*
 * Creates PushUnavailableDialogFragment for Dagger. Each get() pulls the current ViewModelFactory
 * from the Provider and constructs a new fragment with it through newInstance.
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
public final class PushUnavailableDialogFragment_Factory implements Factory<PushUnavailableDialogFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PushUnavailableDialogFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public PushUnavailableDialogFragment get() {
    // One Provider lookup for each fragment produced.
    return newInstance(viewModelFactoryProvider.get());
  }

  public static PushUnavailableDialogFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PushUnavailableDialogFragment_Factory(viewModelFactoryProvider);
  }

  // Direct construction, for when a ViewModelFactory is already at hand.
  public static PushUnavailableDialogFragment newInstance(ViewModelFactory viewModelFactory) {
    return new PushUnavailableDialogFragment(viewModelFactory);
  }
}
