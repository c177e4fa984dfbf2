/*
 * Loads the follow list and suggestions once from init, and again when a failed save finds the
 * list has moved on. Each result reaches the screen through publish, the only writer of the follow
 * list, which also re-derives the follow states of the suggestions and search results so the three
 * lists agree. Every toggle or reorder runs through change: the reducer makes the new list,
 * publish shows it, and the save runs in viewModelScope. Action and error events go out on shared
 * flows with no replay, so a collector sees only what is emitted while it collects.
 */
package uk.co.quarator.android.editmytopics

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider
import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowingTopicAction
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.follows.SearchTopicData
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicAction
import uk.co.quarator.android.editmytopics.follows.SuggestedTopicData
import uk.co.quarator.android.editmytopics.follows.TopicAction
import uk.co.quarator.android.editmytopics.follows.TopicData
import uk.co.quarator.android.editmytopics.follows.updateFollowState
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.uas.UASService

/**
 * The edit-my-topics screen: the user's follow list, the suggested topics and topic search, each
 * showing the follow list's states. A change shows at once and is saved to the activity service;
 * when the save fails the list goes back to what it was and the error is told.
 */
class EditMyTopicsViewModel internal constructor(
    private val followProvider: EditMyTopicsFollowProvider,
    private val uasService: UASService,
    private val followsStateManager: FollowsStateManager,
    private val searchProvider: SearchProvider,
    private val combineDataSourceService: CombineDataSourceService,
    pagerFragmentProvider: EditMyTopicsPagerFragmentProvider,
    resources: Resources
) : ViewModel() {

    enum class Tab(@StringRes val title: Int) {
        FOLLOWING(R.string.edit_my_topics_tab_following),
        SUGGESTIONS(R.string.edit_my_topics_tab_suggestions)
    }

    /** The follow list and where its last change was made. */
    data class FollowingState(val topics: List<FollowingTopicData>, val entryPoint: EntryPoint)

    /**
     * tabTitles and the fragment factories are both built from this one list, so their positions
     * match.
     */
    val tabOrder = listOf(Tab.FOLLOWING, Tab.SUGGESTIONS)
    val tabTitles: List<String> = tabOrder.map { resources.getString(it.title) }
    val fragmentFactorySet = pagerFragmentProvider.getFragmentFactorySet(tabOrder)

    private val followingState = MutableStateFlow(FollowingState(emptyList(), EntryPoint.FOLLOWING))
    val following: StateFlow<FollowingState> get() = followingState
    private val suggestionsState = MutableStateFlow(emptyList<SuggestedTopicData>())
    val suggestions: StateFlow<List<SuggestedTopicData>> get() = suggestionsState
    private val searchResultsState = MutableStateFlow(emptyList<SearchTopicData>())
    val searchResults: StateFlow<List<SearchTopicData>> get() = searchResultsState

    /**
     * With no replay and a buffer of 8, tryEmit never suspends. It drops the event when nothing
     * collects, and returns false once 8 events wait unread.
     */
    private val followingActionEvents = MutableSharedFlow<Pair<FollowingTopicAction, String>>(extraBufferCapacity = 8)
    val followingActions: SharedFlow<Pair<FollowingTopicAction, String>> get() = followingActionEvents
    private val suggestedActionEvents = MutableSharedFlow<SuggestedTopicAction>(extraBufferCapacity = 8)
    val suggestedActions: SharedFlow<SuggestedTopicAction> get() = suggestedActionEvents
    private val errorEvents = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)
    val errors: SharedFlow<Throwable> get() = errorEvents

    init {
        load()
    }

    fun load() {
        // Suggestions are stored raw first so that publish, run next, marks them against the
        // fetched follows. On failure every list keeps its value.
        viewModelScope.launch {
            followProvider.fetchFollowableTopics()
                .onSuccess { items ->
                    suggestionsState.value = items.suggestions
                    publish(items.follows, EntryPoint.FOLLOWING)
                }
                .onFailure { errorEvents.emit(it) }
        }
    }

    fun search(query: String) {
        viewModelScope.launch {
            // Results are marked against the follow list as it stands when they arrive. Later
            // changes reach them through publish.
            searchProvider.fetchSearchResults(query)
                .onSuccess { results ->
                    searchResultsState.value = combineDataSourceService.updateTopicListFollowStates(
                        results, followingState.value.topics, SearchTopicData::updateFollowState
                    )
                }
                .onFailure { errorEvents.emit(it) }
        }
    }

    fun onFollowingTopicToggled(topic: FollowingTopicData) {
        val followed = topic.followState == FollowState.FOLLOWED
        // The event names what the tap does: a FOLLOWED topic yields UnfollowAction with its
        // title. The toggle then applies it.
        followingActionEvents.tryEmit((if (followed) FollowingTopicAction.UnfollowAction else FollowingTopicAction.FollowAction) to topic.title)
        toggle(topic, EntryPoint.FOLLOWING)
    }

    fun onFollowReordered(event: FollowReorderEventData) {
        followingActionEvents.tryEmit(FollowingTopicAction.ReorderAction to event.topic.title)
        // A reorder saves the whole updated list, where a toggle saves only one entry.
        change(TopicAction.ReorderAction(event.updatedList), EntryPoint.FOLLOWING) { uasService.saveChanges(it) }
    }

    fun onSuggestedTopicToggled(topic: SuggestedTopicData) {
        val followed = topic.followState == FollowState.FOLLOWED
        suggestedActionEvents.tryEmit(if (followed) SuggestedTopicAction.UnFollowAction(topic) else SuggestedTopicAction.FollowAction(topic))
        toggle(topic, EntryPoint.SUGGESTIONS)
    }

    /**
     * Unlike the other two toggles, a search toggle emits no action event.
     */
    fun onSearchTopicToggled(topic: SearchTopicData) = toggle(topic, EntryPoint.SEARCH)

    private fun toggle(topic: TopicData, entryPoint: EntryPoint) {
        val action = if (topic.followState == FollowState.FOLLOWED) TopicAction.UnFollowAction(topic) else TopicAction.FollowAction(topic)
        // Saves only the toggled topic's entry as the reducer left it. first throws
        // NoSuchElementException if the updated list has no entry with that resourceId.
        change(action, entryPoint) { follows ->
            uasService.saveChanges(follows.first { it.resourceId == topic.resourceId })
        }
    }

    private fun change(action: TopicAction, entryPoint: EntryPoint, save: suspend (List<FollowingTopicData>) -> Result<Unit>) {
        // previous and updated are captured before the launch, so a failure can restore exactly
        // the list this change replaced.
        val previous = followingState.value.topics
        val updated = followsStateManager.reducer(action, previous)
        publish(updated, entryPoint)
        viewModelScope.launch {
            save(updated).onFailure {
                // Restoring is right only if no later change was published, which is checked by
                // reference. Example: toggle A publishes U1, then toggle B publishes U2, then A's
                // save fails. The state holds U2, not U1, so restoring A's previous list would
                // lose B, and load refetches instead. A restore always uses the FOLLOWING entry
                // point.
                if (followingState.value.topics === updated) publish(previous, EntryPoint.FOLLOWING) else load()
                // The error goes out after the list is restored or the reload is launched.
                errorEvents.emit(it)
            }
        }
    }

    private fun publish(follows: List<FollowingTopicData>, entryPoint: EntryPoint) {
        // Writes the follow list, then re-derives the follow states of the suggestions and search
        // results from it, so a change made on any tab shows in all three lists.
        followingState.value = FollowingState(follows, entryPoint)
        suggestionsState.value = combineDataSourceService.updateTopicListFollowStates(
            suggestionsState.value, follows, SuggestedTopicData::updateFollowState
        )
        searchResultsState.value = combineDataSourceService.updateTopicListFollowStates(
            searchResultsState.value, follows, SearchTopicData::updateFollowState
        )
    }
}
