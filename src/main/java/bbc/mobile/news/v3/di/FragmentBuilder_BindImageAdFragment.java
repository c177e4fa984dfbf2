/*
 * Groups the Dagger subcomponent and factory that inject ImageAdFragment; the outer class has a
 * private constructor and serves only as a container.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindImageAdFragment {
  private FragmentBuilder_BindImageAdFragment() {}

  @Subcomponent
  public interface ImageAdFragmentSubcomponent extends AndroidInjector<ImageAdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImageAdFragment> {}
  }
}
