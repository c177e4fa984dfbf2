/*
 * Creates a decoder that is given the user-agent builder it should use.
 */
package uk.co.quarator.smpan.video.decoder

import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

public interface MediaDecoderFactory {
    public infix fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder

}
