/*
 * Decodes one head-to-head fixture. The JSON key date fills dateMillis, and dateInstant turns it
 * into an Instant each time it is read. Date properties, status and both participants are
 * required; the other fields default to null. Status and winner decode by constant name, so an
 * unknown name fails decoding. The business-layer item calls the date properties date.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.AccessibleLabel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link

/**
 * One fixture of a HeadToHeadCollection: two participants, when it is played and how it stands.
 */
@SerialName("HeadToHeadItem")
@Serializable
@Keep
data class HeadToHeadItem(
    @SerialName("date")
    val dateMillis: Long,
    val dateProperties: DateProperties,
    val status: Status,
    val participant1: Participant,
    val participant2: Participant,
    val competitionLabel: String? = null,
    val currentWinner: CurrentWinner? = null,
    val primaryHeadingLabel: AccessibleLabel? = null,
    val secondaryHeadingLabel: AccessibleLabel? = null,
    val link: Link? = null
) {
    /**
     * Computed on each read, with no backing field, so it is never serialized. For example, 0
     * gives the start of the epoch and 1000 gives one second after it.
     */
    val dateInstant: Instant
        get() = Instant.fromEpochMilliseconds(dateMillis)

    @Serializable
    @Keep
    data class DateProperties(val isTimeConfirmed: Boolean, val label: String? = null)

    @Serializable
    @Keep
    data class Participant(val name: String, val score: String? = null, val image: Image? = null)

    @Serializable
    @Keep
    enum class Status { PRE_EVENT, MID_EVENT, POST_EVENT, POSTPONED, CANCELLED }

    @Serializable
    @Keep
    enum class CurrentWinner { PARTICIPANT_1, PARTICIPANT_2, DRAW }
}
