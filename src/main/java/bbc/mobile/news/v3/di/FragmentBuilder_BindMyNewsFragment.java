/*
 * Declares the injector subcomponent and factory for MyNewsFragment; the enclosing class cannot be
 * instantiated and only groups them.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindMyNewsFragment {
  private FragmentBuilder_BindMyNewsFragment() {}

  @Subcomponent
  public interface MyNewsFragmentSubcomponent extends AndroidInjector<MyNewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNewsFragment> {}
  }
}
