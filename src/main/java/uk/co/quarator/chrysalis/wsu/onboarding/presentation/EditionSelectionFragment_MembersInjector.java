/*
 * Fills the viewModelFactory field of an EditionSelectionFragment that was created elsewhere.
 * injectMembers takes one ViewModelFactory from the held provider and passes it to the static
 * injectViewModelFactory, which writes the field directly. The field must be reachable from this
 * package, and injection must run before the fragment reads viewModelFactory.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class EditionSelectionFragment_MembersInjector implements MembersInjector<EditionSelectionFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditionSelectionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditionSelectionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditionSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditionSelectionFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Callers that already hold
   * a factory can call this directly, without a provider.
   */
  @InjectedFieldSignature("uk.co.quarator.chrysalis.wsu.onboarding.presentation.EditionSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(EditionSelectionFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
