/*
 * Builds ContentViewModel instances from three providers: a content-fetching use case, an item
 * data mapper and a cell spec mapper. Construction and create only store the providers. Each get()
 * call pulls one value from every provider, in constructor-parameter order, and passes them
 * through newInstance to the ContentViewModel constructor. It follows the same shape as the
 * gallery view model factory but adds the cell spec mapper dependency.
 */
package uk.co.quarator.rubik.baseui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.ContentItemCellSpecMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;

public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private final Provider<ContentItemDataMapper> contentItemDataMapperProvider;

  private final Provider<ContentItemCellSpecMapper> contentItemCellSpecMapperProvider;

  public ContentViewModel_Factory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<ContentItemDataMapper> contentItemDataMapperProvider,
      Provider<ContentItemCellSpecMapper> contentItemCellSpecMapperProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.contentItemDataMapperProvider = contentItemDataMapperProvider;
    this.contentItemCellSpecMapperProvider = contentItemCellSpecMapperProvider;
  }

  public static ContentViewModel_Factory create(Provider<FetchContentUseCase> fetchContentUseCaseProvider, Provider<ContentItemDataMapper> contentItemDataMapperProvider, Provider<ContentItemCellSpecMapper> contentItemCellSpecMapperProvider) {
    return new ContentViewModel_Factory(fetchContentUseCaseProvider, contentItemDataMapperProvider, contentItemCellSpecMapperProvider);
  }

  /**
   * Usable without providers when a caller already holds all three dependencies; each call returns
   * a new view model.
   */
  public static ContentViewModel newInstance(FetchContentUseCase fetchContentUseCase, ContentItemDataMapper contentItemDataMapper, ContentItemCellSpecMapper contentItemCellSpecMapper) {
    return new ContentViewModel(fetchContentUseCase, contentItemDataMapper, contentItemCellSpecMapper);
  }

  @Override
  public ContentViewModel get() {
    return newInstance(fetchContentUseCaseProvider.get(), contentItemDataMapperProvider.get(), contentItemCellSpecMapperProvider.get());
  }
}
