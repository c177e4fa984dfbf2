/*
 * Dagger Factory that creates a new PolicyIndexConfigMapper on every get call. It unboxes the
 * current value of the injected Boolean provider as the useLocalSettings argument, and create
 * makes a new factory each time rather than sharing one.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyIndexConfigMapper_Factory implements Factory<PolicyIndexConfigMapper> {

  private final Provider<Boolean> booleanProvider;

  public PolicyIndexConfigMapper_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  public static PolicyIndexConfigMapper_Factory create(Provider<Boolean> booleanProvider) {
    return new PolicyIndexConfigMapper_Factory(booleanProvider);
  }

  public static PolicyIndexConfigMapper newInstance(boolean useLocalSettings) {
    return new PolicyIndexConfigMapper(useLocalSettings);
  }

  @Override
  public PolicyIndexConfigMapper get() {
    return newInstance(booleanProvider.get());
  }
}
