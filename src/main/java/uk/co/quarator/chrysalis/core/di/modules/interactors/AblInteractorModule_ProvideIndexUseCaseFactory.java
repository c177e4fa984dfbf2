/*
 * Supplies an ABLInteractor for Dagger, built from the same three inputs as the
 * ABLAppCoreInteractor binding: config use case, remote repository and local repository. get
 * resolves each provider in order and passes the values to provideIndexUseCase. That method
 * delegates to the AblInteractorModule singleton and throws if the result is null. create is a
 * static shortcut to the constructor.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.ABLInteractor;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AblInteractorModule_ProvideIndexUseCaseFactory implements Factory<ABLInteractor> {
  /**
   * Stored unresolved. Resolution happens per get call, as for the two providers below.
   */
  public final Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public final Provider<LocalRepository> localRepositoryProvider;

  public AblInteractorModule_ProvideIndexUseCaseFactory(
      Provider<ABLConfigUseCase> ablConfigUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ablConfigUseCaseProvider = ablConfigUseCaseProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ABLInteractor get() {
    // All three providers are queried on every call, so each call may build the interactor from
    // different repository instances if those providers are unscoped.
    return provideIndexUseCase(ablConfigUseCaseProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static AblInteractorModule_ProvideIndexUseCaseFactory create(
      Provider<ABLConfigUseCase> ablConfigUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new AblInteractorModule_ProvideIndexUseCaseFactory(ablConfigUseCaseProvider, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static ABLInteractor provideIndexUseCase(ABLConfigUseCase ablConfigUseCase,
      RemoteRepository remoteRepository, LocalRepository localRepository) {
    // checkNotNullFromProvides guarantees a non-null ABLInteractor or an exception. Nothing is
    // cached here.
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideIndexUseCase(ablConfigUseCase, remoteRepository, localRepository));
  }
}
