/*
 * Groups the EditMyNewsActivity injector: the nested Factory yields a subcomponent bound to one
 * activity, whose inject call then sets that activity's dependencies.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindEditMyNewsActivity {
  private ActivityBuilder_BindEditMyNewsActivity() {
  }

  @Subcomponent
  public interface EditMyNewsActivitySubcomponent extends AndroidInjector<EditMyNewsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditMyNewsActivity> {
    }
  }
}
