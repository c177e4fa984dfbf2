/*
 * Connects FragmentAdvertHelperInterface to AdvertModule.provideFragmentAdvertHelper so Dagger
 * creates a new FragmentAdvertHelper on each get(). Both get() and the static
 * provideFragmentAdvertHelper stop a null result with NullPointerException, using the same
 * message.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideFragmentAdvertHelperFactory implements Factory<FragmentAdvertHelperInterface> {
  @Override
  public FragmentAdvertHelperInterface get() {
    FragmentAdvertHelperInterface provided = AdvertModule.provideFragmentAdvertHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideFragmentAdvertHelperFactory INSTANCE = new AdvertModule_ProvideFragmentAdvertHelperFactory();

  /**
   * create() always returns the shared INSTANCE rather than a new factory, since get() depends on
   * no fields.
   */
  public static AdvertModule_ProvideFragmentAdvertHelperFactory create() {
    return INSTANCE;
  }

  public static FragmentAdvertHelperInterface provideFragmentAdvertHelper() {
    return Preconditions.checkNotNull(AdvertModule.provideFragmentAdvertHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
