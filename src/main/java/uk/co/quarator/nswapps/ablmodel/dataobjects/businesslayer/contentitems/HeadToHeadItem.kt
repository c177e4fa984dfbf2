/*
 * One contest between two participants. dateInstant gives the time, and date says whether that
 * time is confirmed and carries a label. status and the optional currentWinner give how the
 * contest stands. It is not a content item itself; HeadToHeadCollection holds a list of them.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.AccessibleLabel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class HeadToHeadItem(
    val dateInstant: Instant,
    val date: DateProperties,
    val status: Status,
    val competitionLabel: String?,
    val participant1: Participant,
    val participant2: Participant,
    val currentWinner: CurrentWinner?,
    val primaryHeadingLabel: AccessibleLabel?,
    val secondaryHeadingLabel: AccessibleLabel?,
    val link: Link?
) {
    data class DateProperties(val isTimeConfirmed: Boolean, val label: String?)

    data class Participant(val name: String, val score: String?, val image: uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image?)

    enum class Status { PRE_EVENT, MID_EVENT, POST_EVENT, POSTPONED, CANCELLED }

    enum class CurrentWinner { PARTICIPANT_1, PARTICIPANT_2, DRAW }
}
