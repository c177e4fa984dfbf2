/*
 * Creates the HTTP client wrapper from an injected Context and OkHttpClient by delegating to the
 * NetworkModule instance's provider method. get() resolves the context first, then the OkHttp
 * client, and the static method rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import uk.co.quarator.httpclient.BBCHttpClient;

/**
 * The qualifier metadata lists a name qualifier and the cached, telemetry-enabled client qualifier
 * used by this binding. The scope metadata is empty, so nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideBBCHttpClientFactory implements Factory<BBCHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BBCHttpClient get() {
    return provideBBCHttpClient(contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBBCHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideBBCHttpClientFactory(contextProvider, okHttpClientProvider);
  }

  public static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClient okHttpClient) {
    // Raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBBCHttpClient(context, okHttpClient));
  }
}
