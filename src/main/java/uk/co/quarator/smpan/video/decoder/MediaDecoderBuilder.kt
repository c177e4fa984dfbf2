/*
 * A fluent builder that makes a MediaDecoder through VODMediaDecoderFactory. It takes a context, a
 * required player factory, and a user-agent builder that defaults to a new one.
 */
package uk.co.quarator.smpan.video.decoder

import android.content.Context

import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class MediaDecoderBuilder {
    /**
     * Must be set with with before build is called, or build throws on the uninitialised lateinit.
     */
    private lateinit var exoPlayerFactory: ExoPlayerV2PlayerFactory
    private var userAgentStringBuilder = UserAgentStringBuilder()

    infix fun build(context: Context): Decoder {
        return VODMediaDecoderFactory(context, exoPlayerFactory).createDecoder(userAgentStringBuilder)
    }

    infix fun with(exoPlayerFactory: ExoPlayerV2PlayerFactory): MediaDecoderBuilder {
        this.exoPlayerFactory = exoPlayerFactory
        return this
    }

    infix fun with(userAgentStringBuilder: UserAgentStringBuilder): MediaDecoderBuilder {
        this.userAgentStringBuilder = userAgentStringBuilder
        return this
    }
}
