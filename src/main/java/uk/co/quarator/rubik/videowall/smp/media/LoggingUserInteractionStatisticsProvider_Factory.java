/*
 * Supplies a new LoggingUserInteractionStatisticsProvider, which needs no constructor arguments,
 * each time get() is called.
 */
package uk.co.quarator.rubik.videowall.smp.media;

import dagger.internal.Factory;

public final class LoggingUserInteractionStatisticsProvider_Factory implements Factory<LoggingUserInteractionStatisticsProvider> {
  @Override
  public LoggingUserInteractionStatisticsProvider get() {
    return newInstance();
  }

  /**
   * Static builder that creates the provider directly, so callers can skip making a factory
   * object.
   */
  public static LoggingUserInteractionStatisticsProvider newInstance() {
    return new LoggingUserInteractionStatisticsProvider();
  }

  private static final class InstanceHolder {
    private static final LoggingUserInteractionStatisticsProvider_Factory INSTANCE = new LoggingUserInteractionStatisticsProvider_Factory();
  }
}
