/*
 * Supplies the telemetry MonitoringService, assembling it from the preferences repository, the app
 * configuration use case, a MonitoringRepository and AppInfo. It consumes a MonitoringRepository
 * through a provider, the same type the repository factory in this package produces. get resolves
 * all four providers in parameter order and hands them to the static proxy. The proxy calls
 * TelemetryServiceModule's INSTANCE and rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.nswapps.telemetry.aws.network.MonitoringRepository;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;

/**
 * No scope is recorded, so each get() asks the module for a service and resolves every dependency
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory
    implements Factory<MonitoringService> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * AppInfo and AppConfigUseCase are also taken by the repository type this provider yields, so
   * the service and its repository each resolve those bindings on their own.
   */
  public final Provider<MonitoringRepository> monitoringRepositoryProvider;

  public final Provider<AppInfo> appInfoProvider;

  public TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.monitoringRepositoryProvider = monitoringRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public MonitoringService get() {
    // Preferences are resolved first and appInfo last; an exception from any provider skips the
    // remaining ones and the module call.
    return provideMonitoringService$core_release(
        preferencesRepositoryProvider.get(),
        appConfigUseCaseProvider.get(),
        monitoringRepositoryProvider.get(),
        appInfoProvider.get());
  }

  /**
   * Argument order here must match the constructor, because all four parameters are providers of
   * distinct types only by their generic argument.
   */
  public static TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<MonitoringRepository> monitoringRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    return new TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory(
        preferencesRepositoryProvider,
        appConfigUseCaseProvider,
        monitoringRepositoryProvider,
        appInfoProvider);
  }

  /**
   * Proxies {@link TelemetryServiceModule#provideMonitoringService$core_release(PreferencesRepository,
   * AppConfigUseCase, MonitoringRepository, AppInfo)}.
   */
  public static MonitoringService provideMonitoringService$core_release(
      PreferencesRepository preferencesRepository,
      AppConfigUseCase appConfigUseCase,
      MonitoringRepository monitoringRepository,
      AppInfo appInfo) {
    // Delegates to provideMonitoringService$news_app on TelemetryServiceModule.INSTANCE, not a
    // method with this proxy's $core_release suffix, and throws NullPointerException on a null
    // result.
    return Preconditions.checkNotNullFromProvides(TelemetryServiceModule.INSTANCE.provideMonitoringService$news_app(
        preferencesRepository, appConfigUseCase, monitoringRepository, appInfo));
  }
}
