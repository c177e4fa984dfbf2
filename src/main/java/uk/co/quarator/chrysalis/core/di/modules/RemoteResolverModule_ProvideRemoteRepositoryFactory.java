/*
 * Builds a RemoteRepository from four inputs: a function from a String and ResolveLinkParams to a
 * String, the network Repository of StandardResponseModel, a PreferencesRepository and a
 * DeepLinkResolverUrlProvider. get() resolves the four providers in that order.
 * provideRemoteRepository then forwards them to RemoteResolverModule.INSTANCE, rejecting null. The
 * result is the type RemoteResolverModule_ProvideResolveLinkUseCaseFactory consumes.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResolverModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  // Supplies a Kotlin Function2 taking a String and ResolveLinkParams and returning a String. This
  // class only passes the function to the module and never invokes it.
  public final Provider<Function2<String, ResolveLinkParams, String>> functionProvider;

  // Its type matches the output of RemoteResolverModule_ProvideNetworkRepositoryFactory.
  public final Provider<Repository<String, FetchOptions, StandardResponseModel>> repositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Despite the field name, this holds a Provider, and get() must call it to obtain the
  // DeepLinkResolverUrlProvider itself.
  public final Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider;

  public RemoteResolverModule_ProvideRemoteRepositoryFactory(
      Provider<Function2<String, ResolveLinkParams, String>> functionProvider,
      Provider<Repository<String, FetchOptions, StandardResponseModel>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider) {
    this.functionProvider = functionProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.deepLinkResolverUrlProvider = deepLinkResolverUrlProvider;
  }

  @Override
  public RemoteRepository get() {
    // Providers are asked left to right: function, repository, preferences, then URL provider. A
    // failure stops the later ones from being asked.
    return provideRemoteRepository(functionProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get(), deepLinkResolverUrlProvider.get());
  }

  public static RemoteResolverModule_ProvideRemoteRepositoryFactory create(
      Provider<Function2<String, ResolveLinkParams, String>> functionProvider,
      Provider<Repository<String, FetchOptions, StandardResponseModel>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider) {
    // Stores the providers only; none is called until get().
    return new RemoteResolverModule_ProvideRemoteRepositoryFactory(functionProvider, repositoryProvider, preferencesRepositoryProvider, deepLinkResolverUrlProvider);
  }

  public static RemoteRepository provideRemoteRepository(
      Function2<String, ResolveLinkParams, String> function,
      Repository<String, FetchOptions, StandardResponseModel> repository,
      PreferencesRepository preferencesRepository,
      DeepLinkResolverUrlProvider deepLinkResolverUrlProvider) {
    // The module's RemoteRepository is returned unless it is null, which raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideRemoteRepository(function, repository, preferencesRepository, deepLinkResolverUrlProvider));
  }
}
