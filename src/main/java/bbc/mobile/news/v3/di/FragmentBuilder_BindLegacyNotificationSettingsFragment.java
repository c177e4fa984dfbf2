/*
 * Declares the subcomponent and factory that inject LegacyNotificationSettingsFragment. That
 * fragment is imported from the pushui package, but it is injected like the app's own fragments.
 */
package bbc.mobile.news.v3.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;

public abstract class FragmentBuilder_BindLegacyNotificationSettingsFragment {
  private FragmentBuilder_BindLegacyNotificationSettingsFragment() {}

  @Subcomponent
  public interface LegacyNotificationSettingsFragmentSubcomponent extends AndroidInjector<LegacyNotificationSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegacyNotificationSettingsFragment> {}
  }
}
