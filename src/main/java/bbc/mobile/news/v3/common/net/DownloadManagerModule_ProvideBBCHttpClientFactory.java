/*
 * Supplies the BBCHttpClient to Dagger by passing the Context and OkHttpClientFactory from its two
 * providers to DownloadManagerModule.provideBBCHttpClient; the factory holds no client, so each
 * get() builds one.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.httpclient.BBCHttpClient;

public final class DownloadManagerModule_ProvideBBCHttpClientFactory
    implements Factory<BBCHttpClient> {
  private Provider<Context> contextProvider;

  private Provider<OkHttpClientFactory> factoryProvider;

  public DownloadManagerModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider, Provider<OkHttpClientFactory> factoryProvider) {
    this.contextProvider = contextProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BBCHttpClient get() {
    // Both providers are asked anew on every call.
    return provideBBCHttpClient(contextProvider.get(), factoryProvider.get());
  }

  public static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClientFactory factory) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        DownloadManagerModule.provideBBCHttpClient(context, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
