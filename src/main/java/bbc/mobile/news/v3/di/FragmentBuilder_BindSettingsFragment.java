/*
 * Groups the Dagger subcomponent and factory that inject SettingsFragment; the outer class has a
 * private constructor and no other role.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.preference.SettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindSettingsFragment {
  private FragmentBuilder_BindSettingsFragment() {}

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
