/*
 * Creates ArticleViewModel objects for Dagger from nine dependencies: a content-fetch use case, an
 * Rx scheduler, a directions mapper factory, tracking, an Optimizely service, a clock, a refresh
 * use case, preferences and a rating prompt service. The providers are captured once at
 * construction, either directly or through create(), and held unchanged in final fields. Each
 * get() pulls one value from every provider and passes them to newInstance(), which invokes the
 * view model's constructor, so repeated calls return distinct view models.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * Neither scope nor qualifier is recorded, so the binding is unscoped and its dependencies carry
 * no qualifier, unlike the two fragment factories, whose metadata lists javax.inject.Named.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  /**
   * Only assigns the nine providers and invokes none of them, so construction stays cheap and any
   * failure in building a dependency is deferred to get().
   */
  public ArticleViewModel_Factory(Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.articleDirectionsMapperFactoryProvider = articleDirectionsMapperFactoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Each provider is called exactly once per view model, in the order the constructor lists
    // them; if, say, currentTimeProvider throws, refreshUseCaseProvider and the two providers
    // after it are never asked.
    return newInstance(fetchContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), articleDirectionsMapperFactoryProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), preferencesRepositoryProvider.get(), ratingPromptServiceProvider.get());
  }

  /**
   * Returns a new factory over the given providers, with the same effect as calling the
   * constructor.
   */
  public static ArticleViewModel_Factory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider) {
    return new ArticleViewModel_Factory(fetchContentUseCaseProvider, rxJavaSchedulerProvider, articleDirectionsMapperFactoryProvider, trackingServiceProvider, optimizelyServiceProvider, currentTimeProvider, refreshUseCaseProvider, preferencesRepositoryProvider, ratingPromptServiceProvider);
  }

  /**
   * Lets callers build a view model from ready values without any providers; the arguments go
   * through by position, so reordering ArticleViewModel's constructor requires reordering this
   * call as well.
   */
  public static ArticleViewModel newInstance(FetchContentUseCase fetchContentUseCase,
      RxJavaScheduler rxJavaScheduler, ArticleDirectionsMapperFactory articleDirectionsMapperFactory,
      TrackingService trackingService, OptimizelyService optimizelyService,
      CurrentTime currentTime, RefreshUseCase refreshUseCase,
      PreferencesRepository preferencesRepository, RatingPromptService ratingPromptService) {
    return new ArticleViewModel(fetchContentUseCase, rxJavaScheduler, articleDirectionsMapperFactory, trackingService, optimizelyService, currentTime, refreshUseCase, preferencesRepository, ratingPromptService);
  }
}
