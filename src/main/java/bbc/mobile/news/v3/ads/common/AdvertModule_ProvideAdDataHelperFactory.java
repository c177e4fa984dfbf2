/*
 * Lets Dagger build an AdDataHelper by pulling an AdUnitProvider and an
 * AdvertConfigurationProvider from two injected Providers and passing them to
 * AdvertModule.provideAdDataHelper. get() resolves both dependencies again on each call, and both
 * get() and the static provideAdDataHelper throw NullPointerException if the module method returns
 * null.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.ads.AdDataHelper;
import bbc.mobile.news.v3.common.provider.AdUnitProvider;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertModule_ProvideAdDataHelperFactory implements Factory<AdDataHelper> {
  /**
   * Source of the AdUnitProvider argument, queried on every get().
   */
  private final Provider<AdUnitProvider> unitProvider;

  private final Provider<AdvertConfigurationProvider> configProvider;

  public AdvertModule_ProvideAdDataHelperFactory(Provider<AdUnitProvider> unitProvider, Provider<AdvertConfigurationProvider> configProvider) {
    this.unitProvider = unitProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdDataHelper get() {
    // unitProvider is resolved before configProvider, which matches the parameter order of the
    // module method.
    AdDataHelper provided = AdvertModule.provideAdDataHelper(unitProvider.get(), configProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static AdvertModule_ProvideAdDataHelperFactory create(Provider<AdUnitProvider> unitProvider, Provider<AdvertConfigurationProvider> configProvider) {
    return new AdvertModule_ProvideAdDataHelperFactory(unitProvider, configProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; Preconditions.checkNotNull
   * applies the same null rule as get().
   */
  public static AdDataHelper provideAdDataHelper(AdUnitProvider unitProvider, AdvertConfigurationProvider configProvider) {
    return Preconditions.checkNotNull(AdvertModule.provideAdDataHelper(unitProvider, configProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
