/*
 * Identifies a video or audio source by id, with live and autoplay flags and an optional Duration.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlin.time.Duration

data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Duration?,
    val aspectRatio: Float?,
    val episodePid: String?
) {
    enum class Type {
        VIDEO,
        AUDIO
    }
}
