/*
 * Groups the Dagger subcomponent and its factory that inject MyNewsItemsFragment; the private
 * constructor limits the outer class to a namespace.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindMyNewsItemsFragment {
  private FragmentBuilder_BindMyNewsItemsFragment() {}

  @Subcomponent
  public interface MyNewsItemsFragmentSubcomponent extends AndroidInjector<MyNewsItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNewsItemsFragment> {}
  }
}
