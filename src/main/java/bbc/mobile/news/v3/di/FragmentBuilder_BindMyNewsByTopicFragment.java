/*
 * Wraps the Dagger subcomponent and factory that inject MyNewsByTopicFragment; the holder's
 * private constructor keeps it from ever being instantiated.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindMyNewsByTopicFragment {
  private FragmentBuilder_BindMyNewsByTopicFragment() {}

  @Subcomponent
  public interface MyNewsByTopicFragmentSubcomponent extends AndroidInjector<MyNewsByTopicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNewsByTopicFragment> {}
  }
}
