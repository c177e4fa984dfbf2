/*
 * Creates DailyBriefingPageFragment for Dagger from a tracking service and a Link navigator. get
 * reads both providers and forwards the values to newInstance, which calls the constructor, so
 * each get yields a new fragment. create and newInstance are static shortcuts for building the
 * factory or the fragment directly.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingPageFragment_Factory implements Factory<DailyBriefingPageFragment> {
  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<Navigator<Link>> navigatorProvider;

  public DailyBriefingPageFragment_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DailyBriefingPageFragment get() {
    // The tracking service comes first to match the constructor's parameter order.
    return newInstance(trackingServiceProvider.get(), navigatorProvider.get());
  }

  public static DailyBriefingPageFragment_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<Navigator<Link>> navigatorProvider) {
    return new DailyBriefingPageFragment_Factory(trackingServiceProvider, navigatorProvider);
  }

  // Takes resolved values, so it can build a page fragment without any provider.
  public static DailyBriefingPageFragment newInstance(TrackingService trackingService,
      Navigator<Link> navigator) {
    return new DailyBriefingPageFragment(trackingService, navigator);
  }
}
