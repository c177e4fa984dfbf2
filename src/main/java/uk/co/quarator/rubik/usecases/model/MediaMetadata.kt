/*
 * Descriptive fields for media, all nullable and defaulting to null, so MediaMetadata() needs no
 * arguments.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class MediaMetadata(
    val title: String? = null,
    val summary: String? = null,
    val caption: String? = null,
    val timestamp: Long? = null,
    val guidanceMessage: String? = null,
    val shareUrl: String? = null,
)
