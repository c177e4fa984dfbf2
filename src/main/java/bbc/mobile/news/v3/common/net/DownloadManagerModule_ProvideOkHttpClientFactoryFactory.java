/*
 * Supplies OkHttpClientFactory instances to Dagger: get() takes a Context and a CommonNetworkUtil
 * from its providers and hands them to DownloadManagerModule.provideOkHttpClientFactory. It keeps
 * neither the providers' values nor the result between calls.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class DownloadManagerModule_ProvideOkHttpClientFactoryFactory
    implements Factory<OkHttpClientFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonNetworkUtil> utilProvider;

  public DownloadManagerModule_ProvideOkHttpClientFactoryFactory(
      Provider<Context> contextProvider, Provider<CommonNetworkUtil> utilProvider) {
    this.contextProvider = contextProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    return provideOkHttpClientFactory(contextProvider.get(), utilProvider.get());
  }

  /**
   * Static entry point matching the constructor, for callers that only hold the two providers.
   */
  public static DownloadManagerModule_ProvideOkHttpClientFactoryFactory create(
      Provider<Context> contextProvider, Provider<CommonNetworkUtil> utilProvider) {
    return new DownloadManagerModule_ProvideOkHttpClientFactoryFactory(
        contextProvider, utilProvider);
  }

  public static OkHttpClientFactory provideOkHttpClientFactory(Context context, CommonNetworkUtil util) {
    // A null from the module method is turned into a NullPointerException carrying this message
    // rather than being returned.
    return Preconditions.checkNotNull(
        DownloadManagerModule.provideOkHttpClientFactory(context, util),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
