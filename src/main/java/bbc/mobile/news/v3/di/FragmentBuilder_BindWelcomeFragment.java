/*
 * Declares the Dagger subcomponent and its factory that inject WelcomeFragment; the enclosing
 * class's private constructor blocks instantiation.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindWelcomeFragment {
  private FragmentBuilder_BindWelcomeFragment() {}

  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
