/*
 * Binds EditionSelectionScreenViewModel under the ViewModel type, so it can sit in a map keyed by
 * ViewModel class. DaggerWSUOnboardingComponent wraps its screen view model provider with this
 * factory before adding it to that map.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditionSelectionModule_BindsEditionSelectionScreenViewModelFactory implements Factory<ViewModel> {
  public final Provider<EditionSelectionScreenViewModel> screenViewModelProvider;

  public EditionSelectionModule_BindsEditionSelectionScreenViewModelFactory(
      Provider<EditionSelectionScreenViewModel> screenViewModelProvider) {
    this.screenViewModelProvider = screenViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Each get asks screenViewModelProvider for a view model and passes it through the module; no
    // instance is kept here.
    return bindsEditionSelectionScreenViewModel(screenViewModelProvider.get());
  }

  public static EditionSelectionModule_BindsEditionSelectionScreenViewModelFactory create(
      Provider<EditionSelectionScreenViewModel> screenViewModelProvider) {
    return new EditionSelectionModule_BindsEditionSelectionScreenViewModelFactory(screenViewModelProvider);
  }

  public static ViewModel bindsEditionSelectionScreenViewModel(
      EditionSelectionScreenViewModel screenViewModel) {
    // A null from the module throws NullPointerException, so ViewModelFactory lookups never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(EditionSelectionModule.INSTANCE.bindsEditionSelectionScreenViewModel(screenViewModel));
  }
}
