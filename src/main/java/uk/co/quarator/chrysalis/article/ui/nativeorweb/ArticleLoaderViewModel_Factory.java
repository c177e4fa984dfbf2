/*
 * Builds ArticleLoaderViewModel instances from seven injected dependencies, including a
 * CurrentTime source and a RatingPromptService. Providers are stored at construction; get resolves
 * each one in parameter order and forwards the results through newInstance to the view model
 * constructor. Nothing is cached, so every get yields a new view model.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleLoaderViewModel_Factory implements Factory<ArticleLoaderViewModel> {
  /**
   * Kept as providers, so no dependency resolves until get is called.
   */
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  /**
   * The time source is injected through a provider, so whatever CurrentTime that provider supplies
   * is the one the view model receives.
   */
  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  public final Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

  /**
   * All seven parameter types differ, so a reordered argument list fails to compile instead of
   * binding the wrong dependency.
   */
  public ArticleLoaderViewModel_Factory(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.modelToAppCoreMapperProvider = modelToAppCoreMapperProvider;
  }

  @Override
  public ArticleLoaderViewModel get() {
    // Resolves all seven providers left to right before constructing; an exception from any
    // provider aborts the call with no view model built.
    return newInstance(articlePagerServiceProvider.get(), preferencesRepositoryProvider.get(), ratingPromptServiceProvider.get(), currentTimeProvider.get(), monitoringServiceProvider.get(), dispatcherProviderProvider.get(), modelToAppCoreMapperProvider.get());
  }

  /**
   * Same wiring as the constructor, with no null checks; a null provider fails only when get calls
   * it.
   */
  public static ArticleLoaderViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider) {
    return new ArticleLoaderViewModel_Factory(articlePagerServiceProvider, preferencesRepositoryProvider, ratingPromptServiceProvider, currentTimeProvider, monitoringServiceProvider, dispatcherProviderProvider, modelToAppCoreMapperProvider);
  }

  /**
   * Direct path for callers that already hold the values; forwards them unchanged and in order to
   * the view model constructor.
   */
  public static ArticleLoaderViewModel newInstance(ArticlePagerService articlePagerService,
      PreferencesRepository preferencesRepository, RatingPromptService ratingPromptService,
      CurrentTime currentTime, MonitoringService monitoringService,
      DispatcherProvider dispatcherProvider, ModelToAppCoreMapper modelToAppCoreMapper) {
    return new ArticleLoaderViewModel(articlePagerService, preferencesRepository, ratingPromptService, currentTime, monitoringService, dispatcherProvider, modelToAppCoreMapper);
  }
}
