package uk.co.quarator.smpan.media.model

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.mediaselector.Vpid
import uk.co.quarator.mediaselector.request.MediaSelectorRequestConfigurationBuilder
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.media.resolution.SMPMediaSelectorResponseCallback
import uk.co.quarator.smpan.playback.abstraction.DecoderFactory

/**
 * A version (vpid) that the media selector resolves into connections. The given client is used;
 * without one, a client for the public media selector with the user agent and media set. The first
 * item with a connection in a transfer format the player plays is taken; none (or a selection the
 * media selector has not) is "no playable content", other media selector errors a resolver error.
 * Connections carry no decoder of their own, so the player's decoder plays them.
 */
class MediaContentVpid @JvmOverloads constructor(
    vpid: String,
    private val userAgent: UserAgent?,
    private val mediaSetName: String = DEFAULT_MEDIA_SET,
    private val mediaSelectorClient: MediaSelectorClient? = null
) : MediaContentIdentifier(vpid) {

    constructor(vpid: String, mediaSelectorClient: MediaSelectorClient) : this(vpid, null, DEFAULT_MEDIA_SET, mediaSelectorClient)

    override fun resolve(mediaResolutionCallback: MediaResolutionCallback) {
        val request = MediaSelectorRequestConfigurationBuilder(Vpid.fromString(toString())).build()
        client().request(request, SMPMediaSelectorResponseCallback(this, mediaResolutionCallback, NO_DECODER))
    }

    private fun client(): MediaSelectorClient = mediaSelectorClient
        ?: MediaSelectorClient.MediaSelectorClientBuilder()
            .withConfiguration(object : SMPMediaSelectorConfiguration(MediaSelectorBaseUrl(), SecureMediaSelectorBaseUrl(),
                userAgent?.toString() ?: "") {
                override fun getMediaSet(): MediaSet = MediaSet.fromString(mediaSetName)
            })
            .build()

    private companion object {
        const val DEFAULT_MEDIA_SET = "mobile-phone-main"
        val NO_DECODER = DecoderFactory { result -> result.success(null) }
    }
}
