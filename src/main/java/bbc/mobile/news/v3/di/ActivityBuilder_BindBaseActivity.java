/*
 * Holds the BaseActivity injector subcomponent for the module's bindBaseActivity method; the
 * private constructor means the class cannot be instantiated from outside and serves only as a
 * namespace.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindBaseActivity {
  private ActivityBuilder_BindBaseActivity() {
  }

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BaseActivity> {
    }
  }
}
