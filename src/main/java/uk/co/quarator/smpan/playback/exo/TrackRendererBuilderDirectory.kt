/*
 * Keeps an ordered list of track renderer builders and picks one for a decoder-resolved content
 * URL by asking each builder in turn whether it supports that URL.
 */
package uk.co.quarator.smpan.playback.exo

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.media.model.DecoderResolvedContentUrl
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder

/**
 * A list passed to the constructor is held as is, not copied, so later changes by the caller show
 * up in lookups.
 */
@SMPUnpublished
class TrackRendererBuilderDirectory @JvmOverloads constructor(private val trackRendererBuilders: MutableList<TrackRendererBuilder> = mutableListOf()) {

    /**
     * Appends to the end, so a builder added later is consulted only after all earlier ones.
     */
    fun add(trackRendererBuilder: TrackRendererBuilder) = trackRendererBuilders.add(trackRendererBuilder)

    /**
     * Registration order sets priority: the first builder that supports the URL wins, otherwise
     * null.
     */
    fun getRendererBuilderFor(contentUrl: DecoderResolvedContentUrl?) = trackRendererBuilders.firstOrNull { it.supportsContentUrl(contentUrl) }
}
