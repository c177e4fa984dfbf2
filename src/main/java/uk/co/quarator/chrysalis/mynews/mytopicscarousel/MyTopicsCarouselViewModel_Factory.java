/*
 * Constructs MyTopicsCarouselViewModel for Dagger from six dependencies, among them a follow
 * provider, a data-loading state service, carousel tracking, the preferences repository and a
 * navigator over Link values. The component calls create with one provider per dependency, and the
 * final fields keep them for the factory's lifetime. get resolves all six on each call and
 * forwards them to newInstance, which calls the view model's constructor in the same order.
 * Nothing is cached, so two get calls give two view models that share only what the providers
 * themselves share.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyTopicsCarouselViewModel_Factory implements Factory<MyTopicsCarouselViewModel> {
  public final Provider<EditMyTopicsFollowProvider> followProvider;

  public final Provider<TopicsCarouselDataLoadingStateService> dataLoadingStateServiceProvider;

  public final Provider<TopicsCarouselTracking> trackingProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  /**
   * Dagger keys a binding by its full generic type, so this needs a Navigator<Link> binding. A
   * Navigator<UIDestination> binding, as the fragment factories in this package use, cannot
   * satisfy it.
   */
  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public MyTopicsCarouselViewModel_Factory(
      Provider<EditMyTopicsFollowProvider> followProvider,
      Provider<TopicsCarouselDataLoadingStateService> dataLoadingStateServiceProvider,
      Provider<TopicsCarouselTracking> trackingProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Navigator<Link>> linkNavigatorProvider) {
    this.followProvider = followProvider;
    this.dataLoadingStateServiceProvider = dataLoadingStateServiceProvider;
    this.trackingProvider = trackingProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  @Override
  public MyTopicsCarouselViewModel get() {
    // Resolution follows the constructor's order. A provider that throws aborts the call before
    // later providers are reached, and no view model is returned.
    return newInstance(followProvider.get(), dataLoadingStateServiceProvider.get(), trackingProvider.get(), preferencesRepositoryProvider.get(), optimizelyServiceProvider.get(), linkNavigatorProvider.get());
  }

  public static MyTopicsCarouselViewModel_Factory create(
      Provider<EditMyTopicsFollowProvider> followProvider,
      Provider<TopicsCarouselDataLoadingStateService> dataLoadingStateServiceProvider,
      Provider<TopicsCarouselTracking> trackingProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<Navigator<Link>> linkNavigatorProvider) {
    return new MyTopicsCarouselViewModel_Factory(followProvider, dataLoadingStateServiceProvider, trackingProvider, preferencesRepositoryProvider, optimizelyServiceProvider, linkNavigatorProvider);
  }

  public static MyTopicsCarouselViewModel newInstance(EditMyTopicsFollowProvider followProvider,
      TopicsCarouselDataLoadingStateService dataLoadingStateService,
      TopicsCarouselTracking tracking, PreferencesRepository preferencesRepository,
      OptimizelyService optimizelyService, Navigator<Link> linkNavigator) {
    // Callers such as tests can use this to build the view model from hand-made dependencies and
    // skip the providers entirely. Arguments pass through unchanged and unchecked.
    return new MyTopicsCarouselViewModel(followProvider, dataLoadingStateService, tracking, preferencesRepository, optimizelyService, linkNavigator);
  }
}
