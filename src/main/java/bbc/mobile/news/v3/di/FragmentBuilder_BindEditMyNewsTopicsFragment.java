/*
 * Groups the injector subcomponent and factory for EditMyNewsTopicsFragment; the holder's private
 * constructor leaves the nested types as its only use.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindEditMyNewsTopicsFragment {
  private FragmentBuilder_BindEditMyNewsTopicsFragment() {}

  @Subcomponent
  public interface EditMyNewsTopicsFragmentSubcomponent extends AndroidInjector<EditMyNewsTopicsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMyNewsTopicsFragment> {}
  }
}
