/*
 * Subcomponent holder for NewstreamActivity: an AndroidInjector typed to that activity, created
 * through the nested Factory, performs its field injection.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindNewstreamActivity {
  private ActivityBuilder_BindNewstreamActivity() {
  }

  @Subcomponent
  public interface NewstreamActivitySubcomponent extends AndroidInjector<NewstreamActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewstreamActivity> {
    }
  }
}
