/*
 * Builds GalleryViewModel instances for dependency injection. The two stored providers are read on
 * each get() call, and their values are passed to the view model's constructor through
 * newInstance. create and the public constructor only capture the providers, so no dependency is
 * resolved until get() runs.
 */
package uk.co.quarator.rubik.articleui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private final Provider<ContentItemDataMapper> contentItemDataMapperProvider;

  public GalleryViewModel_Factory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<ContentItemDataMapper> contentItemDataMapperProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.contentItemDataMapperProvider = contentItemDataMapperProvider;
  }

  public static GalleryViewModel_Factory create(Provider<FetchContentUseCase> fetchContentUseCaseProvider, Provider<ContentItemDataMapper> contentItemDataMapperProvider) {
    return new GalleryViewModel_Factory(fetchContentUseCaseProvider, contentItemDataMapperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model directly, without
   * going through the providers; each call constructs a new view model.
   */
  public static GalleryViewModel newInstance(FetchContentUseCase fetchContentUseCase, ContentItemDataMapper contentItemDataMapper) {
    return new GalleryViewModel(fetchContentUseCase, contentItemDataMapper);
  }

  @Override
  public GalleryViewModel get() {
    // Providers are read in the constructor's parameter order: use case first, then mapper.
    return newInstance(fetchContentUseCaseProvider.get(), contentItemDataMapperProvider.get());
  }
}
