/*
 * Supplies the telemetry MonitoringRepository, built from an OkHttpClient, the AppInfo and the
 * AppConfigUseCase. create stores the three providers. get resolves them in parameter order
 * (client, appInfo, then appConfigUseCase) and passes them to the static proxy. The proxy calls
 * TelemetryServiceModule's shared INSTANCE and rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.nswapps.telemetry.aws.network.MonitoringRepository;

/**
 * Lists NoCacheClient as a qualifier tied to this binding's keys; the dependency it marks must be
 * bound under that qualifier in the component for this factory to be used.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.NoCacheClient")
@DaggerGenerated
public final class TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory
    implements Factory<MonitoringRepository> {
  /**
   * Kept as a provider so that no client is created or looked up until get() runs.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.clientProvider = clientProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public MonitoringRepository get() {
    // The three providers are called left to right on every get(), so an exception from one stops
    // the later ones and the module call.
    return provideMonitoringRepository$core_release(
        clientProvider.get(), appInfoProvider.get(), appConfigUseCaseProvider.get());
  }

  public static TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory(
        clientProvider, appInfoProvider, appConfigUseCaseProvider);
  }

  /**
   * Proxies {@link TelemetryServiceModule#provideMonitoringRepository$core_release(OkHttpClient,
   * AppInfo, AppConfigUseCase)}.
   */
  public static MonitoringRepository provideMonitoringRepository$core_release(
      OkHttpClient client, AppInfo appInfo, AppConfigUseCase appConfigUseCase) {
    // Delegates to the module method named provideMonitoringRepository$news_app on
    // TelemetryServiceModule.INSTANCE, not one carrying this proxy's $core_release suffix, and
    // throws NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(TelemetryServiceModule.INSTANCE.provideMonitoringRepository$news_app(
        client, appInfo, appConfigUseCase));
  }
}
