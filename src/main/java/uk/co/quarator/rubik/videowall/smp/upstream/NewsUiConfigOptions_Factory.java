/*
 * Dagger factory that hands out new NewsUiConfigOptions objects through one shared factory
 * instance, created on first use by the holder class; each get call builds a fresh object and
 * caches nothing.
 */
package uk.co.quarator.rubik.videowall.smp.upstream;

import dagger.internal.Factory;

public final class NewsUiConfigOptions_Factory implements Factory<NewsUiConfigOptions> {
  @Override
  public NewsUiConfigOptions get() {
    return newInstance();
  }

  public static NewsUiConfigOptions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsUiConfigOptions newInstance() {
    return new NewsUiConfigOptions();
  }

  private static final class InstanceHolder {
    private static final NewsUiConfigOptions_Factory INSTANCE = new NewsUiConfigOptions_Factory();
  }
}
