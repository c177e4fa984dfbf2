/*
 * Serves the index screen variant that maps no presentations to directions. It hands the base
 * class an empty DirectionsMapper, so no presentation finds a mapper there, and it passes its
 * other dependencies on with the INDEX monitoring context. Clicks are handled in the override
 * instead.
 */
package uk.co.quarator.chrysalis.index.common.ui

import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.presevents2model.RubikLinkMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.content.link.Link as RubikLink

/**
 * The World Service and Cymru rubik index: no directions of its own; a clicked item's link goes, as
 * a business link, to the link [navigator].
 */
class WSAndCymruRubikIndexViewModel @Inject constructor(
    contentUseCase: FetchRubikContentUseCase,
    scheduler: RxJavaScheduler,
    trackingService: TrackingService,
    currentTime: CurrentTime,
    refreshUseCase: RefreshUseCase,
    optimizelyService: OptimizelyService,
    private val navigator: Navigator<Link>
) : AbstractRubikIndexViewModel(
    contentUseCase,
    scheduler,
    trackingService,
    DirectionsMapper(emptyMap()),
    currentTime = currentTime,
    refreshUseCase = refreshUseCase,
    optimizelyService = optimizelyService,
    monitoringContext = MonitoringContext.INDEX
) {
    override fun onLinkClicked(link: RubikLink) {
        // The event is sent before mapping, so it goes out even for a link that maps to nowhere.
        sendOptimizelyEvent(link)
        // A new mapper is built per click. The page's swipeable content goes with the link, and a
        // null result leaves the screen where it is.
        RubikLinkMapper().mapLink(link, swipeableContent())?.let { navigator.navigate(it) }
    }
}
