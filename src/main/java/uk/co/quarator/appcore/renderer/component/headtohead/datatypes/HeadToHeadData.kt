package uk.co.quarator.appcore.renderer.component.headtohead.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/** Match cards: two sides with their scores, the competition, when it is, and how it stands. */
data class HeadToHeadData(
    val matches: List<Match>,
    val colourMode: ColourMode,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
) : Content {
    data class Match(
        val competition: String?,
        val dateLabel: String?,
        val status: Status,
        val team1: Team,
        val team2: Team,
        val accessibilityLabel: String?,
        val link: Link?,
    )

    data class Team(val name: String, val score: String?, val imageUrl: String?, val isWinner: Boolean)

    enum class Status { PreEvent, MidEvent, PostEvent, Postponed, Cancelled }
}
