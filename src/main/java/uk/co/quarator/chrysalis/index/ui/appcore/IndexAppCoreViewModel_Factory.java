/*
 * Builds IndexAppCoreViewModel objects from twelve dependency providers. The constructor, or the
 * static create(), stores the providers. Each get() resolves every provider once, in
 * constructor-parameter order, and passes the resulting objects to newInstance, which calls the
 * view model constructor. newInstance can also be called directly with ready-made dependencies,
 * skipping the providers. The factory holds no other state, so one instance can serve many get()
 * calls, and each call yields a new view model.
 */
package uk.co.quarator.chrysalis.index.ui.appcore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.util.TextResourceResolver;
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexAppCoreViewModel_Factory implements Factory<IndexAppCoreViewModel> {
  /**
   * Each field holds a provider rather than an instance, so dependencies are resolved on every
   * get() and not when the factory is built.
   */
  public final Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

  public final Provider<TopicHeaderManager> topicHeaderManagerProvider;

  /**
   * This field and uiDestinationNavigatorProvider differ only in Navigator's type argument, Link
   * versus UIDestination, so each must be bound under its own parameterised type.
   */
  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public final Provider<Navigator<UIDestination>> uiDestinationNavigatorProvider;

  public final Provider<TextResourceResolver> textResourceResolverProvider;

  /**
   * Takes providers in the same order the view model constructor expects. Nothing is null-checked
   * here, so a null provider fails only when get() dereferences it.
   */
  public IndexAppCoreViewModel_Factory(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider,
      Provider<TopicHeaderManager> topicHeaderManagerProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> uiDestinationNavigatorProvider,
      Provider<TextResourceResolver> textResourceResolverProvider) {
    this.fetchBusinessResponseUseCaseProvider = fetchBusinessResponseUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.offlineSyncJobSchedulerProvider = offlineSyncJobSchedulerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.modelToAppCoreMapperProvider = modelToAppCoreMapperProvider;
    this.topicHeaderManagerProvider = topicHeaderManagerProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.uiDestinationNavigatorProvider = uiDestinationNavigatorProvider;
    this.textResourceResolverProvider = textResourceResolverProvider;
  }

  @Override
  public IndexAppCoreViewModel get() {
    // Resolves all twelve providers left to right before constructing, so a provider that throws
    // stops the call before any view model exists. Providers that create a new object on each call
    // give every view model its own copy.
    return newInstance(fetchBusinessResponseUseCaseProvider.get(), rxJavaSchedulerProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), offlineSyncJobSchedulerProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), modelToAppCoreMapperProvider.get(), topicHeaderManagerProvider.get(), linkNavigatorProvider.get(), uiDestinationNavigatorProvider.get(), textResourceResolverProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no validation or caching.
   */
  public static IndexAppCoreViewModel_Factory create(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider,
      Provider<TopicHeaderManager> topicHeaderManagerProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> uiDestinationNavigatorProvider,
      Provider<TextResourceResolver> textResourceResolverProvider) {
    return new IndexAppCoreViewModel_Factory(fetchBusinessResponseUseCaseProvider, rxJavaSchedulerProvider, trackingServiceProvider, optimizelyServiceProvider, offlineSyncJobSchedulerProvider, currentTimeProvider, refreshUseCaseProvider, modelToAppCoreMapperProvider, topicHeaderManagerProvider, linkNavigatorProvider, uiDestinationNavigatorProvider, textResourceResolverProvider);
  }

  /**
   * Skips the providers entirely: callers pass concrete instances and get a new
   * IndexAppCoreViewModel on each call.
   */
  public static IndexAppCoreViewModel newInstance(
      FetchBusinessResponseUseCase fetchBusinessResponseUseCase, RxJavaScheduler rxJavaScheduler,
      TrackingService trackingService, OptimizelyService optimizelyService,
      OfflineSyncJobScheduler offlineSyncJobScheduler, CurrentTime currentTime,
      RefreshUseCase refreshUseCase, ModelToAppCoreMapper modelToAppCoreMapper,
      TopicHeaderManager topicHeaderManager, Navigator<Link> linkNavigator,
      Navigator<UIDestination> uiDestinationNavigator, TextResourceResolver textResourceResolver) {
    // A new dependency has to be added in the same position here, in get(), create() and both
    // parameter lists, so that the orders stay aligned.
    return new IndexAppCoreViewModel(fetchBusinessResponseUseCase, rxJavaScheduler, trackingService, optimizelyService, offlineSyncJobScheduler, currentTime, refreshUseCase, modelToAppCoreMapper, topicHeaderManager, linkNavigator, uiDestinationNavigator, textResourceResolver);
  }
}
