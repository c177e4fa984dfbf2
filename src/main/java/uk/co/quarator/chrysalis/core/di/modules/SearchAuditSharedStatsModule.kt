package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking

/**
 * The search audit stats the destination screens (article, web view) share: the presenter on the
 * tracking service, and the destination tracking that reports a screen's content as the search's
 * conversion step.
 */
@Module
object SearchAuditSharedStatsModule {
    // The audit's action name for a destination that was shown.
    private const val DESTINATION_ACTION = "view"

    @Provides
    fun provideTrackingPresenter(trackingService: TrackingService): SearchTrackingPresenter =
        SearchTrackingPresenter(trackingService)

    @Provides
    fun provideDestinationTracking(presenter: SearchTrackingPresenter): SearchAuditDestinationTracking =
        SearchAuditDestinationTracking { resourceId -> presenter.trackUserSearchStep5(resourceId, DESTINATION_ACTION) }
}
