/*
 * Wraps the injector subcomponent and Subcomponent.Factory for NewstreamStoryFragment; the private
 * constructor keeps the holder class from being instantiated.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindNewstreamStoryFragment {
  private FragmentBuilder_BindNewstreamStoryFragment() {}

  @Subcomponent
  public interface NewstreamStoryFragmentSubcomponent extends AndroidInjector<NewstreamStoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewstreamStoryFragment> {}
  }
}
