/*
 * Builds AppCoreArticleViewModel instances from ten injected dependencies. The constructor and
 * create store one Provider per dependency; get resolves every provider at call time, in the
 * declared order, and passes the results to newInstance, which calls the view model constructor
 * with the same parameter order. No instance is cached here, so each get returns a new view model;
 * whether each dependency is new depends on its own provider. newInstance can also be called
 * directly with ready objects, which skips the providers.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCoreArticleViewModel_Factory implements Factory<AppCoreArticleViewModel> {
  /**
   * Dependencies are kept as providers so that they resolve only when a view model is requested,
   * not when this factory is constructed.
   */
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SearchAuditDestinationTracking> searchAuditDestinationTrackingProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

  /**
   * The ten parameter types are all distinct, so passing providers in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public AppCoreArticleViewModel_Factory(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SearchAuditDestinationTracking> searchAuditDestinationTrackingProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.searchAuditDestinationTrackingProvider = searchAuditDestinationTrackingProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.modelToAppCoreMapperProvider = modelToAppCoreMapperProvider;
  }

  @Override
  public AppCoreArticleViewModel get() {
    // Each call resolves all ten providers, left to right, before constructing. If any provider
    // throws, the call aborts and no view model is created.
    return newInstance(articlePagerServiceProvider.get(), chartBeatProvider.get(), preferencesRepositoryProvider.get(), optimizelyServiceProvider.get(), trackingServiceProvider.get(), searchAuditDestinationTrackingProvider.get(), monitoringServiceProvider.get(), dispatcherProviderProvider.get(), refreshUseCaseProvider.get(), modelToAppCoreMapperProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order. It performs no null
   * checks, so a null provider only shows up as a NullPointerException when get runs.
   */
  public static AppCoreArticleViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SearchAuditDestinationTracking> searchAuditDestinationTrackingProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider) {
    return new AppCoreArticleViewModel_Factory(articlePagerServiceProvider, chartBeatProvider, preferencesRepositoryProvider, optimizelyServiceProvider, trackingServiceProvider, searchAuditDestinationTrackingProvider, monitoringServiceProvider, dispatcherProviderProvider, refreshUseCaseProvider, modelToAppCoreMapperProvider);
  }

  /**
   * Used by get, and usable by callers that already hold the dependencies. It forwards them
   * unchanged and in order to the view model constructor, adding no checks of its own.
   */
  public static AppCoreArticleViewModel newInstance(ArticlePagerService articlePagerService,
      ChartBeat chartBeat, PreferencesRepository preferencesRepository,
      OptimizelyService optimizelyService, TrackingService trackingService,
      SearchAuditDestinationTracking searchAuditDestinationTracking,
      MonitoringService monitoringService, DispatcherProvider dispatcherProvider,
      RefreshUseCase refreshUseCase, ModelToAppCoreMapper modelToAppCoreMapper) {
    return new AppCoreArticleViewModel(articlePagerService, chartBeat, preferencesRepository, optimizelyService, trackingService, searchAuditDestinationTracking, monitoringService, dispatcherProvider, refreshUseCase, modelToAppCoreMapper);
  }
}
