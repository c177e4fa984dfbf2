/*
 * Injector declarations for SubMenuSettingsActivity: the subcomponent extends AndroidInjector for
 * that type, and the Factory builds it from the activity; the enclosing class cannot be
 * instantiated.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.SubMenuSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSubMenuSettingsActivity {
  private ActivityBuilder_BindSubMenuSettingsActivity() {
  }

  @Subcomponent
  public interface SubMenuSettingsActivitySubcomponent extends AndroidInjector<SubMenuSettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubMenuSettingsActivity> {
    }
  }
}
