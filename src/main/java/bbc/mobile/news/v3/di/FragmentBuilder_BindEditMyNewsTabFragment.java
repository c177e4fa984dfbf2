/*
 * Declares the subcomponent, with its Subcomponent.Factory, that Dagger uses to inject
 * EditMyNewsTabFragment; the private constructor blocks instances of the holder.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindEditMyNewsTabFragment {
  private FragmentBuilder_BindEditMyNewsTabFragment() {}

  @Subcomponent
  public interface EditMyNewsTabFragmentSubcomponent extends AndroidInjector<EditMyNewsTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMyNewsTabFragment> {}
  }
}
