/*
 * Holds the injector subcomponent and its factory for SignOutDialogFragment; the private
 * constructor means the enclosing class only groups them.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindSignOutDialogFragment {
  private FragmentBuilder_BindSignOutDialogFragment() {}

  @Subcomponent
  public interface SignOutDialogFragmentSubcomponent extends AndroidInjector<SignOutDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignOutDialogFragment> {}
  }
}
