/*
 * Binds NewstreamAdProvider through AdvertModule.provideNewstreamAdProvider, which returns a new
 * NoopNewstreamAdProvider on each get(). Both get() and the static provideNewstreamAdProvider turn
 * a null result into NullPointerException.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideNewstreamAdProviderFactory implements Factory<NewstreamAdProvider> {
  @Override
  public NewstreamAdProvider get() {
    NewstreamAdProvider provided = AdvertModule.provideNewstreamAdProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideNewstreamAdProviderFactory INSTANCE = new AdvertModule_ProvideNewstreamAdProviderFactory();

  /**
   * Each create() returns the same INSTANCE because get() uses no fields.
   */
  public static AdvertModule_ProvideNewstreamAdProviderFactory create() {
    return INSTANCE;
  }

  public static NewstreamAdProvider provideNewstreamAdProvider() {
    return Preconditions.checkNotNull(AdvertModule.provideNewstreamAdProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
