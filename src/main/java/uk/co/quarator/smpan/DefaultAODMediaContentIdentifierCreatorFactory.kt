/*
 * Builds a user-agent builder with the caller's product token followed by a fixed library token.
 * It then hands the given AOD decoder factory, the stored DecoderFactory and the builder to
 * MediaContentIdentifierCreator. The identifier that creator derives from mci is returned.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder
import uk.co.quarator.smpan.video.decoder.MediaContentIdentifierCreator

class DefaultAODMediaContentIdentifierCreatorFactory(internal val decoderFactory: DecoderFactory) : AODMediaContentIdentifierCreatorFactory {

    override fun create(defaultAODMediaDecoderFactory: AODMediaDecoderFactory, mci: MediaContentIdentifier,
                        productName: String, productVersion: String): MediaContentIdentifier {
        val builder = UserAgentStringBuilder()
        builder.addUserAgentProvider(ProductUserAgentToken(productName, productVersion))
        // Tokens are added in this order, product first and library second.
        builder.addUserAgentProvider(ProductUserAgentToken("smpAndroid", "51.0.1"))
        return MediaContentIdentifierCreator(defaultAODMediaDecoderFactory, decoderFactory, builder).createUsing(mci)
    }
}
