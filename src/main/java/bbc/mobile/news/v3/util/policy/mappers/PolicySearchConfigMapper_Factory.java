/*
 * Dagger Factory that builds a fresh PolicySearchConfigMapper per get call. It passes the Boolean
 * provider's current value as useMostViewed, and each call to create wraps the given provider in a
 * new factory instance.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicySearchConfigMapper_Factory implements Factory<PolicySearchConfigMapper> {

  private final Provider<Boolean> booleanProvider;

  public PolicySearchConfigMapper_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  public static PolicySearchConfigMapper_Factory create(Provider<Boolean> booleanProvider) {
    return new PolicySearchConfigMapper_Factory(booleanProvider);
  }

  public static PolicySearchConfigMapper newInstance(boolean useMostViewed) {
    return new PolicySearchConfigMapper(useMostViewed);
  }

  @Override
  public PolicySearchConfigMapper get() {
    return newInstance(booleanProvider.get());
  }
}
