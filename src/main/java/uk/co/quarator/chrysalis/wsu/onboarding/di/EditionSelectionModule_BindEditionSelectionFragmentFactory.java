/*
 * Exposes EditionSelectionFragment as a plain Fragment binding: get pulls a fragment from
 * fragmentProvider and hands it to EditionSelectionModule.bindEditionSelectionFragment, whose
 * result is returned as a Fragment.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.wsu.onboarding.presentation.EditionSelectionFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditionSelectionModule_BindEditionSelectionFragmentFactory implements Factory<Fragment> {
  // Source of the fragments this binding exposes; set once in the constructor and never replaced.
  public final Provider<EditionSelectionFragment> fragmentProvider;

  public EditionSelectionModule_BindEditionSelectionFragmentFactory(
      Provider<EditionSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // The provider is asked on every get; this class keeps no instance of its own.
    return bindEditionSelectionFragment(fragmentProvider.get());
  }

  public static EditionSelectionModule_BindEditionSelectionFragmentFactory create(
      Provider<EditionSelectionFragment> fragmentProvider) {
    return new EditionSelectionModule_BindEditionSelectionFragmentFactory(fragmentProvider);
  }

  public static Fragment bindEditionSelectionFragment(EditionSelectionFragment fragment) {
    // Throws NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(EditionSelectionModule.INSTANCE.bindEditionSelectionFragment(fragment));
  }
}
