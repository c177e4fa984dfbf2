/*
 * Shows a carousel of the user's followed topics and handles taps on its chips. requestData
 * fetches the followed topics and turns each into a SportFollow with a built URL. It wraps the
 * outcome in Success or Failure and lets loadingStateService turn that into a DataFetchingState.
 * updateUiState stores the state in internalUIState and fires the listener, which tells
 * carouselItem to redraw. carouselItem then pulls visibility and items through its lambdas. A chip
 * click records tracking, navigates through Navigator, emits a TrackEvent on trackingSharedFlow
 * and sends an Optimizely event.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.AllTopicsCarousel
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.ImageType
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselContent
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselEventData
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.MyTopicsCarouselItem
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.TopicsCarouselImages
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.presevents2model.RubikLinkMapper
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

class MyTopicsCarouselViewModel @Inject constructor(
    @param:Named("FOLLOWING")
    private val followProvider: EditMyTopicsFollowProvider,
    private val loadingStateService: TopicsCarouselDataLoadingStateService,
    private val tracking: TopicsCarouselTracking,
    private val preferencesRepository: PreferencesRepository,
    private val optimizelyService: OptimizelyService,
    private val navigator: Navigator<Link>,
) : ViewModel() {
    /**
     * Guards the cached carouselItems so the mapping runs only once per load. requestData clears
     * it before each fetch, so the next read of topicsFromState rebuilds from the new state.
     */
    private var itemsBuilt = false

    /**
     * With the default constructor there is no replay or buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val _trackingSharedFlow = MutableSharedFlow<PluginItemEvent.TrackEvent>()
    val trackingSharedFlow = _trackingSharedFlow.asSharedFlow()

    /**
     * Each lambda is evaluated when the content asks for it, so visibility and items always
     * reflect the current internalUIState.
     */
    val carouselItem = MyTopicsCarouselContent(
        showing = { isCarouselEnabled() },
        topicsFromState = { topicsFromState },
        onTopicClick = { handleItemClick(it) },
        onTopicsRefreshRequested = { onRefreshRequested() },
    )

    private var carouselItems: List<MyTopicsCarouselItem> = emptyList()
    private val maxCarouselItems = 15

    /**
     * Starts in the loading state, so before any fetch the carousel has no items and
     * isCarouselEnabled is false.
     */
    var internalUIState: DataFetchingState = loadingStateService.getLoadingState()
        private set
    /**
     * updateUiState calls this after every state change; setting it to null stops those redraws.
     */
    var topicsCarouselUiStateChangeListener: (() -> Unit)? = {
        carouselItem.notifyUpdated()
    }


    /**
     * Only a TopicsCarouselLoaded state yields items. Once built, the cached list is returned and
     * later image lists are ignored until requestData resets the cache.
     */
    val topicsFromState: List<MyTopicsCarouselItem>
        get() = when (val state = internalUIState) {
            is TopicsCarouselLoaded -> buildCarouselItems(state.images)
            else -> emptyList()
        }

    companion object {
        const val IMAGE_EXTENSION = "svg"
    }


    private fun buildCarouselItem(
        follow: SportFollow,
        imagesList: List<TopicsCarouselImages>
    ): MyTopicsCarouselItem {
        // A null or blank shortLabel, for example "  ", falls back to title.
        val title = if (!follow.shortLabel.isNullOrBlank()) {
            follow.shortLabel.toString()
        } else {
            follow.title
        }

        return MyTopicsCarouselItem(
            imageType = resolveImageType(follow, imagesList),
            topicTitle = title,
            topicDisambiguationHint = follow.hint,
            topicUrl = follow.url,
            resourceId = follow.resourceId
        )
    }

    private fun getFollowedItems(): List<SportFollow> {
        return (internalUIState as? TopicsCarouselLoaded)?.followed ?: emptyList()
    }

    private fun resolveImageType(
        follow: SportFollow,
        imagesList: List<TopicsCarouselImages>
    ): ImageType {
        // Returns ImageType.None for every follow, so imagesList has no effect on the built items.
        return ImageType.None
    }

    private fun buildCarouselItems(
        imagesList: List<TopicsCarouselImages>
    ): List<MyTopicsCarouselItem> {
        // Every followed topic is mapped before take, so 20 follows build 20 items and keep the
        // first 15.
        if (!itemsBuilt) {
            carouselItems = getFollowedItems()
                .map { follow -> buildCarouselItem(follow, imagesList) }
                .take(maxCarouselItems)
            itemsBuilt = true
        }

        return carouselItems
    }


    private fun isCarouselEnabled(): Boolean {
        // Checks are ordered: the preference first, then at least two follows, then the feature
        // flag. A single follow hides the carousel, and so does any state that is not loaded,
        // because it counts zero follows.
        return preferencesRepository.isTopicsCarouselEnabled() &&
                getFollowedItems().size >= 2 &&
                optimizelyService.isFeatureEnabled(Flag.MyTopicsTopicChipCarousel)
    }


    fun onRefreshRequested() {
    }


    private fun handleItemClick(
        topicsCarouselEventData: MyTopicsCarouselEventData
    ) {
        // Index and total come from the click data, not from carouselItems.
        tracking.trackItemClick(
            index = topicsCarouselEventData.indexOfItemClicked,
            itemCount = topicsCarouselEventData.totalItemsInCarousel,
            topicTitle = topicsCarouselEventData.topicsCarouselItem.topicTitle,
            topicHint = topicsCarouselEventData.topicsCarouselItem.topicDisambiguationHint
        )

        // Targets the chip's topicUrl, shown without the full-page presentation and with no
        // trackers.
        val event = PluginItemEvent.ItemClickEvent(
            action = Action.TOPIC,
            link = uk.co.quarator.rubik.content.link.Link(
                Destination(
                    href = topicsCarouselEventData.topicsCarouselItem.topicUrl!!,
                    presentation = SingleRendererPresentation(useFullPage = false)
                ),
                trackers = emptyList()
            )
        )

        viewModelScope.launch {
            // The mapper may return null, in which case the tap tracks but does not navigate.
            val link = RubikLinkMapper().mapLink(event.payload, null)
            if (link != null) {
                navigator.navigate(link)
            }
        }

        val trackEvent = PluginItemEvent.TrackEvent(
            tracker = Tracker(
                trackerType = "ati_v2",
                payload = mapOf(
                    "action_name" to "mynews-topic-carousel",
                    "action_type" to "mynews-topic-carousel-click",
                )
            )
        )

        // emit suspends, so it runs in its own coroutine, separate from the navigation coroutine.
        viewModelScope.launch {
            _trackingSharedFlow.emit(trackEvent)
        }

        optimizelyService.sendEvent("mynews_topicchip_click")
    }

    private fun updateUiState(state: DataFetchingState) {
        internalUIState = state
        topicsCarouselUiStateChangeListener?.invoke()
    }

    fun requestData(reload: Boolean = false) {
        // An already loaded state is only redrawn unless reload is true, so repeat calls skip the
        // network.
        if (internalUIState is TopicsCarouselLoaded && !reload) {
            carouselItem.notifyUpdated()
            return
        }

        carouselItem.notifyReloading()

        // Reset before the launch so any read during the fetch cannot serve items from the
        // previous load.
        itemsBuilt = false

        viewModelScope.launch {
            // Shows loading inside the coroutine before the suspending fetch starts.
            updateUiState(loadingStateService.getLoadingState())

            var topicsImages: List<TopicsCarouselImages> = emptyList()

            val state = followProvider.fetchFollowableTopics()
                .map {
                    // Lets the log lines below run only for the first topic of each fetch.
                    var tag = false

                    it.followingTopics.map {
                        // The topic id is appended to a fixed base. removePrefix leaves the id
                        // unchanged when the prefix is absent.
                        val fullUrl = "https://news-app.api.example/fd/app-topic-api?clientName=Chrysalis&clientVersion=pre-9&page=https://www.news.example/news/topics/" + it.resourceId.removePrefix("urn:bbc:tipo:topic:")
                        // Only the first topic is logged
                        if (!tag) {
                            Timber.i("resourceid ${it.resourceId}")
                            Timber.i(fullUrl)
                            tag = true
                        }
                        SportFollow(
                            resourceId = it.resourceId,
                            shortLabel = it.title,
                            hint = it.hint,
                            followedState = when(it.followState){
                                FollowState.FOLLOWED ->
                                    SportFollowState.FOLLOWED
                                FollowState.UNFOLLOWED ->
                                    SportFollowState.UNFOLLOWED
                            },
                            title = it.title,
                            url = fullUrl
                        )
                    }
                }
                .map { topics ->
                    AllTopicsCarousel(topicsImages, topics)
                }
                .fold(
                    onSuccess = { Success(it) },
                    onFailure = { Failure(Error(it.message, it.cause)) }
                )

            // Storing the final state fires the listener, and the next topicsFromState read
            // rebuilds the items.
            updateUiState(loadingStateService.getDataState(state))
        }
    }

}
