/*
 * Dagger Factory for PolicyArticleConfigMapper, which needs no dependencies. create hands out one
 * shared factory held in a lazily loaded holder class, while get and newInstance build a fresh
 * mapper on every call.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

public final class PolicyArticleConfigMapper_Factory implements Factory<PolicyArticleConfigMapper> {

  @Override
  public PolicyArticleConfigMapper get() {
    return newInstance();
  }

  public static PolicyArticleConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyArticleConfigMapper newInstance() {
    return new PolicyArticleConfigMapper();
  }

  private static final class InstanceHolder {

    private static final PolicyArticleConfigMapper_Factory INSTANCE = new PolicyArticleConfigMapper_Factory();
  }
}
