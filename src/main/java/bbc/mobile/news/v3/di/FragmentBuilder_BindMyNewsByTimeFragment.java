/*
 * Holds the injector subcomponent and Subcomponent.Factory for MyNewsByTimeFragment; the private
 * constructor means the class exists only to hold them.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindMyNewsByTimeFragment {
  private FragmentBuilder_BindMyNewsByTimeFragment() {}

  @Subcomponent
  public interface MyNewsByTimeFragmentSubcomponent extends AndroidInjector<MyNewsByTimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNewsByTimeFragment> {}
  }
}
