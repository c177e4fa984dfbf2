/*
 * Supplies TopicsViewModel instances to Dagger from seven providers: a content-fetch use case, an
 * Rx scheduler, a directions mapper, a tracking service, a current-time source, a refresh use case
 * and an experiment service. The constructor and create only store the providers, so nothing is
 * resolved until get runs. get then reads each provider once, in parameter order, and hands the
 * values to newInstance, which calls the view-model constructor. Because the factory holds
 * providers rather than values, each get call may receive fresh or shared dependencies, depending
 * on how each provider is bound.
 */
package uk.co.quarator.chrysalis.topicsscreen;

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
public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  /**
   * These fields are final and set once in the constructor, so one factory always draws from the
   * same seven providers.
   */
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public TopicsViewModel_Factory(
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
  public TopicsViewModel get() {
    // Builds a new TopicsViewModel on every call and keeps no instance here, so any reuse across
    // calls must come from the caller or from a scoped provider.
    return newInstance(fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), optimizelyServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It takes providers, not values, so
   * it can be called before any dependency exists.
   */
  public static TopicsViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new TopicsViewModel_Factory(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, directionsMapperProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider, optimizelyServiceProvider);
  }

  /**
   * Takes values that are already resolved, so code that has them can build the view model without
   * going through providers.
   */
  public static TopicsViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, RxJavaScheduler rxJavaScheduler,
      DirectionsMapper directionsMapper, TrackingService trackingService,
      CurrentTime currentTime, RefreshUseCase refreshUseCase,
      OptimizelyService optimizelyService) {
    return new TopicsViewModel(fetchRubikContentUseCase, rxJavaScheduler, directionsMapper, trackingService, currentTime, refreshUseCase, optimizelyService);
  }
}
