/*
 * Holds one stored composable lambda that renders ReasonForNotPlayedContainer for a postponed
 * fixture, using GameStatus.NotPlayed.Postponed and the same SAT 15:00 12 Oct time as the other
 * samples.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus

internal object ComposableSingletonsReasonForNotPlayedContainer {
    val reasonForNotPlayedContent = @Composable { reasonForNotPlayedPreview() }

    @Composable
    private fun reasonForNotPlayedPreview() {
        // The empty Modifier companion means the container is laid out with no added size, padding
        // or click handling.
        ReasonForNotPlayedContainer(
            gameStatus = GameStatus.NotPlayed.Postponed,
            modifier = Modifier,
            fixtureStartTime = FixtureDateTime("SAT", "15:00", "12 Oct"),
        )
    }
}
