/*
 * Assembles an AppInitialiser from eleven dependencies. The constructor stores one provider per
 * dependency. get() resolves every provider and passes the values to newInstance, which calls the
 * AppInitialiser constructor directly. create and the public constructor build identical
 * factories. No module method or null check sits between the providers and the constructor, so
 * whatever each provider returns is passed through unchanged.
 */
package uk.co.quarator.chrysalis.core.feature;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase;
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;

/**
 * Singleton scope is recorded as metadata only: get() builds a fresh AppInitialiser on each call,
 * so single-instance behaviour has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppInitialiser_Factory implements Factory<AppInitialiser> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs; the
   * factory can therefore be built before any dependency is created.
   */
  public final Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SegmentationUseCase> segmentationUseCaseProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public AppInitialiser_Factory(Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SegmentationUseCase> segmentationUseCaseProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<OptimizelyService> optimizelyServiceProvider, Provider<Context> contextProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider, Provider<AppInfo> appInfoProvider) {
    this.offlineSyncJobSchedulerProvider = offlineSyncJobSchedulerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.segmentationUseCaseProvider = segmentationUseCaseProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.contextProvider = contextProvider;
    this.forceUpdateUseCaseProvider = forceUpdateUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AppInitialiser get() {
    // Arguments are evaluated left to right, so the providers are called in order from the offline
    // sync scheduler to app info. A provider that throws prevents the later ones from being
    // called, and no AppInitialiser is built.
    return newInstance(offlineSyncJobSchedulerProvider.get(), preferencesRepositoryProvider.get(), remoteConfigProvider.get(), trackingServiceProvider.get(), segmentationUseCaseProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), contextProvider.get(), forceUpdateUseCaseProvider.get(), rxJavaSchedulerProvider.get(), appInfoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the providers in the same order as
   * the fields are declared.
   */
  public static AppInitialiser_Factory create(
      Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SegmentationUseCase> segmentationUseCaseProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<OptimizelyService> optimizelyServiceProvider, Provider<Context> contextProvider,
      Provider<ForceUpdateUseCase> forceUpdateUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider, Provider<AppInfo> appInfoProvider) {
    return new AppInitialiser_Factory(offlineSyncJobSchedulerProvider, preferencesRepositoryProvider, remoteConfigProvider, trackingServiceProvider, segmentationUseCaseProvider, chartBeatProvider, optimizelyServiceProvider, contextProvider, forceUpdateUseCaseProvider, rxJavaSchedulerProvider, appInfoProvider);
  }

  /**
   * Passes its arguments straight to the AppInitialiser constructor in the same order. Because all
   * eleven parameter types differ, a reordering on either side fails to compile rather than
   * silently swapping values.
   */
  public static AppInitialiser newInstance(OfflineSyncJobScheduler offlineSyncJobScheduler,
      PreferencesRepository preferencesRepository, FirebaseRemoteConfig remoteConfig,
      TrackingService trackingService, SegmentationUseCase segmentationUseCase,
      ChartBeat chartBeat, OptimizelyService optimizelyService, Context context,
      ForceUpdateUseCase forceUpdateUseCase, RxJavaScheduler rxJavaScheduler, AppInfo appInfo) {
    return new AppInitialiser(offlineSyncJobScheduler, preferencesRepository, remoteConfig, trackingService, segmentationUseCase, chartBeat, optimizelyService, context, forceUpdateUseCase, rxJavaScheduler, appInfo);
  }
}
