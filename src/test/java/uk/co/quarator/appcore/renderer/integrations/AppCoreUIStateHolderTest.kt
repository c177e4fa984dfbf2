/*
 * Builds a holder whose uiState combines three MutableStateFlows, then changes each flow and
 * checks that the combined state follows. It also checks that the scroll-to-top flag stays set
 * until it is reset.
 */
package uk.co.quarator.appcore.renderer.integrations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent

/** Rule: a screen's state follows its three flows, and a scroll to the top stays asked for until the screen resets it. */
class AppCoreUIStateHolderTest {
    @Test
    fun stateFollowsItsFlowsAndScrollToTopStaysSetUntilReset() {
        val holder = object : AppCoreUIStateHolder {
            override val isRefreshing = MutableStateFlow(true)
            override val scrollToTop = MutableStateFlow(false)
            override val screenContentType = MutableStateFlow<ScreenContentType>(ScreenContentType.Empty)
            // Dispatchers.Unconfined runs the combining collector at once on the calling thread,
            // so each flow change shows up in uiState.value before the next assertion, without any
            // waiting.
            override val uiState = combineFlowsToStateWithScope(isRefreshing, scrollToTop, screenContentType, CoroutineScope(Dispatchers.Unconfined))
            override fun onEvent(event: InteractionEvent) = Unit
        }
        assertEquals(AppCoreScreenUIState(true, false, ScreenContentType.Empty), holder.uiState.value)
        val loaded = ScreenContentType.Loaded(listOf(CopyrightData(2026, Spacing.None, Spacing.None)))
        holder.screenContentType.value = loaded
        holder.isRefreshing.value = false
        // As the assertions show, this call sets the flag and resetScrollToTopFlag later clears
        // it; the flow changes made in between do not clear it.
        holder.scrollToTop()
        assertEquals(AppCoreScreenUIState(false, true, loaded), holder.uiState.value)
        holder.resetScrollToTopFlag()
        assertEquals(false, holder.uiState.value.scrollToTop)
    }
}
