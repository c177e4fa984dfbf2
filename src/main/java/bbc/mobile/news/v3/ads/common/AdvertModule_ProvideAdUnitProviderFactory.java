/*
 * Adapts AdvertModule.provideAdUnitProvider to Dagger's Factory interface; it needs no
 * dependencies. get() and the static provideAdUnitProvider both call the module method and throw
 * NullPointerException on a null result, which applies to the provider object itself, not to the
 * ids it returns.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.provider.AdUnitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdUnitProviderFactory implements Factory<AdUnitProvider> {
  @Override
  public AdUnitProvider get() {
    AdUnitProvider provided = AdvertModule.provideAdUnitProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideAdUnitProviderFactory INSTANCE = new AdvertModule_ProvideAdUnitProviderFactory();

  /**
   * One INSTANCE is shared by every caller because the factory has no fields.
   */
  public static AdvertModule_ProvideAdUnitProviderFactory create() {
    return INSTANCE;
  }

  public static AdUnitProvider provideAdUnitProvider() {
    return Preconditions.checkNotNull(AdvertModule.provideAdUnitProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
