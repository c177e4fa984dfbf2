/*
 * Wraps the injector subcomponent and its Factory for ItemActivity; being abstract with a private
 * constructor, the outer class serves only to name them.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.ItemActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindItemActivity {
  private ActivityBuilder_BindItemActivity() {
  }

  @Subcomponent
  public interface ItemActivitySubcomponent extends AndroidInjector<ItemActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ItemActivity> {
    }
  }
}
