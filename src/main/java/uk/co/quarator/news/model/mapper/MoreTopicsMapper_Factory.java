/*
 * Dagger factory that builds a new MoreTopicsMapper with its no-argument constructor on every
 * get(), so callers never share an instance through this factory.
 */
package uk.co.quarator.news.model.mapper;

import dagger.internal.Factory;

public final class MoreTopicsMapper_Factory implements Factory<MoreTopicsMapper> {
  public static MoreTopicsMapper newMoreTopicsMapper() {
    return new MoreTopicsMapper();
  }

  @Override
  public MoreTopicsMapper get() {
    return newMoreTopicsMapper();
  }

  private static final class InstanceHolder {
    static final MoreTopicsMapper_Factory INSTANCE = new MoreTopicsMapper_Factory();
  }
}
