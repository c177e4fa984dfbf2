/*
 * Creates the WSUEditionsConfigService from five dependencies: a Context, AppInfo, the app-config
 * use case, an OkHttpClient and the AppFlavour. get() draws one value from each provider and
 * forwards them unchanged, in that order, to the CoreModule instance. The static provider method
 * rejects a null result. The binding carries singleton scope metadata, while the factory itself
 * builds a new service per call.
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

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.news.wsu.editionsconfig.WSUEditionsConfigService;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

/**
 * The qualifier metadata names the cached, telemetry-enabled client qualifier that this binding
 * refers to.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient")
@DaggerGenerated
public final class CoreModule_ProvideWSUEditionsConfigServiceFactory implements Factory<WSUEditionsConfigService> {
  public final Provider<Context> contextProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public CoreModule_ProvideWSUEditionsConfigServiceFactory(Provider<Context> contextProvider,
      Provider<AppInfo> appInfoProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppFlavour> appFlavourProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appFlavourProvider = appFlavourProvider;
  }

  @Override
  public WSUEditionsConfigService get() {
    // Providers are resolved left to right, so the context is obtained before the HTTP client; if
    // one provider throws, the later ones are never called.
    return provideWSUEditionsConfigService(contextProvider.get(), appInfoProvider.get(), appConfigUseCaseProvider.get(), okHttpClientProvider.get(), appFlavourProvider.get());
  }

  public static CoreModule_ProvideWSUEditionsConfigServiceFactory create(
      Provider<Context> contextProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppFlavour> appFlavourProvider) {
    return new CoreModule_ProvideWSUEditionsConfigServiceFactory(contextProvider, appInfoProvider, appConfigUseCaseProvider, okHttpClientProvider, appFlavourProvider);
  }

  public static WSUEditionsConfigService provideWSUEditionsConfigService(Context context,
      AppInfo appInfo, AppConfigUseCase appConfigUseCase, OkHttpClient okHttpClient,
      AppFlavour appFlavour) {
    // Throws a NullPointerException rather than returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWSUEditionsConfigService(context, appInfo, appConfigUseCase, okHttpClient, appFlavour));
  }
}
