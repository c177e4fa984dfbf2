/*
 * Carries the NewsIndexActivity subcomponent declared by bindNewsIndexActivity; its Factory's
 * create takes the activity and returns the AndroidInjector that injects it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.index.NewsIndexActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindNewsIndexActivity {
  private ActivityBuilder_BindNewsIndexActivity() {
  }

  @Subcomponent
  public interface NewsIndexActivitySubcomponent extends AndroidInjector<NewsIndexActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NewsIndexActivity> {
    }
  }
}
