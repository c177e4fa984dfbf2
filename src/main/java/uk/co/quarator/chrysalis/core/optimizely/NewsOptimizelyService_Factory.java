/*
 * Builds NewsOptimizelyService objects from eleven collaborators. The constructor or create stores
 * one provider per collaborator. Each get call then asks every provider for a value, in the fixed
 * order of the constructor parameters, and passes the results to newInstance, which calls the
 * NewsOptimizelyService constructor with them. newInstance can also be called directly with
 * ready-made values, skipping the providers entirely. No state is kept apart from the eleven
 * provider references, which are final and set once.
 */
package uk.co.quarator.chrysalis.core.optimizely;

import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler;
import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.optimizely.OptimizelyPreferences;
import uk.co.quarator.android.optimizely.OptimizelyProjectProvider;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.platformutils.DeviceResolver;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;

@ScopeMetadata

@QualifierMetadata

@DaggerGenerated

public final class NewsOptimizelyService_Factory implements Factory<NewsOptimizelyService> {
  /**
   * These provider fields are public and final and are read only inside get, so their declaration
   * order has no effect; the order of the get calls is what decides which provider is queried
   * first.
   */
  public final Provider<OptimizelyPreferences> optimizelyPreferencesProvider;

  public final Provider<OptimizelyManager> optimizelyManagerProvider;

  /**
   * Despite the name, this holds a Provider wrapping an OptimizelyProjectProvider, and get unwraps
   * it once before newInstance receives the result.
   */
  public final Provider<OptimizelyProjectProvider> optimizelyProjectProvider;

  public final Provider<DefaultDatafileHandler> datafileHandlerProvider;

  /**
   * Holds a Provider wrapping a SignInProvider, not the SignInProvider itself.
   */
  public final Provider<SignInProvider> signInProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<Echo> echoProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  /**
   * Holds a Provider wrapping a DispatcherProvider; newInstance receives the unwrapped value as
   * its dispatcher parameter.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<DeviceResolver> deviceResolverProvider;

  /**
   * Stores the providers without calling any of them, so nothing is built until get runs. Null
   * arguments are not checked here and would only fail, with a NullPointerException, at the first
   * get.
   */
  public NewsOptimizelyService_Factory(
      Provider<OptimizelyPreferences> optimizelyPreferencesProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<OptimizelyProjectProvider> optimizelyProjectProvider,
      Provider<DefaultDatafileHandler> datafileHandlerProvider,
      Provider<SignInProvider> signInProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<Echo> echoProvider,
      Provider<AppInfo> appInfoProvider, Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceResolver> deviceResolverProvider) {
    this.optimizelyPreferencesProvider = optimizelyPreferencesProvider;
    this.optimizelyManagerProvider = optimizelyManagerProvider;
    this.optimizelyProjectProvider = optimizelyProjectProvider;
    this.datafileHandlerProvider = datafileHandlerProvider;
    this.signInProvider = signInProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.echoProvider = echoProvider;
    this.appInfoProvider = appInfoProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceResolverProvider = deviceResolverProvider;
  }

  @Override
  public NewsOptimizelyService get() {
    // Each call queries all eleven providers left to right and constructs a new service. If any
    // provider throws, the later providers are not queried and no service is built. Whether the
    // collaborators are new or shared objects depends entirely on what each provider returns.
    return newInstance(optimizelyPreferencesProvider.get(), optimizelyManagerProvider.get(), optimizelyProjectProvider.get(), datafileHandlerProvider.get(), signInProvider.get(), preferencesRepositoryProvider.get(), echoProvider.get(), appInfoProvider.get(), monitoringServiceProvider.get(), dispatcherProvider.get(), deviceResolverProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, through a static entry point that returns
   * the concrete factory type.
   */
  public static NewsOptimizelyService_Factory create(
      Provider<OptimizelyPreferences> optimizelyPreferencesProvider,
      Provider<OptimizelyManager> optimizelyManagerProvider,
      Provider<OptimizelyProjectProvider> optimizelyProjectProvider,
      Provider<DefaultDatafileHandler> datafileHandlerProvider,
      Provider<SignInProvider> signInProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<Echo> echoProvider,
      Provider<AppInfo> appInfoProvider, Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceResolver> deviceResolverProvider) {
    return new NewsOptimizelyService_Factory(optimizelyPreferencesProvider, optimizelyManagerProvider, optimizelyProjectProvider, datafileHandlerProvider, signInProvider, preferencesRepositoryProvider, echoProvider, appInfoProvider, monitoringServiceProvider, dispatcherProvider, deviceResolverProvider);
  }

  /**
   * Takes already-resolved values, so other code can build a service without any providers. The
   * dispatcher parameter receives what dispatcherProvider.get() returned when called from get.
   */
  public static NewsOptimizelyService newInstance(OptimizelyPreferences optimizelyPreferences,
      OptimizelyManager optimizelyManager, OptimizelyProjectProvider optimizelyProjectProvider,
      DefaultDatafileHandler datafileHandler, SignInProvider signInProvider,
      PreferencesRepository preferencesRepository, Echo echo, AppInfo appInfo,
      MonitoringService monitoringService, DispatcherProvider dispatcher,
      DeviceResolver deviceResolver) {
    return new NewsOptimizelyService(optimizelyPreferences, optimizelyManager, optimizelyProjectProvider, datafileHandler, signInProvider, preferencesRepository, echo, appInfo, monitoringService, dispatcher, deviceResolver);
  }
}
