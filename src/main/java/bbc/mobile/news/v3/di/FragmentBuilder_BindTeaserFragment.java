/*
 * Wraps the injector subcomponent and factory for TeaserFragment; the enclosing class's private
 * constructor leaves it as a container only.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindTeaserFragment {
  private FragmentBuilder_BindTeaserFragment() {}

  @Subcomponent
  public interface TeaserFragmentSubcomponent extends AndroidInjector<TeaserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeaserFragment> {}
  }
}
