/*
 * Lets Dagger obtain an InterstitialManager by calling AdvertModule.provideInterstitialManager on
 * every get(), producing a new manager each time. Both get() and the static
 * provideInterstitialManager throw NullPointerException when the module returns null.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideInterstitialManagerFactory implements Factory<InterstitialManager> {
  @Override
  public InterstitialManager get() {
    InterstitialManager provided = AdvertModule.provideInterstitialManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideInterstitialManagerFactory INSTANCE = new AdvertModule_ProvideInterstitialManagerFactory();

  /**
   * A single INSTANCE is handed to every caller, as the factory holds no state.
   */
  public static AdvertModule_ProvideInterstitialManagerFactory create() {
    return INSTANCE;
  }

  public static InterstitialManager provideInterstitialManager() {
    return Preconditions.checkNotNull(AdvertModule.provideInterstitialManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
