/*
 * Wraps the Dagger subcomponent and factory that inject EditMyNewsAddTopicsFragment; the outer
 * class cannot be instantiated and only groups these two types.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindEditMyNewsAddTopicsFragment {
  private FragmentBuilder_BindEditMyNewsAddTopicsFragment() {}

  @Subcomponent
  public interface EditMyNewsAddTopicsFragmentSubcomponent extends AndroidInjector<EditMyNewsAddTopicsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMyNewsAddTopicsFragment> {}
  }
}
