/*
 * Holds the Dagger subcomponent and factory that inject GenericCollectionPager; the enclosing
 * class exists only as a namespace for them.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.GenericCollectionPager;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindGenericCollectionPager {
  private FragmentBuilder_BindGenericCollectionPager() {}

  @Subcomponent
  public interface GenericCollectionPagerSubcomponent extends AndroidInjector<GenericCollectionPager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericCollectionPager> {}
  }
}
