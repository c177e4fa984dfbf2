/*
 * Namespace for the CollectionPagerActivity injector that bindCollectionKtActivity declares. Its
 * Factory builds the subcomponent from an activity instance, whose inject call then fills that
 * activity's @Inject members.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCollectionKtActivity {
  private ActivityBuilder_BindCollectionKtActivity() {
  }

  @Subcomponent
  public interface CollectionPagerActivitySubcomponent extends AndroidInjector<CollectionPagerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CollectionPagerActivity> {
    }
  }
}
