/*
 * Dagger factory for VideoWallViewModel that holds providers for the use case and the model
 * mapper. Each get call resolves both providers and hands the results to the static newInstance,
 * which calls the constructor, so no view model is reused between calls.
 */
package uk.co.quarator.rubik.videowall.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;

public final class VideoWallViewModel_Factory implements Factory<VideoWallViewModel> {
  private final Provider<VideoWallUseCase> useCaseProvider;

  private final Provider<VideoWallModelMapper> mapperProvider;

  public VideoWallViewModel_Factory(Provider<VideoWallUseCase> useCaseProvider,
      Provider<VideoWallModelMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VideoWallViewModel get() {
    // The use case is resolved before the mapper, matching the constructor's argument order.
    return newInstance(useCaseProvider.get(), mapperProvider.get());
  }

  public static VideoWallViewModel_Factory create(Provider<VideoWallUseCase> useCaseProvider,
      Provider<VideoWallModelMapper> mapperProvider) {
    return new VideoWallViewModel_Factory(useCaseProvider, mapperProvider);
  }

  public static VideoWallViewModel newInstance(VideoWallUseCase useCase,
      VideoWallModelMapper mapper) {
    return new VideoWallViewModel(useCase, mapper);
  }
}
