/*
 * Builds ScreenMetadata from six string entries of a tracker's payload map.
 */
package uk.co.quarator.rubik.baseui.util

import uk.co.quarator.rubik.uiaction.ScreenMetadata
import uk.co.quarator.rubik.usecases.model.Tracker

internal fun Tracker.toScreenMetadata(): ScreenMetadata {
    // A missing key gives null. A key holding a non-String value makes the cast throw
    // ClassCastException.
    val contentId = payload["contentId"] as String?
    val contentType = payload["contentType"] as String?
    val counterName = payload["counterName"] as String?
    val pageTitle = payload["pageTitle"] as String?
    val section = payload["section"] as String?
    val producer = payload["producer"] as String?

    return ScreenMetadata(section, contentId, contentType, counterName, pageTitle, producer)
}
