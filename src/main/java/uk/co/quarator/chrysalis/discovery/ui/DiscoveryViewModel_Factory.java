/*
 * Builds DiscoveryViewModel instances from seventeen dependencies, each held behind its own
 * provider. create or the constructor stores the providers, get resolves every one of them and
 * passes the results to newInstance, and newInstance is the only place in this file that calls the
 * view model's constructor. The factory keeps no instance of its own, so each get call produces a
 * new view model. Whether its dependencies are shared or new depends on the providers it was
 * given. The same argument order runs through the fields, both constructors' parameter lists, get
 * and newInstance, and it has to stay aligned across all of them.
 */
package uk.co.quarator.chrysalis.discovery.ui;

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
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.util.TextResourceResolver;
import uk.co.quarator.chrysalis.discovery.UpsellAnalytics;
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  // Only providers are kept, so building the factory touches none of the dependencies. Nothing is
  // resolved until get is called, and a null provider only shows up there, as a
  // NullPointerException.
  public final Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public final Provider<UpsellPromptService> upsellPromptServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

  public final Provider<TopicHeaderManager> topicHeaderManagerProvider;

  public final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public final Provider<UpsellAnalytics> upsellAnalyticsProvider;

  // Both navigators are Navigator with different type arguments, Link and UIDestination. The
  // generic type keeps them as separate bindings and stops one from being passed in place of the
  // other.
  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public final Provider<Navigator<UIDestination>> uiDestinationNavigatorProvider;

  public final Provider<TextResourceResolver> textResourceResolverProvider;

  // Stores the seventeen providers without checks and does no other work, so construction has no
  // side effects on the dependencies.
  public DiscoveryViewModel_Factory(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<UpsellPromptService> upsellPromptServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider,
      Provider<TopicHeaderManager> topicHeaderManagerProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<UpsellAnalytics> upsellAnalyticsProvider,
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
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.upsellPromptServiceProvider = upsellPromptServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.modelToAppCoreMapperProvider = modelToAppCoreMapperProvider;
    this.topicHeaderManagerProvider = topicHeaderManagerProvider;
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCaseProvider;
    this.upsellAnalyticsProvider = upsellAnalyticsProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.uiDestinationNavigatorProvider = uiDestinationNavigatorProvider;
    this.textResourceResolverProvider = textResourceResolverProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Resolves all seventeen providers eagerly on every call, left to right in the order written,
    // even if the view model never uses some of them. A provider that throws aborts the call
    // before any view model exists, so no partly built instance is returned.
    return newInstance(fetchBusinessResponseUseCaseProvider.get(), rxJavaSchedulerProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), offlineSyncJobSchedulerProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), ratingPromptServiceProvider.get(), upsellPromptServiceProvider.get(), preferencesRepositoryProvider.get(), modelToAppCoreMapperProvider.get(), topicHeaderManagerProvider.get(), isFeatureEnabledUseCaseProvider.get(), upsellAnalyticsProvider.get(), linkNavigatorProvider.get(), uiDestinationNavigatorProvider.get(), textResourceResolverProvider.get());
  }

  // Forwards its arguments unchanged, and in the same order, to the constructor. It adds no
  // checks, so it behaves exactly like calling new on this class.
  public static DiscoveryViewModel_Factory create(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<UpsellPromptService> upsellPromptServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider,
      Provider<TopicHeaderManager> topicHeaderManagerProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider,
      Provider<UpsellAnalytics> upsellAnalyticsProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> uiDestinationNavigatorProvider,
      Provider<TextResourceResolver> textResourceResolverProvider) {
    return new DiscoveryViewModel_Factory(fetchBusinessResponseUseCaseProvider, rxJavaSchedulerProvider, trackingServiceProvider, optimizelyServiceProvider, offlineSyncJobSchedulerProvider, currentTimeProvider, refreshUseCaseProvider, ratingPromptServiceProvider, upsellPromptServiceProvider, preferencesRepositoryProvider, modelToAppCoreMapperProvider, topicHeaderManagerProvider, isFeatureEnabledUseCaseProvider, upsellAnalyticsProvider, linkNavigatorProvider, uiDestinationNavigatorProvider, textResourceResolverProvider);
  }

  // Creates a view model from objects that are already resolved, with no providers involved, so it
  // is the path for building one by hand, for example in a test. Each call returns a new object.
  // Its argument order must match the DiscoveryViewModel constructor exactly. If that constructor
  // gains or loses a parameter, the fields, both constructors, get and this method all need the
  // same change.
  public static DiscoveryViewModel newInstance(
      FetchBusinessResponseUseCase fetchBusinessResponseUseCase, RxJavaScheduler rxJavaScheduler,
      TrackingService trackingService, OptimizelyService optimizelyService,
      OfflineSyncJobScheduler offlineSyncJobScheduler, CurrentTime currentTime,
      RefreshUseCase refreshUseCase, RatingPromptService ratingPromptService,
      UpsellPromptService upsellPromptService, PreferencesRepository preferencesRepository,
      ModelToAppCoreMapper modelToAppCoreMapper, TopicHeaderManager topicHeaderManager,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase, UpsellAnalytics upsellAnalytics,
      Navigator<Link> linkNavigator, Navigator<UIDestination> uiDestinationNavigator,
      TextResourceResolver textResourceResolver) {
    // Passes each argument straight through with no null checks, so any validation is left to the
    // DiscoveryViewModel constructor.
    return new DiscoveryViewModel(fetchBusinessResponseUseCase, rxJavaScheduler, trackingService, optimizelyService, offlineSyncJobScheduler, currentTime, refreshUseCase, ratingPromptService, upsellPromptService, preferencesRepository, modelToAppCoreMapper, topicHeaderManager, isFeatureEnabledUseCase, upsellAnalytics, linkNavigator, uiDestinationNavigator, textResourceResolver);
  }
}
