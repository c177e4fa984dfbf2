/*
 * Dagger factory for ChrysalisVideoWallViewModel, which needs seven collaborators: a clock, the
 * content-fetch use case, an Rx scheduler wrapper, a preferences repository, two video delegates
 * and the tracking service. The component calls create() once with a provider for each dependency.
 * Every get() then resolves all seven and builds a new view model through newInstance(). No scope
 * is recorded, so this factory keeps no instance between calls, and the view model's lifetime is
 * decided by whoever calls get().
 */
package uk.co.quarator.chrysalis.videowall.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoLoadedDelegate;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChrysalisVideoWallViewModel_Factory implements Factory<ChrysalisVideoWallViewModel> {
  /**
   * Each provider field is set once in the constructor and, being final, is never reassigned.
   */
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<VideoProgressDelegate> videoProgressDelegateProvider;

  public final Provider<VideoLoadedDelegate> videoLoadedDelegateProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs. This
   * lets the component wire the graph before any of these objects exist.
   */
  public ChrysalisVideoWallViewModel_Factory(Provider<CurrentTime> currentTimeProvider,
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VideoProgressDelegate> videoProgressDelegateProvider,
      Provider<VideoLoadedDelegate> videoLoadedDelegateProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.videoProgressDelegateProvider = videoProgressDelegateProvider;
    this.videoLoadedDelegateProvider = videoLoadedDelegateProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ChrysalisVideoWallViewModel get() {
    // Resolves the providers in parameter order, clock first and tracking service last. If one
    // throws, the later ones are never asked and no view model is created. With seven providers,
    // one call makes seven provider lookups.
    return newInstance(currentTimeProvider.get(), fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), preferencesRepositoryProvider.get(), videoProgressDelegateProvider.get(), videoLoadedDelegateProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Only forwards to the constructor, keeping the parameters in the same order.
   */
  public static ChrysalisVideoWallViewModel_Factory create(
      Provider<CurrentTime> currentTimeProvider,
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VideoProgressDelegate> videoProgressDelegateProvider,
      Provider<VideoLoadedDelegate> videoLoadedDelegateProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ChrysalisVideoWallViewModel_Factory(currentTimeProvider, fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, preferencesRepositoryProvider, videoProgressDelegateProvider, videoLoadedDelegateProvider, trackingServiceProvider);
  }

  /**
   * Keeps the constructor call in one place, so a change to the view model's parameters is made
   * here and picked up by get().
   */
  public static ChrysalisVideoWallViewModel newInstance(CurrentTime currentTime,
      FetchRubikContentUseCase fetchRubikContentUseCase, RxJavaScheduler rxJavaScheduler,
      PreferencesRepository preferencesRepository, VideoProgressDelegate videoProgressDelegate,
      VideoLoadedDelegate videoLoadedDelegate, TrackingService trackingService) {
    return new ChrysalisVideoWallViewModel(currentTime, fetchRubikContentUseCase, rxJavaScheduler, preferencesRepository, videoProgressDelegate, videoLoadedDelegate, trackingService);
  }
}
