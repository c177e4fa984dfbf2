/*
 * Wraps a RemoteRepository in a ResolveLinkUseCase. get() resolves the repository and passes it
 * through provideResolveLinkUseCase to RemoteResolverModule.INSTANCE, which must not return null.
 * The types line up as a chain: client, network repository, remote repository, then this use case.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResolverModule_ProvideResolveLinkUseCaseFactory implements Factory<ResolveLinkUseCase> {
  // Resolved lazily inside get(), so constructing this factory does not build the repository.
  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public RemoteResolverModule_ProvideResolveLinkUseCaseFactory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ResolveLinkUseCase get() {
    // Each call resolves a repository and creates a use case through the module again; nothing is
    // kept.
    return provideResolveLinkUseCase(remoteRepositoryProvider.get());
  }

  public static RemoteResolverModule_ProvideResolveLinkUseCaseFactory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new RemoteResolverModule_ProvideResolveLinkUseCaseFactory(remoteRepositoryProvider);
  }

  public static ResolveLinkUseCase provideResolveLinkUseCase(RemoteRepository remoteRepository) {
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideResolveLinkUseCase(remoteRepository));
  }
}
