/*
 * Produces WSAndCymruRubikIndexViewModel instances for Dagger from seven providers. They supply a
 * Rubik content fetch use case, an RxJava scheduler, a tracking service, a current-time source, a
 * refresh use case, an Optimizely service and a navigator over Link values. get() fetches one
 * value from each provider in constructor order and hands them to newInstance, which calls the
 * constructor. create stores the providers only, so nothing is resolved until get() is called, and
 * every get() yields a new view model.
 */
package uk.co.quarator.chrysalis.index.common.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSAndCymruRubikIndexViewModel_Factory implements Factory<WSAndCymruRubikIndexViewModel> {
  /**
   * All seven providers are kept for the factory's lifetime and queried on every get().
   */
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  /**
   * Dagger keys include type arguments, so the graph must bind exactly Navigator<Link>; a
   * Navigator of any other type argument does not satisfy this provider.
   */
  public final Provider<Navigator<Link>> navigatorProvider;

  public WSAndCymruRubikIndexViewModel_Factory(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public WSAndCymruRubikIndexViewModel get() {
    // The seven values are fetched left to right in the order the constructor expects. All seven
    // parameter types differ, so a misordered argument here fails to compile rather than silently
    // miswiring.
    return newInstance(fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), trackingServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), optimizelyServiceProvider.get(), navigatorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public static WSAndCymruRubikIndexViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    return new WSAndCymruRubikIndexViewModel_Factory(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider, optimizelyServiceProvider, navigatorProvider);
  }

  /**
   * Code that already holds all seven dependencies can construct the view model directly through
   * this method, bypassing the providers.
   */
  public static WSAndCymruRubikIndexViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, RxJavaScheduler rxJavaScheduler,
      TrackingService trackingService, CurrentTime currentTime, RefreshUseCase refreshUseCase,
      OptimizelyService optimizelyService, Navigator<Link> navigator) {
    return new WSAndCymruRubikIndexViewModel(fetchRubikContentUseCase, rxJavaScheduler, trackingService, currentTime, refreshUseCase, optimizelyService, navigator);
  }
}
