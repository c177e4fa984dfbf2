/*
 * Builds a user agent from the product name and version. It passes that user agent to
 * MediaContentIdentifierCreator, together with the DASH decoder factory given per call and the MP4
 * decoder factory fixed at construction. The creator then derives the returned identifier from the
 * input one.
 */
package uk.co.quarator.smpan.video

import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder
import uk.co.quarator.smpan.video.decoder.MediaContentIdentifierCreator
import uk.co.quarator.smpan.video.decoder.MediaDecoderFactory

class DefaultMediaContentIdentifierCreatorFactory(private val mp4DecoderFactory: DecoderFactory) :
  MediaContentIdentifierCreatorFactory {
  override fun create(
    dashDecoderFactory: MediaDecoderFactory,
    mci: MediaContentIdentifier,
    productName: String,
    productVersion: String
  ): MediaContentIdentifier {
    // A new builder is made on each call, so no user agent tokens carry over between calls.
    val builder = UserAgentStringBuilder()
    builder.addUserAgentProvider(ProductUserAgentToken(productName, productVersion))
    return MediaContentIdentifierCreator(dashDecoderFactory, mp4DecoderFactory, builder).createUsing(mci)
  }
}
