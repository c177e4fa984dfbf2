/*
 * Builds DailyBriefingCellPlugin objects from a dimension resolver and a tracking service held as
 * providers. get() pulls both dependencies at call time and constructs a new plugin each time,
 * with no caching. create wraps the providers in a factory, while newInstance builds a plugin
 * directly from values that are already resolved.
 */
package uk.co.quarator.chrysalis.dailybriefing.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DailyBriefingCellPlugin_Factory implements Factory<DailyBriefingCellPlugin> {
  public final Provider<DimensionResolver> dimensionResolverProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public DailyBriefingCellPlugin_Factory(Provider<DimensionResolver> dimensionResolverProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.dimensionResolverProvider = dimensionResolverProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public DailyBriefingCellPlugin get() {
    // The dimension resolver is fetched before the tracking service, in argument order, on every
    // call.
    return newInstance(dimensionResolverProvider.get(), trackingServiceProvider.get());
  }

  public static DailyBriefingCellPlugin_Factory create(
      Provider<DimensionResolver> dimensionResolverProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new DailyBriefingCellPlugin_Factory(dimensionResolverProvider, trackingServiceProvider);
  }

  public static DailyBriefingCellPlugin newInstance(DimensionResolver dimensionResolver,
      TrackingService trackingService) {
    // Used by get() and open to callers that already hold both dependencies.
    return new DailyBriefingCellPlugin(dimensionResolver, trackingService);
  }
}
