/*
 * Builds the objects that attach decoders to content. createUsing wraps an identifier in a VOD
 * resolver that is given this creator. replaceDecoderFor rebuilds a resolved connection around a
 * new decoder, chosen by whether the transfer format's text is "plain".
 */
package uk.co.quarator.smpan.video.decoder

import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.ResolvedContentConnection
import uk.co.quarator.smpan.media.model.VODMediaContentIdentifierResolver
import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class MediaContentIdentifierCreator(private val dashDecoderFactory: MediaDecoderFactory,
                                    private val mp4DecoderFactory: DecoderFactory,
                                    private val userAgentStringBuilder: UserAgentStringBuilder) {

    infix fun createUsing(mediaContentIdentifier: MediaContentIdentifier): MediaContentIdentifier {
        return VODMediaContentIdentifierResolver(this,
                mediaContentIdentifier)
    }

    infix fun replaceDecoderFor(connection: ResolvedContentConnection): ResolvedContentConnection {
        // The MP4 branch sets this only inside the factory's result callback. That callback must
        // run before createDecoder returns, or reading decoder at the return throws.
        lateinit var decoder: Decoder
        // "plain" transfer format uses the MP4 decoder, everything else the DASH decoder
        when (connection.transferFormat.toString()) {
            "plain" -> mp4DecoderFactory.createDecoder(DecoderFactory.DecoderResult { decoder = it })
            else -> decoder = dashDecoderFactory.createDecoder(userAgentStringBuilder)
        }
        // Every other field is copied unchanged, so the result differs from the input only in its
        // decoder.
        return ResolvedContentConnection(
                connection.resolvedContentUrl,
                connection.contentSupplier,
                connection.mediaContentIdentifier,
                decoder,
                connection.transferFormat)
    }
}
