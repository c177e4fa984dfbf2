/*
 * Builds WSAndCymruAppCoreIndexViewModel instances from eleven dependencies, each reached through
 * its own provider. The factory stores only the provider references. get resolves all eleven in
 * one call and forwards them by position to newInstance, which calls the view model constructor.
 * Because the arguments are positional, the order in the fields, the constructor, create, get and
 * newInstance must all match the order of the view model's constructor parameters. Nothing is
 * cached, so every call to get produces a new view model and asks every provider again.
 */
package uk.co.quarator.chrysalis.index.common.ui;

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
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WSAndCymruAppCoreIndexViewModel_Factory implements Factory<WSAndCymruAppCoreIndexViewModel> {
  /**
   * Like every field here, this provider is resolved only inside get, never when the factory is
   * built.
   */
  public final Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider;

  /**
   * The scheduler provider is passed through unchanged. This class does not decide which threads
   * the view model uses.
   */
  public final Provider<RxJavaScheduler> schedulerProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<ModelToAppCoreMapper> modelMapperProvider;

  public final Provider<TopicHeaderManager> topicHeaderManagerProvider;

  /**
   * The two navigators are told apart only by their type argument, Link here and UIDestination
   * below, and each is resolved from its own provider.
   */
  public final Provider<Navigator<Link>> linkNavigatorProvider;

  public final Provider<Navigator<UIDestination>> navigatorProvider;

  public final Provider<TextResourceResolver> textResourceResolverProvider;

  /**
   * The constructor only stores the providers and resolves none of them. A provider that would
   * fail therefore causes no error until get is called.
   */
  public WSAndCymruAppCoreIndexViewModel_Factory(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ModelToAppCoreMapper> modelMapperProvider,
      Provider<TopicHeaderManager> topicHeaderManagerProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<TextResourceResolver> textResourceResolverProvider) {
    this.fetchBusinessResponseUseCaseProvider = fetchBusinessResponseUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.modelMapperProvider = modelMapperProvider;
    this.topicHeaderManagerProvider = topicHeaderManagerProvider;
    this.linkNavigatorProvider = linkNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.textResourceResolverProvider = textResourceResolverProvider;
  }

  @Override
  public WSAndCymruAppCoreIndexViewModel get() {
    // Providers are called left to right in declaration order. If, say, the fourth one
    // (currentTimeProvider) throws, the first three have already been resolved, the remaining
    // seven are never asked, and no view model is built.
    return newInstance(fetchBusinessResponseUseCaseProvider.get(), schedulerProvider.get(), trackingServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), optimizelyServiceProvider.get(), modelMapperProvider.get(), topicHeaderManagerProvider.get(), linkNavigatorProvider.get(), navigatorProvider.get(), textResourceResolverProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the same eleven providers in the same order
   * and forwards them unchanged.
   */
  public static WSAndCymruAppCoreIndexViewModel_Factory create(
      Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<ModelToAppCoreMapper> modelMapperProvider,
      Provider<TopicHeaderManager> topicHeaderManagerProvider,
      Provider<Navigator<Link>> linkNavigatorProvider,
      Provider<Navigator<UIDestination>> navigatorProvider,
      Provider<TextResourceResolver> textResourceResolverProvider) {
    return new WSAndCymruAppCoreIndexViewModel_Factory(fetchBusinessResponseUseCaseProvider, schedulerProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider, optimizelyServiceProvider, modelMapperProvider, topicHeaderManagerProvider, linkNavigatorProvider, navigatorProvider, textResourceResolverProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved. get funnels through
   * here, so the view model's constructor is called in one place only, and a caller holding all
   * eleven values can skip the providers.
   */
  public static WSAndCymruAppCoreIndexViewModel newInstance(
      FetchBusinessResponseUseCase fetchBusinessResponseUseCase, RxJavaScheduler scheduler,
      TrackingService trackingService, CurrentTime currentTime, RefreshUseCase refreshUseCase,
      OptimizelyService optimizelyService, ModelToAppCoreMapper modelMapper,
      TopicHeaderManager topicHeaderManager, Navigator<Link> linkNavigator,
      Navigator<UIDestination> navigator, TextResourceResolver textResourceResolver) {
    return new WSAndCymruAppCoreIndexViewModel(fetchBusinessResponseUseCase, scheduler, trackingService, currentTime, refreshUseCase, optimizelyService, modelMapper, topicHeaderManager, linkNavigator, navigator, textResourceResolver);
  }
}
