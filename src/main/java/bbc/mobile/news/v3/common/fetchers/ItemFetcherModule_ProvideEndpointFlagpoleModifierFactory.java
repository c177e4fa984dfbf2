/*
 * Supplies the FetchOptions modifier for item repositories. get() resolves the EndpointProvider
 * and passes it to ItemFetcherModule.provideEndpointFlagpoleModifier through the static proxy,
 * which refuses a null result.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory implements Factory<Repository.OptionModifier<FetchOptions>> {
  private final Provider<EndpointProvider> endpointProviderProvider;

  public ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory(
      Provider<EndpointProvider> endpointProviderProvider) {
    this.endpointProviderProvider = endpointProviderProvider;
  }

  @Override
  public Repository.OptionModifier<FetchOptions> get() {
    // A new modifier, and so a new subscription source for the CONTENT flagpole, is created on
    // every call because this factory caches nothing.
    return proxyProvideEndpointFlagpoleModifier(endpointProviderProvider.get());
  }

  public static ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory create(
      Provider<EndpointProvider> endpointProviderProvider) {
    return new ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory(endpointProviderProvider);
  }

  public static Repository.OptionModifier<FetchOptions> proxyProvideEndpointFlagpoleModifier(
      EndpointProvider endpointProvider) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ItemFetcherModule.provideEndpointFlagpoleModifier(endpointProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
