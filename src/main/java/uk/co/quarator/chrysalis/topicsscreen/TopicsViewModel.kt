/*
 * Builds the Topics index screen's view model by passing its injected collaborators straight to
 * the shared Rubik index base. It adds only a Topics-qualified directions mapper and the TOPICS
 * monitoring context.
 */
package uk.co.quarator.chrysalis.topicsscreen

import javax.inject.Inject
import javax.inject.Named

import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.index.common.ui.AbstractRubikIndexViewModel
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Injection needs a DirectionsMapper bound under the "Topics" name. The mapper is kept as a public
 * property and also passed positionally to the base. Telemetry is tagged MonitoringContext.TOPICS.
 */
class TopicsViewModel @Inject constructor(
    contentUseCase: FetchRubikContentUseCase,
    scheduler: RxJavaScheduler,
    @Named("Topics") val directionsMapper: DirectionsMapper,
    trackingService: TrackingService,
    currentTime: CurrentTime,
    refreshUseCase: RefreshUseCase,
    optimizelyService: OptimizelyService
) :
    AbstractRubikIndexViewModel( contentUseCase, scheduler,
        trackingService, directionsMapper,
        currentTime = currentTime,
        refreshUseCase = refreshUseCase,
        optimizelyService = optimizelyService,
        monitoringContext = MonitoringContext.TOPICS)
