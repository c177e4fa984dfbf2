/*
 * Hands Dagger an AdvertStatusProvider by calling AdvertModule.provideAdvertStatusProvider on each
 * get(), so every consumer sees flags read from the same BuildConfig constant. A null from the
 * module method is turned into NullPointerException by both get() and the static
 * provideAdvertStatusProvider.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdvertStatusProviderFactory implements Factory<AdvertStatusProvider> {
  @Override
  public AdvertStatusProvider get() {
    AdvertStatusProvider provided = AdvertModule.provideAdvertStatusProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideAdvertStatusProviderFactory INSTANCE = new AdvertModule_ProvideAdvertStatusProviderFactory();

  /**
   * Every call receives the same INSTANCE; the factory has no fields to differ between callers.
   */
  public static AdvertModule_ProvideAdvertStatusProviderFactory create() {
    return INSTANCE;
  }

  public static AdvertStatusProvider provideAdvertStatusProvider() {
    return Preconditions.checkNotNull(AdvertModule.provideAdvertStatusProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
