/*
 * Wraps AdvertModule.provideAdViewProviderFactory so Dagger can obtain an AdViewProviderFactory
 * through Factory.get(). Each get() returns the new anonymous factory the module builds; the null
 * check can only fire if the module method returns null, which its body never does.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.ads.widget.AdViewProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdViewProviderFactoryFactory implements Factory<AdViewProviderFactory> {
  @Override
  public AdViewProviderFactory get() {
    AdViewProviderFactory provided = AdvertModule.provideAdViewProviderFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  private static final AdvertModule_ProvideAdViewProviderFactoryFactory INSTANCE = new AdvertModule_ProvideAdViewProviderFactoryFactory();

  /**
   * The factory keeps no state, so the same INSTANCE serves every create() call.
   */
  public static AdvertModule_ProvideAdViewProviderFactoryFactory create() {
    return INSTANCE;
  }

  public static AdViewProviderFactory provideAdViewProviderFactory() {
    return Preconditions.checkNotNull(AdvertModule.provideAdViewProviderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
