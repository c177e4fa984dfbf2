/*
 * Index view model that adds nothing of its own beyond a placeholder string. It takes its
 * collaborators by injection and hands every one to AbstractAppCoreIndexViewModel, fixing
 * MonitoringContext.INDEX as the monitoring context.
 */
package uk.co.quarator.chrysalis.index.ui.acr

import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.index.common.ui.AbstractAppCoreIndexViewModel
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Open so it can be subclassed. The super call passes optimizelyService after refreshUseCase
 * rather than in constructor order, so match arguments to the parent's parameter positions when
 * changing either list.
 */
open class IndexAppCoreViewModel @Inject constructor(
    fetchAppCoreContentUseCase: FetchAppCoreContentUseCase,
    scheduler: RxJavaScheduler,
    trackingService: TrackingService,
    optimizelyService: OptimizelyService,
    offlineSyncScheduler: OfflineSyncJobScheduler,
    currentTime: CurrentTime,
    refreshUseCase: RefreshUseCase,
    modelToAppCoreMapper: ModelToAppCoreMapper,
    navigator: Navigator<Link>,
    shareNavigator: Navigator<UIDestination>
) : AbstractAppCoreIndexViewModel(
    fetchAppCoreContentUseCase,
    scheduler,
    trackingService,
    offlineSyncScheduler,
    currentTime,
    refreshUseCase,
    optimizelyService,
    MonitoringContext.INDEX,
    modelToAppCoreMapper,
    navigator,
    shareNavigator
) {

    /**
     * A fixed literal, open so a subclass may override it.
     */
    open val placeholderText: String = "This is the Topics AppCore Renderer page!"

}
