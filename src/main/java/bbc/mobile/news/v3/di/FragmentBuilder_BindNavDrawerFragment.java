/*
 * Holds the injector subcomponent and factory for NavDrawerFragment; the outer class's private
 * constructor blocks instances of it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.NavDrawerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindNavDrawerFragment {
  private FragmentBuilder_BindNavDrawerFragment() {}

  @Subcomponent
  public interface NavDrawerFragmentSubcomponent extends AndroidInjector<NavDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavDrawerFragment> {}
  }
}
