/*
 * Supplies FetchBusinessResponseUseCase by combining an ABLConfigUseCase with a RemoteRepository
 * and a LocalRepository through AblInteractorModule's provideABLBusinessResponseInteractor. create
 * stores the three providers. get resolves them config first, then remote, then local, and passes
 * them to the static proxy. The proxy calls the module's shared INSTANCE and throws
 * NullPointerException on a null result. The ABLConfigUseCase it consumes is the type the config
 * factory in this package produces.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;

/**
 * No scope is recorded, so get() asks the module for a use case on each call; a caller needing one
 * shared instance must keep it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideABLBusinessResponseInteractorFactory
    implements Factory<FetchBusinessResponseUseCase> {
  public final Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AblInteractorModule_ProvideABLBusinessResponseInteractorFactory(
      Provider<ABLConfigUseCase> ablConfigUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ablConfigUseCaseProvider = ablConfigUseCaseProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public FetchBusinessResponseUseCase get() {
    // All three dependencies are resolved before the module runs, so an exception from the remote
    // repository provider means the local repository is never requested.
    return provideABLBusinessResponseInteractor(
        ablConfigUseCaseProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static AblInteractorModule_ProvideABLBusinessResponseInteractorFactory
      create(
          Provider<ABLConfigUseCase> ablConfigUseCaseProvider,
          Provider<RemoteRepository> remoteRepositoryProvider,
          Provider<LocalRepository> localRepositoryProvider) {
    return new AblInteractorModule_ProvideABLBusinessResponseInteractorFactory(
        ablConfigUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  /** Proxies {@link AblInteractorModule#provideABLBusinessResponseInteractor(ABLConfigUseCase, RemoteRepository, LocalRepository)}. */
  public static FetchBusinessResponseUseCase provideABLBusinessResponseInteractor(
      ABLConfigUseCase ablConfigUseCase,
      RemoteRepository remoteRepository,
      LocalRepository localRepository) {
    // The static proxy lets callers build the use case directly from ready objects, skipping the
    // providers while keeping the same null check.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideABLBusinessResponseInteractor(
        ablConfigUseCase, remoteRepository, localRepository));
  }
}
