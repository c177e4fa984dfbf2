/*
 * Builds one head-to-head card list from a collection: match turns each item into a Match, team
 * sets each side's name, logo, score and standing, and fixture formats the kick-off from the
 * item's instant with the device's zone and locale. Penalty scores are never set.
 */
package uk.co.quarator.nswapps.presmapping.appcore.items

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.FixtureDateTime
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.GameStatus
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.Team
import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.TeamStatus
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadItem
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/**
 * The matches as cards: each side's standing from the current winner (level on a draw, none while
 * no one leads), the kick-off in the device's time zone (its time only once confirmed). An empty
 * collection maps to nothing.
 */
class HeadToHeadCollectionMapper(private val mappingContext: MappingContext) {
    fun map(input: HeadToHeadCollection, colourMode: ColourMode): List<Content> {
        // Returns nothing rather than a card list with no matches.
        if (input.items.isEmpty()) return emptyList()
        return listOf(HeadToHeadData(input.items.map(::match), colourMode, Spacing.Theme, Spacing.Theme))
    }

    /**
     * participant1 is always the home side and participant2 the away side.
     */
    private fun match(item: HeadToHeadItem) = HeadToHeadData.Match(
        competition = item.competitionLabel,
        homeTeam = team(item.participant1, item.currentWinner, HeadToHeadItem.CurrentWinner.PARTICIPANT_1),
        awayTeam = team(item.participant2, item.currentWinner, HeadToHeadItem.CurrentWinner.PARTICIPANT_2),
        gameStatus = when (item.status) {
            HeadToHeadItem.Status.PRE_EVENT -> GameStatus.PreEvent
            HeadToHeadItem.Status.MID_EVENT -> GameStatus.MidEvent
            HeadToHeadItem.Status.POST_EVENT -> GameStatus.PostEvent
            // Postponed and cancelled both fall under NotPlayed.
            HeadToHeadItem.Status.POSTPONED -> GameStatus.NotPlayed.Postponed
            HeadToHeadItem.Status.CANCELLED -> GameStatus.NotPlayed.Cancelled
        },
        fixtureStartTime = fixture(item),
        accessibilityLabel = item.primaryHeadingLabel?.accessible,
        link = item.link?.let(mappingContext::link),
    )

    private fun team(participant: HeadToHeadItem.Participant, winner: HeadToHeadItem.CurrentWinner?, side: HeadToHeadItem.CurrentWinner) = Team(
        name = participant.name,
        logo = participant.image?.let(mappingContext::imageUrl),
        status = when (winner) {
            null -> TeamStatus.None
            HeadToHeadItem.CurrentWinner.DRAW -> TeamStatus.Draw
            // Matches when the winner equals this side's own value: with PARTICIPANT_1 leading,
            // the home team gets Win and the away team, reaching else, gets Lose.
            side -> TeamStatus.Win
            else -> TeamStatus.Lose
        },
        score = participant.score,
        penaltyScore = null,
    )

    private fun fixture(item: HeadToHeadItem): FixtureDateTime {
        // The instant goes through epoch milliseconds, so finer precision is dropped, and is
        // placed in the device's zone: a 23:30 UTC kick-off on a Friday shows SAT and 01:30 on a
        // device at UTC+2.
        val start = java.time.Instant.ofEpochMilli(item.dateInstant.toEpochMilliseconds()).atZone(ZoneId.systemDefault())
        val locale = Locale.getDefault()
        // Day is the locale's short weekday name in capitals; time is 24-hour and left null until
        // confirmed; the item's own date label, when present, replaces the formatted day and
        // month.
        return FixtureDateTime(
            day = DateTimeFormatter.ofPattern("EEE", locale).format(start).uppercase(locale),
            time = if (item.date.isTimeConfirmed) DateTimeFormatter.ofPattern("HH:mm", locale).format(start) else null,
            date = item.date.label ?: DateTimeFormatter.ofPattern("d MMM", locale).format(start),
        )
    }
}
