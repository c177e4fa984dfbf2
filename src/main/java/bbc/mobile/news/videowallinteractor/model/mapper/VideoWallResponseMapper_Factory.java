/*
 * A Dagger factory for VideoWallResponseMapper, which takes no arguments, so a single shared
 * factory is enough.
 */
package bbc.mobile.news.videowallinteractor.model.mapper;

import dagger.internal.Factory;

public final class VideoWallResponseMapper_Factory implements Factory<VideoWallResponseMapper> {
  @Override
  public VideoWallResponseMapper get() {
    return newInstance();
  }

  public static VideoWallResponseMapper_Factory create() {
    // The holder class creates the factory once, when it is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static VideoWallResponseMapper newInstance() {
    return new VideoWallResponseMapper();
  }

  private static final class InstanceHolder {
    private static final VideoWallResponseMapper_Factory INSTANCE = new VideoWallResponseMapper_Factory();
  }
}
