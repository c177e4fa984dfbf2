package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.model.MediaContentIdentifier

/**
 * Wraps an identifier so that its on-demand audio connections play through decoders of the given
 * factory. The decoder factory is passed on each call rather than held by implementations.
 */
interface AODMediaContentIdentifierCreatorFactory {
    fun create(defaultAODMediaDecoderFactory: AODMediaDecoderFactory, mci: MediaContentIdentifier,
               productName: String, productVersion: String): MediaContentIdentifier
}
