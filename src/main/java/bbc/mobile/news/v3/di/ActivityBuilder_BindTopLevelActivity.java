/*
 * Contains the TopLevelActivity subcomponent and its Factory, which together provide members
 * injection for that activity; the private constructor blocks instances of the holder.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.TopLevelActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindTopLevelActivity {
  private ActivityBuilder_BindTopLevelActivity() {
  }

  @Subcomponent
  public interface TopLevelActivitySubcomponent extends AndroidInjector<TopLevelActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TopLevelActivity> {
    }
  }
}
