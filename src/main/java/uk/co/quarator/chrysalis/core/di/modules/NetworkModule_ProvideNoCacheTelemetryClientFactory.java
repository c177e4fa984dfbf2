/*
 * Produces an OkHttpClient from an injected base OkHttpClient and an injected Interceptor by
 * passing both to the NetworkModule instance's provider method. get() resolves the client first
 * and the interceptor second, and the static method rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The qualifier metadata lists three qualifiers, for the no-cache telemetry client, the no-cache
 * client and the telemetry interceptor, which keep this binding apart from other OkHttpClient and
 * Interceptor bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.NoCacheTelemetryEnabledClient",
    "uk.co.quarator.chrysalis.core.di.NoCacheClient",
    "uk.co.quarator.chrysalis.core.di.TelemetryInterceptor"
})
@DaggerGenerated
public final class NetworkModule_ProvideNoCacheTelemetryClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideNoCacheTelemetryClientFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> interceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNoCacheTelemetryClient(okHttpClientProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideNoCacheTelemetryClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_ProvideNoCacheTelemetryClientFactory(okHttpClientProvider, interceptorProvider);
  }

  public static OkHttpClient provideNoCacheTelemetryClient(OkHttpClient okHttpClient,
      Interceptor interceptor) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNoCacheTelemetryClient(okHttpClient, interceptor));
  }
}
