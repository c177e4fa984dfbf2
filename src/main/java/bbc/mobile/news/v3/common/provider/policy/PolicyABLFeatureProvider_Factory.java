/*
 * Dagger factory that builds a new PolicyABLFeatureProvider from the feature set provider on every
 * get call; create only stores the provider, and newInstance builds from an already resolved
 * value, so nothing is resolved before get or newInstance runs.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyABLFeatureProvider_Factory implements Factory<PolicyABLFeatureProvider> {
  private final Provider<FeatureSetProvider> featureSetProvider;

  public PolicyABLFeatureProvider_Factory(Provider<FeatureSetProvider> featureSetProvider) {
    this.featureSetProvider = featureSetProvider;
  }

  @Override
  public PolicyABLFeatureProvider get() {
    return newInstance(featureSetProvider.get());
  }

  public static PolicyABLFeatureProvider_Factory create(
      Provider<FeatureSetProvider> featureSetProvider) {
    return new PolicyABLFeatureProvider_Factory(featureSetProvider);
  }

  public static PolicyABLFeatureProvider newInstance(FeatureSetProvider featureSetProvider) {
    return new PolicyABLFeatureProvider(featureSetProvider);
  }
}
