/*
 * A Dagger factory that builds GetVideoWall from four providers. get() asks each provider for its
 * value on every call and passes the four values to newInstance, which calls the constructor.
 * create and the constructor only store the providers, so nothing is built until get() runs.
 */
package bbc.mobile.news.videowallinteractor;

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper;
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class GetVideoWall_Factory implements Factory<GetVideoWall> {
  /**
   * Providers are stored rather than values. Whether a provider hands back a new object or a
   * shared one depends on its own binding.
   */
  private final Provider<Repository<String, FetchOptions, VideoWallResponse>> networkRepositoryProvider;

  private final Provider<VideoWallConfigUseCase> configProvider;

  private final Provider<VideoWallResponseMapper> mapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GetVideoWall_Factory(
      Provider<Repository<String, FetchOptions, VideoWallResponse>> networkRepositoryProvider,
      Provider<VideoWallConfigUseCase> configProvider,
      Provider<VideoWallResponseMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.configProvider = configProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetVideoWall get() {
    // The arguments are passed in the constructor's order: repository, config use case, mapper,
    // scheduler provider. Each call returns a new GetVideoWall.
    return newInstance(networkRepositoryProvider.get(), configProvider.get(), mapperProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static GetVideoWall_Factory create(
      Provider<Repository<String, FetchOptions, VideoWallResponse>> networkRepositoryProvider,
      Provider<VideoWallConfigUseCase> configProvider,
      Provider<VideoWallResponseMapper> mapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GetVideoWall_Factory(networkRepositoryProvider, configProvider, mapperProvider,
        schedulerProvider);
  }

  /**
   * Builds from ready values instead of providers. get() goes through here, so construction
   * happens in one place.
   */
  public static GetVideoWall newInstance(
      Repository<String, FetchOptions, VideoWallResponse> networkRepository,
      VideoWallConfigUseCase config, VideoWallResponseMapper mapper,
      SchedulerProvider schedulerProvider) {
    return new GetVideoWall(networkRepository, config, mapper, schedulerProvider);
  }
}
