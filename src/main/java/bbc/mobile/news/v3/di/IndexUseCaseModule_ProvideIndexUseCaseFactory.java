/*
 * Creates the IndexUseCase that Dagger injects. It passes a Context, two String-keyed
 * TrevorIndexResponse repositories, a LayoutInteractor and an IndexConfigUseCase to the
 * IndexUseCaseModule singleton. The factory keeps the five providers set at construction and
 * resolves them on every get(). It then calls the static provideIndexUseCase, which rejects a null
 * result. create() and the public constructor are interchangeable ways to build the factory.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;

public final class IndexUseCaseModule_ProvideIndexUseCaseFactory implements Factory<IndexUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * This repository takes FetchOptions from the colca okhttp source package. It differs from the
   * next field only in its options type, and that generic argument is how Dagger tells the two
   * bindings apart.
   */
  private final Provider<Repository<String, FetchOptions, TrevorIndexResponse>> fetchOptionsRepositoryProvider;

  /**
   * This repository takes NoOptions. Because the two repository types differ, passing one where
   * the other is expected fails at compile time, not at run time.
   */
  private final Provider<Repository<String, NoOptions, TrevorIndexResponse>> noOptionsRepositoryProvider;

  private final Provider<LayoutInteractor> layoutInteractorProvider;

  private final Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  public IndexUseCaseModule_ProvideIndexUseCaseFactory(Provider<Context> contextProvider,
      Provider<Repository<String, FetchOptions, TrevorIndexResponse>> fetchOptionsRepositoryProvider,
      Provider<Repository<String, NoOptions, TrevorIndexResponse>> noOptionsRepositoryProvider,
      Provider<LayoutInteractor> layoutInteractorProvider,
      Provider<IndexConfigUseCase> indexConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fetchOptionsRepositoryProvider = fetchOptionsRepositoryProvider;
    this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
    this.layoutInteractorProvider = layoutInteractorProvider;
    this.indexConfigUseCaseProvider = indexConfigUseCaseProvider;
  }

  @Override
  public IndexUseCase get() {
    // Providers are resolved in the order of provideIndexUseCase's parameters, and each get()
    // fetches fresh values from all five before the module is called.
    return provideIndexUseCase(contextProvider.get(), fetchOptionsRepositoryProvider.get(), noOptionsRepositoryProvider.get(), layoutInteractorProvider.get(), indexConfigUseCaseProvider.get());
  }

  public static IndexUseCaseModule_ProvideIndexUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<Repository<String, FetchOptions, TrevorIndexResponse>> fetchOptionsRepositoryProvider,
      Provider<Repository<String, NoOptions, TrevorIndexResponse>> noOptionsRepositoryProvider,
      Provider<LayoutInteractor> layoutInteractorProvider,
      Provider<IndexConfigUseCase> indexConfigUseCaseProvider) {
    return new IndexUseCaseModule_ProvideIndexUseCaseFactory(contextProvider, fetchOptionsRepositoryProvider, noOptionsRepositoryProvider, layoutInteractorProvider, indexConfigUseCaseProvider);
  }

  public static IndexUseCase provideIndexUseCase(Context context,
      Repository<String, FetchOptions, TrevorIndexResponse> fetchOptionsRepository,
      Repository<String, NoOptions, TrevorIndexResponse> noOptionsRepository,
      LayoutInteractor layoutInteractor, IndexConfigUseCase indexConfigUseCase) {
    // If the module returns null, this throws a NullPointerException with the given message,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(IndexUseCaseModule.INSTANCE.provideIndexUseCase(context, fetchOptionsRepository, noOptionsRepository, layoutInteractor, indexConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
