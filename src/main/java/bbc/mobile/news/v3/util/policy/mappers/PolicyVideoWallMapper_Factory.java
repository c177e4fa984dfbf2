/*
 * Dagger Factory for PolicyVideoWallMapper with no inputs. create always returns the single
 * factory kept in InstanceHolder, initialized on first use, and each get builds a new mapper.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

public final class PolicyVideoWallMapper_Factory implements Factory<PolicyVideoWallMapper> {

  @Override
  public PolicyVideoWallMapper get() {
    return newInstance();
  }

  public static PolicyVideoWallMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyVideoWallMapper newInstance() {
    return new PolicyVideoWallMapper();
  }

  private static final class InstanceHolder {

    private static final PolicyVideoWallMapper_Factory INSTANCE = new PolicyVideoWallMapper_Factory();
  }
}
