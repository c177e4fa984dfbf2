/*
 * Builds the Videos index screen's view model by forwarding its injected collaborators to the
 * shared Rubik index base. It adds only a Videos-qualified directions mapper and the VIDEOS
 * monitoring context.
 */
package uk.co.quarator.chrysalis.videosscreen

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
 * Injection needs a DirectionsMapper bound under the "Videos" name. The mapper is also exposed as
 * a public property. Monitoring uses MonitoringContext.VIDEOS.
 */
class VideosViewModel @Inject constructor(
    contentUseCase: FetchRubikContentUseCase,
    scheduler: RxJavaScheduler,
    @Named("Videos") val directionsMapper: DirectionsMapper,
    trackingService: TrackingService,
    currentTime: CurrentTime,
    refreshUseCase: RefreshUseCase,
    optimizelyService: OptimizelyService
    ) : AbstractRubikIndexViewModel(
    contentUseCase,
    scheduler,
    trackingService,
    directionsMapper,
    currentTime = currentTime,
    refreshUseCase = refreshUseCase,
    optimizelyService = optimizelyService,
    monitoringContext = MonitoringContext.VIDEOS
)
