/*
 * Holds the Dagger subcomponent that injects CompleteFragment, along with its factory; the private
 * constructor means the outer class is only a container.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindCompleteFragment {
  private FragmentBuilder_BindCompleteFragment() {}

  @Subcomponent
  public interface CompleteFragmentSubcomponent extends AndroidInjector<CompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteFragment> {}
  }
}
