package uk.co.quarator.chrysalis.index.common.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as AppCoreRendererLink
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.util.TextResourceResolver
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowData
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * The World Service and Cymru app-core index: the app-core index page fetched through the business
 * response use case. A page with a topic header shows whether the user follows the topic; a click
 * on the header's follow button follows or unfollows it (its action), and the header then shows the
 * new state (a failed change leaves the page as it was). [textResourceResolver] is taken and not
 * used: the follow button's texts are resolved by the [TopicHeaderManager].
 */
class WSAndCymruAppCoreIndexViewModel @Inject constructor(
    fetchBusinessResponseUseCase: FetchBusinessResponseUseCase,
    scheduler: RxJavaScheduler,
    trackingService: TrackingService,
    currentTime: CurrentTime,
    refreshUseCase: RefreshUseCase,
    optimizelyService: OptimizelyService,
    modelMapper: ModelToAppCoreMapper,
    private val topicHeaderManager: TopicHeaderManager,
    linkNavigator: Navigator<Link>,
    navigator: Navigator<UIDestination>,
    @Suppress("UNUSED_PARAMETER") textResourceResolver: TextResourceResolver,
) : AbstractAppCoreIndexViewModel(
    { url -> fetchBusinessResponseUseCase.fetchContentItems(url, MonitoringContext.INDEX) },
    scheduler,
    trackingService,
    currentTime,
    refreshUseCase,
    optimizelyService,
    modelMapper,
    linkNavigator,
    navigator,
) {

    override fun showItems(items: List<ContentItem>) {
        if (items.none { it is TopicHeader }) return super.showItems(items)
        viewModelScope.launch { super.showItems(topicHeaderManager.fetchAndMapFollowButtonState(items)) }
    }

    override fun onEvent(event: InteractionEvent) {
        val followData = ((event as? OpenLinkEvent)?.link as? AppCoreRendererLink)
            ?.payload?.map { it.data }?.filterIsInstance<FollowData>()?.firstOrNull()
            ?: return super.onEvent(event)
        val shown = (screenContentType.value as? ScreenContentType.Loaded)?.items ?: return
        viewModelScope.launch {
            if (followData.actionName == UNFOLLOW_ACTION) {
                topicHeaderManager.attemptToUnfollowTopicAndThenMapToUiState(followData, shown)
            } else {
                topicHeaderManager.attemptToFollowTopicAndThenMapToUiState(followData, shown)
            }.fold(
                onSuccess = { screenContentType.value = ScreenContentType.Loaded(it) },
                onFailure = { Timber.e(it, "Follow change failed for %s", followData.topicResourceId) },
            )
        }
    }

    private companion object {
        /** The action of a followed topic's button (see `TopicHeaderMapper`); any other follows. */
        const val UNFOLLOW_ACTION = "unfollow"
    }
}
