package uk.co.quarator.appcore.renderer.integrations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * A screen's state holder made of three flows (refreshing, scroll to top, content) that it
 * combines into one state; asking to scroll to the top sets the flag until the screen resets it.
 */
interface AppCoreUIStateHolder : AppCoreScreenUIStateHolder {
    val isRefreshing: MutableStateFlow<Boolean>
    val scrollToTop: MutableStateFlow<Boolean>
    val screenContentType: MutableStateFlow<ScreenContentType>
    val uiState: StateFlow<AppCoreScreenUIState>

    fun scrollToTop() {
        scrollToTop.value = true
    }

    fun resetScrollToTopFlag() {
        scrollToTop.value = false
    }

    /** The three flows as one state, kept in scope from the start (not refreshing, no scroll, empty until they say otherwise). */
    fun combineFlowsToStateWithScope(
        isRefreshing: Flow<Boolean>,
        scrollToTop: Flow<Boolean>,
        screenContentType: Flow<ScreenContentType>,
        scope: CoroutineScope,
    ): StateFlow<AppCoreScreenUIState> =
        combine(isRefreshing, scrollToTop, screenContentType, ::AppCoreScreenUIState)
            .stateIn(scope, SharingStarted.Eagerly, AppCoreScreenUIState(false, false, ScreenContentType.Empty))
}
