package uk.co.quarator.appcore.renderer.component.headtohead.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** Match cards: the two sides with their scores, the competition, when it starts, and how it stands. */
data class HeadToHeadData(
    val matches: List<Match>,
    val colourMode: ColourMode,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    data class Match(
        val competition: String?,
        val homeTeam: Team,
        val awayTeam: Team,
        val gameStatus: GameStatus,
        val fixtureStartTime: FixtureDateTime,
        val accessibilityLabel: String?,
        val link: Link?,
    )
}
