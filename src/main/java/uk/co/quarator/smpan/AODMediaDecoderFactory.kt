package uk.co.quarator.smpan

import android.content.Context
import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder
import uk.co.quarator.smpan.video.decoder.MediaDecoderFactory

/**
 * Creates a new AODMediaDecoder on every call, each with its own player from the ExoPlayer factory.
 */
class AODMediaDecoderFactory(private val context: Context, private val exoplayerFactory: ExoPlayerV2PlayerFactory) : MediaDecoderFactory {

    override fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder {
        return AODMediaDecoder(context, exoplayerFactory, userAgentStringBuilder)
    }
}
