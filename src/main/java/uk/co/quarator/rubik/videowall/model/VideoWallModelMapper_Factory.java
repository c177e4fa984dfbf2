/*
 * Supplies new VideoWallModelMapper instances, which take no dependencies, through a single shared
 * factory object.
 */
package uk.co.quarator.rubik.videowall.model;

import dagger.internal.Factory;

public final class VideoWallModelMapper_Factory implements Factory<VideoWallModelMapper> {
  @Override
  public VideoWallModelMapper get() {
    return newInstance();
  }

  public static VideoWallModelMapper_Factory create() {
    // Every call returns the one instance in InstanceHolder, which is created only when that
    // nested class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static VideoWallModelMapper newInstance() {
    return new VideoWallModelMapper();
  }

  private static final class InstanceHolder {
    private static final VideoWallModelMapper_Factory INSTANCE = new VideoWallModelMapper_Factory();
  }
}
