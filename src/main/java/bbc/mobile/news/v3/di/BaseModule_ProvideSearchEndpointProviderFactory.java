/*
 * Dagger factory that turns a RemoteConfigInteractor into a SearchEndpointProvider via BaseModule,
 * which wraps it in a MorphSearchEndpointProvider. get resolves the interactor and builds a new
 * provider on each call. The single instance the module's @Singleton asks for comes from caching
 * outside this factory, and calling the static method directly bypasses that caching.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.endpoint.SearchEndpointProvider;

public final class BaseModule_ProvideSearchEndpointProviderFactory implements Factory<SearchEndpointProvider> {
  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public BaseModule_ProvideSearchEndpointProviderFactory(
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public SearchEndpointProvider get() {
    return provideSearchEndpointProvider(remoteConfigInteractorProvider.get());
  }

  public static BaseModule_ProvideSearchEndpointProviderFactory create(
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new BaseModule_ProvideSearchEndpointProviderFactory(remoteConfigInteractorProvider);
  }

  public static SearchEndpointProvider provideSearchEndpointProvider(
      RemoteConfigInteractor remoteConfigInteractor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(BaseModule.provideSearchEndpointProvider(remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
