/*
 * Renders EditionSelectionScreen with two editions and a selectedIndex of 5, which is past the end
 * of the list, so English at index 0 starts selected. Tapping Hindi only moves the selection. The
 * "Select edition" button hands Hindi to onEditionSelected, and the Back description calls
 * onBackClick once. The host rule has order 0 so the activity is registered before the compose
 * rule, order 1, starts it.
 */
package uk.co.quarator.chrysalis.wsu

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreen
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: the edition selection screen (an out-of-range index selects the first edition; only the button hands the choice on; back). */
@RunWith(RobolectricTestRunner::class)
class EditionSelectionScreenTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun theButtonHandsOnTheTappedEditionAndBackCallsBack() {
        val chosen = mutableListOf<String>()
        var back = 0
        compose.setContent {
            EditionSelectionScreen(listOf("English", "Hindi"), selectedIndex = 5, onBackClick = { back++ }, onEditionSelected = { chosen += it })
        }
        compose.onNodeWithText("English").assertIsSelected()
        compose.onNodeWithText("Hindi").performClick()
        // Nothing is handed on until the button is tapped.
        assertEquals(emptyList<String>(), chosen)
        compose.onNodeWithText("Select edition").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(listOf("Hindi"), chosen)
        assertEquals(1, back)
    }
}
