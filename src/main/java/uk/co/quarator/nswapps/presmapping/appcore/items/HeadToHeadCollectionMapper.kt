package uk.co.quarator.nswapps.presmapping.appcore.items

import uk.co.quarator.appcore.renderer.component.headtohead.datatypes.HeadToHeadData
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadItem
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext

/** The matches as cards, the current winner marked on its side; an empty collection maps to nothing. */
class HeadToHeadCollectionMapper(private val mappingContext: MappingContext) {
    fun map(input: HeadToHeadCollection, colourMode: ColourMode): List<Content> {
        if (input.items.isEmpty()) return emptyList()
        return listOf(HeadToHeadData(input.items.map(::match), colourMode, Spacing.Theme, Spacing.Theme))
    }

    private fun match(item: HeadToHeadItem) = HeadToHeadData.Match(
        competition = item.competitionLabel,
        dateLabel = item.date.label,
        status = when (item.status) {
            HeadToHeadItem.Status.PRE_EVENT -> HeadToHeadData.Status.PreEvent
            HeadToHeadItem.Status.MID_EVENT -> HeadToHeadData.Status.MidEvent
            HeadToHeadItem.Status.POST_EVENT -> HeadToHeadData.Status.PostEvent
            HeadToHeadItem.Status.POSTPONED -> HeadToHeadData.Status.Postponed
            HeadToHeadItem.Status.CANCELLED -> HeadToHeadData.Status.Cancelled
        },
        team1 = team(item.participant1, item.currentWinner == HeadToHeadItem.CurrentWinner.PARTICIPANT_1),
        team2 = team(item.participant2, item.currentWinner == HeadToHeadItem.CurrentWinner.PARTICIPANT_2),
        accessibilityLabel = item.primaryHeadingLabel?.accessible,
        link = item.link?.let(mappingContext::link),
    )

    private fun team(participant: HeadToHeadItem.Participant, isWinner: Boolean) =
        HeadToHeadData.Team(participant.name, participant.score, participant.image?.let(mappingContext::imageUrl), isWinner)
}
