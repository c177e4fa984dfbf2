/*
 * Dagger factory that supplies the module's deserialiser for video wall responses. It has no
 * dependencies, so it is a stateless singleton: create() returns the one shared instance, and
 * get() defers to the static provideResponseExtractor(), which asks the module object and throws a
 * NullPointerException with the given message if that returns null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<VideoWallResponse>> {
  public static TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<VideoWallResponse> provideResponseExtractor() {
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.INSTANCE.provideResponseExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.Deserialiser<VideoWallResponse> get() {
    return provideResponseExtractor();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE the first time create() touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory INSTANCE = new TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory();
  }
}
