/*
 * Builds the RatingPromptService from four inputs: the RatingPromptPreferenceService, a Play
 * ReviewManager, AppInfo and the AppConfigUseCase, all forwarded to CoreModule's
 * provideRatingPromptService. The preference service is the type
 * CoreModule_ProvideRatingPromptPreferenceServiceFactory produces, so the two factories form a
 * chain when the graph links them. create stores the providers, and each get reads them in
 * declared order and calls the module. The Singleton scope is only metadata, so keeping one
 * service per graph depends on the wrapper around this factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRatingPromptServiceFactory implements Factory<RatingPromptService> {
  public final Provider<RatingPromptPreferenceService> ratingPromptPreferenceServiceProvider;

  /**
   * ReviewManager comes from the Google Play review API; this factory only passes it through.
   */
  public final Provider<ReviewManager> reviewManagerProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public CoreModule_ProvideRatingPromptServiceFactory(
      Provider<RatingPromptPreferenceService> ratingPromptPreferenceServiceProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.ratingPromptPreferenceServiceProvider = ratingPromptPreferenceServiceProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public RatingPromptService get() {
    // The preference service is read first, so a failure while building it stops everything before
    // the ReviewManager is requested.
    return provideRatingPromptService(ratingPromptPreferenceServiceProvider.get(), reviewManagerProvider.get(), appInfoProvider.get(), appConfigUseCaseProvider.get());
  }

  public static CoreModule_ProvideRatingPromptServiceFactory create(
      Provider<RatingPromptPreferenceService> ratingPromptPreferenceServiceProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<AppInfo> appInfoProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new CoreModule_ProvideRatingPromptServiceFactory(ratingPromptPreferenceServiceProvider, reviewManagerProvider, appInfoProvider, appConfigUseCaseProvider);
  }

  public static RatingPromptService provideRatingPromptService(
      RatingPromptPreferenceService ratingPromptPreferenceService, ReviewManager reviewManager,
      AppInfo appInfo, AppConfigUseCase appConfigUseCase) {
    // A null module result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRatingPromptService(ratingPromptPreferenceService, reviewManager, appInfo, appConfigUseCase));
  }
}
