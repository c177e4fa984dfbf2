/*
 * Declares the Dagger subcomponent and factory that inject NewstreamFragment; the enclosing class
 * only groups them and has no instances.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindNewstreamFragment {
  private FragmentBuilder_BindNewstreamFragment() {}

  @Subcomponent
  public interface NewstreamFragmentSubcomponent extends AndroidInjector<NewstreamFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewstreamFragment> {}
  }
}
