/*
 * Maps a topic header to its content entity only when the follow button has a resource id. The
 * button state always starts as LOADING.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicHeader
import uk.co.quarator.rubik.content.TopicHeaderButtonState

fun TopicHeader.toEntity(areNotificationsAvailable: Boolean): uk.co.quarator.rubik.content.TopicHeader? {
    val uasResourceId = followButton?.uasResourceId
    // Returns null when the follow button is missing or its id is empty, so callers must handle
    // getting no header.
    return if(uasResourceId.isNullOrEmpty()) null else {
        uk.co.quarator.rubik.content.TopicHeader(
            uasResourceId = uasResourceId,
            title = title.text,
            subtitle = subtitle?.text,
            image = image?.toEntity(),
            areNotificationsAvailable = areNotificationsAvailable,
            buttonState = TopicHeaderButtonState.LOADING,
            null
        )
    }
}
