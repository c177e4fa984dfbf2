/*
 * Supplies a SearchTrackingPresenter for dependency injection. Each get() call pulls a
 * TrackingService from the stored provider and passes it to provideTrackingPresenter. That method
 * delegates to the same-named method on the SearchModule singleton and rejects a null result.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.search.ui.SearchTrackingPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideTrackingPresenterFactory implements Factory<SearchTrackingPresenter> {
  public final Provider<TrackingService> trackingServiceProvider;

  public SearchModule_ProvideTrackingPresenterFactory(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SearchTrackingPresenter get() {
    // The provider is resolved again on every get(), so this factory never caches a
    // TrackingService or a presenter.
    return provideTrackingPresenter(trackingServiceProvider.get());
  }

  public static SearchModule_ProvideTrackingPresenterFactory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new SearchModule_ProvideTrackingPresenterFactory(trackingServiceProvider);
  }

  public static SearchTrackingPresenter provideTrackingPresenter(TrackingService trackingService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null presenter can
    // never be injected through this path.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideTrackingPresenter(trackingService));
  }
}
