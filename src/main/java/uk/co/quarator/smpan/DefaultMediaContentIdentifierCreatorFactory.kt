/*
 * Like its AOD counterpart, it adds a product token and then a fixed library token to a new
 * user-agent builder. The DASH decoder factory arrives with each call, while the progressive
 * factory is fixed at construction. Both go to MediaContentIdentifierCreator, which derives the
 * returned identifier from mci.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

@SMPUnpublished
class DefaultMediaContentIdentifierCreatorFactory(private val progressiveDecoderFactory: MediaDecoderFactory) : MediaContentIdentifierCreatorFactory {

    override fun create(dashDecoderFactory: MediaDecoderFactory, mci: MediaContentIdentifier,
                        productName: String, productVersion: String): MediaContentIdentifier {
        val builder = UserAgentStringBuilder()
        builder.addUserAgentProvider(ProductUserAgentToken(productName, productVersion))
        builder.addUserAgentProvider(ProductUserAgentToken("smpAndroid", "51.0.1"))
        // The argument order matters: the per-call DASH factory comes first and the stored
        // progressive factory second.
        return MediaContentIdentifierCreator(dashDecoderFactory, progressiveDecoderFactory, builder).createUsing(mci)
    }
}
