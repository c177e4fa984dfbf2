/*
 * Groups the Dagger subcomponent and factory that inject TopLevelPagerFragment; the private
 * constructor keeps the outer class from ever being built.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindTopLevelPagerFragment {
  private FragmentBuilder_BindTopLevelPagerFragment() {}

  @Subcomponent
  public interface TopLevelPagerFragmentSubcomponent extends AndroidInjector<TopLevelPagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopLevelPagerFragment> {}
  }
}
