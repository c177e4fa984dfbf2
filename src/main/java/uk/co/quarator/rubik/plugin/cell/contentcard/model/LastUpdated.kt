/*
 * How a card's time is shown: no timestamp, or a time plus a language code in short or long form.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

sealed class LastUpdated {
    object NoTimestamp : LastUpdated()
    data class ShortTimestamp(val time: Long, val languageCode: String) : LastUpdated()
    data class LongTimestamp(val time: Long, val languageCode: String) : LastUpdated()
}
