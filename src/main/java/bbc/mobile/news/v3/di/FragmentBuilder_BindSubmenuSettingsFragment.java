/*
 * Declares the Dagger subcomponent and Subcomponent.Factory that inject SubmenuSettingsFragment;
 * the holder class itself cannot be instantiated.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindSubmenuSettingsFragment {
  private FragmentBuilder_BindSubmenuSettingsFragment() {}

  @Subcomponent
  public interface SubmenuSettingsFragmentSubcomponent extends AndroidInjector<SubmenuSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmenuSettingsFragment> {}
  }
}
