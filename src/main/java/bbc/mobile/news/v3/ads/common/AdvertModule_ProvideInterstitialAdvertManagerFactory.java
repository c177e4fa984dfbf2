/*
 * Serves InterstitialAdvertManagerInterface requests by delegating each get() to
 * AdvertModule.provideInterstitialAdvertManager, which returns a new InterstitialAdvertManager
 * every time, so the factory itself never caches a manager. Both get() and the static accessor
 * throw NullPointerException if the module method returns null.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideInterstitialAdvertManagerFactory implements Factory<InterstitialAdvertManagerInterface> {
  @Override
  public InterstitialAdvertManagerInterface get() {
    InterstitialAdvertManagerInterface provided = AdvertModule.provideInterstitialAdvertManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideInterstitialAdvertManagerFactory INSTANCE = new AdvertModule_ProvideInterstitialAdvertManagerFactory();

  /**
   * Returns the one INSTANCE; the factory has no fields, so sharing it changes nothing.
   */
  public static AdvertModule_ProvideInterstitialAdvertManagerFactory create() {
    return INSTANCE;
  }

  public static InterstitialAdvertManagerInterface provideInterstitialAdvertManager() {
    return Preconditions.checkNotNull(AdvertModule.provideInterstitialAdvertManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
