/*
 * Builds VideosViewModel instances for Dagger from the same seven kinds of dependency as the
 * topics view-model factory: a content-fetch use case, an Rx scheduler, a directions mapper, a
 * tracking service, a current-time source, a refresh use case and an experiment service. The
 * constructor or create captures the providers. get later resolves them all in declaration order
 * and passes the values to newInstance, the single place where the VideosViewModel constructor is
 * called.
 */
package uk.co.quarator.chrysalis.videosscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  /**
   * Each provider field is final and assigned exactly once in the constructor, so one factory
   * draws from the same providers for its whole life.
   */
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public VideosViewModel_Factory(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public VideosViewModel get() {
    // Each call resolves all seven providers again and constructs a new VideosViewModel. This
    // class keeps no instance between calls.
    return newInstance(fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), optimizelyServiceProvider.get());
  }

  /**
   * Has the same effect as the constructor: it only stores the providers and resolves nothing, so
   * it can run before any dependency is ready.
   */
  public static VideosViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new VideosViewModel_Factory(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, directionsMapperProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider, optimizelyServiceProvider);
  }

  /**
   * Bypasses providers. Parameter order mirrors both the VideosViewModel constructor and the order
   * in which get resolves the providers.
   */
  public static VideosViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, RxJavaScheduler rxJavaScheduler,
      DirectionsMapper directionsMapper, TrackingService trackingService,
      CurrentTime currentTime, RefreshUseCase refreshUseCase,
      OptimizelyService optimizelyService) {
    return new VideosViewModel(fetchRubikContentUseCase, rxJavaScheduler, directionsMapper, trackingService, currentTime, refreshUseCase, optimizelyService);
  }
}
