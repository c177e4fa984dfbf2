/*
 * Converts the parts of a head-to-head item one at a time: date properties, status, participants,
 * current winner and accessible labels. Each enum mapping is written out branch by branch with no
 * else, so a new schema constant fails to compile until it is matched. Participant images are
 * mapped through a MappingContext created on the spot rather than one passed in.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HeadToHeadItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.AccessibleLabel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.HeadToHeadItem as SchemaHeadToHeadItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.AccessibleLabel as SchemaAccessibleLabel

class HeadToHeadMapper {
    /**
     * Copies isTimeConfirmed and label unchanged into the business type.
     */
    fun mapDateProperties(date: SchemaHeadToHeadItem.DateProperties) =
        HeadToHeadItem.DateProperties(date.isTimeConfirmed, date.label)

    /**
     * One to one by name; for example, POSTPONED maps to POSTPONED.
     */
    fun mapStatus(status: SchemaHeadToHeadItem.Status): HeadToHeadItem.Status = when (status) {
        SchemaHeadToHeadItem.Status.PRE_EVENT -> HeadToHeadItem.Status.PRE_EVENT
        SchemaHeadToHeadItem.Status.MID_EVENT -> HeadToHeadItem.Status.MID_EVENT
        SchemaHeadToHeadItem.Status.POST_EVENT -> HeadToHeadItem.Status.POST_EVENT
        SchemaHeadToHeadItem.Status.POSTPONED -> HeadToHeadItem.Status.POSTPONED
        SchemaHeadToHeadItem.Status.CANCELLED -> HeadToHeadItem.Status.CANCELLED
    }

    /**
     * Creates a new MappingContext with the argument false on every call, so image mapping here
     * does not use the caller's context or its setting; a missing image gives null.
     */
    fun mapParticipant(participant: SchemaHeadToHeadItem.Participant) = HeadToHeadItem.Participant(
        participant.name,
        participant.score,
        MappingContext(false).imageMapper().mapOptional(participant.image)
    )

    /**
     * A draw keeps its own constant rather than either participant.
     */
    fun mapCurrentWinner(winner: SchemaHeadToHeadItem.CurrentWinner): HeadToHeadItem.CurrentWinner = when (winner) {
        SchemaHeadToHeadItem.CurrentWinner.PARTICIPANT_1 -> HeadToHeadItem.CurrentWinner.PARTICIPANT_1
        SchemaHeadToHeadItem.CurrentWinner.PARTICIPANT_2 -> HeadToHeadItem.CurrentWinner.PARTICIPANT_2
        SchemaHeadToHeadItem.CurrentWinner.DRAW -> HeadToHeadItem.CurrentWinner.DRAW
    }

    /**
     * The label's styled text is reduced to its plain string.
     */
    fun mapAccessibleLabel(label: SchemaAccessibleLabel) = AccessibleLabel(label.value.text, label.accessible)
}
