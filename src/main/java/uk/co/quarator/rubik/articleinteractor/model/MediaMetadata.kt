package uk.co.quarator.rubik.articleinteractor.model

import java.util.Date

/**
 * Holds nullable descriptive fields for a media item, including a java.util.Date timestamp.
 */
data class MediaMetadata(
    val title: String?,
    val summary: String?,
    val caption: String?,
    val timestamp: Date?,
    val guidanceMessage: String?,
    val shareUrl: String?
)
