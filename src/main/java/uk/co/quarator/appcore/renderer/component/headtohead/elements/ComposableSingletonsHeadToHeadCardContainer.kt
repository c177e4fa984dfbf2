/*
 * Supplies four fixed head-to-head card samples as ready-made composable lambdas, one for each of
 * the GameStatus values MidEvent, PostEvent, Abandoned and Suspended. Each public val wraps a
 * private composable that calls HeadToHeadCardContainer with the same two teams, the same scores
 * "2" and "1", and the same fixture time. Any difference between the cards therefore comes from
 * the status and, for the post-event card, the fifth Team argument. A card's link taps go through
 * onDeepLinkClicked into that card's own private handler.
 */
package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.Team
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus
import uk.co.quarator.appcore.renderer.shared.datatypes.AppCoreLink

internal object ComposableSingletonsHeadToHeadCardContainer {
    val midEventContent = @Composable { midEventCard() }

    val postEventContent = @Composable { postEventCard() }

    val abandonedContent = @Composable { abandonedCard() }

    val suspendedContent = @Composable { suspendedCard() }

    @Composable
    private fun midEventCard() {
        HeadToHeadCardContainer(
            homeTeam = Team("Arsenal", null, TeamStatus.Win, "2", null),
            awayTeam = Team("Chelsea", null, TeamStatus.Lose, "1", null),
            gameStatus = GameStatus.MidEvent,
            fixtureStartTime = FixtureDateTime("SAT", "15:00", "12 Oct"),
            sportLogo = null,
            onDeepLinkClicked = { onLinkClickedMid(it) }
        )
    }

    /**
     * This is the target of the mid-event card's onDeepLinkClicked, and its body is empty, so
     * tapping a link in this sample changes nothing.
     */
    private fun onLinkClickedMid(it: AppCoreLink) {
    }

    @Composable
    private fun suspendedCard() {
        HeadToHeadCardContainer(
            homeTeam = Team("Arsenal", null, TeamStatus.Win, "2", null),
            awayTeam = Team("Chelsea", null, TeamStatus.Lose, "1", null),
            gameStatus = GameStatus.Suspended,
            fixtureStartTime = FixtureDateTime("SAT", "15:00", "12 Oct"),
            sportLogo = null,
            onDeepLinkClicked = { onLinkClickedSuspended(it) }
        )
    }

    private fun onLinkClickedSuspended(it: AppCoreLink) {
    }

    @Composable
    private fun postEventCard() {
        // Unlike the other three cards, both teams here pass "1" as the fifth Team argument
        // instead of null.
        HeadToHeadCardContainer(
            homeTeam = Team("Arsenal", null, TeamStatus.Win, "2", "1"),
            awayTeam = Team("Chelsea", null, TeamStatus.Lose, "1", "1"),
            gameStatus = GameStatus.PostEvent,
            fixtureStartTime = FixtureDateTime("SAT", "15:00", "12 Oct"),
            sportLogo = null,
            onDeepLinkClicked = { onLinkClickedPost(it) }
        )
    }

    private fun onLinkClickedPost(it: AppCoreLink) {
    }

    @Composable
    private fun abandonedCard() {
        HeadToHeadCardContainer(
            homeTeam = Team("Arsenal", null, TeamStatus.Win, "2", null),
            awayTeam = Team("Chelsea", null, TeamStatus.Lose, "1", null),
            gameStatus = GameStatus.Abandoned,
            sportLogo = null,
            fixtureStartTime = FixtureDateTime("SAT", "15:00", "12 Oct"),
            onDeepLinkClicked = { onLinkClickedAbandoned(it) }
        )
    }

    private fun onLinkClickedAbandoned(it: AppCoreLink) {
    }
}
