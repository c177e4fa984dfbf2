/*
 * Builds DailyBriefingFragment through its constructor for Dagger. The factory holds four
 * providers; get pulls one value from each and passes them to newInstance, which calls the
 * constructor, so every get call returns a new fragment. The static create and newInstance methods
 * let callers build the factory or the fragment without an existing factory instance.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingFragment_Factory implements Factory<DailyBriefingFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  // This navigator is typed for Link targets, unlike the activity's navigator, which takes
  // UIDestination.
  public final Provider<Navigator<Link>> navigatorProvider;

  public DailyBriefingFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DailyBriefingFragment get() {
    // Every call reads each provider afresh, so whether this fragment shares a dependency with
    // other fragments depends on how that provider is bound.
    return newInstance(viewModelFactoryProvider.get(), trackingServiceProvider.get(), appConfigUseCaseProvider.get(), navigatorProvider.get());
  }

  public static DailyBriefingFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    return new DailyBriefingFragment_Factory(viewModelFactoryProvider, trackingServiceProvider, appConfigUseCaseProvider, navigatorProvider);
  }

  // Plain construction from already resolved values, usable without any provider.
  public static DailyBriefingFragment newInstance(ViewModelFactory viewModelFactory,
      TrackingService trackingService, AppConfigUseCase appConfigUseCase, Navigator<Link> navigator) {
    return new DailyBriefingFragment(viewModelFactory, trackingService, appConfigUseCase, navigator);
  }
}
