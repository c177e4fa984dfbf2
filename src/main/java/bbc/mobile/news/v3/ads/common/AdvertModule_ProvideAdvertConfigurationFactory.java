/*
 * Exposes AdvertModule.provideAdvertConfiguration as a Dagger Factory with no inputs, so each
 * get() yields a new AdvertConfigurationProvider. Both get() and the static
 * provideAdvertConfiguration reject a null result with NullPointerException before it reaches an
 * injection site.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdvertConfigurationFactory implements Factory<AdvertConfigurationProvider> {
  @Override
  public AdvertConfigurationProvider get() {
    AdvertConfigurationProvider provided = AdvertModule.provideAdvertConfiguration();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideAdvertConfigurationFactory INSTANCE = new AdvertModule_ProvideAdvertConfigurationFactory();

  /**
   * Returns the single INSTANCE; this is safe to share because get() reads no fields.
   */
  public static AdvertModule_ProvideAdvertConfigurationFactory create() {
    return INSTANCE;
  }

  public static AdvertConfigurationProvider provideAdvertConfiguration() {
    return Preconditions.checkNotNull(AdvertModule.provideAdvertConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
