/*
 * Dagger Factory that builds a new PolicyAblConfigMapper on each get call. It reads the debugAds
 * flag from the injected Boolean provider at that moment, so a provider whose value changes yields
 * mappers with different flags.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyAblConfigMapper_Factory implements Factory<PolicyAblConfigMapper> {

  private final Provider<Boolean> booleanProvider;

  public PolicyAblConfigMapper_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  public static PolicyAblConfigMapper_Factory create(Provider<Boolean> booleanProvider) {
    return new PolicyAblConfigMapper_Factory(booleanProvider);
  }

  public static PolicyAblConfigMapper newInstance(boolean debugAds) {
    return new PolicyAblConfigMapper(debugAds);
  }

  @Override
  public PolicyAblConfigMapper get() {
    return newInstance(booleanProvider.get());
  }
}
