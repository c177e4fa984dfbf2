/*
 * Declares the WidgetConfigureActivity injector from bindWidgetConfigureActivity: create on the
 * Factory binds one activity, and inject populates its injected fields; the holder itself has no
 * instances.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.WidgetConfigureActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWidgetConfigureActivity {
  private ActivityBuilder_BindWidgetConfigureActivity() {
  }

  @Subcomponent
  public interface WidgetConfigureActivitySubcomponent extends AndroidInjector<WidgetConfigureActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WidgetConfigureActivity> {
    }
  }
}
