/*
 * Names the SearchActivity injector subcomponent; the nested Factory produces one per activity,
 * and its inject method supplies that activity's dependencies.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.search.SearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindSearchActivity {
  private ActivityBuilder_BindSearchActivity() {
  }

  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchActivity> {
    }
  }
}
