/*
 * Fetches content for a URL through the use case on the IO dispatcher and turns the outcome into a
 * LoadState, which is exposed as a read-only StateFlow. A resolver response is reported as an
 * error carrying its destination URI. A content response keeps only its StoryCover items, mapped
 * with toViewModel. Any thrown exception becomes an error holding its message. Each fetchData call
 * launches its own coroutine, so overlapping calls can emit in either order.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.dailybriefing.model.LoadState
import uk.co.quarator.chrysalis.dailybriefing.toViewModel
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.corearch.OpenForTesting
import uk.co.quarator.nswapps.rubikcontent.dailybriefing.StoryCover
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

@OpenForTesting
open class DailyBriefingViewModel @Inject constructor(
    private val contentUseCase: FetchRubikContentUseCase,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    /**
     * The state starts as Loading and fetchData never sets it back to Loading, so a repeat fetch
     * keeps showing the previous result until new data arrives.
     */
    private val mutableState = MutableStateFlow<LoadState>(LoadState.Loading)
    val state: StateFlow<LoadState> = mutableState.asStateFlow()

    fun fetchData(url: String): Job = viewModelScope.launch(dispatcher.io()) {
        runCatching {
            val response = contentUseCase.fetchContentItems(
                url,
                false,
                MonitoringContext.DAILY_BRIEFING
            ).awaitSingle()
            if (response is ResolverResponseRubik) {
                mutableState.emit(LoadState.Error(response.resolvedLink.destination.uri))
                return@launch
            }
            // Any response that is neither kind makes this cast throw, and runCatching turns that
            // into an error state.
            val contentResponse = response as ContentResponseRubik
            val tts = contentResponse.metadata
            val stories = contentResponse.items.mapNotNull { item ->
                if (item is StoryCover) {
                    item.toViewModel()
                } else {
                    null
                }
            }
            // A response whose items contain no StoryCover, such as one holding only other item
            // types, counts as an error rather than an empty Fetched state.
            if (stories.isEmpty()) {
                mutableState.emit(LoadState.Error("StoryCover data was empty"))
                return@launch
            }
            mutableState.emit(
                LoadState.Fetched(
                    stories = stories,
                    lastUpdated = tts.lastUpdated,
                )
            )
        }.onFailure { exception ->
            mutableState.emit(
                LoadState.Error("StoryCover fetch error ${exception.localizedMessage}")
            )
        }
    }
}
