/*
 * Creates a new MediaDecoder on each call. It uses the context and player factory fixed at
 * construction, along with the user-agent builder passed to that call.
 */
package uk.co.quarator.smpan.video.decoder

import android.content.Context

import uk.co.quarator.smpan.playback.abstraction.Decoder
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class VODMediaDecoderFactory(private val context: Context, private val exoplayerFactory: ExoPlayerV2PlayerFactory) : MediaDecoderFactory {

    override fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder {
        return MediaDecoder(context, exoplayerFactory, userAgentStringBuilder)
    }
}
