/*
 * Builds NativeArticleViewModel instances for Dagger from five providers, one per constructor
 * argument. The constructor stores the providers, and create is a static shortcut to it. Each get
 * call pulls one value from every provider in parameter order and hands them to newInstance, which
 * invokes the view model constructor. No value is cached here, so two get calls resolve the
 * dependencies twice.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeArticleViewModel_Factory implements Factory<NativeArticleViewModel> {
  /**
   * Held as a provider so resolution is deferred until get. The same holds for the four provider
   * fields that follow.
   */
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<SearchAuditDestinationTracking> searchAuditDestinationTrackingProvider;

  public NativeArticleViewModel_Factory(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<SearchAuditDestinationTracking> searchAuditDestinationTrackingProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.searchAuditDestinationTrackingProvider = searchAuditDestinationTrackingProvider;
  }

  @Override
  public NativeArticleViewModel get() {
    // If any of the five providers throws, the view model is not built, and any providers later in
    // the argument list are never queried.
    return newInstance(articlePagerServiceProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), refreshUseCaseProvider.get(), searchAuditDestinationTrackingProvider.get());
  }

  public static NativeArticleViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<SearchAuditDestinationTracking> searchAuditDestinationTrackingProvider) {
    // Equivalent to calling the constructor. It stores the providers without resolving them.
    return new NativeArticleViewModel_Factory(articlePagerServiceProvider, trackingServiceProvider, optimizelyServiceProvider, refreshUseCaseProvider, searchAuditDestinationTrackingProvider);
  }

  public static NativeArticleViewModel newInstance(ArticlePagerService articlePagerService,
      TrackingService trackingService, OptimizelyService optimizelyService,
      RefreshUseCase refreshUseCase,
      SearchAuditDestinationTracking searchAuditDestinationTracking) {
    // Usable directly with already resolved dependencies, for example where no provider is
    // involved.
    return new NativeArticleViewModel(articlePagerService, trackingService, optimizelyService, refreshUseCase, searchAuditDestinationTracking);
  }
}
