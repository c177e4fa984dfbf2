/*
 * Contract for deriving a media content identifier from another one, given a DASH decoder factory
 * and a product name and version.
 */
package uk.co.quarator.smpan.video

import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.video.decoder.MediaDecoderFactory

interface MediaContentIdentifierCreatorFactory {
  fun create(
    dashDecoderFactory: MediaDecoderFactory,
    mci: MediaContentIdentifier,
    productName: String,
    productVersion: String
  ): MediaContentIdentifier
}
