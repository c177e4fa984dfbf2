/*
 * Builds the BBCHttpClient by passing an Android Context and an OkHttpClient to
 * AuthBBCHttpClientModule's single INSTANCE. create stores the two providers, and get reads them
 * in that order on each call. The static provideBBCHttpClient forwards to the module and rejects a
 * null result. No scope is recorded, so each get yields whatever a fresh module call returns.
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
 * Lists the qualifier annotations this binding carries. The graph matches bindings by these
 * qualifiers as well as by type, so changing them on the module changes which bindings connect
 * here.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient"
})
@DaggerGenerated
public final class AuthBBCHttpClientModule_ProvideBBCHttpClientFactory implements Factory<BBCHttpClient> {
  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AuthBBCHttpClientModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BBCHttpClient get() {
    return provideBBCHttpClient(contextProvider.get(), okHttpClientProvider.get());
  }

  public static AuthBBCHttpClientModule_ProvideBBCHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AuthBBCHttpClientModule_ProvideBBCHttpClientFactory(contextProvider, okHttpClientProvider);
  }

  public static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // client fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(AuthBBCHttpClientModule.INSTANCE.provideBBCHttpClient(context, okHttpClient));
  }
}
