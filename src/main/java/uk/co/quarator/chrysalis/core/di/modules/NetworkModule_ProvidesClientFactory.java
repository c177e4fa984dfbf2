/*
 * Assembles the OkHttpClient from eight collaborators: a Cache, a ConnectionPool and six
 * interceptors. The constructor and create only store providers, and nothing is resolved until
 * get() runs. get() resolves every provider and passes the values to the static providesClient.
 * That method hands them to NetworkModule.INSTANCE and refuses a null client. The Cache input is
 * the type produced by NetworkModule_ProvidesCacheFactory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor;
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor;
import uk.co.quarator.nswapps.networkinterceptor.E2ETestNetworkInterceptor;

/**
 * Records the two qualifier annotations this binding involves. The second entry lines up with the
 * plain Interceptor input, which reaches the module as telemetryInterceptor. The
 * CachedTelemetryEnabledClient entry is also the one the repository factories in this package
 * record for their OkHttpClient input.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient",
    "uk.co.quarator.chrysalis.core.di.TelemetryInterceptor"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesClientFactory implements Factory<OkHttpClient> {
  // Providers are held instead of values, so each dependency is resolved inside get() rather than
  // at construction, and again on every call.
  public final Provider<Cache> cacheProvider;

  public final Provider<ConnectionPool> connectionPoolProvider;

  public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public final Provider<ForceCacheInterceptor> forceCacheInterceptorProvider;

  public final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

  public final Provider<ResponseHeaderInterceptor> responseHeaderInterceptorProvider;

  // This input is typed by OkHttp's Interceptor interface rather than a concrete class, so the
  // qualifier recorded above is what separates it from other Interceptor bindings. The module
  // receives it as telemetryInterceptor.
  public final Provider<Interceptor> interceptorProvider;

  // The E2E test interceptor is requested unconditionally, so a binding for it must exist whenever
  // this client is built.
  public final Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider;

  public NetworkModule_ProvidesClientFactory(Provider<Cache> cacheProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ForceCacheInterceptor> forceCacheInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<ResponseHeaderInterceptor> responseHeaderInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.connectionPoolProvider = connectionPoolProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.forceCacheInterceptorProvider = forceCacheInterceptorProvider;
    this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    this.responseHeaderInterceptorProvider = responseHeaderInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.e2eTestNetworkInterceptorProvider = e2eTestNetworkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order,
    // starting with the cache. If any one throws, the later ones are never asked and no client is
    // built.
    return providesClient(
        cacheProvider.get(),
        connectionPoolProvider.get(),
        userAgentInterceptorProvider.get(),
        forceCacheInterceptorProvider.get(),
        requestHeaderInterceptorProvider.get(),
        responseHeaderInterceptorProvider.get(),
        interceptorProvider.get(),
        e2eTestNetworkInterceptorProvider.get());
  }

  // A static equivalent of the constructor: it stores the eight providers without calling any of
  // them.
  public static NetworkModule_ProvidesClientFactory create(Provider<Cache> cacheProvider,
      Provider<ConnectionPool> connectionPoolProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<ForceCacheInterceptor> forceCacheInterceptorProvider,
      Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider,
      Provider<ResponseHeaderInterceptor> responseHeaderInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<E2ETestNetworkInterceptor> e2eTestNetworkInterceptorProvider) {
    return new NetworkModule_ProvidesClientFactory(cacheProvider, connectionPoolProvider, userAgentInterceptorProvider, forceCacheInterceptorProvider, requestHeaderInterceptorProvider, responseHeaderInterceptorProvider, interceptorProvider, e2eTestNetworkInterceptorProvider);
  }

  public static OkHttpClient providesClient(Cache cache, ConnectionPool connectionPool,
      UserAgentInterceptor userAgentInterceptor, ForceCacheInterceptor forceCacheInterceptor,
      RequestHeaderInterceptor requestHeaderInterceptor,
      ResponseHeaderInterceptor responseHeaderInterceptor, Interceptor telemetryInterceptor,
      E2ETestNetworkInterceptor e2eTestNetworkInterceptor) {
    // The arguments keep NetworkModule.providesClient's parameter order, and a null client becomes
    // a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesClient(cache, connectionPool, userAgentInterceptor, forceCacheInterceptor, requestHeaderInterceptor, responseHeaderInterceptor, telemetryInterceptor, e2eTestNetworkInterceptor));
  }
}
