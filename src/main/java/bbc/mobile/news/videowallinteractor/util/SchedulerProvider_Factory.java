/*
 * A Dagger factory for SchedulerProvider. get() builds a new one on each call.
 */
package bbc.mobile.news.videowallinteractor.util;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    return newInstance();
  }

  public static SchedulerProvider_Factory create() {
    // The holder class creates the single factory on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  private static final class InstanceHolder {
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }
}
