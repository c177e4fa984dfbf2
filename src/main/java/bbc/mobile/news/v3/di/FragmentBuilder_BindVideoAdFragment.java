/*
 * Holds the injector subcomponent and factory for VideoAdFragment; the outer class has no
 * instances and serves only as a namespace.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindVideoAdFragment {
  private FragmentBuilder_BindVideoAdFragment() {}

  @Subcomponent
  public interface VideoAdFragmentSubcomponent extends AndroidInjector<VideoAdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAdFragment> {}
  }
}
