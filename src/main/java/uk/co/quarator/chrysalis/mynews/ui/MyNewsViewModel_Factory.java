/*
 * Builds MyNewsViewModel for Dagger from six dependencies: the MyNewsUseCase, an RxJavaScheduler,
 * a TrackingService, one further service, a MyTopicsCarouselViewModel and a Navigator over Link
 * values. create keeps one provider per dependency. get resolves all six on each call in
 * constructor order and passes them to newInstance, which calls the constructor. The carousel view
 * model is a dependency like any other, so its provider runs inside this get, and whatever it
 * returns becomes part of the new MyNewsViewModel.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsViewModel_Factory implements Factory<MyNewsViewModel> {
  public final Provider<MyNewsUseCase> myNewsUseCaseProvider;

  public final Provider<RxJavaScheduler> schedulerProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  /**
   * MyTopicsCarouselViewModel_Factory in this package builds this type. If this provider is wired
   * to it without caching, each MyNewsViewModel gets its own carousel view model, with that
   * factory's six dependencies resolved again.
   */
  public final Provider<MyTopicsCarouselViewModel> carouselViewModelProvider;

  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public MyNewsViewModel_Factory(Provider<MyNewsUseCase> myNewsUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<MyTopicsCarouselViewModel> carouselViewModelProvider,
      Provider<Navigator<Link>> linkNavigatorProvider) {
    this.myNewsUseCaseProvider = myNewsUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.carouselViewModelProvider = carouselViewModelProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  @Override
  public MyNewsViewModel get() {
    // The carousel provider is fifth, so its own dependency resolution runs after the use case,
    // scheduler and tracking providers have already been called. A failure there discards those
    // results.
    return newInstance(myNewsUseCaseProvider.get(), schedulerProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), carouselViewModelProvider.get(), linkNavigatorProvider.get());
  }

  public static MyNewsViewModel_Factory create(
      Provider<MyNewsUseCase> myNewsUseCaseProvider, Provider<RxJavaScheduler> schedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<MyTopicsCarouselViewModel> carouselViewModelProvider,
      Provider<Navigator<Link>> linkNavigatorProvider) {
    return new MyNewsViewModel_Factory(myNewsUseCaseProvider, schedulerProvider, trackingServiceProvider, optimizelyServiceProvider, carouselViewModelProvider, linkNavigatorProvider);
  }

  public static MyNewsViewModel newInstance(MyNewsUseCase myNewsUseCase, RxJavaScheduler scheduler,
      TrackingService trackingService, OptimizelyService optimizelyService,
      MyTopicsCarouselViewModel carouselViewModel, Navigator<Link> linkNavigator) {
    return new MyNewsViewModel(myNewsUseCase, scheduler, trackingService, optimizelyService, carouselViewModel, linkNavigator);
  }
}
