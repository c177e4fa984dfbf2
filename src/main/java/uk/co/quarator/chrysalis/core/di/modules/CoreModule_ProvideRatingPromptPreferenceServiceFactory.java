/*
 * Builds the RatingPromptPreferenceService from the PreferencesRepository, a CurrentTime source
 * and AppInfo, passed to CoreModule's provideRatingPromptPreferenceService. create keeps the
 * providers, and each get reads all three in that order before calling the module. The Singleton
 * tag is metadata only, and get does no caching, so sharing one service relies on the graph's
 * wrapper. CoreModule_ProvideRatingPromptServiceFactory takes this type as its first input.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideRatingPromptPreferenceServiceFactory implements Factory<RatingPromptPreferenceService> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<AppInfo> appInfoProvider;

  public CoreModule_ProvideRatingPromptPreferenceServiceFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<AppInfo> appInfoProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public RatingPromptPreferenceService get() {
    // Providers are read in this order: preferences, then time, then AppInfo. A failure in one
    // leaves the later ones unread.
    return provideRatingPromptPreferenceService(preferencesRepositoryProvider.get(), currentTimeProvider.get(), appInfoProvider.get());
  }

  public static CoreModule_ProvideRatingPromptPreferenceServiceFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<AppInfo> appInfoProvider) {
    return new CoreModule_ProvideRatingPromptPreferenceServiceFactory(preferencesRepositoryProvider, currentTimeProvider, appInfoProvider);
  }

  public static RatingPromptPreferenceService provideRatingPromptPreferenceService(
      PreferencesRepository preferencesRepository, CurrentTime currentTime, AppInfo appInfo) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRatingPromptPreferenceService(preferencesRepository, currentTime, appInfo));
  }
}
