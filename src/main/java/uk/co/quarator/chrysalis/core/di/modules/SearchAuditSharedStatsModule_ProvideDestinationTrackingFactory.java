/*
 * Dagger factory for SearchAuditSharedStatsModule's SearchAuditDestinationTracking. It keeps the
 * provider of the SearchTrackingPresenter, and on each get() takes a presenter from it and passes
 * it to the module, whose tracking reports each resource id to that presenter. The static
 * provideDestinationTracking lets a caller that already holds a presenter skip the provider.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory implements Factory<SearchAuditDestinationTracking> {
  public final Provider<SearchTrackingPresenter> presenterProvider;

  public SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory(
      Provider<SearchTrackingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchAuditDestinationTracking get() {
    // The presenter is fetched anew on each get(), so each tracking holds whatever presenter the
    // provider gives at that moment.
    return provideDestinationTracking(presenterProvider.get());
  }

  public static SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory create(
      Provider<SearchTrackingPresenter> presenterProvider) {
    return new SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory(presenterProvider);
  }

  public static SearchAuditDestinationTracking provideDestinationTracking(
      SearchTrackingPresenter presenter) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchAuditSharedStatsModule.INSTANCE.provideDestinationTracking(presenter));
  }
}
