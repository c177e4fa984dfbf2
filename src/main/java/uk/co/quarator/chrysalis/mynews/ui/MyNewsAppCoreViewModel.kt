/*
 * Drives the My News screen for a renderer. fetch asks the use case for content for the selected
 * tab, then maps it to a Loaded screen state or maps the error, and updates the stored trackers
 * and the own-tab model along the way. Renderer events come in through onEvent: a resume fetches
 * when the prepare flag is set, and an opened link either refreshes or hands a business Link to
 * navigation and analytics. The refreshing, scroll-to-top and screen-content flows are combined
 * into uiState in viewModelScope. Optimizely flags, checked against tracker lists, decide which
 * experiment events are sent.
 */
package uk.co.quarator.chrysalis.mynews.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.error.data.AppErrorHandler
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as AppCoreRendererLink
import uk.co.quarator.appcore.renderer.shared.interaction.ComponentScrollEvent
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.shared.interaction.PageScrollEvent
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.track.toNonNullValuesMap
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase
import uk.co.quarator.chrysalis.mynews.model.AppCoreMyTopicsOwnTabModel
import uk.co.quarator.chrysalis.mynews.model.MyNewsScreenTab
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicUpsell
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.GalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SharePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VerticalVideoPresentation
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.presmapping.appcore.RendererClient

/**
 * Holds screen state in flows that the UI collects; every mutation writes a new flow value rather
 * than changing an object in place.
 */
class MyNewsAppCoreViewModel
    @Inject
    constructor(
        private val myNewsUseCase: MyNewsUseCase,
        private val modelToAppCoreMapper: ModelToAppCoreMapper,
        private val trackingService: TrackingService,
        private val optimizely: OptimizelyService,
        private val appErrorHandler: AppErrorHandler,
        private val navigator: Navigator<Link>,
        private val uiNavigator: Navigator<UIDestination>,
    ) : ViewModel(),
        AppCoreUIStateHolder {
        // Starts as true, so the screen shows as refreshing until the first fetch finishes.
        private val refreshingFlow = MutableStateFlow(true)
        override val isRefreshing: MutableStateFlow<Boolean> get() = refreshingFlow
        private val scrollToTopFlow = MutableStateFlow(false)
        override val scrollToTop: MutableStateFlow<Boolean> get() = scrollToTopFlow
        private val screenContentTypeFlow = MutableStateFlow<ScreenContentType>(ScreenContentType.Empty)
        override val screenContentType: MutableStateFlow<ScreenContentType> get() = screenContentTypeFlow
        // Must be declared after the three flows above: property initializers run in order, and
        // the overriding getters would return null if this ran first.
        private val uiStateFlow =
            combineFlowsToStateWithScope(
                isRefreshing = isRefreshing,
                scrollToTop = scrollToTop,
                screenContentType = screenContentType,
                scope = viewModelScope,
            )
        override val uiState: StateFlow<AppCoreScreenUIState> get() = uiStateFlow

        // Trackers from the last successful response; activateFlagsWithImpression reads them
        // rather than taking a parameter.
        private val trackersFlow = MutableStateFlow(emptyList<Tracker>())
        val trackers: StateFlow<List<Tracker>> get() = trackersFlow

        // experimentChecked starts false, so the first successful response resolves the tab from
        // Optimizely exactly once.
        private val myTopicsOwnTabModelFlow =
            MutableStateFlow(
                AppCoreMyTopicsOwnTabModel(
                    isOwnTabActive = false,
                    tabSelected = null,
                    experimentChecked = false,
                    showTabSwitcher = true,
                ),
            )
        val myTopicsInOwnTabModelStateFlow: StateFlow<AppCoreMyTopicsOwnTabModel> get() = myTopicsOwnTabModelFlow

        // Starts as true, so the first RESUMED lifecycle event triggers a load.
        var prepareForRefreshOnResume = true

        // The selected tab's ordinal picks the content, for example the second entry of
        // MyNewsScreenTab gives index 1; with no tab chosen, null is passed. Refreshing is set
        // back to false after either fold branch has run.
        fun fetch() =
            viewModelScope.launch {
                isRefreshing.value = true
                val currentTab = myTopicsOwnTabModelFlow.value.tabSelected
                val currentTabIndex = currentTab?.ordinal
                val result = myNewsUseCase.fetchMyNewsContentResponse(currentTabIndex)

                result.fold(
                    onSuccess = { contentResponse -> showContent(contentResponse = contentResponse) },
                    onFailure = { error ->
                        showError(error)
                    },
                )
                isRefreshing.value = false
            }

        // All three flag checks run before the presentation is inspected, so experiment events are
        // sent even for links that are then ignored. Each flag that is active sends the link's
        // optimizely events again, so one click can send them up to three times.
        fun onAppCoreLinkClicked(businessLink: Link) {
            sendOptimizelyEventsIfActive(businessLink, Flag.MyTopicsRemoveLatest)
            sendOptimizelyEventsIfActive(businessLink, Flag.MyTopicsOwnTab)
            sendOptimizelyEventsIfActive(businessLink, Flag.MyTopicsAA)
            when (businessLink.presentation) {
                // These presentations stop here, so there is no navigation and no click tracking
                // for them.
                NoPresentation, SharePresentation -> return
                BrowserWebPresentation,
                NoPaddingCarouselPresentation,
                is GalleryPresentation,
                InAppWebPresentation,
                is LegacyPresentation,
                is SingleRendererPresentation,
                is SwipePresentation,
                is VerticalVideoPresentation,
                -> {
                    // The upsell action URL opens the edit screen through the UI navigator instead
                    // of passing the link to the link navigator.
                    if (businessLink.url == "mytopics.topicUpsell.action") {
                        uiNavigator.navigate(UIDestination.EditMyNews)
                    } else {
                        navigator.navigate(businessLink)
                    }
                    // Click analytics follow navigation for every navigable presentation,
                    // including the upsell case.
                    sendAppCoreOptimizelyComponentClickEvent(businessLink.trackers)
                    sendATIComponentClickEvents(businessLink.trackers)
                }
            }
        }

        // Only transitions to RESUMED and open-link events have any effect; other lifecycle states
        // and both scroll events do nothing.
        override fun onEvent(event: InteractionEvent) {
            when (event) {
                is LifecycleEvent -> {
                    when (event.event.targetState) {
                        Lifecycle.State.RESUMED -> {
                            onResume()
                        }
                        else -> {}
                    }
                }

                is OpenLinkEvent -> {
                    handleOpenLinkEvent(event)
                }

                is PageScrollEvent -> Unit
                is ComponentScrollEvent -> Unit
            }
        }

        private fun handleOpenLinkEvent(event: OpenLinkEvent) {
            when (val link = event.link) {
                is RefreshLink -> {
                    fetch()
                }
                is AppCoreRendererLink -> {
                    // Only the first payload item whose data is a business Link is used; if there
                    // is none, the click is dropped.
                    link.payload.map { it.data }.filterIsInstance<Link>().firstOrNull()?.let { actionLink ->
                        onAppCoreLinkClicked(actionLink)
                    }
                }
                is IntentLink -> Unit
            }
        }

        // Trackers and the tab model are updated before the mapped items are published.
        internal fun showContent(contentResponse: ContentResponse) {
            updateAnalyticsIfTrackersHaveChanged(contentResponse.trackers)
            updateMyTopicsTab(contentResponse)
            screenContentType.value =
                ScreenContentType.Loaded(
                    items =
                        modelToAppCoreMapper.map(
                            businessItems = contentResponse.contentItems,
                            baseRenderer = RendererClient.NEWS,
                        ),
                )
        }

        // Lists are compared by their elements, so a response with equal trackers leaves the
        // stored list as it is.
        fun updateAnalyticsIfTrackersHaveChanged(trackers: List<Tracker>) {
            if (trackersFlow.value != trackers) {
                trackersFlow.value = trackers
            }
        }

        // The tab switcher flag is set to true on every error, whatever value it had before.
        fun showError(error: Throwable?) {
            val errorType = appErrorHandler.mapError(error)

            screenContentType.value = modelToAppCoreMapper.mapErrorToScreenContentType(errorType)

            myTopicsOwnTabModelFlow.value = myTopicsOwnTabModelFlow.value.copy(showTabSwitcher = true)
        }

        // Impressions use the stored trackers, while events and the page view use the list passed
        // in. The passed list is split: optimizely_v1 trackers become events, and all other
        // trackers become the page view.
        fun onContentViewed(trackers: List<Tracker>) {
            activateFlagsWithImpression()
            sendOptimizelyTrackerEvents(trackers)
            trackPageViewExcludingOptimizely(trackers)
        }

        // A tracker is skipped unless its action_type payload value is a String; each remaining
        // tracker sends one event.
        fun sendOptimizelyTrackerEvents(trackers: List<Tracker>) {
            trackers
                .filter { it.type == "optimizely_v1" }
                .forEach { tracker ->
                    (tracker.payload["action_type"] as? String)?.let {
                        optimizely.sendEvent(it)
                    }
                }
        }

        // Filters out the trackers the method above uses, so no tracker goes to both. The page
        // view is sent even when the filtered list is empty.
        fun trackPageViewExcludingOptimizely(trackers: List<Tracker>) {
            trackers
                .filterNot { it.type == "optimizely_v1" }
                .also {
                    trackingService.trackPageView(it)
                }
        }

        fun activateFlagsWithImpression() {
            optimizely.tryToActivateWithImpression(Flag.MyTopicsRemoveLatest, trackers.value)
            optimizely.tryToActivateWithImpression(Flag.MyTopicsOwnTab, trackers.value)
            optimizely.tryToActivateWithImpression(Flag.MyTopicsAA, trackers.value)
        }

        // Only the first optimizely_v1 tracker counts here, and it reads action_name rather than
        // the action_type used by sendOptimizelyTrackerEvents.
        private fun sendAppCoreOptimizelyComponentClickEvent(trackers: List<Tracker>) {
            trackers.firstOrNull { it.type == "optimizely_v1" }?.let { tracker ->
                val actionName = tracker.payload["action_name"] as? String
                actionName?.let { optimizely.sendEvent(it) }
            }
        }

        // The flag decision is made from the link's own trackers, not from the stored screen
        // trackers.
        fun sendOptimizelyEventsIfActive(
            businessLink: Link,
            flag: Flag,
        ) {
            if (optimizely.shouldActivateFlag(flag, businessLink.trackers)) {
                sendOptimizelyTrackerEvents(businessLink.trackers)
            }
        }

        // Each ati_v2 tracker becomes its own user action, with its payload converted by
        // toNonNullValuesMap.
        private fun sendATIComponentClickEvents(trackers: List<Tracker>) {
            trackers
                .filter { it.type == "ati_v2" }
                .forEach { tracker ->
                    val event = tracker.payload.toNonNullValuesMap()
                    trackingService.trackUserActionAtiV2(event)
                }
        }

        // hideTab is true when the content contains a TopicUpsell or the own-tab flag is inactive.
        // For example, an upsell with the flag active gives true, and no upsell with the flag
        // active gives false. The result is stored as showTabSwitcher.
        fun updateMyTopicsTab(contentResponse: ContentResponse) {
            val isOwnTabActiveFromOptimizely = optimizely.shouldActivateFlag(Flag.MyTopicsOwnTab, contentResponse.trackers)
            val containsTopicUpsell = contentResponse.contentItems.any { it is TopicUpsell }
            val hideTab = containsTopicUpsell || !isOwnTabActiveFromOptimizely

            // Inside this block experimentChecked is read from the current model. Only the first
            // pass replaces tabSelected; later passes copy the model, so a tab set through
            // setCurrentTab is kept.
            with(myTopicsOwnTabModelFlow.value) {
                myTopicsOwnTabModelFlow.value =
                    if (!experimentChecked) {
                        AppCoreMyTopicsOwnTabModel(
                            isOwnTabActive = isOwnTabActiveFromOptimizely,
                            tabSelected = resolveSelectedTab(),
                            experimentChecked = true,
                            showTabSwitcher = hideTab,
                        )
                    } else {
                        myTopicsOwnTabModelFlow.value.copy(isOwnTabActive = isOwnTabActiveFromOptimizely, showTabSwitcher = hideTab)
                    }
            }
        }

        // The variation key's position in the flag's featureEnabledVariations indexes
        // MyNewsScreenTab.entries. For example, a key at position 1 selects entries[1]. Reordering
        // either list changes which tab is chosen.
        fun resolveSelectedTab(): MyNewsScreenTab? {
            val flag = Flag.MyTopicsOwnTab

            return if (optimizely.isFeatureEnabled(flag)) {
                val variationKey = optimizely.getVariationKeyForFlag(flag)

                val variations = flag.featureEnabledVariations
                val index = variations.indexOf(variationKey)
                MyNewsScreenTab.entries[index]
            } else {
                null
            }
        }

        override fun scrollToTop() = super.scrollToTop()

        override fun resetScrollToTopFlag() = super.resetScrollToTopFlag()

        // Forwards to the interface's implementation; it is called once, from the uiStateFlow
        // initializer.
        override fun combineFlowsToStateWithScope(
            isRefreshing: Flow<Boolean>,
            scrollToTop: Flow<Boolean>,
            screenContentType: Flow<ScreenContentType>,
            scope: CoroutineScope,
        ) = super.combineFlowsToStateWithScope(isRefreshing, scrollToTop, screenContentType, scope)

        // The flag is cleared as soon as the fetch is launched, not when it finishes, so later
        // resumes do not reload until prepareForRefreshOnNextResume sets it again.
        fun onResume() {
            if (prepareForRefreshOnResume) {
                fetch()
                prepareForRefreshOnResume = false
            }
        }

        fun prepareForRefreshOnNextResume() {
            prepareForRefreshOnResume = true
        }

        // Index 0 is reported as the latest tab; any other index, including negative ones, is
        // reported as topics.
        fun sendLatestInOwnTabTapEvent(currentTabIndex: Int) {
            val event =
                mapOf(
                    "event_category" to
                        if (currentTabIndex == 0) "news-mynews-tab-navigation-latest" else "news-mynews-tab-navigation-topics",
                    "event_action" to "tap",
                )
            trackingService.trackUserActionAtiV2(event)
        }

        // Only records the tab; the next fetch sends its ordinal to the use case.
        fun setCurrentTab(currentTab: MyNewsScreenTab) {
            myTopicsOwnTabModelFlow.value = myTopicsOwnTabModelFlow.value.copy(tabSelected = currentTab)
        }

        companion object
    }
