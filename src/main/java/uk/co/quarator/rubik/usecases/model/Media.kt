/*
 * A content item with a required source, where image and metadata default to null.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class Media(
    val source: MediaSource,
    val image: Image? = null,
    val metadata: MediaMetadata? = null,
) : ContentItem
