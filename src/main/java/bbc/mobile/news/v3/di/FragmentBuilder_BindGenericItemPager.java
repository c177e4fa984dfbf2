/*
 * Declares the injector subcomponent and its factory for GenericItemPager; the private constructor
 * keeps the outer class from being instantiated.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.fragments.GenericItemPager;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class FragmentBuilder_BindGenericItemPager {
  private FragmentBuilder_BindGenericItemPager() {}

  @Subcomponent
  public interface GenericItemPagerSubcomponent extends AndroidInjector<GenericItemPager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenericItemPager> {}
  }
}
