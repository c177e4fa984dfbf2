/*
 * Either a time with its language code, or NoTimestamp.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model

sealed class LastUpdated {
    data class Timestamp(val time: Long, val languageCode: String) : LastUpdated()
    object NoTimestamp : LastUpdated()
}
