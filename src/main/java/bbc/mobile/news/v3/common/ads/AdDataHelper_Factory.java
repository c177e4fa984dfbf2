/*
 * Dagger factory for AdDataHelper. It stores one Provider for each constructor argument, and get()
 * resolves both and hands them to newInstance, which calls the constructor. Every get() call
 * builds a new helper, and nothing is cached.
 */
package bbc.mobile.news.v3.common.ads;

import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDataHelper_Factory implements Factory<AdDataHelper> {
  private Provider<AdUnitProvider> adUnitProvider;

  private Provider<AdvertConfigurationProvider> advertConfigurationProvider;

  public AdDataHelper_Factory(
          Provider<AdUnitProvider> adUnitProvider,
          Provider<AdvertConfigurationProvider> advertConfigurationProvider
  ) {
    this.adUnitProvider = adUnitProvider;
    this.advertConfigurationProvider = advertConfigurationProvider;
  }

  /**
   * Builds a helper straight from values that are already resolved, without going through the
   * stored providers.
   */
  public static AdDataHelper newInstance(
          AdUnitProvider adUnitProvider,
          AdvertConfigurationProvider advertConfigurationProvider
  ) {
    return new AdDataHelper(adUnitProvider, advertConfigurationProvider);
  }

  @Override
  public AdDataHelper get() {
    // The providers are resolved in the same order as the constructor's parameters, ad unit first
    // and then configuration.
    return newInstance(adUnitProvider.get(), advertConfigurationProvider.get());
  }
}
